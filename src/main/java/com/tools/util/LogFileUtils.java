/*
 * Writes, appends and reads small text files on external storage, and saves a bitmap there for
 * sharing. On API 23 and later, writeIdLog, writeStringToFile, readFileAsString and
 * appendLogWithTimestamp return at once unless READ_EXTERNAL_STORAGE is granted; the writers then
 * write nothing and the reader returns "". Paths are built by plain string concatenation of a
 * directory and a name. createLogFile builds that path and creates an empty file there, and the
 * writers then add further text to the path it returns.
 */
package com.tools.util;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Environment;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.telberix.stock.MyApplication;

import cz.msebera.android.httpclient.util.EncodingUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

public class LogFileUtils {
    public static String errorLogFileName = "error_log.txt";
    public static String nullLogFileName = "null_log.txt";
    public static String serverErrorLogFileName = "500error_log.txt";
    public static String uncaughtLogFileName = "uncaught_log.txt";
    public static String timLogFileName = "tim_log.txt";
    public static String fileName = "log.txt";
    /**
     * Ends with a slash because the methods below join a directory and a name with no separator of
     * their own.
     */
    public static String filePath = Environment.getExternalStorageDirectory() + "/A_DEMO_LOG/";

    /**
     * Copies an asset into an app-private file of the given name, replacing any earlier content;
     * errors are printed, and both streams are closed in finally, input first.
     */
    private void copyAssetToFile(Activity activity, String assertFileName, String fileName) {
        FileOutputStream out = null;
        InputStream is = null;
        byte[] temp = new byte[1024];
        int len = 0;
        try {
            is = activity.getResources().getAssets().open(assertFileName);
            out = activity.openFileOutput(fileName, Activity.MODE_PRIVATE);
            while ((len = is.read(temp)) != -1) {
                out.write(temp, 0, len);
            }
            out.flush();
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        } finally {
            try {
                is.close();
                out.close();
            } catch (Exception e) {
                ThrowableExtension.printStackTrace(e);
            }
        }
    }

    public static void writeIdLog(String str) {
        if (Build.VERSION.SDK_INT >= 23
                && MyApplication.getContext().checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        // createLogFile creates the empty file /data/id, and then another "id" is appended, so the
        // bytes go to /data/idid.
        String filePath = createLogFile("/data/", "id").getAbsolutePath() + "id";
        // Each entry ends with CRLF plus a blank line, which keeps consecutive entries apart.
        str += "\r\n\n";
        RandomAccessFile raf = null;
        try {
            File sd = new File(filePath);
            if (!sd.exists()) {
                sd.getParentFile().mkdirs();
                sd.createNewFile();
            }
            // Mode "rwd" writes file content to the device synchronously on each write; seeking to
            // the current length turns the write into an append.
            raf = new RandomAccessFile(sd, "rwd");
            raf.seek(sd.length());
            raf.write(str.getBytes());
            raf.close();
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        }
    }

    public static void writeStringToFile(String str, String dirPath, String fileName) {
        if (Build.VERSION.SDK_INT >= 23
                && MyApplication.getContext().checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        String filePath = createLogFile(dirPath, fileName).getAbsolutePath();
        FileOutputStream fos = null;
        try {
            File sd = new File(filePath);
            if (!sd.exists()) {
                sd.getParentFile().mkdirs();
                sd.createNewFile();
            }
            // A FileOutputStream opened without the append flag truncates, so this replaces the
            // whole file; getBytes uses the platform default charset, and any failure is silently
            // ignored.
            fos = new FileOutputStream(sd);
            fos.write(str.getBytes());
            fos.flush();
            fos.close();
        } catch (Exception e) {
        }
    }

    public static String readFileAsString(String dirPath, String fileName) {
        if (Build.VERSION.SDK_INT >= 23
                && MyApplication.getContext().checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            return "";
        }

        // dirPath must end with a separator because it is joined to fileName directly.
        File file = new File(dirPath + fileName);
        String str = "";
        FileInputStream is = null;
        try {
            is = new FileInputStream(file);
            // The buffer is sized by available() and filled with a single read call; on any
            // exception the method returns the empty string it started with.
            byte[] b = new byte[is.available()];
            is.read(b);
            str = EncodingUtils.getString(b, "UTF-8");
            is.close();
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        }
        return str;
    }

    public static void appendLogWithTimestamp(String str, String dirPath, String fileName) {
        if (Build.VERSION.SDK_INT >= 23
                && MyApplication.getContext().checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        // The date text and the name follow the base file path with no separator. With dirPath
        // "/sdcard/logs/" and fileName "log.txt", the entry goes to
        // /sdcard/logs/log.txt<date>log.txt, so there is one file per formatted date, beside the
        // empty base file that createLogFile made.
        String filePath = createLogFile(dirPath, fileName).getAbsolutePath() + DateUtil.format(DateUtil.LOG_DATE_PATTERN, System.currentTimeMillis()) + fileName;
        str += "\r\n\n";
        RandomAccessFile raf = null;
        try {
            File sd = new File(filePath);
            if (!sd.exists()) {
                sd.getParentFile().mkdirs();

                sd.createNewFile();
            }
            raf = new RandomAccessFile(sd, "rwd");
            raf.seek(sd.length());
            raf.write(str.getBytes());
            raf.close();
        } catch (Exception e) {
        }
    }

    public static File createLogFile(String path, String name) {
        // createDirectory uses mkdir, so only the last path level is created; if the parent is
        // missing, createNewFile throws, the error is printed, and the File object is still
        // returned.
        createDirectory(path);
        File logFile = null;
        try {
            logFile = new File(path + name);
            if (!logFile.exists()) {
                logFile.createNewFile();
            }
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        }

        return logFile;
    }

    public static void createDirectory(String path) {
        try {
            File file = new File(path);
            if (!file.exists()) {
                // Failures are ignored; mkdir returns false without throwing when a parent
                // directory is missing.
                file.mkdir();
            }
        } catch (Exception e) {
        }
    }

    //bitmap保存到sd卡，为了分享网络实况
    public static String saveBitmapToShare(Bitmap bitmap) {
        if (bitmap == null) {
            return "";
        }

        // The path is fixed, so each call overwrites the previous image; the absolute path is
        // returned on success, and an empty string is returned for a null bitmap or an
        // IOException.
        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/demo/share_live_bitmap.jpg";

        File file = new File(path);
        try {
            if (!file.exists()) {
                file.getParentFile().mkdirs();
                file.createNewFile();
            }
            FileOutputStream out = new FileOutputStream(file);
            // JPEG at quality 100, the highest value compress accepts.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
            return file.getAbsolutePath();
        } catch (IOException e) {
            ThrowableExtension.printStackTrace(e);
        }

        return "";
    }
}
