/*
 * Pairs a model string with a version string, both held as text.
 */
package com.weltalia.library_base.api.aliyun

import androidx.annotation.Keep

@Keep
data class Device(
    val model: String,
    val version: String
)
