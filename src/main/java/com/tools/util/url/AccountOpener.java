/*
 * Opens the account-opening page for a broker chosen by name. openAccount looks up the broker's
 * row in the Security configuration from AppConfig, and openBrokerPage then matches that row's
 * title against localized broker names from string resources. Each branch takes a URL from the
 * row, or a built-in default when the row's URL is null or empty. It shows the page in one of
 * three ways: a browser VIEW intent, the in-app OpenWebActivity, or an ARouter route. A title that
 * matches no branch opens nothing.
 */
package com.tools.util.url;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonArray;
import com.telberix.stock.R;
import com.telberix.stock.config.AppConfig;
import com.telberix.stock.module.mine.OpenWebActivity;
import com.telberix.stock.module.trade.model.Security;
import com.torvalio.lib.util.StringUtils;
import com.tools.util.AppUpdateUtils;
import com.tools.util.field.ChangeFieldsUtil;

public class AccountOpener {
    
    private static void openBrokerPage(Context context, JsonArray array, ChangeFieldsUtil changeFieldsUtil) {
        // Titles are compared against the localized resource strings, so the configured title must
        // equal the app's text for the current locale. The first branch that matches wins; e.g. a
        // row titled with the same text as R.string.trade_guotai reaches the OpenWebActivity
        // branch below.
        if (StringUtils.equals(context.getResources().getString(R.string.trade_jianghai), changeFieldsUtil.getTitle(array))) {
            String downloadUrl = changeFieldsUtil.getDownloadUrl(array);
            // The default is used only when the configured URL is null or empty, because
            // TextUtils.isEmpty is true for both.
            Uri uri = Uri.parse(TextUtils.isEmpty(downloadUrl) ? "http://account-open-01.example/p/CHANNEL_ID" : downloadUrl);
            // Each browser branch builds the same Intent, action VIEW with the URL as data, so the
            // system decides which app opens it; startActivity throws ActivityNotFoundException if
            // no app can handle it.
            context.startActivity(new Intent("android.intent.action.VIEW", uri));
            
        } else if (StringUtils.equals(context.getResources().getString(R.string.trade_wanlian), changeFieldsUtil.getTitle(array))) {
            String downloadUrl = changeFieldsUtil.getDownloadUrl(array);
            Uri uri = Uri.parse(TextUtils.isEmpty(downloadUrl) ? "http://account-open-02.example/p/CHANNEL_ID" : downloadUrl);
            context.startActivity(new Intent("android.intent.action.VIEW", uri));
            
        } else if (StringUtils.equals(context.getResources().getString(R.string.trade_guotai), changeFieldsUtil.getTitle(array))) {
            String downloadUrl = changeFieldsUtil.getDownloadUrl(array);
            downloadUrl = TextUtils.isEmpty(downloadUrl) ? "https://account-open-03.example/open/account/index.html?tjrId=CHANNEL_ID" : downloadUrl;
            // This branch keeps the user inside the app and titles the web page with the broker's
            // localized name.
            OpenWebActivity.open(context, downloadUrl, context.getResources().getString(R.string.trade_guotai));
            
        } else if (StringUtils.equals(context.getResources().getString(R.string.trade_zhongshan), changeFieldsUtil.getTitle(array))) {
            String downloadUrl = changeFieldsUtil.getDownloadUrl(array);
            downloadUrl = TextUtils.isEmpty(downloadUrl) ? "https://account-open-04.example/m/open/views/account/index.html?isSDK=0&sign_channel=CHANNEL_ID" : downloadUrl;
            OpenWebActivity.open(context, downloadUrl, context.getResources().getString(R.string.trade_zhongshan));
            
        } else if (StringUtils.equals(context.getResources().getString(R.string.trade_hualin), changeFieldsUtil.getTitle(array))) {
            String downloadUrl = changeFieldsUtil.getDownloadUrl(array);
            Uri uri = Uri.parse(TextUtils.isEmpty(downloadUrl) ? "http://account-open-05.example:10082/m/index.html?channel=CHANNEL_ID" : downloadUrl);
            context.startActivity(new Intent("android.intent.action.VIEW", uri));
            
        } else if (StringUtils.equals(context.getResources().getString(R.string.trade_guoyuan), changeFieldsUtil.getTitle(array))) {
            String downloadUrl = changeFieldsUtil.getDownloadUrl(array);
            Uri uri = Uri.parse(TextUtils.isEmpty(downloadUrl) ? "https://account-open-06.example/osoa/views/downloadPhone.html?branchno=BRANCH_ID&banktypeNotModify=1&promotechannel=CHANNEL_ID" : downloadUrl);
            context.startActivity(new Intent("android.intent.action.VIEW", uri));
            
        } else if (StringUtils.equals(context.getResources().getString(R.string.trade_debang), changeFieldsUtil.getTitle(array))) {
            String downloadUrl = changeFieldsUtil.getDownloadUrl(array);
            Uri uri = Uri.parse(TextUtils.isEmpty(downloadUrl) ? "https://account-open-07.example/download/sjkh/khindex.html?CF=CHANNEL_ID" : downloadUrl);
            context.startActivity(new Intent("android.intent.action.VIEW", uri));
            
        } else if (StringUtils.equals(context.getResources().getString(R.string.trade_dongbei), changeFieldsUtil.getTitle(array))) {
            String downloadUrl = changeFieldsUtil.getDownloadUrl(array);
            Uri uri = Uri.parse(TextUtils.isEmpty(downloadUrl) ? "https://account-open-08.example/p/CHANNEL_ID/" : downloadUrl);
            context.startActivity(new Intent("android.intent.action.VIEW", uri));
            
        } else if (StringUtils.equals(context.getResources().getString(R.string.trade_guangda), changeFieldsUtil.getTitle(array))) {
            // From here on, branches that read a URL take the sign-up field rather than the
            // download field.
            String downloadUrl = changeFieldsUtil.getSignUpUrl(array);
            Uri uri = Uri.parse(TextUtils.isEmpty(downloadUrl) ? "https://account-open-09.example/m/project/index.html#!/account/channelBZ.html?brokerno=CHANNEL_ID" : downloadUrl);
            context.startActivity(new Intent("android.intent.action.VIEW", uri));
        } else if (StringUtils.equals(context.getResources().getString(R.string.lm_app_name), changeFieldsUtil.getTitle(array))) {
            // This route ignores the row's URLs, passes no extras and is called without the
            // context, unlike the startActivity branches.
            ARouter.getInstance().build("/live_more/open_web").navigation();
            
        } else if (StringUtils.equals(context.getResources().getString(R.string.trade_hengtai), changeFieldsUtil.getTitle(array))) {
            String downloadUrl = changeFieldsUtil.getSignUpUrl(array);
            Uri uri = Uri.parse(TextUtils.isEmpty(downloadUrl) ? "https://account-open-10.example/p/CHANNEL_ID/" : downloadUrl);
            context.startActivity(new Intent("android.intent.action.VIEW", uri));
            
        } else if (StringUtils.equals(context.getResources().getString(R.string.trade_huatai), changeFieldsUtil.getTitle(array))) {
            String downloadUrl = changeFieldsUtil.getSignUpUrl(array);
            Uri uri = Uri.parse(TextUtils.isEmpty(downloadUrl) ? "https://account-open-11.example/h5Account/mobile-h5/index.htm?ly=CHANNEL_ID" : downloadUrl);
            context.startActivity(new Intent("android.intent.action.VIEW", uri));
            
        } else if (StringUtils.equals(context.getResources().getString(R.string.trade_dw), changeFieldsUtil.getTitle(array))) {
            String downloadUrl = changeFieldsUtil.getSignUpUrl(array);
            // The query string, ending in the app's version name, is appended to whichever URL was
            // chosen, configured or default. For example, an empty sign-up URL yields the default
            // page followed by the appKey, channelId, recommendId, specialSdk and appVersion
            // parameters.
            Uri uri = Uri.parse((TextUtils.isEmpty(downloadUrl) ? "https://account-open-12.example/index.html" : downloadUrl) + "?appKey=APP_KEY&channelId=CHANNEL_ID&recommendId=CHANNEL_ID&specialSdk=h5&appVersion=" + AppUpdateUtils.getAppVersionName(context));
            context.startActivity(new Intent("android.intent.action.VIEW", uri));
            
        } else if (StringUtils.equals(context.getResources().getString(R.string.trade_tianfeng), changeFieldsUtil.getTitle(array))) {
            String downloadUrl = changeFieldsUtil.getSignUpUrl(array);
            Uri uri = Uri.parse(TextUtils.isEmpty(downloadUrl) ? "http://account-open-13.example/m1/qdSpread/views/account/index.html?md=CHANNEL_ID" : downloadUrl);
            context.startActivity(new Intent("android.intent.action.VIEW", uri));
            
        } else if (StringUtils.equals(context.getResources().getString(R.string.trade_zx), changeFieldsUtil.getTitle(array))) {
            String downloadUrl = changeFieldsUtil.getSignUpUrl(array);
            Uri uri = Uri.parse(TextUtils.isEmpty(downloadUrl) ? "https://account-open-14.example/newsite/channel/external_channel/CHANNEL_ID/index.html" : downloadUrl);
            context.startActivity(new Intent("android.intent.action.VIEW", uri));
            
        } else if (StringUtils.equals(context.getResources().getString(R.string.trade_dycy), changeFieldsUtil.getTitle(array))) {
            String downloadUrl = changeFieldsUtil.getSignUpUrl(array);
            downloadUrl = TextUtils.isEmpty(downloadUrl) ? "https://account-open-15.example/acct4/index.html?&or=CHANNEL_ID&code_Type=2&webRTC=1" : downloadUrl;
            // The chosen URL reaches the routed screen as the "link" string extra instead of being
            // opened here.
            ARouter.getInstance().build("/security/dycy/DYCYOpenAccountActivity")
                    .withString("link", downloadUrl)
                    .navigation();
            
        } else if (StringUtils.equals(context.getResources().getString(R.string.trade_guotou), changeFieldsUtil.getTitle(array))) {
            // Opening is left entirely to FuturesAccountHelper; no config field is read here.
            FuturesAccountHelper.INSTANCE.open(context);
            
        } else if (StringUtils.equals(context.getResources().getString(R.string.trade_cczq), changeFieldsUtil.getTitle(array))) {
            String downloadUrl = changeFieldsUtil.getSignUpUrl(array);
            Uri uri = Uri.parse(TextUtils.isEmpty(downloadUrl) ? "https://account-open-16.example/kh?params=YnJhbmNoPTEyMjcmY2hhbm5lbD0xMjI3MDAwMQ==#/" : downloadUrl);
            context.startActivity(new Intent("android.intent.action.VIEW", uri));
        } else if (StringUtils.equals(context.getResources().getString(R.string.trade_huaxi), changeFieldsUtil.getTitle(array))) {
            String downloadUrl = changeFieldsUtil.getSignUpUrl(array);
            Uri uri = Uri.parse(TextUtils.isEmpty(downloadUrl) ? "https://account-open-17.example/v2/m/trade/index.html" : downloadUrl);
            context.startActivity(new Intent("android.intent.action.VIEW", uri));
        } else if (StringUtils.equals(context.getResources().getString(R.string.trade_nt), changeFieldsUtil.getTitle(array))) {
            String downloadUrl = changeFieldsUtil.getSignUpUrl(array);
            Uri uri = Uri.parse(TextUtils.isEmpty(downloadUrl) ? "https://account-open-18.example/p/CHANNEL_ID" : downloadUrl);
            context.startActivity(new Intent("android.intent.action.VIEW", uri));
        }
    }
    
    /**
     * Does nothing when no Security configuration is loaded or when no row's title equals
     * brokerName.
     */
    public static void openAccount(Context context, String brokerName) {
        Security security = AppConfig.getInstance().getSecurity();
        if (security == null) {
            return;
        }
        JsonArray brokerArray = null;
        // The helper is built from the configuration's field list and is then used to read the
        // title and URLs out of each row array.
        ChangeFieldsUtil changeFieldsUtil = new ChangeFieldsUtil(security.getFields());
        // Rows are scanned in list order and the first title match wins, so a later row with the
        // same title is never opened.
        for (JsonArray array : security.getList()) {
            if (StringUtils.equals(changeFieldsUtil.getTitle(array), brokerName)) {
                brokerArray = array;
                break;
            }
        }
        if (brokerArray != null) {
            // The same helper is passed on, so the branch reads fields with the mapping used for
            // the lookup.
            openBrokerPage(context, brokerArray, changeFieldsUtil);
        }
    }

    /** The web pages' open-account route names openAccount so. */
    public static void open(Context context, String brokerName) {
        // Delegates straight to openAccount, so both names behave the same.
        openAccount(context, brokerName);
    }

    /** Opens a broker's sign-up page (a banner's sign_up_url) in the browser. */
    public static void openUrl(Context context, String url) {
        // The URL is parsed as given with no empty check, and the VIEW intent goes to whatever app
        // handles it.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
