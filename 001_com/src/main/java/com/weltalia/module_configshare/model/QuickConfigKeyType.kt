/*
 * Lists the three quick-config key kinds as singleton objects under one sealed parent.
 */
package com.weltalia.module_configshare.model

import androidx.annotation.Keep

@Keep
sealed class QuickConfigKeyType {
    object Charlie : QuickConfigKeyType()
    object Bravo : QuickConfigKeyType()
    object Alpha : QuickConfigKeyType()
}
