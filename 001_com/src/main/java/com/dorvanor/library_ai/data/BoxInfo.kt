/*
 * Mutable named box (x, y, w, h) with a view ID resource reference and a description text.
 */
package com.dorvanor.library_ai.data

import androidx.annotation.IdRes
import androidx.annotation.Keep

@Keep
data class BoxInfo(
    var name: String,
    var x: Int,
    var y: Int,
    var w: Int,
    var h: Int,
    @IdRes var id: Int,
    var desc: String,
)
