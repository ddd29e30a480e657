/*
 * Holds one imported shared config with its owner details and Configs list.
 */
package com.weltalia.library_base.api.configshare

import androidx.annotation.Keep

@Keep
data class ImportShareConfigResponse(
    var gameName: String,
    var phoneInfo: String,
    var pkn: String,
    var nickName: String,
    var configs: List<Configs>
)
