// Stand-in for the Qiniu Android SDK (com.qiniu.android, not served): extra upload parameters; the
// app passes none (null), so this holds only the MIME type of the file.
package com.qiniu.android.storage;

public final class UploadOptions {
    final String mimeType;

    public UploadOptions(String mimeType) {
        this.mimeType = mimeType;
    }
}
