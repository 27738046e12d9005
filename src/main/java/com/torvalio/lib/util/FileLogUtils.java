/*
 * Writes text to files on device storage, either appending log lines or replacing a file's whole
 * content. Paths are built by joining folder and file-name strings. Each writer first calls
 * createFile, which runs ensureDirectory and creates the file if absent, before opening it.
 * Appends use RandomAccessFile in "rwd" mode, seeking to the current length so each message lands
 * at the end and its bytes are written synchronously to storage. Failures are swallowed or only
 * printed as a stack trace, so callers get no signal that a write failed.
 */
package com.torvalio.lib.util;

import android.os.Environment;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class FileLogUtils {
    public static String errorLogFileName = "error_log.txt";
    public static String nullLogFileName = "null_log.txt";
    public static String error500LogFileName = "500error_log.txt";
    public static String uncaughtLogFileName = "uncaught_log.txt";
    public static String timLogFileName = "tim_log.txt";
    public static String fileName = "log.txt";

    /**
     * Evaluated once when the class loads; the methods below declare their own local filePath and
     * never read this field.
     */
    public static String filePath = Environment.getExternalStorageDirectory() + "/A_HSL_LOG/";

    /**
     * 将错误信息写到data log文件
     *
     * @param errorMsg
     */
    public static void appendToDataLog(String errorMsg) {
        String filename = "id";
        String filePath = createFile("/data/", filename).getAbsolutePath() + filename;
        try {
            File fLog = new File(filePath);
            if (!fLog.exists()) {
                fLog.getParentFile().mkdirs();
                fLog.createNewFile();
            }
            // "rwd" makes each write reach the storage device before returning, and seeking to the
            // length turns the write into an append.
            RandomAccessFile randomFile = new RandomAccessFile(fLog, "rwd");
            randomFile.seek(fLog.length());// 文件长度，字节数
            // getBytes uses the platform default charset; each entry ends with "\r\n\n".
            randomFile.write((errorMsg + "\r\n\n").getBytes());

            randomFile.close();
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        }
    }

    /**
     * FileOutputStream opens without append, so any existing content is replaced; every exception
     * is dropped silently.
     */
    public static void writeToFile(String data, String path, String filename) {
        String filePath = createFile(path, filename).getAbsolutePath();
        try {
            File f = new File(filePath);
            if (!f.exists()) {
                f.getParentFile().mkdirs();
                f.createNewFile();
            }
            FileOutputStream out = new FileOutputStream(f);
            out.write(data.getBytes());
            out.flush();
            out.close();
        } catch (Exception ignored) {
        }
    }

    public static String readFileEncoded(String path, String filename) {
        File f = new File(path + filename);
        try {
            FileInputStream stream = new FileInputStream(f);
            byte[] buff = new byte[stream.available()];
            stream.read(buff);
            stream.close();
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        }
        String content = "";
        try {
            content = URLEncoder.encode(content, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            ThrowableExtension.printStackTrace(e);
        }
        return content;
    }

    public static void appendLogWithTimestamp(String errorMsg, String folder, String key) {
        // The file name joins createFile's path, the current time formatted by DateUtils, and key,
        // so each distinct formatted time gets its own file.
        String filePath = createFile(folder, key).getAbsolutePath() + DateUtils.formatMillis(DateUtils.datePattern, System.currentTimeMillis()) + key;
        try {
            File fLog = new File(filePath);
            if (!fLog.exists()) {
                fLog.getParentFile().mkdirs();
                fLog.createNewFile();
            }
            RandomAccessFile randomFile = new RandomAccessFile(fLog, "rwd");
            randomFile.seek(fLog.length());
            randomFile.write((errorMsg + "\r\n\n").getBytes());
            randomFile.close();
        } catch (Exception ignored) {
        }
    }

    ;

    /**
     * folderPath and fileName are joined as-is, so folderPath must end with a separator. A
     * creation failure is only printed, and the File is returned anyway.
     */
    public static File createFile(String folderPath, String fileName) {
        ensureDirectory(folderPath);
        File file = null;
        try {
            file = new File(folderPath + fileName);
            if (!file.exists()) {
                file.createNewFile();
            }
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        }
        return file;
    }

    ;

    /**
     * mkdir creates only the last path element, so when a parent is missing the folder stays
     * absent and later file creation fails.
     */
    public static void ensureDirectory(String folderPath) {
        try {
            File f = new File(folderPath);
            if (!f.exists()) {
                f.mkdir();
            }
        } catch (Exception ignored) {
        }
    }

    ;
}
