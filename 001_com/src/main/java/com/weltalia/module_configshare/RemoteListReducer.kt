/*
 * State reducer that stores the remote item list and the raw response list. It reads
 * listRemote.element when invoked and stores that list without copying it, unlike TempListReducer.
 */
package com.weltalia.module_configshare

import com.weltalia.library_base.api.configshare.GetUploadConfigResponse
import com.weltalia.module_configshare.model.ConfigItem
import kotlin.jvm.internal.Ref

class RemoteListReducer(
    private val listRemote: Ref.ObjectRef<MutableList<ConfigItem>>,
    private val listResult: List<GetUploadConfigResponse>
) : (MyConfigState) -> MyConfigState {
    override fun invoke(old: MyConfigState): MyConfigState =
        old.copy(
            remoteConfigList = listRemote.element,
            remoteListResponse = listResult
        )
}
