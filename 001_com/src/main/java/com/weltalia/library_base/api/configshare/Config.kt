/*
 * Holds a count alongside a list of KeyArray entries.
 */
package com.weltalia.library_base.api.configshare

import androidx.annotation.Keep

@Keep
data class Config(
    var data_count: Int,
    var keyarray: List<KeyArray>
)
