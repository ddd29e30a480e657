/*
 * State reducer that sets remoteConfigList to a copy of whatever the holder contains when invoked,
 * leaving remoteListResponse unchanged.
 */
package com.weltalia.module_configshare

import com.weltalia.module_configshare.model.ConfigItem
import kotlin.jvm.internal.Ref

class TempListReducer(private val listTemp: Ref.ObjectRef<MutableList<ConfigItem>>)
    : (MyConfigState) -> MyConfigState {
    override fun invoke(old: MyConfigState): MyConfigState =
        old.copy(remoteConfigList = listTemp.element.toList())
}
