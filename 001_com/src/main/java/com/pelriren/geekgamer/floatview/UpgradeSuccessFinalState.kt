/*
 * Reducer that shows the upgrade-success title and reboot notice in the OTA dialog.
 */
package com.pelriren.geekgamer.floatview

import com.pelriren.geekgamer.R
import com.weltalia.module_app.ui.device.deviceOTA.otaDialog.OTADialogState

internal class UpgradeSuccessFinalState(
    private val activity: MainActivity,
) : (OTADialogState) -> OTADialogState {
    /**
     * Progress is set to 100 with the bar hidden; step resets to 0, and the remaining fields are
     * copied unchanged.
     */
    override fun invoke(state: OTADialogState) = state.copy(
        step = 0,
        title = activity.getString(R.string.a_upgrade_success),
        content = activity.getString(R.string.a_upgrade_success_reboot),
        showProgress = false,
        progress = 100
    )
}
