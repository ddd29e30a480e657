/*
 * Opens the confirmation dialog for the given app and always returns true, reporting the event as
 * handled.
 */
package com.weltalia.module_app.ui.device

import model.AppInfo

internal class ConfirmDialogHandler(
    private val fragment: DeviceFragment
) : (AppInfo) -> Boolean {
    override fun invoke(appInfo: AppInfo): Boolean {
        fragment.showConfirmDialog(appInfo)
        return true
    }
}
