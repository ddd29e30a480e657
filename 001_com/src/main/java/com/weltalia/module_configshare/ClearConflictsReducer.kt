/*
 * State reducer that returns a copy of the state with isRemoteConfig set to false.
 */
package com.weltalia.module_configshare

object ClearConflictsReducer : (MyConfigState) -> MyConfigState {
    override fun invoke(old: MyConfigState): MyConfigState =
        old.copy(isRemoteConfig = false)
}
