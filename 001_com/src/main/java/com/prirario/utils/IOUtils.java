/*
 * Wraps one target File with helpers that open buffered streams on it, write part of a byte array
 * and read a whole stream into memory. The two-argument constructor creates the directory and an
 * empty file when they are missing, and leaves the target null if either step fails. A caller
 * opens a stream, writes or reads, closes the stream itself and then calls release.
 */
package com.prirario.utils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class IOUtils {
    private File mPath = null;
    private File mFilename = null;

    public IOUtils(File filename) {
        mFilename = filename;
    }

    /**
     * A null path or filename leaves both fields null. mPath is set only when the directory
     * already exists or mkdirs succeeds; otherwise the early return keeps mFilename null.
     */
    public IOUtils(String path, String filename) {
        if (path == null || filename == null) {
            return;
        }

        File tpath = new File(path);
        if (tpath.exists() == false) {
            if (tpath.mkdirs()) {
                mPath = tpath;
            }
        } else {
            mPath = tpath;
        }

        if (mPath == null) {
            return;
        }

        // An existing file is reused untouched. A new file is kept only when createNewFile returns
        // true; a false result or an IOException leaves mFilename null.
        File f = new File(mPath, filename);
        if (f.exists() == true) {
            mFilename = f;
        } else {
            try {
                boolean newFile = f.createNewFile();
                System.out.println("newFile:" + newFile);
                if (newFile) {
                    mFilename = f;
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public File getFile() {
        return mFilename;
    }

    public File[] getFileList() {
        if (mFilename == null) {
            return null;
        }
        return mFilename.listFiles();
    }

    /**
     * Any failure to open, including a null target, is printed and becomes a null return, so
     * callers must check the result before use.
     */
    public InputStream getIstream() {
        try {
            return new BufferedInputStream(new FileInputStream(mFilename));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public OutputStream getOstream() {
        try {
            // FileOutputStream truncates an existing file, so earlier content is lost once this is
            // opened.
            return new BufferedOutputStream(new FileOutputStream(mFilename));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public void write(OutputStream os, byte[] buff, int count) {
        try {
            os.write(buff, 0, count);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public byte[] readIO(InputStream inStream) throws IOException {
        byte[] buffer = new byte[1024];
        int len = -1;
        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
        // Reads in 1024-byte chunks until read returns 0 or -1. A 2500-byte stream is copied as
        // 1024, 1024 and 452 bytes. The input stream is left open for the caller.
        while ((len = inStream.read(buffer)) > 0) {
            outStream.write(buffer, 0, len);
            outStream.flush();
        }
        byte[] data = outStream.toByteArray();
        outStream.close();
        return data;

    }

    /**
     * Only drops the references; any stream opened earlier must still be closed by its owner.
     */
    public void release() {
        mPath = null;
        mFilename = null;
    }

}
