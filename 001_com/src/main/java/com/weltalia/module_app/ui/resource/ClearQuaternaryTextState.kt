package com.weltalia.module_app.ui.resource

/**
 * Resets the sight flag and progress text, and also clears isCopy.
 */
object ClearQuaternaryTextState : (GunViewState)->GunViewState {
    override fun invoke(viewState: GunViewState): GunViewState {
        return viewState.copy(
            hasSight = false,
            sightProcess = "",
            isCopy = false,
        )
    }
}
