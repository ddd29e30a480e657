/*
 * Downloads url into file and suspends until completion. MirrorDownloadCollector handles each
 * emitted result.
 */
package com.weltalia.module_app.ui.resource

import com.weltalia.library_base.common.DownloadHelper
import java.io.File

suspend fun ResourceViewModel.DownloadMirrorResJob(url: String, file: File) {
    DownloadHelper.download(url, file)
        .collect(MirrorDownloadCollector(this, file))
}
