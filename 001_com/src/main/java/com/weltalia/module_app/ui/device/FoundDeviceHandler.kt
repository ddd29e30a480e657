/*
 * Handles a tap on a scanned device. Scanning stops first, unnamed devices are ignored, and a name
 * containing OTA opens the OTA dialog, while any other device is connected.
 */
package com.weltalia.module_app.ui.device

import com.weltalia.library_base.common.LogUtil

internal class FoundDeviceHandler(
    private val fragment: DeviceFragment
) : (DeviceItem) -> Unit {
    override fun invoke(it: DeviceItem) {
        fragment.noShow = true
        fragment.stopScan()
        if (it.device.name == null) {
            return
        }
        LogUtil.log("click device", it.device.name.toString())
        val name: String = it.device.name
        if (name.contains("OTA")) {
            fragment.foundBleDialog?.dismiss()
            // noShow stays true on the connect path and goes back to false only here.
            fragment.noShow = false
            fragment.showOTADialog(it)
            return
        }
        fragment.toConnect(it)
    }
}
