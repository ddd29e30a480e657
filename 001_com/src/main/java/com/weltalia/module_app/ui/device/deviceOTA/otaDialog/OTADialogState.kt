/*
 * Immutable snapshot of the OTA dialog: the current step, title and body texts, and whether to
 * show a progress value, with all fields defaulting to zero, empty or hidden.
 */
package com.weltalia.module_app.ui.device.deviceOTA.otaDialog

data class OTADialogState(
    val step: Int= 0,
    val title: String = "",
    val content: String = "",
    val showProgress:Boolean = false,
    val progress:Int = 0
)
