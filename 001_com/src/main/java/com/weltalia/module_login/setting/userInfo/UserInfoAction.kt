/*
 * User actions that the info screen sends to its view model; logout is the only one.
 */
package com.weltalia.module_login.setting.userInfo

sealed class UserInfoAction {
    object LogoutAction : UserInfoAction()
}
