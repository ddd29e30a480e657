/*
 * Wraps a single file under a directory for byte-level reading and writing. The two-argument
 * constructor creates the directory and the file when they are missing, and leaves the File
 * reference null on any failure. openInput and openOutput wrap that file in buffered streams,
 * while readAll and writeBytes move bytes through streams that the caller passes in and must
 * close. close only drops the references and closes no stream.
 */
package app.keyboard;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class LocalFile {
    private File dir=null;
    private File file=null;
    /**
     * Takes the File as given without creating it or its directory; dir stays null.
     */
    public LocalFile(File f){
        file = f;
    }

    /**
     * 在本地存储上打开（或创建）一个目录及其子文件
     * 这些文件可以直接从InputStream对象读取，
     * 也可以写到OutStream对象
     * @param path
     *            文件路径（目录）
     * @param name
     *            文件名
     */
    public LocalFile(String path, String name) {
        File fpath = null;
        // With a null path or name both fields stay null, so later opens return null.
        if (path == null || name == null)
            return;

        fpath = new File(path);

        if (!fpath.exists()) {
            boolean mkdirs = fpath.mkdirs();
            System.out.println("mkdirs:" + mkdirs + "fpath:" + fpath.getAbsolutePath()+" mkdirs:"+ mkdirs);
            // If the directory cannot be created, dir stays null and the constructor returns with
            // file still null.
            if(mkdirs)
                dir = fpath;
        } else {
            dir = fpath;
        }

        if (dir == null)
            return;

        File tempFile = new File(dir, name);
        // createNewFile returns false if the file has appeared in the meantime, and then file
        // stays null; an existing file is reused as it is.
        if (!tempFile.exists()) {
            try {
                if (tempFile.createNewFile())
                    file = tempFile;
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            file = tempFile;
        }
    }

    /**
     * 获取持有数据的文件对象
     *
     * @return 如果成功创建/打开文件，返回File对象如果失败，则为null
     */
    public File getFile() {
        return file;
    }

    /**
     * 打开可以读取内部数据的数据流
     *
     * @return 返回新的对象BufferedInputStream适用于此数据流，或者如果有任何错误则为null
     */
    public InputStream openInput() {
        InputStream is = null;

        // Any exception, including one caused by a missing or null file, is printed and yields
        // null, so callers must check the result.
        try {
            is = new BufferedInputStream(new FileInputStream(file));
        } catch (Exception e) {
            e.printStackTrace();
            return null;

        }
        return is;
    }

    /**
     * 打开数据流以写入内部数据
     *
     * @return 返回新对象BufferedOutputStream适用于此数据流，或者如果有任何错误则为null
     */
    public OutputStream openOutput() {
        OutputStream os = null;

        try {
            // A FileOutputStream opened without append truncates the file, so writing replaces the
            // old contents; bytes reach the file only when the buffered stream is flushed or
            // closed.
            os = new BufferedOutputStream(new FileOutputStream(file));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return os;
    }


    /**
     * 从特定文件读取所有数据
     *
     * @param is
     *            文件读取对象
     * @return 字节数据
     * @throws IOException
     */
    public byte[] readAll(InputStream is) throws IOException {

        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] cache = new byte[1024];
        int len = -1;

        // With this 1024-byte buffer, read returns -1 at the end of the stream and never returns
        // 0, so the loop stops only at the end of the data; the input stream is left open.
        while ((len = is.read(cache)) > 0) {
            bos.write(cache, 0, len);
            bos.flush();
        }

        byte[] rst = bos.toByteArray();
        bos.close();
        return rst;
    }

    /**
     * 清除文件引用
     */

    public void close() {
        dir = null;
        file = null;
    }

    /**
     * 将字节向量的数据写入流
     *
     * @param os
     *            流对象
     * @param data
     *            数据字节
     * @param len
     *            需要写的数据大小
     */
    public void writeBytes(OutputStream os, byte[] data, int len) {
        try {
            // Writes the first len bytes of data; an IOException is printed and not passed on to
            // the caller.
            os.write(data, 0, len);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
