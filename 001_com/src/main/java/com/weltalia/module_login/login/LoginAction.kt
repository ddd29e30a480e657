package com.weltalia.module_login.login

/**
 * [LoginViewModel]登录操作意图[LoginAction]
 */
sealed class LoginAction {
    /**
     * 更新用户名
     * @param account 用户名
     */
    data class UpdateAccount(val account: String) : LoginAction()

    /**
     * 更新密码
     * @param password 密码
     */
    data class UpdatePassword(val password: String) : LoginAction()

    /**
     * 登录协议
     * @param agree 是否同意协议
     */
    data class Agree(val agree: Boolean) : LoginAction()

    /**
     * 提交登录
     */
    object Submit : LoginAction()
}
