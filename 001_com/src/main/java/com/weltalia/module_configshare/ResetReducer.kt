/*
 * A reducer that switches isRemoteConfig off. The private constructor leaves DEFAULT as the only
 * instance; EnableReducer does the reverse.
 */
package com.weltalia.module_configshare

import kotlin.jvm.internal.Lambda

internal class ResetReducer private constructor() : Lambda<MyConfigState>(1), Function1<MyConfigState, MyConfigState> {
    override fun invoke(state: MyConfigState): MyConfigState {
        return state.copy(
            isRemoteConfig = false,
        )
    }

    companion object {
        val DEFAULT: ResetReducer = ResetReducer()
    }
}
