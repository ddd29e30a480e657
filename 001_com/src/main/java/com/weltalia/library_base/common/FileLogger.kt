/*
 * Writes log lines to a gzip-compressed file on a dedicated handler thread. log() queues a write
 * message and re-arms a delayed check message. On that thread, each message lazily opens an
 * appending buffered gzip sink and writes the line. The check closes the sink once three seconds
 * pass with no new message. Nothing is written until setEnabled(true) has set the log directory.
 */
package com.weltalia.library_base.common

import android.annotation.SuppressLint
import android.os.Handler
import android.os.HandlerThread
import okio.BufferedSink
import okio.GzipSink
import okio.appendingSink
import okio.buffer
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar

class FileLogger {

    companion object {

        @Volatile
        private var instance: FileLogger? = null

        /**
         * Double-checked locking on the volatile field keeps to one instance, and so to one
         * logging thread.
         */
        fun getInstance(): FileLogger = instance
            ?: synchronized(this) {
                instance ?: FileLogger().also { instance = it }
            }
    }

    private val CHECK_OP = -1;
    private val OP_LOG = 1;

    private val thread = HandlerThread("log_to_file_thread").also { it.start() }
    private val callback = Handler.Callback {
        // Every message, including the check, first goes through openWriter, which reuses the open
        // sink or opens a new one. Returning false lets the Handler's own handleMessage also run.
        val sink = openWriter()
        when (it.what) {
            OP_LOG -> {
                val message = (it.obj as String)
                sink?.writeUtf8(message)
                sink?.writeUtf8("\n")
            }
            CHECK_OP -> {
                // Flush and close the current sink; a new one is opened for the next message
                sink.use { s ->
                    s?.flush()
                    // Clearing the field makes the next write open a fresh appending sink, which
                    // starts a new gzip member after the one this close just finished.
                    writer = null
                }
            }
        }
        false
    }
    private val handler = Handler(thread.looper, callback)

    private var logDir: String? = null
    private var logFile: File? = null
    private var writer: BufferedSink? = null

    private var disabled = false

    @SuppressLint("SimpleDateFormat")
    private fun currentTimestamp(): String {
        return SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Calendar.getInstance().time)
    }

    private fun openWriter(): BufferedSink? {
        if (logFile == null) {
            logFile = File(logDir, "my1.log").also {
                if (!it.exists()) it.createNewFile()
            }
        }
        return writer ?: logFile?.let { f ->
            f.appendingSink()
                .let { GzipSink(it) }
                .let { it.buffer() }
                .also { writer = it }
        }
    }

    fun setEnabled(enable: Boolean) {
        this.disabled = !enable
        if (!enable) {
            logFile = null
        } else {
            val context = GameState.appContext
            if (context != null) {
                try {
                    logDir =
                        context.getExternalFilesDir(null)?.absolutePath + File.separator + "ai_log"
                    val dir = File(logDir)
                    if (!dir.exists()) {
                        dir.mkdir()
                    }
                    log(
                        currentTimestamp(),
                        "-------------------- 开始记录日志 ---------------------------"
                    )
                } catch (_: Exception) {
                    logDir = null
                }
            }

        }
    }

    fun log(key: String, log: String?) {
        if (disabled || logDir == null) return
        if (!this.thread.isAlive) this.thread.start()
        this.handler.run {
            // Cancelling the pending check before posting another moves the close to three seconds
            // after the last message, so a steady stream of messages keeps the sink open.
            removeMessages(CHECK_OP)
            obtainMessage(OP_LOG, "[${key}] $log").run { sendToTarget() }
            val msg = obtainMessage(CHECK_OP)
            sendMessageDelayed(msg, 3000)
        }
    }
}
