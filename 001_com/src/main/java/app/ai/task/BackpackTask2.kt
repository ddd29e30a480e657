/*
 * Decides whether the backpack is open by checking one screen region for a colour pattern, and
 * reports the answer through the listener. setBoxInfo and setBitmap must be called before execute.
 * Otherwise execute falls back to the closed result. pubgMode selects which ColorRegionDetector
 * test is used.
 */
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
import com.dorvanor.library_ai.helper.VariableHelper

class BackpackTask2() : IAiTask {

    private var boxInfos: List<BoxInfo>? = null
    private var bitmap: Bitmap? = null
    private var callback: AiListener? = null
    /**
     * Read once at construction and read again on every setBoxInfo, so the detector used follows
     * the flag as of the latest box update.
     */
    private var pubgMode = VariableHelper.isPubgmdh.apply {
        AiLog.log("AI:BackpackTask:", "init $this")
    }

    override fun setThresh(point: Point?) {
    }

    @Volatile
    private var result = ""
    override fun setBoxInfo(boxInfo: List<BoxInfo>?) {
        pubgMode = VariableHelper.isPubgmdh
        this.boxInfos = boxInfo
    }

    override fun setBitmap(bitmap: Bitmap) {
        this.bitmap = bitmap
    }

    override fun setAiCallBack(callback: AiListener) {
        this.callback = callback
    }

    /**
     * When pubgMode is true, checks for a black-and-light region; otherwise it checks for a
     * dual-tone block. Both use the same x, y, w and h as the box.
     */
    private fun recognitionBackpack(bitmap: Bitmap, boxInfo: BoxInfo): Boolean {
        val startTime = SystemClock.elapsedRealtime()

        var isFind = false
        if (pubgMode) {
            isFind = ColorRegionDetector.hasBlackAndLightRegion(
                bitmap, boxInfo.x, boxInfo.y, boxInfo.w, boxInfo.h
            )
        } else {
            isFind = ColorRegionDetector.hasDualToneBlock(
                bitmap, boxInfo.x, boxInfo.y, boxInfo.w, boxInfo.h
            )
        }


        AiLog.log(
            "AI:BackpackTask:",
            "recognitionBackpack $pubgMode ${boxInfo.name} ${isFind}: time ${SystemClock.elapsedRealtime() - startTime}"
        )

        return isFind
    }

    override fun execute() {
        AiLog.log("AI:BackpackTask:", "execute")
        AiLog.log("AI:BackpackTask:", "isPubgmdh $pubgMode")
        AiLog.log("AI:BackpackTask:", "getEdge ${RecordScreenHelper.edge}")
        // Default answer. It stays in place when the bitmap or box list is missing, or when no box
        // is named "backpack".
        result = "关背包"
        if (bitmap != null && boxInfos != null) {
            // Only the first box named "backpack" is used. Its y is moved down by the screen edge
            // offset so the box lines up with the captured frame.
            boxInfos?.firstOrNull { it.name == "backpack" }?.let { bag ->
                bag.copy(y = bag.y + RecordScreenHelper.edge).also { backpackBox ->
                    val backpackOn = recognitionBackpack(bitmap!!, backpackBox)
                    result = if (backpackOn) "开背包" else "关背包"
                }

            }
        }

        // The listener is called on every execute, including the fallback case, so a consumer
        // always receives a state for each frame.
        callback?.onResult(AiType.Backpack, result)
    }


    override fun reset() {
    }
}
