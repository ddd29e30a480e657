package com.weltalia.library_base.api.configshare

import androidx.annotation.Keep

@Keep
data class Macro(
    var name: String,//宏名称
    var introduction: String,//宏介绍
    var serialNo: String? = "",//引擎序列号
    var screenX: Int,//屏幕宽度
    var screenY: Int,//屏幕高度
    var device_type: String,//引擎类型
    var keyarray: List<Key>//宏的内容
)
