/*
 * Saves screen bitmaps as JPEG files through AiFileHelper, either whole or cropped to a box. It
 * also derives scale factors that map the current screen onto a layout whose short edge is 1080,
 * using screen sizes read from SharedRecordScreenDataApi. getAdapterScreen rescales the long edge
 * to that 1080 short edge, snaps it to the nearest entry of a fixed list and caches the result.
 * getScaleScreenX builds on that value, while getScaleScreenY uses only the short edge. The cached
 * value is reused once set, so a later change in screen size does not alter it.
 */
package com.dorvanor.recordscreen.helper

import android.content.res.Resources
import android.graphics.Bitmap
import android.os.SystemClock

import com.dorvanor.inject.ImInjectHelper
import com.dorvanor.recordscreen.api.SharedRecordScreenDataApi
import com.dorvanor.recordscreen.data.BoxInfo
import com.dorvanor.util.Logcat

import java.io.FileOutputStream

import kotlin.math.roundToInt

import reliable.ReliableUDPClient

object RecordScreenHelper {

    /**
     * Cached result of getAdapterScreen, where 0 means not yet found. A screen with no list entry
     * within 140 leaves it at 0, so the search repeats on every call.
     */
    private var cachedAdapterScreen: Int = 0
    private const val logTag = ""
    var scale: Double = 1.0
    var edge: Int = -1

    fun saveBitmap(name: String, bitmap: Bitmap) {
        Logcat.e(logTag, ReliableUDPClient.ALLATORIxDEMO("") + name)
        // The logged time covers file creation and JPEG encoding at quality 100. It is logged
        // after the write whether or not the write failed.
        val t0 = SystemClock.elapsedRealtime()
        val file = AiFileHelper.createMaterialFile(name)
        // A null file skips the write, leaving only the two log lines.
        if (file != null) {
            try {
                val fos = FileOutputStream(file)
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                fos.flush()
                fos.close()
            } catch (e: Exception) {
                Logcat.e(logTag, e.message)
            }
        }
        Logcat.e(
            logTag,
            ImInjectHelper.ALLATORIxDEMO("") + name + ReliableUDPClient.ALLATORIxDEMO("") +
                (SystemClock.elapsedRealtime() - t0)
        )
    }

    fun getScaleScreenY(): Float {
        val shortEdge = getScreenWidth().coerceAtMost(getScreenHeight())
        // For example, a 720x1560 screen gives 1080/720 = 1.5 and a 1440x3200 screen gives 0.75.
        return if (shortEdge == 1080) {
            1f
        } else {
            1080f / shortEdge
        }
    }

    // Picks the supported long edge closest to the long edge scaled to a 1080 short edge
    fun getAdapterScreen(): Int {
        if (cachedAdapterScreen == 0) {
            val shortEdge = getScreenWidth().coerceAtMost(getScreenHeight())
            val longEdge = getScreenWidth().coerceAtLeast(getScreenHeight())
            Logcat.e(
                ImInjectHelper.ALLATORIxDEMO(""),
                ReliableUDPClient.ALLATORIxDEMO("") + shortEdge + ImInjectHelper.ALLATORIxDEMO("") + longEdge
            )
            // The long edge is rescaled as if the short edge were 1080: 720x1560 gives 2340 and
            // 1440x3200 gives 2400, both exact list entries.
            val ideaDistance =
                (longEdge.toDouble() * 1080.0 / shortEdge.toDouble()).roundToInt()
            val adapterSizes = arrayOf(1217, 1512, 1536, 1728, 1800, 1920, 2160, 2204, 2220, 2232, 2244, 2256, 2280, 2298, 2316, 2340, 2376, 2387, 2400)
            for (index in 0 until 19) {
                val size = adapterSizes[index]
                if (size == ideaDistance) {
                    cachedAdapterScreen = size
                    return cachedAdapterScreen
                }
            }
            // Widens the search by one each round. For each radius the list is scanned in order,
            // checking +radius before -radius for each entry. So an ideal of 2310 finds 2316 at
            // radius 6 before 2298 at radius 12, and a tie such as 2182 (between 2160 and 2204)
            // goes to the earlier, smaller 2160.
            for (radius in 0..140) {
                for (index in 0 until 19) {
                    val size = adapterSizes[index]
                    if (size == ideaDistance + radius) {
                        cachedAdapterScreen = size
                        return cachedAdapterScreen
                    }
                    if (size == ideaDistance - radius) {
                        cachedAdapterScreen = size
                        return cachedAdapterScreen
                    }
                }
            }
        }
        return cachedAdapterScreen
    }

    fun clearCrop() { AiFileHelper.deleteMaterialDir() }
    fun getScreenHeight(): Int = SharedRecordScreenDataApi.screenHeight
    fun getScreenDensityDpi(): Int = Resources.getSystem().displayMetrics.densityDpi
    fun saveBitmap(name: String, bitmap: Bitmap, box: BoxInfo) {
        Logcat.e(logTag, ReliableUDPClient.ALLATORIxDEMO("") + name)
        val t0 = SystemClock.elapsedRealtime()
        val file = AiFileHelper.createMaterialFile(name)
        if (file != null) {
            try {
                val fos = FileOutputStream(file)
                // box.x and box.y are the box centre, so x=500 with w=200 starts the crop at
                // column 400. A box reaching past the bitmap makes createBitmap throw, which is
                // caught and logged, leaving the file opened above empty.
                Bitmap.createBitmap(
                    bitmap, box.x - (box.w / 2), box.y - (box.h / 2), box.w, box.h
                ).compress(Bitmap.CompressFormat.JPEG, 100, fos)
                fos.flush()
                fos.close()
            } catch (e: Exception) {
                Logcat.e(logTag, e.message)
            }
        }
        Logcat.e(
            logTag,
            ImInjectHelper.ALLATORIxDEMO("") + name + ReliableUDPClient.ALLATORIxDEMO("") +
                (SystemClock.elapsedRealtime() - t0)
        )
    }

    fun getScaleScreenX(): Float {
        val adapterEdge = getAdapterScreen()
        val shortEdge = getScreenWidth().coerceAtMost(getScreenHeight())
        val longEdge = getScreenWidth().coerceAtLeast(getScreenHeight())
        // A 1080 short edge yields 1 even when the snapped long edge differs, so 1080x2310 snaps
        // to 2316 but still scales by 1. Otherwise the result is the snapped edge over the real
        // one, so 720x1560 gives 2340/1560 = 1.5, and a cache value of 0 gives 0.
        return when {
            shortEdge == 1080 -> 1.0f
            adapterEdge == longEdge -> 1.0f
            else -> adapterEdge.toFloat().div(longEdge.toFloat())
        }
    }

    fun getScreenWidth(): Int = SharedRecordScreenDataApi.screenWidth
}
