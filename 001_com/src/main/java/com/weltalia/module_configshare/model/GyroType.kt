/*
 * Three singleton options under one sealed type, each compared by identity.
 */
package com.weltalia.module_configshare.model

import androidx.annotation.Keep

@Keep
sealed class GyroType {
    object GyroOne : GyroType()

    object GyroTwo : GyroType()

    object GyroThree : GyroType()
}
