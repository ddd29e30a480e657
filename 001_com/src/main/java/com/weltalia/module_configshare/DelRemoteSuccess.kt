/*
 * After a remote delete, optionally leaves remote edit mode and reloads remote configs, then
 * always dismisses the dialog.
 */
package com.weltalia.module_configshare

import com.weltalia.library_base.ext.setEvents

private suspend fun onDelRemoteResult(model: MyConfigViewModel, refresh: Boolean) {
    if (refresh) {
        model.editRemote(false)
        model.loadRemoteConfig()
    }
    // 隐藏对话框
    model._viewEvents.setEvents(ConfigShareEffect.Dismiss)
}
