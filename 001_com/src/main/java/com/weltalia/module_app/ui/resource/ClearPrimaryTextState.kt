/*
 * Resets the accessories group: hasAccessories goes off, its progress text is emptied and isCopy
 * is cleared.
 */
package com.weltalia.module_app.ui.resource

object ClearPrimaryTextState : (MyViewState)->MyViewState {
    override fun invoke(viewState: MyViewState): MyViewState {
        return viewState.copy(
            hasAccessories = false,
            accessoriesProcess = "",
            isCopy = false,
        )
    }
}
