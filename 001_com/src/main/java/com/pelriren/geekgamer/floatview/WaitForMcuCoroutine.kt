/*
 * Waits up to about a minute for a Bluetooth device to connect, then starts the MCU firmware
 * download or abandons the OTA upgrade.
 */
package com.pelriren.geekgamer.floatview

import com.pelriren.geekgamer.application.GeekGamer
import com.weltalia.library_base.common.LogUtil
import app.keyboard.AppConfig
import kotlinx.coroutines.delay

suspend fun waitForMcu(activity: MainActivity) {
    // Poll once per second, for up to 60 seconds, until the MCU is connected
    val maxWait = 60
    for (i in 1..maxWait) {
        // The delay comes before each check, so even an already connected device waits one second.
        delay(1000)
        if (GeekGamer.getInstance().getBlueToothManagerService()?.connectedDevice != null) break
    }
    if (GeekGamer.getInstance().getBlueToothManagerService()?.connectedDevice != null) {
        LogUtil.log("MainActivity", "mcu 已连接")
        activity.downloadOTA(activity.mcuFilePath, activity.mcuFileName)
    } else {
        AppConfig.isOtaUpgrading = false
        LogUtil.log("MainActivity", "mcu 未连接")
        activity.otaDialog?.dismiss()
    }
}
