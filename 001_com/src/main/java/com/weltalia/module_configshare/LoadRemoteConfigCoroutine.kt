/*
 * Fetches the uploaded configs for a package through the view model and reports the outcome as
 * view events. Code 0 passes any data to processRemote and then dismisses. Codes -99 and -2 become
 * an ApiException, which dismisses and finishes the screen. Any other code or failure dismisses
 * and shows a LoadRemoteError toast.
 */
package com.weltalia.module_configshare

import com.weltalia.library_base.api.configshare.ConfigResult
import com.weltalia.library_base.api.configshare.GetUploadConfigResponse
import com.weltalia.library_base.ext.ApiException
import com.weltalia.library_base.ext.setEvents
import com.weltalia.module_configshare.ConfigShareState.LoadRemoteError
import com.weltalia.module_configshare.ConfigShareEffect.Dismiss
import com.weltalia.module_configshare.ConfigShareEffect.Finish
import com.weltalia.module_configshare.ConfigShareEffect.ReloadConfigs
import com.weltalia.module_configshare.ConfigShareEffect.ShowToast
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

class LoadRemoteConfigCoroutine(
    private val isFirst: Boolean,
    private val model: MyConfigViewModel,
    private val pkg: Ref.ObjectRef<String>
) {
    suspend fun invoke(scope: CoroutineScope) {
        try {
            // ReloadConfigs is emitted before the request only when this is not the first load.
            if (!isFirst) model._viewEvents.setEvents(ReloadConfigs)
            val remoteConfigResult: ConfigResult<List<GetUploadConfigResponse>> = model.loadRemoteConfigLogic(pkg.element)

            if (remoteConfigResult.code == -99 || remoteConfigResult.code == -2) {
                throw ApiException(remoteConfigResult.code, remoteConfigResult.msg)
            }
            if (remoteConfigResult.code == 0) {
                // A code 0 result with null data skips processing but still reaches Dismiss.
                remoteConfigResult.data?.let { model.processRemote(it) }
            } else {
                throw Exception(remoteConfigResult.msg)
            }
            model._viewEvents.setEvents(Dismiss)
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine can still be cancelled instead of being
            // reported as a load error.
            if (e is CancellationException) throw e
            e.printStackTrace()
            if (e is ApiException) {
                model._viewEvents.setEvents(Dismiss, Finish)
            } else {
                // A null exception message becomes the text "null" through toString.
                model._viewEvents.setEvents(
                    Dismiss,
                    ShowToast(
                        LoadRemoteError(
                            e.message.toString()
                        )
                    )
                )
            }
        }
    }

}
