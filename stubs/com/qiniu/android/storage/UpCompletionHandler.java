// Stand-in for the Qiniu Android SDK (com.qiniu.android, not served): told once an upload is over,
// with the key, the answer and the server's JSON body (null when there was none).
package com.qiniu.android.storage;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONObject;

public interface UpCompletionHandler {
    void complete(String key, ResponseInfo info, JSONObject response);
}
