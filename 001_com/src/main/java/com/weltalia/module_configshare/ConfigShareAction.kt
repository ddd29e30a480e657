/*
 * Lists every user action the config-sharing screens can send. Objects are plain taps or commands
 * such as confirm, import, export, upload and back. Data classes carry the input those actions
 * need: an entered code, a chosen game, an item with its checked flag, or an edit-mode flag.
 */
package com.weltalia.module_configshare

import com.weltalia.module_configshare.model.ConfigItem
import model.AppInfo

sealed class ConfigShareAction {

    object Confirm : ConfigShareAction()

    /**
     * Holds the config code exactly as the user typed it.
     */
    data class CheckConfigCode(val code :String) : ConfigShareAction()

    object Cancel : ConfigShareAction()

    /**
     * check is the new checked state of the item in the import list.
     */
    data class SelectImportItem(val configItem: ConfigItem, val check:Boolean): ConfigShareAction()

    /**
     * select true selects every import config, and false clears them all.
     */
    data class SelectAllImportConfig(val select:Boolean): ConfigShareAction()

    object ImportAll : ConfigShareAction()
    object Import : ConfigShareAction()


    object Delete: ConfigShareAction()
    object Search: ConfigShareAction()
    data class SelectGameItem(val gameItem : AppInfo) : ConfigShareAction()        //选中某个游戏

    /**
     * Local and remote item selection are kept as separate actions, so each list keeps its own
     * checked state.
     */
    data class SelectLocalItem(val configItem: ConfigItem, val check:Boolean): ConfigShareAction()
    data class SelectRemoteItem(val configItem: ConfigItem, val check:Boolean): ConfigShareAction()

    object Export : ConfigShareAction()
    object Load : ConfigShareAction()
    object Reset : ConfigShareAction()
    object Refresh : ConfigShareAction()
    object ImportLocal : ConfigShareAction()

    object ShareLocal : ConfigShareAction()

    object ImportRemote : ConfigShareAction()
    object Retry : ConfigShareAction()

    object Upload : ConfigShareAction()
    object Rename : ConfigShareAction()
    object Select : ConfigShareAction()

    data class EditLocal(val isEdit : Boolean) : ConfigShareAction()     //我的方案编辑状态

    data class EditRemote(val isEdit : Boolean) : ConfigShareAction()     //推荐方案编辑状态


    object Back : ConfigShareAction()
    object Dismiss : ConfigShareAction()
}
