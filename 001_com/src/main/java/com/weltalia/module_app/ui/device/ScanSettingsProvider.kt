/*
 * Builds new BLE scan settings on each call: low-latency scanning, a callback for every matching
 * advertisement, and aggressive matching.
 */
package com.weltalia.module_app.ui.device

import android.bluetooth.le.ScanSettings

internal object ScanSettingsProvider : () -> ScanSettings {
    override fun invoke(): ScanSettings = ScanSettings.Builder()
        .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
        .setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES)
        .setMatchMode(ScanSettings.MATCH_MODE_AGGRESSIVE)
        .build()
}
