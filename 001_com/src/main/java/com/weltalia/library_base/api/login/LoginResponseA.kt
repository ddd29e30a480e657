/*
 * Carries the same token, userId and expiredTime as LoginResponse, without the profile fields or
 * Serializable.
 */
package com.weltalia.library_base.api.login

import androidx.annotation.Keep

@Keep
data class LoginResponseA(
    var token: String,
    var userId: String,
    var expiredTime: String
)
