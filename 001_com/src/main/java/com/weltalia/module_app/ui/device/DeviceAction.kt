/*
 * Inputs passed to DeviceViewModel.dispatch, which turns each of the five actions into its
 * matching DeviceEvent; ConnectAction carries the chosen device.
 */
package com.weltalia.module_app.ui.device

sealed class DeviceAction {
    object BeforeScanAction : DeviceAction()
    object StartScanAction : DeviceAction()
    object ConnectedAction : DeviceAction()
    object ConnectFailAction : DeviceAction()
    data class ConnectAction(val device: DeviceItem) : DeviceAction() {
        override fun toString(): String = "Connect(device=$device)"
    }
}
