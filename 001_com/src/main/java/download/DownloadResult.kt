package download

import java.io.File

/**
 * What DownloadHelper.download emits: progress in whole percent, the saved file, or the failure.
 */
sealed class DownloadResult {
    data class Downloading(val progress: Int) : DownloadResult()
    data class Success(val file: File) : DownloadResult()
    data class Error(val throwable: Throwable) : DownloadResult()
}
