/*
 * Backs the main screen. It keeps the connected device's state in one DeviceModelActive value,
 * which the screen changes through the update methods, plus flags and two notices that it sets
 * directly. Screen input comes in through dispatch as a MainEvent. Each event goes to a private
 * helper, which may check the device state before it queues a MainAction on _mainViewEvents. The
 * screen observes those actions as a list through mainViewEvents. The event-to-action mapping does
 * not follow the names: for example Cancel produces Confirm, and Retry produces OpenSettings.
 */
package com.weltalia.module_app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import model.AppInfo
import app.keyboard.AppConfig
import app.settings.ControlConfig
import com.weltalia.library_base.api.aliyun.OTABean
import com.weltalia.library_base.common.LogUtil
import com.weltalia.library_base.ext.LiveEvents
import com.weltalia.library_base.ext.asLiveData
import com.weltalia.library_base.ext.reduce
import com.weltalia.library_base.ext.setEvents
import network.ApiService

class MainViewModel(private val api: ApiService) : ViewModel() {

    /**
     * Set with postValue, unlike the other flags, so updateHasGameApp may be called from a
     * background thread; observers see the value only once the main thread handles the post.
     */
    private val _hasGameApp = MutableLiveData(false)
    val hasGameApp: LiveData<Boolean>
        get() = _hasGameApp

    private val _isMain = MutableLiveData(false)

    /**
     * Reads the LiveData's current value synchronously and falls back to false while no value is
     * held.
     */
    fun getIsMain(): Boolean = isMain().value ?: false

    fun isMain(): LiveData<Boolean> = _isMain

    private val _isDevicePage = MutableLiveData(false)

    fun getIsDevicePage(): Boolean = isDevicePage().value ?: false

    fun isDevicePage(): LiveData<Boolean> = _isDevicePage

    private val _showNotice = MutableLiveData<Notice>()
    val showNotice = _showNotice.asLiveData()

    private val _showNotice2 = MutableLiveData<Notice>()
    val showNotice2 = _showNotice2.asLiveData()

    /**
     * Single source of truth for device state; every change replaces the whole object with a
     * modified copy instead of mutating fields.
     */
    private val _deviceModelActive = MutableLiveData(DeviceModelActive())
    val deviceModelActive: LiveData<DeviceModelActive> = _deviceModelActive.asLiveData()

    /**
     * One-shot action queue: each helper below only enqueues here, and the screen consumes the
     * queued actions through mainViewEvents.
     */
    private val _mainViewEvents = LiveEvents<MainAction>()

    private fun clickStartGame(appInfo: AppInfo) {
        // Compares against false explicitly, so a null state is not blocked; only a known
        // disconnected device stops the game start.
        if (_deviceModelActive.value?.isConnect == false) {
            return
        }
        // The device info is written before the StartGame action is queued, so it is already
        // stored when an observer handles that action.
        ControlConfig.saveDeviceInfo(
            appInfo.packageName,
            AppConfig.deviceType,
            AppConfig.deviceModel
        )
        _mainViewEvents.setEvents(MainAction.StartGame(appInfo))
    }

    private fun getSleep() {
        _mainViewEvents.setEvents(MainAction.Close)
    }

    private fun reName(name: String) {
        _mainViewEvents.setEvents(MainAction.ReName(name))
    }

    private fun setSleep(flag: Boolean) {
        _mainViewEvents.setEvents(MainAction.SetSleep(flag))
    }

    private fun switchAndroidMode() {
        _mainViewEvents.setEvents(MainAction.Back)
    }

    private fun switchAndroidModeDialog() {
        _mainViewEvents.setEvents(MainAction.CloseDialog)
    }

    private fun switchGameMode(gameModelType: Int) {
        // Skips a request for the current mode unless the config forces switching. Example:
        // current mode 1, request 1, flag off gives no action; with the flag on, the action is
        // still emitted.
        if (!AppConfig.alwaysSwitchGameMode && _deviceModelActive.value?.gameModelType == gameModelType) {
            return
        }
        _mainViewEvents.setEvents(MainAction.SwitchGameModel(gameModelType))
    }

    private fun switchHandMode(handModeType: Int) {
        // No override flag here: asking for the current hand mode never emits an action.
        if (_deviceModelActive.value?.handModeType == handModeType) {
            return
        }
        _mainViewEvents.setEvents(MainAction.SwitchHandModel(handModeType))
    }

    private fun toAboutMe() {
        _mainViewEvents.setEvents(MainAction.OpenSettings)
    }

    private fun toActive() {
        // Same explicit-false check as clickStartGame: a null state still lets Dismiss through.
        if (_deviceModelActive.value?.isConnect == false) {
            return
        }
        _mainViewEvents.setEvents(MainAction.Dismiss)
    }

    private fun toGuide() {
        _mainViewEvents.setEvents(MainAction.Confirm)
    }

    private fun toMorePlay() {
        _mainViewEvents.setEvents(MainAction.Refresh)
    }

    private fun toNotice() {
        _mainViewEvents.setEvents(MainAction.ToNotice(showNotice.value!!))
    }

    private fun toOTA(bean: OTABean) {
        _mainViewEvents.setEvents(MainAction.ToOTA(bean))
    }

    private fun toOTAPage() {
        _mainViewEvents.setEvents(MainAction.Retry)
    }

    private fun toPhoneInfo() {
        _mainViewEvents.setEvents(MainAction.Exit)
    }

    private fun toQA() {
        _mainViewEvents.setEvents(MainAction.Cancel)
    }

    private fun toSetting() {
        _mainViewEvents.setEvents(MainAction.ShowLoading)
    }

    private fun unBond() {
        _mainViewEvents.setEvents(MainAction.Reset)
    }

    private fun unInstall(packageName: String) {
        _mainViewEvents.setEvents(MainAction.UnInstall(packageName))
    }

    val mainViewEvents: LiveData<List<MainAction>> = _mainViewEvents.asLiveData()

    fun clearState() {
        // Clears only the name, connection, BLE and version fields. deviceType, gameModelType,
        // handModeType, activeState and isRecordScreen keep their values.
        _deviceModelActive.reduce {
            copy(
                deviceTypeName = "",
                deviceName = "",
                isBle = false,
                isConnect = false,
                hasNewVersion = false,
                modelName = ""
            )
        }
    }

    fun dispatch(action: MainEvent) {
        // Every event is logged under the same tag before it is handled, including ones a helper
        // then drops.
        LogUtil.log("ClickGameModel", action.toString())
        when (action) {
            is MainEvent.Back -> {
                // Re-shows the mode dialog that fits the current device type
                if (AppConfig.alwaysSwitchGameMode) {
                    if (AppConfig.useConfigDeviceType) {
                        // This passes AppConfig.deviceType, not a game model type, as the dialog
                        // argument when the configured device type is used.
                        _mainViewEvents.setEvents(MainAction.SwitchGameModelDialog(AppConfig.deviceType))
                    } else {
                        _deviceModelActive.value?.let {
                            _mainViewEvents.setEvents(MainAction.SwitchGameModelDialog(it.gameModelType))
                        }
                    }
                    return
                }
                // A game-mode dialog only appears for device types 0 or 2 with mode 0 or 1.
                // Example: type 2 with the default mode 3 shows nothing.
                if (setOf(0, 2).contains(_deviceModelActive.value?.deviceType)) {
                    if ((0..1).contains(_deviceModelActive.value?.gameModelType)) {
                        _deviceModelActive.value?.let {
                            _mainViewEvents.setEvents(MainAction.SwitchGameModelDialog(it.gameModelType))
                        }
                    }
                }
                // A hand-mode dialog only appears for device type 3 with hand mode 1 or 2. A
                // device cannot match both blocks, so at most one dialog action is queued.
                if (_deviceModelActive.value?.deviceType == 3 && (1..2).contains(
                        _deviceModelActive.value?.handModeType
                    )
                ) {
                    _deviceModelActive.value?.let {
                        _mainViewEvents.setEvents(MainAction.SwitchHandModelDialog(it.handModeType))
                    }
                }
            }

            is MainEvent.SelectGameModel -> {
                switchGameMode(action.gameModelType)
            }

            is MainEvent.SelectHandModel -> {
                switchHandMode(action.handModeType)
            }

            is MainEvent.Refresh -> {
                switchAndroidModeDialog()
            }

            is MainEvent.Init -> {
                switchAndroidMode()
            }

            is MainEvent.Confirm -> {
                toActive()
            }

            is MainEvent.ClickStartGame -> {
                clickStartGame(action.appInfo)
            }

            is MainEvent.Cancel -> {
                toGuide()
            }

            is MainEvent.OpenSettings -> {
                toQA()
            }

            is MainEvent.Dismiss -> {
                toMorePlay()
            }

            is MainEvent.ShowLoading -> {
                toPhoneInfo()
            }

            is MainEvent.Retry -> {
                toAboutMe()
            }

            is MainEvent.ToOTA -> {
                toOTA(action.otaBean)
            }

            is MainEvent.UnInstall -> {
                unInstall(action.packageName)
            }

            is MainEvent.Reset -> {
                toOTAPage()
            }

            is MainEvent.Exit -> {
                unBond()
            }

            is MainEvent.ReName -> {
                reName(action.name)
            }

            is MainEvent.SetSleep -> {
                setSleep(action.flag)
            }

            is MainEvent.Close -> {
                getSleep()
            }
        }
    }

    fun updateDeviceActiveState(state: Int) {
        // Equal states return early, so repeated reports of the same state neither rebuild the
        // object nor log.
        if (_deviceModelActive.value?.activeState == state) {
            return
        }
        _deviceModelActive.reduce { copy(activeState = state) }
        LogUtil.log("updateDeviceActiveState", _deviceModelActive.value.toString())
    }

    fun updateDeviceName(name: String) {
        // This has no equality check, so the same name still produces a new state object and a log
        // line.
        _deviceModelActive.reduce { copy(deviceName = name) }
        LogUtil.log("updateDeviceName", _deviceModelActive.value.toString())
    }

    fun updateDeviceNewVersionState(hasNewVersion: Boolean) {
        if (_deviceModelActive.value?.hasNewVersion == hasNewVersion) {
            return
        }
        _deviceModelActive.reduce { copy(hasNewVersion = hasNewVersion) }
    }

    /**
     * Omitted arguments are not left unchanged: they reset to their defaults, e.g. gameModelType
     * becomes 3 and the names become empty.
     */
    fun updateDeviceType(
        deviceType: Int,
        gameModelType: Int = 3,
        isBle: Boolean = true,
        handModeType: Int = 0,
        deviceTypeName: String = "",
        gameModelTypeName: String = "",
        deviceName: String = "",
    ) {
        // isBle is not part of this comparison, so a call that differs only in isBle returns here
        // and leaves isBle as it was.
        if (_deviceModelActive.value?.deviceType == deviceType &&
            _deviceModelActive.value?.gameModelType == gameModelType &&
            _deviceModelActive.value?.handModeType == handModeType &&
            _deviceModelActive.value?.deviceTypeName == deviceTypeName &&
            _deviceModelActive.value?.gameModelTypeName == gameModelTypeName &&
            _deviceModelActive.value?.deviceName == deviceName
        ) {
            return
        }
        // All seven fields are replaced together, so observers never see a half-updated device
        // type.
        _deviceModelActive.reduce {
            copy(
                deviceType = deviceType,
                deviceTypeName = deviceTypeName,
                deviceName = deviceName,
                gameModelType = gameModelType,
                gameModelTypeName = gameModelTypeName,
                isBle = isBle,
                handModeType = handModeType
            )
        }
        LogUtil.log("updateDeviceType", _deviceModelActive.value.toString())
    }

    fun updateDeviceTypeName(deviceName: String, deviceTypeName: String) {
        // Both names are set in one copy, so observers get a single change rather than two.
        _deviceModelActive.reduce {
            copy(
                deviceTypeName = deviceTypeName,
                deviceName = deviceName
            )
        }
        LogUtil.log("updateDeviceTypeName", _deviceModelActive.value.toString())
    }

    fun updateGameModelName(name: String) {
        _deviceModelActive.reduce { copy(gameModelTypeName = name) }
        LogUtil.log("updateGameModelName", _deviceModelActive.value.toString())
    }

    fun updateHasGameApp(hasGameApp: Boolean) {
        _hasGameApp.postValue(hasGameApp)
    }

    fun updateIsConnectState(isConnect: Boolean) {
        // Only a real change of connection state is applied, and that affects the isConnect checks
        // in clickStartGame and toActive.
        if (_deviceModelActive.value?.isConnect == isConnect) {
            return
        }
        _deviceModelActive.reduce { copy(isConnect = isConnect) }
        LogUtil.log("updateIsConnectState", _deviceModelActive.value.toString())
    }

    fun updateIsDevicePage(flag: Boolean) {
        // Uses setValue, so this must run on the main thread; getIsDevicePage sees the new value
        // immediately.
        _isDevicePage.value = flag
    }

    fun updateIsMain(flag: Boolean) {
        _isMain.value = flag
    }

    fun updateModelName(name: String) {
        _deviceModelActive.reduce { copy(modelName = name) }
        LogUtil.log("updateModelName", _deviceModelActive.value.toString())
    }

    fun updateNotice(isShow: Boolean, title: String = "", content: String = "") {
        // Replaces the whole Notice even when only isShow changes; hiding with the defaults also
        // clears the title and content.
        _showNotice.value = Notice(isShow, title, content)
        LogUtil.log("updateNotice", _showNotice.value.toString())
    }

    fun updateNotice2(isShow: Boolean, title: String = "", content: String = "") {
        // The second notice works like the first but has its own LiveData, so both can be shown
        // independently.
        _showNotice2.value = Notice(isShow, title, content)
        LogUtil.log("updateNotice2", _showNotice2.value.toString())
    }

    fun updateRecordScreen(flag: Boolean) {
        // No equality check here either; each call rebuilds the state and logs it.
        _deviceModelActive.reduce { copy(isRecordScreen = flag) }
        LogUtil.log("updateRecordScreen", _deviceModelActive.value.toString())
    }
}
