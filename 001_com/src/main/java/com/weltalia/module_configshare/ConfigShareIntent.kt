/*
 * Lists intents that drive the config-sharing flow and its dialogs. Several of them also serve as
 * dialog types inside ConfigShareEffect. Data classes carry the share code, the chosen config
 * items, an error type, or the sharer details to display.
 */
package com.weltalia.module_configshare

import com.weltalia.module_configshare.model.ConfigItem

sealed class ConfigShareIntent{

    object Initialize : ConfigShareIntent()
    object ReloadAll : ConfigShareIntent()


    object ImportLocal : ConfigShareIntent()

    data class Share(val code :String) : ConfigShareIntent()              //分享分享码输入窗口
    object ImportRemote : ConfigShareIntent()
    object ShareAll : ConfigShareIntent()

    object Back : ConfigShareIntent()                                     //进入选择游戏编码页

    object Cancel : ConfigShareIntent()


    object Delete: ConfigShareIntent()
    data class ChooseConfig(val item : ConfigItem):ConfigShareIntent()       //选中某个编码设置

    data class ChooseConfigs(val list : List<ConfigItem>) :ConfigShareIntent()       //选中某些编码设置导出
    /**
     * type is a plain Int code for the kind of config-number error.
     */
    data class ConfigCodeError(val type : Int) : ConfigShareIntent()        //方案编号错误

    /**
     * Carries the game name, phone info and sharer name of a shared config as strings.
     */
    data class ConfigInfo(val gameName :String,val phoneInfo:String,val sharer:String) : ConfigShareIntent()

}
