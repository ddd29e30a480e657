/*
 * Groups a list of PostureArea entries with a single AiTouchArea rectangle.
 */
package com.dorvanor.library_ai.data

import androidx.annotation.Keep

@Keep
data class GesturesJson(
    val gestures: List<PostureArea>,
    val aiTouchArea: AiTouchArea
)
