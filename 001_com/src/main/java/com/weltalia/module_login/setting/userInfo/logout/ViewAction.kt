/*
 * Inputs the screen passes to dispatch: password edits and submit.
 */
package com.weltalia.module_login.setting.userInfo.logout

sealed class ViewAction {
    data class UpdatePwd(val pwd: String) : ViewAction()
    object SubmitAction : ViewAction()
}
