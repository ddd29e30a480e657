/*
 * Reducer for the OTA dialog state that puts up the Bluetooth-disconnected title and
 * failed-connection message, with no progress shown.
 */
package com.pelriren.geekgamer.floatview

import com.pelriren.geekgamer.R
import com.weltalia.module_app.ui.device.deviceOTA.otaDialog.OTADialogState

internal class BleDisconnectUpgradeFailedState(
    private val activity: MainActivity,
) : (OTADialogState) -> OTADialogState {
    /**
     * The incoming state is copied, so unnamed fields survive; step and progress go back to 0.
     */
    override fun invoke(state: OTADialogState) = state.copy(
        step = 0,
        title = activity.getString(R.string.a_ble_disconnect),
        content = activity.getString(R.string.a_upgrade_failed_connect),
        showProgress = false,
        progress = 0
    )
}
