package com.weltalia.module_app.ui.resource

/**
 * Resets the gun flag and progress text, and also clears isCopy.
 */
object ClearSecondaryTextState:(GunViewState)->GunViewState {
    override fun invoke(viewState: GunViewState): GunViewState {
        return viewState.copy(
            hasGun = false,
            gunProcess = "",
            isCopy = false,
        )
    }
}
