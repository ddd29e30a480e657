/*
 * Decides the posture code from colour matches in the boxes named squat and lie, and reports it on
 * each execute. setBoxInfo refreshes the mode flag, which chooses between the cream and the red
 * colour predicate. execute starts from the standing label and code 0, shifts each box down by
 * RecordScreenHelper.edge, and switches to code 1 or 2 when that box matches. The listener is
 * called once per execute, even with no frame or boxes, with status 0 and the code as level.
 */
package app.ai.task

import android.graphics.Bitmap
import android.graphics.Point
import android.os.SystemClock
import com.dorvanor.library_ai.core.AiType
import com.dorvanor.library_ai.core.IAiTask
import com.dorvanor.library_ai.data.BoxInfo
import com.dorvanor.library_ai.helper.RecordScreenHelper
import com.dorvanor.library_ai.helper.VariableHelper
import app.ai.vision.AiLog
import app.ai.vision.ColorRegionDetector
import app.ai.vision.CreamColorPredicate
import app.ai.vision.RedColorPredicate

class PostureTask2 : IAiTask {

    private var bitmap: Bitmap? = null
    private var box: List<BoxInfo>? = null

    private var  aiListener: AiListener? = null
    /**
     * Volatile makes values written during execute visible to other threads; both fields are reset
     * at the start of every execute.
     */
    @Volatile private var postureCode: Int = 0
    @Volatile private var postureName: String = ""
    private var pubgmhdMode = false

    init {
        pubgmhdMode = VariableHelper.isPubgmdh
        AiLog.log("AI:PostureTask:", "init " + pubgmhdMode)
    }

    override fun setBitmap(bm: Bitmap) {
        bitmap = bm
    }

    override fun setBoxInfo(value: List<BoxInfo>?) {
        pubgmhdMode = VariableHelper.isPubgmdh
        box = value
    }

    override fun setAiCallBack(listener: AiListener) {
        aiListener = listener
    }

    override fun setThresh(value: Point?){}

    override fun  reset(){}


    /**
     * Returns the detector's Boolean for the box area under the predicate for the current mode;
     * the elapsed time is only logged.
     */
    private fun recognizePosture(bm: Bitmap, boxInfo: BoxInfo): Boolean {
        val start = SystemClock.elapsedRealtime()

        val like = if (pubgmhdMode) {
            ColorRegionDetector.countColorMatches(
                bm,
                boxInfo.x, boxInfo.y,
                boxInfo.w, boxInfo.h,
                CreamColorPredicate
            )
        } else {
            ColorRegionDetector.countColorMatches(
                bm,
                boxInfo.x, boxInfo.y,
                boxInfo.w, boxInfo.h,
                RedColorPredicate
            )
        }

        AiLog.log("AI:PostureTask:", "recognitionPosture ${boxInfo.name} $like: time ${SystemClock.elapsedRealtime() - start}")
        return like
    }

    override
    fun  execute(){

        AiLog.log("AI:PostureTask:", "execute")
        AiLog.log("AI:PostureTask:", "isPubgmdh ${pubgmhdMode}")
        postureName = "站"
        postureCode = 0

        bitmap?.let { bm ->
            box?.let { boxes ->

                val list = boxes.filter { it.name == "squat"|| it.name == "lie" }
                // Boxes are checked in list order, so when both squat and lie match, the one
                // listed later sets the final code.
                for (it1 in list) {
                    val boxInfo1 = it1.copy(y = it1.y + RecordScreenHelper.edge)
                    val name = boxInfo1.name
                    if (name == "squat") {
                        // 蹲
                        if(  recognizePosture(bm, boxInfo1) ) {
                            postureName = "蹲"
                            postureCode = 1
                        }
                    } else if (name == "lie") {
                        // 趴
                        if(  recognizePosture(bm, boxInfo1) ) {
                            postureName = "趴"
                            postureCode = 2
                        }
                    }
                }
            }
        }

        // Status is always 0 here; the posture is carried by the name and the level.
        aiListener?.onResult(AiType.Posture, postureName, 0, postureCode)
    }
}
