/*
 * Downloads a URL to a local file as a cold Flow of `DownloadResult` events: integer progress
 * percentages while writing, then `Success` carrying the file, or `Error`. Each collection builds
 * a fresh Retrofit `DownloadService`. `flowOn(Dispatchers.IO)` moves the blocking `execute` and
 * the file writes off the caller's dispatcher. `catch` turns any upstream exception into an
 * `Error` emission, so collectors never see a thrown exception.
 */
package com.weltalia.library_base.common

import app.server.ServerConfig
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import download.DownloadResult
import retrofit2.Retrofit
import service.DownloadService

/**
 * 下载通用工具类
 */
object DownloadHelper {

    suspend fun download(
        url: String,
        saveFile: File
    ): Flow<DownloadResult> = flow {
        val response = Retrofit.Builder()
            .baseUrl(ServerConfig.endpoint("https://files.example") + "/")
            .build()
            .create(DownloadService::class.java)
            .download(url)
            .execute()

        if (!response.isSuccessful) {
            // A non-successful HTTP status ends the flow with an `Error` built from the response's
            // text, before `saveFile` is opened.
            emit(DownloadResult.Error(IOException(response.toString())))
            return@flow
        }

        val body = response.body()!!
        val totalSize = body.contentLength()
        var downloadedSize = 0L
        var lastProgress = 0L

        saveFile.outputStream().use { output ->
            val input = body.byteStream()
            val buffer = ByteArray(8 * 1024)
            var bytesRead = input.read(buffer)

            while (bytesRead >= 0) {
                output.write(buffer, 0, bytesRead)
                downloadedSize += bytesRead
                bytesRead = input.read(buffer)

                // Worked example: 8192 bytes written of 81920 gives (8192*100/81920) = 10 percent,
                // using integer division.
                val progress = (downloadedSize * 100 / totalSize).toInt()
                // Progress is emitted only when the integer percentage rises, which caps the
                // updates at one per percent instead of one per 8 KB buffer.
                if (progress - lastProgress > 0) {
                    emit(DownloadResult.Downloading(progress))
                    lastProgress = progress.toLong()
                }
            }
        }
        emit(DownloadResult.Success(saveFile))
    }.catch { e ->
        emit(DownloadResult.Error(e))
    }.flowOn(Dispatchers.IO)
}
