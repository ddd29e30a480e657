package com.weltalia.module_app.ui.resource

/**
 * Resets the accessories flag and progress text, and also clears isCopy.
 */
object ClearPrimaryTextState : (GunViewState)->GunViewState {
    override fun invoke(viewState: GunViewState): GunViewState {
        return viewState.copy(
            hasAccessories = false,
            accessoriesProcess = "",
            isCopy = false,
        )
    }
}
