/*
 * Immutable named rectangle defined by integer x, y, width and height.
 */
package com.dorvanor.library_ai.data

import androidx.annotation.Keep

@Keep
data class AiTouchArea(
    val name: String,
    val x: Int,
    val y: Int,
    val width: Int,
    val height: Int
)
