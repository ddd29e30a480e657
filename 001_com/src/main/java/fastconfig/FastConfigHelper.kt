/*
 * Works out which quick-configuration options a keyboard button gets and which one is currently
 * selected. resolveKeyType picks the option group from the button's M code, its icon name and the
 * started game package. resolveListItem turns the M code into the selected option, and
 * buildItemsForType lists the group's options, marking the one equal to that selection;
 * getItemTitle gives the label for a single option. AppConfig.mode and comma-separated device
 * lists from DeviceSettings decide which options appear. The shadowMode flag, set through
 * setShadowMode, is the only state kept here, and it only changes how resolveListItem treats code
 * 0.
 */
package fastconfig

import app.keyboard.AppConfig
import app.keyboard.KeyboardBtn
import app.settings.ControlConfig
import app.settings.DeviceSettings
import com.weltalia.library_base.common.GameState
import com.weltalia.module_configshare.R
import com.weltalia.module_configshare.model.FastConfigItemBean
import com.weltalia.module_configshare.model.FastConfigListItem
import com.weltalia.module_configshare.model.FastConfigType

object FastConfigHelper {

    /**
     * Lives on the singleton, so every caller shares one value, false until setShadowMode changes
     * it. buildItemsForType does not read it and takes its own isShadow argument instead.
     */
    private var shadowMode = false

    /** 构建快捷配置项列表 */
    fun buildItemsForType(
        keyType: FastConfigType,
        itemType: FastConfigListItem,
        isShadow: Boolean = false
    ): MutableList<FastConfigItemBean> {
        // A new list is built on every call, and the add order is the display order. Each bean's
        // third argument is true only for the entry equal to itemType, so if this group does not
        // offer itemType, no entry is marked.
        val list = mutableListOf<FastConfigItemBean>()

        when (keyType) {
            is FastConfigType.FastTypeOne -> {
                // In this group, mode 2 adds the slide button and the binding-rocker, cancel-skill
                // and view-map entries. The device lists decide whether record macro, screenshot,
                // vibration and gyro appear.
                list.add(FastConfigItemBean(FastConfigListItem.FastItemOne, GameState.getString(R.string.c_normal_button), itemType == FastConfigListItem.FastItemOne))
                list.add(FastConfigItemBean(FastConfigListItem.FastItemTwo, GameState.getString(R.string.c_continuous_key), itemType == FastConfigListItem.FastItemTwo))
                list.add(FastConfigItemBean(FastConfigListItem.FastItemFive, GameState.getString(R.string.c_continuous_switch), itemType == FastConfigListItem.FastItemFive))
                if (isTypeTwoMode()) list.add(FastConfigItemBean(FastConfigListItem.FastItemThirteen, GameState.getString(R.string.c_slide_button), itemType == FastConfigListItem.FastItemThirteen))
                list.add(FastConfigItemBean(FastConfigListItem.FastItemSeven, GameState.getString(R.string.c_basic_macro), itemType == FastConfigListItem.FastItemSeven))
                if (isRecordMacroAllowed()) list.add(FastConfigItemBean(FastConfigListItem.FastItemEight, GameState.getString(R.string.c_record_macro), itemType == FastConfigListItem.FastItemEight))
                if (isScreenshotAllowed()) list.add(FastConfigItemBean(FastConfigListItem.FastItemNine, GameState.getString(R.string.c_screenshot), itemType == FastConfigListItem.FastItemNine))
                if (isTypeTwoMode()) {
                    list.add(FastConfigItemBean(FastConfigListItem.FastItemSeventeen, GameState.getString(R.string.c_binding_rocker), itemType == FastConfigListItem.FastItemSeventeen))
                    list.add(FastConfigItemBean(FastConfigListItem.FastItemEighteen, GameState.getString(R.string.c_cancel_skill), itemType == FastConfigListItem.FastItemEighteen))
                    list.add(FastConfigItemBean(FastConfigListItem.FastItemNineteen, GameState.getString(R.string.c_view_map), itemType == FastConfigListItem.FastItemNineteen))
                }
                if (isVibrationSupported()) list.add(FastConfigItemBean(FastConfigListItem.FastItemTwenty, GameState.getString(R.string.c_vibration_key), itemType == FastConfigListItem.FastItemTwenty))
                if (isGyroSupported()) list.add(FastConfigItemBean(FastConfigListItem.FastItemTwentyOne, GameState.getString(R.string.c_gyro_set), itemType == FastConfigListItem.FastItemTwentyOne))
            }
            is FastConfigType.FastTypeTwo -> {
                // Same as the first group, except that it adds FastItemThree with the fire-key
                // label and never offers FastItemEighteen, even in mode 2.
                list.add(FastConfigItemBean(FastConfigListItem.FastItemOne, GameState.getString(R.string.c_normal_button), itemType == FastConfigListItem.FastItemOne))
                list.add(FastConfigItemBean(FastConfigListItem.FastItemTwo, GameState.getString(R.string.c_continuous_key), itemType == FastConfigListItem.FastItemTwo))
                list.add(FastConfigItemBean(FastConfigListItem.FastItemThree, GameState.getString(R.string.c_fire_key), itemType == FastConfigListItem.FastItemThree))
                list.add(FastConfigItemBean(FastConfigListItem.FastItemFive, GameState.getString(R.string.c_continuous_switch), itemType == FastConfigListItem.FastItemFive))
                if (isTypeTwoMode()) list.add(FastConfigItemBean(FastConfigListItem.FastItemThirteen, GameState.getString(R.string.c_slide_button), itemType == FastConfigListItem.FastItemThirteen))
                list.add(FastConfigItemBean(FastConfigListItem.FastItemSeven, GameState.getString(R.string.c_basic_macro), itemType == FastConfigListItem.FastItemSeven))
                if (isRecordMacroAllowed()) list.add(FastConfigItemBean(FastConfigListItem.FastItemEight, GameState.getString(R.string.c_record_macro), itemType == FastConfigListItem.FastItemEight))
                if (isScreenshotAllowed()) list.add(FastConfigItemBean(FastConfigListItem.FastItemNine, GameState.getString(R.string.c_screenshot), itemType == FastConfigListItem.FastItemNine))
                if (isTypeTwoMode()) {
                    list.add(FastConfigItemBean(FastConfigListItem.FastItemSeventeen, GameState.getString(R.string.c_binding_rocker), itemType == FastConfigListItem.FastItemSeventeen))
                    list.add(FastConfigItemBean(FastConfigListItem.FastItemNineteen, GameState.getString(R.string.c_view_map), itemType == FastConfigListItem.FastItemNineteen))
                }
                if (isVibrationSupported()) list.add(FastConfigItemBean(FastConfigListItem.FastItemTwenty, GameState.getString(R.string.c_vibration_key), itemType == FastConfigListItem.FastItemTwenty))
                if (isGyroSupported()) list.add(FastConfigItemBean(FastConfigListItem.FastItemTwentyOne, GameState.getString(R.string.c_gyro_set), itemType == FastConfigListItem.FastItemTwentyOne))
            }
            is FastConfigType.FastTypeThree -> {
                // Position mode is always offered. View and key modes appear only when
                // AppConfig.mode is 2, so in any other mode this group has a single entry.
                list.add(FastConfigItemBean(FastConfigListItem.FastItemTen, GameState.getString(R.string.c_position_mode), itemType == FastConfigListItem.FastItemTen))
                if (isTypeTwoMode()) {
                    list.add(FastConfigItemBean(FastConfigListItem.FastItemEleven, GameState.getString(R.string.c_view_mode), itemType == FastConfigListItem.FastItemEleven))
                    list.add(FastConfigItemBean(FastConfigListItem.FastItemTwelve, GameState.getString(R.string.c_key_mode), itemType == FastConfigListItem.FastItemTwelve))
                }
            }
            is FastConfigType.FastTypeFour -> {
                // Joystick association is dropped when AppConfig.mode is 3 or when the caller
                // passes isShadow as true. For example, mode 1 with isShadow false gives three
                // entries; mode 3 gives two.
                list.add(FastConfigItemBean(FastConfigListItem.FastItemFourteen, GameState.getString(R.string.c_normal_click), itemType == FastConfigListItem.FastItemFourteen))
                list.add(FastConfigItemBean(FastConfigListItem.FastItemFifteen, GameState.getString(R.string.c_swipe_mode), itemType == FastConfigListItem.FastItemFifteen))
                if (!isTypeThreeMode() && !isShadow) {
                    list.add(FastConfigItemBean(FastConfigListItem.FastItemSixteen, GameState.getString(R.string.c_joystick_association), itemType == FastConfigListItem.FastItemSixteen))
                }
            }
            is FastConfigType.FastTypeFive -> {
                // This group ignores the mode and the screenshot, vibration and gyro device lists;
                // only record macro is gated. It labels FastItemThree with the auto-press-gun
                // string here, and uses FastItemSix rather than FastItemFive for continuous
                // switch, plus FastItemFour for the AI switch.
                list.add(FastConfigItemBean(FastConfigListItem.FastItemOne, GameState.getString(R.string.c_normal_button), itemType == FastConfigListItem.FastItemOne))
                list.add(FastConfigItemBean(FastConfigListItem.FastItemTwo, GameState.getString(R.string.c_continuous_key), itemType == FastConfigListItem.FastItemTwo))
                list.add(FastConfigItemBean(FastConfigListItem.FastItemThree, GameState.getString(R.string.c_auto_press_gun), itemType == FastConfigListItem.FastItemThree))
                list.add(FastConfigItemBean(FastConfigListItem.FastItemSeven, GameState.getString(R.string.c_basic_macro), itemType == FastConfigListItem.FastItemSeven))
                if (isRecordMacroAllowed()) list.add(FastConfigItemBean(FastConfigListItem.FastItemEight, GameState.getString(R.string.c_record_macro), itemType == FastConfigListItem.FastItemEight))
                list.add(FastConfigItemBean(FastConfigListItem.FastItemSix, GameState.getString(R.string.c_continuous_switch), itemType == FastConfigListItem.FastItemSix))
                list.add(FastConfigItemBean(FastConfigListItem.FastItemFour, GameState.getString(R.string.c_ai_switch), itemType == FastConfigListItem.FastItemFour))
            }
        }
        return list
    }

    /** 解析按钮对应的快捷列表项 */
    fun resolveListItem(keyBtnBean: KeyboardBtn, isMacro: Boolean = false): FastConfigListItem {
        // Starts at FastItemOne, which stays the result for code 0 outside shadow mode and for any
        // code not listed below.
        var listItem: FastConfigListItem = FastConfigListItem.FastItemOne
        // 按按键类型码选择列表项
        when (keyBtnBean.M) {
            // Reads shadowMode, so setShadowMode has to run before this call for code 0 to map to
            // FastItemFourteen.
            0 -> if (shadowMode) listItem = FastConfigListItem.FastItemFourteen
            1 -> listItem = FastConfigListItem.FastItemTwo
            22 -> listItem = FastConfigListItem.FastItemThree
            41 -> listItem = FastConfigListItem.FastItemFour
            40 -> listItem = FastConfigListItem.FastItemSix
            4 -> listItem = FastConfigListItem.FastItemFive
            31 -> listItem = FastConfigListItem.FastItemSeven
            55 -> listItem = FastConfigListItem.FastItemTen
            56 -> listItem = FastConfigListItem.FastItemEleven
            57 -> listItem = FastConfigListItem.FastItemTwelve
            // isMacro picks between paired items. Code 30 gives FastItemFifteen when isMacro is
            // true and FastItemThirteen otherwise. Codes 11 and 12 give FastItemSixteen or
            // FastItemSeventeen in the same way.
            30 -> listItem = if (isMacro) FastConfigListItem.FastItemFifteen else FastConfigListItem.FastItemThirteen
            11, 12 -> listItem = if (isMacro) FastConfigListItem.FastItemSixteen else FastConfigListItem.FastItemSeventeen
            32 -> listItem = FastConfigListItem.FastItemEight
            60 -> listItem = FastConfigListItem.FastItemNine
            10 -> listItem = FastConfigListItem.FastItemEighteen
            13 -> listItem = FastConfigListItem.FastItemNineteen
            5 -> listItem = FastConfigListItem.FastItemTwenty
            // Codes 63 and 62 share one item, as 11 and 12 do above, so an item cannot be mapped
            // back to a single code.
            63, 62 -> listItem = FastConfigListItem.FastItemTwentyOne
        }
        return listItem
    }

    /** 获取快捷配置项标题 */
    fun getItemTitle(listItem: FastConfigListItem): String = when (listItem) {
        is FastConfigListItem.FastItemOne -> GameState.getString(R.string.c_normal_button)
        is FastConfigListItem.FastItemTwo -> GameState.getString(R.string.c_continuous_key)
        is FastConfigListItem.FastItemThree -> GameState.getString(R.string.c_fire_key)
        is FastConfigListItem.FastItemFive -> GameState.getString(R.string.c_continuous_switch)
        is FastConfigListItem.FastItemFour -> GameState.getString(R.string.c_ai_switch)
        is FastConfigListItem.FastItemSix -> GameState.getString(R.string.c_continuous_switch)
        is FastConfigListItem.FastItemSeven -> GameState.getString(R.string.c_basic_macro)
        is FastConfigListItem.FastItemEight -> GameState.getString(R.string.c_record_macro)
        is FastConfigListItem.FastItemNine -> GameState.getString(R.string.c_screenshot)
        is FastConfigListItem.FastItemTen -> GameState.getString(R.string.c_position_mode)
        is FastConfigListItem.FastItemEleven -> GameState.getString(R.string.c_view_mode)
        is FastConfigListItem.FastItemTwelve -> GameState.getString(R.string.c_key_mode)
        is FastConfigListItem.FastItemThirteen -> GameState.getString(R.string.c_slide_button)
        is FastConfigListItem.FastItemFourteen -> GameState.getString(R.string.c_normal_click)
        is FastConfigListItem.FastItemFifteen -> GameState.getString(R.string.c_swipe_mode)
        is FastConfigListItem.FastItemSixteen -> GameState.getString(R.string.c_joystick_association)
        is FastConfigListItem.FastItemSeventeen -> GameState.getString(R.string.c_binding_rocker)
        is FastConfigListItem.FastItemEighteen -> GameState.getString(R.string.c_cancel_skill)
        is FastConfigListItem.FastItemNineteen -> GameState.getString(R.string.c_view_map)
        is FastConfigListItem.FastItemTwenty -> GameState.getString(R.string.c_vibration_key)
        is FastConfigListItem.FastItemTwentyOne -> GameState.getString(R.string.c_gyro_set)
    }

    /** 根据按钮选择对应的配置类型 */
    fun resolveKeyType(keyBtnBean: KeyboardBtn): FastConfigType {
        // Checked first, so codes 55, 56 and 57 give FastTypeThree even when the icon name holds
        // ic_sd. These are the codes resolveListItem maps to FastItemTen, FastItemEleven and
        // FastItemTwelve, which are the entries of that group.
        if (keyBtnBean.M == 55 || keyBtnBean.M == 56 || keyBtnBean.M == 57) {
            return FastConfigType.FastTypeThree
        }
        // Matches ic_sd anywhere in the icon name, whereas hasSdIcon needs it at the start. For
        // example, "x_ic_sd1" gives FastTypeFive here, but hasSdIcon returns false for it.
        if (keyBtnBean.keyNameIcon.contains("ic_sd")) return FastConfigType.FastTypeFive
        // A started package containing any of these substrings gives FastTypeOne, and every other
        // package gives FastTypeTwo. FastTypeFour is never returned by this method.
        return if (ControlConfig.getStartGamePkg().contains("tmgp.sgame") ||
            ControlConfig.getStartGamePkg().contains("lolm") ||
            ControlConfig.getStartGamePkg().contains("wildrifttw") ||
            ControlConfig.getStartGamePkg().contains("wildrift")
        ) FastConfigType.FastTypeOne else FastConfigType.FastTypeTwo
    }

    /**
     * True from firmware version code 55 upward; 54 itself returns false.
     */
    fun isVersionAbove54(): Boolean = AppConfig.firmwareVersionCode > 54

    /** 图标名是否包含组合键标识 */
    fun isModifierKeyIcon(icon: String): Boolean =
        icon.contains("ctrl_") || icon.contains("alt_") || icon.contains("l1_") || icon.contains("l2_")

    /**
     * Same test as isVersionAbove54.
     */
    fun isVersionGreaterThan54(): Boolean = AppConfig.firmwareVersionCode > 54
    /**
     * True from firmware version code 56 upward; 55 returns false.
     */
    fun isVersionAbove55(): Boolean = AppConfig.firmwareVersionCode > 55
    /**
     * Mode 2 unlocks the extra entries in buildItemsForType, while mode 3 hides joystick
     * association in the FastTypeFour group.
     */
    fun isTypeTwoMode(): Boolean = AppConfig.mode == 2
    fun isTypeThreeMode(): Boolean = AppConfig.mode == 3

    /** 是否允许录制宏（基于设备型号配置） */
    private fun isRecordMacroAllowed(): Boolean {
        // The setting is split on commas without trimming, and each entry must equal the model
        // name exactly, case included. For example, "A,B" with model B allows recording, but "A,
        // B" does not, because the second entry is " B".
        val devices = DeviceSettings.getRecordMacroDevices().split(",")
        return devices.any { ControlConfig.getModelName() == it }
    }

    /** 是否允许截图（基于设备型号配置） */
    private fun isScreenshotAllowed(): Boolean {
        // Same matching rule as record macro, applied to the screenshot device list.
        val devices = DeviceSettings.getScreenshotDevices().split(",")
        return devices.any { ControlConfig.getModelName() == it }
    }

    /** 是否支持陀螺仪（基于设备型号配置） */
    fun isGyroSupported(): Boolean {
        // Compares against AppConfig.deviceName rather than the model name used by the
        // record-macro and screenshot checks, so these lists are matched against a different
        // value. Entries are split on commas, and whitespace is not trimmed.
        val devices = DeviceSettings.getGyroDevices().split(",")
        return devices.any { AppConfig.deviceName == it }
    }

    /** 是否支持震动（基于设备型号配置） */
    fun isVibrationSupported(): Boolean {
        // Same matching rule as the gyro check, applied to the vibration device list.
        val devices = DeviceSettings.getVibrationDevices().split(",")
        return devices.any { AppConfig.deviceName == it }
    }

    /** 获取阴影按钮模式 */
    fun getShadowMode(): Boolean = shadowMode

    /** 设置阴影按钮模式 */
    fun setShadowMode(value: Boolean) { shadowMode = value }

    /** 按钮图标是否以 ic_sd 开头 */
    fun hasSdIcon(keyBean: KeyboardBtn?): Boolean {
        // A null button gives false instead of throwing, and so does an icon name that holds ic_sd
        // anywhere but at its start.
        return keyBean?.keyNameIcon?.startsWith("ic_sd") == true
    }
}
