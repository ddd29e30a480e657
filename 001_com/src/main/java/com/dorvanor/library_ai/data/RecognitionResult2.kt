/*
 * Same fields as RecognitionResult, except type is a plain String, not AiType.
 */
package com.dorvanor.library_ai.data

import androidx.annotation.Keep

@Keep
data class RecognitionResult2(
    var type: String,
    var name: String,
    var similarity: Int,
    var index: Int,
    var desc:String=""
)
