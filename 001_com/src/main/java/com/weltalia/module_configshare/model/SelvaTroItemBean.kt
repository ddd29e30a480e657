/*
 * Pairs one SelvaTroListItem with a name; only isCheck is mutable.
 */
package com.weltalia.module_configshare.model

import androidx.annotation.Keep

@Keep
data class SelvaTroItemBean(
    val item:SelvaTroListItem,
    val name:String,
    var isCheck:Boolean
)
