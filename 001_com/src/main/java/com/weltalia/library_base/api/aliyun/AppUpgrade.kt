/*
 * Describes an upgrade: package, url, version name and code, and a force flag. Only name, desc,
 * url and pkg can be reassigned.
 */
package com.weltalia.library_base.api.aliyun

import androidx.annotation.Keep

@Keep
data class AppUpgrade(
    val id: Int,
    var name: String,
    var desc: String,
    var url: String,
    var pkg: String,
    val versionName: String,
    val versionCode: Int,
    val isForce: Boolean
)
