/*
 * A reducer that switches isRemoteConfig on. Its private constructor makes the shared ENABLED
 * instance the only one that can exist.
 */
package com.weltalia.module_configshare

import kotlin.jvm.internal.Lambda

internal class EnableReducer private constructor() : Lambda<MyConfigState>(1), Function1<MyConfigState, MyConfigState> {
    override fun invoke(state: MyConfigState): MyConfigState {
        return state.copy(
            isRemoteConfig = true,
        )
    }

    companion object {
        val ENABLED: EnableReducer = EnableReducer()
    }
}
