package com.weltalia.module_app.ui.my

/** 我的ViewState */
data class MyViewState(
    /** 账号 */
    val account: String = "",
    /** 是否登录 */
    val isLogged: Boolean = false,
    /** 是否有游戏 */
    val hasGame: Boolean = false,
    /** 是否4.0模式 */
    val isApp4: Boolean = true,
    /** 是否检测屏幕 */
    val isRecordScreen: Boolean = false,
) {
    /** 应用版本，4.0/3.0 */
    val appVersion = if (isApp4) "4.0" else "3.0"
}
