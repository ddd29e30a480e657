package com.weltalia.module_app.ui.resource

/**
 * Resets isRecordScreen and the mirror progress text, and also clears isCopy.
 */
object ClearTertiaryTextState : (GunViewState)->GunViewState {
    override fun invoke(viewState: GunViewState): GunViewState {
        return viewState.copy(
            isRecordScreen = false,
            mirrorProcess = "",
            isCopy = false,
        )
    }
}
