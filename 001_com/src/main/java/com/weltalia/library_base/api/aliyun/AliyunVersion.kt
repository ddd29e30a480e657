/*
 * Holds an id, name, description and an integer version number.
 */
package com.weltalia.library_base.api.aliyun

import androidx.annotation.Keep

@Keep
data class AliyunVersion(
    var id: Int,
    var name: String,
    var desc: String,
    var version: Int
)
