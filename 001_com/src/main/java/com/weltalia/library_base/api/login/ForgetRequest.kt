/*
 * Groups phone, check code, check type, email and password strings; only userPass is read-only
 * after construction.
 */
package com.weltalia.library_base.api.login

import androidx.annotation.Keep

@Keep
data class ForgetRequest(
    var mobilePhone: String,
    var checkCode: String,
    var checkType: String,
    var email: String,
    val userPass: String, // 密码
)
