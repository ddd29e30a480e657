/*
 * Maps the gun download's results onto ResourceViewModel's view state. Progress is written as a
 * percentage into gunProcess. A success logs, shows a success text and then passes the file path
 * to zipGun. An error logs and applies SetGunDownloadFailedState.
 */
package com.weltalia.module_app.ui.resource

import com.weltalia.library_base.common.LogUtil
import com.weltalia.library_base.ext.reduce
import download.DownloadResult
import kotlinx.coroutines.flow.FlowCollector
import java.io.File

class GunDownloadCollector(
    private val model: ResourceViewModel,
    private val file: File
) :
    FlowCollector<DownloadResult> {
    override suspend fun emit(value: DownloadResult) {
        if (value is DownloadResult.Downloading) {
            model._viewStates.reduce {
                copy(
                    gunProcess = "${value.progress}%"
                )
            }
        } else if (value is DownloadResult.Success) {
            LogUtil.log(model.TAG, "下载枪械成功")
            // The success text is set before zipGun is called.
            model._viewStates.reduce(SetGunDownloadSuccessState)
            model.zipGun(file.absolutePath)
        } else if (value is DownloadResult.Error) {
            LogUtil.log(model.TAG, "下载失败")
            // Clears hasGun and replaces the percentage with the failure text.
            model._viewStates.reduce(SetGunDownloadFailedState)
        }
    }
}
