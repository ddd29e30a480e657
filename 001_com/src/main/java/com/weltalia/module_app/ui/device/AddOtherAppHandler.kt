/*
 * Closes the add-game dialog if it is showing, then passes the chosen app to the view model to be
 * added.
 */
package com.weltalia.module_app.ui.device

import model.AppInfo

internal class AddOtherAppHandler(
    private val fragment: DeviceFragment
) : (AppInfo) -> Unit {
    override fun invoke(it: AppInfo) {
        fragment.addGameDialog?.takeIf { it.isShow }?.dismiss()
        fragment.appInfoViewModel.addOtherApp(it)
    }
}
