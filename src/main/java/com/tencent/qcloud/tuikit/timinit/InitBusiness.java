/*
 * Initializes the IM SDK through one static entry point: start builds a config for the app id,
 * sets the log level and turns log printing off, then passes the config to the SDK manager.
 */
package com.tencent.qcloud.tuikit.timinit;

import android.content.Context;

import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMSdkConfig;
import com.tencent.qcloud.tuikit.common.utils.Constants;

/**
 * 初始化业务相关
 */
public class InitBusiness {
    private static final String TAG = "InitBusiness";

    /**
     * 禁止实例化
     */
    private InitBusiness() {

    }

    /**
     * 初始化IM SDK
     */
    public static void start(Context context, int identifier) {
        try {
            //设置IMSdk Log级别，关闭日志打印
            // 设置 SDK config
            TIMSdkConfig config = new TIMSdkConfig(Constants.SDKAPPID);
            config.setLogLevel(6);
            config.enableLogPrint(false);
            //初始化SDK基本配置
            initImsdk(context, config);
        } catch (Exception e) {

        }
    }

    private static void initImsdk(Context context, TIMSdkConfig config) {
        try {
            // Any exception from init is discarded here, as in start, so the caller gets no sign
            // that initialization failed.
            TIMManager.getInstance().init(context, config);
        } catch (Exception e) {

        }
    }
}
