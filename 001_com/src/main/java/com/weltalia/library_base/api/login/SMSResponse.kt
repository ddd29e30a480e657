/*
 * Holds a reply with a status code, message and boolean result.
 */
package com.weltalia.library_base.api.login

import androidx.annotation.Keep

@Keep
data class SMSResponse(
    var code: Int,
    var msg: String,
    var data: Boolean
)
