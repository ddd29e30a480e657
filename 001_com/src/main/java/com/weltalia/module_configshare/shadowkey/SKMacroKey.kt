/*
 * Mutable holder of seven integer fields, each zero by default, kept by @Keep.
 */
package com.weltalia.module_configshare.shadowkey

import androidx.annotation.Keep

@Keep
class SKMacroKey(
    var t: Int = 0,
    var x: Int = 0,
    var y: Int = 0,
    var i: Int = 0,
    var d: Int = 0,
    var m: Int = 0,
    var n: Int = 0
)
