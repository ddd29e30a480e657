/*
 * Reducer that sets the OTA dialog to upgrade-failed and shows the message carried by the given
 * error event.
 */
package com.pelriren.geekgamer.floatview

import com.pelriren.geekgamer.R
import com.pelriren.geekgamer.xnew.ota.OtaEvent
import com.weltalia.module_app.ui.device.deviceOTA.otaDialog.OTADialogState

internal class UpgradeFailedWithMessageState(
    private val activity: MainActivity,
    private val event: OtaEvent,
) : (OTADialogState) -> OTADialogState {
    /**
     * Callers must pass an OtaEvent.OnError, or the cast throws. A missing message becomes an
     * empty string, and progress is hidden and reset to 0.
     */
    override fun invoke(state: OTADialogState) = state.copy(
        step = 0,
        title = activity.getString(R.string.a_upgrade_failed),
        content = (event as OtaEvent.OnError?)?.message ?: "",
        showProgress = false,
        progress = 0
    )
}
