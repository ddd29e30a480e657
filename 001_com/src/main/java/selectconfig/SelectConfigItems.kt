package selectconfig

import app.settings.ControlConfig
import com.pelriren.geekgamer.R
import com.weltalia.library_base.common.GameState
import com.weltalia.module_configshare.model.SelectConfigItemBean
import com.weltalia.module_configshare.model.SelectConfigType
import com.weltalia.module_configshare.model.SelectConfigTypeItem

/** The tabs of the select-config overlay for each kind of window, and which one opens checked. */
object SelectConfigItems {
    private var comboKey = false

    /** The tab of the config (or macro) in use: official or the user's own. */
    fun lastSelected(type: SelectConfigType): SelectConfigTypeItem = when (type) {
        SelectConfigType.Config -> if (ControlConfig.isConfigUseType()) SelectConfigTypeItem.OfficialConfig else SelectConfigTypeItem.MyConfig
        else -> if (ControlConfig.isMacroUseType()) SelectConfigTypeItem.OfficialMacro else SelectConfigTypeItem.MyMacro
    }

    fun create(type: SelectConfigType, checked: SelectConfigTypeItem): List<SelectConfigItemBean> {
        comboKey = type == SelectConfigType.ComboKey
        val items = when (type) {
            SelectConfigType.Config -> listOf(SelectConfigTypeItem.OfficialConfig, SelectConfigTypeItem.MyConfig)
            SelectConfigType.Macro -> listOf(SelectConfigTypeItem.OfficialMacro, SelectConfigTypeItem.MyMacro, SelectConfigTypeItem.RecordMacro)
            SelectConfigType.ComboKey -> listOf(SelectConfigTypeItem.OfficialMacro, SelectConfigTypeItem.MyMacro)
        }
        return items.map { SelectConfigItemBean(it, GameState.getString(nameOf(it)), it == checked) }
    }

    /** Combo import is offered in the window opened for a combo key. */
    fun isComboEnabled() = comboKey

    private fun nameOf(item: SelectConfigTypeItem) = when (item) {
        SelectConfigTypeItem.OfficialConfig -> R.string.c_official_configuration
        SelectConfigTypeItem.MyConfig -> R.string.c_my_config
        SelectConfigTypeItem.OfficialMacro -> R.string.c_official_macro
        SelectConfigTypeItem.MyMacro -> R.string.c_my_macro
        SelectConfigTypeItem.RecordMacro -> R.string.c_record_macro
    }
}
