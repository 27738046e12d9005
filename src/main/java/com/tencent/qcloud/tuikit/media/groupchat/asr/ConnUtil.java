/*
 * Two helpers used by the token request. urlEncode escapes a query value, and getResponseString
 * opens a prepared HttpURLConnection, checks its status and reads the whole body.
 */
package com.tencent.qcloud.tuikit.media.groupchat.asr;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URLEncoder;

/**
 * HTTP helpers of the speech recognition requests.
 */
public class ConnUtil {

    public static String urlEncode(String str) {
        try {
            return URLEncoder.encode(str, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // Every Java platform supports UTF-8, so this branch is not expected to run. Wrapping
            // the exception keeps callers free of a checked exception.
            throw new IllegalStateException(e);
        }
    }

    /**
     * The body of a 200 reply as UTF-8 text; any other status is a DemoException naming it.
     */
    public static String getResponseString(HttpURLConnection connection) throws IOException, DemoException {
        // Timeouts and request settings must be set on the connection before this call, since
        // connect sends the request.
        connection.connect();
        int code = connection.getResponseCode();
        if (code != HttpURLConnection.HTTP_OK) {
            throw new DemoException("http response code is " + code);
        }
        InputStream in = connection.getInputStream();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Reads in 1 KB chunks until read returns -1. The bytes are decoded only once the body is
        // complete, so a multi-byte UTF-8 character split across two chunks still decodes
        // correctly.
        byte[] buffer = new byte[1024];
        int len;
        while ((len = in.read(buffer)) != -1) {
            out.write(buffer, 0, len);
        }
        in.close();
        return out.toString("UTF-8");
    }
}
