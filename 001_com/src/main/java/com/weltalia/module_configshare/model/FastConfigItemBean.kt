/*
 * Pairs one FastConfigListItem with a name; after construction only isCheck can change.
 */
package com.weltalia.module_configshare.model

import androidx.annotation.Keep

@Keep
data class FastConfigItemBean(
    val item:FastConfigListItem,
    val name:String,
    var isCheck:Boolean
)
