/*
 * Holds a token, user ID, expiry string and three read-only profile strings; Serializable permits
 * Java object serialization.
 */
package com.weltalia.library_base.api.login

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class LoginResponse(
    var token: String,
    var userId: String,
    var expiredTime: String,
    val nickName: String,
    val mobilePhone: String,
    val email: String,
) : Serializable
