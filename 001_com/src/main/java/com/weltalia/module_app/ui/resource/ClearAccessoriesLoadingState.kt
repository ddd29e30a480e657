package com.weltalia.module_app.ui.resource

/**
 * Leaves accessoriesProcess and isCopy untouched, unlike ClearPrimaryTextState.
 */
object ClearAccessoriesLoadingState : (GunViewState)->GunViewState {
    override fun invoke(viewState: GunViewState): GunViewState {
        return viewState.copy(
            hasAccessories = false
        )
    }
}
