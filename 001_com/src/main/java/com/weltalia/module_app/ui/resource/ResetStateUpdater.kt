/*
 * Shared stateless updater that clears isCopy in a copy of the view state, undoing
 * HideLoadingStateUpdater.
 */
package com.weltalia.module_app.ui.resource

// 状态更新器
class ResetStateUpdater private constructor() : (MyViewState) -> MyViewState {

    companion object {
        val instance = ResetStateUpdater()
    }

    override fun invoke(state: MyViewState): MyViewState = state.copy(isCopy = false)
}
