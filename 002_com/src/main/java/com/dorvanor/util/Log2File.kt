/*
 * Writes tagged log lines to a gzip-compressed file on a background HandlerThread, through a
 * lazily created singleton. saveLog(true) starts the thread and handler, prepares the log
 * directory and writes a first line. log then queues each line and pushes back a delayed flush, so
 * the file is flushed and closed only after three seconds without new lines. saveLog(false) stops
 * further logging. If the current file is over 1024 bytes, it is then encoded with FileEncode into
 * a second file and deleted.
 */
package com.dorvanor.util

import android.os.Handler
import android.os.HandlerThread
import android.os.Message
import android.util.Log

import com.epoll.EpollClientImpl
import com.dorvanor.recordscreen.api.SharedRecordScreenDataApi
import com.jni.SingleThread

import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar

import okio.BufferedSink
import okio.appendingSink
import okio.buffer
import okio.gzip

class Log2File {

    private val flushWhat = -1
    private val writeWhat = 1
    private var disabled: Boolean = false
    private val flushDelayMillis: Long = 3 * 1000L
    private var logDir: String? = null
    private var thread: HandlerThread? = null
    private var sink: BufferedSink? = null
    private var handler: Handler? = null
    private var logFile: File? = null

    /**
     * Runs on the handler thread, so the sink is used in message order and writes land before the
     * flush that follows them. A flush closes the sink through use and clears it, so the next
     * write reopens an appending gzip sink and the file grows as a series of gzip members.
     * Returning false passes the message on to the Handler, which adds nothing here.
     */
    val callback = object : Handler.Callback {
        override fun handleMessage(msg: Message): Boolean {
            val sink = openSink()
            if (sink != null) {
                when (msg.what) {
                    writeWhat -> {
                        sink.writeUtf8(msg.obj as String)
                        sink.writeUtf8("\n")
                    }
                    flushWhat -> {
                        sink.use {
                            it.writeUtf8(formatDate())
                            it.writeUtf8(SingleThread.ALLATORIxDEMO(""))
                            it.flush()
                            this@Log2File.sink = null
                        }
                    }
                }
            }
            return false
        }
    }

    fun log(tag: String, message: String?) {
        if (disabled || logDir == null) {
            return
        }
        if (thread == null || !thread!!.isAlive) {
            thread?.start()
        }
        handler?.let {
            // Cancelling the pending flush and scheduling a new one keeps the sink open while
            // calls keep arriving less than 3 s apart.
            it.removeMessages(flushWhat)
            it.obtainMessage(writeWhat, "$tag${SingleThread.ALLATORIxDEMO("")}$message").sendToTarget()
            it.sendMessageDelayed(it.obtainMessage(flushWhat), flushDelayMillis)
        }
    }

    fun saveLog(save: Boolean) {
        disabled = !save
        if (save) {
            thread = HandlerThread(EpollClientImpl.ALLATORIxDEMO(""))
            thread?.start()
            handler = Handler(thread?.looper, callback)
            try {
                logDir = SharedRecordScreenDataApi.rootDir + SingleThread.ALLATORIxDEMO("")
                val dir = File(logDir)
                if (!dir.exists()) {
                    dir.mkdir()
                }
                // The first entry uses the current date as its tag.
                log(formatDate(), EpollClientImpl.ALLATORIxDEMO(""))
            } catch (e: Exception) {
                // make sure we disable log if can not init log dir
                logDir = null
            }
        } else {
            // Cleared so that a later openSink builds a fresh File for the log name.
            logFile = null
            val srcFile = File(logDir, SingleThread.ALLATORIxDEMO(""))
            val destFile = File(logDir, EpollClientImpl.ALLATORIxDEMO(""))
            // Encoding runs on the caller's thread, and only for a regular file with the expected
            // extension over 1024 bytes. A smaller file is left as it is.
            if (srcFile.exists() && srcFile.isFile && srcFile.extension == SingleThread.ALLATORIxDEMO("") && srcFile.length() > 1024) {
                if (destFile.exists()) {
                    destFile.delete()
                }
                destFile.createNewFile()
                FileEncode.encode(srcFile, destFile, true)
            }
        }
        Log.e(EpollClientImpl.ALLATORIxDEMO(""), SingleThread.ALLATORIxDEMO("") + save + " " + logDir)
    }

    private fun openSink(): BufferedSink? {
        // Opened lazily on the first write after start and after each flush; appendingSink keeps
        // the earlier content.
        if (logFile == null) {
            logFile = File(logDir, SingleThread.ALLATORIxDEMO(""))
            if (logFile?.exists() != true) {
                logFile?.createNewFile()
            }
        }
        if (sink == null) {
            sink = logFile?.appendingSink()?.gzip()?.buffer()
        }
        return sink
    }

    private fun logFilePath() = "$logDir${File.separator}${formatDate()}${EpollClientImpl.ALLATORIxDEMO("")}"

    /**
     * Built fresh on each call, so the caller and handler threads, which both call this, never
     * share one formatter.
     */
    private fun formatDate(): String {
        return SimpleDateFormat(EpollClientImpl.ALLATORIxDEMO(""))
            .format(Calendar.getInstance().time)
    }

    companion object {
        @Volatile
        private var instance: Log2File? = null
        /**
         * Double-checked locking on a volatile field creates at most one instance.
         */
        fun getInstance(): Log2File = instance ?: synchronized(this) {
            instance ?: Log2File().also { instance = it }
        }
    }

    init {
        Log.e(EpollClientImpl.ALLATORIxDEMO(""), SingleThread.ALLATORIxDEMO(""))
    }

}
