/*
 * Sealed set of one-off screen events, one being a toast that carries a ForgetPwdMessage.
 */
package com.weltalia.module_login.forgetPwd

sealed class ForgetPwdEffect{
    object Back:ForgetPwdEffect()
    object Finish:ForgetPwdEffect()
    object Dismiss:ForgetPwdEffect()
    data class ShowToast(val message:ForgetPwdMessage):ForgetPwdEffect()
}
