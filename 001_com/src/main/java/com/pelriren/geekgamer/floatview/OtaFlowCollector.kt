/*
 * Turns each download result into an update of the activity's OTA dialog state and, on success,
 * starts the firmware upgrade. The downloaded file is read through the shared file reference only
 * when success arrives, so whatever starts the download must set it first. The activity's downType
 * flag picks the upgrade routine and is cleared after the upgrade call returns or after an error.
 */
package com.pelriren.geekgamer.floatview

import com.pelriren.geekgamer.R
import com.weltalia.library_base.common.LogUtil
import com.weltalia.library_base.ext.postReduce
import download.DownloadResult
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class OtaFlowCollector(
    private val activity: MainActivity,
    private val fileRef: Ref.ObjectRef<File>
) : FlowCollector<DownloadResult> {
    override suspend fun emit(value: DownloadResult) {
        when(value){
            is DownloadResult.Downloading -> {

                // Every Downloading value resets the bar to 0; no progress figure is read from it.
                activity.otaDialogModel._otaStates.postReduce {
                    copy(
                        title = activity.getString(R.string.a_download),
                        showProgress = true,
                        progress = 0
                    )
                }

            }
            is DownloadResult.Success -> {
                // 下載成功，繼續後續邏輯
                LogUtil.log("download", "Success ${fileRef.element.absolutePath}")

                activity.otaDialogModel._otaStates.postReduce {
                    copy(
                        title = activity.getString(R.string.a_download_success),
                        showProgress = true,
                        progress = 0
                    )
                }
                kotlinx.coroutines.delay(100)

                activity.otaDialogModel._otaStates.postReduce {
                    copy(
                        title = activity.getString(R.string.a_start_upgrade),
                        showProgress = true,
                        progress = 0
                    )
                }
                try {
                    // downType true selects startOTA2 and false selects startOTA; both get the
                    // downloaded file's absolute path.
                    if (activity.downType) {
                        activity.startOTA2(fileRef.element.absolutePath)
                    } else {
                        activity.startOTA(fileRef.element.absolutePath)
                    }
                    // Skipped when the upgrade call throws, so the flag keeps its value after a
                    // failed start.
                    activity.downType = false
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            is DownloadResult.Error -> {
                // 下載失敗，顯示錯誤
                activity.downType = false
                LogUtil.log("download", "Error")

                activity.otaDialogModel._otaStates.postReduce {
                    copy(
                        title = activity.getString(R.string.a_download_failure),
                        content = value.throwable?.message.toString(),
                        showProgress = false,
                        progress = 0
                    )
                }
            }
        }

    }
}
