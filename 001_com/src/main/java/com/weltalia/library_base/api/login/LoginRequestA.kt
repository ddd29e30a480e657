/*
 * Holds the same two credentials as LoginRequest, but under the lowercase names username and
 * password.
 */
package com.weltalia.library_base.api.login

import androidx.annotation.Keep

@Keep
data class LoginRequestA(
    var username: String,
    var password: String
)
