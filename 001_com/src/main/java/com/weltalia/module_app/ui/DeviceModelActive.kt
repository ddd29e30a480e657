/*
 * Holds one device's connection and mode data and derives compatibility, special mode and
 * activation text from it. The derived values are property initializers, so they are computed once
 * when an instance is built, including through copy. AppConfig.forceCompatible is read at that
 * moment, so later changes do not update an existing instance.
 */
package com.weltalia.module_app.ui

import com.weltalia.library_base.common.GameState
import com.weltalia.module_app.R
import app.keyboard.AppConfig
import recordscreen.SharedRecordScreenData

/**
 * 类描述：设备信息数据
 */
data class DeviceModelActive(
    val deviceType: Int = 0,
    val deviceTypeName: String = "",
    val deviceName: String = "",
    val gameModelType: Int = 0,
    val gameModelTypeName: String = "",
    val activeState: Int = 0,
    val isBle: Boolean = true,
    val handModeType: Int = 0,
    val isConnect: Boolean = false,
    val hasNewVersion: Boolean = false,
    val modelName: String = "",
    val isRecordScreen: Boolean = SharedRecordScreenData.isRecordScreenFlag()
) {
    /**
     * 是否兼容；根据设备类型和游戏模式类型进行判断
     */
    val isCompatible: Boolean =
        (isBle && (deviceType == 0 || deviceType == 2) && gameModelType in 0..1) || AppConfig.forceCompatible

    /**
     * 是否是特殊模式；设备类型为 3 且手柄模式类型为 1 或 2 时为特殊模式
     */
    val isSpecialMode: Boolean =
        isBle && deviceType == 3 && handModeType in 1..2

    /**
     * 当前激活状态描述
     */
    val activeDescription: String =
        when (activeState) {
            1 -> GameState.getString(R.string.m_activated)
            else -> when (deviceType == 0 || deviceType == 2) {
                // Any activeState other than 1 reaches here. For example, deviceType 2 with
                // gameModelType 1 gives m_actived_desc1, while deviceType 3 gives m_actived_desc3
                // whatever the game mode.
                true -> {
                    when (gameModelType) {
                        1 -> GameState.getString(R.string.m_actived_desc1)
                        else -> GameState.getString(R.string.m_actived_desc2)
                    }
                }

                else -> GameState.getString(R.string.m_actived_desc3)
            }
        }

}
