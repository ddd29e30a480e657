/*
 * Unpacks zip archives and creates, recreates or deletes files under directories built from
 * SharedRecordScreenDataApi roots. zipUncompress writes each archive entry into a directory
 * derived from the archive's own path. createMaterialFile and createFile both create the parent
 * directory if needed, delete any existing file with that name, and then create an empty file,
 * returning null if creation throws. deleteMaterialDir passes its directory to deleteDir, which
 * deletes the contents before the directory itself.
 */
package com.dorvanor.recordscreen.helper

import com.dorvanor.recordscreen.api.SharedRecordScreenDataApi
import com.dorvanor.recordscreen.core.MsgTask
import com.dorvanor.util.Logcat
import java.io.File
import java.io.FileOutputStream
import java.util.zip.ZipFile

object AiFileHelper {

    private const val TAG = ""

    /**
     * Chooses which subdirectory under rootPath createFile uses.
     */
    sealed class AiPath {
        object Pic : AiPath()
        object Res : AiPath()
    }

    /**
     * Throws if the archive does not exist, and I/O errors from any entry propagate to the caller.
     * Nothing in the body suspends.
     */
    @Throws(Exception::class)
    suspend fun zipUncompress(inputFile: String) {
        val zipFile = File(inputFile)
        if (!zipFile.exists()) {
            throw Exception("${zipFile.path}${MsgTask.ALLATORIxDEMO("")}")
        }
        // The target directory is the input path with every occurrence of the
        // MsgTask.ALLATORIxDEMO result removed.
        val descDir = inputFile.replace(MsgTask.ALLATORIxDEMO(""), "")
        ZipFile(zipFile).use { zip ->
        zip.entries()
            .iterator()
            .forEach { z ->
                val entryPath = "$descDir/${z.name}"
                val entryPathFile = File(entryPath)
                // skip entries whose names would place them outside the target directory
                if (!entryPathFile.canonicalPath.startsWith(File(descDir).canonicalPath + File.separator)) {
                    return@forEach
                }
                if (z.isDirectory) {
                    entryPathFile.mkdirs()
                } else {
                    // An archive can list a nested file without an earlier directory entry for it,
                    // so the parent directories are created here.
                    if (!entryPathFile.parentFile.exists()) {
                        entryPathFile.parentFile.mkdirs()
                    }
                    entryPathFile.createNewFile()
                    zip.getInputStream(z).use { inputStream ->
                        FileOutputStream(entryPathFile).use { fileOutputStream ->
                            val buffer = ByteArray(1024)
                            var readLength: Int
                            // run assigns readLength and returns it, so the loop copies 1024-byte
                            // chunks until read returns -1. The write uses readLength because the
                            // last chunk may be shorter than the buffer.
                            while (run {
                                    readLength = inputStream.read(buffer)
                                    readLength
                                } != -1) {
                                fileOutputStream.write(buffer, 0, readLength)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The Boolean returned by deleteDir is ignored, so a partial deletion goes unreported.
     */
    fun deleteMaterialDir() {
        val dirPath = "${SharedRecordScreenDataApi.rootDir}${MsgTask.ALLATORIxDEMO("")}"
        Logcat.e(TAG, "${MsgTask.ALLATORIxDEMO("")}$dirPath")
        deleteDir(File(dirPath))
    }

    fun createMaterialFile(fileName: String): File? {
        val dirPath = "${SharedRecordScreenDataApi.rootDir}${MsgTask.ALLATORIxDEMO("")}"
        Logcat.e(TAG, "${MsgTask.ALLATORIxDEMO("")}$dirPath")
        val dir = File(dirPath)
        if (!dir.exists()) {
            dir.mkdirs()
        }

        val file = File(dirPath, fileName)
        // Deleting first means createNewFile makes a fresh empty file. Its Boolean result is not
        // checked, so the File is returned whenever no exception is thrown.
        if (file.exists()) {
            file.delete()
        }
        return try {
            file.createNewFile()
            file
        } catch (e: Exception) {
            Logcat.e(TAG, e.message)
            null
        }
    }

    fun createFile(fileName: String, path: AiPath): File? {
        Logcat.e(TAG, "${MsgTask.ALLATORIxDEMO("")}$fileName")
        val rootDirStr = when (path) {
            is AiPath.Pic -> MsgTask.ALLATORIxDEMO("")
            is AiPath.Res -> MsgTask.ALLATORIxDEMO("")
            else -> ""
        }

        // Unlike createMaterialFile, which uses rootDir, this path combines rootPath with the
        // subdirectory chosen by AiPath.
        val dirPath = "${SharedRecordScreenDataApi.rootPath}/$rootDirStr"
        Logcat.e(TAG, "${MsgTask.ALLATORIxDEMO("")}$dirPath")
        val dir = File(dirPath)
        if (!dir.exists()) {
            dir.mkdirs()
        }
        val file = File(dirPath, fileName)
        if (file.exists()) {
            file.delete()
        }
        return try {
            file.createNewFile()
            file
        } catch (e: Exception) {
            Logcat.e(TAG, e.message)
            null
        }
    }

    /**
     * Children are deleted first because File.delete fails on a non-empty directory. Deletion
     * stops at the first failure and returns false, leaving the remaining children in place. For a
     * plain file, or when listFiles returns null, the method only calls dir.delete().
     */
    fun deleteDir(dir: File): Boolean {
        if (dir.isDirectory) {
            val listFiles = dir.listFiles()
            if (listFiles != null) {
                for (i in listFiles) {
                    val success: Boolean = deleteDir(i)
                    if (!success) {
                        return false
                    }
                }
            }
        }
        return dir.delete()
    }
}
