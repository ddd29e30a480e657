/*
 * Pairs an array of integer ids with a game name in one request.
 */
package com.weltalia.library_base.api.configshare

import androidx.annotation.Keep

@Keep
data class UploadShareRequest (var ids: IntArray, var gameName: String)
