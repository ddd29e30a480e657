/*
 * Turns each download result for the sight resource into a view-state change or the next step.
 * Progress updates the percentage text, and success passes the downloaded file's absolute path to
 * ZipSightCoroutine. An error sets hasSight to false.
 */
package com.weltalia.module_app.ui.resource

import download.DownloadResult
import com.weltalia.library_base.common.LogUtil
import com.weltalia.library_base.ext.reduce
import java.io.File
import kotlinx.coroutines.flow.FlowCollector

class DownloadResultCollector(
    private val model: ResourceViewModel,
    private val file: File
) : FlowCollector<DownloadResult> {
    override suspend fun emit(value: DownloadResult) {
        when (value) {
            is DownloadResult.Downloading -> model._viewStates.reduce {
                // A progress of 42 is shown as "42%".
                copy(sightProcess = "${value.progress}%")
            }

            is DownloadResult.Success -> {
                LogUtil.log(model.TAG, "下载倍镜成功")
                model.ZipSightCoroutine(file.absolutePath)
            }

            is DownloadResult.Error -> model._viewStates.reduce {
                copy(hasSight = false)
            }
        }
    }
}
