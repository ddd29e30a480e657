package com.weltalia.module_configshare.model

import androidx.annotation.Keep

/**
 * Without an else branch, a when over these objects must name all three.
 */
@Keep
sealed class SelectConfigType {
    object Charlie : SelectConfigType()
    object Alpha : SelectConfigType()
    object Bravo : SelectConfigType()
}
