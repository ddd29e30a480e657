package com.weltalia.module_configshare.model

/**
 * One row of the local, remote or import config lists. configType: 0 key config, 1 macro,
 * 20 gun parameters. parentId is the server id of a remote config, configId the local key
 * config id.
 */
data class ConfigItem(
    val name: String = "",
    val configType: Int = 0,
    val phoneInfo: String = "",
    val isCheck: Boolean = false,
    val isEdit: Boolean = false,
    val parentId: Int = 0,
    val configId: Int = 0,
    val deviceType: String = ""
)
