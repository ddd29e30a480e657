package com.weltalia.module_app.ui.device.deviceOTA

import androidx.annotation.Keep

import com.weltalia.library_base.api.aliyun.OTABean

/**
 * Both version codes default to 0, so canUpgrade stays false until a release list with a newer
 * version arrives.
 */
@Keep
data class DeviceOTAUiState(
    val otaItems: List<OTABean> = listOf(),
    val experienceOtaItems: List<OTABean> = listOf(),
    val otaMessages: List<OTAMessage> = listOf(),
    val curVersionCode: Int = 0,
    val latestVersionCode: Int = 0,
    val latestVersionDesc: String = "",
    val isFetching:Boolean=false, //是否正在获取
) {
    /**
     * Whether the latest available version is newer than the current version.
     */
    val canUpgrade: Boolean
        get() = latestVersionCode > curVersionCode
}
