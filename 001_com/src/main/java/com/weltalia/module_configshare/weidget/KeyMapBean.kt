/*
 * Mutable holder for one mapped key: its position, size, view and resource ids, background color
 * and label, kept by @Keep through code shrinking.
 */
package com.weltalia.module_configshare.weidget

import androidx.annotation.ColorInt
import androidx.annotation.IdRes
import androidx.annotation.Keep

@Keep
data class KeyMapBean(
    var x: Int,
    var y: Int,
    var w: Int,
    var h: Int,
    @IdRes
    var id: Int,
    @IdRes
    var resId: Int,
    @ColorInt
    var backgroundColor: Int,
    var text: String
)
