/*
 * Reducer that moves the OTA dialog to the connecting title with the progress bar shown.
 */
package com.pelriren.geekgamer.floatview

import com.pelriren.geekgamer.R
import com.weltalia.module_app.ui.device.deviceOTA.otaDialog.OTADialogState

internal class ConnectingStepState(
    private val activity: MainActivity,
) : (OTADialogState) -> OTADialogState {
    /**
     * Progress takes activity.curStep at reduce time; content is not set, so the earlier text
     * stays.
     */
    override fun invoke(state: OTADialogState) = state.copy(
        step = 0,
        title = activity.getString(R.string.a_connecting),
        showProgress = true,
        progress = activity.curStep
    )
}
