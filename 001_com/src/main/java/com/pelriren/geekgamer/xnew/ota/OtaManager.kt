/*
 * Adapts the library's OTA manager to the app's Bluetooth manager service: GATT and device
 * lookups, disconnects and outgoing data all go through that service rather than through a
 * connection of its own. configure2 must run before an OTA starts, and OtaHelper calls it right
 * after release2. Library errors are logged and handed to OtaHelper.reportError, which releases
 * this manager and emits OnError.
 */
package com.pelriren.geekgamer.xnew.ota

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.content.Context
import com.jieli.jl_bt_ota.impl.BluetoothOTAManager
import com.jieli.jl_bt_ota.model.BluetoothOTAConfigure
import com.jieli.jl_bt_ota.model.base.BaseError
import com.pelriren.geekgamer.application.GeekGamer
import com.weltalia.library_base.common.LogUtil

class OtaManager : BluetoothOTAManager {
    private val logTag: String = "OTAManager"

    constructor(context: Context) : super(context) {
    }

    /**
     * Enables reconnect during the OTA and asks for a 512-byte MTU change. The resulting MTU comes
     * back through OtaBleCallback.onMtuChanged2.
     */
    fun configure2() {
        val bluetoothOTAConfigure = BluetoothOTAConfigure()
        bluetoothOTAConfigure.priority = 0
        bluetoothOTAConfigure.isUseReconnect = true
        bluetoothOTAConfigure.mtu = 512
        bluetoothOTAConfigure.isNeedChangeMtu = true
        configure(bluetoothOTAConfigure)
    }

    override fun connectBluetoothDevice(device: BluetoothDevice?) {
    }

    override fun disconnectBluetoothDevice(device: BluetoothDevice?) {
        GeekGamer.getInstance().getBlueToothManagerService()?.disconnectGattByAddress(device?.address)
    }

    override fun getConnectedBluetoothGatt(): BluetoothGatt? {
        return GeekGamer.getInstance().getBlueToothManagerService()?.gatt
    }

    override fun getConnectedDevice(): BluetoothDevice? {
        return GeekGamer.getInstance().getBlueToothManagerService()?.connectedDevice
    }

    override fun release() {
        super.release()
    }

    override fun errorEventCallback(error: BaseError?) {
        super.errorEventCallback(error)
        LogUtil.log(logTag, error?.message.toString())
        OtaHelper.reportError(error?.message)
    }

    /**
     * Splits data into packets of getGattIndex bytes and sends them in order. With 1000 bytes and
     * a size of 244, four full packets cover offsets 0 to 975, and a last 24-byte packet starts at
     * 976.
     */
    @SuppressLint("MissingPermission")
    override fun sendDataToDevice(device: BluetoothDevice?, data: ByteArray?): Boolean {
        device?: return false
        data?: return false
        val gamer = GeekGamer.getInstance().getBlueToothManagerService()?: return false
        val chunkSize = gamer.getGattIndex(device.address); // 通过 mtu
        // A size of 0 or less, or of 512 and above, sends nothing.
        if (chunkSize <= 0 || chunkSize >= 512) return false
        val length: Int = data.size
        val count = length / chunkSize;
        val remainder = length % chunkSize
        for (i in 0..<count) {
            val subBuf = ByteArray(chunkSize)
            System.arraycopy(data, i * chunkSize, subBuf, 0, subBuf.size)
            val r= gamer.sendOtaInstructions(subBuf)
            // A failed packet stops the rest, and the packets before it have already gone out.
            if (!r) {
                LogUtil.log(logTag, "OTA升级第${i}包发送失败")
                return false
            }
        }
        if (remainder != 0) {
            val subBuf = ByteArray(remainder)
            System.arraycopy(data, length - remainder, subBuf, 0, subBuf.size)
            val r= gamer.sendOtaInstructions(subBuf)
            if (!r) {
                LogUtil.log(logTag, "OTA升级第${count + 1}包发送失败")
                return false
            }
        }
        return true
    }
}
