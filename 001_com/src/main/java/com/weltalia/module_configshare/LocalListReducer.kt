/*
 * A reducer that sets localConfigList from the shared reference when invoked. If the reference
 * holds null, it uses an empty list instead of failing.
 */
package com.weltalia.module_configshare

import com.weltalia.module_configshare.model.ConfigItem
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

internal class LocalListReducer(
    private val importList: Ref.ObjectRef<List<ConfigItem>?>
) : Lambda<MyConfigState>(1), Function1<MyConfigState, MyConfigState> {
    override fun invoke(state: MyConfigState): MyConfigState {
        return state.copy(
            localConfigList = importList.element.orEmpty(),
        )
    }
}
