/*
 * Handles USB device broadcasts. After filtering out some devices, it connects when permission is
 * granted or a device is attached. On detach it clears the host-mode flags and wakes the
 * UsbEngine. Connecting runs on a new thread that polls until GeekGamer's connection manager and
 * its usbEngine exist, then calls onDeviceAttached, which does not return until the device session
 * ends.
 */
package com.pelriren.geekgamer.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import com.pelriren.geekgamer.application.GeekGamer;
import com.weltalia.library_base.common.GameState;

import com.weltalia.library_base.common.LogUtil;

import app.keyboard.AppConfig;

public class USBReceiver extends BroadcastReceiver {

    private final String logTag = "USBReceiver";

    private void connectDevice(UsbDevice usbDevice) {
        LogUtil.log(logTag, "connectDev: productID = " + usbDevice.getProductId() +
                ", vendorID = " +usbDevice.getVendorId());
        // A separate thread is used because onDeviceAttached blocks in UsbEngine.connect for the
        // whole session. The thread polls every 30 ms for the manager, then every 10 ms for
        // usbEngine.
        new Thread() {
            @Override
            public void run() {
                while (GeekGamer.instance.getConnectionManager() == null) SystemClock.sleep(30);
                while (GeekGamer.instance.getConnectionManager().usbEngine == null) SystemClock.sleep(10);
                GeekGamer.instance.getConnectionManager().usbEngine.onDeviceAttached(usbDevice);
            }
        }.start();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        UsbDevice device = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
        if(null == device){
            return;
        }
        // Devices with no product name, a name ending in HID, or a name listed in GameState are
        // ignored for every action, detach included.
        if(device.getProductName() == null || device.getProductName().endsWith("HID")
                || GameState.INSTANCE.isNameListed(device.getProductName())){
            return;
        }
        LogUtil.log(logTag, "onReceive: productId-> " + device.getProductId() +
                ", vendorID-> " + device.getVendorId() +
                ", devName-> " + device.getDeviceName());
        if (TextUtils.equals("com.android.example.USB_PERMISSION", action)) {
            // A grant starts a connection; a denial only logs.
            boolean usbPermission = intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false);
            LogUtil.log(logTag, "ACTION_USB_PERMISSION. granted = " + usbPermission);
            if (usbPermission) {
                LogUtil.log(logTag, "ACTION_USB_PERMISSION.");
                connectDevice(device);
            }
        } else if (TextUtils.equals(UsbManager.ACTION_USB_DEVICE_ATTACHED, action)) {
            LogUtil.log(logTag, "ACTION_USB_DEVICE_ATTACHED.");
            Log.d(logTag, "ACTION_USB_DEVICE_ATTACHED");
            connectDevice(device);
        } else if (TextUtils.equals(UsbManager.ACTION_USB_DEVICE_DETACHED, action)) {
            LogUtil.log(logTag, "ACTION_USB_DEVICE_DETACHED: productId-> " + device.getProductId());
            // Clearing hostMode ends UsbRunnable's loop and lets a later connect open a port
            // again.
            AppConfig.hostMode = false;
            AppConfig.usbConnected = false;
            if(GeekGamer.instance.getConnectionManager().usbEngine != null){
                // notify must be called while holding usbEngine's monitor. It wakes
                // UsbEngine.connect, which waits on that same object and then stops the reader and
                // closes the connection.
                synchronized (GeekGamer.instance.getConnectionManager().usbEngine) {
                    GeekGamer.instance.getConnectionManager().usbEngine.notify();
                }
                GeekGamer.instance.getConnectionManager().usbEngine.callback.onAccessoryDisconnected();
            }
        }
    }

}
