/*
 * One match: its AiType, name, integer similarity score, index and optional description.
 */
package com.dorvanor.recordscreen.data

import com.dorvanor.recordscreen.core.AiType

data class RecognitionResult(
    var type: AiType,
    var name: String,
    var similarity: Int,
    var index: Int,
    var desc: String = ""
)
