/*
 * Five singleton vibration kinds under one sealed parent, so a when over them can cover every
 * case.
 */
package com.weltalia.module_configshare.model

import androidx.annotation.Keep

@Keep
sealed class VibrationType {
    object Bravo : VibrationType()
    object Delta : VibrationType()
    object Charlie : VibrationType()
    object Echo : VibrationType()
    object Alpha : VibrationType()
}
