package com.weltalia.module_recordscreen

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder

/**
 * The recognition service used with Android screen recording: while it runs, getInstance()
 * returns it. Started and stopped by the home screen; the recognition work it hosts belongs to
 * the AI process.
 */
class CaptureSocketService : Service() {

    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    override fun onDestroy() {
        if (instance === this) instance = null
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? = null

    /** Ends the recognition, and with it this service. */
    fun stopAi(notify: Boolean) {
        stopSelf()
    }

    fun stopAiWithDefault() = stopAi(true)

    companion object {
        private var instance: CaptureSocketService? = null

        fun getInstance(): CaptureSocketService? = instance

        fun current(): CaptureSocketService? = instance

        fun startRecognition(context: Context) {
            context.startService(Intent(context, CaptureSocketService::class.java))
        }

        fun stopRecognition(context: Context) {
            context.stopService(Intent(context, CaptureSocketService::class.java))
        }
    }
}
