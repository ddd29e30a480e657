/*
 * Suspends on the view model's upload call using whatever request the shared reference holds when
 * it runs, and returns that call's result unchanged.
 */
package com.weltalia.module_configshare

import com.weltalia.library_base.api.configshare.ConfigResult
import com.weltalia.library_base.api.configshare.UploadConfigRequest
import com.weltalia.library_base.api.configshare.UploadConfigResponse
import kotlin.jvm.internal.Ref

internal suspend fun uploadConfigAsync(
    model: MyConfigViewModel,
    request: Ref.ObjectRef<UploadConfigRequest>
): ConfigResult<UploadConfigResponse> {
    return model.uploadConfigLogic(request.element)
}
