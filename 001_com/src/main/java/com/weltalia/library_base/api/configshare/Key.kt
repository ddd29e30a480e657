/*
 * Holds one key's icon name, page index and six integer fields, with lower-case accessors over
 * them.
 */
package com.weltalia.library_base.api.configshare

import androidx.annotation.Keep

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
) {
    // The lower-case names some callers use for the same values.
    val p @JvmName("p") get() = P
    val m @JvmName("m") get() = M
    /**
     * Setting x writes straight through to X, so both names always agree.
     */
    var x: Int @JvmName("x") get() = X; @JvmName("x") set(v) { X = v }
    var y: Int @JvmName("y") get() = Y; @JvmName("y") set(v) { Y = v }
    val r @JvmName("r") get() = R
    val d @JvmName("d") get() = D
}
