package com.weltalia.library_base.api.configshare

import androidx.annotation.Keep

/**
 * The three trailing properties default to empty lists and an empty string, never null.
 */
@Keep

data class KeyArray(
    var keyname_icon: String,
    var pageindex: Int,
    var M: Int,
    var P: Int,
    var X: Int,
    var Y: Int,
    var R: Int,
    var D: Int,
    var lkmouse: List<Key> = emptyList(),
    var define: List<Key> = emptyList(),
    var shadowKey: String = ""
)
