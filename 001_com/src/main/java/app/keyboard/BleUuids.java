/*
 * Holds fixed tables of Bluetooth LE UUIDs, grouped as service, notify and write lists in a main
 * set and an alternate set, together with six device name prefixes and a helper for the app's
 * files directory. The three main lists have three entries each. The alternate lists have three,
 * two and three entries, so code that pairs them by index cannot assume equal lengths.
 */
package app.keyboard;

import android.content.Context;

import java.util.UUID;

public class BleUuids {
    /**
     * UUID.fromString parses every literal when the class is first loaded, so a malformed string
     * here would make that class initialization fail.
     */
    public static final UUID[] SERVICE_UUIDS = {
            UUID.fromString("00000000-0000-1000-8000-00805f9b34fb"),
            UUID.fromString("00003700-0000-0000-694C-2E7261736543"),
            UUID.fromString("0000180d-0000-1000-8000-00805f9b34fb")
    };
    public static final UUID[] NOTIFY_UUIDS = {
            UUID.fromString("0000ffe1-0000-1000-8000-00805f9b34fb"),
            UUID.fromString("00003701-0000-0000-694C-2E7261736543"),
            UUID.fromString("00002a39-0000-1000-8000-00805f9b34fb")
    };
    public static final UUID[] WRITE_UUIDS = {
            UUID.fromString("0000ffe2-0000-1000-8000-00805f9b34fb"),
            UUID.fromString("00003702-0000-0000-694C-2E7261736543"),
            UUID.fromString("00002a37-0000-1000-8000-00805f9b34fb")
    };
    public static final UUID[] SERVICE_UUIDS_ALT = {
            UUID.fromString("f000ffc0-0451-4000-b000-000000000000"),
            UUID.fromString("0000ae00-0000-1000-8000-00805f9b34fb"),
            UUID.fromString("00000000-0000-1000-8000-00805f9b34fb")
    };
    public static final UUID[] NOTIFY_UUIDS_ALT = {
            UUID.fromString("f000ffc2-0451-4000-b000-000000000000"),
            UUID.fromString("0000ae02-0000-1000-8000-00805f9b34fb")
    };
    public static final UUID[] WRITE_UUIDS_ALT = {
            UUID.fromString("f000ffc1-0451-4000-b000-000000000000"),
            UUID.fromString("0000fff5-0000-1000-8000-00805f9b34fb"),
            UUID.fromString("0000ae01-0000-1000-8000-00805f9b34fb")
    };
    public static final String[] DEVICE_NAME_PREFIXES = {"CJ007", "ZW", "ZN", "CH", "mingpin", "ZJ"};

    private static boolean initialized = false;

    /**
     * Returns the absolute path of the app's private files directory, which needs no storage
     * permission to use.
     */
    public static String getFilesPath(Context context) {
        return context.getFilesDir().getAbsolutePath();
    }
}
