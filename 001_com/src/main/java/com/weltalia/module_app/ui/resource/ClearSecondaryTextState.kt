/*
 * Resets the gun group: hasGun goes off, gunProcess is emptied and isCopy is cleared.
 */
package com.weltalia.module_app.ui.resource

object ClearSecondaryTextState:(MyViewState)->MyViewState {
    override fun invoke(viewState: MyViewState): MyViewState {
        return viewState.copy(
            hasGun = false,
            gunProcess = "",
            isCopy = false,
        )
    }
}
