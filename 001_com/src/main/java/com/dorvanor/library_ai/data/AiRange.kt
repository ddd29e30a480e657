/*
 * Immutable record grouping a name, a key, three Int settings and a Float range.
 */
package com.dorvanor.library_ai.data

import androidx.annotation.Keep

@Keep
data class AiRange(
    val name: String,
    val sensitivity:Int,
    val zoom: Int,
    val type: Int,
    val key: String,
    val range:Float
)
