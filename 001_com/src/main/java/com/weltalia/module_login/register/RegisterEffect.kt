/*
 * Sealed set of one-off register-screen outcomes; only ShowToast carries data, a RegisterMessage.
 */
package com.weltalia.module_login.register

sealed class RegisterEffect {
    object Finish : RegisterEffect()
    data class ShowToast(val message: RegisterMessage) : RegisterEffect()
    object Success : RegisterEffect()
    object Dismiss : RegisterEffect()
}
