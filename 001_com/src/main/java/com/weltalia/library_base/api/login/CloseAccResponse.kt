/*
 * Holds an integer code, a message and a Boolean data flag, all mutable, with @Keep preserving
 * their names.
 */
package com.weltalia.library_base.api.login

import androidx.annotation.Keep

@Keep
data class CloseAccResponse(
    var code: Int,
    var msg: String,
    var data: Boolean
)
