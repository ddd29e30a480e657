/*
 * Resets the mirror group: isRecordScreen goes off, mirrorProcess is emptied and isCopy is
 * cleared.
 */
package com.weltalia.module_app.ui.resource

object ClearTertiaryTextState : (MyViewState)->MyViewState {
    override fun invoke(viewState: MyViewState): MyViewState {
        return viewState.copy(
            isRecordScreen = false,
            mirrorProcess = "",
            isCopy = false,
        )
    }
}
