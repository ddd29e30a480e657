package com.weltalia.module_configshare

import com.weltalia.library_base.api.configshare.Configs
import com.weltalia.library_base.api.configshare.GetUploadConfigResponse
import com.weltalia.module_configshare.model.ConfigItem
import model.AppInfo

/**
 * 我的配置分享 UI 状态
 */
data class MyConfigState(
    val currentGameItem: AppInfo? = null,
    val gameList: List<AppInfo> = emptyList(),
    // 是否是远端数据
    val isRemoteConfig: Boolean = false,
    val isLocalEdit: Boolean = false,
    val isAllLocal: Boolean = false,

    val isRemoteEdit: Boolean = false,
    val isAllRemote: Boolean = false,

    val dialogType: ConfigShareIntent = ConfigShareIntent.Cancel,
    // 本地配置列表
    val localConfigList: List<ConfigItem> = emptyList(),
    val localConfigsFromFile: List<Configs> = emptyList(),
    val remoteConfigList: List<ConfigItem> = emptyList(),
    val remoteListResponse: List<GetUploadConfigResponse> = emptyList(),
    val importConfigList: List<ConfigItem> = emptyList(),
    val importListResponse: List<Configs> = emptyList(),
    ) {
    // 远端模式、未在编辑且远端列表非空（构造时计算）
    val hasRemoteChanges: Boolean =
        isRemoteConfig && !isRemoteEdit && remoteConfigList.isNotEmpty()

    // 本地模式、未在编辑且本地列表非空（构造时计算）
    val hasLocalChanges: Boolean =
        !isRemoteConfig && !isLocalEdit && localConfigList.isNotEmpty()
}
