/*
 * State reducer that copies the state and sets isRemoteEdit to the edit flag given at
 * construction.
 */
package com.weltalia.module_configshare

class EditModeReducer(private val edit: Boolean)
    : (MyConfigState) -> MyConfigState {
    override fun invoke(old: MyConfigState): MyConfigState =
        old.copy(isRemoteEdit = edit)
}
