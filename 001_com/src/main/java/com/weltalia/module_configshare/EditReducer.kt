/*
 * A state reducer that sets isLocalEdit to the value fixed at construction and copies every other
 * field unchanged.
 */
package com.weltalia.module_configshare

import kotlin.jvm.internal.Lambda

internal class EditReducer(
    private val edit: Boolean
) : Lambda<MyConfigState>(1), Function1<MyConfigState, MyConfigState> {
    override fun invoke(state: MyConfigState): MyConfigState {
        return state.copy(
            isLocalEdit = edit,
        )
    }
}
