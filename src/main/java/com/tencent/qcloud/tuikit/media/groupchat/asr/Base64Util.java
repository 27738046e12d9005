package com.tencent.qcloud.tuikit.media.groupchat.asr;

import android.util.Base64;

/**
 * Base64 of the audio sent for recognition (no line breaks).
 */
public class Base64Util {

    public static char[] encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP).toCharArray();
    }
}
