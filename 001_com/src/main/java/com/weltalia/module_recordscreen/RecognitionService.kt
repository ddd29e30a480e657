package com.weltalia.module_recordscreen

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import com.weltalia.library_base.common.LogUtil

/**
 * Shared part of the three record-screen services: the running instance, the start/stop calls
 * the home screen and the float menu make, and the recording state they read.
 */
abstract class RecognitionService : Service() {
    var isRecording = false
        protected set

    protected abstract val launcher: ServiceLauncher<*>

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        launcher.instance = this
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        LogUtil.log(javaClass.simpleName, "onStartCommand ${intent?.action}")
        when (intent?.action) {
            ServiceLauncher.ACTION_START -> startRecording()
            ServiceLauncher.ACTION_STOP -> stopAi(true)
        }
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        stopAi(true)
        if (launcher.instance === this) launcher.instance = null
        super.onDestroy()
    }

    open fun startRecording() {
        isRecording = true
    }

    /** [reset] also clears the recognized state, so the next start begins with no gun. */
    open fun stopRecording(reset: Boolean) {
        isRecording = false
    }

    fun stopAi(reset: Boolean = true) = stopRecording(reset)

    fun stopAiWithDefault() = stopAi()
}

/** Base of the services' companions: the calls made on the class, not on a running instance. */
open class ServiceLauncher<T : RecognitionService>(private val cls: Class<T>) {
    internal var instance: RecognitionService? = null

    @Suppress("UNCHECKED_CAST")
    fun getInstance(): T? = instance as T?

    fun current(): T? = getInstance()

    val launcher: ServiceLauncher<T> get() = this

    /** Starts the service and its recording. */
    fun start(ctx: Context) = send(ctx, ACTION_START)

    /** Starts the service without recording; the float menu starts recording later. */
    fun start2(ctx: Context) = send(ctx, null)

    fun startRecognition(ctx: Context) = start2(ctx)

    /** Stops recognition; the service is created (idle) if it was not running. */
    fun stopRecognition(ctx: Context) = send(ctx, ACTION_STOP)

    fun startAiStop(ctx: Context) = stopRecognition(ctx)

    fun stop(ctx: Context) {
        ctx.stopService(Intent(ctx, cls))
    }

    private fun send(ctx: Context, action: String?) {
        ctx.startService(Intent(ctx, cls).setAction(action))
    }

    companion object {
        const val ACTION_START = "com.weltalia.module_recordscreen.START"
        const val ACTION_STOP = "com.weltalia.module_recordscreen.STOP"
    }
}
