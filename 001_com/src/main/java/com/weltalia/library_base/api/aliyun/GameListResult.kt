package com.weltalia.library_base.api.aliyun

import androidx.annotation.Keep
import s1.c_2

/**
 * version is a String here, unlike the Int in AliyunVersion.
 */
@Keep
data class GameListResult(
    val version: String,
    @c_2("games_config")
    val gameList: List<GameResult>
)
