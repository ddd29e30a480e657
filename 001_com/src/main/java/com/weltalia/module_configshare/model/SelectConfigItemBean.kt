/*
 * Pairs a config category with a display name and a mutable checked flag.
 */
package com.weltalia.module_configshare.model

import androidx.annotation.Keep

@Keep
data class SelectConfigItemBean(
    val typeItem: SelectConfigTypeItem,
    val name: String,
    var isCheck: Boolean
)
