/*
 * Writes a byte array to a named file in a directory through LocalFile, which creates both when
 * missing; closing the buffered stream flushes the data.
 */
package app.keyboard;

import java.io.IOException;
import java.io.OutputStream;

public class FileSaver {
    public static void writeBytesToFile(byte[] data, String path, String name) throws IOException {
        LocalFile file = new LocalFile(path, name);
        OutputStream out = file.openOutput();
        file.writeBytes(out, data, data.length);
        out.close();
        file.close();
    }
}
