/*
 * Generic response wrapper pairing a status code and message with a typed list.
 */
package com.weltalia.library_base.api.aliyun

import androidx.annotation.Keep

@Keep
data class AliResultList<T>(
    var code: Int,
    var msg: String,
    var data: List<T>
)
