package callback;

/**
 * Part of the stand-in for the BLE library's callbacks (see cn.com.heaton.blelibrary.ble.a_2):
 * receives each frame the connected device sends.
 */
public interface ConnectCallback {
    void onReceive(byte[] data);
}
