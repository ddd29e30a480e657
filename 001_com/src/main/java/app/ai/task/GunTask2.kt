/*
 * Recognises the held weapon from two screen boxes and reports it through the listener. PNG
 * templates are loaded as grayscale from the app's external files folder, scaled by the screen
 * scale, and reloaded when that scale changes. On each execute, the gun1 and gun2 boxes are
 * cropped from the frame. A bright-pixel region triggers template matching for that slot. A yellow
 * region with no bright one reports the reload state (3). If neither box has either region, the
 * task reports nothing found (0). gunState and the last found row and column persist between
 * frames. They limit template matching to frames where the slot or the region position has
 * changed.
 */
package app.ai.task

import android.graphics.Bitmap
import android.graphics.Point
import android.os.SystemClock
import app.ai.vision.AiLog
import app.ai.vision.BrightPixelPredicate
import app.ai.vision.MatScanner
import app.ai.vision.YellowPixelPredicate
import com.dorvanor.library_ai.api.RecordScreenApi
import com.dorvanor.library_ai.core.AiType
import com.dorvanor.library_ai.core.IAiTask
import com.dorvanor.library_ai.data.AiBean
import com.dorvanor.library_ai.data.BoxInfo
import com.dorvanor.library_ai.data.ResBean
import com.dorvanor.library_ai.helper.CropHelper
import com.dorvanor.library_ai.helper.RecordScreenHelper
import com.dorvanor.library_ai.helper.VariableHelper
import java.io.File
import org.opencv.android.Utils
import org.opencv.core.Core
import org.opencv.core.Mat
import org.opencv.imgcodecs.Imgcodecs
import org.opencv.imgproc.Imgproc

class GunTask2() : IAiTask {

    private var boxInfos: List<BoxInfo>? = null
    private var bitmap: Bitmap? = null
    private var callback: AiListener? = null

    /**
     * 0 means nothing is recognised, 1 or 2 means a slot's weapon has been matched, and 3 means
     * the yellow-region state. Matching is skipped while the value already equals the current
     * slot.
     */
    @Volatile
    var gunState = 0

    /**
     * Last region position reported by MatScanner. Zero means no position has been recorded yet.
     */
    @Volatile
    private var matchRow = 0

    @Volatile
    private var matchColumn = 0

    /**
     * Set when the region position moves within a frame. It is passed as the third callback
     * argument, 1 or 0.
     */
    @Volatile
    private var changed = false

    /**
     * Accumulates over both boxes in one execute. It decides whether the frame ends with the "无"
     * report.
     */
    @Volatile
    private var found = false

    private var fileCount: Int = 0

    private val resList: MutableList<ResBean> = mutableListOf()

    /**
     * Minimum TM_CCOEFF_NORMED score for a template to count as a match.
     */
    private var likeThreshold = 0.5

    /**
     * Binarisation cutoff applied to the crop before matching. It can be changed through
     * setThresh.
     */
    private var threshold = 150.0

    @Volatile
    private var scaleX: Float = 1f

    @Volatile
    private var scaleY: Float = 1f

    /**
     * Current screen scale, applied to the templates. lastScale holds the scale the templates were
     * last built with, so setBoxInfo can detect a change.
     */
    private var scale = 1.0


    private var lastScale = 1.0


    private var resFolder = ""

    private var resRoot = ""

    private var fileExists = false

    private var isPad = false


    init {
        AiLog.log("AI:GunTask:", "gunResFile init")
        fileExists = false
        val screenInfo = RecordScreenHelper.getAdapterScreen()
        if (VariableHelper.isPubgmdh) {
            // On pubgMode, membership of the adapter screen value in this list marks a pad layout.
            // That makes the shared MatScanner start scanning at 40.
            isPad = screenInfo in arrayOf(
                1217, 1512, 1536, 1728, 1800
            )
        }
        if (isPad) {
            MatScanner.scanStart = 40
        }
        scale = RecordScreenHelper.scale
        lastScale = scale
        resFolder = "pics"

        val game = if (VariableHelper.isPubgmdh) "pubgmhd" else "pubg"
        // Templates live under <external files>/ai_res/pubgmhd or <external files>/ai_res/pubg. If
        // no context or directory is available, the path is empty.
        resRoot = VariableHelper.context?.getExternalFilesDir(null)
            ?.absolutePath?.plus(File.separator)?.plus("ai_res/$game") ?: ""
        reloadResources()

    }

    /**
     * Releases the native memory of the old template Mats before clearing the list, then reads
     * only the top-level .png files. Example: an 80x20 template at scale 1.5 is stored as 120x30.
     */
    private fun reloadResources() {
        resList.forEach { it.mat.release() }
        resList.clear()
        File(resRoot, resFolder).apply {
            val msg = if (exists()) {
                walk().maxDepth(1).filter { it.isFile }.filter {
                    it.extension == "png"
                }.forEach { file ->
                    AiLog.log("AI:GunTask:", "gunResFile ${file.absolutePath}")
                    val src = Imgcodecs.imread(file.absolutePath)
                    val gray = Mat()
                    Imgproc.cvtColor(src, gray, Imgproc.COLOR_BGR2GRAY)
                    src.release()
                    val resizedMat = Mat()
                    Imgproc.resize(
                        gray,
                        resizedMat,
                        org.opencv.core.Size(
                            gray.width() * scale, gray.height() * scale
                        )
                    )
                    gray.release()

                    // The file name without ".png" becomes the weapon name sent to the listener.
                    resList.add(ResBean(file.name.replace(".png", ""), resizedMat))

                    fileExists = true
                }
                "gunResFile add gun ${resList.size}"

            } else "gunResFile no exists $resRoot"
            AiLog.log("AI:GunTask:", msg)
        }
        fileCount = resList.size
    }

    /**
     * Only a point whose x is 1 is accepted. For example, Point(1, 180) sets the cutoff to 180.0;
     * any other x, or null, is ignored.
     */
    override fun setThresh(point: Point?) {
        point?.let { _point ->
            if (_point.x == 1) threshold = _point.y.toDouble()
        }
    }

    /**
     * Besides storing the boxes, this picks up the current scale and rebuilds the templates only
     * when the scale differs from the last build.
     */
    override fun setBoxInfo(boxInfo: List<BoxInfo>?) {
        this.boxInfos = boxInfo
        scale = RecordScreenHelper.scale
        if (lastScale != scale) {
            lastScale = scale
            reloadResources()
        }
    }

    override fun setBitmap(bitmap: Bitmap) {
        this.bitmap = bitmap
    }

    override fun setAiCallBack(callback: AiListener) {
        this.callback = callback
    }

    /**
     * setBitmap and setBoxInfo must have been called first, because the whole frame is converted
     * to a Mat up front and every box is cropped from it.
     */
    override fun execute() {
        AiLog.log("AI:GunTask:", "execute")
        val startTime = SystemClock.elapsedRealtime()

        AiLog.log("AI:GunTask:", "ini scaleX:$scaleX")
        AiLog.log("AI:GunTask:", "ini scaleY:$scaleY")
        AiLog.log("AI:GunTask:", "ini scale:$scale")
        AiLog.log("AI:GunTask:", "ini isPad:$isPad")
        AiLog.log("AI:GunTask:", "ini fileExists:$fileExists")
        AiLog.log("AI:GunTask:", "ini file size:$fileCount")
        AiLog.log("AI:GunTask:", "ini resLocalRoot:$resRoot/$resFolder")

        found = false
        changed = false

        // A pending crop capture resets the state so that matchGun runs this frame, since the
        // capture is taken inside matchGun.
        if (CropHelper.gunCrop) gunState = 0

        val cutMat = Mat()
        Utils.bitmapToMat(bitmap, cutMat)

        boxInfos?.filter {
            it.name == "gun1" || it.name == "gun2"
        }?.forEach { boxInfo ->
            when (boxInfo.name) {
                "gun1" -> {
                    var cropMat: Mat
                    // y is shifted by the edge offset, as in the backpack check. A box that passes
                    // the bounds test but still makes the Mat constructor throw is logged and
                    // skipped.
                    boxInfo.copy(y = boxInfo.y + RecordScreenHelper.edge).also { _b ->
                        try {
                            // the box must lie inside the screen
                            if (_b.x + _b.w <= RecordScreenHelper.getScreenWidth()
                                && _b.h + _b.y <= RecordScreenHelper.getScreenHeight()
                            ) {
                                cropMat = Mat(cutMat, org.opencv.core.Rect(_b.x, _b.y, _b.w, _b.h))
                            } else {
                                AiLog.log("RecognitionHelper", "${_b.desc} out box")
                                return@forEach
                            }
                        } catch (e: Exception) {
                            AiLog.log("AI:GunTask:", "gun1 cropMat ${e.message}")
                            return@forEach
                        }

                        (MatScanner.findPixelRegion(
                            cropMat, BrightPixelPredicate
                        )).also {
                            // found is OR-ed across both boxes, so one hit in either box prevents
                            // the end-of-frame reset.
                            found = found || it
                        }.takeIf { _found ->
                            _found
                        }?.let {
                            // A new or moved region position is treated as a new weapon. The state
                            // is cleared to force a match, and changed is set so the callback
                            // reports 1.
                            if (matchRow != MatScanner.foundRow || matchColumn != MatScanner.foundColumn || matchRow == 0 || matchColumn == 0) {
                                matchRow = MatScanner.foundRow
                                matchColumn = MatScanner.foundColumn
                                gunState = 0
                                changed = true
                            }
                            // Matching runs only when the state is not already 1. A frame that
                            // sets state 1 here calls matchGun and leads to exactly one callback:
                            // the named weapon with slot 1 when its score beats the threshold, or
                            // "无" with zeros when no name was set.
                            if (gunState != 1) {
                                gunState = 1
                                matchGun(cropMat, _b).also { _ai ->
                                    if (_ai.like > likeThreshold) {
                                        callback?.onResult(
                                            AiType.Gun, _ai.name, if (changed) 1 else 0, 1
                                        )
                                    }

                                    if (_ai.name.isEmpty())
                                        callback?.onResult(AiType.Gun, "无", 0, 0)
                                }
                            }
                        } ?: let {
                            (MatScanner.findPixelRegion(
                                cropMat,
                                YellowPixelPredicate

                            )).also {
                                found = found || it
                            }.takeIf { _found -> _found }
                                ?.let {
                                    gunState = 3
                                    callback?.onResult(AiType.Gun, "换弹", 0, 3)
                                }

                        }
                        cropMat.release()
                    }
                }

                "gun2" -> {
                    var cropMat: Mat
                    boxInfo.copy(y = boxInfo.y + RecordScreenHelper.edge).also { _b ->
                        try {
                            // the box must lie inside the screen
                            if (_b.x + _b.w <= RecordScreenHelper.getScreenWidth()
                                && _b.h + _b.y <= RecordScreenHelper.getScreenHeight()
                            ) {
                                cropMat = Mat(cutMat, org.opencv.core.Rect(_b.x, _b.y, _b.w, _b.h))
                            } else {
                                AiLog.log("RecognitionHelper", "${_b.desc} out box")
                                return@forEach
                            }
                        } catch (e: Exception) {
                            AiLog.log("AI:GunTask:", "gun2 cropMat ${e.message}")
                            return@forEach
                        }


                        (MatScanner.findPixelRegion(
                            cropMat, BrightPixelPredicate
                        )).also {
                            found = found || it
                        }.takeIf { _found -> _found }?.let {
                            // Same rule as gun1, applied to the second slot's position.
                            if (matchRow != MatScanner.foundRow || matchColumn != MatScanner.foundColumn || matchRow == 0 || matchColumn == 0) {
                                matchRow = MatScanner.foundRow
                                matchColumn = MatScanner.foundColumn
                                gunState = 0
                                changed = true
                            }
                            // Slot 2 uses state value 2, so after gun1 has set state 1 in the same
                            // frame, this branch still matches.
                            if (gunState != 2) {
                                gunState = 2
                                matchGun(
                                    cropMat,
                                    _b
                                ).also { _ai ->
                                    if (_ai.like > likeThreshold)
                                        callback?.onResult(AiType.Gun, _ai.name, if (changed) 1 else 0, 2)

                                    if (_ai.name.isEmpty())
                                        callback?.onResult(AiType.Gun, "无", 0, 0)
                                }
                            }
                        } ?: let {
                            (MatScanner.findPixelRegion(
                                cropMat, YellowPixelPredicate
                            )).also {
                                found = found || it
                            }.takeIf { _found -> _found }?.let {
                                gunState = 3
                                callback?.onResult(AiType.Gun, "换弹", 0, 3)
                            }
                        }
                        cropMat.release()
                    }
                }
            }
        }
        cutMat.release()

        // Neither box showed a bright or yellow region, so the state is cleared and "无" is
        // reported once for the frame.
        if (!found) {
            gunState = 0
            callback?.onResult(AiType.Gun, "无", 0, 0)
        }

        AiLog.log(
            "AI:GunTask:",
            "recognitionGun $gunState : time ${SystemClock.elapsedRealtime() - startTime}"
        )
    }

    /**
     * Clearing the state makes the next bright detection run template matching again.
     */
    override fun reset() {
        AiLog.log("AI:GunTask:", "gun reset")
        gunState = 0
    }

    /**
     * Returns the name and score of the best-scoring template above likeThreshold, or an empty
     * name with 0.0 when none qualifies. The crop is turned to gray and binarised with threshold
     * before matching. The Mat it works on is released before returning.
     */
    private fun matchGun(cropMat: Mat, boxInfo: BoxInfo): AiBean {
        (if (scaleX == 1f && scaleY == 1f) cropMat
        else Mat().also {
            Imgproc.resize(
                cropMat, it, org.opencv.core.Size(
                    boxInfo.w.toDouble() * scaleX, boxInfo.h.toDouble() * scaleY
                )
            )
            cropMat.release()
        }).let { croppedMat ->
            val finalBean = AiBean("", 0.0)
            AiLog.log(
                "AI:GunTask:",
                "select ${boxInfo.name} w:${croppedMat.width()} h:${croppedMat.height()}"
            )
            Imgproc.cvtColor(croppedMat, croppedMat, Imgproc.COLOR_BGR2GRAY)
            Imgproc.threshold(
                croppedMat, croppedMat, threshold, 255.0, Imgproc.THRESH_BINARY
            )

            // One-shot capture: the flag is consumed, gunNo is incremented, and the processed crop
            // is shown and saved as "枪N.png".
            if (CropHelper.gunCrop) {
                CropHelper.gunCrop = false
                ++CropHelper.gunNo
                val fileName = "枪${CropHelper.gunNo}.png"
                val bitmap = Bitmap.createBitmap(croppedMat.width(), croppedMat.height(), Bitmap.Config.ARGB_8888)
                Utils.matToBitmap(croppedMat, bitmap)
                RecordScreenApi.showBitmap(fileName, bitmap)
                RecordScreenHelper.saveBitmap(fileName, bitmap)
            }

            var bestLike = 0.0
            // Skips templates whose width and height compare with the crop in opposite directions.
            // Example: a 100x40 crop with a 120x30 template is skipped.
            resList.forEach { res ->
                if ((res.mat.width() > croppedMat.width() && res.mat.height() < croppedMat.height()) || (res.mat.width() < croppedMat.width() && res.mat.height() > croppedMat.height())) {
                    return@forEach
                }
                res.mat.let { resMat ->
                    try {
                        // A template larger than the crop in both dimensions gives a negative size
                        // and scores 0.0. Example: a 100x40 crop with a 120x50 template gives 100
                        // - 120 + 1 = -19.
                        val resultRows = croppedMat.cols() - resMat.cols() + 1
                        val resultCols = croppedMat.rows() - resMat.rows() + 1
                        if (resultRows < 0 || resultCols < 0) 0.0
                        else
                            Mat(
                                resultRows, resultCols, org.opencv.core.CvType.CV_32FC1
                            ).let { resultMat ->
                                Imgproc.matchTemplate(
                                    croppedMat,
                                    resMat,
                                    resultMat,
                                    Imgproc.TM_CCOEFF_NORMED
                                )
                                // maxVal is the best normalised correlation anywhere in the crop,
                                // in the range -1 to 1.
                                Core.minMaxLoc(resultMat).also {
                                    resultMat.release()
                                }.maxVal
                            }
                    } catch (e: Exception) {
                        // Any OpenCV failure on a template is scored 0.0, so that template cannot
                        // win.
                        0.0
                    }
                }.also { maxSim ->
                    if (maxSim > likeThreshold && maxSim > bestLike) {
                        AiLog.log(
                            "AI:GunTask:", "**********${res.name} $maxSim"
                        )
                        finalBean.name = res.name
                        finalBean.like = maxSim
                        bestLike = maxSim
                    } else {
                        AiLog.log(
                            "AI:GunTask:", "..........${res.name} $maxSim"
                        )
                    }
                }
            }
            croppedMat.release()
            return finalBean
        }
    }


}
