/*
 * Holds a user name, a password and a device UUID string, all as mutable non-null properties.
 */
package com.weltalia.library_base.api.login

import androidx.annotation.Keep

@Keep
data class LoginRequest(
    var userName: String,
    var userPass: String,
    var deviceUUID: String
)
