/*
 * Holds a numeric code, a message and a string payload as one response.
 */
package com.weltalia.library_base.api.configshare

import androidx.annotation.Keep

@Keep
data class ShareConfigResponse(var code: Int, var msg: String, var data: String)
