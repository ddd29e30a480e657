/*
 * Immutable view state holding one password string, which defaults to empty.
 */
package com.weltalia.module_login.setting.userInfo.logout

data class CloseAccountViewState(val pwd: String = "")
