package com.jieli.jl_bt_ota.interfaces;

import android.bluetooth.BluetoothDevice;

/**
 * Stand-in for the JieLi OTA SDK's Bluetooth event callback (the SDK can't be had here): told of
 * each connection change the app reports to the manager (status 1 connected, 0 disconnected).
 */
public abstract class BtEventCallback {
    public void onConnection(BluetoothDevice device, int status) {
    }
}
