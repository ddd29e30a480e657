/*
 * Checks the boxes named lprobe and rprobe with ColorRegionDetector.hasWarmRegion and reports
 * which one matched on each execute. setBitmap and setBoxInfo store the frame and boxes; no
 * threshold or reset state is used. execute resets to its default label and code 0, shifts each
 * box down by RecordScreenHelper.edge and tests it, setting code 1 for lprobe or 2 for rprobe on a
 * match. The listener is called exactly once per execute with status 0 and the code as level.
 */
package app.ai.task

import android.graphics.Bitmap
import android.graphics.Point
import android.os.SystemClock
import com.dorvanor.library_ai.core.AiType
import com.dorvanor.library_ai.core.IAiTask
import com.dorvanor.library_ai.data.BoxInfo
import com.dorvanor.library_ai.helper.RecordScreenHelper
import app.ai.vision.AiLog
import app.ai.vision.ColorRegionDetector

class ProbeTask2  : IAiTask {


    private var bitmap: Bitmap? = null
    private var box: List<BoxInfo>? = null

    private  var aiListener: AiListener? = null
    /**
     * Volatile makes the latest code and label visible to other threads; execute resets both each
     * call.
     */
    @Volatile private var probeCode: Int = 0
    @Volatile private  var probeName: String = ""

    override fun setBitmap(bm: Bitmap) {
        bitmap = bm
    }

    override fun setBoxInfo(value: List<BoxInfo>?) {
        box = value
    }

    override fun setAiCallBack(listener: AiListener) {
        aiListener = listener
    }

    // 设置阈值
    override  fun setThresh(value: Point?){}

    override fun  reset(){}


    private fun recognizeProbe(bm: Bitmap, boxInfo: BoxInfo): Boolean {
        val start = SystemClock.elapsedRealtime()

        val like = ColorRegionDetector.hasWarmRegion(
            bm,
            boxInfo.x, boxInfo.y,
            boxInfo.w, boxInfo.h
        )

        AiLog.log("AI:ProbeTask:", "recognitionProbe ${boxInfo.name} $like: time ${SystemClock.elapsedRealtime() - start}")
        return like
    }

    override fun  execute(){

        AiLog.log("AI:ProbeTask:", "execute")

        probeName = "无"
        probeCode = 0

        bitmap?.let { bm ->
            box?.let { boxes ->

                val list = boxes.filter { it.name == "lprobe" || it.name == "rprobe" }
                // In list order, a later matching box overwrites an earlier one, so the last
                // matching box in the list decides the result.
                for (it1 in list) {
                    val boxInfo1 = it1.copy(y = it1.y + RecordScreenHelper.edge)

                    val name = boxInfo1.name
                    if (name == "lprobe") {
                        if(recognizeProbe(bm, boxInfo1)  ) {
                            probeName = "左探头"
                            probeCode = 1
                        }
                    } else if (name == "rprobe") {
                        if(recognizeProbe(bm, boxInfo1)  ) {
                            probeName = "右探头"
                            probeCode = 2
                        }
                    }
                }
            }
        }

        aiListener?.onResult(AiType.Probe, probeName, 0, probeCode)
    }


}
