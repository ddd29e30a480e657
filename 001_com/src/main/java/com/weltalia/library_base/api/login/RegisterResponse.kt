/*
 * Mutable record of the registered user; all five fields are non-null Strings.
 */
package com.weltalia.library_base.api.login

import androidx.annotation.Keep

@Keep
data class RegisterResponse(
    var id: String, // 用户ID
    var userName: String, // 登录用户名
    var nickName: String, // 用户昵称
    var mobilePhone: String, //用户手机号
    var email: String //用户邮箱
)
