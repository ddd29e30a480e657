package com.weltalia.module_login.login

/**
 * [LoginViewModel]登录副作用[LoginEffect]
 */
sealed class LoginEffect {

    /** 跳转到首页 */
    object NavigateHome : LoginEffect()

    /** 跳转到前一个页面 */
    object Dismiss : LoginEffect()

    /** 显示提示信息
     * @param message 提示信息
     */
    data class ShowToast(val message: LoginResult) : LoginEffect()
}
