/*
 * Pairs a numeric code with a message text, and @Keep stops code shrinking from removing or
 * renaming it.
 */
package com.weltalia.module_app.ui.device.deviceOTA

import androidx.annotation.Keep

@Keep
data class OTAMessage(
    val code: Int,
    val message: String
)
