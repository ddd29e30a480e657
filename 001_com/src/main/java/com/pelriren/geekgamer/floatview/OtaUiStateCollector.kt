/*
 * Checks each OTA UI state for firmware newer than the locally stored version. It sets the device
 * new-version flag, and on the device page opens the upgrade prompt if the OTA dialog has not been
 * shown yet.
 */
package com.pelriren.geekgamer.floatview

import com.weltalia.library_base.common.LogUtil
import com.weltalia.module_app.ui.device.deviceOTA.DeviceOTAUiState
import app.keyboard.AppConfig
import app.settings.OtaDialogPrefs
import kotlinx.coroutines.flow.FlowCollector

class OtaUiStateCollector(
    private val activity: MainActivity,
) : FlowCollector<DeviceOTAUiState> {
    override suspend fun emit(value: DeviceOTAUiState) {
        try {
            // A stored version that does not parse as an integer counts as 0, so any positive
            // server version looks newer.
            val localVersion = try {
                AppConfig.firmwareVersion.toInt()
            } catch (e: Exception) {
                0
            }
            // Null or empty otaItems give a null maximum, which is treated as version 0.
            val maxVersion = value.otaItems?.maxByOrNull { it.version }
            LogUtil.log("MainActivity", "本地版本:$localVersion 服务器版本:${maxVersion?.version}")
            if ((maxVersion?.version ?: 0) > localVersion) {
                // Versions split into hundreds and remainder: local 305 gives 3 and 5, and remote
                // 402 gives 4 and 2, so the first branch runs.
                val localBle = localVersion / 100
                val localMcu = localVersion % 100
                val remoteBle = (maxVersion?.version ?: 0) / 100
                val remoteMcu = (maxVersion?.version ?: 0) % 100
                LogUtil.log("MainActivity", "localBle:$localBle")
                LogUtil.log("MainActivity", "localMcu:$localMcu")
                LogUtil.log("MainActivity", "remoteBle:$remoteBle")
                LogUtil.log("MainActivity", "remoteMcu:$remoteMcu")
                if (remoteBle > localBle) {
                    activity.mainViewModel.updateDeviceNewVersionState(true)
                    if (activity.mainViewModel.getIsDevicePage() && !OtaDialogPrefs.isOtaDialogShown()) {
                        activity.showOTAUpgrade(maxVersion)
                    }

                } else if (localMcu != 0 && remoteMcu > localMcu) {
                    activity.mainViewModel.updateDeviceNewVersionState(true)
                    if (activity.mainViewModel.getIsDevicePage() && !OtaDialogPrefs.isOtaDialogShown()) {
                        activity.showOTAUpgrade(maxVersion)
                    }
                }
            } else {
                activity.mainViewModel.updateDeviceNewVersionState(false)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
