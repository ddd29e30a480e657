/*
 * Wraps a result code and two message strings around a GameUseControl list that may be null.
 */
package com.weltalia.library_base.api.aliyun

import androidx.annotation.Keep

@Keep
data class GameUseBean(
    val code:Int,
    val data:List<GameUseControl>?,
    val desc:String,
    val msg:String
)
