/*
 * One-off events DeviceViewModel emits through viewEvents, one per DeviceAction; ConnectEvent
 * hands the chosen DeviceItem back to the observer.
 */
package com.weltalia.module_app.ui.device

sealed class DeviceEvent {
    object BeforeScanEvent : DeviceEvent()

    object StartScanEvent : DeviceEvent()

    object ConnectedEvent : DeviceEvent()

    object ConnectFailEvent : DeviceEvent()

    data class ConnectEvent(val device: DeviceItem) : DeviceEvent() {
        override fun toString(): String = "Connect(device=$device)"
    }

}
