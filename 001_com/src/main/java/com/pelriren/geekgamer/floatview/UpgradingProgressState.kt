/*
 * Reducer that shows the upgrading title with a visible progress bar fed from the activity's
 * current progress.
 */
package com.pelriren.geekgamer.floatview

import com.pelriren.geekgamer.R
import com.weltalia.module_app.ui.device.deviceOTA.otaDialog.OTADialogState

internal class UpgradingProgressState(
    private val activity: MainActivity,
) : (OTADialogState) -> OTADialogState {
    /**
     * activity.curProcess is read when the reducer runs and converted to Int; content stays
     * unchanged.
     */
    override fun invoke(state: OTADialogState) = state.copy(
        step = 0,
        title = activity.getString(R.string.a_upgrading),
        showProgress = true,
        progress = activity.curProcess.toInt()
    )
}
