/*
 * Row state holding a version code, three strings and an upgrade callback that does nothing by
 * default.
 */
package com.weltalia.module_app.ui.device.deviceOTA

import androidx.annotation.Keep

@Keep
data class OTAItemUiState(
    val versionCode: Int,
    val otaA: String,
    val otaB: String,
    val mcu: String,
    val onUpgrade: () -> Unit = { },
)
