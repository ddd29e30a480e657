/*
 * Holds the user fields returned after an update: id, names, phone and email.
 */
package com.weltalia.library_base.api.login

import androidx.annotation.Keep

@Keep
data class UpdateUserInfoResponse(
    var id: Int,
    var userName: String,
    val nickName:String,
    var mobilePhone: String,
    var email: String,
)
