/*
 * Holds a mutable allow flag and description; with no arguments it allows, with empty text.
 */
package com.weltalia.library_base.api.aliyun

import androidx.annotation.Keep

@Keep
data class GameUse(
    var allow:Boolean = true,
    var desc:String = "",
)
