/*
 * Same fields as RecognitionResult, but with the type held as a plain String.
 */
package com.dorvanor.recordscreen.data

data class RecognitionResult2(
    var type: String,
    var name: String,
    var similarity: Int,
    var index: Int,
    var desc: String = ""
)
