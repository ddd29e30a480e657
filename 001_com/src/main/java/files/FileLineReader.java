package files;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * File helpers: deleting a file or a whole directory tree, and reading a text file line by line.
 */
public class FileLineReader {

    /**
     * Deletes a file, or a directory together with everything in it.
     */
    public static void delete(File file) {
        deleteDir(file);
    }

    /**
     * Deletes a file or a directory tree. Returns false as soon as one entry cannot be deleted.
     */
    public static boolean deleteDir(File dir) {
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                if (!deleteDir(child)) {
                    return false;
                }
            }
        }
        return dir.delete();
    }

    /**
     * Returns the lines of a text file. A file that cannot be read gives the lines read so far.
     */
    public static List<String> readFileByLine(String path) {
        List<String> lines = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new FileReader(path))) {
            String line;
            while ((line = reader.readLine()) != null) {
                lines.add(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return lines;
    }
}
