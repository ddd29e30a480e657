/*
 * Request body carrying the integer ids, as an IntArray, of configs to delete.
 */
package com.weltalia.library_base.api.configshare

import androidx.annotation.Keep

@Keep
data class DeleteConfigRequest(
    var ids: IntArray
)
