/*
 * Lists the messages the registration flow reports to the user. Each data variant carries optional
 * text that defaults to empty, and AgreementNotRead carries none.
 */
package com.weltalia.module_login.register

sealed class RegisterMessage {
    object AgreementNotRead : RegisterMessage()
    data class SMSErr(val message: String = "") : RegisterMessage()
    data class SMSSuccess(val message: String = "") : RegisterMessage()
    data class RegisterErr(val message: String = "") : RegisterMessage()
    data class UserExist(val message: String = "") : RegisterMessage()
    data class RegisterSuccess(val message: String = "") : RegisterMessage()
}
