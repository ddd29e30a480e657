/*
 * Holds two file utilities. encode copies a file with each byte XORed with 0x11, optionally
 * deleting the source, and formatSize turns a file's length into a scaled number plus a unit
 * string. XOR with a fixed value is its own inverse, so running encode on its output restores the
 * original bytes.
 */
package com.dorvanor.util

import com.epoll.EpollClientImpl
import com.dorvanor.recordscreen.core.MsgTask

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.Locale

class FileEncode {

    companion object {

        fun encode(srcFile: File, destFile: File, delOldFile: Boolean) {
            try {
                // A missing source returns without creating the destination.
                if (!srcFile.exists()) return
                if (!destFile.exists()) { destFile.createNewFile() }
                // The streams are unbuffered, so every byte costs one read call and one write
                // call. use closes both streams before the source may be deleted. Any exception is
                // swallowed and leaves the source in place.
                FileInputStream(srcFile).use { fis ->
                    FileOutputStream(destFile).use { fos ->
                        var ch: Int = fis.read()
                        while (ch > -1) {
                            fos.write(ch.xor(0x11))
                            ch = fis.read()
                        }
                    }
                }
                if (delOldFile) {
                    srcFile.delete()
                }
            } catch (e: Exception) { }
        }

        fun formatSize(filePath: String): String {
            val file = File(filePath)
            if (!file.exists()) {
                return MsgTask.ALLATORIxDEMO("")
            }
            if (!file.isFile) {
                return EpollClientImpl.ALLATORIxDEMO("")
            }
            var byteSize = file.length().toDouble()
            var unit = MsgTask.ALLATORIxDEMO("")
            // Each step divides only when the value is strictly above 1024, up to three times. So
            // 1024 bytes stays in the first unit, while 5,000,000 bytes is divided twice to about
            // 4.77.
            if (byteSize > 1024) {
                byteSize /= 1024
                unit = EpollClientImpl.ALLATORIxDEMO("")
            }
            if (byteSize > 1024) {
                byteSize /= 1024
                unit = MsgTask.ALLATORIxDEMO("")
            }
            if (byteSize > 1024) {
                byteSize /= 1024
                unit = EpollClientImpl.ALLATORIxDEMO("")
            }
            return String.format(Locale.getDefault(),MsgTask.ALLATORIxDEMO(""), byteSize, unit)
        }
    }
}
