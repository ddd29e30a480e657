package app.keyboard;

/**
 * Builds and inspects byte frames that start with 165 (0xA5). In complete frames byte 1 equals the
 * total length including a trailing checksum byte. Shorter ones, such as frame86 (8 bytes, length
 * 9), reach that length through appendChecksum.
 */
public class FrameCodec {

    /**
     * The last byte here is the checksum: 165+5+178+1 = 349, and 349 & 0xFF = 93.
     */
    public static final byte[] frameB2Arg1 = new byte[]{(byte) 165, 5, (byte) 178, 1, (byte) 93};
    public static final byte[] frameB2Arg0 = new byte[]{(byte) 165, 5, (byte) 178, 0, (byte) 92};
    public static final byte[] singleZero = new byte[]{0};
    public static final byte[] frame86 = new byte[]{(byte) 165, 9, (byte) 134, 0, 0, 0, 0, 0};
    public static final byte[] frame80 = new byte[]{(byte) 165, 4, (byte) 128, (byte) 41};
    public static final byte[] frameD0 = new byte[]{(byte) 165, 4, (byte) 208, (byte) 121};
    public static final byte[] frameE3 = new byte[]{(byte) 165, 4, (byte) 227, (byte) 140};
    public static final byte[] frameE3Arg1 = new byte[]{(byte) 165, 5, (byte) 227, 1, (byte) 142};
    public static final byte[] frameE3Arg2 = new byte[]{(byte) 165, 5, (byte) 227, 2, (byte) 143};
    public static final byte[] frameE1 = new byte[]{(byte) 165, 4, (byte) 225, (byte) 138};
    public static final byte[] frameE1Len6 = new byte[]{(byte) 165, 6, (byte) 225, 0, 0};
    public static final byte[] frameE1Len7 = new byte[]{(byte) 165, 7, (byte) 225, 0, 0, 0};
    public static final byte[] frameB4Arg1 = new byte[]{(byte) 165, 5, (byte) 180, 1, (byte) 95};
    public static final byte[] frameB7 = new byte[]{(byte) 165, 4, (byte) 183, 96};
    public static final byte[] frameB6 = new byte[]{(byte) 165, 4, (byte) 182, 95};
    public static final byte[] frameB6Arg0 = new byte[]{(byte) 165, 6, (byte) 182, 0, 0};
    public static final byte[] frameB6Arg1 = new byte[]{(byte) 165, 6, (byte) 182, 0, 1};
    public static final byte[] sixZeroBytes = new byte[6];
    public static final byte[] frameB7Arg0 = new byte[]{(byte) 165, 5, (byte) 183, 0};
    public static final byte[] frameB8 = new byte[]{(byte) 165, 20, (byte) 184, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    public static final byte[] frameB8Long = new byte[]{(byte) 165, 34, (byte) 184, 1, 1, 1, 30, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    public static final byte[] frame05Arg0 = new byte[]{(byte) 165, 5, 5, 0, (byte) 175};
    public static final byte[] frame05Arg3 = new byte[]{(byte) 165, 5, 5, 3, (byte) 178};
    public static final byte[] frame06Header = new byte[]{(byte) 165, 20, 6};
    public static final byte[] frame23 = new byte[]{(byte) 165, 9, 35, 0, 0, 0, 0, 0};
    public static final byte[] emptyFrame = new byte[0];
    public static final byte[] frame0B = new byte[]{(byte) 165, 4, 11, (byte) 180};
    public static byte[] frame88 = new byte[]{(byte) 165, 4, (byte) 136, 49};
    /** Start of an OTA: type 0x81 (a value chosen here; the code names none), checksum 42. */
    public static final byte[] startOtaFrame = new byte[]{(byte) 165, 4, (byte) 129, 42};
    /** Switch to the sub BT for its upgrade: type 0x8B (chosen here), checksum added by the sender. */
    public static final byte[] subBtFrame = new byte[]{(byte) 165, 4, (byte) 139};
    public static final byte[] frameB3 = new byte[]{(byte) 165, 4, (byte) 179, 92};
    public static final byte[] frameE2 = new byte[]{(byte) 165, 4, (byte) 226, (byte) 139};
    public static final byte[] frame05Arg4 = new byte[]{(byte) 165, 5, 5, 4, (byte) 179};
    public static final byte[] frame05Arg84 = new byte[]{(byte) 165, 5, 5, (byte) 132};
    public static final byte[] frameE5 = new byte[]{(byte) 165, 5, (byte) 229, (byte) 128};
    public static final byte[] frameE4 = new byte[]{(byte) 165, 4, (byte) 228, (byte) 141};
    public static final byte[] frameF0Arg1 = new byte[]{(byte) 165, 5, (byte) 240, 1, (byte) 155};
    public static final byte[] frameF0Arg0 = new byte[]{(byte) 165, 5, (byte) 240, 0, (byte) 154};
    public static final byte[] frameF0 = new byte[]{(byte) 165, 4, (byte) 240, (byte) 153};
    public static final byte[] frameD2 = new byte[]{(byte) 165, 5, (byte) 210, 0, 0};
    /** BLE mode bits (bit 0 mouse mode, bit 4 projection) in byte 3; the checksum is appended. */
    public static final byte[] SET_BLE_MODE = new byte[]{(byte) 165, 5, (byte) 185, 0};
    /** Ends the link so the device comes back in its new BLE mode: 165+4+186 = 355, 355 & 0xFF = 99. */
    public static final byte[] SET_BLE_MODE_CLOSE = new byte[]{(byte) 165, 4, (byte) 186, 99};

    /** Single handle held in the left (1) or right (2) hand. */
    public static final byte[] HAND_LEFT = new byte[]{(byte) 165, 5, (byte) 181, 1, (byte) 96};
    public static final byte[] HAND_RIGHT = new byte[]{(byte) 165, 5, (byte) 181, 2, (byte) 97};
    /** Sleep on, off, and the query of its state. */
    public static final byte[] SLEEP_ON = new byte[]{(byte) 165, 5, (byte) 187, 1, (byte) 102};
    public static final byte[] SLEEP_OFF = new byte[]{(byte) 165, 5, (byte) 187, 0, (byte) 101};
    public static final byte[] SLEEP_QUERY = new byte[]{(byte) 165, 4, (byte) 187, (byte) 100};
    /** Ends the device's upgrade mode (the end frame of an MCU flash). */
    public static final byte[] OTA_EXIT = frame88;
    /** Asks a USB-connected device to turn its Bluetooth on. */
    public static final byte[] OPEN_BLUETOOTH = frameB2Arg1;
    /** Clears the key map stored on the device. */
    public static final byte[] clearFrame = frameD0;
    /** The two commands (type, step) that send a JieLi device's MCU into its upgrade mode; see buildFrame. */
    public static final byte[] MCU_UPGRADE_STEP1 = new byte[]{0x24, 1};
    public static final byte[] MCU_UPGRADE_STEP2 = new byte[]{0x24, 2};

    /** A whole frame around a command (type, data...): 0xA5, length, the command, checksum. */
    public static byte[] buildFrame(byte[] command) {
        byte[] frame = new byte[command.length + 2];
        frame[0] = (byte) 165;
        frame[1] = (byte) (command.length + 3);
        System.arraycopy(command, 0, frame, 2, command.length);
        return appendChecksum(frame);
    }

    /**
     * Returns a new array one byte longer that ends with the low 8 bits of the unsigned sum of
     * every input byte; the input is not modified. Example: {165, 4, 128} sums to 297, so 41 is
     * appended, giving frame80. Empty input yields {0}, and null throws.
     */
    public static byte[] appendChecksum(byte[] frame) {
        byte[] result = new byte[frame.length + 1];
        System.arraycopy(frame, 0, result, 0, frame.length);
        int sum = 0;
        for (byte b : frame) {
            // The mask reads each byte as 0..255; without it 165 would add -91.
            sum += b & 0xFF;
        }
        result[frame.length] = (byte) (sum & 0xFF);
        return result;
    }

    /**
     * Reads only an 18-byte frame with 2 at index 2. Bytes 6, 5, 4 and 3 hold bits 1-8, 9-16,
     * 17-24 and 25-32, each scanned from its least significant bit. Returns the 1-based number of
     * the first set bit, or 0 for a rejected frame or no set bit. Example: frame[6] = 0 and
     * frame[5] = 0x04 give 9 + 2 = 11.
     */
    public static int findSetBitIndex(byte[] frame) {
        if (frame == null || frame.length != 18 || (frame[2] & 0xFF) != 2) {
            return 0;
        }
        int offset = 1;
        for (int i = 0; i < 8; i++) {
            if (bitAt(frame[6], i) > 0) {
                return offset + i;
            }
        }
        offset = 9;
        for (int i = 0; i < 8; i++) {
            if (bitAt(frame[5], i) > 0) {
                return offset + i;
            }
        }
        offset = 17;
        for (int i = 0; i < 8; i++) {
            if (bitAt(frame[4], i) > 0) {
                return offset + i;
            }
        }
        offset = 25;
        for (int i = 0; i < 8; i++) {
            if (bitAt(frame[3], i) > 0) {
                return offset + i;
            }
        }
        return 0;
    }

    private static int bitAt(byte b, int bit) {
        // Gives 1 when the bit is set, else 0; bit must be 0..7.
        return (b & 0xFF & (1 << bit)) == 0 ? 0 : 1;
    }

    /**
     * Uses the same frame check as findSetBitIndex. Byte 16 maps 1 to 0 and 0 to 1; any other
     * value, or a rejected frame, gives -1.
     */
    public static int parseStatus(byte[] frame) {
        if (frame == null || frame.length != 18 || (frame[2] & 0xFF) != 2) {
            return -1;
        }
        if ((frame[16] & 0xFF) == 1) {
            return 0;
        }
        return (frame[16] & 0xFF) == 0 ? 1 : -1;
    }
}
