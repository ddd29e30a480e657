package com.weltalia.module_app.ui.permission

/**
 * 权限页面的 ViewState。
 */
data class PermissionViewState(
    val hasFloat: Boolean = false,
    val hasUsage: Boolean = false,
    val hasLocation: Boolean = false,
    val hasLimit: Boolean = false,
) {
    // 四项权限全部授予
    val allGranted: Boolean = hasFloat && hasUsage && hasLocation && hasLimit
}
