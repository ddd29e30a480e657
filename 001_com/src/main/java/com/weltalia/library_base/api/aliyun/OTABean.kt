/*
 * Holds one integer version with the OTA_A, OTA_B and mcu_bin strings and journal text in two
 * variants.
 */
package com.weltalia.library_base.api.aliyun

import androidx.annotation.Keep

@Keep
data class OTABean(
    val version: Int,
    val OTA_A: String,
    val OTA_B: String,
    val mcu_bin: String,
    val journal_cn: String,
    val journal_en: String,
)
