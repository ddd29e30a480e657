/*
 * Single game entry whose packageName Gson reads from the packagename JSON key.
 */
package com.weltalia.library_base.api.aliyun

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GameResult(
    @SerializedName("packagename")
    val packageName: String
)
