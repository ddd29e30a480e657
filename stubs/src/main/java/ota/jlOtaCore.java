package ota;

import android.bluetooth.BluetoothDevice;

import java.util.Arrays;

import callback.DfuCallback;
import cn.com.heaton.blelibrary.ble.a_2;

/**
 * Stand-in for the vendor firmware-upgrade core (BT and MCU flashing over BLE), an SDK that can't
 * be had here. It checks what an upgrade needs (a connected device, a firmware image). The MCU it
 * flashes in the frames the app's own MCU flasher (ChOtaUpdater) writes; for the BT upgrades the
 * flashing protocol is not here, so they are reported as failed through the callback.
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

    /** Image bytes per 0x88 frame: with head and checksum a frame fits the smallest BLE write (20 bytes). */
    private static final int CHUNK = 16;
    /** How long the device has to answer the header. */
    private static final long ACK_WAIT_MS = 6000;

    /**
     * Flashes the MCU over the connection: the 0x86 header (version, sum and length of the image,
     * high byte first); once the device has answered it with 0x86 (the app's frame listener then
     * wakes the waiter on info), the image in 0x88 frames and an empty 0x88 frame to end. False
     * without a device, connection or image, when a write fails or the header is not answered.
     */
    public boolean upgradeMcu(otaDeviceInfo info, BluetoothDevice device, a_2<?> connection,
                              byte[] mcuFirmware, int mcuType) {
        boolean ok = device != null && connection != null && mcuFirmware != null;
        if (ok) {
            int sum = 0;
            for (byte b : mcuFirmware) sum += b & 0xFF;
            int len = mcuFirmware.length;
            synchronized (info) {
                long start = System.nanoTime();
                ok = connection.write(frame(0x86, new byte[]{(byte) mcuType, (byte) (sum >> 8), (byte) sum,
                        (byte) (len >> 8), (byte) len}));
                try {
                    if (ok) info.wait(ACK_WAIT_MS);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                ok = ok && System.nanoTime() - start < ACK_WAIT_MS * 1_000_000L;
            }
            for (int off = 0; ok && off < len; off += CHUNK) {
                ok = connection.write(frame(0x88, Arrays.copyOfRange(mcuFirmware, off, Math.min(len, off + CHUNK))));
            }
            ok = ok && connection.write(frame(0x88, new byte[0]));
        }
        if (ok) {
            info.reset();
        } else {
            info.markFailed();
        }
        return ok;
    }

    /** A5, length, type, body, sum of the bytes before (low 8 bits). */
    private static byte[] frame(int type, byte[] body) {
        byte[] f = new byte[body.length + 4];
        f[0] = (byte) 0xA5;
        f[1] = (byte) f.length;
        f[2] = (byte) type;
        System.arraycopy(body, 0, f, 3, body.length);
        int sum = 0;
        for (int i = 0; i < f.length - 1; i++) sum += f[i];
        f[f.length - 1] = (byte) sum;
        return f;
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
