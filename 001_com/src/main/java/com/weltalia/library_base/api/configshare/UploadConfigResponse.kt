/*
 * Wraps the single pkn string carried by an upload response.
 */
package com.weltalia.library_base.api.configshare

import androidx.annotation.Keep

@Keep
data class UploadConfigResponse(var pkn: String)
