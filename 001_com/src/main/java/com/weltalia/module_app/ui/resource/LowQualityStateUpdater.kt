/*
 * Shared updater that copies the view state and reads isRecordScreen from the shared record-screen
 * flag each time it is invoked.
 */
package com.weltalia.module_app.ui.resource

import recordscreen.SharedRecordScreenData

class LowQualityStateUpdater private constructor() : (MyViewState) -> MyViewState {
    companion object {
        val instance = LowQualityStateUpdater()
    }

    override fun invoke(state: MyViewState): MyViewState = state.copy(
        isRecordScreen = SharedRecordScreenData.isRecordScreenFlag()
    )
}
