/*
 * Clears stored entries by passing "shadow_" to MMKVUtil.removeKeysContaining.
 */
package app.settings

import com.weltalia.library_base.common.MMKVUtil

object ShadowCache {

    fun clearShadowCache() {
        MMKVUtil.removeKeysContaining("shadow_")
    }
}
