package com.weltalia.module_login.login

/**
 * [LoginViewModel]登录界面信息[LoginViewState]
 * @param account 用户名
 * @param password 密码
 * @param isAccount 是否已添加用户名
 * @param isPassword 是否已添加密码
 * @param isAgree 是否已同意登录协议
 * @param isLogged 是否已完成登录
 */
data class LoginViewState (
    val account: String = "",
    val password: String = "",
    val isAccount: Boolean = false,
    val isPassword: Boolean = false,
    val isAgree: Boolean = false,
    val isLogged: Boolean = false
)
