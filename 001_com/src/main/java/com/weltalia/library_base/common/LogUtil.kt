/*
 * Sends each message to the file logger and, with debugging on, to logcat at error level.
 */
package com.weltalia.library_base.common

import android.util.Log

object LogUtil {
    private var debugEnabled = false

    @JvmStatic
    fun log(tag: String = "ckcc", msg: String) {
        FileLogger.getInstance().log(tag, msg)
        if (debugEnabled) Log.e(tag, msg)
    }

    @JvmStatic
    fun setDebugEnabled(enabled: Boolean) {
        debugEnabled = enabled
    }

    // Splits long messages into chunks that fit the logcat line limit
    @JvmStatic
    fun logLong(tag: String, msg1: String) {
        if (!debugEnabled) return
        var msg = msg1
        // With tag "ckcc" the limit is 1997, so a 4000-character message goes out as chunks of
        // 1997, 1997 and 6, to logcat only.
        val limit = 2001 - tag.length
        while (msg.length > limit) {
            Log.e(tag, msg.substring(0, limit))
            msg = msg.substring(limit)
        }
        Log.e(tag, msg)
    }
}
