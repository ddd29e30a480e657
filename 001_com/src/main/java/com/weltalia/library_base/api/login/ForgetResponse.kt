/*
 * Has the same code, message and Boolean data shape as CloseAccResponse, with @Keep preserving the
 * names.
 */
package com.weltalia.library_base.api.login

import androidx.annotation.Keep

@Keep
data class ForgetResponse(
    var code: Int,
    var msg: String,
    var data: Boolean
)
