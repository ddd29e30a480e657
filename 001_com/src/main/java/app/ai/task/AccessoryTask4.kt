/*
 * Recognises weapon sights and attachments in screen frames by template matching them against PNG
 * templates stored in app storage. The constructor loads the templates as grayscale images scaled
 * by RecordScreenHelper.scale into four lists, and setBoxInfo reloads them whenever that scale
 * changes. A caller sets a frame with setBitmap and regions with setBoxInfo, then calls execute.
 * execute crops each region named sight1, sight2, accessory1 or accessory2, gates it on
 * MatScanner.containsDarkRegion, and reports one result per slot through the AiListener under a
 * numeric level code. matchAccessory binarizes the crop on the sight and muzzle paths, can dump
 * the processed crop once when a CropHelper flag is set, and keeps the template with the highest
 * normalized correlation above a threshold.
 */
package app.ai.task

import android.graphics.Bitmap
import android.graphics.Point
import android.os.SystemClock
import app.ai.vision.AiLog
import app.ai.vision.MatScanner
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

/**
 * 配件识别
 */
class AccessoryTask4: IAiTask {
    /**
     * Frame to scan. execute converts it to a Mat without a null check, so setBitmap must be
     * called before execute.
     */
    private var bitmap: Bitmap? = null
    /**
     * Regions from setBoxInfo. When this is null, execute only logs, converts the frame and
     * releases it, and reports nothing.
     */
    private var boxInfos : List<BoxInfo>? = null
    /**
     * Receives every result. Calls go through safe calls, so results are dropped when no listener
     * is set.
     */
    private var aiCallback: AiListener? = null

    /**
     * Muzzle templates. Each ResBean holds a grayscale Mat that is released on reload. A file
     * whose name contains several of the keywords is added to several lists, and those entries
     * share one Mat.
     */
    private var muzzleRes = mutableListOf<ResBean>()
    private var gripRes = mutableListOf<ResBean>()
    private var buttRes = mutableListOf<ResBean>()
    private var sightRes = mutableListOf<ResBean>()

    /**
     * A template counts only when its TM_CCOEFF_NORMED score is strictly above this value.
     */
    private var accessoryThreshold = 0.40     // 配件识别阈值

    /**
     * Score bar for sights. The butt loop in matchAccessory also compares against this value.
     */
    private var sightThreshold = 0.40         // 瞄准镜识别阈值
    /**
     * Cutoff for binarizing sight crops. init sets it to 150 or 160 depending on
     * VariableHelper.isPubgmdh.
     */
    private var sightBinarizeThreshold = 150.0
    /**
     * The shown code never assigns scaleX or scaleY, so they stay 1.0 and matchAccessory uses the
     * crop without resizing.
     */
    @Volatile
    private var scaleX = 1.0f // 横向缩放
    @Volatile
    private var scaleY = 1.0f // 纵向缩放

    /**
     * Template scale copied from RecordScreenHelper.scale. lastScale holds the value the templates
     * were last loaded with, so setBoxInfo can detect a change.
     */
    var scale = 1.0
    var lastScale = 1.0
    private var accessoryName = ""
    private var sightDirName = ""

    /**
     * Set to true once any PNG has been read. These flags are only logged, in execute.
     */
    private var accessoryLoaded = false
    private var sightLoaded = false

    /**
     * Has the form external-files-dir/ai_res/pubg or /pubgmhd. It becomes an empty string when the
     * context or external dir is unavailable.
     */
    private var resDir = ""

    /**
     * resDir and the folder names must be assigned before the two load calls at the end, because
     * those calls read them.
     */
    init {
        AiLog.log("AI:AccessoryTask2:","accessoryResFile init")
        accessoryLoaded = false
        sightLoaded = false
        scale = RecordScreenHelper.scale
        lastScale = scale
        // Both branches use the same attachment folder; only the sight folder name differs.
        if(VariableHelper.isPubgmdh){
            accessoryName = "peijian"
            sightDirName = "qs"
        }else{
            accessoryName = "peijian"
            sightDirName = "sight"
        }

        //----------瞄准镜专用二值化参数
        val game = if (VariableHelper.isPubgmdh) "pubgmhd" else "pubg"
        if(VariableHelper.isPubgmdh){
            sightBinarizeThreshold = 150.0
        }else{
            sightBinarizeThreshold = 160.0
        }
        resDir = VariableHelper.context?.getExternalFilesDir(null)
            ?.absolutePath?.let { it + File.separator + "ai_res/" + game } ?: ""
        loadAccessoryRes()
        loadSightRes()
    }

    // 加载配件资源，只在分辨率改变的时候重新加载
    private fun loadAccessoryRes() {
        // The Mats are released before the lists are cleared, because dropping the references
        // alone does not free OpenCV native memory.
        muzzleRes.forEach { it.mat.release() }
        gripRes.forEach { it.mat.release() }
        buttRes.forEach { it.mat.release() }
        muzzleRes.clear()
        gripRes.clear()
        buttRes.clear()

        // walk with maxDepth(1) reads only top-level .png files. If the folder is missing, the
        // lists stay empty, so every later match scores 0 and reports no result.
        val accessoryFile = File(resDir, accessoryName)
        if (accessoryFile.exists()) {
            accessoryFile.walk().maxDepth(1).filter { it.isFile }.filter { it.extension == "png" }.forEach { img ->
                AiLog.log("AI:AccessoryTask2:", "${"AccessoryResFile ${img.absolutePath}"}")
                // imread gives BGR, which is turned into gray and then resized by scale. For
                // example, a 60×40 template at scale 1.5 becomes 90×60.
                val pngMat = Imgcodecs.imread(img.absolutePath)
                val mat = Mat()
                Imgproc.cvtColor(pngMat, mat, Imgproc.COLOR_BGR2GRAY)// 灰度
                pngMat.release()
                val resizePngMat = Mat()
                val size = org.opencv.core.Size(mat.width() * scale, mat.height() * scale)
                Imgproc.resize(mat, resizePngMat, size)
                mat.release()
                // The three substring checks are independent, so one file can feed more than one
                // list.
                if (img.name.contains("muzzle")) muzzleRes.add(ResBean(img.name.replace(".png",""),resizePngMat))
                if (img.name.contains("grip")) gripRes.add(ResBean(img.name.replace(".png",""),resizePngMat))
                if (img.name.contains("butt")) buttRes.add(ResBean(img.name.replace(".png",""),resizePngMat))
                accessoryLoaded = true
            }
            AiLog.log("AI:AccessoryTask2:", "${"accessoryResFile add muzzle ${muzzleRes.size}"}")
            AiLog.log("AI:AccessoryTask2:", "${"accessoryResFile add grip ${gripRes.size}"}")
            AiLog.log("AI:AccessoryTask2:", "${"accessoryResFile add butt ${buttRes.size}"}")
        } else {
            AiLog.log("AI:AccessoryTask2:", "${"accessoryResFile no exists $resDir"}")
        }
    }

    /**
     * Same load steps as loadAccessoryRes, but every PNG in the sight folder goes into a single
     * list.
     */
    private fun loadSightRes() {
        sightRes.forEach { it.mat.release() }
        sightRes.clear()

        val sightFile = File(resDir, sightDirName)
        if (sightFile.exists()) {
            sightFile.walk().maxDepth(1).filter { it.isFile }.filter { it.extension == "png" }.forEach { img ->
                AiLog.log("AI:AccessoryTask2:", "${"sightResFile ${img.absolutePath}"}")
                val pngMat = Imgcodecs.imread(img.absolutePath)
                val mat = Mat()
                Imgproc.cvtColor(pngMat, mat, Imgproc.COLOR_BGR2GRAY)// 灰度
                pngMat.release()
                val resizePngMat = Mat()
                val size = org.opencv.core.Size(mat.width() * scale, mat.height() * scale)
                Imgproc.resize(mat, resizePngMat, size)
                mat.release()
                sightRes.add(ResBean(img.name.replace(".png",""),resizePngMat))
                sightLoaded = true
            }
            AiLog.log("AI:AccessoryTask2:", "${"sightResFile add ${sightRes.size}"}")
        } else {
            AiLog.log("AI:AccessoryTask2:", "${"sightResFile no exists $resDir"}")
        }
    }

    /**
     * Intentionally empty, as is setThresh; this task keeps no per-run state to reset.
     */
    override fun reset() {
    }
    override fun setBitmap(bitmap: Bitmap) {
        this.bitmap = bitmap
    }

    /**
     * Templates are rebuilt only when the scale actually changed. For example, 1.0 then 0.75
     * reloads once, and further 0.75 calls do not. Call this before execute so the templates match
     * the current frame scale.
     */
    override fun setBoxInfo(box: List<BoxInfo>?) {
        boxInfos = box

        scale = RecordScreenHelper.scale
        if(lastScale != scale){
            lastScale = scale
            loadAccessoryRes()
            loadSightRes()
        }
    }

    /**
     * Cropping happens in one pass per box, and the result reporting for that box follows
     * immediately.
     */
    override fun execute() {
        AiLog.log("AI:AccessoryTask2:", "execute")
        // 开始计时
        val start = SystemClock.elapsedRealtime()
        AiLog.log("AI:AccessoryTask2:", "ini accessoryName:$accessoryName")
        AiLog.log("AI:AccessoryTask2:", "ini accessoryFileExists:$accessoryLoaded")
        AiLog.log("AI:AccessoryTask2:", "ini sightFileExists:$sightLoaded")
        // bitmapMat owns the pixel data, and every crop is a view into it, so it is released only
        // after all boxes are done.
        val bitmapMat = Mat()
        Utils.bitmapToMat(bitmap, bitmapMat)
        // Unknown box names fall through to the else branch and are skipped by return@forEach.
        boxInfos?.forEach {
            val cropMat: Mat?
            val info = when (it.name) {
                "sight1" -> {
                    // Only y is shifted, by RecordScreenHelper.edge. For example, y=100 with
                    // edge=20 makes the crop start at row 120.
                    val p = it.copy(x = it.x, y = it.y + RecordScreenHelper.edge, w = it.w, h = it.h)
                    // A thrown exception logs the error, releases the frame and returns from
                    // execute, so boxes later in the list get no callbacks in that run.
                    cropMat = try{
                        crop(bitmapMat,p)
                    } catch (e:Exception){
                        AiLog.log("AI:AccessoryTask2:", "sight1 cropMat ${e.message}")
                        bitmapMat.release()
                        return
                    }
                    p
                }
                "sight2" -> {
                    val p = it.copy(x = it.x, y = it.y + RecordScreenHelper.edge, w = it.w, h = it.h)
                    cropMat = try{
                        crop(bitmapMat,p)
                    } catch (e:Exception){
                        AiLog.log("AI:AccessoryTask2:", "sight2 cropMat ${e.message}")
                        bitmapMat.release()
                        return
                    }
                    p
                }
                "accessory1" ->{
                    val p = it.copy(x = it.x, y = it.y + RecordScreenHelper.edge, w = it.w, h = it.h)
                    cropMat = try{
                        crop(bitmapMat,p)
                    } catch (e:Exception){
                        AiLog.log("AI:AccessoryTask2:", "muzzle1 cropMat ${e.message}")
                        bitmapMat.release()
                        return
                    }
                    p
                }
                "accessory2" ->{
                    val p = it.copy(x = it.x, y = it.y + RecordScreenHelper.edge, w = it.w, h = it.h)
                    cropMat = try{
                        crop(bitmapMat,p)
                    } catch (e:Exception){
                        AiLog.log("AI:AccessoryTask2:", "muzzle2 cropMat ${e.message}")
                        bitmapMat.release()
                        return
                    }
                    p
                }
                else ->{
                    return@forEach
                }
            }

            // crop returns null when the box runs past the screen; in that case this box reports
            // nothing at all.
            if(cropMat == null) return@forEach

            //匹配配件
            when(info.name){
                "sight1" -> {
                    // Without a dark region, an empty result is still reported, so the consumer
                    // sees the sight slot as cleared.
                    val contains = MatScanner.containsDarkRegion(cropMat)
                    if(contains){
                        // part is ignored for sights because the sight branch in matchAccessory is
                        // chosen by info.name.
                        val aiBean = matchAccessory(cropMat, info, part = "")
                        if(aiBean.like > sightThreshold){
                            // The level code identifies the slot: 10 for sight1 and 20 for sight2.
                            // A match sends the name with count 1; otherwise an empty name with 0.
                            aiCallback?.onResult(AiType.Accessory, aiBean.name, 1, level = 10)
                        }else{
                            aiCallback?.onResult(AiType.Accessory, "", 0, level = 10)
                        }
                    }else{
                        cropMat.release()
                        aiCallback?.onResult(AiType.Accessory, "", 0, level = 10)
                    }
                }
                "sight2" -> {
                    val contains = MatScanner.containsDarkRegion(cropMat)
                    if(contains){
                        val aiBean = matchAccessory(cropMat, info, part = "")
                        if(aiBean.like > sightThreshold){
                            aiCallback?.onResult(AiType.Accessory, aiBean.name, 1, level = 20)
                        }else{
                            aiCallback?.onResult(AiType.Accessory, "", 0, level = 20)
                        }
                    }else{
                        cropMat.release()
                        aiCallback?.onResult(AiType.Accessory, "", 0, level = 20)
                    }
                }
                "accessory1" -> {
                    // One crop is matched three times, giving levels 11, 12 and 13 for muzzle,
                    // grip and butt; accessory2 uses 21, 22 and 23. The order matters. The muzzle
                    // step converts and binarizes matQ in place, and at scale 1.0 matQ is cropMat
                    // itself. Grip and butt therefore see the binarized crop, and the butt step
                    // releases it.
                    val contains = MatScanner.containsDarkRegion(cropMat)
                    if(contains) {
                        val muzzleBean = matchAccessory(cropMat, info, "muzzle")
                        if (muzzleBean.like > accessoryThreshold) {
                            aiCallback?.onResult(AiType.Accessory, muzzleBean.name, 1, level = 11)
                        } else {
                            // Misses on attachment slots report the placeholder name "无" with
                            // count 0, whereas misses on sights report an empty name.
                            aiCallback?.onResult(AiType.Accessory, "无", 0, level = 11)
                        }

                        val gripBean = matchAccessory(cropMat, info, "grip")
                        if (gripBean.like > accessoryThreshold) {
                            aiCallback?.onResult(AiType.Accessory, gripBean.name, 1, level = 12)
                        } else {
                            aiCallback?.onResult(AiType.Accessory, "无", 0, level = 12)
                        }

                        val buttBean = matchAccessory(cropMat, info, part = "butt")
                        if (buttBean.like > accessoryThreshold) {
                            aiCallback?.onResult(AiType.Accessory, buttBean.name, 1, level = 13)
                        } else {
                            aiCallback?.onResult(AiType.Accessory, "无", 0, level = 13)
                        }
                    }else{
                        cropMat.release()
                        aiCallback?.onResult(AiType.Accessory, "无", 0, level = 11)
                        aiCallback?.onResult(AiType.Accessory, "无", 0, level = 12)
                        aiCallback?.onResult(AiType.Accessory, "无", 0, level = 13)
                    }
                }
                "accessory2" -> {
                    val contains = MatScanner.containsDarkRegion(cropMat)
                    if(contains) {
                        val muzzleBean = matchAccessory(cropMat, info, "muzzle")
                        if (muzzleBean.like > accessoryThreshold) {
                            aiCallback?.onResult(AiType.Accessory, muzzleBean.name, 1, level = 21)
                        } else {
                            aiCallback?.onResult(AiType.Accessory, "无", 0, level = 21)
                        }

                        val gripBean = matchAccessory(cropMat, info, "grip")
                        if (gripBean.like > accessoryThreshold) {
                            aiCallback?.onResult(AiType.Accessory, gripBean.name, 1, level = 22)
                        } else {
                            aiCallback?.onResult(AiType.Accessory, "无", 0, level = 22)
                        }

                        val buttBean = matchAccessory(cropMat, info, part = "butt")
                        if (buttBean.like > accessoryThreshold) {
                            aiCallback?.onResult(AiType.Accessory, buttBean.name, 1, level = 23)
                        } else {
                            aiCallback?.onResult(AiType.Accessory, "无", 0, level = 23)
                        }
                    }else{
                        cropMat.release()
                        aiCallback?.onResult(AiType.Accessory, "无", 0, level = 21)
                        aiCallback?.onResult(AiType.Accessory, "无", 0, level = 22)
                        aiCallback?.onResult(AiType.Accessory, "无", 0, level = 23)
                    }
                }
            }
        }

        // This release comes after the loop because the crops share this Mat's data.
        bitmapMat.release()

        // Reports how many milliseconds the whole pass took, measured with elapsedRealtime.
        AiLog.log("AI:AccessoryTask2:", "recognitionAccessory : time ${SystemClock.elapsedRealtime() - start}")
    }
    override fun setAiCallBack(iAiListener: AiListener) {
        this.aiCallback = iAiListener
    }
    override fun setThresh(lineRegion: Point?) {
    }

    // 裁剪识别区域，超出屏幕时返回null
    private fun crop(mat: Mat, boxInfo: BoxInfo): Mat? {
        return if (boxInfo.x + boxInfo.w <= RecordScreenHelper.getScreenWidth()
            && boxInfo.h + boxInfo.y <= RecordScreenHelper.getScreenHeight()) {
            Mat(mat, org.opencv.core.Rect(boxInfo.x, boxInfo.y, boxInfo.w, boxInfo.h))
        } else {
            AiLog.log("RecognitionHelper", "${boxInfo.desc} out box")
            null
        }
    }

    // 配件识别
    private fun matchAccessory(
        q: Mat,
        info: BoxInfo,
        part: String
    ): AiBean {
        // matQ is either q itself or a resized copy. In the resize case q is released, so q must
        // not be used again.
        val matQ = if(scaleX == 1.0f && scaleY == 1.0f){
            q
        } else {
            val mat = Mat()
            val newSize = org.opencv.core.Size(info.w.toDouble() * scaleX, info.h.toDouble() * scaleY)
            Imgproc.resize(q, mat, newSize)
            q.release()
            mat
        }

        // Starts as an empty name with score 0.0 and is returned unchanged when no template
        // passes, so the caller's score test then fails.
        val aiBean = AiBean("", 0.0)
        AiLog.log("AI:AccessoryTask2:", "select ${info.name}")

        var maxValue = 0.0

        // Sight path: the crop is turned to gray, then pixels above sightBinarizeThreshold become
        // 255 and all others become 0.
        if (info.name.contains("sight")) {//瞄准镜走这里
            Imgproc.cvtColor(matQ, matQ, Imgproc.COLOR_BGR2GRAY)// 灰度
            Imgproc.threshold(matQ, matQ, sightBinarizeThreshold, 255.0, Imgproc.THRESH_BINARY)// 一级解二值化

            // Debug dump. The flag is cleared at once, so only one image is shown and saved each
            // time the flag is set, and the counter makes each file name unique.
            if (CropHelper.sightCrop) {
                CropHelper.sightCrop = false
                CropHelper.sightNo += 1
                val name = "倍镜${CropHelper.sightNo}.png"
                val resultBitmap = Bitmap.createBitmap(matQ.width(),matQ.height(),Bitmap.Config.ARGB_8888)
                Utils.matToBitmap(matQ, resultBitmap)
                RecordScreenApi.showBitmap(name,resultBitmap)
                RecordScreenHelper.saveBitmap(name,resultBitmap)
            }

            for (res in sightRes) {
                var like = 0.0
                // Templates that are wider but shorter than the crop, or narrower but taller, are
                // skipped. Sizes the w/h guard or matchTemplate reject leave like at 0.0.
                if (res.mat.width() > matQ.width() && res.mat.height() < matQ.height() || res.mat.width() < matQ.width() && res.mat.height() > matQ.height()) continue
                try {
                    // The result map has one cell per placement. For example, a 100×60 crop with
                    // an 80×50 template gives 21×11 positions.
                    val w = matQ.cols() - res.mat.cols() + 1
                    val h = matQ.rows() - res.mat.rows() + 1
                    if (w >= 0 && h >= 0) {
                        val result = Mat(w, h, org.opencv.core.CvType.CV_32FC1)
                        // TM_CCOEFF_NORMED scores range from -1 to 1. minMaxLoc's maxVal is the
                        // best placement anywhere in the crop.
                        Imgproc.matchTemplate(matQ, res.mat, result, Imgproc.TM_CCOEFF_NORMED)
                        val mmr = Core.minMaxLoc(result)
                        like = mmr.maxVal
                        result.release()
                    }
                } catch (e:Exception){
                }

                // Only a strictly higher score replaces the current best, so on a tie the template
                // visited first wins.
                if (like > sightThreshold && like > maxValue) {
                    AiLog.log("AI:AccessoryTask2:", "**********${res.name} $like")
                    aiBean.name = res.name
                    aiBean.like = like
                    maxValue = like
                } else {
                    AiLog.log("AI:AccessoryTask2:", "----------${res.name} $like")
                }
            }

            // This releases matQ; when no resize happened, that is the caller's cropMat, which
            // execute does not touch afterwards.
            matQ.release()
        }

        // Attachment path. Each call handles only the one part named by part.
        if (info.name.contains("accessory")) {
            if (part == "muzzle") {
                //枪口配件走这里
                Imgproc.cvtColor(matQ, matQ, Imgproc.COLOR_BGR2GRAY)// 灰度
                // Fixed cutoff of 36 for muzzles: pixels above it become white, the rest black.
                Imgproc.threshold(matQ, matQ, 36.0, 255.0, Imgproc.THRESH_BINARY)// 一级解二值化

                if (CropHelper.muzzleCrop ) {
                    CropHelper.muzzleCrop = false
                    CropHelper.muzzleNo += 1
                    val name = "枪口${CropHelper.muzzleNo}.png"
                    val resultBitmap = Bitmap.createBitmap(matQ.width(),matQ.height(),Bitmap.Config.ARGB_8888)
                    Utils.matToBitmap(matQ, resultBitmap)
                    RecordScreenApi.showBitmap(name,resultBitmap)
                    RecordScreenHelper.saveBitmap(name,resultBitmap)
                }

                for (res in muzzleRes) {
                    var like = 0.0
                    if (res.mat.width() > matQ.width() && res.mat.height() < matQ.height() || res.mat.width() < matQ.width() && res.mat.height() > matQ.height()) continue
                    try {
                        val w = matQ.cols() - res.mat.cols() + 1
                        val h = matQ.rows() - res.mat.rows() + 1
                        if (w >= 0 && h >= 0) {
                            val result = Mat(w, h, org.opencv.core.CvType.CV_32FC1)
                            Imgproc.matchTemplate(matQ, res.mat, result, Imgproc.TM_CCOEFF_NORMED)
                            val mmr = Core.minMaxLoc(result)
                            like = mmr.maxVal
                            result.release()
                        }
                    }catch (e:Exception){
                    }
                    if (like > accessoryThreshold && like > maxValue) {
                        AiLog.log("AI:AccessoryTask2:", "**********${res.name} $like")
                        aiBean.name = res.name
                        aiBean.like = like
                        maxValue = like
                    } else {
                        AiLog.log("AI:AccessoryTask2:", "----------${res.name} $like")
                    }
                }
            }
            // No conversion or threshold happens here. It relies on the earlier muzzle call having
            // already turned the shared matQ to binary gray in place.
            if (part == "grip") {
                if (CropHelper.gripCrop ) {
                    CropHelper.gripCrop = false
                    CropHelper.gripNo += 1
                    val name = "握把${CropHelper.gripNo}.png"
                    val resultBitmap = Bitmap.createBitmap(matQ.width(),matQ.height(),Bitmap.Config.ARGB_8888)
                    Utils.matToBitmap(matQ, resultBitmap)
                    RecordScreenApi.showBitmap(name,resultBitmap)
                    RecordScreenHelper.saveBitmap(name,resultBitmap)
                }

                for (res in gripRes) {
                    var like = 0.0
                    if (res.mat.width() > matQ.width() && res.mat.height() < matQ.height() || res.mat.width() < matQ.width() && res.mat.height() > matQ.height()) continue
                    try {
                        val w = matQ.cols() - res.mat.cols() + 1
                        val h = matQ.rows() - res.mat.rows() + 1
                        if (w >= 0 && h >= 0) {
                            val result = Mat(w, h, org.opencv.core.CvType.CV_32FC1)
                            Imgproc.matchTemplate(matQ, res.mat, result, Imgproc.TM_CCOEFF_NORMED)
                            val mmr = Core.minMaxLoc(result)
                            like = mmr.maxVal
                            result.release()
                        }
                    }catch (e:Exception){
                    }

                    if (like > accessoryThreshold && like > maxValue) {
                        AiLog.log("AI:AccessoryTask2:", "**********${res.name} $like")
                        aiBean.name = res.name
                        aiBean.like = like
                        maxValue = like
                    } else {
                        AiLog.log("AI:AccessoryTask2:", "----------${res.name} $like")
                    }
                }
            }
            // This branch ends by releasing matQ, so the butt call must be the last of the three
            // on a crop.
            if (part == "butt") {//枪托走这里

                if (CropHelper.buttCrop ) {
                    CropHelper.buttCrop = false
                    CropHelper.buttNo += 1
                    val name = "枪托${CropHelper.buttNo}.png"
                    val resultBitmap = Bitmap.createBitmap(matQ.width(),matQ.height(),Bitmap.Config.ARGB_8888)
                    Utils.matToBitmap(matQ, resultBitmap)
                    RecordScreenApi.showBitmap(name,resultBitmap)
                    RecordScreenHelper.saveBitmap(name,resultBitmap)
                }

                for (res in buttRes) {
                    var like = 0.0
                    if (res.mat.width() > matQ.width() && res.mat.height() < matQ.height() || res.mat.width() < matQ.width() && res.mat.height() > matQ.height()) continue
                    try {
                        val w = matQ.cols() - res.mat.cols() + 1
                        val h = matQ.rows() - res.mat.rows() + 1
                        if (w >= 0 && h >= 0) {
                            val result = Mat(w, h, org.opencv.core.CvType.CV_32FC1)
                            Imgproc.matchTemplate(matQ, res.mat, result, Imgproc.TM_CCOEFF_NORMED)
                            val mmr = Core.minMaxLoc(result)
                            like = mmr.maxVal
                            result.release()
                        }
                    } catch (e:Exception){
                    }
                    // Butt candidates are measured against sightThreshold, not accessoryThreshold.
                    if (like > sightThreshold && like > maxValue) {
                        AiLog.log("AI:AccessoryTask2:", "**********${res.name} $like")
                        aiBean.name = res.name
                        aiBean.like = like
                        maxValue = like
                    } else {
                        AiLog.log("AI:AccessoryTask2:", "----------${res.name} $like")
                    }

                }
                matQ.release()
            }
        }
        // Returns the best name and score found, or the empty starting values if nothing passed.
        return aiBean
    }


}
