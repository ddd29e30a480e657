package com.weltalia.library_base.api.configshare

import androidx.annotation.Keep

/**
 * Holds the same eight fields as KeyArray's leading ones, with no nested lists.
 */
@Keep
data class Key(
    var keyname_icon: String,
    var pageindex: Int,
    var M: Int,
    var P: Int,
    var X: Int,
    var Y: Int,
    var R: Int,
    var D: Int
)
