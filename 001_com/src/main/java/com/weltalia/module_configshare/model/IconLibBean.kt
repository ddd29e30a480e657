/*
 * Holds a mutable name together with integer x and y values.
 */
package com.weltalia.module_configshare.model

import androidx.annotation.Keep

@Keep
data class IconLibBean(
    var name:String,
    var x:Int,
    var y:Int
)
