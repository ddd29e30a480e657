/*
 * Toast text for the screen, split into success and error messages.
 */
package com.weltalia.module_login.setting.userInfo.logout

sealed class UpdateMessage {
    data class UpdateSuccess(val message: String = "") : UpdateMessage()
    data class UpdateErr(val message: String = "") : UpdateMessage()
}
