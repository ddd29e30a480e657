/*
 * One scanned Bluetooth device with rssi, image and model; DeviceViewModel treats items with equal
 * device addresses as the same entry.
 */
package com.weltalia.module_app.ui.device

import android.bluetooth.BluetoothDevice

data class DeviceItem(
    val device: BluetoothDevice,
    val rssi: Int,
    val image: String,
    val model: String
) {
    override fun toString(): String =
        "MyDevice(device=$device, rssi=$rssi, image=$image, model=$model)"
}
