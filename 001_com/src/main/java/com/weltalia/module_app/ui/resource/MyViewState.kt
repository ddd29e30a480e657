/*
 * Holds one snapshot of screen size, resolution text, item flags, progress strings, recording,
 * copy, log and readiness state. The progress strings and logSize are var and can change in place;
 * other fields change only through copy().
 */
package com.weltalia.module_app.ui.resource

data class MyViewState(
    val with: Int = 1080,
    val height: Int = 1920,
    val resolution: String = "",
    val hasGun: Boolean = false,
    val hasAccessories: Boolean = false,
    val hasSight: Boolean = false,
    val hasMirror: Boolean = false,
    var gunProcess: String = "",
    var accessoriesProcess: String = "",
    var sightProcess: String = "",
    var mirrorProcess: String = "",
    val isRecordScreen: Boolean = false,
    val isCopy: Boolean = false,
    val logName: String = "",
    var logSize: String = "0kb",
    val statusMessage: String = "",
    val isReady: Boolean = false,
    val isDownload: Boolean = false
) {
    /**
     * Recomputed on each read. It is true only when hasGun, hasAccessories and hasMirror are all
     * true.
     */
    val isAllFeaturesEnabled: Boolean
        get() = hasGun && hasAccessories && hasMirror
}
