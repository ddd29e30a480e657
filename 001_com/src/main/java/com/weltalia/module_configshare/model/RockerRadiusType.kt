/*
 * Two singleton rocker radius kinds, Alpha and Bravo, which a when must cover.
 */
package com.weltalia.module_configshare.model

import androidx.annotation.Keep

@Keep
sealed class RockerRadiusType {
    object Alpha : RockerRadiusType()
    object Bravo : RockerRadiusType()
}
