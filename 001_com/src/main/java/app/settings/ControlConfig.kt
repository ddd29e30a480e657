/*
 * Stores control settings as key-value entries through MMKVUtil. Config and macro selections are
 * scoped per game and device: each key is built from the stored start-game package and device
 * type, so saveDeviceInfo decides which slot every later read or write of those entries reaches.
 * Changing the package or type neither moves nor clears earlier entries. They stay under their old
 * keys and come back when the same pair is saved again. Accessory coordinates are split in two by
 * GameState.isPubgHdCurrent(), and the remaining entries use fixed keys.
 */
package app.settings

import com.weltalia.library_base.common.GameState
import com.weltalia.library_base.common.MMKVUtil

object ControlConfig {

    /**
     * Writes the selection flag and id into the slot for the current package and device type. For
     * example, package "com.example.game" with type 2 gives the keys
     * "com.example.game_2_config_use_type" and "com.example.game_2_config_use_id".
     */
    fun saveConfigUse(use: Boolean, id: Int) {
        MMKVUtil.put("${getStartGamePkg()}_${getDeviceType()}_config_use_type", use)
        MMKVUtil.put("${getStartGamePkg()}_${getDeviceType()}_config_use_id", id)
    }

    /**
     * Puts the current slot back to the values a read returns when nothing was stored: flag true
     * and id 0. Other slots are left alone.
     */
    fun resetConfigUse() {
        MMKVUtil.put("${getStartGamePkg()}_${getDeviceType()}_config_use_type", true)
        MMKVUtil.put("${getStartGamePkg()}_${getDeviceType()}_config_use_id", 0)
    }

    fun isConfigUseType(): Boolean {
        return MMKVUtil.get("${getStartGamePkg()}_${getDeviceType()}_config_use_type", true)
    }

    fun getConfigUseId(): Int {
        return MMKVUtil.get("${getStartGamePkg()}_${getDeviceType()}_config_use_id", 0)
    }

    /**
     * Uses the same keying as saveConfigUse, with keys ending in macro_use_type and macro_use_id,
     * so macro and config selections never overwrite each other.
     */
    fun saveMacroUse(use: Boolean, id: Int) {
        MMKVUtil.put("${getStartGamePkg()}_${getDeviceType()}_macro_use_type", use)
        MMKVUtil.put("${getStartGamePkg()}_${getDeviceType()}_macro_use_id", id)
    }

    fun isMacroUseType(): Boolean {
        return MMKVUtil.get("${getStartGamePkg()}_${getDeviceType()}_macro_use_type", true)
    }

    fun getMacroUseId(): Int {
        return MMKVUtil.get("${getStartGamePkg()}_${getDeviceType()}_macro_use_id", 0)
    }

    /**
     * The key suffix comes from GameState.isPubgHdCurrent(), so each case keeps its own JSON.
     * saveAccessoryCoordinate makes the same choice, which means a value saved in one state is not
     * seen in the other.
     */
    fun getAccessoryCoordinate(): String {
        val game = if (GameState.isPubgHdCurrent()) "pubgmhd" else "pubg"
        return MMKVUtil.get("ACCESSORY_COORDINATE_$game", "")
    }

    fun saveAccessoryCoordinate(json: String) {
        val game = if (GameState.isPubgHdCurrent()) "pubgmhd" else "pubg"
        MMKVUtil.put("ACCESSORY_COORDINATE_$game", json)
    }

    fun getModelName(): String {
        return MMKVUtil.get("model_name", "")
    }

    private fun setModelName(value: String) {
        MMKVUtil.put("model_name", value)
    }

    fun getPointerStyle(): Int {
        return MMKVUtil.get("pointer_style", 0)
    }

    fun savePointerStyle(pointerStyle: Int) {
        MMKVUtil.put("pointer_style", pointerStyle)
    }

    /**
     * Sets the package and device type that every per-slot key above is built from, so call it
     * before reading or saving config or macro selections.
     */
    fun saveDeviceInfo(startGamePkg: String, deviceType: Int, modelName: String) {
        setStartGamePkg(startGamePkg)
        setDeviceType(deviceType)
        setModelName(modelName)
    }

    fun getStartGamePkg(): String {
        return MMKVUtil.get("start_game_pkg", "")
    }

    /**
     * Returns -1 until saveDeviceInfo has run.
     */
    fun getDeviceType(): Int {
        return MMKVUtil.get("device_type", -1)
    }

    fun getBoxCoordinate(): String {
        return MMKVUtil.get("box_coordinate", "")
    }

    fun saveBoxCoordinate(json: String) {
        MMKVUtil.put("box_coordinate", json)
    }

    fun getMacroComboCoordinate(): String {
        return MMKVUtil.get("macro_combo_coordinate", "")
    }

    fun saveMacroComboCoordinate(json: String) {
        MMKVUtil.put("macro_combo_coordinate", json)
    }

    fun isMacroComboCoordinateEdit(): Boolean {
        return MMKVUtil.get("macro_combo_coordinate_edit", false)
    }

    fun saveMacroComboCoordinateEdit(isEdit: Boolean) {
        MMKVUtil.put("macro_combo_coordinate_edit", isEdit)
    }

    /**
     * Resets both the config and macro selections in the current slot to their defaults. Slots for
     * other package and device pairs keep their values.
     */
    fun resetAll() {
        setConfigUseType(true)
        setConfigUseId(0)
        setMacroUseType(true)
        setMacroUseId(0)
    }

    private fun setStartGamePkg(value: String) {
        MMKVUtil.put("start_game_pkg", value)
    }

    private fun setDeviceType(value: Int) {
        MMKVUtil.put("device_type", value)
    }

    private fun setConfigUseType(value: Boolean) {
        MMKVUtil.put("${getStartGamePkg()}_${getDeviceType()}_config_use_type", value)
    }

    private fun setConfigUseId(value: Int) {
        MMKVUtil.put("${getStartGamePkg()}_${getDeviceType()}_config_use_id", value)
    }

    private fun setMacroUseType(value: Boolean) {
        MMKVUtil.put("${getStartGamePkg()}_${getDeviceType()}_macro_use_type", value)
    }

    private fun setMacroUseId(value: Int) {
        MMKVUtil.put("${getStartGamePkg()}_${getDeviceType()}_macro_use_id", value)
    }
}
