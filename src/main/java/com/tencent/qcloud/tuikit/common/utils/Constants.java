package com.tencent.qcloud.tuikit.common.utils;

/**
 * IM constants: the SDK app id (also the prefix of the custom profile keys) and the longest text
 * message in UTF-8 bytes.
 */
public class Constants {

    public static final int SDKAPPID = 0;

    public static final int MAX_TEXT_MSG_LENGTH = 1000;
}
