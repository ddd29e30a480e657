/*
 * Copies a file while XOR-ing each byte, and formats a file's size as a short human-readable
 * string.
 */
package com.weltalia.library_base.common

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.Locale

class FileUtils {
    companion object {
        /**
         * A missing source returns without creating the destination, and an existing destination
         * is overwritten rather than appended. Any exception is swallowed, so a failed copy can
         * leave a partial destination while the source is kept. Because XOR with the same value
         * undoes itself, copying the output again restores the original bytes.
         */
        fun copyFileXor(srcFile: File, desFile: File, deleteSrc: Boolean = true) {
            try {
                if (!srcFile.exists()) {
                    return
                }
                if (!desFile.exists()) {
                    desFile.createNewFile()
                }

                FileInputStream(srcFile).use { input ->
                    FileOutputStream(desFile).use { output ->
                        // Each byte is XOR-ed with 0x11 while copying
                        var ch: Int
                        while (input.read().also { ch = it } > -1) {
                            output.write(ch xor 0x11)
                        }
                    }
                }

                if (deleteSrc) {
                    srcFile.delete()
                }
            } catch (e: Exception) {

            }
        }

        fun formatFileSize(path: String?): String {
            if (path == null) {
                return "0B"
            }
            val file = File(path)
            if (!file.exists()) {
                return "0B"
            }
            if (!file.isFile) {
                return "0B"
            }

            // Each step divides only while the value is strictly above 1024, so 1536 bytes gives
            // "1.5 KB" while exactly 1024 bytes stays "1024.0 B". GB is the largest unit.
            var length = file.length().toDouble()
            var unit = "B"
            if (length > 1024) {
                length /= 1024
                unit = "KB"
            }
            if (length > 1024) {
                length /= 1024
                unit = "MB"
            }
            if (length > 1024) {
                length /= 1024
                unit = "GB"
            }
            return String.format(Locale.getDefault(), "%.1f %s", length, unit)
        }
    }
}
