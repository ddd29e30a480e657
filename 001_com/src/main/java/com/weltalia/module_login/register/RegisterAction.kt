/*
 * Sealed set of register-screen inputs, so a when over RegisterAction is exhaustive without an
 * else branch.
 */
package com.weltalia.module_login.register

sealed class RegisterAction {
    object Reset : RegisterAction()
    data class UpdateAccount(val account: String) : RegisterAction()
    data class UpdatePassword(val password: String) : RegisterAction()
    data class UpdateSMS(val sms: String) : RegisterAction()
    /**
     * Code and randstr always arrive together in one action.
     */
    data class UpdateCode(val code: String, val randstr: String) : RegisterAction()
    data class UpdateUUID(val uuid: String) : RegisterAction()
    data class Agree(val agree: Boolean) : RegisterAction()
}
