/*
 * Defines three quick-config kinds as singleton objects in a closed sealed hierarchy.
 */
package com.weltalia.module_configshare.model

import androidx.annotation.Keep

@Keep
sealed class QuickConfigType {
    object Bravo : QuickConfigType()
    object Alpha : QuickConfigType()
    object Charlie : QuickConfigType()
}
