/*
 * Uploaded config plus its id and phoneInfo; unlike Configs, every field is non-null, and only
 * ai_gun, keyConfig, macro and phoneInfo can be reassigned.
 */
package com.weltalia.library_base.api.configshare

import androidx.annotation.Keep

@Keep
data class GetUploadConfigResponse(
    var ai_gun: List<AiGun>,
    val config_type: Int,
    val country: String,
    val id: Int,
    var keyConfig: KeyConfig,
    val language: String,
    var macro: Macro,
    val pkn: String,
    var phoneInfo: String
)
