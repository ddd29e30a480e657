/*
 * Creates files under the app's external files directory and unpacks zip archives into it.
 * createFile picks a subfolder from the AiPath case, creates that folder if needed and replaces
 * any file of the same name with a new empty one. It returns null instead of throwing when there
 * is no app context or creation fails. zipUncompress runs on the IO dispatcher and skips entries
 * that would land outside the target folder. deleteRecursively clears a tree depth-first.
 */
package com.weltalia.module_recordscreen.helper

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import com.weltalia.library_base.common.GameState
import com.weltalia.library_base.common.LogUtil

import java.io.File
import java.io.FileOutputStream
import java.util.zip.ZipFile

object AiFileHelper {

    private const val TAG = "AiFileHelper"

    sealed class AiPath {
        object Pubg : AiPath()
        object PubgMhd : AiPath()
    }

    //创建文件
    fun createFile(name: String, aiPath: AiPath): File? {
        LogUtil.log(TAG, "createFile:$name")
        val fPath = when (aiPath) {
            is AiPath.Pubg -> {
                "ai_res/pubg"
            }
            is AiPath.PubgMhd -> {
                "ai_res/pubgmhd"
            }
            else -> {
                ""
            }
        }
        val context = GameState.appContext
        val root = if (context != null) {
            context.getExternalFilesDir(null)?.absolutePath + File.separator + fPath
        } else {
            return null
        }
        LogUtil.log(TAG, "root:$root")
        if (!root.run {
                File(this)
            }.exists()) {
            File(root).mkdirs()
        }
        val file = File(root, name)
        // An existing file is deleted first, so a successful call returns a new empty file.
        if (file.exists()) {
            file.delete()
        }
        return try {
            file.createNewFile()
            file
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    //删除文件夹下所有文件
    fun deleteRecursively(dir: File): Boolean {
        if (dir.isDirectory) {
            // Children are removed before their parent because File.delete only removes empty
            // directories. If listFiles returns null, the loop is skipped.
            dir.listFiles()?.forEach { child ->
                if (!deleteRecursively(child)) {
                    // Stops at the first failure and leaves the remaining entries in place.
                    return false
                }
            }
        }
        return dir.delete()
    }

    //解压zip
    suspend fun zipUncompress(inputFile: String) = withContext(Dispatchers.IO) {
        val file = File(inputFile)
        if (!file.exists()) {
            throw Exception("${file.path} File not exist !!!")
        }
        // Example: /x/model.zip extracts into /x/model.
        val outputDirPath = inputFile.replace(".zip", "")
        // The trailing separator makes the prefix check below reject sibling folders such as
        // /x/model2.
        val outputDirCanonical = File(outputDirPath).canonicalPath + File.separator
        ZipFile(file).use { zipFile ->
        val entries = zipFile.entries()
        while (entries.hasMoreElements()) {
            val entry = entries.nextElement()
            val targetFile = File(outputDirPath + "/" + entry.name)
            //跳过指向解压目录之外的条目
            if (!targetFile.canonicalPath.startsWith(outputDirCanonical)) {
                continue
            }
            if (entry.isDirectory) {
                //文件夹
                targetFile.mkdirs()
            } else {
                //文件
                if (!targetFile.parentFile.exists()) {
                    targetFile.parentFile.mkdirs()
                }
                targetFile.createNewFile()

                zipFile.getInputStream(entry).use { input ->
                    FileOutputStream(targetFile).use { output ->

                        val buffer = ByteArray(1024)
                        var length = 0
                        // read returns -1 at end of stream, and each pass writes only the bytes
                        // actually read, up to 1024.
                        while (input.read(buffer).apply { length = this } != -1) {
                            output.write(buffer, 0, length)
                        }
                    }
                }
            }
        }
        }
    }
}
