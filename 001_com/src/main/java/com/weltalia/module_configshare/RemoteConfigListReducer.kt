/*
 * A reducer that copies the list in the shared reference into remoteConfigList. It reads the
 * reference only when invoked, so writes made to it beforehand are seen.
 */
package com.weltalia.module_configshare

import com.weltalia.module_configshare.model.ConfigItem
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

internal class RemoteConfigListReducer(
    private val localConfigItemNew: Ref.ObjectRef<List<ConfigItem>>
) : Lambda<MyConfigState>(1),
    Function1<MyConfigState, MyConfigState> {
    override fun invoke(state: MyConfigState): MyConfigState {
        return state.copy(
            remoteConfigList = localConfigItemNew.element.toList(),
        )
    }
}
