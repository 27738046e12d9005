/*
 * Manages the app's folder on external storage and writes JPEG bitmaps or raw response bodies into
 * it. getFolderPath picks the folder name from AppBridge.Companion.isHslApp on its first call,
 * creates the folder if needed and caches the path in a static field. saveBitmap builds on that
 * path and remembers the file it wrote for getLastImagePath.
 */
package com.teltarex.security.utils;

import android.graphics.Bitmap;
import android.os.Environment;

import com.telberix.module_base.AppBridge;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.ResponseBody;

public class StorageUtils {
    private static final String HSL_DST_FOLDER_NAME = "换手率";
    private static final String DST_FOLDER_NAME = "示例金融";
    /**
     * Empty until the first getFolderPath call. After that the cached path is reused even if
     * isHslApp would answer differently later.
     */
    private static String folderPath = "";
    private static final File storageRoot = Environment.getExternalStorageDirectory();
    private static String lastImagePath;

    public static String getFolderPath() {
        if (folderPath.equals("")) {
            if (AppBridge.Companion.isHslApp()) {
                folderPath = storageRoot.getAbsolutePath() + "/" + HSL_DST_FOLDER_NAME;
            } else {
                folderPath = storageRoot.getAbsolutePath() + "/" + DST_FOLDER_NAME;
            }
            File dir = new File(folderPath);
            if (!dir.exists()) {
                // mkdir creates only the last directory, so the storage root must already exist.
                dir.mkdir();
            }
        }
        return folderPath;
    }

    public static String saveBitmap(Bitmap bmp) {
        // Set before writing, so it holds the attempted path even when saving fails. The name is
        // the current time in milliseconds plus ".jpg", so two saves in the same millisecond write
        // the same file.
        lastImagePath = getFolderPath() + "/" + System.currentTimeMillis() + ".jpg";
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(lastImagePath);
            // open BufferedOutputStream
            BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(fileOutputStream);
            // compress Bitmap
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, bufferedOutputStream);
            // refresh BufferedOutputStream, close, finish
            bufferedOutputStream.flush();
            bufferedOutputStream.close();
            return lastImagePath;
        } catch (IOException e) {
            e.printStackTrace();
        }
        // An empty string signals a failed write, while getLastImagePath still returns the
        // attempted path.
        return "";
    }

    /**
     * Null until the first saveBitmap call.
     */
    public static String getLastImagePath() {
        return lastImagePath;
    }

    /**
     * Copies the body to filePath in 4096-byte chunks and returns that path, or an empty string
     * when opening, reading or writing fails.
     */
    public static String writeBodyToFile(String filePath, ResponseBody body) {
        try {
            InputStream inputStream = null;
            FileOutputStream fileOutputStream = null;
            try {
                File file = new File(filePath);
                byte[] fileReader = new byte[4096];
                inputStream = body.byteStream();
                fileOutputStream = new FileOutputStream(file);
                int read;
                while (true) {
                    read = inputStream.read(fileReader);
                    if (read == -1) {
                        break;
                    }
                    fileOutputStream.write(fileReader, 0, read);
                }
                fileOutputStream.flush();
                return filePath;
            } catch (FileNotFoundException e) {
                return "";
            } catch (IOException e) {
                return "";
            } finally {
                // Closing happens in finally. An IOException from close reaches the outer catch
                // and also yields an empty string, even after a successful copy.
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
                if (inputStream != null) {
                    inputStream.close();
                }
            }
        } catch (IOException e) {
            return "";
        }
    }
}
