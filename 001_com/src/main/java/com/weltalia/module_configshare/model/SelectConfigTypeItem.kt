package com.weltalia.module_configshare.model

import androidx.annotation.Keep

/**
 * The five objects are singletons; match them with is or ===.
 */
@Keep
sealed class SelectConfigTypeItem {
    object Charlie : SelectConfigTypeItem()
    object Alpha : SelectConfigTypeItem()
    object Delta : SelectConfigTypeItem()
    object Bravo : SelectConfigTypeItem()
    object Echo : SelectConfigTypeItem()
}
