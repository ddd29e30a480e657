package com.dorvanor.library_ai.helper

import android.graphics.Bitmap
import android.graphics.Color

import androidx.annotation.Keep

import org.opencv.core.Mat

@Keep
object CropHelper {

    /**
     * A one-byte sample counts as an edge only when it is 0. Any longer sample needs its first
     * three bytes all 0, so a two-byte array throws.
     */
    private fun isEdge(byteArray: ByteArray): Boolean {
        val int1 = byteArray[0].toInt() and 0xff

        if (byteArray.size == 1) {
            return (int1 == 0)
        } else {
            val int2 = byteArray[1].toInt() and 0xff
            val int3 = byteArray[2].toInt() and 0xff
            return (int1 == 0 && int2 == 0 && int3 == 0)
        }
    }

    /**
     * Alpha is ignored, so transparent black and opaque black both count as edge pixels.
     */
    private fun isEdge2(pixel: Int): Boolean {
        val red = Color.red(pixel)
        val green = Color.green(pixel)
        val blue = Color.blue(pixel)
        return (red == 0 && green == 0 && blue == 0)
    }

    /**
     * Returns the first i in 0..lastRow, inclusive of lastRow, whose sample fails exe. The inner
     * range column..column visits a single j. A result of 0 means either that i = 0 failed or that
     * nothing failed.
     */
    private fun isSelectCheck5(mat: Mat, exe: (ByteArray) -> Boolean): Int {
        val sample = ByteArray(mat.channels())
        val lastRow = mat.rows() / 5
        val column = mat.cols() / 5

        var count: Int = 0
        val iteratorA = 0..lastRow
        for (i in iteratorA) {
            val iteratorB = column..column
            for (j in iteratorB) {
                mat.get(i, j, sample)
                val result = exe.invoke(sample)
                if (!result) {
                    count++
                }
                if (count > 0) {
                    return i
                }
            }
        }
        return 0;
    }

    /**
     * Walks column width/5 down rows 0 until height/5. For example, a 500x1000 bitmap checks
     * column 100, rows 0..199. Returns 0 both when row 0 fails and when no row does.
     */
    private fun isSelectCheck52(bitMap: Bitmap, exe: (Int) -> Boolean): Int {
        val rowCount = bitMap.height / 5
        val column = bitMap.width / 5

        var count: Int = 0
        val iteratorA = 0 until rowCount
        for (i in iteratorA) {
            val result = exe.invoke(bitMap.getPixel(column, i))
            if (!result) {
                count++
            }
            if (count > 0) {
                return i
            }
        }
        return 0;
    }

    fun getEdgePx(mat: Mat) = isSelectCheck5(mat) { isEdge(it) }

    fun getEdgePx2(bitmap: Bitmap) = isSelectCheck52(bitmap) { isEdge2(it) }

    var gunNo: Int = 0
    var buttNo: Int = 0
    var gripNo: Int = 0
    var mirrorNo: Int = 0
    var sightNo: Int = 0
    var muzzleNo: Int = 0

    var gunCrop: Boolean = false
    var buttCrop: Boolean = false
    var gripCrop: Boolean = false
    var mirrorCrop: Boolean = false
    var sightCrop: Boolean = false
    var muzzleCrop: Boolean = false


}
