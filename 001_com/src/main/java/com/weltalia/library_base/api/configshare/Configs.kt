/*
 * Configuration record; keyConfig, macro and ai_gun default to null, so callers may omit them.
 */
package com.weltalia.library_base.api.configshare

import androidx.annotation.Keep

@Keep
data class Configs(
    var pkn:String,
    var language:String,
    var country:String,
    var config_type: Int,
    var keyConfig: KeyConfig? = null,
    var macro: Macro?=null,
    var ai_gun :List<AiGun>?=null
)
