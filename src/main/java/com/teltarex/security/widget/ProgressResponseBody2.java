/*
 * Wraps an OkHttp response body so that every read of its source passes through a
 * ForwardingSource. That source adds up the bytes read and reports them with the body's length.
 * The wrapped source is built on the first call to source() and reused after that, so the count
 * covers the whole body however often source() is called.
 */
package com.teltarex.security.widget;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

/**
 * A response body that tells its listener how many bytes have been read so far, as the body is
 * read (file downloads).
 */
public class ProgressResponseBody2 extends ResponseBody {

    public interface ProgressListener {
        void onProgress(long bytesRead, long contentLength, boolean done);
    }

    private final ResponseBody body;
    private final ProgressListener listener;
    private BufferedSource source;

    public ProgressResponseBody2(ResponseBody body, ProgressListener listener) {
        this.body = body;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() {
        return body.contentLength();
    }

    @Override
    public BufferedSource source() {
        if (source == null) {
            source = Okio.buffer(new ForwardingSource(body.source()) {
                // Belongs to the single wrapped source, so it is the running total for the whole
                // body.
                long totalRead;

                @Override
                public long read(Buffer sink, long byteCount) throws IOException {
                    long read = super.read(sink, byteCount);
                    if (read != -1) {
                        totalRead += read;
                    }
                    if (listener != null) {
                        // Runs on every read and on the thread doing the read. The final call has
                        // read == -1 and done true. contentLength is -1 when the length is
                        // unknown.
                        listener.onProgress(totalRead, body.contentLength(), read == -1);
                    }
                    return read;
                }
            });
        }
        return source;
    }
}
