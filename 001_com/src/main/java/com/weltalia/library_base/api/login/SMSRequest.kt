package com.weltalia.library_base.api.login

import androidx.annotation.Keep

/**
 * 发送验证码参数
 * @param checkType 验证码类型
 * @param mobilePhone 手机号
 * @param email 邮箱
 * @param ticket 验证码
 * @param randstr 随机串
 */

@Keep
data class SMSRequest(
    var checkType : String,// 验证码类型
    var mobilePhone: String,
    var email: String,
    var ticket: String,
    var randstr: String
)
