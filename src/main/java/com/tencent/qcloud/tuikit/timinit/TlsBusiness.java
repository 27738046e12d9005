/*
 * Applies static TLS settings through TLSConfiguration, namely the app id, the account type and an
 * 8000 ms timeout; the class cannot be instantiated.
 */
package com.tencent.qcloud.tuikit.timinit;

import android.content.Context;

import com.tencent.qcloud.tuikit.common.utils.Constants;

/**
 * TLS登录API
 */
public class TlsBusiness {

    /**
     * 禁止实例化
     */
    private TlsBusiness() {

    }

    /**
     * 调用TLS SDK的API 初始化
     */
    public static void init(Context context) {
        //TLS SDK 初始化
        TLSConfiguration.setSdkAppid(Constants.SDKAPPID);
        TLSConfiguration.setAccountType(Constants.SDKAPPID);
        //超时配置，单位为ms
        TLSConfiguration.setTimeout(8000);
    }

    public static void logout(String userID) {

    }
}
