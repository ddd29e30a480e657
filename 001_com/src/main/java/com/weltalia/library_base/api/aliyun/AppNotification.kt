/*
 * Holds a status code, message and description, plus lists of Model and Brand entries.
 */
package com.weltalia.library_base.api.aliyun

import androidx.annotation.Keep

@Keep
data class AppNotification(
    val code: Int,
    val msg: String,
    val desc: String,
    val model: List<Model>,
    val brand: List<Brand>
)
