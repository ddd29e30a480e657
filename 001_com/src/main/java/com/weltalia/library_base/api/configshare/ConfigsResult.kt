/*
 * Result with code and message; data stays an untyped List<Any>.
 */
package com.weltalia.library_base.api.configshare

import androidx.annotation.Keep

@Keep
data class ConfigsResult(
    val code: Int,
    val data: List<Any>,
    val msg: String
)
