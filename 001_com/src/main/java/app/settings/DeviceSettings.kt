/*
 * Keeps device lists, version strings, macro values and AI settings as flat key-value entries
 * through MMKVUtil. Each save method writes under a fixed key that the matching get method reads
 * back. The string getters return an empty string when nothing was stored. Some savers also pass
 * the value to LogUtil before writing. The only choice made here is in getActiveAiGunConfig, which
 * picks between two stored AI gun configs by the current game state.
 */
package app.settings

import com.weltalia.library_base.common.GameState
import com.weltalia.library_base.common.LogUtil
import com.weltalia.library_base.common.MMKVUtil

object DeviceSettings {

    /**
     * Logs the raw value before storing it, and getGyroDevices reads the same key.
     */
    fun saveGyroDevices(value: String) {
        LogUtil.log("saveGyroDevices", value)
        MMKVUtil.put("gyro_devices", value)
    }

    fun saveKmProDevices(value: String) {
        LogUtil.log("saveKMProDevices", value)
        MMKVUtil.put("km_pro_devices", value)
    }

    fun saveTouchKeyDevices(value: String) {
        MMKVUtil.put("touch_key_devices", value)
    }

    fun saveUsbConnectedDevices(value: String) {
        MMKVUtil.put("usb_connected_devices", value)
    }

    fun saveHidUsbConnectedDevices(value: String) {
        MMKVUtil.put("hid_usb_connected_devices", value)
    }

    /**
     * Stored as an Int under its own key, unlike the string device lists around it.
     */
    fun saveComboMacroHok(value: Int) {
        MMKVUtil.put("combo_macro_hok", value)
    }

    fun saveComboMacroLol(value: Int) {
        MMKVUtil.put("combo_macro_lol", value)
    }

    fun saveRecordMacroDevices(value: String) {
        MMKVUtil.put("record_macro_devices", value)
    }

    /**
     * The log line includes the value. The stored string is read back by getPubgmhdVersion.
     */
    fun savePubgmhdVersion(value: String) {
        LogUtil.log("savePubgmhdVersion", "保存pubgmhd压枪版本 $value")
        MMKVUtil.put("pubgmhd_version", value)
    }

    fun savePubgVersion(value: String) {
        LogUtil.log("savePubgVersion", "保存pubg压枪版本 $value")
        MMKVUtil.put("pubg_version", value)
    }

    fun saveStretchDevices(value: String) {
        MMKVUtil.put("stretch_devices", value)
    }

    fun saveScreenshotDevices(value: String) {
        MMKVUtil.put("screenshot_devices", value)
    }

    fun saveNoSpaceDevices(value: String) {
        LogUtil.log("saveNoSpaceDevices", value)
        MMKVUtil.put("no_space_devices", value)
    }

    fun saveOfficeDevices(value: String) {
        LogUtil.log("saveOfficeDevices", value)
        MMKVUtil.put("office_devices", value)
    }

    fun saveSingleLeast(value: String) {
        MMKVUtil.put("single_least", value)
    }

    fun saveSingleMost(value: String) {
        MMKVUtil.put("single_most", value)
    }

    fun saveVibrationDevices(value: String) {
        LogUtil.log("saveVibrationDevices", value)
        MMKVUtil.put("vibration_devices", value)
    }

    /**
     * Kept apart from the entry written by saveAiGunPubgConfig, and getActiveAiGunConfig decides
     * which of the two a caller gets.
     */
    fun saveAiGunConfig(value: String) {
        MMKVUtil.put("ai_gun_cfg", value)
    }

    fun saveAiGunPubgConfig(value: String) {
        MMKVUtil.put("ai_gun_pubg_cfg", value)
    }

    /**
     * Returns the ai_gun_cfg entry when GameState.isPubgHdCurrent() is true and the
     * ai_gun_pubg_cfg entry otherwise, so callers only see the config for the current state. It
     * returns an empty string if that entry was never saved.
     */
    fun getActiveAiGunConfig(): String {
        return if (GameState.isPubgHdCurrent()) getAiGunConfig() else getAiGunPubgConfig()
    }

    private fun getAiGunConfig(): String {
        return MMKVUtil.get("ai_gun_cfg", "")
    }

    private fun getAiGunPubgConfig(): String {
        return MMKVUtil.get("ai_gun_pubg_cfg", "")
    }

    fun saveAiSupportGame(value: String) {
        MMKVUtil.put("ai_support_game", value)
    }

    fun getAiSupportGame(): String {
        return MMKVUtil.get("ai_support_game", "")
    }

    fun getAiTouchBox(): String {
        return MMKVUtil.get("ai_touch_box", "")
    }

    /**
     * Logged before writing, and read back by getAiTouchBox under the same key.
     */
    fun saveAITouchBox(value: String) {
        LogUtil.log("saveAITouchBox", "保存下压区域 $value")
        MMKVUtil.put("ai_touch_box", value)
    }

    fun getVibrationDevices(): String {
        return MMKVUtil.get("vibration_devices", "")
    }

    fun getTouchKeyDevices(): String {
        return MMKVUtil.get("touch_key_devices", "")
    }

    fun getUsbConnectedDevices(): String {
        return MMKVUtil.get("usb_connected_devices", "")
    }

    fun getHidUsbConnectedDevices(): String {
        return MMKVUtil.get("hid_usb_connected_devices", "")
    }

    fun getRecordMacroDevices(): String {
        return MMKVUtil.get("record_macro_devices", "")
    }

    fun getStretchDevices(): String {
        return MMKVUtil.get("stretch_devices", "")
    }

    fun getScreenshotDevices(): String {
        return MMKVUtil.get("screenshot_devices", "")
    }

    fun getGyroDevices(): String {
        return MMKVUtil.get("gyro_devices", "")
    }

    fun getPubgVersion(): String {
        return MMKVUtil.get("pubg_version", "")
    }

    fun getPubgmhdVersion(): String {
        return MMKVUtil.get("pubgmhd_version", "")
    }

    fun getKmProDevices(): String {
        return MMKVUtil.get("km_pro_devices", "")
    }

    fun getNoSpaceDevices(): String {
        return MMKVUtil.get("no_space_devices", "")
    }

    fun getOfficeDevices(): String {
        return MMKVUtil.get("office_devices", "")
    }

    fun getSingleLeast(): String {
        return MMKVUtil.get("single_least", "")
    }

    fun getSingleMost(): String {
        return MMKVUtil.get("single_most", "")
    }
}
