package com.weltalia.module_recordscreen

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.graphics.Bitmap
import android.graphics.PixelFormat
import android.hardware.display.DisplayManager
import android.hardware.display.VirtualDisplay
import android.media.ImageReader
import android.media.projection.MediaProjection
import android.os.Build
import android.os.IBinder
import app.keyboard.AppConfig
import app.settings.ControlConfig
import com.dorvanor.library_ai.core.AiType
import com.dorvanor.library_ai.core.IResultListener
import com.dorvanor.library_ai.core.MsgSwitch
import com.dorvanor.library_ai.data.BoxInfo
import com.dorvanor.library_ai.data.RecognitionResult
import com.dorvanor.library_ai.helper.MessageManager
import com.dorvanor.library_ai.helper.RecognitionManager
import com.dorvanor.library_ai.helper.RecordScreenHelper
import com.dorvanor.library_ai.helper.VariableHelper
import com.google.gson.Gson
import com.weltalia.module_recordscreen.helper.MediaHelper
import com.weltalia.library_base.common.GameState
import com.weltalia.library_base.common.LogUtil

/**
 * Shared part of the three record-screen services: the running instance, the start/stop calls
 * the home screen and the float menu make, the recording state they read, and the screen capture
 * (the MediaProjection consent DeviceFragment keeps in MediaHelper) that hands each frame to [onFrame],
 * which runs the gun recognition on it.
 */
abstract class RecognitionService : Service(), IResultListener {
    var isRecording = false
        protected set
    var boxes: List<BoxInfo> = emptyList()
        private set
    @Volatile
    var lastFrame: Bitmap? = null
        private set
    private var projection: MediaProjection? = null
    private var display: VirtualDisplay? = null
    private var reader: ImageReader? = null

    protected abstract val launcher: ServiceLauncher<*>

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        launcher.instance = this
        loadBoxes()
        val metrics = resources.displayMetrics
        VariableHelper.init(this, AppConfig.zkmVersion, metrics.widthPixels, metrics.heightPixels)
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

    /**
     * Reads the recognition boxes the box-setting overlay saved; with none saved, the overlay's
     * default phone layout on the landscape screen (1080 base sizes).
     */
    fun loadBoxes() {
        val json = ControlConfig.getBoxCoordinate()
        boxes = if (json.isEmpty()) defaultBoxes() else Gson().fromJson(json, BoxInfoListToken().type)
    }

    private fun defaultBoxes(): List<BoxInfo> {
        val w = AppConfig.screenWidth.coerceAtLeast(AppConfig.screenHeight)
        val h = AppConfig.screenWidth.coerceAtMost(AppConfig.screenHeight)
        return listOf(
            BoxInfo("gun1", w / 2 - 255 - 2, h - 85 - 65, 255, 85, R.id.box_gun1, "枪1"),
            BoxInfo("gun2", w / 2 + 2, h - 85 - 65, 255, 85, R.id.box_gun2, "枪2"),
            BoxInfo("sight", w - 120 - 22, h / 2 - 40, 120, 120, R.id.box_sight, "开镜"),
            BoxInfo("squat", w - 120 - 240, h - 120 - 20, 120, 120, R.id.box_squat, "蹲"),
            BoxInfo("lie", w - 120 - 53, h - 120 - 18, 120, 120, R.id.box_lie, "趴"),
            BoxInfo("mirror", w - 80 - 18, h / 2 - 80 - 53, 80, 80, R.id.box_mirror, "准镜"),
            BoxInfo("lprobe", 222, h / 2 - 90 - 102, 90, 90, R.id.box_lprobe, "左探头"),
            BoxInfo("rprobe", 378, h / 2 - 90 - 102, 90, 90, R.id.box_rprobe, "右探头")
        )
    }

    /** Starts capturing; without a granted projection nothing is recorded. */
    open fun startRecording() {
        if (isRecording) return
        val manager = getSystemService(NotificationManager::class.java)
        manager.createNotificationChannel(NotificationChannel(TAG, TAG, NotificationManager.IMPORTANCE_LOW))
        val notification = Notification.Builder(this, TAG).setSmallIcon(applicationInfo.icon).build()
        if (Build.VERSION.SDK_INT >= 29) {
            startForeground(1, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION)
        } else {
            startForeground(1, notification)
        }
        val mediaProjection = MediaHelper.getMediaProjection()
        if (mediaProjection == null) {
            LogUtil.log(TAG, "no screen-capture permission")
            stopForeground(STOP_FOREGROUND_REMOVE)
            return
        }
        val width = RecordScreenHelper.getScreenWidth()
        val height = RecordScreenHelper.getScreenHeight()
        val imageReader = ImageReader.newInstance(width, height, PixelFormat.RGBA_8888, 2)
        imageReader.setOnImageAvailableListener({ r ->
            val image = r.acquireLatestImage() ?: return@setOnImageAvailableListener
            val plane = image.planes[0]
            val bitmap = Bitmap.createBitmap(plane.rowStride / plane.pixelStride, height, Bitmap.Config.ARGB_8888)
            bitmap.copyPixelsFromBuffer(plane.buffer)
            image.close()
            onFrame(Bitmap.createBitmap(bitmap, 0, 0, width, height))
        }, null)
        mediaProjection.registerCallback(object : MediaProjection.Callback() {
            override fun onStop() = stopRecording(false)
        }, null)
        display = mediaProjection.createVirtualDisplay(
            TAG, width, height, RecordScreenHelper.getScreenDensityDpi(),
            DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, imageReader.surface, null, null
        )
        projection = mediaProjection
        reader = imageReader
        isRecording = true
    }

    /** Each captured frame: the latest one is kept, and the gun recognition runs on the saved boxes. */
    open fun onFrame(bitmap: Bitmap) {
        lastFrame = bitmap
        RecognitionManager.recognition(AiType.Gun, boxes, bitmap, iDataListener = this)
    }

    /** The recognized gun, as the AI process reports it to SocketService. */
    override fun onSuccess(result: RecognitionResult) = onGun(result.name)

    /**
     * A recognized gun: when it changes, its type (GameState.getGunType) goes to the device as the
     * AI command (MsgTask2), through MsgResultForwarder to the link the home screen uses.
     */
    protected fun onGun(name: String) {
        if (name == GameState.gunName) return
        GameState.gunName = name
        val type = GameState.getGunType()
        MessageManager.send(
            type, clicks = 0, clicksSwitch = MsgSwitch.Close,
            listener = MsgResultForwarder(type, GameState.fireMode, GameState.sightLevel)
        )
    }

    override fun onFailure(error: String) = LogUtil.log(javaClass.simpleName, error)

    /** [reset] also clears the recognized state, so the next start begins with no gun. */
    open fun stopRecording(reset: Boolean) {
        isRecording = false
        display?.release()
        reader?.close()
        projection?.stop()
        display = null
        reader = null
        projection = null
        stopForeground(STOP_FOREGROUND_REMOVE)
        if (reset) GameState.gunName = ""
    }

    fun stopAi(reset: Boolean = true) = stopRecording(reset)

    fun stopAiWithDefault() = stopAi()

    companion object {
        private const val TAG = "RecordScreen"
    }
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
