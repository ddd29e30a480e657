package app.ai.vision

import android.util.Log

object AiLog {
    @JvmField
    var debugEnabled: Boolean = false

    @JvmStatic
    fun log(tag: String, msg: String) {
        FileLogger.getInstance().append(tag, msg)
        if (debugEnabled) {
            Log.e(tag, msg)
        }
    }
}
