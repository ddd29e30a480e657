/*
 * Wraps a single Key in an object of its own.
 */
package com.weltalia.library_base.api.configshare

import androidx.annotation.Keep

@Keep
data class LKMouse(
    var key: Key
)
