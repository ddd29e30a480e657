package ble;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;

/**
 * The link events the BLE service passes to the one listener set with setStatusListener.
 */
public interface GattCallback {
    void onMtuChanged2(BluetoothGatt gatt, int mtu);

    void onDeviceConnected(BluetoothDevice device);

    void onDeviceDisconnected(BluetoothDevice device);
}
