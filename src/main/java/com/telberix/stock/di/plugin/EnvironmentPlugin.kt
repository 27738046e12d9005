/*
 * Sets up, at application start, the global endpoints the app talks to. apply sets an environment
 * code and picks one branch, which fills the MyApplication URL fields, account and SDK ids, and
 * the App.isLMTest flag. App's account, trade, stock and media URLs then follow from that flag.
 * The chosen URLs are registered under named domains in RetrofitUrlManager, and their hosts are
 * appended to App.urls. The order matters: the branches must run before the App URLs, the domain
 * table and the host list read them, and AppBridge learns the test flag last.
 */
package com.telberix.stock.di.plugin

import android.app.Application
import com.telberix.module_base.AppBridge
import com.telberix.stock.MyApplication
import com.telberix.stock.config.PublicPreferences
import com.teltarex.security.App
import com.torvalio.lib.util.Logger
import com.umeng.analytics.MobclickAgent
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension
import io.socket.client.Url
import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import java.net.URISyntaxException

/**
 * 环境插件
 */
class EnvironmentPlugin : ApplicationPlugin{
    /**
     * Every step runs inside one try, so an exception from a parse or library call is printed and
     * stops the remaining steps, leaving whatever fields were already set in place.
     */
    override fun apply(application: Application) {
        MyApplication.ENVIRONMENT_TYPE = PublicPreferences.getInstance().getLongOrDefault("environment", 10001)

        MyApplication.ENVIRONMENT_TYPE = 10001
        // Every log switch is turned off before branching.
        MyApplication.isLogClass = false
        MyApplication.isLogJson = false
        MyApplication.isLogResult = false
        MyApplication.loggable = false
        try {
            // A code outside the five handled values matches no branch and leaves the
            // MyApplication URL fields as they were before apply ran.
            if (MyApplication.ENVIRONMENT_TYPE == 10001L) {
                // The plus and non-plus variants differ only in the pack, wemedia, MQTT_V2 and
                // go-server hosts; the fields set after this if are shared by both.
                if (AppBridge.isPlus()) {
                    MyApplication.PACK_URL = "https://serverplus.alpha-stock.example/aimapp/"
                    MyApplication.FS5S_MQTT = "tcp://push.beta-trade.example:1883"
                    MyApplication.API_QUOTE_TREND = "https://api.beta-trade.example/aimapp/"
                    MyApplication.WEMEDIA_URL = "https://wemediaplus.alpha-stock.example/aimapp/"
                    MyApplication.MQTT_V2 = "push.alpha-stock.example"
                    MyApplication.GO_URL = "https://goserver.alpha-stock.example/aimapp/"
                }else {
                    MyApplication.PACK_URL = "https://server.beta-trade.example/aimapp/"
                    MyApplication.FS5S_MQTT = "tcp://push.beta-trade.example:1883"
                    MyApplication.API_QUOTE_TREND = "https://api.beta-trade.example/aimapp/"
                    MyApplication.WEMEDIA_URL = "https://wemedia.beta-trade.example/aimapp/"
                    MyApplication.MQTT_V2 = "push.beta-trade.example"
                    MyApplication.GO_URL = "https://goserver.beta-trade.example/aimapp/"
                }
                MyApplication.FORUMS = "https://upload-img.beta-trade.example"

                MyApplication.PAY_URL = "https://payment-hsl.alpha-stock.example/aimapp/" // 全局
                MyApplication.ACCOUNT_TYPE = 0
                MyApplication.SDK_APPID = 0
                MyApplication.REWARD_URL = "https://wedia.alpha-stock.example/aimapp/"
                MyApplication.REQUEST_XUANGU = "https://searchstocks.alpha-stock.example/aimapp/"
                // A false flag here later selects the non-test set of App URLs below.
                App.isLMTest = false
                MobclickAgent.setDebugMode(false)
            } else if (MyApplication.ENVIRONMENT_TYPE == 10002L) //测试环境
            {
                // This branch, marked as the test environment, points every service at test hosts
                // and sets isLMTest true, which switches the App URLs to their test set; analytics
                // debug mode is on.
                MyApplication.PACK_URL = "https://test-serverplus.alpha-stock.example/aimapp/"
                MyApplication.PAY_URL = "https://test-payment-hsl.alpha-stock.example/aimapp/"
                MyApplication.ACCOUNT_TYPE = 0
                MyApplication.SDK_APPID = 0
                MyApplication.FS5S_MQTT = "tcp://test-push.alpha-stock.example:1883"
                MyApplication.API_QUOTE_TREND = "https://test-apiplus.alpha-stock.example/aimapp/"
                MyApplication.WEMEDIA_URL = "https://test-wemediaplus.alpha-stock.example/aimapp/"
                MyApplication.REWARD_URL = "https://test-wedia.alpha-stock.example/aimapp/"
                MyApplication.MQTT_V2 = "test-push.alpha-stock.example"
                MyApplication.REQUEST_XUANGU = "https://test-searchstocks.alpha-stock.example/aimapp/"
                MyApplication.GO_URL = "https://test-goserver.alpha-stock.example/aimapp/"
                MyApplication.FORUMS = "https://test-upload-img.gamma-trade.example"
                App.isLMTest = true
                MobclickAgent.setDebugMode(true)
            } else if (MyApplication.ENVIRONMENT_TYPE == 10003L) //线上测试环境
            {
                // Uses the same hosts as the non-plus side of the first branch but keeps analytics
                // debug mode on.
                MyApplication.PACK_URL = "https://server.beta-trade.example/aimapp/"
                MyApplication.PAY_URL = "https://payment-hsl.alpha-stock.example/aimapp/"
                MyApplication.ACCOUNT_TYPE = 0
                MyApplication.SDK_APPID = 0
                MyApplication.FS5S_MQTT = "tcp://push.beta-trade.example:1883"
                MyApplication.API_QUOTE_TREND = "https://api.beta-trade.example/aimapp/"
                MyApplication.WEMEDIA_URL = "https://wemedia.beta-trade.example/aimapp/"
                MyApplication.REWARD_URL = "https://wedia.alpha-stock.example/aimapp/"
                MyApplication.MQTT_V2 = "push.beta-trade.example"
                MyApplication.REQUEST_XUANGU = "https://searchstocks.alpha-stock.example/aimapp/"
                MyApplication.GO_URL = "https://goserver.beta-trade.example/aimapp/"
                MyApplication.FORUMS = "https://upload-img.beta-trade.example"
                App.isLMTest = false
                MobclickAgent.setDebugMode(true)
            } else if (MyApplication.ENVIRONMENT_TYPE == 10004L)
            {
                // Same plus/non-plus split and shared fields as the first branch; only the
                // analytics debug mode differs, being turned on.
                if (AppBridge.isPlus()) {
                    MyApplication.PACK_URL = "https://serverplus.alpha-stock.example/aimapp/"
                    MyApplication.FS5S_MQTT = "tcp://push.beta-trade.example:1883"
                    MyApplication.API_QUOTE_TREND = "https://api.beta-trade.example/aimapp/"
                    MyApplication.WEMEDIA_URL = "https://wemediaplus.alpha-stock.example/aimapp/"
                    MyApplication.MQTT_V2 = "push.alpha-stock.example"
                    MyApplication.GO_URL = "https://goserver.alpha-stock.example/aimapp/"
                }else {
                    MyApplication.PACK_URL = "https://server.beta-trade.example/aimapp/"
                    MyApplication.FS5S_MQTT = "tcp://push.beta-trade.example:1883"
                    MyApplication.API_QUOTE_TREND = "https://api.beta-trade.example/aimapp/"
                    MyApplication.WEMEDIA_URL = "https://wemedia.beta-trade.example/aimapp/"
                    MyApplication.MQTT_V2 = "push.beta-trade.example"
                    MyApplication.GO_URL = "https://goserver.beta-trade.example/aimapp/"
                }
                MyApplication.FORUMS = "https://upload-img.beta-trade.example"
                MyApplication.PAY_URL = "https://payment-hsl.alpha-stock.example/aimapp/"
                MyApplication.ACCOUNT_TYPE = 0
                MyApplication.SDK_APPID = 0
                MyApplication.REWARD_URL = "https://wedia.alpha-stock.example/aimapp/"
                MyApplication.REQUEST_XUANGU = "https://searchstocks.alpha-stock.example/aimapp/"
                App.isLMTest = false
                MobclickAgent.setDebugMode(true)
            }else if (MyApplication.ENVIRONMENT_TYPE == 10005L) // H5Test
            {
                // Identical to the online test branch except for the pack host and analytics debug
                // mode being off.
                MyApplication.PACK_URL = "https://h5stockserver.alpha-stock.example/aimapp/"
                MyApplication.PAY_URL = "https://payment-hsl.alpha-stock.example/aimapp/"
                MyApplication.ACCOUNT_TYPE = 0
                MyApplication.SDK_APPID = 0
                MyApplication.FS5S_MQTT = "tcp://push.beta-trade.example:1883"
                MyApplication.API_QUOTE_TREND = "https://api.beta-trade.example/aimapp/"
                MyApplication.WEMEDIA_URL = "https://wemedia.beta-trade.example/aimapp/"
                MyApplication.REWARD_URL = "https://wedia.alpha-stock.example/aimapp/"
                MyApplication.MQTT_V2 = "push.beta-trade.example"
                MyApplication.REQUEST_XUANGU = "https://searchstocks.alpha-stock.example/aimapp/"
                MyApplication.GO_URL = "https://goserver.beta-trade.example/aimapp/"
                MyApplication.FORUMS = "https://upload-img.beta-trade.example"
                App.isLMTest = false
                MobclickAgent.setDebugMode(false)
            }
            // Only the flag chosen above decides these six App URLs. For example, the first branch
            // sets it false, so App gets the else set, whose stock URL equals the non-plus pack
            // URL without its path.
            if (App.isLMTest) {
                App.URL_ACCOUNT = "https://test-account-api.gamma-trade.example"
                App.URL_TRADE = "https://test-trade-api.gamma-trade.example"
                App.URL_STOCK = "https://test-serverplus.alpha-stock.example"
                App.URL_TRADE_INFO = "https://test-trade-info-api.gamma-trade.example"
                App.URL_SELF_MEDIA = "https://test-wemediaplus.alpha-stock.example/"
                App.URL_UPLOAD_IMG = "https://test-upload-img.gamma-trade.example"
            } else {
                App.URL_ACCOUNT = "https://account.beta-trade.example"
                App.URL_TRADE = "https://trade.beta-trade.example"
                App.URL_STOCK = "https://server.beta-trade.example"
                App.URL_TRADE_INFO = "https://trade.beta-trade.example"
                App.URL_SELF_MEDIA = "https://wemedia.beta-trade.example/"
                App.URL_UPLOAD_IMG = "https://upload-img.beta-trade.example"
            }
            // A URISyntaxException from any parse here is printed and skips the remaining adds in
            // this block only; execution then continues with logging and domain setup.
            try {
                App.urls.add(Url.parse(App.URL_ACCOUNT).host)
                App.urls.add(Url.parse(App.URL_TRADE).host)
                App.urls.add(Url.parse(App.URL_STOCK).host)
                App.urls.add(Url.parse(App.URL_TRADE_INFO).host)
                App.urls.add(Url.parse(App.URL_SELF_MEDIA).host)
                App.urls.add(Url.parse(App.URL_UPLOAD_IMG).host)
            } catch (e:URISyntaxException) {
                ThrowableExtension.printStackTrace(e)
            }
            // Both Logger switches take loggable, which is false after the assignments above, so
            // logging is off in every environment.
            Logger.setLogging(MyApplication.loggable,  MyApplication.loggable)
           // Clearing first means a repeated apply replaces every domain mapping instead of
           // keeping ones from an earlier environment.
           RetrofitUrlManager.getInstance().clearAllDomain()
            // RetrofitUrlManager swaps in the base URL registered for the domain name a request is
            // tagged with, so each name here routes those requests to the URL picked for the
            // current environment.
            RetrofitUrlManager.getInstance().putDomain(
                "stock",
                MyApplication.PACK_URL
            )
            RetrofitUrlManager.getInstance().putDomain(
                "wemedia",
                MyApplication.WEMEDIA_URL
            )
            RetrofitUrlManager.getInstance().putDomain(
                "goserver",
                MyApplication.GO_URL
            )
            RetrofitUrlManager.getInstance().putDomain(
                "pay",
                MyApplication.PAY_URL
            )
            RetrofitUrlManager.getInstance().putDomain(
                "reward",
                MyApplication.REWARD_URL
            )
            RetrofitUrlManager.getInstance().putDomain(
                "xuangu",
                MyApplication.REQUEST_XUANGU
            )
            // Unlike the other domains, the test domain uses a fixed literal address that no
            // branch changes.
            RetrofitUrlManager.getInstance().putDomain(
                "test",
                "http://203.0.113.10:9003/aimapp/"
            )
            RetrofitUrlManager.getInstance().putDomain(
                "forums",
                MyApplication.FORUMS
            )

            // These parses have no inner catch, so a failure jumps to the outer handler and skips
            // both the remaining host adds and the AppBridge call.
            App.urls.add(Url.parse(MyApplication.PACK_URL).host)
            App.urls.add(Url.parse(MyApplication.PAY_URL).host)
            App.urls.add(Url.parse(MyApplication.API_QUOTE_TREND).host)
            App.urls.add(Url.parse(MyApplication.WEMEDIA_URL).host)
            App.urls.add(Url.parse(MyApplication.REWARD_URL).host)
            App.urls.add(Url.parse(MyApplication.REQUEST_XUANGU).host)
            App.urls.add(Url.parse(MyApplication.GO_URL).host)
            App.urls.add(Url.parse(MyApplication.FORUMS).host)
            // Runs last, so AppBridge learns the test flag only after all URLs and domains have
            // been set up.
            AppBridge.setTestEnvironment(App.isLMTest)
        } catch (e: Exception) {
            ThrowableExtension.printStackTrace(e)
        }
    }
}
