/*
 * Hosts the account-opening web page in a WebView and links it to native features through a
 * WebViewJavascriptBridge. initEventAndData picks the start URL from cached base info, adds query
 * parameters with buildUrl, copies saved session cookies into the WebView's CookieManager with
 * syncCookies, registers the page's handlers and loads the page. In the other direction,
 * onPageFinished and syncSessionAndExit copy the page's sessionid cookie into the OkHttp cookie
 * jar, and syncSessionAndExit then refreshes the fund account and posts ToggleState events on
 * RxBus2 to move the host screen. Camera, gallery and video requests from the page keep the JS
 * callback in a field, pass through runtime permissions and a started activity, and answer the
 * page from onActivityResult.
 */
package com.teltarex.security.module.open;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.KeyEvent;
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

import com.franmontiel.persistentcookiejar.persistence.CookiePersistor;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.google.gson.JsonObject;
import com.telberix.module_base.AppBridge;
import com.telberix.table.stock.SearchStock;
import com.teltarex.security.App;
import com.teltarex.security.R;
import com.teltarex.security.RxBus2;
import com.teltarex.security.base.DatabindingFragment;
import com.teltarex.security.base.SimpleSubscriber;
import com.teltarex.security.config.AppSettings;
import com.teltarex.security.config.CacheManager;
import com.teltarex.security.databinding.OpenWebBinding;
import com.teltarex.security.event.ToggleState;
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
import com.teltarex.security.utils.NetworkUtils;
import com.teltarex.security.utils.RxUtils;
import com.teltarex.security.widget.BottomPhotoPopup;
import com.teltarex.security.widget.WebViewJavascriptBridge;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.torvalio.lib.util.PermissionHelper;
import com.torvalio.lib.util.StringUtils;
import com.torvalio.lib.util.ToastUtils;
import com.torvalio.lib.util.Logger;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tools.util.project.JsBridgeHelper;
import com.tools.util.project.PhoneDialer;
import com.module.common.IntentKeys;
import com.ut.device.UTDevice;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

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

public class OpenWebFragment extends DatabindingFragment<OpenWebBinding> {

    /**
     * Request codes. PERMISSION_TAKE_PHOTO and PERMISSION_GALLERY also serve as the type argument
     * of openCameraOrGallery. checkPublishPermission requests with PERMISSION_RECORD, and
     * onActivityResult branches on the same value 19 for the image result that carries an IMG_PATH
     * extra.
     */
    public static final int PERMISSION_TAKE_PHOTO = 18;
    public static final int PERMISSION_GALLERY = 17;
    public static final int PERMISSION_RECORD = 19;
    /**
     * Set from the binding in initEventAndData and set back to null in onDestroy. onResume and
     * reloadUrl check for null so they do nothing once the fragment is destroyed.
     */
    WebView webView;
    PermissionHelper loadingDialog2;
    JsBridgeHelper jsBridgeHelper;

    /**
     * Replaced at the start of initEventAndData and later by buildUrl. syncSessionAndExit and
     * onPageFinished read the final value to decide whether cookies are copied to the API cookie
     * jar.
     */
    String link = "https://test-h5-hk-account.brokerage.example/recording.html?notapp";

    /**
     * Starts as AppSettings.isJian(). The tvFont click flips it and saves it under "lm_isJian",
     * and it picks which progress string resource the progress label uses.
     */
    private boolean isSimplified = true;
    /**
     * Pending reply to the page's callToCamera request. Each new request overwrites it, so only
     * the latest request gets the base64 image sent from onActivityResult.
     */
    private WebViewJavascriptBridge.WVJBResponseCallback imageCallback;
    /**
     * Pending reply to the page's callToVideo request. The VIDEO_REQUEST branch of
     * onActivityResult drops the result while this is null.
     */
    WebViewJavascriptBridge.WVJBResponseCallback videoCallback;
    private WebViewJavascriptBridge bridge;
    /**
     * The "type" field from callToCamera. "front" opens CameraActivity in mode 1, "back" in mode
     * 2, and any other value, null included, in mode 0.
     */
    private String cameraType;
    private Boolean isLoading = false;
    /**
     * Upload callbacks that clearFileCallbacks completes with null and then clears before a new
     * photo picker is shown.
     */
    protected ValueCallback<Uri> mFileUploadCallbackFirst;
    protected ValueCallback<Uri[]> mFileUploadCallbackSecond;

    /**
     * Set by MyChromeWebClient when the page opens a file chooser. They are kept here and are not
     * answered anywhere in this class.
     */
    private ValueCallback<Uri> fileChooserCallback;
    private ValueCallback<Uri[]> fileChooserCallbacks;

    /**
     * Request code shared by startRecordActivity and recordVideo. onActivityResult turns its
     * result into a video upload.
     */
    private static final int VIDEO_REQUEST = 120;

    /**
     * Upload endpoint taken from the callToVideo payload. name from the same payload is passed to
     * RecordActivity as the "name" extra.
     */
    private String videoUrl;
    private String name;
    /**
     * Last percentage sent by the OpenAcountProgress handler, used as a layout weight out of 100.
     * mHandler also checks it: at 15, a back request exits the page instead of stepping back
     * through its history.
     */
    private int progress;

    @Override
    protected int getLayoutId() {
        return R.layout.lm_activity_open_web;
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        // ADJUST_RESIZE shrinks the window above the soft keyboard so inputs in the web form stay
        // visible. STATE_HIDDEN keeps the keyboard closed when the screen opens.
        mActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // With a market login the check URL gets isFile=true. The separator depends on whether a
        // query already exists, e.g. ".../check" becomes ".../check?isFile=true" and
        // ".../check?a=1" becomes ".../check?a=1&isFile=true".
        if (AppSettings.isMarketLogin()) {
            link = CacheManager.getInstance().getBaseInfo().getOpen_account_check_url();
            if (link.contains("?")) {
                link = link + "&isFile=true";
            } else {
                link = link + "?isFile=true";
            }
        } else {
            link = CacheManager.getInstance().getBaseInfo().getOpen_account_url();
        }

        webView = binding.webView;

        loadingDialog2 = new PermissionHelper(mActivity);

        // The page can tell the two app variants apart by the suffix added to the WebView's
        // default user agent: "/hostapp" in the host app and "/brokerage" otherwise.
        String userAgent = webView.getSettings().getUserAgentString();
        if (AppBridge.Companion.isHostApp()) {
            webView.getSettings().setUserAgentString(userAgent + "/hostapp");
        } else {
            webView.getSettings().setUserAgentString(userAgent + "/brokerage");
        }

        initWebSettings();

        syncCookies();

        // buildUrl checks for '?' again, so the isFile parameter added above and any query in the
        // configured URL stay intact and the new parameters are joined with '&'.
        link = buildUrl(link);
        Logger.logError("openUrl====" + link);
        // EmptyBridgeHandler is passed as the bridge's own handler and does nothing with any data
        // it gets. Page calls are served by the named handlers registered next.
        bridge = new WebViewJavascriptBridge(getActivity(), webView, new EmptyBridgeHandler());

        registerBackToNativeHandler();
        registerNavigateLoginHandler();
        registerCameraHandler();
        registerHideTabbarHandler();
        registerShowTabbarHandler();
        registerProgressHandler();
        registerBackQuotationHandler();
        registerBackTransactionHandler();
        registerVideoHandler();
        registerShowNavHandler();
        registerHideNavHandler();
        registerBackToRootHandler();

        // jsBridgeHelper wraps the same bridge and is released in onDestroy.
        jsBridgeHelper = new JsBridgeHelper(bridge);

        webView.loadUrl(link);

        // The preference is read again after the page starts loading, and the logo and tvFont
        // label are set to match it.
        isSimplified = AppSettings.isJian();

        if (isSimplified) {
            binding.ivLogo.setImageResource(R.drawable.logo);
            binding.tvFont.setText(R.string.lm_jian);
        } else {
            binding.ivLogo.setImageResource(R.drawable.logo_fan);
            binding.tvFont.setText(R.string.lm_fan);
        }

        // The close button leaves through syncSessionAndExit, so cookies and account data are
        // synced before the host screen is switched.
        binding.imageFinish.setVisibility(View.VISIBLE);
        binding.imageFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                syncSessionAndExit();
            }
        });

        binding.tvFont.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The branch tests the value before it is flipped and shows the other state's
                // resources. For example, with isSimplified true it shows logo_fan, lm_fan and the
                // lm_open_progress_fan text with the current progress, sends the lm_fan text to
                // the page, and then saves false.
                String result;
                if (isSimplified) {
                    binding.ivLogo.setImageResource(R.drawable.logo_fan);
                    binding.tvFont.setText(R.string.lm_fan);
                    binding.tvProgress.setText(getString(R.string.lm_open_progress_fan, progress) + "%");
                    result = getString(R.string.lm_fan);
                } else {
                    binding.ivLogo.setImageResource(R.drawable.logo);
                    binding.tvFont.setText(R.string.lm_jian);
                    binding.tvProgress.setText(getString(R.string.lm_open_progress, progress) + "%");
                    result = getString(R.string.lm_jian);
                }

                // "markLanguate" sends the label text of the newly chosen state to the page. The
                // page's reply is ignored.
                bridge.callHandler("markLanguate", result , new WebViewJavascriptBridge.WVJBResponseCallback() {
                    @Override
                    public void callback(String data) {

                    }
                });

                isSimplified = !isSimplified;
                AppSettings.saveBoolean("lm_isJian", isSimplified);
            }
        });

        binding.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The back arrow steps back inside the page, through back(), only when the user is
                // market-logged-in and the WebView has history. In every other case it leaves the
                // page.
                if (AppSettings.isMarketLogin() && webView.canGoBack()) {
                    back();
                } else {
                    syncSessionAndExit();
                }
            }
        });

        webView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only ACTION_DOWN of the back key is handled, so one press runs back() once. The
                // matching ACTION_UP returns false, while the handled down event is consumed so
                // the activity does not also go back.
                if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_BACK)) {
                    back();
                    return true;
                }
                return false;
            }
        });

        binding.ivZixun.setVisibility(View.VISIBLE);
        binding.ivZixun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PhoneDialer.dial(mActivity);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            // The WebView's key listener only gets the back key while the WebView has focus, so
            // focus is asked for again each time the fragment resumes.
            webView.requestFocus();
        }
    }

    private void back() {
        // With no network (state -1) the page cannot answer, so the fragment leaves directly.
        // Otherwise the page's "openAcountBack" handler decides what back means, for example by
        // calling backToNative. Any exception from the bridge call is swallowed.
        if (NetworkUtils.getNetWorkState(mActivity) == -1) {
            syncSessionAndExit();
        } else {
            try {
                bridge.callHandler("openAcountBack", "", new WebViewJavascriptBridge.WVJBResponseCallback() {

                    @Override
                    public void callback(String data) {

                    }
                });
            } catch (Exception e) {
            }
        }
    }

    private void syncSessionAndExit() {
        // When already market-logged-in, only ToggleState(true, 1) is posted. The cookie copy and
        // the account reload are skipped.
        if (AppSettings.isMarketLogin()) {
            RxBus2.getInstance().post(new ToggleState(true, 1));
            return;
        }
        //同步cookies
        try {
            Uri cookieUri = Uri.parse(link);
            String cookieString = CookieManager.getInstance().getCookie(link);

            Logger.logError("cookieString : " + link + "  :  " + cookieUri.getHost());
            // The early return inside the try also skips loadFundAccount, so leaving a page that
            // is on neither brokerage domain switches nothing.
            if (!StringUtils.containsSubstring(link, "brokerage.example")
                    && !StringUtils.containsSubstring(link, "brokerage-alt.example")) {
                return;
            }
            com.franmontiel.persistentcookiejar.PersistentCookieJar cookieJar = (com.franmontiel.persistentcookiejar.PersistentCookieJar) ApiClient.getInstance().getCookieJar();

            // The WebView cookie header is split on ';' and then on '='. For example "a=1;
            // sessionid=xyz" yields the pair ["sessionid", "xyz"]. If getCookie returns null, or a
            // sessionid has no value, the exception is logged by the catch and loadFundAccount
            // still runs.
            String[] cookies = cookieString.split(";");
            for (int i = 0; i < cookies.length; i++) {
                String cookie = cookies[i].trim();
                String[] temp = cookie.split("=");
                if (StringUtils.equals(temp[0].trim(), "sessionid") && !TextUtils.isEmpty(temp[1].trim())) {
                    // The one session value is saved twice, for each of the two brokerage domains
                    // with path "/" and the same fixed expiry, so API requests to either host
                    // carry the web page's session.
                    Cookie cookiea = new Cookie.Builder().domain("brokerage.example")
                            .expiresAt(1599999999999L)
                            .name("sessionid")
                            .path("/")
                            .value(temp[1].trim()).build();
                    Cookie cookieb = new Cookie.Builder().domain("brokerage-alt.example")
                            .expiresAt(1599999999999L)
                            .name("sessionid")
                            .path("/")
                            .value(temp[1].trim()).build();
                    List<Cookie> cookieList = new ArrayList<>(0);
                    cookieList.add(cookiea);
                    cookieList.add(cookieb);
                    cookieJar.saveFromResponse(null, cookieList);
                }
            }
        } catch (Exception e) {
            Logger.logError(" Exception " + e.toString());
        }
        loadFundAccount();
    }

    private void loadFundAccount() {
        // Fetches the user profile. For result code 0 it stores the account fields in AppSettings,
        // marks the market login and routes the UI. Code 14 clears the market login and posts
        // ToggleState(true, 1). Any other code changes nothing.
        addSubscribe(ApiClient.getInstance().getAccountDataService().getUserInfo()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new SimpleSubscriber<BaseResult<FundAccount>>() {
                    @Override
                    public void onNext(BaseResult<FundAccount> fundAccount) {
                        if (fundAccount.getCode() == 0) {
                            FundAccount account = fundAccount.getData();
                            if (account != null) {
                                AppSettings.saveString("lm_fund_account",
                                        account.getFund_account());
                                AppSettings.saveString("lm_fund_account_fuzzy",
                                        account.getFund_account_fuzzy());
                                AppSettings.saveString("lm_phone_number",
                                        account.getMobile());
                                AppSettings.saveString("lm_market_user_id",
                                        account.getMarket_user_id());
                                AppSettings.saveString("lm_country_code",
                                        account.getCountry_code());
                                AppSettings.saveInt("lm_status",
                                        account.getStatus());
                                AppSettings.saveString("lm_avatar",
                                        account.getAvatar());
                                AppSettings.saveString("lm_name",
                                        account.getName());
                                AppSettings.saveString("lm_nick_name",
                                        account.getNickname());
                                AppSettings.saveString("lm_introduction",
                                        account.getIntroduction());
                                AppSettings.saveString("identity_type",
                                        account.getIdentity_type());
                                AppSettings.saveBoolean("lm_money_in",
                                        account.isIs_money_in());
                                AppSettings.saveInt("alert_ca",
                                        account.getAlert_ca());
                                AppSettings.saveBoolean("allow_us_trade",
                                        account.isAllowUsaTrade());
                                AppSettings.saveBoolean("is_open_usa",
                                        account.isIs_open_usa());
                                // The login flag is set before routing, so a later
                                // syncSessionAndExit returns early at its first check instead of
                                // reloading the account.
                                AppSettings.setMarketLogin(true);

                                // lm_json_country is a JSON array of objects with CountryName,
                                // CountryCode and IsoCode. The loop does not stop at a match, so
                                // the last entry whose CountryCode equals the account's code wins.
                                // With no match the saved country name and ISO code keep their old
                                // values.
                                String json = getString(R.string.lm_json_country);
                                String countryName = "";
                                String isoCode = "";
                                try {
                                    JSONArray jsonArray = new JSONArray(json);
                                    int size = jsonArray.length();
                                    for (int i = 0; i < size; i++) {
                                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                                        String countryNameTemp = jsonObject.getString("CountryName");
                                        String countryCode = jsonObject.getString("CountryCode");
                                        String isoCodeTemp = jsonObject.getString("IsoCode");
                                        if (TextUtils.equals(account.getCountry_code(), countryCode)) {
                                            countryName = countryNameTemp;
                                            isoCode = isoCodeTemp;
                                        }
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                if (!TextUtils.isEmpty(countryName)) {
                                    AppSettings.saveString("lm_country_name",
                                            countryName);
                                    AppSettings.saveString("lm_iso_code",
                                            isoCode);
                                }

                                FundAccount.IdExpireInfoBean bean = account.getId_expire_info();
                                // Only an expired ID card stores a day count, and negative counts
                                // are clamped to zero: -3 is saved as 0 and 12 as 12.
                                if (bean != null && bean.isId_card_expire()) {
                                    int days = bean.getId_card_expire_days();
                                    AppSettings.saveBoolean("lm_need_update_id_card", true);
                                    AppSettings.saveInt("lm_id_card_expire_days",
                                            days < 0 ? 0 : days);
                                } else {
                                    AppSettings.saveBoolean("lm_need_update_id_card", false);
                                }
                            }

                            // AppSettings.getStatus reads the status saved above. Any status other
                            // than 100 hands control back to the page with back(). At 100 the host
                            // switches to tab state 5 when MainActivity.backTarget is "back4"
                            // (clearing the target first), and to state 1 otherwise.
                            if (AppSettings.getStatus() != 100) {
                                back();
                            } else {
                                if (MainActivity.backTarget.equals("back4")) {
                                    MainActivity.backTarget = "";
                                    RxBus2.getInstance().post(new ToggleState(true, 5));
                                } else {
                                    RxBus2.getInstance().post(new ToggleState(true, 1));
                                }
                            }
                        } else if (fundAccount.getCode() == 14) {
                            AppSettings.setMarketLogin(false);
                            RxBus2.getInstance().post(new ToggleState(true, 1));
                        }
                    }
                }));
    }

    private void syncCookies() {
        // Copies the saved API session cookies into the WebView. removeSessionCookie first drops
        // any session cookies the WebView still holds, then every saved cookie whose name contains
        // "session" is set. Any exception is swallowed, so the page just loads without a session.
        try {
            CookieSyncManager.createInstance(App.getContext());
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            cookieManager.removeSessionCookie();
            // setAcceptThirdPartyCookies exists only from API 21, so older devices keep the
            // WebView default.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
            }

            CookiePersistor cookiePersistor = new SharedPrefsCookiePersistor(App.getContext());
            List<Cookie> cookies = cookiePersistor.loadAll();
            for (int i = 0; i < cookies.size(); i++) {
                Cookie ca = cookies.get(i);
                if (ca.name().contains("session")) {
                    String cookieStr = ca.name() + "=" + ca.value() + "; Domain=" + ca.domain();
                    // A cookie saved for the primary brokerage domain is written under the primary
                    // or the alternate domain, as AppBridge.isPrimaryDomain chooses. Cookies for
                    // other domains keep their own domain.
                    if (StringUtils.equals(ca.domain(), "brokerage.example")) {
                        if (AppBridge.Companion.isPrimaryDomain()) {
                            cookieManager.setCookie("brokerage.example", ca.name() + "=" + ca.value() + "; Domain=brokerage.example");
                        } else {
                            cookieManager.setCookie("brokerage-alt.example", ca.name() + "=" + ca.value() + "; Domain=brokerage-alt.example");
                        }
                    } else {
                        cookieManager.setCookie(ca.domain(), cookieStr);
                    }
                }
            }
            // sync pushes the new cookies to the WebView's cookie storage before the page loads.
            CookieSyncManager.getInstance().sync();
        } catch (Exception e) {

        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebSettings() {
        WebSettings webSettings = webView.getSettings();
        // JavaScript is required for the bridge. DOM storage and an app cache in the app's cache
        // directory serve the web form, with the cache capped at 1024 * 1024 * 8 = 8,388,608
        // bytes.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ECLAIR_MR1) {
            webSettings.setDomStorageEnabled(true);
            webSettings.setAppCacheEnabled(true);
            webSettings.setAppCachePath(mActivity.getApplicationContext().getCacheDir().getAbsolutePath());
            webSettings.setAllowFileAccess(true);
            webSettings.setAppCacheMaxSize(1024 * 1024 * 8);
        }
        webSettings.setAllowContentAccess(true);
        webSettings.setAllowFileAccess(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // From API 21 the WebView blocks mixed content by default. This setting lets an HTTPS
            // page load HTTP resources.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // chrome://inspect
            WebView.setWebContentsDebuggingEnabled(Logger.loggable);
        }

        webView.setWebChromeClient(
                new WebChromeClient() {

                    @Override
                    public void onProgressChanged(WebView view, int newProgress) {
                        super.onProgressChanged(view, newProgress);

                        // The thin progress bar stays visible and tracks the load until it reports
                        // 100, then it is hidden.
                        if (newProgress == 100) {
                            binding.progressBar.setVisibility(View.GONE);
                        } else {
                            binding.progressBar.setVisibility(View.VISIBLE);
                            binding.progressBar.setProgress(newProgress);
                        }
                    }
                }
        );

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // While offline every navigation is cancelled by returning true. The "no network"
                // toast only appears for URLs on either brokerage domain; other URLs are blocked
                // silently.
                if(NetworkUtils.getNetWorkState(mActivity) == -1) {
                    if (StringUtils.containsSubstring(url, "brokerage.example")) {
                        ToastUtils.showToastResource(mActivity, R.string.lm_network_not);
                    } else if (StringUtils.containsSubstring(url, "brokerage-alt.example")) {
                        ToastUtils.showToastResource(mActivity, R.string.lm_network_not);
                    }
                    return true;

                } else {
                    return super.shouldOverrideUrlLoading(view, url);
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Focus is requested on each new page so the back-key listener keeps working after
                // in-page navigation.
                webView.requestFocus();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                //同步cookies
                try {
                    Uri cookieUri = Uri.parse(url);
                    String cookieString = CookieManager.getInstance().getCookie(url);

                    Logger.logError("cookieString : " + url + "  :  " + cookieUri.getHost());

                    if (!StringUtils.containsSubstring(link, "brokerage.example")
                            && !StringUtils.containsSubstring(link, "brokerage-alt.example")) {
                        return;
                    }
                    com.franmontiel.persistentcookiejar.PersistentCookieJar cookieJar = (com.franmontiel.persistentcookiejar.PersistentCookieJar) ApiClient.getInstance().getCookieJar();

                    String[] cookies = cookieString.split(";");
                    for (int i = 0; i < cookies.length; i++) {
                        String cookie = cookies[i].trim();
                        String[] temp = cookie.split("=");
                        if (StringUtils.equals(temp[0].trim(), "sessionid") && !TextUtils.isEmpty(temp[1].trim())) {
                            Cookie cookiea = new Cookie.Builder().domain("brokerage.example")
                                    .expiresAt(1599999999999L)
                                    .name("sessionid")
                                    .path("/")
                                    .value(temp[1].trim()).build();
                            Cookie cookieb = new Cookie.Builder().domain("brokerage-alt.example")
                                    .expiresAt(1599999999999L)
                                    .name("sessionid")
                                    .path("/")
                                    .value(temp[1].trim()).build();
                            List<Cookie> cookieList = new ArrayList<>(0);
                            cookieList.add(cookiea);
                            cookieList.add(cookieb);
                            cookieJar.saveFromResponse(null, cookieList);
                        }
                    }
                } catch (Exception e) {
                    Logger.logError(" Exception " + e.toString());
                }
                super.onPageFinished(view, url);
            }
        });
    }

    public void requestMutilPermision() {
        // Asks for storage and camera together with RxPermissions, which emits one Boolean that is
        // true only when both are granted. Pending upload callbacks are cleared first in either
        // case. On grant a BottomPhotoPopup offers album or camera. On denial nothing is shown and
        // imageCallback stays unanswered.
        RxPermissions rxPermissions = new RxPermissions(getActivity());
        rxPermissions.request(android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.CAMERA)
                .subscribe(new Consumer() {
                    public void handlePermissions(Boolean granted) throws Exception {
                        clearFileCallbacks();
                        if (granted) {
                            Logger.logDebugTagged("requestMutilPermision", " is denied. More info should be provided.");

                            BottomPhotoPopup popup = new BottomPhotoPopup(mActivity, "photo");
                            popup.show(mActivity);
                            popup.setActionListener(new BottomPhotoPopup.OnPopupActionListener() {
                                @Override
                                public void onAlbumSelected() {
                                    openCameraOrGallery(PERMISSION_GALLERY);
                                }

                                @Override
                                public void onCameraSelected() {
                                    openCameraOrGallery(PERMISSION_TAKE_PHOTO);
                                }

                                @Override
                                public void onLaterSelected() {
                                }
                            });

                        }
                    }

                    @Override
                    public void accept(Object o) throws Exception {
                        handlePermissions((Boolean) o);
                    }
                });
    }

    /**
     * 启动拍照页面或者相册页面
     */
    private void openCameraOrGallery(int type){
        // The gallery path opens PictureSelector for exactly one image with compression, and its
        // result comes back to onActivityResult as request 188. The camera path starts
        // CameraActivity in the mode chosen from cameraType.
        if (type == PERMISSION_GALLERY) {
            PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .maxSelectNum(1)// 最大图片选择数量 int
                    .minSelectNum(1)// 最小选择数量 int
                    .imageSpanCount(4)// 每行显示个数 int
                    .selectionMode(2)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                    .previewImage(true)// 是否可预览图片 true or false
                    .isZoomAnim(true)// 图片选择缩放动画 true or false
                    .compress(true)// 是否压缩 true or false
                    .minimumCompressSize(1024)// 小于1024kb的图片不压缩
                    .forResult(188);//结果回调onActivityResult code
        } else if (type == PERMISSION_TAKE_PHOTO) {
            if (StringUtils.equals(cameraType, "front")) {
                CameraActivity.startFromFragment(this, 1);
            } else if (StringUtils.equals(cameraType, "back")) {
                CameraActivity.startFromFragment(this, 2);
            } else {
                CameraActivity.startFromFragment(this, 0);
            }
        }
    }

    private void clearFileCallbacks() {
        // Delivering null to a pending WebView upload callback ends that chooser request. The
        // fields are then cleared so a callback is never answered twice. When both are null
        // nothing happens.
        if (mFileUploadCallbackFirst != null) {
            mFileUploadCallbackFirst.onReceiveValue(null);
        }
        mFileUploadCallbackFirst = null;
        if (mFileUploadCallbackSecond != null) {
            mFileUploadCallbackSecond.onReceiveValue(null);
        }
        mFileUploadCallbackSecond = null;
    }

    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Reached from the backToNative handler with what 1. With web history the page steps
            // back, except at progress 15, where the fragment leaves through syncSessionAndExit.
            // Without history the activity's own back handling runs.
            switch (msg.what) {
                case 1:
                    if (webView.canGoBack()) {
                        if (progress == 15) {
                            syncSessionAndExit();
                        } else {
                            webView.goBack();
                        }
                    } else {
                        mActivity.onBackPressed();
                    }
                    break;
            }
        }
    };

    private void registerBackToRootHandler() {
        bridge.registerHandler("backToRootNative", new WebViewJavascriptBridge.WVJBHandler() {
            @Override
            public void handle(String data, WebViewJavascriptBridge.WVJBResponseCallback jsCallback) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Only outside the host app does the page's "backToRootNative" call leave
                        // the page. In the host app it is ignored.
                        if (!AppBridge.Companion.isHostApp()) {
                            syncSessionAndExit();
                        }
                    }
                });
            }
        });
    }

    private void registerBackQuotationHandler() {
        bridge.registerHandler("backQuotation", new WebViewJavascriptBridge.WVJBHandler() {
            @Override
            public void handle(String data, WebViewJavascriptBridge.WVJBResponseCallback jsCallback) {
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The page's "backQuotation" call leaves through the same path as the
                        // close button.
                        syncSessionAndExit();
                    }
                });
            }
        });
    }

    private void registerBackTransactionHandler() {
        bridge.registerHandler("backTransaction", new WebViewJavascriptBridge.WVJBHandler() {
            @Override
            public void handle(String data, WebViewJavascriptBridge.WVJBResponseCallback jsCallback) {
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The page's "backTransaction" call switches the host to tab state 3
                        // without the cookie copy or account reload.
                        RxBus2.getInstance().post(new ToggleState(true, 3));
                    }
                });
            }
        });
    }

    private void registerProgressHandler() {
        // Expects data like {"ProgressShow":true,"Progress":40}. When ProgressShow is false the
        // bar is hidden. Malformed JSON is only printed, though the layout may already be visible
        // if ProgressShow was read first.
        bridge.registerHandler("OpenAcountProgress", new WebViewJavascriptBridge.WVJBHandler() {
            @Override
            public void handle(String data, WebViewJavascriptBridge.WVJBResponseCallback jsCallback) {
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jsonObject = new JSONObject(data);
                            boolean hasProgress = jsonObject.getBoolean("ProgressShow");
                            if (hasProgress) {
                                binding.layoutProgress.setVisibility(View.VISIBLE);
                                progress = jsonObject.getInt("Progress");
                                LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) binding.tv1.getLayoutParams();
                                LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) binding.tv2.getLayoutParams();
                                // tv1 and tv2 share the row by weight, so Progress 40 gives a
                                // 40:60 split and 100 gives 100:0.
                                params1.weight = progress;
                                params2.weight = 100 - progress;
                                binding.tv1.setLayoutParams(params1);
                                binding.tv2.setLayoutParams(params2);

                                if (isSimplified) {
                                    binding.tvProgress.setText(getString(R.string.lm_open_progress, progress) + "%");
                                } else {
                                    binding.tvProgress.setText(getString(R.string.lm_open_progress_fan, progress) + "%");
                                }
                            } else {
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

    private void registerBackToNativeHandler() {
        // The back request is sent to mHandler as message 1, where the web history and progress
        // decide what happens.
        bridge.registerHandler("backToNative", new WebViewJavascriptBridge.WVJBHandler() {
            @Override
            public void handle(String data,
                               WebViewJavascriptBridge.WVJBResponseCallback jsCallback) {
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mHandler.sendEmptyMessage(1);
                    }
                });
            }
        });
    }

    private void registerNavigateLoginHandler() {
        bridge.registerHandler("navigateToTradeLogin", new WebViewJavascriptBridge.WVJBHandler() {
            @Override
            public void handle(String data, WebViewJavascriptBridge.WVJBResponseCallback jsCallback) {
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mHandler.sendEmptyMessage(2);
                    }
                });
            }
        });
    }

    private void registerCameraHandler() {
        // The callback is stored before the UI-thread post so onActivityResult can answer it
        // later. If the payload has no "type", the JSONException stops the permission request and
        // the stored callback is never called.
        bridge.registerHandler("callToCamera", new WebViewJavascriptBridge.WVJBHandler() {
            @Override
            public void handle(String data,
                               WebViewJavascriptBridge.WVJBResponseCallback jsCallback) {
                imageCallback = jsCallback;
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jsonObject = new JSONObject(data);
                            cameraType = jsonObject.getString("type");
                            requestMutilPermision();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }

    private void registerVideoHandler() {
        // The url and name are read before recording starts. A parse failure is only printed, and
        // the permission check and recording still go ahead with the old values. When permissions
        // are missing, recording starts later from onRequestPermissionsResult.
        bridge.registerHandler("callToVideo", new WebViewJavascriptBridge.WVJBHandler() {
            @Override
            public void handle(String data,
                               WebViewJavascriptBridge.WVJBResponseCallback jsCallback) {
                videoCallback = jsCallback;
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jsonObject = new JSONObject(data);
                            videoUrl = jsonObject.getString("url");
                            name = jsonObject.getString("name");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        boolean result = checkPublishPermission();
                        if (result) {
                            startRecordActivity();
                        }
                    }
                });
            }
        });
    }

    private void registerShowNavHandler() {
        bridge.registerHandler("ShowNav", new WebViewJavascriptBridge.WVJBHandler() {
            @Override
            public void handle(String data,
                               WebViewJavascriptBridge.WVJBResponseCallback jsCallback) {
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // ShowNav and HideNav always show or hide the toolbar and the progress
                        // layout together.
                        binding.layoutToolBar.setVisibility(View.VISIBLE);
                        binding.layoutProgress.setVisibility(View.VISIBLE);
                    }
                });
            }
        });
    }

    private void registerHideNavHandler() {
        bridge.registerHandler("HideNav", new WebViewJavascriptBridge.WVJBHandler() {
            @Override
            public void handle(String data,
                               WebViewJavascriptBridge.WVJBResponseCallback jsCallback) {
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        binding.layoutToolBar.setVisibility(View.GONE);
                        binding.layoutProgress.setVisibility(View.GONE);
                    }
                });
            }
        });
    }

    private void registerHideTabbarHandler() {
        // hideTabbar and showTabbar are accepted and do nothing.
        bridge.registerHandler("hideTabbar", new WebViewJavascriptBridge.WVJBHandler() {
            @Override
            public void handle(String data,
                               WebViewJavascriptBridge.WVJBResponseCallback jsCallback) {
            }
        });
    }

    private void registerShowTabbarHandler() {
        bridge.registerHandler("showTabbar", new WebViewJavascriptBridge.WVJBHandler() {
            @Override
            public void handle(String data,
                               WebViewJavascriptBridge.WVJBResponseCallback jsCallback) {
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (PERMISSION_TAKE_PHOTO == requestCode) {
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    ToastUtils.showToastResource(mActivity, R.string.lm_hint_permissions_write_camera);
                    return;
                }
            }
            openCameraOrGallery(PERMISSION_TAKE_PHOTO);
        } else if (PERMISSION_GALLERY == requestCode) {
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    ToastUtils.showToastResource(mActivity, R.string.lm_hint_permissions_write_camera);
                    return;
                }
            }
            openCameraOrGallery(PERMISSION_GALLERY);
        } else if (PERMISSION_RECORD == requestCode) {
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    ToastUtils.showToastResource(mActivity, R.string.lm_hint_permissions_write_audio_camera);
                    return;
                }
            }
            startRecordActivity();
        }
    }

    private void startRecordActivity() {
        // The result comes back as VIDEO_REQUEST, and onActivityResult uploads the file from the
        // VIDEO_PATH extra.
        Intent intent = new Intent(mActivity, RecordActivity.class);
        intent.putExtra("name", name);
        startActivityForResult(intent, VIDEO_REQUEST);
    }

    private boolean checkPublishPermission() {
        // Below API 23 permissions are granted at install, so it returns true. Otherwise it
        // collects the missing ones among storage, microphone and camera, requests them under
        // PERMISSION_RECORD and returns false; for example, with only the microphone missing it
        // requests [RECORD_AUDIO]. The caller must wait for onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> permissions = new ArrayList<>();
            if (ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.RECORD_AUDIO);
            }
            if (ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.CAMERA);
            }
            if (permissions.size() != 0) {
                requestPermissions(permissions.toArray(new String[]{}), PERMISSION_RECORD);
                return false;
            }
        }
        return true;
    }

    private void recordVideo() {
        // Uses the system video capture instead of RecordActivity, with the lowest quality (0) and
        // a duration limit in seconds. The result goes to the same VIDEO_REQUEST branch.
        Intent intent = new Intent(
                MediaStore.ACTION_VIDEO_CAPTURE);
        // set video quality
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 0);
        // EXTRA_DURATION_LIMIT is in seconds, so recording stops after 10 seconds.
        intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 10);
        intent.putExtra("android.intent.extras.CAMERA_FACING_FRONT", 1);
        startActivityForResult(intent, VIDEO_REQUEST);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any non-OK result returns before the request code is checked, so a cancelled pick or
        // recording leaves the page's callback unanswered.
        if (resultCode != Activity.RESULT_OK) return;

        if (requestCode == 188) {
            // Each selected image is compressed with Luban, read as base64 and sent to the page as
            // {"img": "<base64>"}. The callback is called once per image, which is once here
            // because maxSelectNum is 1. Compression errors are ignored and leave the page
            // waiting.
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            for (LocalMedia localMedia: selectList) {
                Luban.with(mActivity).load(localMedia.getPath())
                        .setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {
                            }

                            @Override
                            public void onSuccess(File file) {
                                String newPath = FileUtils.encodeFileToBase64(file);

                                try {
                                    JSONObject jsonObject = new JSONObject();
                                    jsonObject.put("img", newPath);
                                    imageCallback.callback(jsonObject.toString());
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                            }
                        }).launch();
            }
        } else if (requestCode == 19) {
            // The captured image's path comes from the IMG_PATH extra and goes through the same
            // compress, base64 and {"img": ...} reply as the gallery branch.
            String newPath = data.getStringExtra("IMG_PATH");
            Luban.with(mActivity).load(newPath)
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(File file) {
                            String newPath = FileUtils.encodeFileToBase64(file);

                            try {
                                JSONObject jsonObject = new JSONObject();
                                jsonObject.put("img", newPath);
                                imageCallback.callback(jsonObject.toString());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                        }
                    }).launch();
        } else if (requestCode == VIDEO_REQUEST) {
            // An upload needs both the page's callback and the endpoint from callToVideo.
            // Otherwise the recorded video is dropped.
            if (videoCallback == null || TextUtils.isEmpty(videoUrl)) {
                return;
            }
            String videoPath = data.getStringExtra("VIDEO_PATH");

            MediaType type = MediaType.parse("multipart/form-data");

            File file = new File(videoPath);

            RequestBody requestBody   = RequestBody.create(type, file);
            // The file is sent as a multipart part named "video" under its own file name.
            // uploadVideo gets the endpoint, the raw file body and the part.
            MultipartBody.Part part = MultipartBody.Part.createFormData("video", file.getName(), requestBody);

            addSubscribe(ApiClient.getInstance().getUserService().uploadVideo(videoUrl, requestBody ,part)
                    .compose(RxUtils.rxSchedulerHelper())
                    .subscribeWith(new io.reactivex.subscribers.ResourceSubscriber<JsonObject>() {
                        @Override
                        public void onNext(JsonObject jsonElement) {
                            // The server's JSON response is passed to the page unchanged.
                            videoCallback.callback(jsonElement.toString());
                        }

                        @Override
                        public void onError(Throwable t) {
                            // A failed upload only shows a toast when the device is offline. The
                            // page's callback is not called.
                            if(NetworkUtils.getNetWorkState(mActivity) == -1) {
                                ToastUtils.showToastResource(mActivity, R.string.lm_network_not);
                            }
                        }

                        @Override
                        public void onComplete() {

                        }
                    }));

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The WebView is removed from layoutRoot and destroyed, removing first on API 21 and later
        // and destroying first below it. It is then set to null so onResume and reloadUrl skip it,
        // and the bridge helper is released as well.
        if (webView != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (binding.layoutRoot != null) {
                    binding.layoutRoot.removeView(webView);
                }
                webView.removeAllViews();
                webView.destroy();
            } else {
                webView.removeAllViews();
                webView.destroy();
                if (binding.layoutRoot != null) {
                    binding.layoutRoot.removeView(webView);
                }
            }
            webView = null;
        }
        if (jsBridgeHelper != null) {
            jsBridgeHelper.onDestroy();
            jsBridgeHelper = null;
        }
    }

    /**
     * Lets other code load a new URL with fresh cookies and the same added parameters. Any
     * exception is swallowed.
     */
    public void reloadUrl(String url) {
        try {
            syncCookies();
            url = buildUrl(url);
            if (webView != null) {
                webView.loadUrl(url);
                webView.requestFocus();
            }
        } catch (Exception e) {
        }
    }

    private String buildUrl(String url) {
        // Appends the app state to the URL. For example, with status 10, a past failed audit, no
        // market login and not the host app, "X" becomes
        // "X?isBack=no&status=10&deviceId=<id>&appversion=<v>&appVersion=<v>&evefail=true&islogin=no&genius=brokerage&ipoApply=true".
        // Values are appended without URL encoding.
        int status = AppSettings.getStatus();

        if (url.contains("?")) {
            url = url + "&isBack=no&status=" + status;
        } else {
            url = url + "?isBack=no&status=" + status;
        }
        url = url + "&deviceId=" + DeviceUtils.getUtdid();
        url = url + "&appversion=" + AppInfo2.getAppVersion(getContext());
        // The version is sent under both spellings, so the page gets it whichever casing it reads.
        url = url + "&appVersion=" + AppInfo2.getAppVersion(getContext());
        // evefail is only added for statuses 1 through 25 after an earlier failed audit, so status
        // 0 or 26 never carries it.
        if (AppSettings.isEverAuditFailed() && status > 0 && status <= 25) {
            url = url + "&evefail=true";
        }
        if (AppSettings.isMarketLogin()) {
            url = url + "&islogin=yes";
        } else {
            url = url + "&islogin=no";
        }
        if (AppBridge.Companion.isHostApp()) {
            url = url + "&genius=hostapphome";
        } else {
            url = url + "&genius=brokerage";
        }

        url = url + "&ipoApply=true";

        return url;
    }

    private void registerCopyHandler() {
        // Expects {"text": "..."} and puts that text on the system clipboard as plain text labeled
        // "data", then shows a toast. Empty data is ignored, and JSON without "text" is only
        // printed.
        bridge.registerHandler("copyToClipboard", new WebViewJavascriptBridge.WVJBHandler() {
            @Override
            public void handle(String data,
                               WebViewJavascriptBridge.WVJBResponseCallback jsCallback) {
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!TextUtils.isEmpty(data)) {
                            try {
                                JSONObject jsonObject = new JSONObject(data);
                                String needClip = jsonObject.getString("text");
                                //获取剪贴板管理器
                                ClipboardManager cm = (ClipboardManager) mActivity
                                        .getSystemService(Context.CLIPBOARD_SERVICE);
                                // 创建普通字符型ClipData
                                ClipData mClipData = ClipData.newPlainText("data", needClip);
                                // 将ClipData内容放到系统剪贴板里。
                                cm.setPrimaryClip(mClipData);
                                ToastUtils.showToastResource(mActivity, R.string.lm_clip_success);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                    }
                });

            }
        });
    }

    private void registerGprsHandler() {
        // Shows the "no network" toast when offline. The page gets no reply either way.
        bridge.registerHandler("isGPRS", new WebViewJavascriptBridge.WVJBHandler() {
            @Override
            public void handle(String data,
                               WebViewJavascriptBridge.WVJBResponseCallback jsCallback) {
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (NetworkUtils.getNetWorkState(mActivity) == -1) {
                            ToastUtils.showToastResource(mActivity, R.string.lm_network_not);
                        }
                    }
                });
            }
        });
    }

    private void registerDivHandler() {
        bridge.registerHandler("getdiv", new WebViewJavascriptBridge.WVJBHandler() {
            @Override
            public void handle(String data,
                               WebViewJavascriptBridge.WVJBResponseCallback jsCallback) {
                // Replies right away on the bridge's calling thread with "ANDH" plus the app
                // version, e.g. version 2.3.0 gives "ANDH2.3.0".
                String version = AppInfo2.getAppVersion(mActivity);
                jsCallback.callback("ANDH" + version);
            }
        });
    }

    /**
    * 把保存的会话cookie回传给网页
    * */
    private void registerGetCookieHandler() {
        bridge.registerHandler("getCookie", new WebViewJavascriptBridge.WVJBHandler() {
            @Override
            public void handle(String data,
                               WebViewJavascriptBridge.WVJBResponseCallback jsCallback) {
                        // Reads the cookies saved by the API client and calls jsCallback once for
                        // each cookie whose name contains "session", as "name=value". With no
                        // match the page gets no reply, and with several it gets several. Only the
                        // name is logged.
                        CookiePersistor cookiePersistor = new SharedPrefsCookiePersistor(App.getContext());
                        List<Cookie> cookies = cookiePersistor.loadAll();
                        for (int i = 0; i < cookies.size(); i++) {
                            Cookie ca = cookies.get(i);
                            if (ca.name().contains("session")) {
                                String cookieStr = ca.name() + "=" + ca.value();
                                Logger.logError("cookieString====" + ca.name());
                                jsCallback.callback(cookieStr);
                            }
                        }
            }
        });
    }

    private void sendUserInfo() {
        // Pushes the UTDevice id to the page's "userInfo" handler. The reply is ignored.
        bridge.callHandler("userInfo", UTDevice.getUtdid(mActivity), new WebViewJavascriptBridge.WVJBResponseCallback() {
            @Override
            public void callback(String data) {

            }
        });
    }

    private void registerTimeshareHandler() {
        bridge.registerHandler("goToTimeshare", new WebViewJavascriptBridge.WVJBHandler() {
            @Override
            public void handle(String data,
                               WebViewJavascriptBridge.WVJBResponseCallback jsCallback) {
                // Builds a one-item SearchStock list from stock_code, stock_name, finance_mic and
                // hq_type_code and opens StockHKActivity at index 0. If any field is missing, a
                // JSONException is printed and nothing opens.
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    String stockCode = jsonObject.getString("stock_code");
                    String stockName = jsonObject.getString("stock_name");
                    String financeMic = jsonObject.getString("finance_mic");
                    String hqTypeCode = jsonObject.getString("hq_type_code");

                    List<SearchStock> stockList = new ArrayList<>(0);
                    SearchStock searchStock = new SearchStock();
                    searchStock.setStock_code(stockCode);
                    searchStock.setStock_name(stockName);
                    searchStock.setFinance_mic(financeMic);
                    searchStock.setHq_type_code(hqTypeCode);
                    stockList.add(searchStock);
                    StockHKActivity.Companion.start(getActivity(), stockList, 0);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void registerPushMoneyHandler() {
        bridge.registerHandler("pushMoneyGuide", new WebViewJavascriptBridge.WVJBHandler() {
            @Override
            public void handle(String data,
                               WebViewJavascriptBridge.WVJBResponseCallback jsCallback) {
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Opens CapitalInFragment inside ContainerActivity on the UI thread.
                        ContainerActivity.startFragment(mActivity, CapitalInFragment.class);
                    }
                });
            }
        });
    }

    /**
    * 点击放大图片的回调
    * */
    private void registerOpenImgHandler() {
        bridge.registerHandler("openImg", new WebViewJavascriptBridge.WVJBHandler() {
            @Override
            public void handle(String data,
                               WebViewJavascriptBridge.WVJBResponseCallback jsCallback) {
                try{
                    // WebImage.getWebImage builds the image data from the page's payload, and it
                    // goes to BinnerShowsActivity under IntentKeys.INTENT_OBJECT. Any failure,
                    // parsing or start, is swallowed.
                    WebImage webImage = WebImage.getWebImage(data);

                    Intent intent = new Intent();
                    intent.setClass(OpenWebFragment.this.getActivity(),BinnerShowsActivity.class);
                    intent.putExtra(IntentKeys.INTENT_OBJECT , webImage);
                    startActivity(intent);
                }catch (Exception e){

                }

            }
        });
    }

    /**
     * 拨打客服电话
     * */
    private void registerCallPhoneHandler() {
        bridge.registerHandler("callToPhone", new WebViewJavascriptBridge.WVJBHandler() {
            @Override
            public void handle(String data,
                               WebViewJavascriptBridge.WVJBResponseCallback jsCallback) {
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // ACTION_DIAL opens the dialer with the number from CacheManager filled in
                        // but does not place the call. NEW_TASK is set on the intent.
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + CacheManager.getInstance().getPhone()));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                });
            }
        });
    }


    /**
     * Bridge handler that ignores both the data and the response callback.
     */
    class EmptyBridgeHandler implements WebViewJavascriptBridge.WVJBHandler {

        @Override
        public void handle(String data, WebViewJavascriptBridge.WVJBResponseCallback jsCallback) {

        }
    }

    public class MyChromeWebClient extends WebChromeClient {
        // Android > 4.1.1 调用这个方法
        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            Logger.logDebug("openFileChoose(ValueCallback<Uri> uploadMsg, String acceptType, String capture)");
            fileChooserCallback = uploadMsg;
            if (StringUtils.equals(acceptType, "video/*")) {
                if (checkPublishPermission()) {
                    startRecordActivity();
                }
            }
        }

        // Android > 5.0
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                WebChromeClient.FileChooserParams fileChooserParams) {
            Logger.logDebug("onShowFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture)");
            fileChooserCallbacks = filePathCallback;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (fileChooserParams != null && fileChooserParams.getAcceptTypes().length != 0) {
                    if (StringUtils.equals(fileChooserParams.getAcceptTypes()[0], "video/*")) {
                        if (checkPublishPermission()) {
                            startRecordActivity();
                        }
                    }
                }
            }
            // Returning true tells the WebView that the app handles this chooser, so the WebView
            // shows no chooser of its own.
            return true;
        }
    }
}
