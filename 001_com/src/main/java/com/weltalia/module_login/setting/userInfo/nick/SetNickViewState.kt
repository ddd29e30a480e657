package com.weltalia.module_login.setting.userInfo.nick

/**
 * desc    : 设置昵称界面状态
 */
data class SetNickViewState(
    val nick: String = ""
) {
    /** 更新昵称 */
    fun withNick(nick: String) = copy(nick = nick)
}
