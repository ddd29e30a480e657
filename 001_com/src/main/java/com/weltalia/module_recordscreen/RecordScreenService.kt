package com.weltalia.module_recordscreen

import android.graphics.Bitmap
import app.keyboard.AppConfig
import com.dorvanor.library_ai.core.AiType
import com.dorvanor.library_ai.core.IResultListener
import com.dorvanor.library_ai.data.RecognitionResult
import com.dorvanor.library_ai.helper.RecognitionManager
import com.dorvanor.library_ai.helper.VariableHelper
import com.weltalia.library_base.common.GameState
import com.weltalia.library_base.common.LogUtil

/** Records the screen with MediaProjection and recognizes the game state in this process. */
class RecordScreenService : RecognitionService(), IResultListener {
    override val launcher get() = Companion

    override fun onCreate() {
        super.onCreate()
        val metrics = resources.displayMetrics
        VariableHelper.init(this, AppConfig.zkmVersion, metrics.widthPixels, metrics.heightPixels)
    }

    /** Each frame goes to the gun recognition in the saved boxes. */
    override fun onFrame(bitmap: Bitmap) {
        super.onFrame(bitmap)
        RecognitionManager.recognition(AiType.Gun, boxes, bitmap, iDataListener = this)
    }

    /** The recognized gun, as the AI process reports it to SocketService. */
    override fun onSuccess(result: RecognitionResult) {
        GameState.gunName = result.name
    }

    override fun onFailure(error: String) = LogUtil.log("RecordScreenService", error)

    companion object : ServiceLauncher<RecordScreenService>(RecordScreenService::class.java)
}
