package com.weltalia.module_app.ui.device

import com.weltalia.module_app.ui.permission.PermissionViewState

//是否所有权限都已开启
internal val hasAllProperty = PermissionViewState::allGranted
