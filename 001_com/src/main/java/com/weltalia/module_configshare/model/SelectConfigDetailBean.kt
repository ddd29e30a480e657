/*
 * Holds one selectable configuration entry with its screen size, category type and checked state.
 */
package com.weltalia.module_configshare.model

import androidx.annotation.Keep

@Keep
data class SelectConfigDetailBean(
    val id: Int,
    val name: String,
    var isCheck: Boolean,
    var pkg: String = "",
    var desc: String = "",
    var screenX: Int,
    var screenY: Int,
    var type: SelectConfigTypeItem,
    var combo: String = "",
    val json: String = "",
    val isBasic: Boolean = false,
    val rank: Int = 0
)
