/*
 * Immutable snapshot of the register form; every field has a default, so RegisterViewState() gives
 * an empty, unflagged starting state.
 */
package com.weltalia.module_login.register

/**
 * Change fields via copy(); countDown alone is nullable.
 */
data class RegisterViewState(
    val account: String = "",
    val password: String = "",
    val sms: String = "",
    val code: String = "",
    val uuid: String = "",
    val ticket: String = "",
    val randstr: String = "",
    val countDown: String? = null,
    val isAccount: Boolean = false,
    val isPassword: Boolean = false,
    val isSMS: Boolean = false,
    val isCode: Boolean = false,
    val isSend: Boolean = false,
    val isAgree: Boolean = false,
    val isRegistered: Boolean = false
)
