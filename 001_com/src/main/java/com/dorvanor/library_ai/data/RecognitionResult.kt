/*
 * Mutable recognition record holding an AiType, a name, an integer similarity and an index; desc
 * may be omitted from constructor calls.
 */
package com.dorvanor.library_ai.data

import androidx.annotation.Keep
import com.dorvanor.library_ai.core.AiType

@Keep
data class RecognitionResult(
    var type: AiType,
    var name: String,
    var similarity: Int,
    var index: Int,
    var desc:String=""
)
