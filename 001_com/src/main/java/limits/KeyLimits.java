package limits;

/**
 * The most key data a config may carry: 7 bytes per key, 11 with R or D (see
 * ConfigJNIParser.exceedsKeyLimit). The device keeps this much.
 */
public class KeyLimits {
    public static int maxKeyDataLength() {
        return 1024;
    }
}
