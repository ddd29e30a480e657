/*
 * Resets the sight group: hasSight goes off, sightProcess is emptied and isCopy is cleared.
 */
package com.weltalia.module_app.ui.resource

object ClearQuaternaryTextState : (MyViewState)->MyViewState {
    override fun invoke(viewState: MyViewState): MyViewState {
        return viewState.copy(
            hasSight = false,
            sightProcess = "",
            isCopy = false,
        )
    }
}
