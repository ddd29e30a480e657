package ble;

import android.bluetooth.BluetoothDevice;

/**
 * A scanned or bonded controller as the BLE service connects it: the platform device and its
 * address.
 */
public class BluetoothDeviceWrapper {
    public final BluetoothDevice device;

    public BluetoothDeviceWrapper(BluetoothDevice device) {
        this.device = device;
    }

    public BluetoothDevice getDevice() {
        return device;
    }

    public String getAddress() {
        return device.getAddress();
    }
}
