/*
 * Generic wrapper: numeric code and message, with a payload typed by T.
 */
package com.weltalia.library_base.api.configshare

import androidx.annotation.Keep

@Keep
data class ConfigResult<T>(
    var code: Int,
    var msg: String,
    var data: T
)
