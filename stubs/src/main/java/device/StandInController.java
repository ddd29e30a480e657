package device;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import org.robolectric.shadows.ShadowBluetoothGatt;

/**
 * Stand-in for the game controller, which can't be had here: one device (its state and its answers
 * to the app's frames, answer()) with two links. Here the BLE link under Robolectric's Bluetooth
 * shadows: it shows up in a BLE scan with its name and its model in the manufacturer data, accepts
 * the GATT connection (service 3700 with notify 3701 and write 3702). The USB link is
 * usbdevice.UsbController. It answers the frames the app writes as the app's parser
 * (JavaParserBLEData) reads them:
 * <ul>
 * <li>0xE1 device info query: mode, device type, mode bits and attribute; 0xE1 with a mode byte
 * (and a setting) switches the mode first</li>
 * <li>0xE2 model query: firmware version (two BCD-like bytes), OTA type, model name</li>
 * <li>0x0B version query of its zkm part (the native stand-in's cmdZkmVersion): zkmVersion</li>
 * <li>0xB7 mode query: the mode</li>
 * <li>0xD1 rename: takes the new name</li>
 * <li>0xB9 BLE mode bits (mouse mode, projection): keeps them (bleMode)</li>
 * <li>0xB5 hand (1 left, 2 right), 0xBB sleep (1 on, 0 off, none: query): taken and echoed back;
 * 0xD0 clears the stored key map</li>
 * <li>0xB8 AI command (the recognised gun's type, as the app's screen recognition sends it): the
 * last one is kept (aiCommand)</li>
 * <li>0xC0 config header (payload length, CRC), then 0xC1 data frames: acknowledged with 0xC0 00
 * and, once the whole payload is in and every frame's checksum holds, 0xC1 00 (else 0xC1 01); the
 * payload's keys are laid out as stubs/src/main/c/configjniparser.c says (configKeys())</li>
 * </ul>
 * It sends key, mouse-button and mouse-move frames (0x01) on request, a mouse move followed by the
 * position of its virtual pointer (0x03: type 0, a move, in the high nibble of the first byte, then
 * x and y, 0..4096 each, y from the bottom; it starts in the middle), and drops the link.
 * Frames are A5, length, type, data..., sum of the bytes before (low 8 bits). Mode bytes are those
 * of the native parser stand-in ('A' Android, 'M' mapping, 'U' MCU, 'I' iOS).
 */
public class StandInController {
    public static final UUID SERVICE = UUID.fromString("00003700-0000-0000-694C-2E7261736543");
    public static final UUID NOTIFY = UUID.fromString("00003701-0000-0000-694C-2E7261736543");
    public static final UUID WRITE = UUID.fromString("00003702-0000-0000-694C-2E7261736543");
    private static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    /** Company id in the manufacturer data (the stand-in's own). */
    private static final int COMPANY = 0x0A5A;

    public final String address;
    public String name;
    public final String model;
    public volatile byte mode;
    public volatile int setting;
    public volatile int bleMode;
    public int deviceType = 2;
    /** The device attribute of the device info (0xE1); 0x20 with type 3 is a single handle. */
    public int deviceAttribute;
    public final int firmwareVersion = 0x0123;
    /** The version of its zkm part (0x0B), above 49: it takes the long AI command. */
    public final int zkmVersion = 52;
    /** Hand the single handle is held in (0xB5): 1 left, 2 right, 0 not set. */
    public int handSide;
    /** Sleep switch (0xBB). */
    public boolean sleep;
    /** The virtual mouse pointer, 0..4096 on each axis, y from the bottom. */
    private int pointerX = 2048, pointerY = 2048;
    /** The last AI command frame (0xB8) received. */
    public volatile byte[] aiCommand;

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private BluetoothDevice device;
    private BluetoothGatt gatt;
    private BluetoothGattCallback app;
    private BluetoothGattCharacteristic notify;

    private int configExpected = -1;
    private boolean configFramesOk;
    private final ByteArrayOutputStream config = new ByteArrayOutputStream();
    private volatile byte[] writtenConfig;
    private final ByteArrayOutputStream flashed = new ByteArrayOutputStream();

    public StandInController(Context context, String address, String name, String model, byte mode) {
        this.context = context;
        this.address = address;
        this.name = name;
        this.model = model;
        this.mode = mode;
    }

    /**
     * Turns Bluetooth on and puts the device into the results of every BLE scan started after
     * this.
     */
    public void advertise() throws Exception {
        BluetoothAdapter adapter = ((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        shadowOf(adapter).setState(BluetoothAdapter.STATE_ON);
        shadowOf(adapter).setEnabled(true);
        device = adapter.getRemoteDevice(address);
        shadowOf(device).setName(name);
        shadowOf(device).setGattConnectionInterceptor(g -> main.post(() -> accept(g)));
        byte[] nameBytes = name.getBytes(StandardCharsets.UTF_8);
        byte[] modelBytes = model.getBytes(StandardCharsets.UTF_8);
        ByteArrayOutputStream adv = new ByteArrayOutputStream();
        adv.write(new byte[]{2, 0x01, 0x06});
        adv.write(nameBytes.length + 1);
        adv.write(0x09);
        adv.write(nameBytes);
        adv.write(modelBytes.length + 3);
        adv.write(0xFF);
        adv.write(COMPANY & 0xFF);
        adv.write(COMPANY >> 8);
        adv.write(modelBytes);
        ScanRecord record = (ScanRecord) ScanRecord.class.getMethod("parseFromBytes", byte[].class).invoke(null, (Object) adv.toByteArray());
        shadowOf(adapter.getBluetoothLeScanner()).addScanResult(
                new ScanResult(device, record, -50, SystemClock.elapsedRealtimeNanos()));
    }

    /** The config payload last written and acknowledged, or null. */
    /** The firmware bytes received in OTA chunk frames (0x88) since the last 0x86 header. */
    public synchronized byte[] flashedFirmware() {
        return flashed.toByteArray();
    }

    public byte[] writtenConfig() {
        return writtenConfig;
    }

    /** The keys of the config last written: keycode, M, P, X, Y, R, D (configjniparser.c's layout). */
    public List<int[]> configKeys() {
        List<int[]> keys = new ArrayList<>();
        byte[] d = writtenConfig;
        for (int i = 0; d != null && i < d.length; ) {
            boolean wide = (d[i + 1] & 0x80) != 0;
            keys.add(new int[]{d[i] & 0xFF, d[i + 1] & 0x7F, d[i + 2] & 0xFF, u16(d, i + 3), u16(d, i + 5),
                    wide ? u16(d, i + 7) : 0, wide ? u16(d, i + 9) : 0});
            i += wide ? 11 : 7;
        }
        return keys;
    }

    private static int u16(byte[] d, int i) {
        return (d[i] & 0xFF) << 8 | (d[i + 1] & 0xFF);
    }

    public boolean isConnected() {
        return gatt != null;
    }

    private void accept(BluetoothGatt g) {
        ShadowBluetoothGatt shadow = shadowOf(g);
        app = shadow.getGattCallback();
        BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        notify = new BluetoothGattCharacteristic(NOTIFY, BluetoothGattCharacteristic.PROPERTY_NOTIFY,
                BluetoothGattCharacteristic.PERMISSION_READ);
        notify.addDescriptor(new BluetoothGattDescriptor(CCCD,
                BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        BluetoothGattCharacteristic write = new BluetoothGattCharacteristic(WRITE,
                BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE,
                BluetoothGattCharacteristic.PERMISSION_WRITE);
        service.addCharacteristic(notify);
        service.addCharacteristic(write);
        shadow.addDiscoverableService(service);
        shadow.allowCharacteristicNotification(notify);
        shadow.setGattCallback(new Link());
        gatt = g;
        shadow.notifyConnection(address);
    }

    /** The app's callback, seen through the device: writes reach the device after the app hears of them. */
    private class Link extends BluetoothGattCallback {
        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            if (newState == android.bluetooth.BluetoothProfile.STATE_DISCONNECTED) {
                gatt = null;
            }
            app.onConnectionStateChange(g, status, newState);
        }

        @Override
        public void onMtuChanged(BluetoothGatt g, int mtu, int status) {
            app.onMtuChanged(g, mtu, status);
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            app.onServicesDiscovered(g, status);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
            app.onDescriptorWrite(g, descriptor, status);
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
            app.onCharacteristicRead(g, c, status);
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
            byte[] frame = c.getValue().clone();
            app.onCharacteristicWrite(g, c, status);
            main.post(() -> notifyApp(answer(frame)));
        }
    }

    private static boolean sumOk(byte[] f) {
        int s = 0;
        for (int i = 0; i < f.length - 1; i++) s += f[i] & 0xFF;
        return f.length >= 4 && (f[0] & 0xFF) == 0xA5 && (f[1] & 0xFF) == f.length && (byte) s == f[f.length - 1];
    }

    /** The device's answer to a frame from the app, on either link, or null. */
    protected synchronized byte[] answer(byte[] f) {
        if (f.length < 4 || (f[0] & 0xFF) != 0xA5) {
            return null;
        }
        switch (f[2] & 0xFF) {
            case 0xE1:
                // a query is 4 bytes; with a mode byte (5 bytes and more) it switches the mode
                if (f.length > 4 && f[3] != 0) {
                    mode = f[3];
                    setting = f.length > 5 ? f[4] : 0;
                }
                return frame(0xE1, mode, deviceType, 0x07, deviceAttribute);
            case 0xE2: {
                int[] body = new int[12];
                body[0] = firmwareVersion >> 8;
                body[1] = firmwareVersion & 0xFF;
                body[2] = 1;
                byte[] m = model.getBytes(StandardCharsets.UTF_8);
                for (int i = 0; i < m.length && i < 9; i++) body[3 + i] = m[i];
                return frame(0xE2, body);
            }
            case 0xB7:
                return frame(0xB7, mode);
            case 0x0B:
                return frame(0x0B, zkmVersion);
            case 0xB9:
                bleMode = f[3] & 0xFF;
                break;
            case 0xD1:
                name = new String(f, 3, f.length - 4, StandardCharsets.UTF_8);
                break;
            case 0xB5:
                handSide = f[3];
                return frame(0xB5, handSide);
            case 0xBB:
                if (f.length > 4) sleep = f[3] == 1;
                return frame(0xBB, sleep ? 1 : 0);
            case 0xD0:
                writtenConfig = null;
                break;
            case 0xB8:
                aiCommand = f;
                break;
            case 0x86:
                flashed.reset();
                return frame(0x86, 0);
            case 0x88:
                flashed.write(f, 3, f.length - 4);
                break;
            case 0xC0:
                configExpected = (f[5] & 0xFF) << 8 | (f[6] & 0xFF);
                configFramesOk = sumOk(f);
                config.reset();
                return frame(0xC0, configFramesOk ? 0 : 1);
            case 0xC1:
                if (configExpected < 0) {
                    return frame(0xC1, 1);
                }
                configFramesOk &= sumOk(f);
                config.write(f, 4, f.length - 5);
                if (config.size() >= configExpected) {
                    boolean ok = configFramesOk && config.size() == configExpected;
                    if (ok) writtenConfig = config.toByteArray();
                    configExpected = -1;
                    return frame(0xC1, ok ? 0 : 1);
                }
                break;
        }
        return null;
    }

    /** A keyboard key goes down (HID usage code), then all keys are up again. */
    public void pressKey(int keyCode) {
        sendKeyboard(0, 0, 0, 0, 0, 0, 0, keyCode);
    }

    /** A mouse button (0 left, 1 right, 2 middle) is clicked. */
    public void clickMouse(int button) {
        sendKeyboard(1 << button);
    }

    /** The mouse moves by dx, dy (y down); the virtual pointer follows. */
    public void moveMouse(int dx, int dy) {
        sendKeyboard(0, dx >> 8, dx, dy >> 8, dy);
        pointerX = Math.max(0, Math.min(4096, pointerX + dx));
        pointerY = Math.max(0, Math.min(4096, pointerY - dy));
        notifyApp(frame(0x03, 0x00, pointerX >> 8, pointerX, pointerY >> 8, pointerY));
    }

    private void sendKeyboard(int... body) {
        notifyApp(frame(0x01, Arrays.copyOf(body, 14)));
    }

    /** The device drops the link (switched off, out of range). */
    public void disconnect() {
        BluetoothGatt g = gatt;
        if (g != null) {
            shadowOf(g).notifyDisconnection(address);
        }
    }

    private static byte[] frame(int type, int... body) {
        byte[] f = new byte[body.length + 4];
        f[0] = (byte) 0xA5;
        f[1] = (byte) f.length;
        f[2] = (byte) type;
        for (int i = 0; i < body.length; i++) f[3 + i] = (byte) body[i];
        int s = 0;
        for (int i = 0; i < f.length - 1; i++) s += f[i] & 0xFF;
        f[f.length - 1] = (byte) s;
        return f;
    }

    protected void notifyApp(byte[] frame) {
        BluetoothGatt g = gatt;
        if (g == null || frame == null) {
            return;
        }
        notify.setValue(frame);
        app.onCharacteristicChanged(g, notify);
    }
}
