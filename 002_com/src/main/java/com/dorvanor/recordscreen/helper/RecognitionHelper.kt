package com.dorvanor.recordscreen.helper

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import com.dorvanor.recordscreen.data.BoxInfo
import com.dorvanor.util.Logcat
import com.dorvanor.util.ReflectionHelper
import org.opencv.core.Core
import org.opencv.core.CvType
import org.opencv.core.Mat
import org.opencv.core.MatOfPoint
import org.opencv.core.Rect
import org.opencv.core.Scalar
import org.opencv.imgproc.Imgproc
import kotlin.math.abs

object RecognitionHelper {
    /**
     * 人物姿态
     */
    fun posturePosition(src: Mat): Rect? {
        var temp = src.clone()
        val dst = Mat()
        Imgproc.cvtColor(temp, dst, Imgproc.COLOR_RGB2GRAY)
        temp.release()
        temp = dst.clone()
        temp = temp.also {
            Imgproc.Canny(it, it, 40.0, 3.0 * 40, 3)
        }
        val contours: MutableList<MatOfPoint> = ArrayList()
        val vRect: MutableList<Rect> = ArrayList()
        val hierarchy = Mat()
        Imgproc.findContours(temp, contours, hierarchy, Imgproc.RETR_EXTERNAL, Imgproc.CHAIN_APPROX_SIMPLE)
        var size = 0
        for (contour in contours) {

            val r = Imgproc.boundingRect(contour)
            // 近似正方形且边长在 100~150 之间
            if (abs(r.width - r.height) <= 10) {
                if (r.width < 100) continue
                if (r.width > 150) continue
                if (r.height < 100) continue
                if (r.height > 150) continue
                size++
                vRect.add(r)
            }
        }
        for (tRect in vRect) {
            Imgproc.rectangle(temp, tRect.tl(), tRect.br(), Scalar(0.0, 0.0, 255.0), 1, Imgproc.LINE_AA, 0)
        }
        contours.forEach { it.release() }
        listOf(temp, dst, hierarchy).forEach { it.release() }
        return if (size == 1) vRect.firstOrNull() else null
    }

    /**
     * 枪的位置
     */
    fun gunPosition(src: Mat): Rect? {
        var temp = src.clone()
        val dst = Mat()
        Imgproc.cvtColor(temp, dst, Imgproc.COLOR_RGB2GRAY)
        temp.release()
        temp = dst.clone()
        temp = temp.also {
            Imgproc.Canny(it, it, 40.0, 3.0 * 40, 3)
        }
        val contours: MutableList<MatOfPoint> = ArrayList()
        val vRect: MutableList<Rect> = ArrayList()
        val hierarchy = Mat()
        Imgproc.findContours(temp, contours, hierarchy, Imgproc.RETR_EXTERNAL, Imgproc.CHAIN_APPROX_SIMPLE)
        var size = 0
        for (contour in contours) {

            val r = Imgproc.boundingRect(contour)
            // 宽高比 3~4，宽 200~300，高 50~100
            if (r.width / r.height < 3) continue
            if (r.width / r.height > 4) continue

            if (r.width < 200) continue
            if (r.width > 300) continue
            if (r.height < 50) continue
            if (r.height > 100) continue
            size++
            vRect.add(r)
        }
        for (tRect in vRect) {
            Imgproc.rectangle(temp, tRect.tl(), tRect.br(), Scalar(0.0, 0.0, 255.0), 1, Imgproc.LINE_AA, 0)
        }
        contours.forEach { it.release() }
        listOf(temp, dst, hierarchy).forEach { it.release() }
        return if (size == 1) vRect.firstOrNull() else null
    }

    /**
     * 模板匹配
     */
    fun matchTemplate(mat: Mat, template: Mat): Double {
        return try {
            val resultCols = mat.cols() - template.cols() + 1
            val resultRows = mat.rows() - template.rows() + 1
            if (resultCols >= 0 && resultRows >= 0) {
                val result = Mat(resultCols, resultRows, CvType.CV_32FC1)
                Imgproc.matchTemplate(mat, template, result, Imgproc.TM_CCOEFF_NORMED)
                val minMaxLocResult = Core.minMaxLoc(result)
                result.release()
                minMaxLocResult.maxVal
            } else {
                0.0
            }
        } catch (e: Exception) {
            Logcat.e(ReflectionHelper.ALLATORIxDEMO(""), e.message.toString())
            0.0
        }
    }

    /**
     * 根据旋转角度调整bitmap图片的显示方向
     *
     * @param bm
     * 需要翻转的bitmap
     * @param orientationDegree
     * 需要翻转的角度
     * @return Bitmap
     */
    fun adjustPhotoRotation2(bm: Bitmap, orientationDegree: Int): Bitmap {
        val m = Matrix()
        m.setRotate(orientationDegree.toFloat(), bm.width.toFloat() / 2,
            bm.height.toFloat() / 2)
        var targetX = 0f
        var targetY = 0f
        if (orientationDegree == 90) {
            targetX = bm.height.toFloat()
            targetY = 0.toFloat()
        } else {
            targetX = 0f
            targetY = bm.width.toFloat()
        }
        val values = FloatArray(9)
        m.getValues(values)
        val x1 = values[Matrix.MTRANS_X]
        val y1 = values[Matrix.MTRANS_Y]
        m.postTranslate(targetX - x1, targetY - y1)
        val bm1 = Bitmap.createBitmap(bm.height, bm.width, Bitmap.Config.ARGB_8888)
        val paint = Paint()
        val canvas = Canvas(bm1)
        canvas.drawBitmap(bm, m, paint)
        return bm1
    }

    /**
     * 图片旋转调正
     */
    fun adjustPhotoRotation(bitmap: Bitmap, degree: Int): Bitmap? {
        val matrix = Matrix()
        matrix.setRotate(degree.toFloat(), bitmap.width.toFloat() / 2, bitmap.height.toFloat() / 2)
        return try {
            Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        } catch (e: OutOfMemoryError) {
            null
        }
    }


    /**
     * 获取局部位图
     */
    fun cropMat(mat: Mat, info: BoxInfo): Mat? {
        return if ( info.x + info.w <= RecordScreenHelper.screenHeight &&  info.h + info.y <= RecordScreenHelper.screenWidth) Mat(
                mat,
                Rect( info.x,  info.y,  info.w,  info.h)
            ) else null
    }
}
