/*
 * Reducer that shows the upgrade-cancelled title and a retry prompt in the OTA dialog, with the
 * progress bar hidden.
 */
package com.pelriren.geekgamer.floatview

import com.pelriren.geekgamer.R
import com.weltalia.module_app.ui.device.deviceOTA.otaDialog.OTADialogState

internal class UpgradeCancelRetryState(
    private val activity: MainActivity,
) : (OTADialogState) -> OTADialogState {
    /**
     * Copying keeps the fields that are not named here; step and progress are reset to 0.
     */
    override fun invoke(state: OTADialogState) = state.copy(
        step = 0,
        title = activity.getString(R.string.a_upgrade_cancel),
        content = activity.getString(R.string.a_upgrade_cancel_retry),
        showProgress = false,
        progress = 0
    )
}
