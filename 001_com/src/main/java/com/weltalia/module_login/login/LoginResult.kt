package com.weltalia.module_login.login

/**
 * 登录聚合密封类
 */
sealed class LoginResult {

    /** 默认状态 */
    object Idle : LoginResult()

    /** 登录成功
     * @param message 提示信息
     */
    data class LoginSuccess(val message: String = "") : LoginResult()

    /** 登录异常
     * @param message 提示信息
     */
    data class LoginError(val message: String = "") : LoginResult()

    /** 用户不存在
     * @param message 提示信息
     */
    data class LoginNoUser(val message: String = "") : LoginResult()

    /** 用户锁定
     * @param message 提示信息
     */
    data class LoginLock(val message: String = "") : LoginResult()

    /** 密码错误
     * @param message 提示信息
     */
    data class LoginIncorrect(val message: String = "") : LoginResult()
}
