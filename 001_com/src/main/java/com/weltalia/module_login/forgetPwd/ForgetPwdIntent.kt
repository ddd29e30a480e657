/*
 * User actions for the forgot-password flow, modelled as a sealed hierarchy so that a when over
 * them can be checked for exhaustiveness.
 */
package com.weltalia.module_login.forgetPwd

sealed class ForgetPwdIntent{
    object Submit:ForgetPwdIntent()
    data class Agree(val agree:Boolean):ForgetPwdIntent()
    data class UpdateAccount(val account:String):ForgetPwdIntent()
    data class UpdatePassword(val password:String):ForgetPwdIntent()
    data class UpdateSMS(val sms:String):ForgetPwdIntent()
    /**
     * Carries code and randstr together as a pair in a single intent.
     */
    data class UpdateCode(val code:String,val randstr:String):ForgetPwdIntent()
    data class UpdateUUID(val uuid:String):ForgetPwdIntent()
}
