/*
 * Process-wide static settings that callers set through the setters and read directly; app id and
 * account type stay -1 until set, and the timeout starts at 8000.
 */
package com.tencent.qcloud.tuikit.timinit;

/**
 * TLS 登录的配置: app id, 帐号类型和超时 (ms).
 */
public class TLSConfiguration {

    public static long SDK_APPID = -1;
    public static int ACCOUNT_TYPE = -1;
    public static int TIMEOUT = 8000;

    public static void setSdkAppid(long sdkAppid) {
        SDK_APPID = sdkAppid;
    }

    public static void setAccountType(int accountType) {
        ACCOUNT_TYPE = accountType;
    }

    public static void setTimeout(int timeout) {
        TIMEOUT = timeout;
    }
}
