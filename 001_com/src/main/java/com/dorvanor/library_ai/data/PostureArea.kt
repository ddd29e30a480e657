/*
 * Immutable named entry holding the integers centerX, centerY and R.
 */
package com.dorvanor.library_ai.data

import androidx.annotation.Keep

@Keep
data class PostureArea(
    val name: String,
    val centerX: Int,
    val centerY: Int,
    val R: Int
)
