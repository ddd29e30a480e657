/*
 * Holds process-wide mutable state as plain, unsynchronized vars: gun name and flags, scope and
 * BLE state, and the server-supplied control and support-device lists. It also provides helpers
 * that read `AppConfig` and `DeviceSettings`. `init` must run first, because it stores the context
 * that `showToast`, `getString` and `dpToPx` use, and it initializes `MMKVUtil` and
 * `StartupInitializer`. Gun helpers match `gunName` against fixed name arrays, ignoring case, to
 * yield a numeric gun type. `getGameUserControl` combines `gameUseControls` with the active BLE
 * version to decide whether a package is allowed.
 */
package com.weltalia.library_base.common

import android.annotation.SuppressLint
import android.content.Context
import androidx.annotation.StringRes
import com.pelriren.geekgamerbluetoothnative.utils.JavaParserBLEData
import com.weltalia.library_base.api.aliyun.GameUse
import com.weltalia.library_base.api.aliyun.GameUseControl
import com.weltalia.library_base.api.aliyun.SupportDevice
import com.weltalia.library_base.ext.isChinese
import com.weltalia.library_base.toast.ToastManager
import app.keyboard.AppConfig
import app.settings.DeviceSettings
import app.settings.OtaDialogPrefs
import startup.StartupInitializer

/**
 * Centralized game state.
 */
@SuppressLint("StaticFieldLeak")
object GameState {
    var isInitialized = false
    var scale = 1.0
    var isGunEnabled = false
    var isScoped = false
    var isBleReady = false
    var sightLevel = 0
    var fireMode = 0




    /**
     * Before `init`, `appContext` is null and the toast is silently dropped.
     */
    @JvmStatic
    fun showToast(msg: String) {
        appContext?.let { ctx ->
            ToastManager.getInstance(ctx).show(msg)
        }
    }

    // Time of the last call that was not throttled (ms)
    private var lastCallTime = 0L



    /**
     * Returns true when less than `gapMs` has passed since the last call that returned false. Only
     * non-throttled calls move `lastCallTime`, so with the default 500 ms, calls at T, T+300 and
     * T+600 return false, true and false. The timestamp is shared by every caller.
     */
    @JvmStatic
    fun isThrottled(gapMs: Int = 500): Boolean {
        val now = System.currentTimeMillis()
        if (now - lastCallTime < gapMs) return true
        lastCallTime = now
        return false
    }

    @JvmField
    var lastName = ""
    @JvmField
    var gunName = ""
    var gameUseControls: List<GameUseControl>? = null
    var supportDevices: List<SupportDevice>? = null
    var appContext: Context? = null
        private set

    private var threshold = 150.0


    @JvmStatic
    fun getString(@StringRes resId: Int): String {
        // Returns an empty string rather than throwing when called before `init`.
        return appContext?.resources?.getString(resId) ?: ""
    }

    @JvmStatic
    fun init(context: Context) {
        appContext = context
        isInitialized = true
        MMKVUtil.init(context)
        StartupInitializer.init(context)
    }

    /**
     * Returns false until `supportDevices` is set; the model must equal `AppConfig.deviceModel`
     * exactly.
     */
    fun isSupportedModel(): Boolean {
        val key = supportDevices?.map { it.model } ?: return false
        return key.contains(AppConfig.deviceModel)
    }

    /**
     * Result codes: 0 when guns are off or the name is empty, "无" or "换弹"; 1 for sniper names,
     * unscoped marksman names or unscoped burst names; 3 for scoped marksman names; 5 to 8 for
     * scoped burst names; 4 for anything else. The burst `when` compares names case-sensitively
     * while `isBurstGun` ignores case, so a scoped "m16a4" falls through to 5 instead of 7.
     */
    fun getGunType(): Int {
        if (!isGunEnabled) return 0
        if (gunName.isEmpty() || gunName == "无" || gunName == "换弹") return 0
        if (isSniperGun()) {
            return 1
        }

        if (isMarksmanGun()) {
            return if (isScoped) 3 else 1
        }
        // Burst guns
        if (isBurstGun()) {
            return if (isScoped) {
                when (gunName) {
                    "M16A4" -> 7
                    "Mk47" -> 6
                    "DBS" -> 5
                    "Famas" -> 8
                    else -> 5

                }
            } else 1
        }
        return 4
    }

    @JvmStatic
    fun isScull(): Boolean {
        return AppConfig.gamePackage == "com.tencent.tmgp.pubgmhd"
    }

    fun isPubgHdCurrent(): Boolean = isScull()





    fun dpToPx(dp: Float): Int {
        val density = appContext?.resources?.displayMetrics?.density ?: 1f
        // Adding 0.5 rounds to the nearest pixel, so 10 dp at density 2.75 gives 28. Before
        // `init`, density falls back to 1.
        return (dp * density + 0.5f).toInt()
    }

    @JvmField
    val debug: Boolean = true

    @JvmStatic
    fun isNewVersion(): Boolean {
        return AppConfig.firmwareVersionCode > 55
    }


    fun getGameUserControl(pkg: String): GameUse {
        val vv = GameUse()
        try {
            // 蓝牙版本
            val vkey = if (AppConfig.isPrimaryBle == true || AppConfig.hasSecondaryBle == false) {
                AppConfig.bleVersion
            } else {
                AppConfig.secondaryBleVersion
            }
            // A control applies only when exactly one entry's `pkg` contains the given name. A
            // second match clears `res`, and because `mktag` stays true, any further match keeps
            // it null.
            var res: GameUseControl? = null
            var mktag = false
            gameUseControls?.forEach { gs ->
                if (gs.pkg.contains(pkg)) {
                    if (!mktag) {
                        res = gs
                        mktag = true
                    } else {
                        res = null
                        return@forEach
                    }
                }
            }



            res?.apply {
                // 这里判断是不是简体中文
                vv.desc = isChinese().let {
                    // The description follows the result of `isChinese()`, choosing `desc` or
                    // `desc_en`.
                    if (it) {
                        desc
                    } else {
                        desc_en
                    }
                }
                // Type 2 always disallows. Type 1 disallows when a device entry's model contains
                // the current model and the BLE version is not strictly greater than the entry's
                // version; for example, 60 against 60 disallows. Other types leave `allow` at
                // `GameUse`'s default.
                when (deviceControlType) {
                    2 -> {
                        // 禁止
                        vv.allow = false
                    }

                    1 -> {
                        device?.forEach {
                            // `allow` is only ever set to false here, so several matching entries
                            // can only narrow permission, never restore it.
                            if (it.model.contains(AppConfig.deviceModel)) {
                                // 判断版本是否支持
                                if (vkey.toInt() > it.version.toInt()) {
                                } else {
                                    // 没有权限
                                    vv.allow = false
                                }
                            }
                        }

                    }
                    else -> {

                    }
                }
            }

        } catch (e: Exception) {
            // A non-numeric version string throws from `toInt`. The error is logged here, and `vv`
            // is returned with whatever fields were set before the failure.
            LogUtil.log("getGameUserControl", "" + e.toString());
        }

        return vv
    }

    /**
     * Returns the image of the first supported device whose model is a prefix of the given model,
     * or an empty string when the model is null, the list is unset, or nothing matches.
     */
    fun getSupportDeviceImage(model: String?): String {
        supportDevices?.forEach {
            if (model?.startsWith(it.model) == true) {
                return it.image
            }
        }
        return ""
    }

    /**
     * "M16A4" also appears in `riflesGuns`. Because `getGunType` tests the sniper list before the
     * marksman and burst lists, a name found in an earlier list takes that branch.
     */
    private val scullGuns: Array<String> = arrayOf("M24", "AWR", "M200", "Awm", "Kar98K", "MX", "Win94", "SVD", "PJP")
    private val burstGuns: Array<String> = arrayOf("M16A4", "Mk47", "DBS", "Famas")
    @JvmStatic
    fun isBurstGun(): Boolean = burstGuns.any { gunName.equals(it, ignoreCase = true) }
    @JvmStatic
    fun isSniperGun(): Boolean = scullGuns.any { gunName.equals(it, ignoreCase = true) }
    private val marksmanGuns: Array<String> = arrayOf("SKS", "Mini14", "SLR", "QBU", "Mk14", "Mk12", "S1897", "Spas-12", "S686", "S12K", "NS2000", "M1014", "M1")
    @JvmStatic
    fun isMarksmanGun(): Boolean = marksmanGuns.any { gunName.equals(it, ignoreCase = true) }
    private val riflesGuns: Array<String> = arrayOf("M16A4", "SKS", "Mini14", "Mk47", "SLR", "QBU", "Mk14", "S1897", "Spas-12", "S686", "DBS", "Mk12", "S12K", "NS2000", "M1014", "M1")
    @JvmStatic
    fun isRifleGun(gun: String): Boolean = riflesGuns.any { gun.equals(it, ignoreCase = true) }

    /**
     * Read once, when `GameState` is first initialized, so later changes to the OTA dialog prefs
     * are not reflected here.
     */
    private var notBlocked = !OtaDialogPrefs.isOtaDialogShown()
    fun isFeatureReady(): Boolean = AppConfig.featureEnabled && AppConfig.featureReady


    fun isDeviceTypeOne(): Boolean {
        return AppConfig.deviceMode == JavaParserBLEData.ANDROID_MT_MODE ||
                AppConfig.deviceMode == JavaParserBLEData.ANDROID_MCU_MT_MODE
    }


    fun isDeviceTypeTwo(): Boolean {
        return AppConfig.deviceMode == JavaParserBLEData.ANDROID_MAPPING_MODE
    }


    @JvmStatic
    fun isTouchKeyModel(): Boolean {
        // Each list is split on commas with no trimming, so a space beside a comma stops that
        // model from matching.
        val models = DeviceSettings.getTouchKeyDevices().split(",")
        return models.any { AppConfig.deviceModel == it }
    }

    @JvmStatic
    fun isNoSpaceModel(): Boolean {
        val models = DeviceSettings.getNoSpaceDevices().split(",")
        return models.any { AppConfig.deviceModel == it }
    }

    @JvmStatic
    fun isVibrationModel(): Boolean {
        val models = DeviceSettings.getVibrationDevices().split(",")
        return models.any { AppConfig.deviceModel == it }
    }

    fun isNameListed(name: String): Boolean {
        val names = DeviceSettings.getHidUsbConnectedDevices().split(",")
        return names.any { name == it }
    }

    @JvmStatic
    fun isPubgPackage(packageName: String = AppConfig.gamePackage): Boolean {
        // The default argument is evaluated on each call, so it follows the current
        // `AppConfig.gamePackage`.
        return packageName.contains("pubgmhd") || packageName.contains("pubg.krmobile") || packageName == "com.tencent.ig" || packageName == "com.vng.pubgmobile"
    }


}
