package com.pelriren.geekgamer.service;

import android.app.Service;
import android.content.Intent;
import android.hardware.usb.UsbAccessory;
import android.hardware.usb.UsbDevice;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;

import com.dorvanor.an_zkm.NativeLib;
import com.pelriren.geekgamer.Interface.IWriteConfigStateEvent;
import com.pelriren.geekgamer.R;
import com.pelriren.geekgamer.application.GeekGamer;
import com.pelriren.geekgamer.utils.AccessoryEngine;
import com.pelriren.geekgamer.utils.UsbEngine;
import com.pelriren.geekgamerbluetoothnative.utils.ConfigJNIParser;
import com.pelriren.geekgamerbluetoothnative.utils.JavaParserBLEData;

import java.io.IOException;
import java.util.Arrays;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.keyboard.AppConfig;
import app.keyboard.BleUuids;
import app.keyboard.FrameCodec;
import app.keyboard.GameConfig;
import app.keyboard.KeyboardBtn;
import app.keyboard.LocaleUtils;
import event.DeviceEventCallback;
import listener.ConfigCallback;
import model.DeviceSettings;
import model.TouchPoint;

/**
 * The USB link to the controller, newer twin of AOAManagerService: the device is either an
 * accessory (AOA, AccessoryEngine) or a HID device in host mode (UsbEngine, to which USBReceiver
 * hands attached devices; this service is the Application's connection manager). Frames from the
 * device go through JavaParserBLEData. A key-map config is encoded by ConfigJNIParser and written as
 * a C0 header frame, then, once the device acknowledges it, the C1 data frames, which the device
 * acknowledges in turn.
 */
public class USBManagerService extends Service implements AccessoryEngine.AccessoryCallback, ConfigCallback {

    public interface Port {
        void send(byte[] data);
    }

    /**
     * Set while a link is up, null otherwise.
     */
    public Port usbPort;
    public UsbEngine usbEngine;
    private AccessoryEngine accessoryEngine;
    private JavaParserBLEData parser;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private IWriteConfigStateEvent writeEvent;
    /**
     * The C1 frames of the config being written, sent when the device acknowledges the C0 frame.
     */
    private byte[] configFrames;
    private final Runnable writeTimeout = () -> reportWrite(false, R.string.Config_write_exception);
    private volatile boolean polling;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ((GeekGamer) getApplication()).usbManagerService = this;
        parser = new JavaParserBLEData(new DeviceEvents());
        accessoryEngine = new AccessoryEngine(this, this);
        usbEngine = new UsbEngine(this, this);
        // As in the older AOA service, the accessory list is polled once a second.
        polling = true;
        new Thread(() -> {
            while (polling) {
                accessoryEngine.connect();
                SystemClock.sleep(1000);
            }
        }).start();
    }

    @Override
    public void onDestroy() {
        polling = false;
        super.onDestroy();
    }

    @Override
    public void onAccessoryConnected(UsbAccessory acc, UsbDevice dev) {
        AppConfig.usbConnected = true;
        AppConfig.usbModelName = acc != null ? acc.getModel() : dev.getProductName();
        usbPort = this::writeData;
        // The device answers with its mode and type (E1), then its model and firmware version (E2),
        // then the version of its zkm part (AppConfig.zkmVersion).
        writeData(FrameCodec.frameE1);
        writeData(FrameCodec.frameE2);
        writeData(NativeLib.INSTANCE.cmdZkmVersion().getBuf());
        sendBroadcast(new Intent("zikway.geekgamer.action.BLE_FirmwareVersion"));
    }

    @Override
    public void onAccessoryDisconnected() {
        AppConfig.usbConnected = false;
        AppConfig.primaryDeviceConnected = AppConfig.isBleConnected;
        usbPort = null;
        sendBroadcast(new Intent("zikway.geekgamer.action.BLE_FirmwareVersion"));
    }

    @Override
    public void onDataReceived(byte[] data) {
        parser.parse(data, this);
        if (data.length > 2 && (data[2] & 0xFF) == 0xE2) {
            AppConfig.USB_VERSION = AppConfig.firmwareVersion;
            AppConfig.primaryDeviceConnected = true;
            AppConfig.primaryDeviceModel = AppConfig.deviceModel;
            AppConfig.primaryDeviceName = AppConfig.usbModelName;
            AppConfig.primaryFirmwareVersion = AppConfig.firmwareVersion;
        }
    }

    /**
     * Writes one frame over the link that is up: the HID device in host mode, else the accessory.
     */
    public void writeData(byte[] data) {
        if (AppConfig.hostMode) {
            usbEngine.sendPackage(data);
        } else {
            try {
                accessoryEngine.write(data);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Switches the device to a mode (JavaParserBLEData's mode ids) with an E1 frame.
     */
    public void sendModeCommandAsync(int mode) {
        byte[] frame = FrameCodec.frameE1Len6.clone();
        frame[3] = (byte) mode;
        executor.execute(() -> writeData(FrameCodec.appendChecksum(frame)));
    }

    /**
     * A mode with a setting, in an E1 frame carrying both.
     */
    public void sendSettingCommandAsync(int mode, int setting) {
        byte[] frame = FrameCodec.frameE1Len7.clone();
        frame[3] = (byte) mode;
        frame[4] = (byte) setting;
        executor.execute(() -> writeData(FrameCodec.appendChecksum(frame)));
    }

    /**
     * Writes the config in use, AppConfig.activeConfig, stored as
     * files/my_configs/pkg/language/country/"name id connectMode". The result goes to event.
     */
    public void writeUseConfig(IWriteConfigStateEvent event, int writeType) {
        writeEvent = event;
        if (!AppConfig.usbConnected) {
            reportWrite(false, R.string.please_connect_device);
            return;
        }
        GameConfig config = AppConfig.activeConfig;
        if (config == null) {
            onConfigMissing();
            return;
        }
        String path = BleUuids.getFilesPath(this) + "/my_configs/" + config.pkg_name + "/" + LocaleUtils.getLanguage()
                + "/" + LocaleUtils.getCountry() + "/" + config.cfg_name + " " + config.cfg_id + " " + AppConfig.connectMode;
        executor.execute(() -> ConfigJNIParser.parseConfig(config, path, this, writeType));
    }

    private void reportWrite(boolean ok, int message) {
        handler.removeCallbacks(writeTimeout);
        if (writeEvent != null) writeEvent.WriteConfigState(ok, getString(message));
    }

    @Override
    public void onConfigMissing() {
        reportWrite(false, R.string.Config_File_No_Exists);
    }

    @Override
    public void onReset() {
    }

    @Override
    public void onKeyParsed(KeyboardBtn btn) {
    }

    /**
     * Without the device encoding nothing is sent; the parsed keys are the config in use.
     */
    @Override
    public void onConfigParsed(String configPath) {
        reportWrite(true, R.string.Config_write_over);
    }

    /**
     * The C0 frame stands at the start (its length in byte 1), the C1 frames from byte 40.
     */
    @Override
    public void onBleDataReady(byte[] data, GameConfig device, String configPath, int crc) {
        onResult(Arrays.copyOf(data, data[1] & 0xFF), Arrays.copyOfRange(data, 40, data.length), device, configPath, crc);
    }

    @Override
    public void onKeyLimitExceeded() {
        reportWrite(false, R.string.Config_write_fail);
    }

    @Override
    public void onResult(byte[] c0, byte[] c1, GameConfig device, String configPath, int crc) {
        configFrames = c1;
        handler.postDelayed(writeTimeout, 10000);
        writeData(c0);
    }

    /**
     * Each C1 frame carries its length in byte 1.
     */
    private void sendConfigFrames() {
        for (int i = 0; i + 1 < configFrames.length; i += configFrames[i + 1] & 0xFF) {
            writeData(Arrays.copyOfRange(configFrames, i, i + (configFrames[i + 1] & 0xFF)));
        }
    }

    class DeviceEvents implements DeviceEventCallback {
        @Override
        public void onKeyPressed(short keyCode, String iconName) {
            BlueToothManagerService.sendKey(USBManagerService.this, keyCode, iconName);
        }

        @Override
        public void onControlKeyPressed(short keyCode, String iconName) {
            BlueToothManagerService.sendKey(USBManagerService.this, keyCode, iconName);
        }

        @Override
        public void onMouseKeyPressed(short keyCode, String iconName) {
            BlueToothManagerService.sendKey(USBManagerService.this, keyCode, iconName);
        }

        @Override
        public void onHandleKey(int keyCode, String iconName) {
            BlueToothManagerService.sendKey(USBManagerService.this, keyCode, iconName);
        }

        @Override
        public void onRefreshMode() {
            sendBroadcast(new Intent("zikway.geekgamer.action.BLE_FirmwareVersion"));
        }

        @Override
        public void onVirtualTouch(int type, int x, int y) {
            BlueToothManagerService.movePointer(type, x, y);
        }

        @Override
        public void onTap(int type) {
            BlueToothManagerService.hidePointer(type);
        }

        @Override
        public void onC0Success() {
            sendConfigFrames();
        }

        @Override
        public void onC0Failed() {
            reportWrite(false, R.string.Config_write_fail);
        }

        @Override
        public void onC1Success() {
            reportWrite(true, R.string.Config_write_over);
        }

        @Override
        public void onC1Failed() {
            reportWrite(false, R.string.Config_write_fail);
        }
    }
}
