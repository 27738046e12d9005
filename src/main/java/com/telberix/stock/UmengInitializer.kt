/*
 * Configures Umeng analytics and social sharing, but only when AppBridge allows SDK
 * initialization. Before the user has approved the agreement, only preInit is called; after
 * approval, the full init is called. In both cases, page statistics, the share config, and the QQ,
 * WeChat and Sina Weibo keys are then set.
 */
package com.telberix.stock

import android.content.Context
import com.telberix.module_base.AppBridge
import com.teltarex.security.config.AppSettings
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.umeng.socialize.PlatformConfig
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareConfig

class UmengInitializer : AppInitializer {
    override fun init(applicationContext: Context) {
        if (AppBridge.isSdkInitEnabled()) {
            UMConfigure.setLogEnabled(false)
            // Until AppSettings reports the agreement approved, only preInit runs here; the full
            // init with DEVICE_TYPE_PHONE needs that approval.
            if (!AppSettings.isApproveAgreement()) {
                UMConfigure.preInit(applicationContext, applicationContext.getString(R.string.umeng_app_key), "HSL")
            } else {
                UMConfigure.init(applicationContext, applicationContext.getString(R.string.umeng_app_key), "HSL", UMConfigure.DEVICE_TYPE_PHONE, "")
            }

            //页面级统计
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)

            //设置根据code登录的时候需要获取用户信息，及允许登录时获取用户信息
            val config = UMShareConfig()
            config.isNeedAuthOnGetUserInfo(true)
            UMShareAPI.get(applicationContext).setShareConfig(config)

            // 友盟分享
            PlatformConfig.setQQZone(applicationContext.getString(R.string.qq_app_id), applicationContext.getString(R.string.qq_app_key))
            // Every platform gets the same FileProvider authority, which must match a provider
            // declared for the app for file sharing to work.
            PlatformConfig.setQQFileProvider("com.telberix.stock.provider")
            PlatformConfig.setWeixin(applicationContext.getString(R.string.wx_app_id), applicationContext.getString(R.string.wx_app_secret))
            PlatformConfig.setWXFileProvider("com.telberix.stock.provider")
            PlatformConfig.setSinaWeibo(applicationContext.getString(R.string.sina_key), applicationContext.getString(R.string.sina_secret),
                    applicationContext.getString(R.string.sina_redirect_url))
            PlatformConfig.setSinaFileProvider("com.telberix.stock.provider")
        }
    }
}
