/*
 * Finds which scope template best matches the mirror box of a captured frame and reports its name.
 * init picks the resource folder and binarization threshold from VariableHelper.isPubgmdh and
 * loads grayscale PNG templates scaled to RecordScreenHelper.scale. setBitmap and setBoxInfo must
 * supply the frame and boxes before execute, and setBoxInfo reloads the templates whenever the
 * scale changes. execute crops the box, rejects crops without a dark region, binarizes the rest
 * and scores every template with TM_CCOEFF_NORMED. A score above 0.65 is reported with status 1;
 * anything lower is reported as an empty name with status 0.
 */
package app.ai.task

import android.graphics.Bitmap
import android.graphics.Point
import android.os.SystemClock
import com.dorvanor.library_ai.api.RecordScreenApi
import com.dorvanor.library_ai.core.AiType
import com.dorvanor.library_ai.core.IAiTask
import com.dorvanor.library_ai.data.AiBean
import com.dorvanor.library_ai.data.BoxInfo
import com.dorvanor.library_ai.data.ResBean
import com.dorvanor.library_ai.helper.CropHelper
import com.dorvanor.library_ai.helper.RecordScreenHelper
import com.dorvanor.library_ai.helper.VariableHelper
import app.ai.vision.AiLog
import app.ai.vision.MatScanner
import java.io.File
import org.opencv.android.Utils
import org.opencv.core.Core
import org.opencv.core.Mat
import org.opencv.imgcodecs.Imgcodecs
import org.opencv.imgproc.Imgproc

class MirrorTask2: IAiTask {

    private var bitmap: Bitmap? = null
    private var box: List<BoxInfo>? = null

    private  var aiListener: AiListener? = null
    /**
     * Owned here: loadTemplates releases every held Mat before refilling the list, so nothing else
     * should keep references to these Mats.
     */
    private var templates = ArrayList<ResBean>()

    /**
     * TM_CCOEFF_NORMED scores range from -1 to 1; a template must strictly exceed this value to be
     * reported.
     */
    private val matchThreshold: Double = 0.65
    /**
     * Starting value only: init overrides it, and setThresh can replace it at runtime.
     */
    private var thresh = 150.0

    private  val scaleX = 1.0f
    private val scaleY = 1.0f

    /**
     * scale follows RecordScreenHelper.scale, and lastScale holds the scale the templates were
     * last resized for, so setBoxInfo can detect a change.
     */
    private var scale : Double = 1.0
    private var lastScale = 1.0

    private var resDirName = "qs"
    /**
     * Set once at least one template loads; execute only logs it.
     */
    private var fileExists = false
    private var resRoot = ""
    private var fileCount = 0

    init{
        templates.clear()
        fileExists = false
        scale = RecordScreenHelper.scale
        lastScale = scale

        val pack = if(VariableHelper.isPubgmdh)  "pubgmhd" else "pubg"

        // 准镜二值化阈值
        thresh = if(VariableHelper.isPubgmdh) 150.0 else 160.0

        // getExternalFilesDir can return null when external storage is unavailable, and then
        // resRoot is left empty.
        val directory = VariableHelper.context?.getExternalFilesDir(null)
        if(directory != null) {
            resRoot = directory.absolutePath + File.separator + "ai_res/${pack}"
        }
        else
            resRoot = ""

        loadTemplates()
    }


    /**
     * Rebuilds the template list from the top level of <resRoot>/qs. Each .png is read, converted
     * to gray and resized by scale, so a 40x20 template at scale 1.5 becomes 60x30. The file name
     * without .png becomes the template name.
     */
    fun loadTemplates() {
        // Frees the native memory of the previous set first; clearing the list alone would leak
        // those Mats on every reload.
        templates.forEach { it.mat.release() }
        templates.clear()

        val resDirectory  = File(resRoot, resDirName)
        if(resDirectory.exists()){
            resDirectory.walk().maxDepth(1).filter { it.isFile }.filter { it.extension == "png" }
                .forEach {
                    AiLog.log("AI:MirrorTask:", "mirrorResFile " + it.absolutePath)
                    val mat = Imgcodecs.imread(it.absolutePath)
                    // 将mat转换
                    val grayMat = Mat()
                    Imgproc.cvtColor(mat, grayMat, Imgproc.COLOR_BGR2GRAY)
                    mat.release()

                    val rzMat = Mat()
                    Imgproc.resize(grayMat, rzMat, org.opencv.core.Size(grayMat.width()*scale, grayMat.height()*scale ))
                    grayMat.release()

                    val name = it.name.replace(".png", "")
                    templates.add(ResBean(name,  rzMat))
                    fileExists = true
                }
                AiLog.log("AI:MirrorTask:", "mirrorResFile add " + templates.size)
        }
        else AiLog.log("AI:MirrorTask:", "mirrorResFile no exists " + resRoot)

        // Only logged by execute.
        fileCount = templates.size
    }


    override fun setBitmap(bm: Bitmap) {
        bitmap = bm
    }

    override fun setBoxInfo(value: List<BoxInfo>?) {
        box = value

        // 缩放比例变化时重新加载模板
        scale = RecordScreenHelper.scale
        // Reloading here rather than in execute keeps the templates in step with the capture scale
        // before the next match runs.
        if (lastScale != scale) {
            lastScale = scale
            loadTemplates()
        }
    }

    override fun setAiCallBack(listener: AiListener) {
        aiListener = listener
    }

    // 设置阈值
    override  fun setThresh(value: Point?){
        value?.let{
            // Only a Point whose x is 1 is accepted, and its y becomes the threshold, so (1, 170)
            // sets 170.0. Null or any other x leaves the threshold unchanged.
            if(it.x == 1){
                thresh = value.y.toDouble()
            }
        }
    }

    override fun  reset(){}



    override fun  execute(){

        AiLog.log("AI:MirrorTask:", "execute")

        val start = SystemClock.elapsedRealtime()
        AiLog.log("AI:MirrorTask:", "ini scale:${scale}")
        AiLog.log("AI:MirrorTask:", "ini fileExists:${fileExists}")
        AiLog.log("AI:MirrorTask:", "ini file size:${fileCount}")
        AiLog.log("AI:MirrorTask:", "ini resLocalRoot:${resRoot}/${resDirName}")
        // Holds the best match so far; a like of 0.0 means nothing has matched yet.
        var ai = AiBean("", 0.0)
        val mat = Mat()
        Utils.bitmapToMat(bitmap, mat)

        // 取 mirror 控件
        val boxInfo = box?.singleOrNull{ it.name == "mirror" }
        // If no box is named exactly mirror, or more than one is, singleOrNull yields null and no
        // result is sent for this frame.
        boxInfo?.let {
            // The box is shifted down by RecordScreenHelper.edge before cropping, the same offset
            // the posture and probe tasks apply.
            var boxInfo = it.copy(y = it.y + RecordScreenHelper.edge)

            var cropMat:Mat? = null
            try {
                // Crops only when the box's right and bottom edges fit inside the screen size;
                // otherwise cropMat stays null and the listener is not called.
                if (boxInfo.x + boxInfo.w <= RecordScreenHelper.getScreenWidth() && boxInfo.h + boxInfo.y <= RecordScreenHelper.getScreenHeight()) {
                    cropMat = Mat( mat,  org.opencv.core.Rect(boxInfo.x, boxInfo.y, boxInfo.w, boxInfo.h))
                } else {
                    AiLog.log("RecognitionHelper", "${boxInfo.desc} out box")
                }

            }catch ( e: Exception){
                AiLog.log("AI:MirrorTask:", "mirror cropMat " + e.message)
                mat.release()
                return
            }

            cropMat?.let{ cropedMat ->
                if( !MatScanner.containsDarkRegion(cropedMat) ){
                    aiListener?.onResult(AiType.Mirror, "", 0, 10)
                    cropedMat.release()
                    return@let
                }
                var aiResMat = cropedMat
                if(scaleX != 1.0f || scaleY != 1.0f){
                    var rzMat = Mat()
                    Imgproc.resize(cropedMat, rzMat, org.opencv.core.Size(boxInfo.w.toDouble()*scaleX, boxInfo.h.toDouble()*scaleY))
                    cropedMat.release()
                    aiResMat = rzMat
                }

                AiLog.log("AI:MirrorTask:", "select " + boxInfo.name)

                // 这里要转换成灰度图
                Imgproc.cvtColor(aiResMat, aiResMat, Imgproc.COLOR_BGR2GRAY)

                // 二值化 (THRESH_BINARY)
                Imgproc.threshold(aiResMat, aiResMat, thresh, 255.0, Imgproc.THRESH_BINARY)

                // 开始识别
                val name = boxInfo.name

                if (name.contains("mirror")) {

                    // When CropHelper.mirrorCrop is set, the binarized crop is shown and saved
                    // under a number taken from the incremented mirrorNo. The flag is then
                    // cleared, so only one frame is saved per request.
                    if(CropHelper.mirrorCrop) {
                        CropHelper.mirrorCrop = false
                        CropHelper.mirrorNo = CropHelper.mirrorNo + 1

                        val no = CropHelper.mirrorNo
                        val fileName = "\u51c6\u955c"+"${no}.png"
                        val bm = Bitmap.createBitmap(aiResMat.width(), aiResMat.height(), Bitmap.Config.ARGB_8888)
                        Utils.matToBitmap(aiResMat, bm)
                        RecordScreenApi.showBitmap(fileName, bm)
                        RecordScreenHelper.saveBitmap(fileName, bm)
                    }

                    var maxLike = 0.0
                    for (res in templates) {

                        // 先判断大小是否可以匹配
                        if (res.mat.width() > aiResMat.width() && res.mat.height() < aiResMat.height() ||
                            res.mat.width() < aiResMat.width() && res.mat.height() > aiResMat.height()
                        ) continue

                        // 把匹配包起来，容许异常发生
                        var like = try {
                            val matTemplate = res.mat

                            // The score map is (crop width - template width + 1) by (crop height -
                            // template height + 1). For example, a 100x40 crop with a 60x30
                            // template gives 41x11. A negative count means the template cannot
                            // fit, and it scores 0.
                            val resultRows = aiResMat.cols() - matTemplate.cols() + 1
                            val resultCols = aiResMat.rows() - matTemplate.rows() + 1
                            if (resultRows >= 0 && resultCols >= 0) {
                                val matR = Mat(resultRows, resultCols, org.opencv.core.CvType.CV_32FC1)

                                // TM_CCOEFF_NORMED
                                Imgproc.matchTemplate(aiResMat, matTemplate, matR, Imgproc.TM_CCOEFF_NORMED)

                                // maxVal is the best correlation anywhere in the crop; where it
                                // occurs is not used.
                                var mm = Core.minMaxLoc(matR)
                                matR.release()
                                mm.maxVal
                            } else {
                                0.0
                            }
                        } catch (e: Exception) {
                            0.0
                        }
                        // A template becomes the best only if it beats both 0.65 and every earlier
                        // score; on a tie the earlier template keeps the slot.
                        if (like > matchThreshold && like > maxLike) {
                            AiLog.log("AI:MirrorTask:", "**********" + res.name  + " " + like)
                            ai.name = res.name
                            ai.like = like
                            maxLike = like
                        } else {
                            AiLog.log("AI:MirrorTask:", "----------" + res.name  + " " + like)
                        }
                    }
                }

                aiResMat.release()

                // Both outcomes report level 10; only a hit carries status 1 and the template
                // name.
                if (ai.like > matchThreshold) {
                    aiListener?.onResult(AiType.Mirror, ai.name, 1, 10)
                } else {
                    aiListener?.onResult(AiType.Mirror, "", 0, 10)
                }
            }
        }
        // Reached on every path except the crop exception, which released mat itself, including
        // the early return from the dark-region check.
        mat.release()
        AiLog.log("AI:MirrorTask:", "recognitionMirror : time " + (SystemClock.elapsedRealtime() - start))
    }


}
