package cn.com.heaton.blelibrary.ble;

import callback.ConnectCallback;
import callback.McuUpdateCallback;

/**
 * Stand-in for the heaton BLE library's connection manager (obfuscated name kept as the callers
 * use it). The app's own BLE service (BlueToothManagerService) owns the link: it hands each
 * received frame to deliver(), writes frames for write() and closes a link by address through the
 * given closer. i() holds the frame listeners the OTA code sets.
 */
public class a_2<T> {
    public interface Closer {
        void close(String address);
    }

    public interface Writer {
        /** One frame to the device; false when no link is up or the write failed. */
        boolean write(byte[] frame);
    }

    private final Closer closer;
    private final Writer writer;
    private final Listeners listeners = new Listeners();
    private volatile boolean paused;

    public a_2(Closer closer, Writer writer) {
        this.closer = closer;
        this.writer = writer;
    }

    /** Writes one frame to the connected device. */
    public boolean write(byte[] frame) {
        return writer.write(frame);
    }

    /** Closes the link to this address. */
    public void g(String address) {
        closer.close(address);
    }

    /** Stops handing frames to the listeners until i().P(). */
    public void pause() {
        paused = true;
    }

    public Listeners i() {
        return listeners;
    }

    public void deliver(byte[] data) {
        if (paused || data == null) {
            return;
        }
        McuUpdateCallback mcu = listeners.mcu;
        ConnectCallback connect = listeners.connect;
        if (mcu != null) {
            mcu.onChange(data);
        }
        if (connect != null) {
            connect.onReceive(data);
        }
    }

    public class Listeners {
        private volatile McuUpdateCallback mcu;
        private volatile ConnectCallback connect;

        public void N(McuUpdateCallback callback) {
            mcu = callback;
        }

        public void O(ConnectCallback callback) {
            connect = callback;
        }

        /** Hands frames to the listeners again after pause(). */
        public void P() {
            paused = false;
        }
    }
}
