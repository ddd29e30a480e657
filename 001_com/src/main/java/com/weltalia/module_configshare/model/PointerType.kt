/*
 * Defines two singleton pointer kinds, Alpha and Bravo, in a closed sealed hierarchy.
 */
package com.weltalia.module_configshare.model

import androidx.annotation.Keep

@Keep
sealed class PointerType {
    object Alpha : PointerType()
    object Bravo : PointerType()
}
