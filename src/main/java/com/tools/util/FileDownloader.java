/*
 * Saves an OkHttp response body as a file in the app's internal files directory, choosing the file
 * extension from the response's content type. Bytes are copied in 4 KB chunks, and the method
 * reports success as a boolean instead of throwing.
 */
package com.tools.util;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

public class FileDownloader {
    private static final String TAG = "DownLoadManager";
    private static String MimeTypeJPG = "image/jpg";
    /**
     * Extension appended to every saved name; it is static, so one value is shared by all calls,
     * and only the APK and PNG branches below change it.
     */
    private static String jpgFileExtension1 = "";
    private static String MimeTypeAPK = "application/vnd.android.package-archive";
    private static String MimeTypePNG = "image/png";

    public interface DownloadProgressListener {
        void onProgress(long total, long progress);
    }

    public static boolean downloadToFile(Context context, String fileName, ResponseBody body) {
        String mimeType = body.contentType().toString();
        if (mimeType.equals(MimeTypeAPK)) {
            jpgFileExtension1 = ".apk";
        } else if (mimeType.equals(MimeTypePNG)) {
            jpgFileExtension1 = ".png";
        }

        // For example, fileName "update" with an APK content type gives <filesDir>/update.apk.
        String filePath = context.getFilesDir().getAbsolutePath() + File.separator
                + fileName + jpgFileExtension1;
        boolean b = false;
        try {
            File tempFile = new File(filePath);
            InputStream is = null;
            byte[] buf = new byte[1024 * 4];
            int len = 0;
            OutputStream os = null;

            try {
                body.contentLength();
                is = body.byteStream();
                os = new FileOutputStream(tempFile);
                while ((len = is.read(buf)) != -1) {
                    os.write(buf, 0, len);
                }
                os.flush();
                // Set only after the whole stream has been copied and flushed; a read or write
                // error leaves false, and an error while closing is caught by the outer handler,
                // which also returns false.
                b = true;
            } catch (IOException e) {
                b = false;
            } finally {
                if (is != null) {
                    is.close();
                }
                if (os != null) {
                    os.close();
                }
            }

        } catch (IOException e) {
            b = false;
        }
        return b;
    }
}
