/*
 * Handles a tap on an app in the device screen and decides whether to start it and how. It blocks
 * the tap when the active device reports it is not connected. Otherwise it records the package in
 * AppConfig and resets the session index when the package changes. After the game-permission and
 * activation checks pass, it either refreshes the gun config and resources in record-screen mode,
 * or starts the record-screen service and stops any running AI sockets. It then launches the PUBG
 * flow through the fragment's intent, dispatches a start-game event to the main model, or asks the
 * user to activate.
 */
package com.weltalia.module_app.ui.device

import model.AppInfo
import app.keyboard.AppConfig
import com.weltalia.library_base.common.GameState
import com.weltalia.library_base.common.LogUtil
import com.weltalia.module_app.R
import com.weltalia.module_app.ui.MainEvent
import com.weltalia.module_app.ui.resource.UiState
import com.weltalia.module_recordscreen.CaptureSocketService
import com.weltalia.module_recordscreen.RecordScreenService
import com.weltalia.module_recordscreen.SocketService
import recordscreen.SharedRecordScreenData
import app.settings.DeviceSettings

internal class AppSelectHandler(
    private val fragment: DeviceFragment
) : (AppInfo) -> Unit {
    override fun invoke(appInfo: AppInfo) {
        // Only an explicit false blocks the tap; a null active device or a null isConnect lets it
        // through.
        if (fragment.mainModel.deviceModelActive.value?.isConnect == false) {
            fragment.showToast(fragment.getString(R.string.m_conn_start))
            return
        }

        // Switching to a different package resets sessionIndex to 0, while re-selecting the same
        // package keeps it.
        if (AppConfig.lastPackage != appInfo.packageName) {
            AppConfig.sessionIndex = 0
        }

        LogUtil.log(fragment.TAG, "packageName ${appInfo.packageName}")
        AppConfig.lastPackage = appInfo.packageName
        val gameUse = GameState.getGameUserControl(appInfo.packageName)
        LogUtil.log(fragment.TAG, "gameUse $gameUse")
        // A disallowed game shows its own description as the toast, and device type two must be
        // activated before anything else runs.
        if (!gameUse.allow) {
            GameState.showToast(gameUse.desc)
        } else if (GameState.isDeviceTypeTwo() && !AppConfig.isActivated) {
            fragment.showToast(fragment.getString(R.string.m_please_activate))
        } else {
            // In record-screen mode, resources are refreshed only when the stored key differs from
            // the game version, which is read for the HD variant when that variant is current.
            if (SharedRecordScreenData.isRecordScreenFlag()) {
                val pkey = if (GameState.isPubgHdCurrent()) {
                    DeviceSettings.getPubgmhdVersion()
                } else {
                    DeviceSettings.getPubgVersion()
                }
                if (AppConfig.pubgResourceKey != pkey) {
                    LogUtil.log(fragment.TAG, "下载压枪资源")
                    fragment.v4ViewModel.getAiGunCfg()
                    fragment.resViewModel.setGame(
                        if (GameState.isPubgHdCurrent()) "pubgmhd"
                        else "pubg"
                    )
                    // States are dispatched in the order Idle, Recording, Paused, Stopped, Saved,
                    // and the Paused step is skipped for the HD variant.
                    fragment.resViewModel.dispatch(UiState.Idle)
                    fragment.resViewModel.dispatch(UiState.Recording)
                    if (!GameState.isPubgHdCurrent()) {
                        fragment.resViewModel.dispatch(UiState.Paused)
                    }
                    fragment.resViewModel.dispatch(UiState.Stopped)
                    fragment.resViewModel.dispatch(UiState.Saved)
                }
            } else {
                // Without a context, none of the service start or stop calls run.
                fragment.context?.let {
                    RecordScreenService.launcher?.start(it)
                    SocketService.current()?.stopAiWithDefault()
                    CaptureSocketService.current()?.stopAiWithDefault()
                }
            }
            LogUtil.log(fragment.TAG, "isRecordScreen ${SharedRecordScreenData.isRecordScreenFlag()} isMTMode ${GameState.isDeviceTypeOne()}")
            // The flag is read again after the branch above; record-screen mode or device type
            // one, combined with a PUBG package, takes the intent path and sets the flag to true.
            if ((SharedRecordScreenData.isRecordScreenFlag() || GameState.isDeviceTypeOne()) && GameState.isPubgPackage(
                    appInfo.packageName
                )
            ) {
                fragment.appInfo = appInfo
                SharedRecordScreenData.setRecordScreenFlag(true)
                fragment.officialConfigViewModel.getBaseConfigList(
                    appInfo.packageName,
                    AppConfig.deviceType,
                    AppConfig.deviceModel
                )
                fragment.startIntent()
            } else {
                // Device type 0 or 2, or activeState 1, may start the game. For example, type 1
                // with activeState 0 gets the activate toast, and a null device value fails both
                // tests.
                if (listOf(0, 2).contains(fragment.mainModel.deviceModelActive.value?.deviceType) || fragment.mainModel.deviceModelActive.value?.activeState == 1) {
                    fragment.officialConfigViewModel.getBaseConfigList(
                        appInfo.packageName,
                        AppConfig.deviceType,
                        AppConfig.deviceModel
                    )
                    fragment.mainModel.dispatch(MainEvent.ClickStartGame(appInfo))
                } else {
                    fragment.showToast(fragment.getString(R.string.m_please_activate))
                }
            }
        }
    }
}
