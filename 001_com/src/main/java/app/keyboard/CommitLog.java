/*
 * Keeps one process-wide log file that lines are written to and later read back whole. getInstance
 * creates the single instance lazily while holding the class lock. The constructor opens the file
 * for writing, which empties any earlier contents, so each process starts a fresh log. writeLine
 * adds UTF-8 text plus a newline, and readAll closes the writer before reading the file back in 1
 * KB chunks.
 */
package app.keyboard;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class CommitLog {

    private static CommitLog commitLog = null;

    private FileOutputStream fileOutputStream;

    private CommitLog(){
        File file = new File("/data/data/com.example.keymapper.commitlog/commit.txt");
        try {
            fileOutputStream = new FileOutputStream(file);

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }

    public static CommitLog getInstance(){
        synchronized (CommitLog.class){
            if(commitLog == null){
                commitLog = new CommitLog();
            }
        }
        return commitLog;
    }

    public void writeLine(String line){
        try {
            // Both writes go straight to the unbuffered file stream, so each line reaches the OS
            // without a flush; any encoding or I/O error is printed and that line is lost.
            fileOutputStream.write(line.getBytes("utf-8"));
            fileOutputStream.write("\n".getBytes());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public byte[] readAll(){
        FileInputStream fileInputStream = null;
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] cache = new byte[1024];
        int len = -1;

        try {
            // The writer is closed before the file is read back
            fileOutputStream.close();
            fileInputStream = new FileInputStream(new File("/data/data/com.example.keymapper.commitlog/commit.txt"));
            while ((len = fileInputStream.read(cache)) != -1) {
                bos.write(cache, 0, len);
                bos.flush();
            }
            fileInputStream.close();
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        // If reading fails part way, the bytes collected so far are still returned; an empty array
        // means nothing was read.
        byte[] rst = bos.toByteArray();
        try {
            bos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return rst;
    }

}
