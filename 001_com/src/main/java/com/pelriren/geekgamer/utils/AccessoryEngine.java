/*
 * Manages a USB accessory link: it finds the first attached accessory, obtains permission, opens
 * it, and runs a reader thread and a heartbeat thread over one file descriptor. connect checks two
 * AppConfig flags. findAndRequestAccessory then either requests permission and waits on the
 * AccessoryEngine class monitor until PermissionReceiver answers, or starts readerTask at once.
 * readerTask opens the descriptor, sends a newline, marks the link connected, and reads up to 64
 * bytes at a time, handing each chunk to a single-thread executor that calls the callback. The
 * class monitor guards the static thread reference and the writes in write, writeAll and the
 * heartbeat. closeAccessory resets all link state.
 */
package com.pelriren.geekgamer.utils;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbAccessory;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;

import app.util.ReceiverRegistrar;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import app.keyboard.CommitLog;
import app.keyboard.HexUtil;
import app.keyboard.AppConfig;
import com.weltalia.library_base.common.LogUtil;

public class AccessoryEngine {
    private static final String logTag = "AccessoryEngine";
    private final Context context;

    public interface AccessoryCallback {
        void onAccessoryConnected(UsbAccessory acc, UsbDevice dev);
        void onAccessoryDisconnected();
        void onDataReceived(byte[] data);
    }

    private final AccessoryCallback callback;
    /**
     * Set only by the reader once the descriptor is open, and cleared in closeAccessory. While it
     * is false, write and writeAll drop their data.
     */
    private volatile boolean connected = false;
    /**
     * Static, so one reader thread is tracked across all instances. It is checked and set under
     * the class lock, and closeAccessory resets it to null so a later connect can start a new
     * reader.
     */
    private static Thread accessoryThread;
    /**
     * Shared stop flag for the reader loop and the heartbeat loop. It is set to false just before
     * each reader thread starts and to true by closeAccessory.
     */
    private final AtomicBoolean stopRequested = new AtomicBoolean(false);
    private UsbAccessory accessory = null;

    private ParcelFileDescriptor parcelFileDescriptor = null;
    private FileDescriptor fileDescriptor = null;
    private final UsbManager usbManager;
    private FileInputStream inputStream = null;
    private FileOutputStream outputStream = null;
    /**
     * Runs the data callbacks one at a time in arrival order, off the reader thread.
     */
    private ExecutorService executor = Executors.newSingleThreadExecutor();

    public AccessoryEngine(Context context, AccessoryCallback callback) {
        this.context = context;
        this.callback = callback;
        usbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        // Registered for the same action string that the permission PendingIntent broadcasts, so
        // the answer to requestPermission reaches PermissionReceiver.
        ReceiverRegistrar.registerReceiverCompat(context, new PermissionReceiver(), new IntentFilter("AOA_PERMISSION"));
    }

    @SuppressLint("WrongConstant")
    private void findAndRequestAccessory() {
        LogUtil.log(logTag, "connect: mUsbManager:" + usbManager);

        // getAccessoryList returns null when no accessory is attached; otherwise only the first
        // entry is used.
        UsbAccessory[] accessoryList = usbManager.getAccessoryList();
        LogUtil.log(logTag, "connect: accessoryList-> " + Arrays.toString(accessoryList));
        if (accessoryList != null) {

            accessory = accessoryList[0];
            LogUtil.log(logTag, "connect: mAccessory-> " + accessory);
            //Accessory捕获成功
            if (accessory != null) {
                // The class monitor both guards accessoryThread and serves as the wait/notify
                // channel shared with PermissionReceiver.
                synchronized (AccessoryEngine.class) {
                    if (!usbManager.hasPermission(accessory)) {
                        // Picks the PendingIntent flags by API level. On 34 and later it uses
                        // FLAG_MUTABLE plus FLAG_ALLOW_UNSAFE_IMPLICIT_INTENT, because the Intent
                        // names no component. On 31 to 33 it uses FLAG_MUTABLE alone, for example
                        // on API 33. Below 31 it uses FLAG_ONE_SHOT. Mutability lets the system
                        // add the permission result extras.
                        int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE
                                ? PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_ALLOW_UNSAFE_IMPLICIT_INTENT :
                                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : PendingIntent.FLAG_ONE_SHOT;
                        PendingIntent permissionIntent = PendingIntent.getBroadcast(context, 0,
                                new Intent("AOA_PERMISSION"), flags);
                        usbManager.requestPermission(accessory, permissionIntent);
                        // Block until PermissionReceiver reports the user's answer
                        try {
                            // wait releases the class monitor so PermissionReceiver can enter its
                            // synchronized block, and its notify wakes this thread. This path
                            // never starts the reader itself; the receiver starts it when
                            // permission was granted.
                            AccessoryEngine.class.wait();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    } else {
                        LogUtil.log(logTag, "connect: sAccessoryThread-> " + accessoryThread);
                        if (accessoryThread == null) {
                            // Clears a stop request left by an earlier closeAccessory; otherwise
                            // the new reader's loop would end at once.
                            stopRequested.set(false);
                            accessoryThread = new Thread(readerTask);
                            accessoryThread.start();
                        }
                    }
                }
            } else {
                LogUtil.log(logTag, "connect: accessory is null");
            }
        } else {
            LogUtil.log(logTag, "connect: accessoryList is null !!!");
        }

    }

    /**
     * Closes the streams and the descriptor, logging any failure, then resets the flags so both
     * loops stop and a later connect can start afresh. Each field is nulled only after its close
     * succeeds.
     */
    private void closeAccessory() {
        if (inputStream != null) {
            try {
                inputStream.close();
                inputStream = null;
            } catch (IOException e) {
                LogUtil.log(logTag, "Unable to closedelay InputStream");
            }
        }
        if (outputStream != null) {
            try {
                outputStream.close();
                outputStream = null;
            } catch (IOException e) {
                LogUtil.log(logTag, "Unable to closedelay OutputStream");
            }
        }
        if (parcelFileDescriptor != null) {
            try {
                parcelFileDescriptor.close();
                parcelFileDescriptor = null;
            } catch (IOException e) {
                LogUtil.log(logTag, "Unable to closedelay ParcelFD");
            }
        }
        connected = false;
        stopRequested.set(true);
        accessory = null;
        accessoryThread = null;
    }

    public void connect() {
        // Connecting is skipped while AppConfig.paused or accessoryBlocked is set, and nothing
        // here retries, so a later call is needed.
        if (AppConfig.paused) {
            return;
        }
        if (AppConfig.accessoryBlocked) {
            return;
        }

        findAndRequestAccessory();
    }

    @Override
    public String toString() {
        // Returns an empty string before an accessory is found or after closeAccessory.
        if (accessory == null) {
            return "";
        }
        return accessory.toString();
    }

    class PermissionReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            synchronized (AccessoryEngine.class) {
                // Runs on the broadcast thread. If permission was granted, it starts the reader
                // unless one is already tracked.
                if (usbManager.hasPermission(accessory)) {
                    if (accessoryThread == null) {
                        stopRequested.set(false);

                        accessoryThread = new Thread(readerTask);
                        accessoryThread.start();
                    }
                }
                // Wakes the thread waiting in findAndRequestAccessory whether or not permission
                // was granted.
                AccessoryEngine.class.notify();
            }
        }
    }

    public void write(byte[] arr) throws IOException {
        // Logging happens before the connection check, so data is logged even when it is then
        // dropped.
        if (AppConfig.logLevel == 1) {
            CommitLog.getInstance().writeLine("aoa send:" + HexUtil.toHexString(arr));
        }
        // Uses the same monitor as the heartbeat, so heartbeat newlines never interleave with this
        // write.
        synchronized (AccessoryEngine.class) {
            if (!connected || outputStream == null) {
                LogUtil.log(logTag, "accessory not connected");
                return;
            }
            outputStream.write(arr);
            outputStream.flush();
        }
    }

    public void writeAll(byte[][] bs) throws IOException {
        synchronized (AccessoryEngine.class) {
            if (!connected || outputStream == null) {
                LogUtil.log(logTag, "accessory not connected");
                return;
            }
            // Each chunk is flushed on its own. The lock is held for the whole batch, so no other
            // write or heartbeat falls between chunks.
            for (byte[] b : bs) {
                outputStream.write(b);
                outputStream.flush();
            }
        }
    }

    /**
     * Body of the reader thread: it opens the accessory, starts the heartbeat, and loops on reads
     * until a stop is requested or a read fails.
     */
    private final Runnable readerTask = new Runnable() {
        Thread heardThread;

        private void dispatchData(byte[] arr){
            callback.onDataReceived(arr);
        }

        /** Closes under the class lock and reports the disconnect, once per connection. */
        private void closeOnce(AtomicBoolean closed) {
            // compareAndSet lets only the first of the reader and the heartbeat to finish close
            // the link and call onAccessoryDisconnected; the second finds true and does nothing.
            if (closed.compareAndSet(false, true)) {
                synchronized (AccessoryEngine.class) {
                    closeAccessory();
                }
                callback.onAccessoryDisconnected();
            }
        }

        @Override
        public void run() {
            if (accessory == null) {
                 LogUtil.log(logTag, "could not open accessory");
                closeAccessory();
                return;
            }
            // Before opening the accessory, polls every 100 ms until AppConfig.paused is cleared.
            while (AppConfig.paused) {
                SystemClock.sleep(100);
            }
            try {
                parcelFileDescriptor = usbManager.openAccessory(accessory);
            } catch (Exception e) {
                e.printStackTrace();
                closeAccessory();
                return;
            }
            if (parcelFileDescriptor == null) {
                 LogUtil.log(logTag, "could not open mParcelFileDescriptor");
                closeAccessory();
                return;
            }

             LogUtil.log(logTag, "open connection");

            fileDescriptor = parcelFileDescriptor.getFileDescriptor();

            outputStream = new FileOutputStream(fileDescriptor);
            try {
                // A first newline is written before the link counts as connected. If it fails, the
                // accessory is closed and the reader exits without any callback.
                outputStream.write("\n".getBytes());
                outputStream.flush();

            } catch (Exception e) {
                e.printStackTrace();
                closeAccessory();
                return;
            }

            inputStream = new FileInputStream(fileDescriptor);

            connected = true;
            // One flag per connection, shared by the reader and its heartbeat, so each disconnect
            // is reported once.
            final AtomicBoolean closed = new AtomicBoolean(false);
            // Heartbeat thread: reports the connection, then writes a newline every 500 ms until stopped
            heardThread =new Thread(){
                @Override
                public void run() {
                     LogUtil.log(logTag, "Heard Thread. To notify connected.");
                    // The connect callback runs on the heartbeat thread and passes no UsbDevice,
                    // since this is an accessory link.
                    callback.onAccessoryConnected(accessory, null);
                    // Ends when stop is requested or a write fails. Whichever of this loop and
                    // the reader ends first closes and reports the disconnect.
                    while (!stopRequested.get()) {
                        try {
                             LogUtil.log(logTag, "Heard Thread. To send heard data.");
                            synchronized (AccessoryEngine.class) {
                                outputStream.write("\n".getBytes());
                                outputStream.flush();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            heardThread =null;
                            break;
                        }
                        // Sleeps outside the lock, so other writers can send between heartbeats.
                        SystemClock.sleep(500);
                    }
                    closeOnce(closed);
                }
            };
            heardThread.start();

            // Each read returns at most 64 bytes, and the count it returns sizes a fresh copy; for
            // example, 20 bytes read give a 20-byte array.
            byte[] buffer = new byte[64];
            int bytesReceived;

            while (!stopRequested.get()) {
                try {
                     LogUtil.log(logTag, "To wait and read data.");
                    bytesReceived = inputStream.read(buffer);
                    // The copy is needed because buffer is reused by the next read while the
                    // executor may still hold this chunk. At end of stream read returns -1, so
                    // this allocation throws and the catch ends the loop.
                    byte[] temp = new byte[bytesReceived];
                    System.arraycopy(buffer, 0, temp, 0, bytesReceived);
                    if (AppConfig.logLevel == 1) {
                        CommitLog.getInstance().writeLine("usb receiver:" + HexUtil.toHexString(temp));
                    }
                     LogUtil.log(logTag, "Receiver data: " + HexUtil.toHexString(temp));
                    // Handed to the executor so the reader goes straight back to reading.
                    executor.execute(()->dispatchData(temp));
                } catch (Exception e) {
                     LogUtil.log(logTag, "Receiver data Exception: " + e.getMessage());
                    break;
                }
            }
             LogUtil.log(logTag, "exiting reader thread");
            // The reader side of the once-only close; the heartbeat makes the same call when its
            // loop ends.
            closeOnce(closed);
        }

    };


}
