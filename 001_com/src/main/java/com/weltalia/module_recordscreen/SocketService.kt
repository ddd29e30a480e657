package com.weltalia.module_recordscreen

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder

/**
 * The recognition service of the AI process link: while it runs, getInstance() returns it.
 * Started and stopped by the home screen as the device and the record-screen setting change; the
 * recognition work it hosts belongs to the AI process.
 */
class SocketService : Service() {

    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent?.action == ACTION_STOP_AI) {
            stopAi(true)
        }
        return START_NOT_STICKY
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
        private const val ACTION_STOP_AI = "com.weltalia.module_recordscreen.STOP_AI"
        private var instance: SocketService? = null

        fun getInstance(): SocketService? = instance

        fun current(): SocketService? = instance

        fun start(context: Context) {
            context.startService(Intent(context, SocketService::class.java))
        }

        fun start2(context: Context) = start(context)

        fun stop(context: Context) {
            context.stopService(Intent(context, SocketService::class.java))
        }

        fun stopRecognition(context: Context) = stop(context)

        /** Asks the running service to stop its recognition. */
        fun startAiStop(context: Context) {
            context.startService(Intent(context, SocketService::class.java).setAction(ACTION_STOP_AI))
        }
    }
}
