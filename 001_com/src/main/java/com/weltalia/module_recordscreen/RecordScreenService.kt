package com.weltalia.module_recordscreen

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder

/**
 * The screen-recording service: while it runs, getInstance() returns it. The home screen starts
 * and stops it; launcher, when set, is the screen that asks for the capture consent before it
 * starts.
 */
class RecordScreenService : Service() {

    /** Starts the recording after the user's consent. */
    fun interface Launcher {
        fun start(context: Context)
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    override fun onDestroy() {
        if (instance === this) instance = null
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? = null

    companion object {
        private var instance: RecordScreenService? = null

        var launcher: Launcher? = null

        fun getInstance(): RecordScreenService? = instance

        fun start(context: Context) {
            context.startService(Intent(context, RecordScreenService::class.java))
        }

        fun stopRecognition(context: Context) {
            context.stopService(Intent(context, RecordScreenService::class.java))
        }
    }
}
