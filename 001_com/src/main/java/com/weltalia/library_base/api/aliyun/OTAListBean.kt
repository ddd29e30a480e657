package com.weltalia.library_base.api.aliyun

import androidx.annotation.Keep

/**
 * ota_list is declared non-null; an empty list means no entries.
 */
@Keep
data class OTAListBean(
    val ota_list: List<OTABean>
)
