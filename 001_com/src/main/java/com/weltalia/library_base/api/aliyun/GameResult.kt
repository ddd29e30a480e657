package com.weltalia.library_base.api.aliyun

import androidx.annotation.Keep
import s1.c_2

@Keep
data class GameResult(
    @c_2("packagename")
    val packageName: String
)
