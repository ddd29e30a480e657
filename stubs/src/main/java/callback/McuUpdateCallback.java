package callback;

/**
 * Part of the stand-in for the BLE library's callbacks (see cn.com.heaton.blelibrary.ble.a_2):
 * receives each frame the device sends while its MCU is upgraded.
 */
public interface McuUpdateCallback {
    void onChange(byte[] payload);
}
