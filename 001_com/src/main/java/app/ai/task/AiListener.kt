/*
 * Callback through which the recognition tasks report each result.
 */
package app.ai.task

import com.dorvanor.library_ai.core.AiType

interface AiListener {
    fun onResult(type: AiType, name: String, status: Int = 0, level: Int = 0)
}
