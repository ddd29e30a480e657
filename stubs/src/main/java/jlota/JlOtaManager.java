package jlota;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.content.Context;

import com.jieli.jl_bt_ota.impl.BluetoothOTAManager;
import com.jieli.jl_bt_ota.interfaces.IUpgradeCallback;
import com.jieli.jl_bt_ota.model.base.BaseError;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Stand-in for the app-side JieLi OTA manager, built on the JieLi SDK stand-in
 * (com.jieli.jl_bt_ota.impl.BluetoothOTAManager). It has no BLE link of its own, so the SDK's
 * checks stop each upgrade (and each scan for the boot device) and it is reported through
 * onOtaStop; no device behaviour is made up.
 */
public class JlOtaManager extends BluetoothOTAManager {
    private static JlOtaManager instance;

    private JlOtaManager(Context context) {
        super(context);
    }

    public static synchronized JlOtaManager getInstance(Context context) {
        if (instance == null) {
            instance = new JlOtaManager(context);
        }
        return instance;
    }

    /** Writes the image where the SDK reads it, then starts the SDK's upgrade for this model. */
    public void startOta(byte[] firmware, final JlOtaCallback callback, String model) {
        if (firmware == null) {
            callback.onOtaStop("no firmware");
            return;
        }
        File file = new File(context.getCacheDir(), "jl_ota_" + model.replace('*', '_') + ".ufw");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(firmware);
        } catch (IOException e) {
            callback.onOtaStop(e.getMessage());
            return;
        }
        getBluetoothOption().setFirmwareFilePath(file.getPath());
        startOTA(new IUpgradeCallback() {
            public void onStartOTA() {
            }

            public void onNeedReconnect(String address) {
                callback.onConnectBootDevice();
            }

            public void onProgress(int type, float progress) {
                if (type == 0) {
                    callback.onCheckProgress(progress);
                } else {
                    callback.onSendProgress(progress);
                }
            }

            public void onStopOTA() {
                callback.onOtaSuccess();
            }

            public void onCancelOTA() {
                callback.onOtaStop("cancelled");
            }

            public void onError(BaseError error) {
                callback.onOtaStop(error.getMessage());
            }
        });
    }

    public void cancel() {
        release();
    }

    public void scanDevice(JlOtaCallback callback) {
        callback.onOtaStop("JieLi boot device scan is not supported here");
    }

    @Override
    public void connectBluetoothDevice(BluetoothDevice device) {
    }

    @Override
    public void disconnectBluetoothDevice(BluetoothDevice device) {
    }

    @Override
    public BluetoothGatt getConnectedBluetoothGatt() {
        return null;
    }

    @Override
    public BluetoothDevice getConnectedDevice() {
        return null;
    }

    @Override
    public boolean sendDataToDevice(BluetoothDevice device, byte[] data) {
        return false;
    }
}
