/*
 * Immutable screen state that DeviceViewModel replaces with copy() on each change.
 */
package com.weltalia.module_app.ui.device

data class DeviceViewState(
    val isScanning: Boolean = false,
    val deviceList: List<DeviceItem> = listOf()
)
