/*
 * Maps a keyboard button's raw key code to the option shown for it and to the kind of option list
 * it belongs to, and builds that list with the current option marked. getListItem and
 * getConfigType both read the shared simplifiedMode flag, so setSimplifiedMode has to be called
 * before them. getConfigType also calls getListItem to detect middle-mouse buttons. Their two
 * result types match the two parameters of buildListItems. The object also reports whether the
 * device status is zero and whether the current device id appears in a comma-separated list.
 */
package selvatro

import com.pelriren.geekgamerbluetoothnative.utils.ConfigJNIParser
import com.weltalia.library_base.common.GameState
import com.weltalia.module_configshare.R
import com.weltalia.module_configshare.model.SelvaTroItemBean
import com.weltalia.module_configshare.model.SelvaTroListItem
import com.weltalia.module_configshare.model.SelvaTroType
import app.keyboard.AppConfig
import app.keyboard.KeyboardBtn
import app.settings.DeviceSettings

object SelvaTroHelper {
    /**
     * While this is true, normal and slide key codes map to SimpleKey and its two options.
     */
    private var simplifiedMode = false

    @JvmStatic
    fun isOk() = AppConfig.status == 0

    /**
     * Affects only later calls; results already returned are not updated.
     */
    fun setSimplifiedMode(enabled: Boolean) {
        simplifiedMode = enabled
    }

    fun buildListItems(
        keyType: SelvaTroType,
        itemType: SelvaTroListItem
    ): MutableList<SelvaTroItemBean> = mutableListOf<SelvaTroItemBean>().apply {
        when (keyType) {
            is SelvaTroType.Key -> {
                val item = SelvaTroListItem.ClickButton
                add(SelvaTroItemBean(item, GameState.getString(R.string.c_click_button), item == itemType))
                val item2 = SelvaTroListItem.SlideButton
                add(SelvaTroItemBean(item2, GameState.getString(R.string.c_slide_button), item2 == itemType))
                val item3 = SelvaTroListItem.FireKey
                add(SelvaTroItemBean(item3, GameState.getString(R.string.c_fire_key), item3 == itemType))
                val item4 = SelvaTroListItem.Macro
                add(SelvaTroItemBean(item4, GameState.getString(R.string.c_macro_definition), item4 == itemType))
            }
            is SelvaTroType.SimpleKey -> {
                val item = SelvaTroListItem.NormalClick
                add(SelvaTroItemBean(item, GameState.getString(R.string.c_normal_click), item == itemType))
                val item2 = SelvaTroListItem.SlideMode
                add(SelvaTroItemBean(item2, GameState.getString(R.string.c_slide_mode), item2 == itemType))
            }
            is SelvaTroType.ViewAngle -> {
                val item = SelvaTroListItem.ViewMode
                add(SelvaTroItemBean(item, GameState.getString(R.string.c_view_mode), item == itemType))
            }
            is SelvaTroType.Joystick -> {
                val item = SelvaTroListItem.VirtualJoystick
                add(SelvaTroItemBean(item, GameState.getString(R.string.c_virtual_joystick), item == itemType))
            }
            is SelvaTroType.Wheel -> {
                val item = SelvaTroListItem.WheelKey
                add(SelvaTroItemBean(item, GameState.getString(R.string.c_wheel_key), item == itemType))
            }
            is SelvaTroType.MiddleMouse -> {
                val item = SelvaTroListItem.MouseMiddleClick
                add(SelvaTroItemBean(item, GameState.getString(R.string.c_click_button), item == itemType))
            }
        }
    }

    fun getListItem(keyBtnBean: KeyboardBtn): SelvaTroListItem {
        val keyCode = keyBtnBean.M
        // raw key types: 31 macro, 51 view, 50 joystick, 53 wheel
        return when {
            // Branches are tested in order, so a code matching an earlier branch never reaches a
            // later one; codes matching none fall to the icon check at the end.
            keyCode == ConfigJNIParser.MKEYTRI() ||
                    keyCode == ConfigJNIParser.MKEYAUTO() ||
                    keyCode == ConfigJNIParser.MLKMOUSE() ||
                    keyCode == ConfigJNIParser.MLKXY() ->
                SelvaTroListItem.ClickButton

            // Example: a slide code yields SlideMode in simplified mode and SlideButton otherwise,
            // matching the SimpleKey and Key lists.
            keyCode == ConfigJNIParser.MSLIDE() -> if (simplifiedMode) {
                SelvaTroListItem.SlideMode
            } else {
                SelvaTroListItem.SlideButton
            }

            keyCode == ConfigJNIParser.MGUN1() ||
                    keyCode == ConfigJNIParser.MGUN2() ||
                    keyCode == ConfigJNIParser.MGUNON() ||
                    keyCode == ConfigJNIParser.MGUNOFF() ||
                    keyCode == ConfigJNIParser.MGUNSHOT() ->
                SelvaTroListItem.FireKey

            // The macro code is compared as a literal, not through ConfigJNIParser.
            keyCode == 31 ->
                SelvaTroListItem.Macro

            // In simplified mode the icon is ignored; otherwise a name icon containing
            // ic_mouse_zhong picks MouseMiddleClick.
            keyCode == ConfigJNIParser.MKEYNORMAL() -> if (simplifiedMode) {
                SelvaTroListItem.NormalClick
            } else if (keyBtnBean.keyNameIcon.contains("ic_mouse_zhong")) {
                SelvaTroListItem.MouseMiddleClick
            } else {
                SelvaTroListItem.ClickButton
            }

            keyCode == 51 ->
                SelvaTroListItem.ViewMode

            keyCode == 50 ->
                SelvaTroListItem.VirtualJoystick

            keyCode == 53 ->
                SelvaTroListItem.WheelKey

            else -> if (keyBtnBean.keyNameIcon.contains("ic_mouse_zhong")) {
                SelvaTroListItem.MouseMiddleClick
            } else {
                SelvaTroListItem.ClickButton
            }
        }
    }

    /**
     * Returns the localized label for each item; MouseMiddleClick uses the same string as
     * ClickButton.
     */
    fun getItemLabel(listItem: SelvaTroListItem): String = when (listItem) {
        is SelvaTroListItem.VirtualJoystick -> GameState.getString(R.string.c_virtual_joystick)
        is SelvaTroListItem.NormalClick -> GameState.getString(R.string.c_normal_click)
        is SelvaTroListItem.Macro -> GameState.getString(R.string.c_macro_definition)
        is SelvaTroListItem.WheelKey -> GameState.getString(R.string.c_wheel_key)
        is SelvaTroListItem.ClickButton -> GameState.getString(R.string.c_click_button)
        is SelvaTroListItem.ViewMode -> GameState.getString(R.string.c_view_mode)
        is SelvaTroListItem.SlideMode -> GameState.getString(R.string.c_slide_mode)
        is SelvaTroListItem.MouseMiddleClick -> GameState.getString(R.string.c_click_button)
        is SelvaTroListItem.FireKey -> GameState.getString(R.string.c_fire_key)
        is SelvaTroListItem.SlideButton -> GameState.getString(R.string.c_slide_button)
    }

    fun getConfigType(keyBtnBean: KeyboardBtn): SelvaTroType {
        val keyCode = keyBtnBean.M
        // Normal and slide keys depend on simplifiedMode, and normal keys also on the icon. In
        // simplified mode both give SimpleKey.
        return if (keyCode == ConfigJNIParser.MKEYNORMAL() || keyCode == ConfigJNIParser.MSLIDE()) {
            if (simplifiedMode) {
                SelvaTroType.SimpleKey
            } else if (keyCode == ConfigJNIParser.MKEYNORMAL() && keyBtnBean.keyNameIcon.contains("ic_mouse_zhong")) {
                SelvaTroType.MiddleMouse
            } else {
                SelvaTroType.Key
            }
        } else {
            // Unlisted codes, including macro and fire keys, default to Key, whose list holds
            // Macro and FireKey, unless getListItem maps them to MouseMiddleClick.
            when (keyCode) {
                // Example: code 53 gives Wheel, whose list holds the single WheelKey option.
                50 -> SelvaTroType.Joystick
                51 -> SelvaTroType.ViewAngle
                53 -> SelvaTroType.Wheel
                else -> if (getListItem(keyBtnBean) == SelvaTroListItem.MouseMiddleClick) {
                    SelvaTroType.MiddleMouse
                } else {
                    SelvaTroType.Key
                }
            }
        }
    }

    /**
     * Compares the device id as text against each comma-separated entry without trimming, so an
     * entry with a space or a different number format does not match. The method returns false
     * when no entry matches.
     */
    fun isInSupportedList(): Boolean {
        val supported = DeviceSettings.getKmProDevices().split(",")
        for (id in supported) {
            if (AppConfig.deviceId.toString() == id) {
                return true
            }
        }
        return false
    }
}
