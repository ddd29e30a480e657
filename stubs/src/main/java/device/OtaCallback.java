package device;

/**
 * Part of the stand-in for the BLE library: the type its connection object
 * (cn.com.heaton.blelibrary.ble.a_2) is kept under for OTA: the connected device, whose address
 * and name app.home.OtaDownloader hands to the firmware upload.
 */
public interface OtaCallback {
    String getAddress();

    String getName();
}
