package com.weltalia.module_login.setting.userInfo.logout

data class CloseAccountViewState(
    val pwd: String = ""
)
