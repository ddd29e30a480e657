/*
 * Lists the toasts the password-reset flow can show; each result carries text, empty by default,
 * which Chinese locales show.
 */
package com.weltalia.module_login.forgetPwd

sealed class ForgetPwdMessage {
    object AgreementRequired : ForgetPwdMessage()
    data class SMSSuccess(val message: String = "") : ForgetPwdMessage()
    data class SMSErr(val message: String = "") : ForgetPwdMessage()
    data class ForgetPwdSuccess(val message: String = "") : ForgetPwdMessage()
    data class ForgetPwdErr(val message: String = "") : ForgetPwdMessage()
}
