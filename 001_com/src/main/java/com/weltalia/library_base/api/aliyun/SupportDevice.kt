/*
 * Holds a mutable id, model, bleName and image, every one required at construction.
 */
package com.weltalia.library_base.api.aliyun

import androidx.annotation.Keep

@Keep
data class SupportDevice(
    var id: Int,
    var model: String,
    var bleName:String,
    var image: String
)
