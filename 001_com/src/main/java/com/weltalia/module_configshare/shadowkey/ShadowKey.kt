/*
 * Generic record that joins a name, type, speed, range and nullable T shadow to an SkAction, with
 * optional macro steps.
 */
package com.weltalia.module_configshare.shadowkey

import androidx.annotation.Keep

@Keep
data class ShadowKey<T>(
    var name: String,
    var type: Int,
    var speed: Int,
    var range: Int,
    var shadow: T?,
    var action: SkAction,
    var trigger: Int = 0,
    var macroLen: Int = 0,
    var macro: List<SKMacroKey> = emptyList()
)
