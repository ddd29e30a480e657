/*
 * One-shot events the view model sends back to the info screen; logout is the only one.
 */
package com.weltalia.module_login.setting.userInfo

sealed class UserInfoEvent {
    object LogoutEvent : UserInfoEvent()
}
