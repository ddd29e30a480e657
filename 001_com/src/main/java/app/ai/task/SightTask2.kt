package app.ai.task

import android.graphics.Bitmap
import android.graphics.Point
import android.os.SystemClock
import app.ai.vision.AiLog
import app.ai.vision.ColorRegionDetector
import com.dorvanor.library_ai.core.AiType
import com.dorvanor.library_ai.core.IAiTask
import com.dorvanor.library_ai.data.BoxInfo
import com.dorvanor.library_ai.helper.RecordScreenHelper

class SightTask2 : IAiTask {
    private var sourceBitmap: Bitmap? = null
    private var boxes: List<BoxInfo>? = null
    private var callback: AiListener? = null
    @Volatile
    private var status: String = ""

    override fun reset() {

    }

    override fun setAiCallBack(iAiListener: AiListener) {
        this.callback = iAiListener
    }

    override fun setBoxInfo(value: List<BoxInfo>?) {
        this.boxes = value
    }

    override fun setBitmap(bitmap: Bitmap) {
        sourceBitmap = bitmap
    }

    override fun setThresh(point: Point?) {
    }

    private fun recognizeSight(bitmap: Bitmap, info: BoxInfo): Boolean {
        val start = SystemClock.elapsedRealtime()
        val result = ColorRegionDetector.hasRingPattern(bitmap, info.x, info.y, info.w, info.h)
        AiLog.log(
            "AI:SightTask:",
            "recognitionSight " + info.name + " " + result + " : time " + (SystemClock.elapsedRealtime() - start)
        )
        return result
    }

    /**
     * Status is reset to 关镜 on every run and becomes 开镜 only when exactly one box is named "sight"
     * and the ring test passes. No such box, or duplicates, leave 关镜.
     */
    override fun execute() {
        AiLog.log("AI:SightTask:", "execute")
        status = "关镜"
        val srcBitmap = sourceBitmap
        if (srcBitmap != null && boxes != null) {
            val box = boxes!!.singleOrNull { it.name == "sight" }
            // The box is moved down by RecordScreenHelper.edge before testing, so box coordinates
            // and bitmap coordinates differ by that offset.
            box?.copy(y = box.y + RecordScreenHelper.edge)?.takeIf { recognizeSight(srcBitmap, it) }
                ?.let { status = "开镜" }
        }

        callback?.onResult(AiType.Sight, status)
    }
}
