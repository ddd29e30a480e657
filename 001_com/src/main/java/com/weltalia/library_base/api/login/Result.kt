/*
 * Generic wrapper pairing a code and message with optional data of type T.
 */
package com.weltalia.library_base.api.login

import androidx.annotation.Keep

@Keep
data class Result<T>(var code: Int,
                     var msg: String,
                     var data: T?)
