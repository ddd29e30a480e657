/*
 * Holds one configuration entry in mutable fields; every field has a default, so Kotlin also
 * generates a no-argument constructor, with id and deviceType starting at -1.
 */
package com.weltalia.module_configshare.model

import androidx.annotation.Keep

@Keep
data class ConfigProperty(
    var name:String = "",
    var pkg:String = "",
    var id:Int = -1,
    var isUse:Boolean = false,
    var deviceType:Int = -1,
    var desc:String = "",
    var combo:String = "",
    var screenX:Int = 0,
    var screenY:Int = 0
)
