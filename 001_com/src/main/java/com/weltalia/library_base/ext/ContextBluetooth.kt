/*
 * Reports whether Bluetooth is switched on, giving false when the system service or its adapter is
 * absent.
 */
package com.weltalia.library_base.ext

import android.bluetooth.BluetoothManager
import android.content.Context

fun Context.isBluetoothEnabled(): Boolean {
    val bluetoothManager = getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager
    return bluetoothManager?.adapter?.isEnabled == true // 获取系统蓝牙开关状态
}
