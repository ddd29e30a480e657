/*
 * Mutable pair of a name and a Double score field called like.
 */
package com.dorvanor.library_ai.data

import androidx.annotation.Keep

@Keep
data class AiBean (
    var name: String,
    var like: Double
)
