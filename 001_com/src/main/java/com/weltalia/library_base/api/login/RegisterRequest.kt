/*
 * Mutable registration payload: credentials, verification code and its type, contact details, and
 * app and phone info.
 */
package com.weltalia.library_base.api.login

import androidx.annotation.Keep

@Keep
data class RegisterRequest (
    var userName: String,
    var userPass: String,
    var checkType: String, // 验证码类型
    var checkCode : String,
    var mobilePhone: String,
    var email: String,
    var appVersion: String,
    var phoneModel: String
)
