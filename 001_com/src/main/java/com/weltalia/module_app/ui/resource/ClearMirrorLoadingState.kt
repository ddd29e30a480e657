package com.weltalia.module_app.ui.resource

/**
 * Leaves mirrorProcess and isCopy untouched, unlike ClearTertiaryTextState.
 */
object ClearMirrorLoadingState: (GunViewState)->GunViewState {
    override fun invoke(viewState: GunViewState): GunViewState {
        return viewState.copy(
            isRecordScreen = false
        )
    }
}
