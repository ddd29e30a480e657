/*
 * Defines two roller key kinds as singleton objects under a sealed parent.
 */
package com.weltalia.module_configshare.model

import androidx.annotation.Keep

@Keep
sealed class RollerKeyType {
    object Bravo : RollerKeyType()
    object Alpha : RollerKeyType()
}
