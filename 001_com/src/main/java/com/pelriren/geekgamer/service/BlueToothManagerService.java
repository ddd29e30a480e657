package com.pelriren.geekgamer.service;

import android.annotation.SuppressLint;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;

import com.dorvanor.an_zkm.NativeLib;
import com.pelriren.geekgamer.Interface.IWriteConfigStateEvent;
import com.pelriren.geekgamer.R;
import com.pelriren.geekgamer.application.GeekGamer;
import com.pelriren.geekgamer.xnew.ota.ChOtaUpdater;
import com.pelriren.geekgamerbluetoothnative.utils.ConfigJNIParser;
import com.pelriren.geekgamerbluetoothnative.utils.JavaParserBLEData;
import com.weltalia.library_base.api.aliyun.OTABean;
import com.weltalia.library_base.common.LogUtil;

import cn.com.heaton.blelibrary.ble.a_2;
import device.OtaCallback;

import java.io.File;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.UUID;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

import app.keyboard.AppConfig;
import app.keyboard.BleUuids;
import app.keyboard.FrameCodec;
import app.keyboard.GameConfig;
import app.keyboard.KeyboardBtn;
import app.keyboard.LocaleUtils;
import ble.BluetoothDeviceWrapper;
import ble.GattCallback;
import event.DeviceEventCallback;
import listener.ConfigCallback;
import model.DeviceSettings;
import model.TouchPoint;

/**
 * The BLE link to the controller: scans for it, connects over GATT, enables the notify
 * characteristic and writes frames to the write characteristic. Frames from the device go through
 * JavaParserBLEData; key-map configs are sent as a C0 header and C1 data packets, each
 * acknowledged by the device. Started by GeekGamer; it registers itself there in onCreate.
 */
public class BlueToothManagerService extends Service implements ConfigCallback {
    private static final String TAG = "BlueToothManagerService";
    private static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    public boolean mWisegaActiving = false;
    public boolean bleActive = false;
    private boolean linkUp = false;
    public boolean adbNetworkPortOpen = false;
    public BluetoothGatt gatt;
    public BluetoothDevice connectedDevice;

    private BluetoothGattCharacteristic writeCharacteristic;
    private BluetoothGattCharacteristic notifyCharacteristic;
    private int mtu = 23;
    private final Semaphore writeDone = new Semaphore(0);
    private GattCallback statusListener;
    private BleDataListener bleDataListener;
    private ScanCallback bondScanCallback;
    private final JavaParserBLEData parser = new JavaParserBLEData(new ParserEvents());

    private IWriteConfigStateEvent writeConfigEvent;
    private byte[] configData;

    /**
     * Receives every notification from the device, as the OTA code needs it.
     */
    public interface BleDataListener {
        void onData(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic);
    }

    public class MyBinder extends Binder {
        public BlueToothManagerService getService() {
            return BlueToothManagerService.this;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ((GeekGamer) getApplication()).setBlueToothManagerService(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new MyBinder();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    @SuppressLint("MissingPermission")
    public void onDestroy() {
        if (bondScanCallback != null) {
            BluetoothAdapter adapter = adapter();
            BluetoothLeScanner scanner = adapter == null ? null : adapter.getBluetoothLeScanner();
            if (scanner != null) {
                scanner.stopScan(bondScanCallback);
            }
            bondScanCallback = null;
        }
        if (gatt != null) {
            gatt.close();
        }
        ((GeekGamer) getApplication()).setBlueToothManagerService(null);
        super.onDestroy();
    }

    // ---- scan and connect ----

    private BluetoothAdapter adapter() {
        BluetoothManager manager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        return manager == null ? null : manager.getAdapter();
    }

    /**
     * Scans until a device with this name shows up, then connects it. Used after the device was
     * told to restart under another mode or address.
     */
    @SuppressLint("MissingPermission")
    public void startBondScan(final String name) {
        BluetoothAdapter adapter = adapter();
        final BluetoothLeScanner scanner = adapter == null ? null : adapter.getBluetoothLeScanner();
        if (scanner == null) {
            return;
        }
        if (bondScanCallback != null) {
            scanner.stopScan(bondScanCallback);
        }
        bondScanCallback = new ScanCallback() {
            @Override
            public void onScanResult(int callbackType, ScanResult result) {
                BluetoothDevice device = result.getDevice();
                if (device == null || !TextUtils.equals(device.getName(), name)) {
                    return;
                }
                scanner.stopScan(this);
                bondScanCallback = null;
                LogUtil.log(TAG, "startBondScan: found " + name + " " + device.getAddress());
                connectDeviceGatt(new BluetoothDeviceWrapper(device), null);
            }
        };
        ScanSettings settings = new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build();
        scanner.startScan(null, settings, bondScanCallback);
    }

    public void connectDevice(BluetoothDeviceWrapper device) {
        connectDeviceGatt(device, null);
    }

    /**
     * A non-empty prefix is the model of a device whose name does not carry it; it stands as the
     * model until the device reports its own.
     */
    @SuppressLint("MissingPermission")
    public void connectDeviceGatt(BluetoothDeviceWrapper device, String prefix) {
        if (device == null || device.device == null) {
            return;
        }
        if (!TextUtils.isEmpty(prefix)) {
            AppConfig.deviceModel = prefix;
        }
        if (gatt != null) {
            BluetoothDevice old = gatt.getDevice();
            gatt.close();
            forgetLink();
            reportLinkDown(old);
        }
        LogUtil.log(TAG, "connectDeviceGatt: " + device.getAddress());
        device.device.connectGatt(this, false, gattCallback, BluetoothDevice.TRANSPORT_LE);
    }

    /** Drops the link's handle, device and characteristics. */
    private void forgetLink() {
        gatt = null;
        connectedDevice = null;
        writeCharacteristic = null;
        notifyCharacteristic = null;
    }

    /** Marks BLE as down and reports the device as disconnected. */
    private void reportLinkDown(BluetoothDevice device) {
        linkUp = false;
        AppConfig.isBleConnected = false;
        AppConfig.primaryDeviceConnected = AppConfig.usbConnected;
        if (statusListener != null) {
            statusListener.onDeviceDisconnected(device);
        }
        sendBroadcast(new Intent("zikway.geekgamer.action.BLE_Disconnect"));
    }

    @SuppressLint("MissingPermission")
    public void disconnectBle(BluetoothDevice device) {
        if (device != null) {
            disconnectGattByAddress(device.getAddress());
        }
    }

    @SuppressLint("MissingPermission")
    public void disconnectGattByAddress(String address) {
        BluetoothGatt g = gatt;
        if (g != null && TextUtils.equals(g.getDevice().getAddress(), address)) {
            g.disconnect();
        }
    }

    /**
     * Forgets the bond with the connected device (a hidden platform call) after disconnecting.
     */
    @SuppressLint("MissingPermission")
    public void removeBond() {
        BluetoothDevice device = connectedDevice;
        if (device == null) {
            return;
        }
        disconnectBle(device);
        try {
            device.getClass().getMethod("removeBond").invoke(device);
        } catch (Exception e) {
            LogUtil.log(TAG, "removeBond: " + e);
        }
    }

    public BluetoothDevice getConnectedDevice() {
        return connectedDevice;
    }

    private a_2<OtaCallback> bleManager;

    /**
     * The OTA code's view of this link: it gets every frame the device sends, writes frames and
     * closes the link by address.
     */
    public synchronized a_2<OtaCallback> getBleManager() {
        if (bleManager == null) {
            bleManager = new a_2<>(address -> {
                BluetoothDevice device = connectedDevice;
                if (device != null && TextUtils.equals(device.getAddress(), address)) {
                    disconnectBle(device);
                }
            }, this::sendOtaInstructions);
        }
        return bleManager;
    }

    /**
     * Scans for the device coming back for an upgrade and connects it: by this name, or by the
     * name of the device connected now when none is given.
     */
    public void startOtaScan(Context context, OTABean bean, String name) {
        if (TextUtils.isEmpty(name)) {
            name = connectedDevice == null ? null : connectedDevice.getName();
        }
        if (name != null) {
            startBondScan(name);
        }
    }

    public String getBleAddress() {
        BluetoothDevice device = connectedDevice;
        return device == null ? "" : device.getAddress();
    }

    /**
     * The MTU of the link to this address, or the default 23 for any other address.
     */
    public int getGattIndex(String address) {
        return connectedDevice != null && TextUtils.equals(connectedDevice.getAddress(), address) ? mtu : 23;
    }

    public void setStatusListener(GattCallback listener) {
        statusListener = listener;
    }

    public void setBleDataListener(BleDataListener listener) {
        bleDataListener = listener;
    }

    // ---- frames out ----

    /**
     * Writes one frame and waits (at most a second) for the write to complete. False when no link
     * is up or the write was refused.
     */
    @SuppressLint("MissingPermission")
    public synchronized boolean sendOtaInstructions(byte[] data) {
        BluetoothGatt g = gatt;
        BluetoothGattCharacteristic ch = writeCharacteristic;
        if (g == null || ch == null || data == null) {
            return false;
        }
        writeDone.drainPermits();
        ch.setValue(data);
        if (!g.writeCharacteristic(ch)) {
            return false;
        }
        try {
            return writeDone.tryAcquire(1, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            return false;
        }
    }

    public void sendBleData(byte[] data) {
        sendOtaInstructions(data);
    }

    /**
     * Sends the frame up to `times` times until one write completes.
     */
    public void sendBleData(byte[] data, int times) {
        for (int i = 0; i < times; i++) {
            if (sendOtaInstructions(data)) {
                return;
            }
        }
    }

    /**
     * Asks the device again for its model and firmware version (0xE2).
     */
    public void retryCharacteristicRead() {
        sendBleData(FrameCodec.frameE2);
    }

    /**
     * Tells the device to run in another mode: an 0xE1 frame carrying the mode byte. The device
     * answers with its device info in the new mode.
     */
    public void switchMode(byte mode, String model) {
        LogUtil.log(TAG, "switchMode: " + mode + " model " + model);
        byte[] frame = FrameCodec.frameE1Len6.clone();
        frame[3] = mode;
        sendBleData(FrameCodec.appendChecksum(frame));
    }

    /**
     * Switches the mode and, as the device restarts its link for it, scans for it again by name.
     */
    public void sendSwitchModeAndScan(int mode, String model) {
        final String name = connectedDevice == null ? null : connectedDevice.getName();
        switchMode((byte) mode, model);
        if (name != null) {
            startBondScan(name);
        }
    }

    /**
     * The AI-sight modes: the mode byte with the gun setting, as an 0xE1 frame with two values.
     */
    public void sendAiGunSettingAsync(final int mode, final int setting, final String model) {
        new Thread() {
            @Override
            public void run() {
                byte[] frame = FrameCodec.frameE1Len7.clone();
                frame[3] = (byte) mode;
                frame[4] = (byte) setting;
                LogUtil.log(TAG, "sendAiGunSettingAsync: " + mode + "/" + setting + " model " + model);
                sendBleData(FrameCodec.appendChecksum(frame));
            }
        }.start();
    }

    /**
     * Renames the device: an 0xD1 frame with the UTF-8 name.
     */
    public void sendNameBytes(byte[] name) {
        byte[] frame = new byte[name.length + 3];
        frame[0] = (byte) 0xA5;
        frame[1] = (byte) (name.length + 4);
        frame[2] = (byte) 0xD1;
        System.arraycopy(name, 0, frame, 3, name.length);
        sendBleData(FrameCodec.appendChecksum(frame));
    }

    /**
     * Checks whether the wireless-debugging port of this phone accepts a connection, which the AI
     * process needs, and tells the screens (ADB_state_change).
     */
    public void TryRunningWisegaProcess(final boolean active) {
        if (mWisegaActiving) {
            return;
        }
        mWisegaActiving = true;
        new Thread() {
            @Override
            public void run() {
                boolean open = false;
                if (active && AppConfig.activatePort > 0) {
                    try (Socket socket = new Socket()) {
                        socket.connect(new InetSocketAddress("127.0.0.1", AppConfig.activatePort), 1000);
                        open = true;
                    } catch (Exception e) {
                        LogUtil.log(TAG, "TryRunningWisegaProcess: " + e);
                    }
                }
                adbNetworkPortOpen = open;
                mWisegaActiving = false;
                sendBroadcast(new Intent("zikway.geekgamer.action.ADB_state_change"));
            }
        }.start();
    }

    // ---- key-map config ----

    /**
     * Writes the config in use (AppConfig.activeConfig, stored under files/my_configs) to the
     * device. The result reaches the event's WriteConfigState.
     */
    public void writeUseConfig(IWriteConfigStateEvent event, int writeType) {
        writeConfigEvent = event;
        GameConfig cfg = AppConfig.activeConfig;
        if (!AppConfig.isBleConnected) {
            reportConfig(false, getString(R.string.please_connect_device));
            return;
        }
        if (cfg == null) {
            onConfigMissing();
            return;
        }
        String dir = BleUuids.getFilesPath(this) + "/my_configs/" + cfg.pkg_name + "/" + LocaleUtils.getLanguage()
                + "/" + LocaleUtils.getCountry();
        File file = new File(dir, cfg.cfg_name + " " + cfg.cfg_id + " " + AppConfig.connectMode);
        ConfigJNIParser.parseConfig(cfg, file.getAbsolutePath(), this, writeType);
    }

    @Override
    public void onConfigMissing() {
        reportConfig(false, getString(R.string.Config_File_No_Exists));
    }

    @Override
    public void onReset() {
    }

    @Override
    public void onKeyParsed(KeyboardBtn key) {
    }

    @Override
    public void onConfigParsed(String configPath) {
        reportConfig(true, getString(R.string.Config_write_over));
    }

    @Override
    public void onKeyLimitExceeded() {
        reportConfig(false, getString(R.string.Config_write_fail));
    }

    /**
     * The config block from ConfigJNIParser: the C0 frame at its start (length in byte 1), then
     * from offset 40 the data frames, each with its length in byte 1. C0 goes first; the device
     * acknowledges it (0xC0, 0 = ready), then the data frames follow and the device acknowledges
     * the whole config (0xC1, 0 = written).
     */
    @Override
    public void onBleDataReady(byte[] bleData, GameConfig device, String configPath, int crc) {
        byte[] c0 = new byte[bleData[1] & 0xFF];
        System.arraycopy(bleData, 0, c0, 0, c0.length);
        byte[] c1 = new byte[Math.max(0, bleData.length - 40)];
        System.arraycopy(bleData, bleData.length - c1.length, c1, 0, c1.length);
        onResult(c0, c1, device, configPath, crc);
    }

    /**
     * The same for the two buffers of the newer encoder: the C0 frame and the data frames.
     */
    @Override
    public void onResult(byte[] c0, byte[] c1, GameConfig device, String configPath, int crc) {
        configData = c1;
        if (device != null) {
            AppConfig.activeConfig = device;
        }
        if (!sendOtaInstructions(c0)) {
            reportConfig(false, getString(R.string.Config_write_exception));
        }
    }

    private void sendConfigPackets() {
        byte[] data = configData;
        if (data == null) {
            return;
        }
        int offset = 0;
        while (offset + 1 < data.length && data[offset + 1] != 0) {
            int len = Math.min(data[offset + 1] & 0xFF, data.length - offset);
            byte[] frame = new byte[len];
            System.arraycopy(data, offset, frame, 0, len);
            if (!sendOtaInstructions(frame)) {
                reportConfig(false, getString(R.string.Config_write_exception));
                return;
            }
            offset += len;
        }
    }

    private void reportConfig(boolean ok, String message) {
        LogUtil.log(TAG, "config write: " + ok + " " + message);
        IWriteConfigStateEvent event = writeConfigEvent;
        if (event != null) {
            event.WriteConfigState(ok, message);
        }
    }

    // ---- GATT ----

    private final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @SuppressLint("MissingPermission")
        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            LogUtil.log(TAG, "onConnectionStateChange: status " + status + " state " + newState);
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                gatt = g;
                connectedDevice = g.getDevice();
                sendBroadcast(new Intent("zikway.geekgamer.action.BLE_Data_Reading"));
                if (!g.requestMtu(247)) {
                    g.discoverServices();
                }
                return;
            }
            if (newState != BluetoothProfile.STATE_DISCONNECTED) {
                return;
            }
            BluetoothDevice device = g.getDevice();
            g.close();
            if (gatt == g) {
                forgetLink();
            }
            reportLinkDown(device);
            // A link that fails before it was up (e.g. a bond the device no longer has) asks
            // the user to bond again, after the disconnect so its dialog stays up.
            if (status != BluetoothGatt.GATT_SUCCESS && status != 0x13 && status != 0x08) {
                sendBroadcast(new Intent("zikway.geekgamer.action.BT_REBOND"));
            }
        }

        @SuppressLint("MissingPermission")
        @Override
        public void onMtuChanged(BluetoothGatt g, int newMtu, int status) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                mtu = newMtu;
            }
            if (statusListener != null) {
                statusListener.onMtuChanged2(g, mtu);
            }
            g.discoverServices();
        }

        @SuppressLint("MissingPermission")
        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            if (!findCharacteristics(g, BleUuids.SERVICE_UUIDS, BleUuids.NOTIFY_UUIDS, BleUuids.WRITE_UUIDS)
                    && !findCharacteristics(g, BleUuids.SERVICE_UUIDS_ALT, BleUuids.NOTIFY_UUIDS_ALT, BleUuids.WRITE_UUIDS_ALT)) {
                LogUtil.log(TAG, "onServicesDiscovered: no known service");
                g.disconnect();
                return;
            }
            g.setCharacteristicNotification(notifyCharacteristic, true);
            BluetoothGattDescriptor cccd = notifyCharacteristic.getDescriptor(CCCD);
            if (cccd == null) {
                onLinkReady(g);
                return;
            }
            cccd.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            if (!g.writeDescriptor(cccd)) {
                onLinkReady(g);
            }
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
            if (CCCD.equals(descriptor.getUuid())) {
                onLinkReady(g);
            }
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic characteristic, int status) {
            writeDone.release();
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic characteristic) {
            byte[] value = characteristic.getValue();
            if (bleDataListener != null) {
                bleDataListener.onData(g, characteristic);
            }
            if (bleManager != null) {
                bleManager.deliver(value);
            }
            onFrame(value);
        }
    };

    private boolean findCharacteristics(BluetoothGatt g, UUID[] services, UUID[] notifies, UUID[] writes) {
        for (UUID serviceUuid : services) {
            BluetoothGattService service = g.getService(serviceUuid);
            if (service == null) {
                continue;
            }
            BluetoothGattCharacteristic notify = null;
            BluetoothGattCharacteristic write = null;
            for (UUID uuid : notifies) {
                if (notify == null) notify = service.getCharacteristic(uuid);
            }
            for (UUID uuid : writes) {
                if (write == null) write = service.getCharacteristic(uuid);
            }
            if (notify != null && write != null) {
                notifyCharacteristic = notify;
                writeCharacteristic = write;
                return true;
            }
        }
        return false;
    }

    /**
     * Notifications are on: the link is up. The device is asked for its info, model and firmware
     * version, mode, and the version of its zkm part.
     */
    private void onLinkReady(final BluetoothGatt g) {
        linkUp = true;
        AppConfig.mtu = mtu;
        AppConfig.packetSize = mtu - 3;
        if (statusListener != null) {
            statusListener.onDeviceConnected(g.getDevice());
        }
        new Thread() {
            @Override
            public void run() {
                sendBleData(FrameCodec.frameE1);
                sendBleData(FrameCodec.frameE2);
                sendBleData(FrameCodec.frameB7);
                sendBleData(NativeLib.INSTANCE.cmdZkmVersion().getBuf());
            }
        }.start();
    }

    /**
     * One frame from the device: parsed, then the link-level answers the parser leaves to the
     * service (the model and firmware reply completes the connection; the config acknowledgements
     * go on with the write).
     */
    private void onFrame(byte[] value) {
        if (value == null || value.length < 4) {
            return;
        }
        parser.parse(value, this);
        switch (value[2] & 0xFF) {
            case 0xE2:
                AppConfig.isBleConnected = true;
                AppConfig.bleVersion = AppConfig.firmwareVersion;
                AppConfig.primaryDeviceConnected = true;
                AppConfig.primaryDeviceModel = AppConfig.deviceModel;
                AppConfig.primaryDeviceName = connectedDevice != null ? connectedDevice.getName() : AppConfig.deviceName;
                AppConfig.primaryFirmwareVersion = AppConfig.firmwareVersion;
                sendBroadcast(new Intent("zikway.geekgamer.action.BLE_FirmwareVersion"));
                break;
            case 0x86:
                ChOtaUpdater.INSTANCE.setAckReceived(true);
                break;
        }
    }

    /**
     * A key or mouse button of the device, for the overlays: it names the mark of the key-map
     * overlay in edit mode, and reaches the key panels as the KEY broadcast.
     */
    static void sendKey(Context context, int keyCode, String icon) {
        FloatViewManagerService overlays = GeekGamer.getInstance().getFloatViewManagerService();
        if (overlays != null && icon != null) {
            new Handler(Looper.getMainLooper()).post(() -> overlays.getKeyboardOverlay().changemark(icon));
        }
        Intent intent = new Intent("zikway.geekgamer.action.KEY");
        intent.putExtra("keycode", keyCode);
        intent.putExtra("icon", icon);
        context.sendBroadcast(intent);
    }

    /**
     * The device's virtual mouse pointer (0x03 frames), 0..4096 on each axis with y from the
     * bottom: the pointer over the game moves there.
     */
    static void movePointer(int type, int x, int y) {
        int screenX = x * AppConfig.screenWidth / 4096;
        int screenY = AppConfig.screenHeight - y * AppConfig.screenHeight / 4096;
        new Handler(Looper.getMainLooper()).post(() -> {
            FloatViewManagerService overlays = GeekGamer.getInstance().getFloatViewManagerService();
            if (overlays != null) overlays.getFloatViewVirtualPointerManager().moveWindowView(type, screenX, screenY);
        });
    }

    /** The pointer was released, or rested 3 s (the parser's tap-up, type 4): it is hidden. */
    static void hidePointer(int type) {
        FloatViewManagerService overlays = GeekGamer.getInstance().getFloatViewManagerService();
        if (type == 4 && overlays != null) overlays.getFloatViewVirtualPointerManager().hidePointer();
    }

    /**
     * The parser's events: keys and mouse go to the overlays (the KEY broadcast the key panels
     * listen to), a reported mode to the screens (BLE_FirmwareVersion, as on connecting), config
     * acknowledgements to the service.
     */
    private class ParserEvents implements DeviceEventCallback {
        private void key(int keyCode, String icon) {
            sendKey(BlueToothManagerService.this, keyCode, icon);
        }

        @Override
        public void onKeyPressed(short keyCode, String iconName) {
            key(keyCode, iconName);
        }

        @Override
        public void onControlKeyPressed(short keyCode, String iconName) {
            key(keyCode, iconName);
        }

        @Override
        public void onMouseKeyPressed(short keyCode, String iconName) {
            key(keyCode, iconName);
        }

        @Override
        public void onIosMode() {
            sendBroadcast(new Intent("zikway.geekgamer.action.Switch_Android"));
        }

        @Override
        public void onRefreshMode() {
            sendBroadcast(new Intent("zikway.geekgamer.action.BLE_FirmwareVersion"));
        }

        @Override
        public void onHandleKey(int keyCode, String iconName) {
            key(keyCode, iconName);
        }

        @Override
        public void onVirtualTouch(int type, int x, int y) {
            movePointer(type, x, y);
        }

        @Override
        public void onTap(int type) {
            hidePointer(type);
        }

        @Override
        public void onC0Success() {
            new Thread() {
                @Override
                public void run() {
                    sendConfigPackets();
                }
            }.start();
        }

        @Override
        public void onC0Failed() {
            reportConfig(false, getString(R.string.Config_write_fail));
        }

        @Override
        public void onC1Success() {
            reportConfig(true, getString(R.string.Config_write_over));
        }

        @Override
        public void onC1Failed() {
            reportConfig(false, getString(R.string.Config_write_fail));
        }
    }
}
