/*
 * Waits for a Bluetooth device to connect, then starts the OTA file download, or else moves the
 * OTA dialog to its failed-retry state.
 */
package com.pelriren.geekgamer.floatview

import com.pelriren.geekgamer.application.GeekGamer
import com.weltalia.library_base.common.LogUtil
import com.weltalia.library_base.ext.postReduce
import kotlinx.coroutines.delay

internal suspend fun startOtaCoroutine(activity: MainActivity) {
    // Polls once a second for at most 30 seconds and stops early once a device is connected.
    for (i in 1..30) {
        delay(1000)
        val bluetoothService = GeekGamer.getInstance().getBlueToothManagerService()
        if (bluetoothService?.connectedDevice != null) break
    }
    // The service is queried again because the loop's value is scoped inside it.
    val bluetoothService = GeekGamer.getInstance().getBlueToothManagerService()
    //开启ota需要先连接蓝牙
    val isConnectedBle = bluetoothService?.connectedDevice != null
    if (isConnectedBle) {
        LogUtil.log("MainActivity", "ble 已连接")
        activity.downloadOTA(activity.bleFilePath, activity.bleFileName)
    } else {
        LogUtil.log("MainActivity", "ble 未连接")
        activity.otaDialogModel._otaStates.postReduce(UpgradeFailedRetryState(activity))
    }
}
