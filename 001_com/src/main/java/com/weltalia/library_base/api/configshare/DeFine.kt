/*
 * Holds a single Key in its key property.
 */
package com.weltalia.library_base.api.configshare

import androidx.annotation.Keep

@Keep
data class DeFine(
    var key: Key
)
