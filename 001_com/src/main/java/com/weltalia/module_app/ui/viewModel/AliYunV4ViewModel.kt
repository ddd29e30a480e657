/*
 * Fetches remote configuration, combo macros, supported-device lists, notifications and upgrade
 * info through ApiService in viewModelScope coroutines. Each result goes to one of three places:
 * LiveData for the UI, the shared GameState and DeviceSettings stores, or the macro combo table.
 * Every launch uses the same exception handler, so an uncaught throw from a request is passed to
 * handleNetworkError. Most methods act only when the response code is 0 and ignore other codes
 * silently.
 */
package com.weltalia.module_app.ui.viewModel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.weltalia.library_base.api.aliyun.AppUpgrade
import com.weltalia.library_base.api.aliyun.Brand
import com.weltalia.library_base.api.aliyun.Model
import com.weltalia.library_base.common.GameState
import com.weltalia.library_base.common.LogUtil
import com.weltalia.library_base.common.anyToJson
import com.weltalia.library_base.db.MacroComboDao
import com.weltalia.library_base.ext.getVersionCode
import com.weltalia.library_base.ext.handleNetworkError
import app.keyboard.AppConfig
import app.settings.DeviceSettings
import db.entity.MacroCombo
import network.ApiService
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class AliYunV4ViewModel(
    private val macroComboDao: MacroComboDao,
    private val api: ApiService,
    private val appContext: Application
) : AndroidViewModel(appContext) {

    /**
     * Built lazily on the first launch and then shared by all coroutines of this ViewModel.
     */
    private val exceptionHandler by lazy {
        CoroutineExceptionHandler { _, throwable ->
            throwable.handleNetworkError()
        }
    }

    /**
     * Written with .value, which must run on the main thread; viewModelScope resumes on its main
     * dispatcher after each suspend call.
     */
    private var _appUpgrade = MutableLiveData<AppUpgrade>()
    val appUpgrade: LiveData<AppUpgrade>
        get() = _appUpgrade

    private var _notificationModel = MutableLiveData<List<Model>>()
    val notificationModel: LiveData<List<Model>>
        get() = _notificationModel

    private var _notificationBrand = MutableLiveData<List<Brand>>()
    val notificationBrand: LiveData<List<Brand>>
        get() = _notificationBrand

    private fun updateAppUpgrade(appUpgrade: AppUpgrade) {
        _appUpgrade.value = appUpgrade
    }

    fun getAliYunVersion() = viewModelScope.launch(exceptionHandler) {
        val resp = api.getAliYunVersion()
        if (resp.code == 0) {
            resp.data?.let { it ->
                for (item in it) {
                    // Known config files are recognised but not acted on here.
                    when (item.name) {
                        LOL_FILE -> {}
                        GAME_TYPE_FILE -> {}
                        HOK_FILE -> {}
                        SUPPORT_DEVICE_FILE -> {}
                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Replaces all rows for PKG_HOK and then records the version. A null data list still deletes
     * the old rows and saves the version, leaving no hok combos. If an insert throws, the save is
     * skipped, so the rows already written remain while the stored version stays old.
     */
    private fun getComboMacroHok(version: Int) =
        viewModelScope.launch(exceptionHandler) {
            LogUtil.log(TAG, "getComboMacroHok")
            val resp = api.getComboMacroHok()
            LogUtil.log(msg = resp.toString())
            if (resp.code == 0) {
                macroComboDao.deleteByPkg(PKG_HOK)
                val data = resp.data
                if (data == null) {
                    DeviceSettings.saveComboMacroHok(version)
                } else {
                    for (item in data) {
                        // One insert call per item; the item's keys are stored as a JSON string
                        // made by anyToJson.
                        macroComboDao.insert(
                            arrayOf(MacroCombo(
                                null, PKG_HOK, item.name, item.desc, item.encode, item.keys.anyToJson()
                            ))
                        )
                    }
                    DeviceSettings.saveComboMacroHok(version)
                }
            }
        }

    /**
     * Same flow as getComboMacroHok, but keyed by PKG_LOL and saved with saveComboMacroLol.
     */
    private fun getComboMacroLol(version: Int) =
        viewModelScope.launch(exceptionHandler) {
            LogUtil.log(TAG, "getComboMacroLol")
            val resp = api.getComboMacroLol()
            LogUtil.log(msg = resp.toString())
            if (resp.code == 0) {
                macroComboDao.deleteByPkg(PKG_LOL)
                val data = resp.data
                if (data == null) {
                    DeviceSettings.saveComboMacroLol(version)
                } else {
                    for (item in data) {
                        macroComboDao.insert(
                            arrayOf(MacroCombo(
                                null, PKG_LOL, item.name, item.desc, item.encode, item.keys.anyToJson()
                            ))
                        )
                    }
                    DeviceSettings.saveComboMacroLol(version)
                }
            }
        }

    fun getAppUpgrade() = viewModelScope.launch(exceptionHandler) {
        val resp = api.getAppUpgrade()
        if (resp.code == 0) {
            // Only an unambiguous entry for this package is taken.
            val info = resp.data?.singleOrNull {
                it.pkg == appContext.packageName
            }

            // Only a strictly newer versionCode is posted, and kept for About. An equal or older
            // entry leaves appUpgrade unchanged.
            if (info != null && info.versionCode > appContext.getVersionCode()) {
                // Example: installed versionCode 41 and server 42, so 42 is stored here and
                // posted; a server value of 41 posts nothing.
                AppConfig.newVersionCode = info.versionCode
                updateAppUpgrade(info)
            }
        }
    }

    /**
     * Picks the endpoint from GameState.isPubgHdCurrent() and saves the whole response as JSON
     * without checking a code. The try only covers serialising and saving; a failing request goes
     * to the exception handler, not the toast.
     */
    fun getAiGunCfg() = viewModelScope.launch(exceptionHandler) {
        LogUtil.log(TAG, "getAiGunCfg")
        if (GameState.isPubgHdCurrent()) {
            api.getAiGunConfig().also {
                try {
                    DeviceSettings.saveAiGunConfig(it.anyToJson())
                } catch (e: Exception) {
                    LogUtil.log(TAG, "getAiGunCfg ${e.message}")
                    GameState.showToast("load data -1")
                }
            }
        } else {
            api.getAiGunPubgConfig().also {
                try {
                    DeviceSettings.saveAiGunPubgConfig(it.anyToJson())
                } catch (e: Exception) {
                    LogUtil.log(TAG, "getAiGunPubgCfg ${e.message}")
                    GameState.showToast("load data -1")
                }
            }
        }

    }

    fun getSupportDevice() = viewModelScope.launch(exceptionHandler) {
        LogUtil.log(TAG, "getSupportDevice")
        val resp = api.getSupportDevice()
        if (resp.code == 0) {
            // Replaces any earlier list with whatever data holds for this response.
            GameState.supportDevices = resp.data
        }
    }

    fun getGameUseControl() = viewModelScope.launch(exceptionHandler) {
        LogUtil.log(TAG, "getGameUseControl")
        val resp = api.getGameUseControl()
        if (resp.code == 0) {
            GameState.gameUseControls = resp.data
        }
    }

    fun getAppNotification() = viewModelScope.launch(exceptionHandler) {
        LogUtil.log(TAG, "getAppNotification")
        val resp = api.getAppNotification()
        if (resp.code == 0) {
            // Brand and model are set one after the other, so a brand observer fires before the
            // model list is updated.
            _notificationBrand.value = resp.brand
            _notificationModel.value = resp.model
        }
    }

    /**
     * PKG_ values tag macro combo rows for deletion and insertion; the file names are compared
     * with item.name in getAliYunVersion.
     */
    private companion object {
        const val TAG = "AliYunV4ViewModel"
        const val PKG_HOK = "hok"
        const val PKG_LOL = "lol"
        const val HOK_FILE = "combo_macro_hok.json"
        const val LOL_FILE = "combo_macro_lol.json"
        const val GAME_TYPE_FILE = "game_type.json"
        const val SUPPORT_DEVICE_FILE = "support_device.json"
    }
}
