/*
 * Shared stateless updater that returns a copy of the view state with isCopy set to true.
 */
package com.weltalia.module_app.ui.resource

class HideLoadingStateUpdater private constructor() : (MyViewState) -> MyViewState {
    companion object {
        val instance = HideLoadingStateUpdater()
    }

    override fun invoke(state: MyViewState): MyViewState = state.copy(
        isCopy = true
    )
}
