/*
 * Reducer that gives the OTA dialog the upgrade-failed title and reboot message and hides the
 * progress bar.
 */
package com.pelriren.geekgamer.floatview

import com.pelriren.geekgamer.R
import com.weltalia.module_app.ui.device.deviceOTA.otaDialog.OTADialogState

internal class UpgradeFailedRebootState(
    private val activity: MainActivity,
) : (OTADialogState) -> OTADialogState {
    /**
     * Fields that are not listed carry over from the previous state; step and progress return to
     * 0.
     */
    override fun invoke(state: OTADialogState) = state.copy(
        step = 0,
        title = activity.getString(R.string.a_upgrade_failed),
        content = activity.getString(R.string.a_8s_reboot),
        showProgress = false,
        progress = 0
    )
}
