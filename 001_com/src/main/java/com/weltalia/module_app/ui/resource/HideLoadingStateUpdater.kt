package com.weltalia.module_app.ui.resource

/**
 * Stateless, so one instance is shared; it sets isCopy, and ResetStateUpdater clears it.
 */
class HideLoadingStateUpdater private constructor() : (GunViewState) -> GunViewState {
    companion object {
        val instance = HideLoadingStateUpdater()
    }

    override fun invoke(state: GunViewState): GunViewState = state.copy(
        isCopy = true
    )
}
