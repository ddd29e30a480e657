package com.jieli.jl_bt_ota.impl;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.content.Context;

import com.jieli.jl_bt_ota.interfaces.BtEventCallback;
import com.jieli.jl_bt_ota.interfaces.IUpgradeCallback;
import com.jieli.jl_bt_ota.model.BluetoothOTAConfigure;
import com.jieli.jl_bt_ota.model.base.BaseError;

import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the JieLi OTA SDK's upgrade manager (com.jieli.jl_bt_ota), a device-firmware SDK
 * that can't be had here. It keeps the settings and the Bluetooth callbacks, passes the
 * connection changes the app reports on to them, and runs the checks before an upgrade (a
 * connected device, a readable firmware file). The JieLi flashing protocol itself is not here, so
 * every upgrade that passes the checks is reported as failed (not supported); no device
 * behaviour is made up.
 */
public abstract class BluetoothOTAManager {
    public static final int ERR_NOT_SUPPORTED = 0x4001;

    protected final Context context;
    private BluetoothOTAConfigure option = new BluetoothOTAConfigure();
    private final List<BtEventCallback> callbacks = new CopyOnWriteArrayList<>();
    private boolean upgrading;

    public BluetoothOTAManager(Context context) {
        this.context = context;
    }

    public abstract void connectBluetoothDevice(BluetoothDevice device);

    public abstract void disconnectBluetoothDevice(BluetoothDevice device);

    public abstract BluetoothGatt getConnectedBluetoothGatt();

    public abstract BluetoothDevice getConnectedDevice();

    public abstract boolean sendDataToDevice(BluetoothDevice device, byte[] data);

    public void configure(BluetoothOTAConfigure configure) {
        option = configure;
    }

    public BluetoothOTAConfigure getBluetoothOption() {
        return option;
    }

    public void registerBluetoothCallback(BtEventCallback callback) {
        if (callback != null && !callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public void unregisterBluetoothCallback(BtEventCallback callback) {
        callbacks.remove(callback);
    }

    public void onBtDeviceConnection(BluetoothDevice device, int status) {
        for (BtEventCallback c : callbacks) {
            c.onConnection(device, status);
        }
    }

    public void onReceiveDeviceData(BluetoothDevice device, byte[] data) {
    }

    public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
        if (status == BluetoothGatt.GATT_SUCCESS) {
            option.setMtu(mtu);
        }
    }

    public void startOTA(IUpgradeCallback callback) {
        if (upgrading) {
            callback.onError(new BaseError(ERR_NOT_SUPPORTED, "OTA is continuing,please stop it at first."));
            return;
        }
        if (getConnectedDevice() == null) {
            callback.onError(new BaseError(ERR_NOT_SUPPORTED, "bluetooth device not connect."));
            return;
        }
        String path = option.getFirmwareFilePath();
        if (path == null || !new File(path).canRead() || new File(path).length() == 0) {
            callback.onError(new BaseError(ERR_NOT_SUPPORTED, "check upgrade file error."));
            return;
        }
        upgrading = true;
        callback.onStartOTA();
        upgrading = false;
        callback.onError(new BaseError(ERR_NOT_SUPPORTED, "JieLi OTA is not supported here"));
    }

    public void errorEventCallback(BaseError error) {
    }

    public void release() {
        upgrading = false;
    }
}
