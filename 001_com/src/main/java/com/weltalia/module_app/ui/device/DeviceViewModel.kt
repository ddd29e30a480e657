/*
 * Holds the device screen's state and its one-off events for the UI. Lasting state lives in a
 * DeviceViewState LiveData, which addDevice, clearDevice and setScanning update through reduce
 * with copy(...). Passing signals go through dispatch, which logs each DeviceAction and emits the
 * matching DeviceEvent on viewEvents. addDevice removes duplicates by Bluetooth address.
 * isOfficeDevice and isStretchDevices compare AppConfig.platform against comma-separated lists
 * from DeviceSettings.
 */
package com.weltalia.module_app.ui.device

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.keyboard.AppConfig
import app.settings.DeviceSettings
import com.weltalia.library_base.common.LogUtil
import com.weltalia.library_base.ext.LiveEvents
import com.weltalia.library_base.ext.asLiveData
import com.weltalia.library_base.ext.postEvents
import com.weltalia.library_base.ext.reduce
import com.weltalia.library_base.ext.setEvents

class DeviceViewModel(
    private val appContext: Application
) : AndroidViewModel(appContext) {

    /**
     * Starts with defaults (not scanning, empty list), so a state value exists from construction.
     */
    private val _viewStates = MutableLiveData(DeviceViewState())
    val viewStates = _viewStates.asLiveData()

    /**
     * Keeps one-shot signals out of DeviceViewState; observers see them as a List<DeviceEvent>.
     */
    private val _viewEvents = LiveEvents<DeviceEvent>()
    val viewEvents = _viewEvents.asLiveData<List<DeviceEvent>>()

    private fun beforeScan() {
        _viewEvents.setEvents(DeviceEvent.BeforeScanEvent)
    }

    private fun startScan() {
        _viewEvents.postEvents(DeviceEvent.StartScanEvent)
    }

    private fun connected() {
        _viewEvents.setEvents(DeviceEvent.ConnectedEvent)
    }

    private fun connectFail() {
        _viewEvents.setEvents(DeviceEvent.ConnectFailEvent)
    }

    private fun connect(device: DeviceItem) {
        _viewEvents.setEvents(DeviceEvent.ConnectEvent(device))
    }

    /**
     * Linear search of the current list by Bluetooth address; returns -1 when nothing matches or
     * there is no state value.
     */
    private fun findDeviceIndex(device: DeviceItem): Int {
        _viewStates.value?.let {
            for ((index, d) in it.deviceList.withIndex()) {
                if (d.device.address == device.device.address) {
                    return index
                }
            }
        }
        return -1
    }

    /**
     * Appends a new device or replaces the entry with the same address. For example, a second
     * result for an address already at index 2 overwrites index 2 with the newer rssi, so repeat
     * results don't add a duplicate.
     */
    fun addDevice(device: DeviceItem) {
        // Works on a copy so the list held by the current state isn't changed before reduce
        // publishes the new one.
        val mutableList = (_viewStates.value?.deviceList ?: listOf()).toMutableList()
        val index = findDeviceIndex(device)
        if (index == -1) {
            mutableList.add(device)
            _viewStates.reduce {
                copy(
                    deviceList = mutableList
                )
            }
        } else {
            if (index in 0..mutableList.size) {
                mutableList[index] = device
                _viewStates.reduce {
                    copy(
                        deviceList = mutableList
                    )
                }
            }
        }
    }

    fun clearDevice() {
        _viewStates.reduce {
            copy(
                deviceList = listOf()
            )
        }
    }

    /**
     * Reads the public state and gives false if it has no value.
     */
    val isScanning: Boolean get() {
        viewStates.value?.let {
            return it.isScanning
        }
        return false
    }

    fun setScanning(scanning: Boolean) {
        _viewStates.reduce {
            copy(
                isScanning = scanning
            )
        }
    }

    /**
     * True when AppConfig.platform exactly equals one comma-separated entry. For example, the list
     * "a,b" with platform "b" gives true; entries aren't trimmed, so "a, b" would not match "b".
     */
    val isOfficeDevice: Boolean get() {
        DeviceSettings.getOfficeDevices().split(",").forEach {
            if (AppConfig.platform == it) {
                return true
            }
        }
        return false
    }

    /**
     * Same exact-match check as isOfficeDevice, against the stretch-device list instead.
     */
    fun isStretchDevices(): Boolean {
        DeviceSettings.getStretchDevices().split(",").forEach {
            if (AppConfig.platform == it) {
                return true
            }
        }
        return false
    }

    /**
     * Logs every action, then emits its one-to-one DeviceEvent; no branch changes viewStates.
     */
    fun dispatch(action: DeviceAction) {
        LogUtil.log("dispatch", action.toString())
        when (action) {
            is DeviceAction.BeforeScanAction -> {
                beforeScan()
            }
            is DeviceAction.StartScanAction -> {
                startScan()
            }
            is DeviceAction.ConnectedAction -> {
                connected()
            }
            is DeviceAction.ConnectFailAction -> {
                connectFail()
            }
            is DeviceAction.ConnectAction -> {
                connect(action.device)
            }
        }
    }

}
