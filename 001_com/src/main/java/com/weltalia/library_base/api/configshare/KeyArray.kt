/*
 * Holds a key like Key plus its lkmouse and define Key lists and a shadowKey, all defaulting to
 * empty.
 */
package com.weltalia.library_base.api.configshare

import androidx.annotation.Keep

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
) {
    // The lower-case names ConfigScaler uses for the position.
    var x: Int @JvmName("x") get() = X; @JvmName("x") set(v) { X = v }
    /**
     * Only x and y get lower-case names here; the other fields are reached only by their capital
     * names.
     */
    var y: Int @JvmName("y") get() = Y; @JvmName("y") set(v) { Y = v }
}
