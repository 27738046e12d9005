package com.teltarex.security.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * Reads a file (a picked or compressed image, a video cover) as the Base64 text the H5 pages take,
 * or an image file as a bitmap to share.
 */
public class FileUtils {

    public static String fileToString(File file) {
        try (FileInputStream in = new FileInputStream(file)) {
            byte[] data = new byte[(int) file.length()];
            int read = 0;
            while (read < data.length) {
                int n = in.read(data, read, data.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            return Base64.encodeToString(data, 0, read, Base64.NO_WRAP);
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String encodeFileToBase64(File file) {
        return fileToString(file);
    }

    public static String encodeToString(File file) {
        return fileToString(file);
    }

    public static Bitmap readImage(File file) {
        return BitmapFactory.decodeFile(file.getAbsolutePath());
    }
}
