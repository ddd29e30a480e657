/*
 * Immutable record of one configuration entry: package, type, screen size, share JSON and remark;
 * modeName, commonTag, weight, serialNo and screenStr may be null.
 */
package com.weltalia.library_base.api.login

import androidx.annotation.Keep

@Keep
data class OfficeConfigResponse(
    val id: Int,
    val gamePackage: String,
    val configType: Int,
    val configName: String,
    val modeName: String?,
    val deviceType: Int,
    val screenX: Int,
    val screenY: Int,
    val sourceShareCode: String,
    val shareConfigJson: String,
    val configRemark: String,
    val createTime: Long,
    val commonTag: Int?,
    val weight: Int?,
    val serialNo: String?,
    val screenStr: String?
)
