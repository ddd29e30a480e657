/*
 * Runs a firmware upgrade over the app's existing Bluetooth link and turns library callbacks into
 * OtaEvent values. checkVersions compares the server's OTABean version with the local firmware
 * version to set the upgrade flags and steps. startUpgrade saves the listener and file path,
 * resets state, configures the manager, and hooks the Bluetooth service's status and data
 * listeners. A connection event with status 1 then starts the OTA unless a reconnect is pending.
 * Stop, cancel and error each call release2 before notifying the listener.
 */
package com.pelriren.geekgamer.xnew.ota

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.text.TextUtils
import ble.GattCallback
import com.jieli.jl_bt_ota.interfaces.BtEventCallback
import com.jieli.jl_bt_ota.interfaces.IUpgradeCallback
import com.jieli.jl_bt_ota.model.base.BaseError
import com.pelriren.geekgamer.application.GeekGamer
import com.weltalia.library_base.api.aliyun.OTABean
import com.weltalia.library_base.common.GameState
import com.weltalia.library_base.common.LogUtil
import app.keyboard.AppConfig

object OtaHelper {
    var callback: ((OtaEvent) -> Unit)? = null
        private set
    var filePath = ""
        private set

    /**
     * 是否触发重连
     */
    var isReconnecting = false

    /**
     * 主Ble是需要升级
     */
    var isBleUpgradeNeeded = false
        private set

    /**
     * MCU是否需要升级
     */

    var isMcuUpgradeNeeded = false


    var isJlDevice = true
        private set

    /**
     * OtaManager.errorEventCallback also calls this, and state is torn down before the listener
     * hears of the error.
     */
    fun reportError(message: String?) {
        release2()
        callback?.invoke(OtaEvent.OnError(message))
    }

    /**
     * 升级步骤数
     */
    var steps = 2
        private set

    /**
     * Versions are packed as major*100+minor. For a server 305 against a local "304", the majors
     * match (3) and the minors differ (5 vs 4), so only the MCU upgrade is flagged when mcu_bin is
     * set, and steps stays 2. If both parts differ, steps becomes 4.
     */
    fun checkVersions(otaBean: OTABean, isx: Boolean = false) {
        isJlDevice = isx || TextUtils.isEmpty(otaBean.mcu_bin) || AppConfig.chipType == 2
        val mainV = otaBean.OTA_A
        val mcuV = otaBean.mcu_bin
        val majorVersion = otaBean.version / 100
        val minorVersion = otaBean.version % 100
        // 取非负余数
        val version = minorVersion + if (minorVersion < 0) 100 else 0
        LogUtil.log("OTAHelper", "isx：$isx")
        LogUtil.log("OTAHelper", "网络版本：${otaBean.version}")
        LogUtil.log("OTAHelper", "本地版本：${AppConfig.firmwareVersion}")


        // A local version that fails to parse becomes 0 and, like a real 0, skips the comparison
        // and takes the fallback branch.
        val localVersion: Int? = try {
            Integer.valueOf(AppConfig.firmwareVersion)
        } catch (e: Exception) {
            0
        }
        if (localVersion != 0) {
            val localMajor = localVersion!! / 100
            val localMinor = localVersion!! % 100
            val v = localMinor + if (localMinor < 0) 100 else 0
            isMcuUpgradeNeeded = !TextUtils.isEmpty(mcuV) && version != v
            // On these devices a local minor of 0 suppresses the MCU upgrade.
            if (isJlDevice) isMcuUpgradeNeeded = isMcuUpgradeNeeded && v != 0
            isBleUpgradeNeeded = !TextUtils.isEmpty(mainV) && majorVersion != localMajor
            steps = if (isMcuUpgradeNeeded && isBleUpgradeNeeded) 4 else 2
        } else {
            if (isx) {
                isBleUpgradeNeeded = false
                isMcuUpgradeNeeded = true
                steps = 2
            } else {
                isBleUpgradeNeeded = true
                isMcuUpgradeNeeded = false
                steps = 2
            }
        }
        LogUtil.log(
            "OTAHelper",
            "需要升级主BLE:${isBleUpgradeNeeded}" + " " + "需要升级MCU:${isMcuUpgradeNeeded}" + " " + "步骤数:$steps" + " isJLType:$isJlDevice"
        )
    }


    fun release2() {
        isReconnecting = false
        isOtaActive = false
        manager.release()
        GeekGamer.getInstance()?.getBlueToothManagerService()?.setStatusListener(null)
        manager.unregisterBluetoothCallback(btCallback)
    }

    fun startUpgrade(otaPath: String, back: (OtaEvent) -> Unit) {
        if (otaPath.isEmpty()) return
        callback = back
        filePath = otaPath
        // The reset has to come before isOtaActive is set and btCallback is registered, because
        // release2 clears that flag and unregisters the callback.
        release2()
        manager.configure2()
        isOtaActive = true
        manager.registerBluetoothCallback(btCallback)
        val gamer = GeekGamer.getInstance().getBlueToothManagerService() ?: return
        gamer.setStatusListener(OtaBleCallback())
        gamer.setBleDataListener(::dispatchDeviceData)
        // The manager is told the current device is connected only when a GATT link already
        // exists. Status 1 is the value OtaBleCallback reports on connect, and it lets btCallback
        // start the OTA.
        gamer.gatt?.run {
            manager.onBtDeviceConnection(gamer.connectedDevice, 1)
        }
    }

    private var isOtaActive = false

    private val manager: OtaManager by lazy {
        OtaManager(GameState.appContext!!)
    }

    private val btCallback: BtEventCallback = object : BtEventCallback() {
        override fun onConnection(device: BluetoothDevice?, status: Int) {
            super.onConnection(device, status)
            when (status) {
                // The path is applied just before startOTA, so the run uses the file from the
                // latest startUpgrade.
                1 -> if (!isReconnecting) {
                    manager.bluetoothOption.firmwareFilePath = filePath
                    manager.startOTA(upgradeCallback)
                }
            }
        }
    }
    private val upgradeCallback = object : IUpgradeCallback {
        override fun onStartOTA() {}

        override fun onProgress(type: Int, progress: Float) {
            callback?.invoke(OtaEvent.OnProgress(type, progress))
        }

        override fun onStopOTA() {
            release2()
            callback?.invoke(OtaEvent.OnStop)
        }

        override fun onCancelOTA() {
            release2()
            callback?.invoke(OtaEvent.OnCancel)
        }

        override fun onError(error: BaseError?) {
            release2()
            callback?.invoke(OtaEvent.OnError(error?.message))
        }

        // The flag is set before the null check, so even without an address, later connection
        // events do not restart the OTA until release2 runs.
        override fun onNeedReconnect(address: String?) {
            isReconnecting = true
            address ?: return
            callback?.invoke(OtaEvent.OnReconnect(address))
        }
    }
    private fun dispatchDeviceData(gatt: BluetoothGatt, data: BluetoothGattCharacteristic) {
        if (!isOtaActive) return
        manager.onReceiveDeviceData(gatt.device, data.value)
    }

    /**
     * Installed as the service's status listener during a run. It forwards MTU changes and link
     * up/down events (1/0) to the manager.
     */
    class OtaBleCallback : GattCallback {
        override fun onMtuChanged2(gatt: BluetoothGatt, mtu: Int) {
            manager.onMtuChanged(gatt, mtu, BluetoothGatt.GATT_SUCCESS)
        }

        override fun onDeviceConnected(device: BluetoothDevice) {
            manager.onBtDeviceConnection(device, 1)
        }

        override fun onDeviceDisconnected(device: BluetoothDevice) {
            manager.onBtDeviceConnection(device, 0)
        }
    }
}
