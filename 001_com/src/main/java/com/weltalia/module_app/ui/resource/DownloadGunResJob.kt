/*
 * Downloads url into file and suspends until completion. GunDownloadCollector handles each emitted
 * result.
 */
package com.weltalia.module_app.ui.resource

import com.weltalia.library_base.common.DownloadHelper
import java.io.File

suspend fun ResourceViewModel.DownloadGunResJob(
    url:String,
    file: File
) {
    DownloadHelper.download(url, file)
        .collect(GunDownloadCollector(this, file))
}
