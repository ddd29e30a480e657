/*
 * Immutable state bound to the info screen; the defaults describe a logged-out user with empty
 * fields.
 */
package com.weltalia.module_login.setting.userInfo

data class UserInfoViewState(
    val account: String = "",
    val phone: String = "",
    val email: String = "",
    val isLogged: Boolean = false
)
