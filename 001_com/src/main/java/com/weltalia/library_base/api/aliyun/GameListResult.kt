/*
 * Holds a version string and a game list, which Gson reads from the games_config JSON key.
 */
package com.weltalia.library_base.api.aliyun

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GameListResult(
    val version: String,
    @SerializedName("games_config")
    val gameList: List<GameResult>
)
