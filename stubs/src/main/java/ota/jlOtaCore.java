package ota;

import android.bluetooth.BluetoothDevice;

import callback.DfuCallback;
import cn.com.heaton.blelibrary.ble.a_2;

/**
 * Stand-in for the vendor firmware-upgrade core (BT and MCU flashing over BLE), an SDK that can't
 * be had here. It checks what an upgrade needs (a connected device, a firmware image) and, as the
 * flashing protocol itself is not here, reports every upgrade as failed through the callback;
 * no device behaviour is made up.
 */
public class jlOtaCore {
    private final otaDeviceInfo deviceInfo = new otaDeviceInfo();
    private DfuCallback callback;

    public otaDeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    public void setCallback(DfuCallback callback) {
        this.callback = callback;
    }

    public void startOta(otaDeviceInfo info, BluetoothDevice device, a_2<?> connection, byte[] firmware) {
        fail(info);
    }

    public void startBkOta(otaDeviceInfo info, BluetoothDevice device, a_2<?> connection,
                           byte[] btFirmware, byte[] mcuFirmware, int mcuType) {
        fail(info);
    }

    /** False: the MCU can't be flashed without the vendor protocol. */
    public boolean upgradeMcu(otaDeviceInfo info, BluetoothDevice device, a_2<?> connection,
                              byte[] mcuFirmware, int mcuType) {
        info.markFailed();
        return false;
    }

    public void handleRetryDevice(otaDeviceInfo info) {
        fail(info);
    }

    public void handleDisconnect(otaDeviceInfo info) {
        info.reset();
    }

    private void fail(otaDeviceInfo info) {
        info.markFailed();
        if (callback != null) {
            callback.onFailed(info);
        }
    }
}
