package limits;

/**
 * The room the device has for one key map's key data: each key takes 7 bytes, or 11 with its
 * extra values (ConfigJNIParser counts them so).
 */
public class KeyLimits {
    public static int maxKeyDataLength() {
        return 1024;
    }
}
