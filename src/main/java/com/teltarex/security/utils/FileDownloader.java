/*
 * Downloads a URL through the order service of ApiClient and writes the response body to a local
 * file, reporting to a DownloadCallback as it goes. rxSchedulerHelper runs the request on the io
 * scheduler and delivers onNext on the Android main thread, so the copy loop and every callback
 * run on that thread. Progress is reported once per chunk read, followed by onDownloaded with the
 * absolute path or onError with the exception message.
 */
package com.teltarex.security.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import com.teltarex.security.base.ViewSubscriber;
import com.teltarex.security.http.ApiClient;

import okhttp3.ResponseBody;

/**
 * 文件下载的工具类
 */

public class FileDownloader {

    /**
     * Returns at once; results arrive only through callback. FileOutputStream truncates any
     * existing file at filePath.
     */
    public static void downloadFile(String fileUrl, final String filePath, final DownloadCallback callback) {
        ApiClient.getInstance().getOrderService().fetchUrl(fileUrl)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new ViewSubscriber() {
                    @Override
                    public void onNext(Object bean) {
                        // The cast assumes fetchUrl emits the raw okhttp ResponseBody.
                        ResponseBody body = (ResponseBody) bean;
                        writeBody(body);
                    }

                    public void writeBody(ResponseBody body) {
                        InputStream is = null;
                        // At most 2048 bytes are read per pass, so onProgress fires once for each
                        // chunk.
                        byte[] buf = new byte[2048];
                        int len = 0;
                        FileOutputStream fos = null;
                        try {
                            is = body.byteStream();
                            // Taken from the response headers; okhttp reports -1 when the length
                            // is unknown.
                            final long total = body.contentLength();
                            long sum = 0;

                            File file = new File(filePath);
                            fos = new FileOutputStream(file);
                            while ((len = is.read(buf)) != -1) {
                                fos.write(buf, 0, len);
                                sum += len;
                                // Percent written so far, truncated. For example, 1024 of 4096
                                // bytes gives (int)(0.25 * 100) = 25. The float math avoids
                                // integer division, which would stay at 0 until the last chunk.
                                int progress = (int) (sum * 1.0f / total * 100);
                                // 下载中
                                callback.onProgress(progress);
                            }
                            fos.flush();
                            // Called only after the whole stream has been written and flushed. An
                            // exception on the way skips this call and goes to onError instead.
                            callback.onDownloaded(file.getAbsolutePath());
                        } catch (Exception e) {
                            callback.onError(e.getMessage());
                        } finally {
                            // Both streams are closed in finally whether or not the copy
                            // succeeded. A failure to close is only printed and never reaches the
                            // callback.
                            if (is != null) {
                                try {
                                    is.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                            if (fos != null) {
                                try {
                                    fos.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Receives download events on the thread that delivers onNext. onProgress may be called many
     * times before onDownloaded or onError.
     */
    public interface DownloadCallback {
        void onProgress(int progress);

        void onError(String errorMsg);

        void onDownloaded(String filePath);
    }

}
