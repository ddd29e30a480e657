/*
 * Handles USB host access: lists attached devices, checks and requests permission, and registers a
 * receiver for permission results and attach/detach broadcasts. The permission request broadcasts
 * the same custom action that the receiver filters on, so the receiver must be registered before
 * requestUsbPermission for the result to be received.
 */
package app.util;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.Build;

import com.pelriren.geekgamer.utils.USBReceiver;

import java.util.HashMap;
import java.util.Vector;

//usb广播工具类
public class UsbUtil {
    /**
     * This fixed list of device name strings is not read anywhere in this class.
     */
    public static final String[] SUPPORTED_DEVICES = {
            "Drunkdeer A75 US",
            "Gaming KB",
            "RT100 Wired",
            "Akk0 Keyboard",
            "Gaming Keyboard",
            "SOMIC",
            "GVAUDIO",
            "USB Composite Device"
    };

    private final String TAG = "USBUtil";

    private USBReceiver usbReceiver;
    /**
     * The instance is created lazily with double-checked locking, though the public constructor
     * still allows separate instances.
     */
    private static UsbUtil instance;

    public UsbUtil() {}

    public static UsbUtil getInstance() {
        if (instance == null) {
            synchronized (UsbUtil.class) {
                if (instance == null) {
                    instance = new UsbUtil();
                }
            }
        }
        return instance;
    }

    //返回当前连接的usb设备
    public Vector<UsbDevice> getUsbDevices(UsbManager mUSBManager) {
        HashMap<String, UsbDevice> deviceList = mUSBManager.getDeviceList();
        // The map's values are copied into a new Vector, so later changes to the manager's map do
        // not alter the result.
        return new Vector<>(deviceList.values());
    }

    //是否具有usb权限
    public boolean hasPermission(UsbManager usbManger, UsbDevice usbDevice) {
        return usbManger.hasPermission(usbDevice);
    }

    //注册usb热插拔广播
    public void registerUsbReceiver(Context context) {
        // Each call creates a new receiver and replaces the field.
        usbReceiver = new USBReceiver();
        IntentFilter filter = new IntentFilter();

        // 动态注册 plug and play receiver.
        filter.addAction("com.android.example.USB_PERMISSION");
        filter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED);
        filter.addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED);
        ReceiverRegistrar.registerReceiverCompat(context, usbReceiver, filter);
    }

    @SuppressLint("WrongConstant")
    public void requestUsbPermission(UsbManager mUSBManager, UsbDevice device, Context context) {
        // A null device or manager makes the request do nothing.
        if (device != null && mUSBManager != null) {
            int flags;
            // Flags depend on the API level. From 34 the intent is mutable and an implicit intent
            // is explicitly allowed. From 31 mutability must be declared. Earlier versions use a
            // one-shot intent.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                flags = PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_ALLOW_UNSAFE_IMPLICIT_INTENT;
            } else if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
                flags = PendingIntent.FLAG_MUTABLE;
            } else {
                flags = PendingIntent.FLAG_ONE_SHOT;
            }
            PendingIntent permissionEndIntent = PendingIntent.getBroadcast(context,
                    0, new Intent("com.android.example.USB_PERMISSION"), flags);
            mUSBManager.requestPermission(device, permissionEndIntent);
        }
    }
}
