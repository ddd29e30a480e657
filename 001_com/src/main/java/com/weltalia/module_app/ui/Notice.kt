package com.weltalia.module_app.ui

/**
 * 公告内容
 */
data class Notice(
    val isShow : Boolean = false,  //是否有公告
    val title : String = "",  //公告标题
    val content : String = ""  //公告内容
)
