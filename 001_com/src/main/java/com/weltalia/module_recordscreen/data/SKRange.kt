/*
 * Carries two integers, clicks and range, as an immutable value.
 */
package com.weltalia.module_recordscreen.data

import androidx.annotation.Keep

@Keep
data class SKRange(val clicks: Int, val range: Int)
