/*
 * Turns the accessories download's result stream into view-state changes on ResourceViewModel. A
 * success passes the downloaded file's path to zipAccessory. An error turns off hasAccessories
 * through ClearAccessoriesLoadingState.
 */
package com.weltalia.module_app.ui.resource

import com.weltalia.library_base.common.LogUtil
import com.weltalia.library_base.ext.reduce
import download.DownloadResult
import kotlinx.coroutines.flow.FlowCollector
import java.io.File

class AccessoriesDownloadCollector(
    private val model: ResourceViewModel,
    private val file: File
) :
    FlowCollector<DownloadResult> {
    override suspend fun emit(value: DownloadResult) {
        if (value is DownloadResult.Downloading) {
            // A progress of 42 shows as "42%". The copy keeps every other field.
            model._viewStates.reduce {
                copy(
                    accessoriesProcess = "${value.progress}%"
                )
            }
        } else if (value is DownloadResult.Success) {
            LogUtil.log(model.TAG, "下载配件成功")
            model.zipAccessory(file.absolutePath)
        } else if (value is DownloadResult.Error) {
            model._viewStates.reduce(ClearAccessoriesLoadingState)
        }
    }
}
