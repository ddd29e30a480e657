/*
 * Runs a USB host-mode session with a HID device. connect finds a HID interface with IN and OUT
 * endpoints, opens and claims it, starts a UsbRunnable reader thread, reports the connection, and
 * then waits on this object's monitor until notified. Once woken, it stops the reader, cancels the
 * pending request, joins the thread and closes the connection. The reader loops on asyncReceive,
 * which queues a UsbRequest on the IN endpoint and waits for it. Each trimmed packet goes to the
 * callback on a single-thread executor. Writes go out by bulkTransfer on the OUT endpoint under
 * the class lock.
 */
package com.pelriren.geekgamer.utils;

import android.content.Context;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.hardware.usb.UsbRequest;
import android.os.SystemClock;

import app.util.UsbUtil;

import java.nio.ByteBuffer;
import java.util.Vector;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.weltalia.library_base.common.LogUtil;

import app.keyboard.HexUtil;
import app.keyboard.AppConfig;

public class UsbEngine {

    public final String logTag = "UsbEngine";

    /**
     * The current reader. Clearing its running flag stops the loop, and disconnect drops the
     * reference.
     */
    private UsbRunnable receiver = null;
    public UsbEngine(Context context, AccessoryEngine.AccessoryCallback callback){
        this.context = context;
        this.callback = callback;
        usbManager = (UsbManager) this.context.getSystemService(Context.USB_SERVICE);
        UsbUtil.getInstance().registerUsbReceiver(this.context);
    }

    public UsbManager usbManager;
    public UsbDeviceConnection usbConnection;
    public UsbDevice device;
    public UsbInterface usbInterface;
    public UsbEndpoint usbEndpointIn = null;
    public UsbEndpoint usbEndpointOut = null;
    /**
     * Reused across asyncReceive calls. It is created lazily and set back to null when the reader
     * exits or when initialize fails.
     */
    public UsbRequest usbRequest;
    public Context context;
    public AccessoryEngine.AccessoryCallback callback;
    public Thread readerThread;
    ExecutorService executor = Executors.newSingleThreadExecutor();

    private boolean openPort(final UsbManager usbManager, final UsbDevice device) {
        // Find interface and in/out endpoint
        this.usbInterface = null;

        // Interfaces are scanned from the last index down, so when several qualify, the
        // highest-numbered one is used.
        for (int ii = device.getInterfaceCount() - 1; ii >= 0 ; ii--) {
            UsbInterface usbInterface = device.getInterface(ii);
            LogUtil.log(logTag, "openPort: " + ii + ", class = " + usbInterface.getInterfaceClass()
                    + ", protocol = " + usbInterface.getInterfaceProtocol()
                    + ", subClass = " + usbInterface.getInterfaceSubclass()
                    + ", getName = " + usbInterface.getName()
                    + ", describeContents = " + usbInterface.describeContents()
                    + ", getAlternateSetting = " + usbInterface.getAlternateSetting());
            // Only HID interfaces with subclass 0 and protocol 0 qualify, such as class 3/0/0.
            // Boot-interface HID devices with subclass 1 are skipped.
            if (usbInterface.getInterfaceClass() == UsbConstants.USB_CLASS_HID
                    && usbInterface.getInterfaceSubclass() == 0
                    && usbInterface.getInterfaceProtocol() == 0) {
                // Endpoints are reset for each candidate, so one interface's endpoints are never
                // paired with another's. Within an interface, the last IN and last OUT endpoints
                // listed are kept.
                usbEndpointIn = null;
                usbEndpointOut = null;
                for (int ei = 0; ei < usbInterface.getEndpointCount(); ei++) {
                    UsbEndpoint usbEndpoint = usbInterface.getEndpoint(ei);
                    LogUtil.log(logTag, "openPort: " + ei + ", " + usbEndpoint.toString());
                    if (usbEndpoint.getDirection() == UsbConstants.USB_DIR_IN) {
                        usbEndpointIn = usbEndpoint;
                        LogUtil.log(logTag, "openPort: usbEndpointIn exist");
                    } else if (usbEndpoint.getDirection() == UsbConstants.USB_DIR_OUT) {
                        usbEndpointOut = usbEndpoint;
                        LogUtil.log(logTag, "openPort: usbEndpointOut exist");
                    }
                }
                if (usbEndpointIn != null && usbEndpointOut != null) {
                    this.usbInterface = usbInterface;
                    LogUtil.log(logTag, "openPort: get interface and in/out endpoint success.");
                    break;
                }
            }
        }
        // usbInterface is assigned only when both endpoints were found, so a null interface also
        // covers the missing-endpoint case.
        if (usbInterface == null || (usbEndpointIn == null && usbEndpointOut == null)) {
            LogUtil.log(logTag, "openPort: get interface or in/out endpoint failed !!!");
            return false;
        }

        if (UsbUtil.getInstance().hasPermission(usbManager, device)) {
            this.usbConnection = usbManager.openDevice(device);
            if (this.usbConnection == null) {
                LogUtil.log(logTag, "openPort: openDevice failed !!!");
                return false;
            }
            // Passing true forces the claim by detaching any kernel driver bound to the interface.
            // On failure the connection is closed rather than left open.
            if (!this.usbConnection.claimInterface(usbInterface, true)) {
                this.usbConnection.close();
                LogUtil.log(logTag, "openPort: claimInterface failed !!!");
                return false;
            }
        } else {
            LogUtil.log(logTag, "openPort: no permission !!!");
        }
        return true;
    }

    /** 异步接收 **/
    public int asyncReceive(byte[] receive) {

        int responseLength = usbEndpointOut.getMaxPacketSize();
        // The IN endpoint's packet size bounds each queued read.
        int bufLen = usbEndpointIn.getMaxPacketSize();
        LogUtil.log(logTag, "AsyncReceiveMessage: outMax = " + responseLength);
        LogUtil.log(logTag, "AsyncReceiveMessage: inMax = " + bufLen);
        // One IN packet fits the buffer, which is at least as long as receive, because the full
        // length of receive is copied out.
        ByteBuffer byteBuffer = ByteBuffer.allocate(Math.max(bufLen, receive.length));

        // Retry counter shared by the initialize and queue loops
        int cnt = 0;
        if (usbRequest == null) {
            usbRequest = new UsbRequest();
            // initialize is tried up to seven times, 20 ms apart. After the seventh failure
            // usbRequest is cleared, so the next call starts over.
            while (!usbRequest.initialize(usbConnection, usbEndpointIn)) {
                cnt++;
                if (cnt > 6) {
                    LogUtil.log(logTag, "AsyncReceiveMessage: usbRequest.initialize timeout !!!");
                    usbRequest = null;
                    return -1;
                }
                SystemClock.sleep(20);
            }
        }
        // The queue loop keeps counting from where the initialize loop stopped. With no initialize
        // failures, -1 comes after eleven failed queue attempts; after three initialize failures,
        // it comes after eight.
        while (!usbRequest.queue(byteBuffer, bufLen)) {
            cnt++;
            if (cnt > 10) {
                LogUtil.log(logTag, "AsyncReceiveMessage: usbRequest.queue timeout !!!");
                return -1;
            }
            SystemClock.sleep(20);
        }
        LogUtil.log(logTag, "AsyncReceiveMessage: now to usbConnection.requestWait.");
        // requestWait blocks until a queued request on this connection completes or is cancelled;
        // connect cancels the request to release it when the session ends.
        usbConnection.requestWait();
        LogUtil.log(logTag, "AsyncReceiveMessage: After requestWait.");
        byte[] retArray = byteBuffer.array();
        // The buffer is new on each call, so any bytes past what arrived are zero.
        System.arraycopy(retArray, 0, receive, 0, receive.length);
        return 0;
    }

    public void connect(UsbDevice usbDevice) {
        LogUtil.log(logTag, "connect: Enter.");
        if (usbDevice != null) {
            // Without permission, only a request is made; a later call is needed once permission
            // is granted.
            if (!UsbUtil.getInstance().hasPermission(usbManager, usbDevice)) {
                UsbUtil.getInstance().requestUsbPermission(usbManager, usbDevice, context);
                LogUtil.log(logTag, "connect: No permission, now to request. productId =  " + usbDevice.getProductId());
            } else if (!AppConfig.hostMode) {
                boolean result = openPort(usbManager, usbDevice);
                LogUtil.log(logTag, "connect: openPort-> " + result);
                if (result) {
                    AppConfig.hostMode = true;
                    AppConfig.usbConnected = true;
                    device = usbDevice;
                    receiver = new UsbRunnable();
                    readerThread = new Thread(receiver);
                    readerThread.start();
                    LogUtil.log(logTag, "connect: RWThread started.");
                    // Polls every 5 ms until the reader is alive, then waits 10 ms more before
                    // reporting the connection.
                    while(!readerThread.isAlive()){
                        SystemClock.sleep(5);
                    }
                    SystemClock.sleep(10);
                    LogUtil.log(logTag, "connect: RWThread isAlive, now to callback.onConnectionEstablished.");
                    callback.onAccessoryConnected(null, usbDevice);

                    LogUtil.log(logTag, "connect: execute write.");
                    // Block until notified (e.g. on device detach)
                    synchronized (this) {
                        try {
                            wait();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                    // Shutdown order: clear running, cancel the pending request to release
                    // requestWait, join the reader, then close the request and the connection, so
                    // the request is never closed while the reader waits on it.
                    if(receiver != null)
                        receiver.running = false;
                    // Copied to a local because the reader sets usbRequest to null as it exits.
                    UsbRequest request = usbRequest;
                    if (request != null)
                        request.cancel();
                    try {
                        readerThread.join();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    if (request != null)
                        request.close();
                    closeConnection();

                } else {
                    LogUtil.log(logTag, "connect: openPort failed !!!");
                }
            } else {
                LogUtil.log(logTag, "connect: !!! VariableData.isHostMode = " + AppConfig.hostMode);
            }
        } else {
            LogUtil.log(logTag, "connect: device is null !!!");
        }
        LogUtil.log(logTag, "connect: Exit.");
    }

    /** Releases the interface and closes the USB connection, if one is open. */
    private void closeConnection() {
        if(usbConnection != null){
            if(usbInterface!=null)
                usbConnection.releaseInterface(usbInterface);
            usbConnection.close();
            usbInterface=null;
            usbConnection=null;
        }
    }

    public void disconnect() {
        // Clearing hostMode also ends the reader loop, which checks AppConfig.hostMode on each
        // pass.
        AppConfig.hostMode = false;
        AppConfig.usbConnected = false;
        if(receiver != null)
            receiver.running = false;
        receiver = null;
    }

    public void onDeviceAttached(UsbDevice device1) {
        // Attach events are ignored while AppConfig.paused is set.
        if (AppConfig.paused) {
            return;
        }

        connect(device1);
    }

    public Vector<UsbDevice> getAttachedDevices() {
        return UsbUtil.getInstance().getUsbDevices(usbManager);
    }

    public int sendPackages(byte[][] command) {
        // Shares the class lock with sendPackage, so packets from different callers do not
        // interleave.
        synchronized (UsbEngine.class) {
            int length = 0;
            for (byte[] bytes : command) {
                LogUtil.log(logTag, "sendMultiPackage: " + HexUtil.toHexString(bytes));
                // Each packet must go out in full within 500 ms. A short or failed transfer stops
                // the batch, and its count is returned. For example, three 64-byte packets that
                // all send return 64; if the second returns -1, the third is skipped and -1 is
                // returned. An empty command returns 0.
                length = (usbConnection.bulkTransfer(usbEndpointOut, bytes, bytes.length, 500));
                if (length != bytes.length) {
                    break;
                }
                SystemClock.sleep(20);
            }
            return length;
        }
    }

    public int sendPackage(byte[] message) {
        LogUtil.log(logTag, "sendPackage " + HexUtil.toHexString(message));
        synchronized (UsbEngine.class) {
            int length = (usbConnection.bulkTransfer(usbEndpointOut, message, message.length, 500));

            // A 20 ms pause after each packet, still under the lock, spaces out consecutive sends.
            SystemClock.sleep(20);
            return length;
        }
    }

    class UsbRunnable implements Runnable{
        public volatile boolean running = true;
        @Override
        public void run() {
            // While paused, polls every 100 ms before reading.
            while (AppConfig.paused) {
                SystemClock.sleep(100);
            }

            // A 64-byte buffer reused for every packet; asyncReceive overwrites all of it.
            byte[] receive = new byte[64];
            while (running && AppConfig.hostMode){
                LogUtil.log(logTag, "AsyncReceiveMessage 遍历执行中");
                int receStatus = asyncReceive(receive);
                LogUtil.log(logTag, "AsyncReceiveMessage status = " + receStatus);
                // On -1 the loop retries at once; it ends only when running or hostMode turns
                // false.
                if (receStatus == -1){
                    LogUtil.log(logTag, "AsyncReceiveMessage 接收数据出现异常");
                    continue;
                }

                // The second byte holds the packet length
                int length = receive[1] & 0xFF;

                // For example, receive[1] of 0x08 copies bytes 0 to 7. A value of 0x90 gives 144,
                // which is past the 64-byte buffer, so arraycopy throws and the session is torn
                // down below.
                byte[] res = new byte[length];
                try{
                    System.arraycopy(receive, 0, res, 0, length);
                }catch (Exception e){
                    // Closes the connection, clears the flags and reports a disconnect. Because
                    // hostMode is now false, the continue then ends the loop.
                    closeConnection();
                    disconnect();
                    if(callback!=null)
                        callback.onAccessoryDisconnected();
                    continue;
                }
                LogUtil.log(logTag, "AsyncReceiveMessage接收的数组 转化后为 " + HexUtil.toHexString(res));
                // res is a fresh array per packet, so the executor can still use it while receive
                // is overwritten.
                executor.execute(()->dispatchData(res));
            }
            // Cleared so the next session creates a new UsbRequest for its own connection.
            usbRequest = null;
            LogUtil.log(logTag, "UsbRunnable: Exit.");
        }

        private void dispatchData(byte[] res) {
            callback.onDataReceived(res);
        }
    }
}
