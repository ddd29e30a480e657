/*
 * Maps the mirror download's results onto ResourceViewModel's view state. Progress goes into
 * mirrorProcess as a percentage, and a success passes the file path to zipMirror. Unlike the gun
 * collector, this one sets no success text.
 */
package com.weltalia.module_app.ui.resource

import com.weltalia.library_base.common.LogUtil
import com.weltalia.library_base.ext.reduce
import download.DownloadResult
import kotlinx.coroutines.flow.FlowCollector
import java.io.File

class MirrorDownloadCollector(
    private val model: ResourceViewModel,
    private val file: File
) :
    FlowCollector<DownloadResult> {
    override suspend fun emit(value: DownloadResult) {
        if (value is DownloadResult.Downloading) {
            model._viewStates.reduce {
                copy(
                    mirrorProcess = "${value.progress}%"
                )
            }
        } else if (value is DownloadResult.Success) {
            LogUtil.log(model.TAG, "下载准镜成功")
            model.zipMirror(file.absolutePath)
        } else if (value is DownloadResult.Error) {
            // Only isRecordScreen is cleared, so mirrorProcess keeps its last percentage.
            model._viewStates.reduce(ClearMirrorLoadingState)
        }
    }
}
