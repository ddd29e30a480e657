package device;

/**
 * Part of the stand-in for the BLE library: the type its connection object
 * (cn.com.heaton.blelibrary.ble.a_2) is kept under for OTA. Callers use no members.
 */
public interface OtaCallback {
}
