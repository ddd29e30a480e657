/*
 * Starts one concurrent upload per config, each with a request that names only that config, then
 * suspends until all of them finish. The deferred handles are added to a list the caller shares
 * through a reference. Any upload that failed makes its await throw.
 */
package com.weltalia.module_configshare

import com.weltalia.library_base.api.configshare.ConfigResult
import com.weltalia.library_base.api.configshare.Configs
import com.weltalia.library_base.api.configshare.UploadConfigRequest
import com.weltalia.library_base.api.configshare.UploadConfigResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import app.keyboard.AppConfig
import kotlin.jvm.internal.Ref

private suspend fun CoroutineScope.uploadConfigs(
    listConfigs: List<Configs>,
    listDeferred: Ref.ObjectRef<MutableList<Deferred<ConfigResult<UploadConfigResponse>>>>,
    model: MyConfigViewModel,
    gunDevice: Ref.ObjectRef<String>,
    phoneInfo: Ref.ObjectRef<String>,
    name: Ref.ObjectRef<String>,
    pkn: Ref.ObjectRef<String>
) {
    listConfigs.forEach { item ->
        // 配置类型为 20 时使用 gunDevice 作为设备名
        var dType = model.getDeviceTypeName(AppConfig.deviceType)
        if (item.config_type == 20) {
            dType = gunDevice.element
        }
        // Joins the device part and the phone info, so dType X and phoneInfo Y give "X ; Y".
        val modelAndType = "$dType ; ${phoneInfo.element}"
        // Each item gets a new reference, so each async block captures its own request rather than
        // the last one built.
        val request =
            Ref.ObjectRef<UploadConfigRequest>()
        request.element = UploadConfigRequest(
            name.element,
            pkn.element,
            modelAndType,
            listOf(item)
        )
        // The upload starts at once in this scope, so the uploads run concurrently.
        listDeferred.element.add(
            async {
                uploadConfigAsync(model, request)
            }
        )
    }
    // 一直等待上传完毕
    listDeferred.element.forEach { it.await() }
}
