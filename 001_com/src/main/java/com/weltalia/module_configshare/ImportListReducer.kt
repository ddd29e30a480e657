/*
 * A reducer that reads the shared reference only when invoked, not when built. It stores a fresh
 * copy of that list as importConfigList.
 */
package com.weltalia.module_configshare

import com.weltalia.module_configshare.model.ConfigItem
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

internal class ImportListReducer(
    private val remoteConfigListData: Ref.ObjectRef<List<ConfigItem>>
) : Lambda<MyConfigState>(1), Function1<MyConfigState, MyConfigState> {
    override fun invoke(state: MyConfigState): MyConfigState {
        return state.copy(
            importConfigList = remoteConfigListData.element.toList(),
        )
    }
}
