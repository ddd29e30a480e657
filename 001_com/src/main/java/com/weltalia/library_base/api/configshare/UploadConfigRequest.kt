/*
 * Bundles a game name, pkn, phone info and a list of Configs into one request.
 */
package com.weltalia.library_base.api.configshare

import androidx.annotation.Keep

@Keep
data class UploadConfigRequest(var gameName: String, var pkn: String, var phoneInfo: String, var configs: List<Configs>)
