package com.weltalia.module_configshare

/**
 * Lists one-time effects the screen reacts to: closing the page, showing a toast, reloading
 * configs, or opening and closing dialogs.
 */
sealed class ConfigShareEffect{

    /**
     * 关闭当前页
     */
    object Finish : ConfigShareEffect()


    /**
     * 吐丝提示
     *
     */
    data class ShowToast(val message:ConfigShareState) : ConfigShareEffect()

    /**
     * 重新加载当前页方案
     *
     */
    object ReloadConfigs : ConfigShareEffect()

    object Dismiss : ConfigShareEffect()
    /**
     * The three dialog effects reuse a ConfigShareIntent value to say which dialog content to
     * show.
     */
    data class ConfirmDialog(val dialogType: ConfigShareIntent) : ConfigShareEffect()
    data class InputDialog(val dialogType: ConfigShareIntent) : ConfigShareEffect()
    data class ConfigsDialog(val dialogType: ConfigShareIntent) : ConfigShareEffect()

    object CloseDialog : ConfigShareEffect()
}
