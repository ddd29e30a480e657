/*
 * Pairs a named config with its screen size, config_id and device_type.
 */
package com.weltalia.library_base.api.configshare

import androidx.annotation.Keep

@Keep
data class KeyConfig(
    var screenX: Int,
    var screenY: Int,
    var name: String,
    var config_id: Int,
    var device_type: String,
    var config: Config
)
