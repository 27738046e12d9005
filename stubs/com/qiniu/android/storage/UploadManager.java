// Stand-in for the Qiniu Android SDK (com.qiniu.android, not served): a form upload of one file to
// the storage's upload host (multipart: token, key when given, file) on a background thread; the
// handler is called on the main thread with the answer and its JSON body.
package com.qiniu.android.storage;

import android.os.Handler;
import android.os.Looper;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONObject;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class UploadManager {
    private static final String UPLOAD_HOST = "https://upload.qiniup.com";
    private final OkHttpClient client = new OkHttpClient();

    public void put(final File file, final String key, final String token,
                    final UpCompletionHandler handler, final UploadOptions options) {
        new Thread(() -> {
            ResponseInfo info;
            JSONObject body = null;
            try {
                String type = options != null && options.mimeType != null ? options.mimeType : "application/octet-stream";
                MultipartBody.Builder form = new MultipartBody.Builder().setType(MultipartBody.FORM)
                        .addFormDataPart("token", token);
                if (key != null) {
                    form.addFormDataPart("key", key);
                }
                form.addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse(type), file));
                Request request = new Request.Builder().url(UPLOAD_HOST).post(form.build()).build();
                try (Response response = client.newCall(request).execute()) {
                    String text = response.body() != null ? response.body().string() : "";
                    if (!text.isEmpty()) {
                        body = new JSONObject(text);
                    }
                    info = new ResponseInfo(response.code(), response.isSuccessful() ? null
                            : (body != null ? body.optString("error", response.message()) : response.message()));
                }
            } catch (Exception e) {
                info = new ResponseInfo(-1, String.valueOf(e.getMessage()));
            }
            final ResponseInfo result = info;
            final JSONObject json = body;
            new Handler(Looper.getMainLooper()).post(() -> handler.complete(key, result, json));
        }).start();
    }
}
