/*
 * User actions on the nickname screen: typing a new nick, or submitting it.
 */
package com.weltalia.module_login.setting.userInfo.nick

sealed class NickAction {
    data class UpdateNick(val nick: String) : NickAction()
    object UpdateClick : NickAction()
}
