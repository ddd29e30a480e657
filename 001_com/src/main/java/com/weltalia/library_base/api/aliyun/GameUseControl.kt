/*
 * Describes one entry by pkg and name, with desc in two forms and a device list that may be null.
 */
package com.weltalia.library_base.api.aliyun

import androidx.annotation.Keep

@Keep
data class GameUseControl(
    val desc: String,
    val desc_en: String,
    val device: List<Device>?,
    val deviceControlType:Int,
    val name: String,
    val pkg: String
)
