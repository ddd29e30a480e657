/*
 * Builds Bluetooth LE scan settings for low-latency scanning that reports every matching
 * advertisement and matches aggressively, even on few or weak signals.
 */
package com.pelriren.geekgamer.floatview

import android.bluetooth.le.ScanSettings

internal object ScanSettingsFactory : () -> ScanSettings {
    override fun invoke(): ScanSettings {
        return ScanSettings.Builder()
                .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                .setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES)
                .setMatchMode(ScanSettings.MATCH_MODE_AGGRESSIVE)
                .build()
    }
}
