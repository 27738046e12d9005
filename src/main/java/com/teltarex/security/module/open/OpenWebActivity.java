/*
 * Runs the account-opening flow as a web page inside a WebView and links that page to native
 * screens, the camera, storage and the account service. init reads the launch extras and picks the
 * start address in link, copies stored session cookies into the WebView, configures it and loads
 * the page, then registers JavaScript bridge handlers on jsBridge. Page requests for photos or
 * video are saved as response callbacks (photoCallback, videoCallback), and onActivityResult
 * answers them once the picker, camera or recorder returns. On exit, saveSessionCookies copies the
 * page's sessionid into the HTTP client's cookie jar, and fetchAccountInfo stores the account
 * profile before finishing. The link field is shared state: init sets it, appendQueryParams
 * extends it, and both cookie-copy paths test it for the account hosts.
 */
package com.teltarex.security.module.open;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.google.gson.JsonObject;
import com.telberix.module_base.AppBridge;
import com.telberix.table.stock.SearchStock;
import com.teltarex.security.App;
import com.teltarex.security.R;
import com.teltarex.security.base.DatabindingThemeActivity;
import com.teltarex.security.base.SimpleSubscriber;
import com.teltarex.security.config.AppSettings;
import com.teltarex.security.config.CacheManager;
import com.teltarex.security.databinding.OpenWebBinding;
import com.teltarex.security.http.ApiClient;
import com.teltarex.security.http.modle.BaseResult;
import com.teltarex.security.modle.WebImage;
import com.teltarex.security.modle.user.FundAccount;
import com.teltarex.security.module.mine.view.BinnerShowsActivity;
import com.teltarex.security.module.trade.view.ContainerActivity;
import com.teltarex.security.module.trade.view.MainActivity;
import com.teltarex.security.module.trade.view.capital.CapitalInFragment;
import com.teltarex.security.module.trade.view.tread.basic.StockHKActivity;
import com.teltarex.security.utils.AppInfo2;
import com.teltarex.security.utils.DeviceUtils;
import com.teltarex.security.utils.FileUtils;
import com.teltarex.security.utils.KeyboardUtils;
import com.teltarex.security.utils.NetworkUtils;
import com.teltarex.security.utils.RxUtils;
import com.teltarex.security.widget.BottomPhotoPopup;
import com.teltarex.security.widget.WebViewJavascriptBridge;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.module.common.IntentKeys;
import com.torvalio.lib.util.Logger;
import com.torvalio.lib.util.PermissionHelper;
import com.torvalio.lib.util.StringUtils;
import com.torvalio.lib.util.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tools.util.project.JsBridgeHelper;
import com.tools.util.project.PhoneDialer;
import com.ut.device.UTDevice;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import okhttp3.Cookie;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Registered under a router path, so other modules can open this screen by path without referring
 * to the class.
 */
@Route(path = "/live_more/open_web")
public class OpenWebActivity extends DatabindingThemeActivity<OpenWebBinding> {

    /**
     * Assigned from the binding in init before cookie syncing, because syncCookiesToWebView passes
     * this field to setAcceptThirdPartyCookies; destroyWebView sets it back to null.
     */
    WebView webView;
    PermissionHelper webHelper;
    /**
     * Built in init after the first loadUrl call; every register*Handler method and every
     * callHandler use this instance.
     */
    private WebViewJavascriptBridge jsBridge;

    /**
     * Read from the iso_code extra; appendQueryParams adds a phone parameter only when both this
     * and phone are non-empty.
     */
    private String isoCode;
    private String phone;
    /**
     * Gallery and camera choices share these codes: launchImagePicker uses them to choose the
     * picker, and onRequestPermissionsResult uses them to resume the matching picker after a
     * grant.
     */
    public static final int PERMISSION_GALLERY = 17;
    public static final int PERMISSION_TAKE_PHOTO = 18;
    /**
     * Request code passed by checkPublishPermission; a full grant for it leads to
     * startRecordVideo.
     */
    public static final int PERMISSION_RECORD = 19;
    /**
     * Response callback from the latest callToCamera call; each compressed image from
     * onActivityResult is sent back through it as {"img": ...}.
     */
    private WebViewJavascriptBridge.WVJBResponseCallback photoCallback;
    /**
     * Response callback from the latest callToVideo call; it receives the upload response JSON,
     * and a null value makes onActivityResult skip the upload.
     */
    WebViewJavascriptBridge.WVJBResponseCallback videoCallback;
    /**
     * Last percentage sent by OpenAcountProgress; the back button checks it against 15, and the
     * language toggle reuses it to redraw the progress text.
     */
    private int progress;
    /**
     * Default start address; init replaces it in both the register branch and the non-register
     * branch before anything is loaded.
     */
    String link = "https://h5-hk-account.tradeportal.example/index.html?notapp";
    /**
     * Mirrors the stored script preference (simplified or traditional); the font button flips it
     * and saves it under lm_isJian.
     */
    private boolean isSimplified = true;
    protected ValueCallback<Uri> mFileUploadCallbackFirst;
    protected ValueCallback<Uri[]> mFileUploadCallbackSecond;

    /**
     * Starts the screen with no extras, so init leaves isRegister false and phone, isoCode and
     * mType null.
     */
    public static void start(Context context){
        Intent intent = new Intent(context, OpenWebActivity.class);
        context.startActivity(intent);
    }

    /**
     * The bundle may carry the keys init reads: isRegister, phone, iso_code and type.
     */
    public static void startWithExtras(Context context, Bundle extras){
        Intent intent = new Intent(context, OpenWebActivity.class);
        intent.putExtras(extras);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout(){
        return R.layout.lm_activity_open_web;
    }

    /**
     * 是否是注册
     */
    private boolean isRegister;
    /**
     * Set from the "type" field sent to callToCamera; in launchImagePicker "front" selects capture
     * mode 1, "back" selects 2 and anything else selects 0.
     */
    private String photoType;
    /**
     * Name sent to callToVideo, passed on to RecordActivity when recording starts.
     */
    private String name;
    /**
     * Copied from the "type" extra; the value "help" makes appendQueryParams add isHelp=true.
     */
    private String mType;
    /**
     * Upload endpoint sent to callToVideo; when it is empty, onActivityResult drops the recorded
     * video without uploading.
     */
    private String videoUrl;
    private final static int VIDEO_REQUEST=120; // 录制视频请求ID

    /**
     * Passed as the bridge's default handler; its body ignores the data and does not call the
     * response callback.
     */
    class NoopJsHandler implements WebViewJavascriptBridge.WVJBHandler {
        @Override
        public void handle(String data, WebViewJavascriptBridge.WVJBResponseCallback responseCallback) {

        }
    }

    /**
     * Base-class setup hook; all the work is in init.
     */
    @Override
    protected void initEventAndData() {
        init();
    }


    /**
     * Chooses the start address, prepares and loads the WebView, registers the bridge handlers,
     * then wires up the toolbar buttons. fromSource is read before any appendQueryParams call
     * because that method checks it.
     */
    private void init() {
        // When the screen is started without extras, isRegister stays false and phone, isoCode and
        // mType stay null.
        Bundle extras = getIntent().getExtras();
        if (extras != null){
            isRegister = extras.getBoolean("isRegister");
            phone = extras.getString("phone");
            isoCode = extras.getString("iso_code");
            mType = extras.getString("type");
        }
        // ADJUST_RESIZE shrinks the layout while the soft keyboard is open, so form fields near
        // the bottom stay visible; STATE_HIDDEN keeps the keyboard closed when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // During registration, a fixed upload page is used; App.isLMTest switches it to the test
        // host, and both versions already carry a query string.
        if (isRegister) {
            if (App.isLMTest) {
                link = "https://test-h5-hk-account.tradeapp.example/upload_hkcard.html?notapp&isRegister=true&isFile=true";
            } else {
                link = "https://h5-hk-account.tradeportal.example/upload_hkcard.html?notapp&isRegister=true&isFile=true";
            }
        }else {
            // Logged-in users get the status-check page from cached base info, with isFile added
            // after ? or &; for example "…/check" becomes "…/check?isFile=true", and "…/check?a=1"
            // becomes "…/check?a=1&isFile=true".
            if (AppSettings.isMarketLogin()) {
                link = CacheManager.getInstance().getBaseInfo().getOpen_account_check_url();
                if (link.contains("?")){
                    link += "&isFile=true";
                } else {
                    link += "?isFile=true";
                }
            }else{
                link = CacheManager.getInstance().getBaseInfo().getOpen_account_url();
            }
            // Outside registration, the back arrow is hidden and the finish button is shown
            // instead, so the header exit runs saveSessionCookies directly.
            binding.imageBack.setVisibility(View.GONE);
            binding.imageFinish.setVisibility(View.VISIBLE);
        }
        webView = binding.webView;
        webHelper = new PermissionHelper(this);
        // Adds a suffix to the default user agent so the page can tell which app build is hosting
        // it.
        String defaultAgent = webView.getSettings().getUserAgentString();
        if (AppBridge.Companion.isHostApp()){
            webView.getSettings().setUserAgentString(defaultAgent + "/hostapp");
        } else {
            webView.getSettings().setUserAgentString(defaultAgent + "/tradeapp");
        }
        // Cookies are copied before configuration and before any loadUrl call, so the first page
        // request already carries the stored session.
        syncCookiesToWebView();
        configureWebView(webView);
        // Defaults to 0 when the caller sent no source; FROM_CHAT changes both which address is
        // loaded and whether appendQueryParams adds the genius parameter.
        fromSource = getIntent().getIntExtra(IntentKeys.INTENT_WEB_FROM, 0);
        // When not logged in and not opened from chat, the address is extended with query
        // parameters and loaded at once.
        if (!AppSettings.isMarketLogin() && fromSource != FROM_CHAT) {
            link = appendQueryParams(link);
            webView.loadUrl(link);
        }
        // From chat, the address comes from the intent_link extra instead, and it is loaded only
        // if isAccountHostUrl accepts it; otherwise the WebView stays empty.
        if (!AppSettings.isMarketLogin() && fromSource == FROM_CHAT) {
            link = getIntent().getStringExtra( "intent_link");
            if (isAccountHostUrl(link)) {
                link = appendQueryParams(link);
                webView.loadUrl(link);
            }
        }
        // For logged-in users loading is deferred: refreshStatusAndReload loads only after the
        // account request returns code 0 with data, so that the status parameter is current.
        if (AppSettings.isMarketLogin()){
            refreshStatusAndReload();
        }

        Logger.logError("openUrl====" + link);
        jsBridge = new WebViewJavascriptBridge(this, webView, new NoopJsHandler());
        registerHideTabbarHandler();
        registerBackHandler();
        registerNavigateTradeLoginHandler();
        registerCameraHandler();
        registerProgressHandler();
        registerVideoHandler();
        registerShowNavHandler();
        registerHideNavHandler();
        registerBackToRootHandler();
        // Wraps the same bridge; destroyWebView calls its onDestroy when the screen is torn down.
        bridgeManager = new JsBridgeHelper(jsBridge);

        // Sets the logo and font label from the stored preference before the toggle listener can
        // change it.
        isSimplified = AppSettings.isJian();
        if (isSimplified){
            binding.ivLogo.setImageResource(R.drawable.logo);
            binding.tvFont.setText(R.string.lm_jian);
        } else {
            binding.ivLogo.setImageResource(R.drawable.logo_fan);
            binding.tvFont.setText(R.string.lm_fan);
        }
        // Switches the header to the other script, tells the page through markLanguate with the
        // new script's label, and only then flips isSimplified and saves it, so the if-branch
        // reads the state from before the click.
        binding.tvFont.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String language;
                if (isSimplified){
                    binding.ivLogo.setImageResource(R.drawable.logo_fan);
                    binding.tvFont.setText(R.string.lm_fan);
                    binding.tvProgress.setText(getString(R.string.lm_open_progress_fan, progress) + "%");
                    language = getString(R.string.lm_fan);
                }else{
                    binding.ivLogo.setImageResource(R.drawable.logo);
                    binding.tvFont.setText(R.string.lm_jian);
                    binding.tvProgress.setText(getString(R.string.lm_open_progress, progress) + "%");
                    language = getString(R.string.lm_jian);
                }
                jsBridge.callHandler("markLanguate", language, new WebViewJavascriptBridge.WVJBResponseCallback() {
                    @Override
                    public void callback(String data) {
                    }
                });
                isSimplified = !isSimplified;
                AppSettings.saveBoolean("lm_isJian", isSimplified);
            }
        });
        // At 15 percent progress or more, the back arrow leaves through the cookie-save path;
        // below that it goes through onBackPressed, which hands the decision to the page. For
        // example, progress 20 saves cookies and exits, while progress 10 asks the page.
        binding.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (progress >= 15){
                    saveSessionCookies();
                } else {
                    onBackPressed();
                }
            }
        });
        // Hides the keyboard before leaving, then runs the same exit path as the back arrow.
        binding.imageFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideKeyboard(mContext);
                saveSessionCookies();
            }
        });
        binding.ivZixun.setVisibility(View.VISIBLE);
        binding.ivZixun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PhoneDialer.dial(mContext);
            }
        });
    }

    /**
     * 保存Session
     */
    public static final int FROM_CHAT = 33;
    /**
     * A caller that passes this source makes saveSessionCookies copy cookies and refresh the
     * account even when the user is already logged in.
     */
    public static final int FROM_CHAT_ISLOGIN = 34;
    /**
     * Launch source read from IntentKeys.INTENT_WEB_FROM; 0 when the extra is absent.
     */
    private int fromSource = 0;
    /**
     * Exit path. A logged-in user, unless the source is FROM_CHAT_ISLOGIN, just finishes, and
     * registration in the non-host build first opens main tab 4. Otherwise the WebView's sessionid
     * for link is saved into the HTTP client's cookie jar, and fetchAccountInfo closes the screen.
     */
    private void saveSessionCookies(){

        /*
        如果是老账户，则直接返回主页（开户成功）
         */
        if (AppSettings.isMarketLogin() && fromSource != FROM_CHAT_ISLOGIN){
            if (isRegister){
                if (!AppBridge.Companion.isHostApp()){
                    MainActivity.startWithTab(getBaseContext(), 4);
                }
            }
            finish();
            return;
        }
        // If getCookie returns null because the address has no cookies, split throws; the catch
        // logs it and fetchAccountInfo still runs.
        try {
            Uri uri = Uri.parse(link);
            String url = link;
            String cookieStr = CookieManager.getInstance().getCookie(url);
            Logger.logError("cookieUrl : "+ url
                    + "  :  " + uri.getHost());
            // This return is inside the try block, so an address outside both account hosts ends
            // the method without calling fetchAccountInfo and the screen stays open.
            if (!StringUtils.containsSubstring(url, "tradeapp.example")
                    && !StringUtils.containsSubstring(url, "tradeportal.example")) return;
            com.franmontiel.persistentcookiejar.PersistentCookieJar cookieJar = (com.franmontiel.persistentcookiejar.PersistentCookieJar) ApiClient.getInstance().getCookieJar();
            // The cookie header has the form "a=1; sessionid=abc"; each piece is trimmed and split
            // on "=", so " sessionid=abc" becomes name "sessionid" and value "abc".
            String[] webviewCookies = cookieStr.split(";");
            for (int i = 0; i < webviewCookies.length; i++) {
                String[] params = webviewCookies[i].trim().split("=");
                String name = params[0].trim();
                if (StringUtils.equals(name, "sessionid")){
                    String value = params[1].trim();
                    if (!TextUtils.isEmpty(value)){
                        // The same session value is stored once per account domain, with path "/"
                        // and a fixed expiry, so API calls to either domain carry the session.
                        Cookie cookie = new Cookie.Builder().domain("tradeapp.example").expiresAt(1599999999999L).
                                name(name).path("/").value(value).build();
                        Cookie cookie1 = new Cookie.Builder().domain("tradeportal.example").expiresAt(1599999999999L).
                                name(name).path("/").value(value).build();
                        List<Cookie> list = new ArrayList<>(0);
                        list.add(cookie);
                        list.add(cookie1);
                        cookieJar.saveFromResponse(null, list);
                    }
                }
            }
        } catch (Exception e) {
            Logger.logError(" Exception " + e.toString());
        }
        fetchAccountInfo();
    }

    /**
     * 查询账户信息并保存到本地，然后关闭页面
     */
    private void fetchAccountInfo(){
        Disposable subscriber =  ApiClient.getInstance().getAccountDataService().getUserInfo()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new SimpleSubscriber<BaseResult<FundAccount>>() {
                    @Override
                    public void onNext(BaseResult<FundAccount> baseResult) {
                        if (baseResult.getCode() == 0){
                            FundAccount stock = baseResult.getData();
                            if (null != stock){
                                AppSettings.saveString("lm_fund_account", stock.getFund_account());
                                AppSettings.saveString("lm_fund_account_fuzzy", stock.getFund_account_fuzzy());
                                AppSettings.saveString("lm_phone_number", stock.getMobile());
                                AppSettings.saveString("lm_market_user_id", stock.getMarket_user_id());
                                AppSettings.saveString("lm_country_code", stock.getCountry_code());
                                AppSettings.saveInt("lm_status", stock.getStatus());
                                AppSettings.saveString("lm_avatar", stock.getAvatar());
                                AppSettings.saveString("lm_name", stock.getName());
                                AppSettings.saveString("lm_nick_name", stock.getNickname());
                                AppSettings.saveString("lm_introduction", stock.getIntroduction());
                                AppSettings.saveString("identity_type", stock.getIdentity_type());
                                AppSettings.saveBoolean("lm_money_in", stock.isIs_money_in());
                                AppSettings.saveInt("alert_ca", stock.getAlert_ca());
                                AppSettings.saveBoolean("allow_us_trade", stock.isAllowUsaTrade());
                                AppSettings.saveBoolean("is_open_usa", stock.isIs_open_usa());

                                // Marks the user as logged in, so later calls to
                                // saveSessionCookies and appendQueryParams follow the logged-in
                                // branches.
                                AppSettings.setMarketLogin(true);

                                String country_code = stock.getCountry_code();
                                String country_name = "";
                                String iso_code = "";
                                // Looks up the account's country code in the country list stored
                                // as a string resource to find its display name and ISO code.
                                String jsonStr = getString(R.string.lm_json_country);
                                try {
                                    JSONArray jsonArray = new JSONArray(jsonStr);
                                    int arrayLength = jsonArray.length();
                                    // There is no break, so if several entries share the country
                                    // code, the last one wins; if none match, both strings stay
                                    // empty.
                                    for (int i = 0; i < arrayLength; i++) {
                                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                                        String thisCountryName = jsonObject.getString("CountryName");
                                        String thisCountryCode = jsonObject.getString("CountryCode");
                                        String thisIsoCode = jsonObject.getString("IsoCode");
                                        if(TextUtils.equals(country_code, thisCountryCode)){
                                            country_name = thisCountryName;
                                            iso_code = thisIsoCode;
                                        }
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                                // Only a successful match overwrites the stored country name and
                                // ISO code; otherwise the earlier values are kept.
                                if (!TextUtils.isEmpty(country_name)) {
                                    AppSettings.saveString("lm_country_name", country_name);
                                    AppSettings.saveString("lm_iso_code", iso_code);
                                }

                                FundAccount.IdExpireInfoBean idExpire_info = stock.getId_expire_info();
                                // An expired ID card sets the update flag and saves the remaining
                                // days, with negative counts clamped to 0 (for example -3 is
                                // stored as 0); if the card has not expired or the info is
                                // missing, the flag is cleared.
                                if (idExpire_info != null && idExpire_info.isId_card_expire()) {
                                    int endDays = idExpire_info.getId_card_expire_days();
                                    AppSettings.saveBoolean("lm_need_update_id_card", true);
                                    AppSettings.saveInt("lm_id_card_expire_days", endDays < 0 ? 0 : endDays);
                                }else{
                                    AppSettings.saveBoolean("lm_need_update_id_card", false);
                                }
                            }
                            finish();
                        }else if (baseResult.getCode() == 14){
                            AppSettings.setMarketLogin(false);
                            finish();
                        }
                    }
                });
        addSubscribe(subscriber);

    }

    /**
     * 刷新开户状态并且重新加载页面
     */
    private void refreshStatusAndReload(){
        Disposable subscriber = ApiClient.getInstance().getAccountDataService().getUserInfo()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new SimpleSubscriber<BaseResult<FundAccount>>() {
                    @Override
                    public void onNext(BaseResult<FundAccount> baseResult) {
                        if (baseResult.getCode() == 0){
                            FundAccount stock = baseResult.getData();
                            if (null != stock){
                                AppSettings.saveInt("lm_status", stock.getStatus());
                                /*重置链接*/
                                link = appendQueryParams(link);
                                webView.loadUrl(link);
                            }
                        }
                    }
                });
        addSubscribe(subscriber);
    }

    @Override
    public void onBackPressed(){
        try {
            if (NetworkUtils.getNetWorkState(mContext) == -1) {
                super.onBackPressed();
                return;
            }
            if (null != jsBridge) {
                jsBridge.callHandler("openAcountBack", "", new WebViewJavascriptBridge.WVJBResponseCallback() {
                    @Override
                    public void callback(String data) {

                    }
                });
                Logger.logDebug("mytest : " + System.currentTimeMillis());
                jsBridge.callHandler("mytest", "", new WebViewJavascriptBridge.WVJBResponseCallback() {
                    @Override
                    public void callback(String data) {

                    }
                });
            }
        } catch (Exception e){
        }
    }

    private boolean isAccountHostUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        Uri uri = Uri.parse(url);
        String host = uri.getHost();
        if (host == null || !"https".equalsIgnoreCase(uri.getScheme())) {
            return false;
        }
        // Locale.ROOT keeps lower-casing independent of the device language.
        host = host.toLowerCase(java.util.Locale.ROOT);
        return host.equals("tradeapp.example") || host.endsWith(".tradeapp.example")
                || host.equals("tradeportal.example") || host.endsWith(".tradeportal.example");
    }

    private String appendQueryParams(String urlStr){
        int status = AppSettings.getStatus();
        // The first parameter takes ? or & depending on whether the address already has a query,
        // and every later parameter uses &.
        if (urlStr.contains("?")) {
            urlStr += "&isBack=yes&status=" + status;
        } else {
            urlStr += "?isBack=yes&status=" + status;
        }
        //加deviceId
        urlStr += "&deviceId=" + DeviceUtils.getUtdid();
        urlStr += "&appversion=" +  AppInfo2.getVersionName(this);
        urlStr += "&appVersion=" +  AppInfo2.getVersionName(this);
        // evefail is added only when an earlier audit failed and the status is between 1 and 25
        // inclusive; status 0 or 26 leaves it out.
        if (AppSettings.isEverAuditFailed() && status > 0 && status <= 25){
            urlStr += "&evefail=true";
        }
        if (AppSettings.isMarketLogin()){
            urlStr += "&islogin=yes";
        } else {
            urlStr += "&islogin=no";
        }
        // The phone is sent as "+", the ISO code, an encoded space (%20) and the number, for
        // example "&phone=+86%201234".
        if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(isoCode)){
            urlStr = urlStr + "&phone=+" + isoCode + "%20" + phone;
        }

        // Chat launches get no genius parameter; other launches name the hosting build, matching
        // the user-agent suffix set in init.
        if (fromSource != FROM_CHAT) {
            if (AppBridge.Companion.isHostApp()) {
                urlStr += "&genius=hostapphome";
            } else {
                urlStr += "&genius=tradeapp";
            }
        }
        if(StringUtils.equals(mType,"help")){
            urlStr = urlStr + "&isHelp=true";
        }
        urlStr += "&ipoApply=true";
        return urlStr;
    }

    /**
     * 清除WebView的session cookie，并将本地保存的session cookie复制到WebView
     */
    private void syncCookiesToWebView() {
        CookieSyncManager.createInstance(App.getContext());
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.removeSessionCookie();
        // From API 21 on, third-party cookies have to be allowed per WebView; this reads the
        // webView field, which init assigns before calling this method.
        if (Build.VERSION.SDK_INT >= 21) {
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        }
        SharedPrefsCookiePersistor sharedPrefsCookiePersistor = new SharedPrefsCookiePersistor(App.getContext());
        List<Cookie> cookies = sharedPrefsCookiePersistor.loadAll();
        for (int i = 0; i < cookies.size(); i++) {
            Cookie cookie = cookies.get(i);
            boolean isCookieName = cookie.name().contains("session");
            if (isCookieName) {
                String cookieString = cookie.name() + "=" + cookie.value() + "; Domain=" + cookie.domain();
                // Cookies stored for tradeapp.example are rewritten for either that domain or
                // tradeportal.example, depending on usePrimaryCookieDomain; cookies for any other
                // domain keep their own domain.
                if (StringUtils.equals(cookie.domain(), "tradeapp.example")){
                    if (AppBridge.Companion.usePrimaryCookieDomain()) {
                        cookieManager.setCookie("tradeapp.example", cookie.name() + "=" + cookie.value() + "; Domain=tradeapp.example");
                    } else {
                        cookieManager.setCookie("tradeportal.example", cookie.name() + "=" + cookie.value() + "; Domain=tradeportal.example");
                    }
                } else {
                    cookieManager.setCookie(cookie.domain(), cookieString);
                }
            }
        }
        // Flushes the cookie store before the first loadUrl call.
        CookieSyncManager.getInstance().sync();
    }

    /**
     * Turns on JavaScript, DOM storage, an app cache in the app's cache directory, file and
     * content access and wide-viewport layout, allows mixed content from API 21 on, and ties
     * remote debugging to Logger.loggable.
     */
    private void configureWebView(WebView view) {
        WebSettings settings = view.getSettings();
        settings.setJavaScriptEnabled(true);
        if (Build.VERSION.SDK_INT >= 7) {
            settings.setDomStorageEnabled(true);
            settings.setAppCacheEnabled(true);
            settings.setAppCachePath(this.getApplicationContext().getCacheDir().getAbsolutePath());
            settings.setAllowFileAccess(true);
            settings.setAppCacheMaxSize(8388608L);
        }
        settings.setUseWideViewPort(true);
        settings.setAllowContentAccess( true );
        settings.setAllowFileAccess( true );
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW); // android 5.0以上默认不支持Mixed Content
        }
        // android 4.4以上支持webView 的调试
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            boolean isDebug = Logger.loggable ;// 是否开启webView 调试
            WebView.setWebContentsDebuggingEnabled(isDebug);
        }
        // Sets the top progress bar from the load percentage and hides it at 100.
        view.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                if (newProgress == 100) {
                    binding.progressBar.setVisibility(View.GONE);//加载完网页进度条消失
                } else {
                    binding.progressBar.setVisibility(View.VISIBLE);//开始加载网页时显示进度条
                    binding.progressBar.setProgress(newProgress);//设置进度值
                }
            }
        });

        view.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // While offline, every navigation is blocked by returning true, and a no-network
                // toast appears only for addresses on the two account hosts; online navigation
                // uses the default handling.
                if (NetworkUtils.getNetWorkState(mContext)==-1) {
                    if (StringUtils.containsSubstring(url, "tradeapp.example")){
                        ToastUtils.showToastResource(mContext, R.string.lm_network_not);
                    }else if (StringUtils.containsSubstring(url, "tradeportal.example")){
                        ToastUtils.showToastResource(mContext, R.string.lm_network_not);
                    }
                    return true;
                }
                return super.shouldOverrideUrlLoading(view,url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // After each page load, the sessionid for the page's own address is copied into
                // the cookie jar under both domains, the same way saveSessionCookies does it. The
                // host check here tests the link field rather than the loaded address.
                try {
                    Uri uri = Uri.parse(url);
                    String cookieStr = CookieManager.getInstance().getCookie(url);
                    Logger.logError("cookieUrl : "+ url
                            + "  :  " + uri.getHost());
                    // Because this return is inside the try block, a link outside the account
                    // hosts also skips the super.onPageFinished call below.
                    if (!StringUtils.containsSubstring(link, "tradeapp.example")
                            && !StringUtils.containsSubstring(link, "tradeportal.example")) return;
                    com.franmontiel.persistentcookiejar.PersistentCookieJar cookieJar = (com.franmontiel.persistentcookiejar.PersistentCookieJar) ApiClient.getInstance().getCookieJar();
                    String[] webviewCookies = cookieStr.split(";");
                    for (int i = 0; i < webviewCookies.length; i++) {
                        String[] params = webviewCookies[i].trim().split("=");
                        String name = params[0].trim();
                        if (StringUtils.equals(name, "sessionid")){
                            String value = params[1].trim();
                            if (!TextUtils.isEmpty(value)){
                                Cookie cookie = new Cookie.Builder().domain("tradeapp.example").expiresAt(1599999999999L).
                                        name(name).path("/").value(value).build();
                                Cookie cookie1 = new Cookie.Builder().domain("tradeportal.example").expiresAt(1599999999999L).
                                        name(name).path("/").value(value).build();
                                List<Cookie> list = new ArrayList<>(0);
                                list.add(cookie);
                                list.add(cookie1);
                                cookieJar.saveFromResponse(null, list);
                            }
                        }
                    }
                } catch (Exception e) {
                    Logger.logError(" Exception " + e.toString());
                }

                super.onPageFinished(view, url);
            }
        });
    }

    /**
     * Asks for storage and camera together; the request emits true only when both are granted, and
     * only then is the album/camera/later popup shown. If either is refused, nothing is shown and
     * photoCallback gets no reply.
     */
    public void requestMutilPermision() {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        // Any pending WebView file-chooser callback is cancelled first, whatever
                        // the permission result.
                        clearFileCallbacks();
                        if (aBoolean) {
                            Logger.logDebugTagged("requestMutilPermision", " is denied. More info should be provided.");
                            BottomPhotoPopup popup = new BottomPhotoPopup(OpenWebActivity.this, "photo");
                            popup.show(OpenWebActivity.this);
                            popup.setActionListener(new BottomPhotoPopup.OnPopupActionListener() {
                                @Override
                                public void onAlbumSelected() {
                                    launchImagePicker(OpenWebActivity.PERMISSION_GALLERY);
                                }

                                @Override
                                public void onCameraSelected() {
                                    launchImagePicker(OpenWebActivity.PERMISSION_TAKE_PHOTO);
                                }

                                @Override
                                public void onLaterSelected() {

                                }
                            });
                        }
                    }

                });
    }

    /**
     * The gallery picks exactly one image (minimum and maximum are both 1), and the picker returns
     * with PictureConfig.CHOOSE_REQUEST. The camera uses CameraActivity in the mode chosen by
     * photoType.
     */
    private void launchImagePicker(int type) {
        if (type == PERMISSION_GALLERY) {
            PictureSelector.create(OpenWebActivity.this)
                    .openGallery(PictureMimeType.ofImage())
                    .maxSelectNum(1)// 最大图片选择数量 int
                    .minSelectNum(1)// 最小选择数量 int
                    .imageSpanCount(4)// 每行显示个数 int
                    .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                    .previewImage(true)// 是否可预览图片 true or false
                    .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                    .compress(true)// 是否压缩 true or false
                    .minimumCompressSize(1024)// 小于多少kb的图片不压缩
                    .forResult(PictureConfig.CHOOSE_REQUEST);// 结果回调onActivityResult code
        } else if (type == PERMISSION_TAKE_PHOTO) {
            if (StringUtils.equals(photoType, "front")) {
                CameraActivity.startCapture(this, 1);
            } else if (StringUtils.equals(photoType, "back")) {
                CameraActivity.startCapture(this, 2);
            } else {
                CameraActivity.startCapture(this, 0);
            }
        }
    }

    /**
     * Gives each pending chooser callback null, which a WebView treats as a cancelled file choice,
     * then drops it so that it is answered at most once.
     */
    private void clearFileCallbacks() {
        if (mFileUploadCallbackFirst != null) {
            mFileUploadCallbackFirst.onReceiveValue(null);
        }
        mFileUploadCallbackFirst = null;
        if (mFileUploadCallbackSecond != null) {
            mFileUploadCallbackSecond.onReceiveValue(null);
        }
        mFileUploadCallbackSecond = null;
    }

    /**
     * In the host app, backToRootNative takes the cookie-save exit path; in the other build, it
     * opens main tab 2 without finishing this screen.
     */
    private void registerBackToRootHandler() {
        jsBridge.registerHandler("backToRootNative", new WebViewJavascriptBridge.WVJBHandler() {
            @Override
            public void handle(String data, WebViewJavascriptBridge.WVJBResponseCallback responseCallback) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (AppBridge.Companion.isHostApp()){
                            saveSessionCookies();
                        } else {
                            MainActivity.startWithTab(mContext, 2);
                        }
                    }
                });
            }
        });
    }

    /**
     * Expects {"ProgressShow": bool, "Progress": int}. The work runs on the UI thread because it
     * changes views. If a key is missing, a JSONException is logged and the bar is left as it was.
     */
    private void registerProgressHandler() {
        jsBridge.registerHandler("OpenAcountProgress", new WebViewJavascriptBridge.WVJBHandler() {
            @Override
            public void handle(final String data, WebViewJavascriptBridge.WVJBResponseCallback responseCallback) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject object = new JSONObject(data);
                            boolean isShow = object.getBoolean("ProgressShow");
                            if (isShow){
                                binding.layoutProgress.setVisibility(View.VISIBLE);
                                // The percentage splits the row's weights; for example, Progress
                                // 40 gives tv1 weight 40 and tv2 weight 60, so the filled part
                                // takes 40 percent of the width.
                                progress = object.getInt("Progress");
                                LinearLayout.LayoutParams param1 = (LinearLayout.LayoutParams) binding.tv1.getLayoutParams();
                                LinearLayout.LayoutParams param2 = (LinearLayout.LayoutParams) binding.tv2.getLayoutParams();
                                param1.weight = progress;
                                param2.weight = 100 - progress;
                                binding.tv1.setLayoutParams(param1);
                                binding.tv2.setLayoutParams(param2);
                                if (isSimplified){
                                    binding.tvProgress.setText(getString(R.string.lm_open_progress, progress) + "%");
                                }else{
                                    binding.tvProgress.setText(getString(R.string.lm_open_progress_fan, progress) + "%");
                                }
                            }else{
                                binding.layoutProgress.setVisibility(View.GONE);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                });
            }
        });
    }


    /**
     * backToNative from the page leads to the same exit as the finish button.
     */
    private void registerBackHandler() {
        jsBridge.registerHandler("backToNative", new WebViewJavascriptBridge.WVJBHandler() {
            @Override
            public void handle(String data, WebViewJavascriptBridge.WVJBResponseCallback responseCallback) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        saveSessionCookies();
                    }
                });
            }
        });
    }

    /**
     * navigateToTradeLogin also just runs the cookie-save exit path.
     */
    private void registerNavigateTradeLoginHandler() {
        jsBridge.registerHandler("navigateToTradeLogin", new WebViewJavascriptBridge.WVJBHandler() {
            @Override
            public void handle(String data, WebViewJavascriptBridge.WVJBResponseCallback responseCallback) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        saveSessionCookies();
                    }
                });
            }
        });
    }

    /**
     * Saves the response callback before parsing, then reads "type" and asks for permissions. Data
     * without a "type" field throws inside the try block, so no picker opens.
     */
    private void registerCameraHandler() {
        jsBridge.registerHandler("callToCamera", new WebViewJavascriptBridge.WVJBHandler() {
            @Override
            public void handle(final String data, WebViewJavascriptBridge.WVJBResponseCallback responseCallback) {
                photoCallback = responseCallback;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject object = new JSONObject(data);
                            photoType = object.getString("type");
                            requestMutilPermision();
                        } catch (JSONException e) {
                           e.printStackTrace();
                        }
                    }
                });
            }
        });
    }

    /**
     * hideTabbar，不做处理
     */
    private void registerHideTabbarHandler() {
        jsBridge.registerHandler("hideTabbar", new WebViewJavascriptBridge.WVJBHandler() {
            @Override
            public void handle(String data, WebViewJavascriptBridge.WVJBResponseCallback responseCallback) {

            }
        });
    }

    /**
     * 拍摄视频
     */
    private void registerVideoHandler() {
        // Saves the callback and reads "url" and "name". Recording starts even if parsing fails,
        // in which case the fields keep their earlier values; if videoUrl is empty, the upload in
        // onActivityResult is skipped.
        jsBridge.registerHandler("callToVideo", new WebViewJavascriptBridge.WVJBHandler() {
            @Override
            public void handle(final String data, WebViewJavascriptBridge.WVJBResponseCallback responseCallback) {
                videoCallback = responseCallback;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject object = new JSONObject(data);
                            videoUrl = object.getString("url");
                            name = object.getString("name");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        if(checkPublishPermission()) {
                            startRecordVideo();
                        }
                    }
                });
            }
        });
    }

    /**
     * ShowNav shows both the toolbar and the progress row, and HideNav hides both.
     */
    private void registerShowNavHandler() {
        jsBridge.registerHandler("ShowNav", new WebViewJavascriptBridge.WVJBHandler() {
            @Override
            public void handle(String data, WebViewJavascriptBridge.WVJBResponseCallback responseCallback) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        binding.layoutToolBar.setVisibility(View.VISIBLE);
                        binding.layoutProgress.setVisibility(View.VISIBLE);
                    }
                });
            }
        });
    }

    private void registerHideNavHandler() {
        jsBridge.registerHandler("HideNav", new WebViewJavascriptBridge.WVJBHandler() {
            @Override
            public void handle(String data, WebViewJavascriptBridge.WVJBResponseCallback responseCallback) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        binding.layoutToolBar.setVisibility(View.GONE);
                        binding.layoutProgress.setVisibility(View.GONE);
                    }
                });
            }
        });
    }

    /**
     * Below API 23 this returns true at once. Otherwise it collects the missing storage, audio and
     * camera permissions; if any are missing, it requests them with PERMISSION_RECORD and returns
     * false, and recording then resumes from onRequestPermissionsResult.
     */
    private boolean checkPublishPermission() {
        if(Build.VERSION.SDK_INT >= 23) {
            List<String> permissions = new ArrayList<String>();
            if(ActivityCompat.checkSelfPermission(mContext,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED){
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if(ActivityCompat.checkSelfPermission(mContext, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED){
                permissions.add(Manifest.permission.RECORD_AUDIO);
            }
            if(ActivityCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED){
                permissions.add(Manifest.permission.CAMERA);
            }
            if(permissions.size() != 0){
                requestPermissions(permissions.toArray(new String[0]),PERMISSION_RECORD);
                return false;
            }
        }
        return true;
    }

    /**
     * For each of the three request codes, a single denial shows a toast and stops; otherwise the
     * matching picker or recorder starts. An empty result array has nothing to check, so the
     * action goes ahead.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (PERMISSION_TAKE_PHOTO == requestCode){
            for(int i = 0; i < grantResults.length; i++){
                if(grantResults[i] != PackageManager.PERMISSION_GRANTED){
                    ToastUtils.showToastResource(mContext,R.string.lm_hint_permissions_write_camera);
                    return;
                }
            }
            launchImagePicker(PERMISSION_TAKE_PHOTO);
        } else if (PERMISSION_GALLERY == requestCode) {
            for(int i = 0; i < grantResults.length; i++){
                if(grantResults[i] != PackageManager.PERMISSION_GRANTED){
                    ToastUtils.showToastResource(mContext,R.string.lm_hint_permissions_write_camera);
                    return;
                }
            }
            launchImagePicker(PERMISSION_GALLERY);
        } else if (PERMISSION_RECORD == requestCode){
            for(int i = 0; i < grantResults.length; i++){
                if(grantResults[i] != PackageManager.PERMISSION_GRANTED){
                    ToastUtils.showToastResource(mContext,R.string.lm_hint_permissions_write_audio_camera);
                    return;
                }
            }
            startRecordVideo();
        }
    }

    /**
     * RecordActivity is started with VIDEO_REQUEST, and its result carries the file path in the
     * VIDEO_PATH extra.
     */
    private void startRecordVideo(){
        RecordActivity.start(mContext, VIDEO_REQUEST, name);
    }

    /**
     * Uses the system recorder: quality 0 is the low setting, the duration limit is 10 seconds,
     * and the extra asks for the front camera.
     */
    private void recordVideo() {
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 0);
        intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 10);
        //启动前置摄像头
        intent.putExtra("android.intent.extras.CAMERA_FACING_FRONT",1);
        this.startActivityForResult(intent, VIDEO_REQUEST);

    }

    public class MyChromeWebClient extends WebChromeClient{
        //>=5.0版本
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            Logger.logDebug("onShowFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture)");
            fileChooserCallbacks = filePathCallback;
            if (Build.VERSION.SDK_INT >= 21 && fileChooserParams != null &&
                    fileChooserParams.getAcceptTypes().length != 0 &&
                    StringUtils.equals(fileChooserParams.getAcceptTypes()[0], "video/*")){
                if(checkPublishPermission()) {
                    startRecordVideo();
                }
            }
            // Returning true tells the WebView that this client owns filePathCallback, whether or
            // not recording started.
            return true;
        }

        //<5.0版本
        public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String capture){
            Logger.logDebug("openFileChoose(ValueCallback<Uri> uploadMsg, String acceptType, String capture)");
            fileChooserCallback = uploadFile;
            if (StringUtils.equals(acceptType, "video/*")){
                if(checkPublishPermission()) {
                    startRecordVideo();
                }
            }
        }
    }
    /**
     * Callbacks from MyChromeWebClient, the single-URI version for older platforms and the array
     * version for API 21 and later.
     */
    private ValueCallback<Uri> fileChooserCallback;
    private ValueCallback<Uri[]> fileChooserCallbacks;

    /**
     * Cancelled or failed results are ignored, so the page's pending callback gets no reply. Image
     * results are compressed, encoded to a string and sent through photoCallback; video results
     * are uploaded, and the response goes to videoCallback.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data){
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK){
            return;
        }
        switch (requestCode){
            case PictureConfig.CHOOSE_REQUEST:
                List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
                // Each chosen image is compressed and sent separately, so the page receives one
                // {"img": …} message per image; a compression error sends nothing.
                for (LocalMedia media : images){
                    String imgPath = media.getPath();
                    Luban.with(mContext)
                            .load(imgPath)                     //传入要压缩的图片
                            .setCompressListener(new OnCompressListener() { //设置回调
                                @Override
                                public void onStart() {
                                }
                                @Override
                                public void onSuccess(File compressFile) {
                                    String image = FileUtils.encodeToString(compressFile);
                                    JSONObject obj = new JSONObject();
                                    try {
                                        obj.put("img", image);
                                        photoCallback.callback(obj.toString());
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                                @Override
                                public void onError(Throwable e) {
                                }
                            }).launch();    //启动压缩
                }
                break;
            // Request code 19 returns a captured image path in the IMG_PATH extra, which is
            // compressed and sent back like a gallery image.
            case 19:
                String imgPath = data.getStringExtra("IMG_PATH");
                Luban.with(mContext)
                        .load(imgPath)                     //传入要压缩的图片
                        .setCompressListener(new OnCompressListener() { //设置回调
                            @Override
                            public void onStart() {
                            }
                            @Override
                            public void onSuccess(File compressFile) {
                                String image = FileUtils.encodeToString(compressFile);
                                JSONObject obj = new JSONObject();
                                try {
                                    obj.put("img", image);
                                    photoCallback.callback(obj.toString());
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            @Override
                            public void onError(Throwable e) {
                            }
                        }).launch();    //启动压缩
                break;
            case VIDEO_REQUEST:

                // The upload happens only when a page asked for video and gave a destination
                // address.
                if (videoCallback == null) return;
                if (TextUtils.isEmpty(videoUrl)) return;
                String path = data.getStringExtra("VIDEO_PATH");
                File file = new File(path);
                // The file is sent as multipart form data in a part named "video", with a loading
                // indicator shown until onComplete or onError.
                RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                MultipartBody.Part part = MultipartBody.Part.createFormData("video", file.getName(), body);
                showLoading();
                Disposable subscriber = ApiClient.getInstance().getUserService().uploadVideo(videoUrl, body, part)
                        .compose(RxUtils.rxSchedulerHelper())
                        .subscribeWith(new io.reactivex.subscribers.ResourceSubscriber<JsonObject>() {
                            @Override
                            public void onNext(JsonObject baseResult) {
                                videoCallback.callback(baseResult.toString());
                            }

                            @Override
                            public void onError(Throwable t) {
                                // On error only the loading indicator is hidden, and a toast
                                // appears only when the device is offline; the page's
                                // videoCallback is not called.
                                hideLoading();
                                if (NetworkUtils.getNetWorkState(mContext) == -1){
                                    ToastUtils.showToastResource(mContext, R.string.lm_network_not);
                                }
                            }

                            @Override
                            public void onComplete() {
                                hideLoading();
                            }
                        });
                addSubscribe(subscriber);

                break;
        }
    }

    /**
     * The WebView is destroyed after the base class finishes its own teardown.
     */
    @Override
    protected void onDestroy(){
        super.onDestroy();
        destroyWebView();
    }

    /**
     * From API 21 on, the WebView is detached from the layout before destroy(); on older versions
     * it is destroyed first and detached afterwards. Nulling the fields makes a second call skip
     * both blocks.
     */
    public void destroyWebView() {
        if (null != webView) {
            if (Build.VERSION.SDK_INT >= 21) {
                if (null != binding.layoutRoot) {
                    binding.layoutRoot.removeView(webView);
                }
                webView.removeAllViews();
                webView.destroy();
            } else {
                webView.removeAllViews();
                webView.destroy();
                if (null != binding.layoutRoot) {
                    binding.layoutRoot.removeView(webView);
                }
            }
            webView = null;
        }
        if(bridgeManager != null){
            bridgeManager.onDestroy();
            bridgeManager = null;
        }
    }

    /**
     * Helper built around jsBridge in init and released in destroyWebView.
     */
    JsBridgeHelper bridgeManager;

    /**
     * Expects {"text": ...}; it puts the text on the system clipboard as plain text and shows a
     * toast. Empty data is ignored, and a missing key only logs the exception.
     */
    private void registerClipboardHandler() {
        jsBridge.registerHandler("copyToClipboard", new WebViewJavascriptBridge.WVJBHandler() {

            @Override
            public void handle(final String data, WebViewJavascriptBridge.WVJBResponseCallback responseCallback) {
                runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        if (!TextUtils.isEmpty(data)){
                            try {
                                JSONObject obj = new JSONObject(data);
                                String text = obj.getString("text");
                                ClipboardManager cm = (ClipboardManager)mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                                // 将文本内容放到系统剪贴板里。
                                cm.setPrimaryClip(ClipData.newPlainText("data", text));
                                ToastUtils.showToastResource(mContext, R.string.lm_clip_success);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
            }

        });
    }

    /**
     * Shows a no-network toast when the device is offline; the response callback is not called in
     * any case.
     */
    private void registerGprsHandler() {
        jsBridge.registerHandler("isGPRS", new WebViewJavascriptBridge.WVJBHandler() {

            @Override
            public void handle(String data, WebViewJavascriptBridge.WVJBResponseCallback responseCallback) {
                runOnUiThread(new Runnable() {

                    @Override
                    public void run() {

                        if (NetworkUtils.getNetWorkState(mContext) == -1) {
                            ToastUtils.showToastResource(mContext,R.string.lm_network_not);
                        }
                    }
                });
            }

        });
    }

    /**
     * Opens the fund-deposit fragment inside ContainerActivity.
     */
    private void registerPushMoneyHandler() {
        jsBridge.registerHandler("pushMoneyGuide", new WebViewJavascriptBridge.WVJBHandler() {
            @Override
            public void handle(String data, WebViewJavascriptBridge.WVJBResponseCallback responseCallback) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ContainerActivity.startFragmentFromContext(mContext, CapitalInFragment.class);
                    }
                });
            }

        });
    }

    /**
     * Replies at once with the stored note from AppSettings, without switching to the UI thread.
     */
    private void registerErrorHandler() {
        jsBridge.registerHandler("getOpenAcountError", new WebViewJavascriptBridge.WVJBHandler() {
            @Override
            public void handle(String data, WebViewJavascriptBridge.WVJBResponseCallback responseCallback) {
                Logger.logError("getOpenAcountError====" + AppSettings.getNote());
                responseCallback.callback(AppSettings.getNote());
            }
        });
    }

    /**
     * Replies "ANDH" followed by the version name, for example "ANDH3.2.0" for version 3.2.0.
     */
    private void registerDivHandler() {
        jsBridge.registerHandler("getdiv", new WebViewJavascriptBridge.WVJBHandler() {
            @Override
            public void handle(String data, WebViewJavascriptBridge.WVJBResponseCallback responseCallback) {
                String diverseId = "ANDH" + AppInfo2.getVersionName(mContext);
                responseCallback.callback(diverseId);
            }
        });
    }

    /**
     * Calls the response callback once for each stored cookie whose name contains "session", each
     * time as "name=value"; if there is no such cookie, no reply is sent.
     */
    private void registerCookieHandler() {
        jsBridge.registerHandler("getCookie", new WebViewJavascriptBridge.WVJBHandler() {
            @Override
            public void handle(String data, WebViewJavascriptBridge.WVJBResponseCallback responseCallback) {
                SharedPrefsCookiePersistor sharedPrefsCookiePersistor = new SharedPrefsCookiePersistor(App.getContext());
                List<Cookie> cookies = sharedPrefsCookiePersistor.loadAll();
                for (int i = 0; i < cookies.size(); i++) {
                    Cookie cookie = cookies.get(i);
                    boolean isCookieName = cookie.name().contains("session");
                    if (isCookieName) {
                        String cookieString = cookie.name() + "=" + cookie.value();
                        Logger.logError("cookieString====" + cookie.name());
                        responseCallback.callback(cookieString);
                    }
                }

            }
        });
    }



    /**
     * Sends the device's UTDevice identifier to the page's userInfo handler and ignores the reply.
     */
    private void sendUserInfo() {
        jsBridge.callHandler("userInfo", UTDevice.getUtdid(mContext), new WebViewJavascriptBridge.WVJBResponseCallback() {
            @Override
            public void callback(String data) {
            }
        });
    }
    /**
     * Opens the dialer pre-filled with the phone number cached in CacheManager; ACTION_DIAL does
     * not place the call itself. The local variable hides the phone field.
     */
    private void registerCallPhoneHandler() {
        jsBridge.registerHandler("callToPhone", new WebViewJavascriptBridge.WVJBHandler() {
            @Override
            public void handle(String data, WebViewJavascriptBridge.WVJBResponseCallback responseCallback) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        String phone = CacheManager.getInstance().getPhone();
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                });
            }
        });
    }

    /**
     * Expects stock_code, stock_name, finance_mic and hq_type_code; it builds a one-item list and
     * opens the stock screen at index 0. A missing key logs the exception and opens nothing.
     */
    private void registerTimeshareHandler() {
        jsBridge.registerHandler("goToTimeshare", new WebViewJavascriptBridge.WVJBHandler() {
            @Override
            public void handle(String data, WebViewJavascriptBridge.WVJBResponseCallback responseCallback) {
                try {
                    JSONObject stock = new JSONObject(data);
                    String stock_code = stock.getString("stock_code");
                    String stock_name = stock.getString("stock_name");
                    String finance_mic = stock.getString("finance_mic");
                    String hq_type_code = stock.getString("hq_type_code");
                    List<SearchStock> stocks = new ArrayList<>(0);
                    SearchStock stock1 = new SearchStock();
                    stock1.setStock_code(stock_code);
                    stock1.setStock_name(stock_name);
                    stock1.setFinance_mic(finance_mic);
                    stock1.setHq_type_code(hq_type_code);
                    stocks.add(stock1);
                    StockHKActivity.Companion.start(OpenWebActivity.this, stocks, 0);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Turns the bridge data into a WebImage and opens BinnerShowsActivity with it as the
     * INTENT_OBJECT extra; any exception leaves the screen unchanged.
     */
    private void registerOpenImgHandler() {
        jsBridge.registerHandler("openImg", new WebViewJavascriptBridge.WVJBHandler() {
            @Override
            public void handle(String data, WebViewJavascriptBridge.WVJBResponseCallback responseCallback) {
                try {
                    WebImage webImage = WebImage.getWebImage(data);
                    Intent intent = new Intent();
                    intent.setClass(OpenWebActivity.this, BinnerShowsActivity.class);
                    intent.putExtra(IntentKeys.INTENT_OBJECT, webImage);
                    startActivity(intent);

                } catch (Exception e) {

                }
            }
        });
    }

}
