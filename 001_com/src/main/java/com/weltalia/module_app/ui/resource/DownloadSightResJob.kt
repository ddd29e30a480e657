/*
 * Starts the sight download and suspends until the flow ends, sending every result through
 * DownloadResultCollector.
 */
package com.weltalia.module_app.ui.resource

import com.weltalia.library_base.common.DownloadHelper
import java.io.File

suspend fun ResourceViewModel.downloadSightRes(fileUrl: String, destinationFile: File) {
    DownloadHelper.download(fileUrl, destinationFile).collect(DownloadResultCollector(this, destinationFile))
}
