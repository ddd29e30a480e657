package app.ai.vision

import org.opencv.core.Mat

object MatScanner {
    @JvmField
    var foundRow = 0
    @JvmField
    var foundColumn = 0
    @JvmField
    var scanStart = 20

    /**
     * Kotlin bytes are signed, so each channel is masked with 0xFF to get 0..255 before comparing.
     */
    fun isWhitePixel(pixel: ByteArray): Boolean {
        val red = pixel[0].toInt() and 0xFF
        val green = pixel[1].toInt() and 0xFF
        val blue = pixel[2].toInt() and 0xFF
        return red > 220 && green > 220 && blue > 220
    }

    /**
     * Green is ignored, and blue must be exactly 0.
     */
    fun isYellowPixel(pixel: ByteArray): Boolean {
        val red = pixel[0].toInt() and 0xFF
        val blue = pixel[2].toInt() and 0xFF
        return red > 220 && blue == 0
    }

    /**
     * True when any channel is above 45.
     */
    private fun isDarkPixel(pixel: ByteArray): Boolean {
        val red = pixel[0].toInt() and 0xFF
        val green = pixel[1].toInt() and 0xFF
        val blue = pixel[2].toInt() and 0xFF
        return red > 45 || green > 45 || blue > 45
    }

    /**
     * Scans rows m()/4..3m()/4 and columns scanStart..3c()/5, both inclusive. For example, m()=400
     * gives rows 100..300. A hit is stored in the shared foundRow/foundColumn.
     */
    fun findPixelRegion(mat: Mat, predicate: (ByteArray) -> Boolean): Boolean {
        val pixel = ByteArray(mat.channels())
        val rowStart = mat.rows() / 4
        val rowEnd = (mat.rows() * 3) / 4
        val colStart = scanStart
        val colEnd = (mat.cols() * 3) / 5
        val centerRow = mat.rows() / 2
        val centerCol = mat.cols() / 3
        var row = rowStart
        while (row <= rowEnd) {
            var col = colStart
            // Counts matches within the current row and is reset only when the next row starts.
            // The 21st match returns.
            var consecutive = 0
            while (col <= colEnd) {
                // the lower-left area is skipped
                if (row <= centerRow || col >= centerCol) {
                    mat.get(row, col, pixel)
                    if (predicate(pixel)) consecutive++
                    if (consecutive > 20) {
                        foundRow = row
                        foundColumn = col
                        return true
                    }
                }
                col++
            }
            row++
        }
        return false
    }

    /**
     * Hits are totalled over the whole area, not per row. The 81st hit returns true.
     */
    fun containsDarkRegion(mat: Mat): Boolean {
        val pixel = ByteArray(mat.channels())
        val rowStart = mat.rows() / 6
        val rowEnd = (mat.rows() * 2) / 3
        val colStart = mat.cols() / 6
        val colEnd = (mat.cols() * 5) / 6
        var row = rowStart
        var darkCount = 0
        while (row <= rowEnd) {
            var col = colStart
            while (col <= colEnd) {
                mat.get(row, col, pixel)
                if (isDarkPixel(pixel)) darkCount++
                if (darkCount > 80) return true
                col++
            }
            row++
        }
        return false
    }
}
