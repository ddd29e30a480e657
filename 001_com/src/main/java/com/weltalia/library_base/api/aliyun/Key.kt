/*
 * Carries an icon name and six required integer fields, none with a default value.
 */
package com.weltalia.library_base.api.aliyun

import androidx.annotation.Keep

@Keep
data class Key(
    val keyname_icon: String,
    val P: Int,
    val M:Int,
    val X:Int,
    val Y:Int,
    val R:Int,
    val D:Int
)
