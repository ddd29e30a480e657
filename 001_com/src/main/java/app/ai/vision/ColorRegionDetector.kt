package app.ai.vision

import android.graphics.Bitmap
import android.graphics.Color

object ColorRegionDetector {
    fun isBlackColor(pixel: Int): Boolean {
        val red = Color.red(pixel)
        val green = Color.green(pixel)
        val blue = Color.blue(pixel)
        return red < 10 && green < 10 && blue < 10
    }

    /**
     * Color.red/green/blue return 0..255, so the "< 257" bounds never reject. Only the lower
     * bounds and blue's range filter here and in isWarmColor.
     */
    fun isCreamColor(pixel: Int): Boolean {
        val red = Color.red(pixel)
        val green = Color.green(pixel)
        val blue = Color.blue(pixel)
        return 230 <= red && red < 257 && 210 <= green && green < 257 && 100 <= blue && blue < 181
    }

    fun isRedColor(pixel: Int): Boolean {
        val red = Color.red(pixel)
        val green = Color.green(pixel)
        val blue = Color.blue(pixel)
        return red > 245 && 180 <= green && green < 206 && 25 <= blue && blue < 46
    }

    fun isWarmColor(pixel: Int): Boolean {
        val red = Color.red(pixel)
        val green = Color.green(pixel)
        val blue = Color.blue(pixel)
        return 230 <= red && red < 257 && 230 <= green && green < 257 && 100 <= blue && blue < 151
    }

    private fun isOrangeColor(pixel: Int): Boolean {
        val red = Color.red(pixel)
        val green = Color.green(pixel)
        val blue = Color.blue(pixel)
        return 230 <= red && red < 257 && 200 <= green && green < 251 && 80 <= blue && blue < 131
    }

    /**
     * Rejects boxes at x or y of 0, or reaching the right or bottom edge, then scans the middle
     * half of the box. For example, x=100 and w=40 give columns 110..129.
     */
    fun countColorMatches(
        bitmap: Bitmap,
        x: Int,
        y: Int,
        w: Int,
        h: Int,
        predicate: (Int) -> Boolean,
    ): Boolean {
        if (x < 1 || y < 1 || w < 1 || h < 1 || x + w >= bitmap.width || y + h >= bitmap.height) {
            return false
        }
        val top = y + (h / 4)
        val bottom = y + (h * 3) / 4
        val left = x + (w / 4)
        val right = x + (w * 3) / 4
        for (row in top until bottom) {
            // Reset for every row, so true needs 11 matches within a single row.
            var matchCount = 0
            for (col in left until right) {
                if (predicate.invoke(bitmap.getPixel(col, row))) {
                    matchCount++
                }
                if (matchCount > 10) return true
            }
        }
        return false
    }

    /**
     * Scans rows h/4 until h/2 across the full width. Both totals accumulate over that band and
     * must pass 200 black and 400 light at the same time.
     */
    fun hasBlackAndLightRegion(bitmap: Bitmap, x: Int, y: Int, w: Int, h: Int): Boolean {
        if (x < 1 || y < 1 || w < 1 || h < 1 || x + w >= bitmap.width || y + h >= bitmap.height) {
            return false
        }
        val top = y + h / 4
        val bottom = y + h / 2
        val left = x
        val right = x + w
        var blackCount = 0
        var lightCount = 0
        for (row in top until bottom) {
            for (col in left until right) {
                val color = bitmap.getPixel(col, row)
                if (Color.red(color) <= 10 && Color.green(color) <= 10 && Color.blue(color) <= 10) {
                    blackCount++
                }
                if (Color.red(color) >= 210 && Color.green(color) >= 220 && Color.blue(color) >= 230) {
                    lightCount++
                }
                if (blackCount > 200 && lightCount > 400) return true
            }
        }
        return false
    }

    /**
     * Columns start 10 pixels in, so a box with x+2w/3 at or below x+10 scans nothing and returns
     * false. Near-white and 39..49 gray both count as white; 300 dark and 100 white are needed.
     */
    fun hasDualToneBlock(bitmap: Bitmap, x: Int, y: Int, w: Int, h: Int): Boolean {
        if (x < 1 || y < 1 || w < 1 || h < 1 || x + w >= bitmap.width || y + h >= bitmap.height) {
            return false
        }
        val top = y + h / 2
        val bottom = y + (h * 2) / 3
        val left = x + 10
        val right = x + (w * 2) / 3
        var darkCount = 0
        var lightCount = 0
        for (row in top until bottom) {
            for (col in left until right) {
                val pixel = bitmap.getPixel(col, row)
                val red = Color.red(pixel)
                val green = Color.green(pixel)
                val blue = Color.blue(pixel)

                val isDark = 17 <= red && red < 28 && 17 <= green && green < 28 && 17 <= blue && blue < 28
                if (isDark) {
                    darkCount++
                }
                val isWhite =
                    Color.red(pixel) > 250 && Color.green(pixel) > 250 && Color.blue(pixel) > 250

                val isGray = 39 <= red && red < 50 && 39 <= green && green < 50 && 39 <= blue && blue < 50
                if (isWhite || isGray) {
                    lightCount++
                }
                if (darkCount >= 300 && lightCount >= 100) return true
            }
        }

        return false
    }

    /**
     * Covers the lower half and the middle half of the columns. The 101st warm pixel returns true.
     */
    fun hasWarmRegion(bitmap: Bitmap, x: Int, y: Int, w: Int, h: Int): Boolean {
        if (x < 1 || y < 1 || w < 1 || h < 1 || x + w >= bitmap.width || y + h >= bitmap.height) {
            return false
        }
        val top = y + h / 2
        val bottom = y + h
        val left = x + w / 4
        val right = x + (w * 3) / 4
        var count = 0
        for (row in top until bottom) {
            for (col in left until right) {
                if (isWarmColor(bitmap.getPixel(col, row))) {
                    count++
                }
                if (count > 100) return true
            }
        }

        return false
    }

    /**
     * Unlike the other checks, zero coordinates and boxes ending exactly at the bitmap edge are
     * accepted.
     */
    fun hasRingPattern(bitmap: Bitmap, x: Int, y: Int, w: Int, h: Int): Boolean {
        if (x < 0 || y < 0 || w < 0 || h < 0 || x + w > bitmap.width || y + h > bitmap.height) {
            return false
        }
        // Covers the middle two thirds. For example, w=h=60 at 0,0 scans 10..49 and skips the
        // inside of 20..40. Its border lines are still checked because the test uses <= and >=.
        val top = h / 6 + y
        val bottom = h * 5 / 6 + y
        val left = w / 6 + x
        val right = w * 5 / 6 + x
        val innerTop = h * 1 / 3 + y
        val innerBottom = y + h * 2 / 3
        val innerLeft = w * 1 / 3 + x
        val innerRight = x + w * 2 / 3
        var matchCount = 0
        for (row in top until bottom) {
            for (col in left until right) {
                // only the ring around the inner third is checked
                if (row <= innerTop || row >= innerBottom || col <= innerLeft || col >= innerRight) {
                    if (isOrangeColor(bitmap.getPixel(col, row))) {
                        matchCount++
                    }
                    if (matchCount > 80) return true
                }
            }
        }

        return false
    }
}
