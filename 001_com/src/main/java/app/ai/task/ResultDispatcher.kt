/*
 * Adapts task callbacks to an IResultListener: each onResult is packed into a RecognitionResult
 * and delivered on the main looper, so the listener runs on the UI thread.
 */
package app.ai.task

import android.os.Handler
import android.os.Looper
import com.dorvanor.library_ai.core.AiType
import com.dorvanor.library_ai.core.IResultListener
import com.dorvanor.library_ai.data.RecognitionResult

class ResultDispatcher(iDataListener: IResultListener?) : AiListener {

    var resultListener: IResultListener? = iDataListener

    override fun onResult(type: AiType, name: String, status: Int, level: Int) {
        val recognitionResult = RecognitionResult(type, name, status, level)

        // The listener field is read only when the posted block runs, so clearing it beforehand
        // drops that result.
        val mainHandler = Handler(Looper.getMainLooper())
        mainHandler.post{
            resultListener?.onSuccess(recognitionResult)
        }
    }

}
