/*
 * Text entry with a name, and a title and content that each have an _en field.
 */
package com.weltalia.library_base.api.aliyun

import androidx.annotation.Keep

@Keep
data class Brand(
    val content: String,
    val content_en: String,
    val name: String,
    val title: String,
    val title_en: String
)
