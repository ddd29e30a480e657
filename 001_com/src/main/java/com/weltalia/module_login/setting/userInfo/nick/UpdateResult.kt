package com.weltalia.module_login.setting.userInfo.nick

/**
 * Outcome of a nickname update, carrying the message shown in its toast.
 */
sealed class UpdateResult {
    data class UpdateSuccess(val message: String = "") : UpdateResult()

    data class UpdateErr(val message: String = "") :
        UpdateResult()

}
