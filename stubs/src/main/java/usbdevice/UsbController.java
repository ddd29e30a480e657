package usbdevice;

import android.content.Context;
import android.content.Intent;
import android.hardware.usb.IUsbSerialReader;
import android.hardware.usb.UsbConfiguration;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.os.Parcelable;
import android.os.SystemClock;

import org.robolectric.shadows.ShadowUsbDeviceConnection;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Stand-in for the controller on USB, which can't be had here: under Robolectric it plugs in as a
 * HID device (one interface, class 3, with a 64-byte IN and OUT endpoint) through ShadowUsbManager
 * and announces itself with ACTION_USB_DEVICE_ATTACHED. Once the app has opened it, serve() reads
 * the frames the app writes (A5, length, type, ..., checksum) and answers in 64-byte reports:
 * E1 device info (mode, type; an E1 with arguments sets the mode first), E2 model and firmware
 * version, B7 mode, B9 BLE mode bits (taken and echoed), and the config write: the C0 header (it holds the key data length) and the C1
 * data frames, each acknowledged (C0/C1 with 0 for success, 1 for a bad checksum). The keys of the
 * last config written are kept, decoded as the header of stubs/src/main/c/configjniparser.c says.
 */
public class UsbController {
    public final String productName;
    public final String model;
    public volatile int mode;
    public volatile int setting;
    /** BLE mode bits (0xB9): 0x01 mouse mode, 0x10 projection. */
    public volatile int bleMode;
    private final int type;
    private final List<int[]> configKeys = new ArrayList<>();
    private byte[] data = new byte[0];
    private int dataLen;
    private boolean dataOk;

    public UsbController(String productName, String model, int mode, int type) {
        this.productName = productName;
        this.model = model;
        this.mode = mode;
        this.type = type;
    }

    /**
     * Adds the device, with permission granted, to the USB devices and broadcasts its attach.
     */
    public UsbDevice plugIn(Context context) {
        UsbInterface hid = new UsbInterface(0, 0, "HID", 3, 0, 0);
        hid.setEndpoints(new Parcelable[]{new UsbEndpoint(0x81, 3, 64, 1), new UsbEndpoint(0x01, 3, 64, 1)});
        UsbConfiguration configuration = new UsbConfiguration(1, "config", 0x80, 50);
        configuration.setInterfaces(new Parcelable[]{hid});
        UsbDevice device = new UsbDevice.Builder("/dev/bus/usb/001/002", 0x1209, 0x0001, 0, 0, 0, "Stand-in",
                productName, "1.00", new UsbConfiguration[]{configuration}, null, false, false, false, false, false)
                .build(new IUsbSerialReader.Stub() {
                    @Override
                    public String getSerial(String packageName) {
                        return "0001";
                    }
                });
        shadowOf((UsbManager) context.getSystemService(Context.USB_SERVICE)).addOrUpdateUsbDevice(device, true);
        context.sendBroadcast(new Intent(UsbManager.ACTION_USB_DEVICE_ATTACHED).putExtra(UsbManager.EXTRA_DEVICE, device));
        return device;
    }

    /**
     * Answers the app on the connection it opened, on a thread of its own.
     */
    public void serve(UsbDeviceConnection connection) {
        ShadowUsbDeviceConnection link = shadowOf(connection);
        Thread thread = new Thread(() -> {
            InputStream in = link.getOutgoingDataStream();
            while (true) {
                try {
                    int head = in.read();
                    if (head < 0) return;
                    if (head != 0xA5) continue;
                    int len = in.read();
                    byte[] frame = new byte[len];
                    frame[0] = (byte) 0xA5;
                    frame[1] = (byte) len;
                    for (int i = 2; i < len; ) i += in.read(frame, i, len - i);
                    byte[] answer = answer(frame);
                    if (answer != null) send(link, answer);
                } catch (IOException e) {
                    // the pipe reports a writer thread that has ended; the next write revives it
                    SystemClock.sleep(50);
                }
            }
        }, "usb-controller");
        thread.setDaemon(true);
        thread.start();
    }

    public synchronized List<int[]> configKeys() {
        return new ArrayList<>(configKeys);
    }

    private synchronized byte[] answer(byte[] f) {
        switch (f[2] & 0xFF) {
            case 0xE1:
                if (f.length > 4) {
                    mode = f[3];
                    setting = f.length > 5 ? f[4] : 0;
                }
                return frame(0xE1, mode, type, 7, 0);
            case 0xE2: {
                byte[] name = Arrays.copyOf(model.getBytes(), 9);
                int[] body = new int[12];
                body[0] = 0x01; // firmware 1.00 (each byte read as two decimal digits)
                body[1] = 0x00;
                body[2] = 1;
                for (int i = 0; i < 9; i++) body[3 + i] = name[i];
                return frame(0xE2, body);
            }
            case 0xB7:
                return frame(0xB7, mode);
            case 0xB9:
                bleMode = f[3] & 0xFF;
                return frame(0xB9, bleMode);
            case 0xC0:
                dataLen = ((f[5] & 0xFF) << 8) | (f[6] & 0xFF);
                data = new byte[0];
                dataOk = true;
                return frame(0xC0, sumOk(f) ? 0 : 1);
            case 0xC1:
                dataOk &= sumOk(f);
                int at = data.length;
                data = Arrays.copyOf(data, at + f.length - 5);
                System.arraycopy(f, 4, data, at, f.length - 5);
                if (data.length < dataLen) return null;
                if (dataOk) decodeKeys();
                return frame(0xC1, dataOk ? 0 : 1);
            default:
                return null;
        }
    }

    private void decodeKeys() {
        configKeys.clear();
        for (int i = 0; i < dataLen; ) {
            boolean wide = (data[i + 1] & 0x80) != 0;
            configKeys.add(new int[]{data[i] & 0xFF, data[i + 1] & 0x7F, data[i + 2] & 0xFF, u16(i + 3), u16(i + 5),
                    wide ? u16(i + 7) : 0, wide ? u16(i + 9) : 0});
            i += wide ? 11 : 7;
        }
    }

    private int u16(int i) {
        return ((data[i] & 0xFF) << 8) | (data[i + 1] & 0xFF);
    }

    private static boolean sumOk(byte[] f) {
        int sum = 0;
        for (int i = 0; i < f.length - 1; i++) sum += f[i] & 0xFF;
        return (byte) sum == f[f.length - 1];
    }

    private static byte[] frame(int kind, int... body) {
        byte[] f = new byte[body.length + 4];
        f[0] = (byte) 0xA5;
        f[1] = (byte) f.length;
        f[2] = (byte) kind;
        for (int i = 0; i < body.length; i++) f[3 + i] = (byte) body[i];
        int sum = 0;
        for (int i = 0; i < f.length - 1; i++) sum += f[i] & 0xFF;
        f[f.length - 1] = (byte) sum;
        return f;
    }

    /**
     * One 64-byte report, as a HID device sends; retried until the app's reader has its request.
     */
    private static void send(ShadowUsbDeviceConnection link, byte[] frame) {
        byte[] report = Arrays.copyOf(frame, 64);
        while (true) {
            try {
                link.writeIncomingData(report);
                return;
            } catch (IllegalStateException e) {
                SystemClock.sleep(10);
            }
        }
    }
}
