/*
 * Holds a package name, an integer device type, a mode name, and paging values for page number and
 * size.
 */
package com.weltalia.library_base.api.login

import androidx.annotation.Keep

@Keep
data class OfficeConfigRequest(
    val gamePackage: String,
    val deviceType: Int,
    val modeName: String,
    val pageNum: Int,
    val pageSize: Int
)
