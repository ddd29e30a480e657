/*
 * Immutable screen state for the forgot-password flow; every field has a default, so
 * ForgetPwdViewState() yields empty strings, false flags and a null countDown.
 */
package com.weltalia.module_login.forgetPwd

/**
 * The generated copy() produces a new state that changes chosen fields and keeps the rest.
 */
data class ForgetPwdViewState(
    val account:String = "",
    val password:String = "",
    val sms:String = "",
    val code:String = "",
    val uuid:String = "",
    val ticket:String = "",
    val randstr:String = "",
    val countDown:String? = null,
    val isAccount:Boolean = false,
    val isPassword:Boolean = false,
    val isSMS:Boolean = false,
    val isCode:Boolean = false,
    val isSend:Boolean = false,
    val isAgree:Boolean = false,
    val isForgetPwd:Boolean = false
)
