package app.ai.vision

import android.os.Handler
import android.os.HandlerThread
import android.os.Message
import java.io.File
import okio.BufferedSink
import okio.GzipSink
import okio.appendingSink
import okio.buffer

class FileLogger {
    private var writer: BufferedSink? = null
    var logFile: File? = null
    private val logThread: HandlerThread = HandlerThread("log_to_file_thread3")
    var logDir: String? = null
    /**
     * Runs only on logThread, so logFile and writer are touched by one thread alone. The file is
     * created lazily under logDir.
     */
    private val msgCallBack = Handler.Callback { msg ->
        if (logFile == null) {
            logFile = File(this@FileLogger.logDir, "my3.log")
            if (!logFile!!.exists()) {
                logFile?.createNewFile()
            }
        }
        if (writer == null) {
            val sink = logFile?.appendingSink()
            writer = sink?.let { GzipSink(it).buffer() }
        }
        when (msg.what) {
            1 -> {
                val s = msg.obj as String
                writer?.writeUtf8(s)
                writer?.writeUtf8("\n")
            }

            -1 -> {
                // Closing ends the gzip stream. The next line reopens an appending sink, so the
                // file grows as consecutive gzip members.
                writer?.use {
                    it.flush()
                }
                writer = null
            }
        }
        return@Callback false
    }
    private val handler: Handler
    var enabled: Boolean = false

    init {
        logThread.start()
        handler = Handler(logThread.looper, msgCallBack)
    }

    fun append(tag: String, message: String?) {
        if (!enabled) return
        if (logDir == null) return

        if (!logThread.isAlive) {
            logThread.start()
        }

        //这个时候删除之前写的flush msg
        handler.removeMessages(-1)
        val msg = handler.obtainMessage(1, "[$tag] $message")
        msg.sendToTarget()
        //写之后flush文件
        val flushMsg = handler.obtainMessage(-1)
        handler.sendMessageDelayed(flushMsg, 3000)
    }

    companion object {
        @Volatile
        private var instance: FileLogger? = null
        /**
         * Lazily creates one shared instance while holding the companion lock.
         */
        fun getInstance(): FileLogger {
            synchronized(this) {
                instance = instance ?: FileLogger()
                return instance!!
            }
        }
    }
}
