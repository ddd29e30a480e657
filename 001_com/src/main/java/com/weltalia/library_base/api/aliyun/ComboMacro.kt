/*
 * Named macro that holds an encode string and an ordered list of Key entries.
 */
package com.weltalia.library_base.api.aliyun

import androidx.annotation.Keep

@Keep
data class ComboMacro(
    val id: Int,
    val name: String,
    val desc: String,
    val encode: String,
    val keys: List<Key>
)
