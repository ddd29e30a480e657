/*
 * Groups OTABean entries with two integer version lists, none of the three allowed to be null.
 */
package com.weltalia.library_base.api.aliyun

import androidx.annotation.Keep

@Keep
data class OTAListBean(
    val ota_list: List<OTABean>,
    val version_list: List<Int>,
    val unsupported_version_list: List<Int>
)
