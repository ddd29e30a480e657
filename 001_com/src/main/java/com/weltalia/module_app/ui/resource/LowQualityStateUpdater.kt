package com.weltalia.module_app.ui.resource

import recordscreen.SharedRecordScreenData

class LowQualityStateUpdater private constructor() : (GunViewState) -> GunViewState {
    companion object {
        val instance = LowQualityStateUpdater()
    }

    /**
     * Reads SharedRecordScreenData.isRecordScreenFlag on each call, not when the singleton is
     * created.
     */
    override fun invoke(state: GunViewState): GunViewState = state.copy(
        isRecordScreen = SharedRecordScreenData.isRecordScreenFlag
    )
}
