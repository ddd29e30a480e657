/*
 * Groups a name and version with title and content, each given both plainly and as an _en variant.
 */
package com.weltalia.library_base.api.aliyun

import androidx.annotation.Keep

@Keep
data class Model(

    val content: String,
    val content_en: String,

    val name: String,
    val title: String,
    val title_en: String,

    val version: String

)
