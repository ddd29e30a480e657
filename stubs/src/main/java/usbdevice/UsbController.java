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

import device.StandInController;
import org.robolectric.shadows.ShadowUsbDeviceConnection;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

import static org.robolectric.Shadows.shadowOf;

/**
 * The controller's USB link (the device itself, its state and answers, is device.StandInController):
 * under Robolectric it plugs in as a HID device (one interface, class 3, with a 64-byte IN and OUT
 * endpoint) through ShadowUsbManager and announces itself with ACTION_USB_DEVICE_ATTACHED. Once the
 * app has opened it, serve() reads the frames the app writes (A5, length, type, ..., checksum) and
 * sends the device's answers in 64-byte reports.
 */
public class UsbController extends StandInController {
    private volatile ShadowUsbDeviceConnection link;

    public UsbController(String productName, String model, int mode, int type) {
        super(null, null, productName, model, (byte) mode);
        deviceType = type;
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
                name, "1.00", new UsbConfiguration[]{configuration}, null, false, false, false, false, false)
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
        this.link = link;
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

    /** Keys and mouse reports go to the app over the USB link it opened. */
    @Override
    protected void notifyApp(byte[] frame) {
        if (link != null && frame != null) send(link, frame);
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
