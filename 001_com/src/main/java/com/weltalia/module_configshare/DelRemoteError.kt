/*
 * Handles a failed remote delete by queuing two view events: dismiss the dialog, then show a toast
 * with the error's message.
 */
package com.weltalia.module_configshare

import com.weltalia.library_base.ext.setEvents

private fun onDelRemoteError(model: MyConfigViewModel, e: Throwable) {
    model._viewEvents.setEvents(
        ConfigShareEffect.Dismiss,
        ConfigShareEffect.ShowToast(ConfigShareState.DelConfigError(e.message.toString()))
    )
}
