/*
 * Hosts a WebView in an activity with a toolbar. The start page comes from the intent's "type"
 * extra or, failing a match, its "url" extra. initEventAndData picks the page and adjusts the
 * toolbar for that type, configures the WebView and copies stored session cookies into it, appends
 * query parameters and loads the page. It then creates a JavaScript bridge and registers the
 * handlers the page calls. Handlers for photos and video store the page's callback and start
 * pickers or recorders; the results come back through onRequestPermissionsResult and
 * onActivityResult, which compress or package them and answer the stored callback. The page can
 * also turn navigation flags on and off, and the back button, onBackPressed and onKeyDown read
 * those flags.
 */
package com.teltarex.security.module.mine.view;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.telberix.module_base.AppBridge;
import com.telberix.module_base.address.AddressUtils;
import com.telberix.table.stock.SearchStock;
import com.teltarex.security.App;
import com.teltarex.security.R;
import com.teltarex.security.config.AppSettings;
import com.teltarex.security.config.CacheManager;
import com.teltarex.security.databinding.OpenWebBinding;
import com.teltarex.security.base.DatabindingActivity;
import com.teltarex.security.module.open.OpenWebActivity;
import com.teltarex.security.module.open.RecordTMFragment;
import com.teltarex.security.module.selfmedia.web.ShareContent;
import com.teltarex.security.module.trade.view.ContainerActivity;
import com.teltarex.security.module.trade.view.SearchActivity;
import com.teltarex.security.module.trade.view.capital.CapitalInHistoryFragment;
import com.teltarex.security.module.trade.view.capital.CapitalInNotFragment;
import com.teltarex.security.module.trade.view.capital.CapitalUploadCertifyFragment;
import com.teltarex.security.module.trade.view.more.pdf.PdfActivity;
import com.teltarex.security.module.trade.view.tread.basic.StockHKActivity;
import com.teltarex.security.utils.AppInfo2;
import com.teltarex.security.utils.DeviceUtils;
import com.teltarex.security.utils.FileUtils;
import com.teltarex.security.utils.ShareUtil;
import com.teltarex.security.widget.BottomPhotoPopup;
import com.teltarex.security.widget.WebViewJavascriptBridge;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.ToastManage;
import com.torvalio.lib.file.FileChooserUtils;
import com.torvalio.lib.util.DateUtils;
import com.torvalio.lib.util.Logger;
import com.torvalio.lib.util.PermissionHelper;
import com.torvalio.lib.util.ResourceUtils;
import com.torvalio.lib.util.StringUtils;
import com.torvalio.lib.util.ToastUtils;
import com.tools.util.project.JsBridgeHelper;
import com.tools.util.project.PhoneDialer;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Cookie;

import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 带有返回按钮的webView
 */
public class MineWebActivity extends DatabindingActivity<OpenWebBinding> {

    /**
     * URL to load. It is first taken from the "url" extra, then may be replaced by a type branch
     * and extended by appendQueryParams. onResume reloads it after a payment return.
     */
    private String mLink;

    /**
     * Value of the "type" extra. It selects the start page and toolbar in initEventAndData and
     * changes back handling, title updates, PDF titles and resource checks elsewhere.
     */
    private String mType;

    /**
     * Value of the "id" extra. mine_capital_in puts it in the query, ipo_web, media_web,
     * pick_stock and gonggao use it as the whole URL, and api_account treats "1" as a flag.
     */
    private String id;

    /**
     * Created in initEventAndData right after the first loadUrl and set to null in onDestroy.
     * Every handler registration must run after it exists.
     */
    private WebViewJavascriptBridge bridge;
    /**
     * Response callback of the latest callToCamera call. onActivityResult answers it with JSON for
     * request code 188 and for PERMISSION_RECORD.
     */
    private WebViewJavascriptBridge.WVJBResponseCallback cameraCallback;
    private String cameraType;
    /**
     * Response callback of the latest callToVideo call. onActivityResult answers it for
     * VIDEO_REQUEST and skips that work when it is still null.
     */
    WebViewJavascriptBridge.WVJBResponseCallback videoCallback;
    private boolean isSimplifiedChinese;
    /**
     * Read with getIntExtra and default 0, then appended to the capital_in_process and bank_fps
     * URLs. When the caller stored "bank_type" as a String, as startWithTypeBankAndUrl does,
     * getIntExtra returns the default 0.
     */
    private int bankType;
    /**
     * Pending single-Uri file chooser callback. setFileCallbacks sets it, and onActivityResult or
     * clearFileCallbacks settles it and clears it.
     */
    protected ValueCallback<Uri> mFileUploadCallbackFirst;
    /**
     * Pending multi-Uri callback from onShowFileChooser. It is settled once, with the chosen file
     * or with null, and then cleared.
     */
    protected ValueCallback<Uri[]> mFileUploadCallbackSecond;
    private String _action = null;
    private WebViewJavascriptBridge.WVJBResponseCallback shareCallback = null;
    private ShareUtil shareManager = null;
    /**
     * Set by the hideBackBtn handler. onKeyDown then swallows the BACK key for the h5_CA,
     * h5_CA_main and mine_capital_in_use_h5 types.
     */
    private boolean backButtonHidden;
    /**
     * Request code given to the video recorder screen and matched in onActivityResult to send the
     * recorded paths to videoCallback.
     */
    private static final int VIDEO_REQUEST = 120;
    PermissionHelper contextHelper;

    public static void startWithType(Context context, String type) {
        // Starts with only a type, so the matching branch in initEventAndData supplies the URL.
        Intent intent = new Intent(context, MineWebActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    //有对应的type,bank_type和Url
    public static void startWithTypeBankAndUrl(Context context, String type, String bank_type, String url) {
        // Puts "bank_type" as a String. The bank_capital_in_intro branch reads it back with
        // getStringExtra as the bank name in the title.
        Intent intent = new Intent(context, MineWebActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("url", url);
        intent.putExtra("bank_type", bank_type);
        context.startActivity(intent);
    }

    //只有对应Url
    public static void startWithUrl(Context context, String url) {
        // No type is given, so no type branch matches and the caller's URL is loaded after
        // appendQueryParams adds its parameters.
        Intent intent = new Intent(context, MineWebActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    //有对应的type和bank_type
    public static void startWithTypeAndBankType(Context context, String type, int bank_type) {
        // Puts "bank_type" as an int, the form that getIntExtra reads for the capital_in_process
        // and bank_fps pages.
        Intent intent = new Intent(context, MineWebActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("bank_type", bank_type);
        context.startActivity(intent);
    }

    //有对应的type和id
    public static void startWithTypeAndId(Context context, String type, String id) {
        // The id is used as a query value or as the whole URL, depending on the type.
        Intent intent = new Intent(context, MineWebActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    //有对应的type和URL
    public static void startWithTypeAndUrl(Context context, String type, String url) {
        // Used by commission_detail callers to keep their own URL; appendQueryParams then returns
        // that URL unchanged.
        Intent intent = new Intent(context, MineWebActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    //有对应的type有返回值
    public static void startForResultWithType(Activity activity, String type, int requestCode) {
        // Used by the turn_in history button with request code 1005. When the started page returns
        // RESULT_OK, for example through imageFinish, onActivityResult finishes this activity as
        // well.
        Intent intent = new Intent(activity, MineWebActivity.class);
        intent.putExtra("type", type);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the flag is already in place when the base class's onCreate
        // runs.
        themeEnabled = false;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayout() {
        return R.layout.lm_activity_open_web;
    }

    private WebView webView;
    private boolean navBackEnabled = true;

    @Override
    protected void initEventAndData() {
        // The url extra is read first so that most type branches can overwrite it, while types
        // with no branch, and commission_detail when a url was given, keep it.
        if (getIntent().hasExtra("url")) {
            mLink = getIntent().getStringExtra("url");
        }
        shareManager = ShareUtil.Companion.getInstance(this);
        isSimplifiedChinese = AppSettings.isJian();
        contextHelper = new PermissionHelper(MineWebActivity.this);

        // Logo and language label follow the stored language choice. Lines just below show the
        // title and hide the logo, and only update_id_card shows the logo again.
        if (isSimplifiedChinese) {
            binding.ivLogo.setImageResource(R.drawable.logo);
            binding.tvFont.setText(R.string.lm_jian);
        } else {
            binding.ivLogo.setImageResource(R.drawable.logo_fan);
            binding.tvFont.setText(R.string.lm_fan);
        }

        // For h5_CA_main this button only steps back in page history and never leaves the
        // activity. For h5_CA and mine_capital_in_use_h5 it is blocked while the page has turned
        // navBackEnabled off. Every other type uses onBackPressed.
        binding.imageBack.setOnClickListener(v -> {

            if (StringUtils.equals(mType, "h5_CA_main")) {
                if (navBackEnabled && webView.canGoBack()) {
                    webView.goBack();
                } else {
                    ToastManage.s(this, "请完成客户身份信息安全认证！");
                    return;
                }
            } else if (StringUtils.equals(mType, "h5_CA") || StringUtils.equals(mType, "mine_capital_in_use_h5")) {
                if (!navBackEnabled) {
                    ToastManage.s(this, "请等待文件上传完成！");
                    return;
                } else {
                    onBackPressed();
                }
            } else {
                onBackPressed();
            }
        });

        binding.imageFinish.setOnClickListener(arg0 -> {
            setResult(Activity.RESULT_OK);
            finish();
        });

        // Switches the language. The logo and label change to the target language, the page is
        // sent that label's text through markLanguate, and then the flag is flipped and saved
        // under "lm_isJian". Example: when simplified is active, the traditional logo appears and
        // the lm_fan string is sent.
        binding.tvFont.setOnClickListener(v -> {
            String lanuage = "";
            if (isSimplifiedChinese) {   //change to fan ti
                binding.ivLogo.setImageResource(R.drawable.logo_fan);
                binding.tvFont.setText(R.string.lm_fan);
                lanuage = getString(R.string.lm_fan);
            } else {
                binding.ivLogo.setImageResource(R.drawable.logo);
                binding.tvFont.setText(R.string.lm_jian);
                lanuage = getString(R.string.lm_jian);
            }
            // bridge is assigned later in this method. The listener only runs on a click, after
            // that assignment.
            bridge.callHandler("markLanguate", lanuage, new WebViewJavascriptBridge.WVJBResponseCallback() {
                @Override
                public void callback(String data) {
                }
            });
            isSimplifiedChinese = !isSimplifiedChinese;
            AppSettings.saveBoolean("lm_isJian", isSimplifiedChinese);
        });
        binding.ivZixun.setOnClickListener(v -> PhoneDialer.call(mContext));
        binding.ivZixunCapital.setOnClickListener(v -> PhoneDialer.call(mContext));
        binding.ivSearch.setOnClickListener(v -> SearchActivity.start(mContext));
        // Reloads the page currently shown, which may differ from mLink after in-page navigation.
        binding.ivRefresh.setOnClickListener(v -> binding.webView.reload());

        binding.tvTitle.setVisibility(View.VISIBLE);
        binding.ivLogo.setVisibility(View.GONE);
        mType = getIntent().getStringExtra("type");
        id = getIntent().getStringExtra("id");
        // Read only for the int form of the extra; a String extra under the same key gives 0 here.
        bankType = getIntent().getIntExtra("bank_type", 0);

        // Type dispatch. Each branch sets mLink and adjusts the toolbar, and most choose between a
        // test host and a production host with App.isLMTest. A type with no branch leaves mLink as
        // the url extra.
        if (StringUtils.equals(mType, "ipo_100")) {
            mLink = "https://1877.brokera.example/";
            binding.tvTitle.setText(R.string.lm_100_ipo);
            binding.tvFont.setVisibility(View.GONE);
            binding.imageFinish.setVisibility(View.GONE);
        } else if (StringUtils.equals(mType, "help")) {
            // The help center URL comes from cached base info instead of a fixed address.
            mLink = CacheManager.getInstance().getBaseInfo().getHelp_center_url();
            binding.tvTitle.setText(R.string.lm_help_center);
            binding.tvFont.setVisibility(View.GONE);
            binding.imageFinish.setVisibility(View.VISIBLE);
        } else if (StringUtils.equals(mType, "help_condition")) {
            if (App.isLMTest) {
                mLink = "https://test-h5-hk-help.brokera.example#zqjy7";
            } else {
                mLink = "https://h5-hk-help.brokerb.example#zqjy7";
            }
            binding.tvTitle.setText(R.string.lm_help_center);
            binding.tvFont.setVisibility(View.GONE);
            binding.imageFinish.setVisibility(View.VISIBLE);
        } else if (StringUtils.equals(mType, "help_finance_safe")) {
            if (App.isLMTest) {
                mLink = "https://test-h5-hk-help.brokera.example/index.html#other7";
            } else {
                mLink = "https://h5-hk-help.brokerb.example/index.html#other7";
            }
            binding.tvTitle.setText(R.string.lm_help_center);
            binding.tvFont.setVisibility(View.GONE);
            binding.imageFinish.setVisibility(View.VISIBLE);
        } else if (StringUtils.equals(mType, "help_anpan")) {
            if (App.isLMTest) {
                mLink = "https://test-h5-hk-help.brokera.example/#market4";
            } else {
                mLink = "https://h5-hk-help.brokerb.example/#market4";
            }
            binding.tvTitle.setText(R.string.lm_help_center);
            binding.tvFont.setVisibility(View.GONE);
            binding.imageFinish.setVisibility(View.VISIBLE);
        } else if (StringUtils.equals(mType, "mine_capital_in")) {
            // With an empty id, the sub-account URL comes from cached base info. Otherwise the
            // upload page gets the id as a query value, for example id "42" gives "?id=42". When
            // the static huameiFlag is set, "&huamei=true" is added and the flag is reset, so it
            // applies to one launch only.
            if (TextUtils.isEmpty(id)) {
                mLink = CacheManager.getInstance().getBaseInfo().getSubAccount().getSubAccount_url();
            } else {
                if (App.isLMTest) {
                    mLink = "https://test-h5-hk-trade.brokera.example/uploadaccount.html?id=" + id;
                } else {
                    mLink = "https://h5-hk-trade.brokerb.example/uploadaccount.html?id=" + id;
                }
                if (huameiFlag) {
                    mLink = mLink + "&huamei=true";
                }
                huameiFlag = false;
            }
            binding.ivZixunCapital.setVisibility(View.GONE);
            binding.tvTitle.setText(R.string.lm_capital_dalu);
            binding.tvFont.setVisibility(View.GONE);
            binding.tvHistory.setVisibility(View.VISIBLE);
            // The history button opens one of two fragments, depending on AppSettings.isMoneyIn.
            binding.tvHistory.setOnClickListener(v -> {
                if (AppSettings.isMoneyIn()) {
                    ContainerActivity.startFragment(mContext, CapitalInHistoryFragment.class);
                } else {
                    ContainerActivity.startFragment(mContext, CapitalInNotFragment.class);
                }
            });
        } else if (StringUtils.equals(mType, "mine_capital_in_use_h5")) {
            binding.tvFont.setVisibility(View.GONE);
            binding.tvTitle.setText(R.string.lm_capital_in_lm);
            binding.ivZixunCapital.setVisibility(View.VISIBLE);
            // The production URL is assigned first and then replaced when App.isLMTest is set. In
            // both cases the stored country code is appended.
            mLink = "https://h5-hk-trade.brokerb.example/transferFunds.html?nextIndex=0&countryCode=" + AppSettings.getCountryCode();
            if (App.isLMTest) {
                mLink = "https://test-h5-hk-trade.brokera.example/transferFunds.html?nextIndex=0&countryCode=" + AppSettings.getCountryCode();
            }
        } else if (StringUtils.equals(mType, "mine_capital_in_huamei")) {
            binding.tvFont.setVisibility(View.GONE);
            binding.tvTitle.setText("华美银行(在线开户)");
            binding.ivZixunCapital.setVisibility(View.VISIBLE);
            mLink = "https://h5-hk-trade.brokerb.example/hm-Details.html?nextIndex=0&bankName=华美银行（美国）";
            if (App.isLMTest) {
                mLink = "https://test-h5-hk-trade.brokera.example/hm-Details.html?nextIndex=0&bankName=华美银行（美国）";
            }
        } else if (StringUtils.equals(mType, "mine_capital_in_hk")) {
            if (App.isLMTest) {
                mLink = "https://test-h5-hk-trade.brokera.example/hk_selectAcc.html";
            } else {
                mLink = "https://h5-hk-trade.brokerb.example/hk_selectAcc.html";
            }
            binding.ivZixunCapital.setVisibility(View.GONE);
            binding.tvTitle.setText(R.string.lm_capital_hk);
            binding.tvFont.setVisibility(View.GONE);
            binding.tvHistory.setVisibility(View.VISIBLE);
            binding.tvHistory.setOnClickListener(v -> {
                if (AppSettings.isMoneyIn()) {
                    ContainerActivity.startFragment(mContext, CapitalInHistoryFragment.class);
                } else {
                    ContainerActivity.startFragment(mContext, CapitalInNotFragment.class);
                }
            });
        } else if (StringUtils.equals(mType, "mi")) {
            // 港股XIAOMI
            List<SearchStock> list = new ArrayList<>(0);
            // Builds a one-element stock list and opens the stock screen at index 0. finish() only
            // schedules closing, so execution continues through the URL choice, toolbar changes
            // and WebView setup below.
            SearchStock stock = new SearchStock();
            stock.setStock_code("01810");
            stock.setStock_name("小米集团－Ｗ");
            stock.setFinance_mic("HK");
            stock.setHq_type_code("ES");
            list.add(stock);
            StockHKActivity.Companion.start(this, list, 0);

            finish();
            // Partner builds and regular builds load different activity paths, each with a test
            // and a production host.
            if (AppBridge.instance.isPartnerApp()) {
                if (App.isLMTest) {
                    mLink = "https://test-video.mediaapp.example/activity/xiaomi/index.html";
                } else {
                    mLink = "https://video.mediaapp.example/activity/xiaomi/index.html";
                }
            } else {
                if (App.isLMTest) {
                    mLink = "https://test-video.mediaapp.example/activity/mi/index.html";
                } else {
                    mLink = "https://video.mediaapp.example/activity/mi/index.html";
                }
            }
            binding.tvTitle.setText(R.string.lm_quotation_mi);
            binding.tvFont.setVisibility(View.GONE);
            binding.layoutToolBar.setBackgroundColor(ResourceUtils.getColor(this, R.color.lm_ipo_title));
        } else if (StringUtils.equals(mType, "commission_detail")) {
            // Falls back to a fixed charges page only when no url extra was given. A given url is
            // kept and, in appendQueryParams, left without extra parameters.
            if (!getIntent().hasExtra("url")) {
                if (App.isLMTest) {
                    mLink = "https://test-h5-hk-account.brokera.example/charges.html?notapp";
                } else {
                    mLink = "https://h5-hk-account.brokerb.example/charges.html?notapp";
                }
            }
            binding.tvTitle.setText(R.string.lm_commission_detail);
        } else if (StringUtils.equals(mType, "bank_capital_in_intro")) {
            // Uses the String form of "bank_type" as the bank name in the toolbar title, and the
            // url extra as the page.
            String bankName = getIntent().getStringExtra("bank_type");
            mLink = getIntent().getStringExtra("url");
            binding.tvTitle.setText(bankName + "汇款流程");
            binding.tvFont.setVisibility(View.GONE);
        } else if (StringUtils.equals(mType, "capital_in_process")) {
            if (App.isLMTest) {
                mLink = "https://test-h5-hk-trade.brokera.example/hkbank.html?banktype=" + bankType;
            } else {
                mLink = "https://h5-hk-trade.brokerb.example/hkbank.html?banktype=" + bankType;
            }
            binding.tvTitle.setText(R.string.lm_capital_in_process);
            binding.tvFont.setVisibility(View.GONE);
        } else if (StringUtils.equals(mType, "bank_fps")) {
            if (App.isLMTest) {
                mLink = "https://test-h5-hk-trade.brokera.example/fpsbank.html?fpstype=" + bankType;
            } else {
                mLink = "https://h5-hk-trade.brokerb.example/fpsbank.html?fpstype=" + bankType;
            }
            binding.tvTitle.setText(R.string.lm_capital_in_process);
            binding.tvFont.setVisibility(View.GONE);
        } else if (StringUtils.equals(mType, "SECRET")) {
            mLink = "https://ipo.brokera.example/";
            binding.tvTitle.setText(R.string.lm_ipo_secret);
            binding.tvFont.setVisibility(View.GONE);
            binding.imageFinish.setVisibility(View.VISIBLE);
        } else if (StringUtils.equals(mType, "turn_in")) {
            if (App.isLMTest) {
                mLink = "https://test-h5-hk-trade.brokera.example/conversion.html";
            } else {
                mLink = "https://h5-hk-trade.brokerb.example/conversion.html";
            }
            binding.tvTitle.setText(R.string.lm_stock_into);
            binding.tvFont.setVisibility(View.GONE);
            binding.tvHistory.setVisibility(View.VISIBLE);
            binding.tvHistory.setText(R.string.lm_stock_into_history);
            // Opens history for result with 1005. A RESULT_OK return from it makes
            // onActivityResult close this activity too.
            binding.tvHistory.setOnClickListener(v -> MineWebActivity.startForResultWithType(mContext, "turn_in_history", 1005));
            binding.imageFinish.setVisibility(View.VISIBLE);
        } else if (StringUtils.equals(mType, "turn_in_history")) {
            if (App.isLMTest) {
                mLink = "https://test-h5-hk-trade.brokera.example/conversion_record.html";
            } else {
                mLink = "https://h5-hk-trade.brokerb.example/conversion_record.html";
            }
            binding.tvTitle.setText(R.string.lm_stock_into_history);
            binding.tvFont.setVisibility(View.GONE);
        } else if (StringUtils.equals(mType, "ipo_web")) {
            // id is the full URL. ipo_web is one of three types that appendQueryParams skips, so
            // this URL loads exactly as passed.
            mLink = id;
            binding.tvTitle.setText(R.string.lm_ipo_web);
            binding.tvFont.setVisibility(View.GONE);
        } else if (StringUtils.equals(mType, "media_web")) {
            mLink = id;
            binding.tvTitle.setText(R.string.lm_app_name);
            binding.tvFont.setVisibility(View.GONE);
        } else if (StringUtils.equals(mType, "Cheats")) {
            if (App.isLMTest) {
                mLink = "https://test-h5-hk-help.brokera.example/catalog.html";
            } else {
                mLink = "https://h5-hk-help.brokerb.example/catalog.html";
            }
            binding.tvTitle.setText(R.string.lm_stock_cheats);
            binding.tvFont.setVisibility(View.GONE);
            binding.imageFinish.setVisibility(View.VISIBLE);
        } else if (StringUtils.equals(mType, "update_id_card")) {
            if (App.isLMTest) {
                mLink = "https://test-h5-hk-account.brokera.example/additional_upload.html";
            } else {
                mLink = "https://h5-hk-account.brokerb.example/additional_upload.html";
            }
            binding.ivZixun.setVisibility(View.VISIBLE);
            binding.tvFont.setVisibility(View.INVISIBLE);
            binding.ivLogo.setVisibility(View.VISIBLE);
            binding.tvTitle.setVisibility(View.GONE);
        } else if (StringUtils.equals(mType, "pick_stock")) {
            mLink = id;
            binding.tvTitle.setText(R.string.lm_ai_shishi_xuangu);
            binding.tvFont.setVisibility(View.GONE);
            binding.ivRefresh.setVisibility(View.VISIBLE);
            binding.ivSearch.setVisibility(View.VISIBLE);
        } else if (StringUtils.equals(mType, "invite")) {
            if (App.isLMTest) {
                mLink = "https://test-h5.brokera.example/teltarex_invite/index.html";
            } else {
                mLink = "https://h5.brokerb.example/teltarex_invite/index.html";
            }
            // The market user id is added with "?" because this base URL has no query yet.
            // appendQueryParams then continues with "&".
            mLink += "?lm_id=" + AppSettings.getMarketUserId();
            binding.tvTitle.setText(R.string.lm_invite);
            binding.tvFont.setVisibility(View.GONE);
        } else if (StringUtils.equals(mType, "api_account")) {
            if (App.isLMTest) {
                mLink = "https://test-h5.brokera.example/apiAccount/index.html";
            } else {
                mLink = "https://h5.brokerb.example/apiAccount/index.html";
            }
            // device_id starts the query, and "&apiStatus=1" is added only when id equals "1".
            // Because "?" is now present, appendQueryParams uses "&" for its parameters.
            mLink += "?device_id=" + DeviceUtils.getUtdid();
            if (StringUtils.equals(id, "1")) {
                mLink += "&apiStatus=1";
            }
            // api_account hides the toolbar and colors the status and navigation bars on Lollipop
            // and later. Any exception from the window calls is printed and ignored.
            binding.layoutToolBar.setVisibility(View.GONE);
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    Window window = getWindow();
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    window.setStatusBarColor(getResources().getColor(R.color.lm_0A0A0C));
                    window.setNavigationBarColor(getResources().getColor(R.color.lm_0A0A0C));
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else if (StringUtils.equals(mType, "gonggao")) {
            mLink = id;
            binding.tvTitle.setText(R.string.lm_app_name);
            binding.tvFont.setVisibility(View.GONE);
        } else if (StringUtils.equals(mType, "ipo_web_margin")) {
            if (App.isLMTest) {
                mLink = "https://test-h5.brokera.example/agreement/new-shares.html";
            } else {
                mLink = "https://h5.brokerb.example/agreement/new-shares.html";
            }
            mLink += "?lm_id=" + AppSettings.getMarketUserId();
            binding.tvTitle.setText("示例证券新股认购说明");
            binding.tvFont.setVisibility(View.GONE);
        } else if (StringUtils.equals(mType, "pi_identification")) {
            // The base address comes from AddressUtils. The page then takes the full screen behind
            // a transparent status bar, with toolbar and progress hidden. onBackPressed always
            // leaves the activity for this type.
            mLink = AddressUtils.Companion.getAddressPiIdentification();
            mLink += "?lm_id=" + AppSettings.getMarketUserId();
            binding.tvTitle.setText("示例证券新股认购说明");
            binding.tvFont.setVisibility(View.GONE);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                getWindow().setStatusBarColor(Color.TRANSPARENT);//通知栏所需颜色
            }
            binding.layoutToolBar.setVisibility(View.GONE);
            binding.layoutProgress.setVisibility(View.GONE);
        } else if (StringUtils.equals(mType, "h5_CA") || StringUtils.equals(mType, "h5_CA_main")) {
            // Both CA types share a URL ending in "?". Since it contains "?", appendQueryParams
            // adds "&isBack=yes…", which gives "CA-I.html?&isBack=yes&status=…".
            binding.tvTitle.setText("示例证券");
            binding.tvFont.setVisibility(View.GONE);
            if (App.isLMTest) {
                mLink = "https://test-h5-hk-trade.brokera.example/CA-I.html?";
            } else {
                mLink = "https://h5-hk-trade.brokerb.example/CA-I.html?";
            }
        } else if (StringUtils.equals(mType, "h5_void_info")) {
            binding.tvTitle.setText("废单详情");
            binding.tvFont.setVisibility(View.GONE);
            if (App.isLMTest) {
                mLink = "https://test-h5-hk-trade.brokera.example/scrapLists-details.html";
            } else {
                mLink = "https://h5-hk-trade.brokerb.example/scrapLists-details.html";
            }
        } else if (StringUtils.equals(mType, "open_usa_account")) {
            binding.tvTitle.setText("示例证券开户");
            binding.tvFont.setVisibility(View.GONE);
            if (App.isLMTest) {
                mLink = "https://test-h5-hk-account.brokera.example/us-openAcc.html";
            } else {
                mLink = "https://h5-hk-account.brokerb.example/us-openAcc.html";
            }
        } else if (StringUtils.equals(mType, "money_detail")) {
            binding.tvTitle.setText("消费记录");
            binding.tvFont.setVisibility(View.GONE);
            if (App.isLMTest) {
                mLink = "https://test-h5.brokera.example/moneyDetails/index.html";
            } else {
                mLink = "https://h5.brokera.example/moneyDetails/index.html";
            }
        }

        // Must be assigned before configureWebSettings, which reads the field and passes it to
        // syncCookies for third-party cookie acceptance.
        webView = binding.webView;
        configureWebSettings();

        // ipo_web, help_anpan and help_condition load their URLs unchanged. For the last two, the
        // appended parameters would follow the "#" fragment.
        if (!StringUtils.equals(mType, "ipo_web") && !StringUtils.equals(mType, "help_anpan") && !StringUtils.equals(mType, "help_condition")) {
            mLink = appendQueryParams(mLink);
        }
        Logger.logError("mLink==" + mLink);
        // The page starts loading before the bridge object exists. The bridge and its handlers are
        // then set up in the same main-thread pass.
        webView.loadUrl(mLink);
        // EmptyBridgeHandler is passed as the handler argument and does nothing with what it
        // receives. The named handlers are registered separately below.
        bridge = new WebViewJavascriptBridge(this, webView, new EmptyBridgeHandler());

        registerHideTabbarHandler();
        registerBackToNativeHandler();
        registerCallToCameraHandler();
        registerGoToAccountHandler();
        registerBackToRootHandler();
        registerShareNewsHandler();
        registerShareTextHandler();
        registerUploadVoucherHandler();
        registerCallToVideoHandler();
        registerHideBackButtonHandler();
        registerNavBackHandlers();
        registerUsAccountHandler();
        // Wraps the bridge for extra handlers. It is released in onDestroy.
        jsBridgeHelper = new JsBridgeHelper(bridge);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);

                // The bar is visible and shows progress until the page reports 100, then it is
                // hidden.
                if (newProgress == 100) {
                    binding.progressBar.setVisibility(View.GONE);
                } else {
                    binding.progressBar.setVisibility(View.VISIBLE);
                    binding.progressBar.setProgress(newProgress);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Only these three types replace the toolbar title with the page's title, and an
                // empty title is ignored.
                if (StringUtils.equals(mType, "mine_capital_in_hk") || StringUtils.equals(mType, "mine_capital_in_use_h5")
                        || StringUtils.equals(mType, "commission_detail")
                ) {
                    if (!TextUtils.isEmpty(title)) {
                        binding.tvTitle.setText(title);
                    }
                }
            }

            @Override
            public boolean onShowFileChooser(WebView webView1, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Stores the new callback, settling any earlier pending one with null, and then
                // opens a picker based on the MIME type of the created intent. Returning true
                // means the WebView waits for that callback. For other types no picker opens, and
                // the callback stays pending until a later setFileCallbacks or a non-OK activity
                // result.
                Intent intent = fileChooserParams.createIntent();
                setFileCallbacks(null, filePathCallback);
                if (intent.getType().equals("*/*")) {
                    FileChooserUtils.chooseAnyFile(MineWebActivity.this);
                } else if (intent.getType().equals("image/*")) {
                    FileChooserUtils.chooseImage(MineWebActivity.this);
                }
                return true;
            }
        });
    }

    private void registerUsAccountHandler() {
        // Records that US account opening succeeded by saving "is_open_usa" as true. The page's
        // data and callback are ignored.
        bridge.registerHandler("usAcountOpenSucces", (data, function) -> {
            AppSettings.saveBoolean("is_open_usa", true);
        });
    }

    JsBridgeHelper jsBridgeHelper;

    /**
     * Replaces both chooser callbacks. An earlier chooser request is first finished with null
     * rather than left open.
     */
    private void setFileCallbacks(ValueCallback<Uri> mUploadMessage, ValueCallback<Uri[]> uploadMessage) {
        if (mFileUploadCallbackFirst != null) {
            mFileUploadCallbackFirst.onReceiveValue(null);
        }
        mFileUploadCallbackFirst = mUploadMessage;
        if (mFileUploadCallbackSecond != null) {
            mFileUploadCallbackSecond.onReceiveValue(null);
        }
        mFileUploadCallbackSecond = uploadMessage;
    }

    /**
     * Cancels any pending chooser request by answering it with null and clearing both fields. Used
     * when a result is missing or not OK.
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
     * Does nothing with incoming data and never answers the page's callback.
     */
    class EmptyBridgeHandler implements WebViewJavascriptBridge.WVJBHandler {
        @Override
        public void handle(String data, WebViewJavascriptBridge.WVJBResponseCallback jsCallback) {
        }
    }

    /**
     * Sets up the WebView before the first load. JavaScript is enabled, a product suffix is added
     * to the default user agent, stored session cookies are copied in, and DOM storage and an app
     * cache under the cache directory (8 MiB) are turned on. Mixed content is allowed, remote
     * debugging follows Logger.loggable, and a client handles resource checks and PDF links.
     */
    private void configureWebSettings() {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);

        settings.setUseWideViewPort(true);

        // The current default user agent is read first so the suffix is appended to it rather than
        // replacing it.
        String ua = webView.getSettings().getUserAgentString();

        if (AppBridge.instance.isPartnerApp()) {
            webView.getSettings().setUserAgentString(ua + "/mediaapp");
        } else {
            webView.getSettings().setUserAgentString(ua + "/brokera");
        }
        syncCookies();

        if (Build.VERSION.SDK_INT >= 7) {
            settings.setDomStorageEnabled(true);
            settings.setAppCacheEnabled(true);
            String appCachePath = getApplicationContext().getCacheDir().getAbsolutePath();
            settings.setAppCachePath(appCachePath);
            settings.setAllowFileAccess(true);
            // 设置支持缓存
            settings.setAppCacheMaxSize(8 * 1024 * 1024);

        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        /*Api-19, 代表系统版本是 android 4.4 kitkat, 启用远程调试*/
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WebView.setWebContentsDebuggingEnabled(Logger.loggable);
        }
        // 设置Web视图
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
                // For turn_in, every resource URL on the conversion pages decides the history
                // button: URLs containing "record" hide it, and any other conversion URL shows it
                // again.
                if (StringUtils.equals(mType, "turn_in")) {
                    if (StringUtils.containsSubstring(url, "brokerb.example/conversion") || StringUtils.containsSubstring(url, "brokera.example/conversion")) {
                        if (StringUtils.containsSubstring(url, "record")) {
                            binding.tvHistory.setVisibility(View.GONE);
                        } else {
                            binding.tvHistory.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Any URL containing "pdf" anywhere also opens PdfActivity. ipo_100 titles it with
                // a timestamp, and other types use the page title. The method still returns the
                // default result afterwards.
                String head = "pdf";
                if (StringUtils.containsSubstring(url, head)) {
                    if (StringUtils.equals(mType, "ipo_100")) {
                        PdfActivity.navigator.start(MineWebActivity.this, url, "示例证券", "", "招股书" + DateUtils.formatDateWithPattern(new Date(), DateUtils.dateTimePattern));
                    } else {
                        PdfActivity.navigator.start(MineWebActivity.this, url, view.getTitle(), "", view.getTitle());
                    }
                }
                Logger.logError("shouldOverrideUrlLoading : " + url);
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
    }

    /**
     * limit is the page's imageCount, or -1 when the page sent none; launchPicker turns -1 into a
     * maximum of one image.
     */
    public void openGalleryWithLimit(int limit) {
        checkAndRequestPermissions(PERMISSION_GALLERY, limit);
    }

    /**
     * The camera path has no selection limit from the page, so -1 is passed.
     */
    public void takePhoto() {
        checkAndRequestPermissions(PERMISSION_TAKE_PHOTO, -1);
    }

    /**
     * These request codes go to requestPermissions and onRequestPermissionsResult.
     * PERMISSION_GALLERY is also one of the codes that onActivityResult treats as a file chooser
     * result.
     */
    public static final int PERMISSION_GALLERY = 0x11;
    public static final int PERMISSION_TAKE_PHOTO = 0x12;
    public static final int PERMISSION_RECORD = 0x13;

    /**
     * Collects storage and camera permissions that are not yet granted. If any are missing, it
     * requests them and returns, and onRequestPermissionsResult opens the picker later but always
     * with limit -1. Example: a page asking for 5 images without permission gets a picker limited
     * to 1 after the grant. Exceptions are printed and swallowed.
     */
    public void checkAndRequestPermissions(int requestCode, int limit) {
        try {
            ArrayList<String> permissionsNeeded = new ArrayList<>();

            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                permissionsNeeded.add(Manifest.permission.CAMERA);
            }
            if (permissionsNeeded.size() > 0) {
                String[] permissions = new String[permissionsNeeded.size()];
                permissions = permissionsNeeded.toArray(permissions);
                ActivityCompat.requestPermissions(this, permissions, requestCode);
                return;
            }
            launchPicker(requestCode, limit);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Both pickers report back under request code 188, where onActivityResult compresses the
     * images and answers cameraCallback.
     */
    private void launchPicker(int requestCode, int limit) {
        if (requestCode == PERMISSION_GALLERY) {
            // Gallery: at least 1 image and at most limit, with -1 mapped to 1. Images up to 1024
            // are left uncompressed by the picker.
            PictureSelector.create(mContext)
                    .openGallery(PictureMimeType.ofImage())
                    .maxSelectNum(limit == -1 ? 1 : limit)
                    .minSelectNum(1)
                    .imageSpanCount(4)
                    .selectionMode(PictureConfig.MULTIPLE)
                    .previewImage(true)
                    .isZoomAnim(true)
                    .compress(true)
                    .minimumCompressSize(1024)
                    .forResult(188);
        } else if (requestCode == PERMISSION_TAKE_PHOTO) {
            try {
                // Camera: images only, no crop, picker compression on. Any exception while
                // launching is swallowed.
                PictureSelector.create(this)
                        .openCamera(PictureMimeType.ofImage())
                        .theme(R.style.lm_picture_hsl_style)
                        .maxSelectNum(3)
                        .minSelectNum(1)
                        .previewImage(true)
                        .enableCrop(false)
                        .compress(true)
                        .freeStyleCropEnabled(true)
                        .circleDimmedLayer(false)
                        .showCropFrame(false)
                        .showCropGrid(false)
                        .previewEggs(false)
                        .minimumCompressSize(1024)
                        .forResult(188);
            } catch (Exception e) {

            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // For each code, a single denied grant shows a toast and stops. An empty grantResults
        // array passes the loop and still opens the picker or recorder.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (PERMISSION_TAKE_PHOTO == requestCode) {
            for (int i = 0; i < grantResults.length; ++i) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    ToastUtils.showToastResource(mContext, R.string.lm_hint_permissions_write_camera);
                    return;
                }
            }
            launchPicker(PERMISSION_TAKE_PHOTO, -1);
        } else if (PERMISSION_GALLERY == requestCode) {
            for (int i = 0; i < grantResults.length; ++i) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    ToastUtils.showToastResource(mContext, R.string.lm_hint_permissions_write_camera);
                    return;
                }
            }
            launchPicker(PERMISSION_GALLERY, -1);
        } else if (PERMISSION_RECORD == requestCode) {
            // Video recording needs storage, audio and camera together, as requested by
            // checkPublishPermission; any denial stops here.
            for (int i : grantResults) {
                if (i != PackageManager.PERMISSION_GRANTED) {
                    ToastUtils.showToastResource(mContext, R.string.lm_hint_permissions_write_audio_camera);
                    return;
                }
            }
            openVideoRecorder();// 完成读写权限申请
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A non-OK result cancels any pending file chooser callback and ends handling for every
        // request code. Cancelled camera, gallery or video flows therefore never answer the page.
        Logger.logDebugTagged("onActivityResult", "resultCode   " + resultCode);

        if (resultCode != RESULT_OK) {
            clearFileCallbacks();
            return;
        }
        // File chooser results use request codes 0, 1 or PERMISSION_GALLERY. The returned content
        // Uri is turned into a file path and a file Uri, and only one callback receives it: the
        // single-Uri one if pending, else the array one.
        if (requestCode == 0 || requestCode == 1 || requestCode == PERMISSION_GALLERY) {
            if (data == null) {
                clearFileCallbacks();
                return;
            }
            Uri uri = data.getData();
            Logger.logDebugTagged("tag", "uri=" + uri);
            String path = FileChooserUtils.getPath(this, uri);
            File file = new File(path);
            uri = Uri.fromFile(file);
            if (mFileUploadCallbackFirst != null) {
                mFileUploadCallbackFirst.onReceiveValue(uri);
                mFileUploadCallbackFirst = null;
            } else if (mFileUploadCallbackSecond != null) {
                Uri[] uris = null;
                try {
                    uris = new Uri[]{uri};
                } catch (Exception e) {

                }
                mFileUploadCallbackSecond.onReceiveValue(uris);
                mFileUploadCallbackSecond = null;
            }
        }
        // Each picked image is compressed asynchronously by Luban. The counters are one-element
        // arrays so the listener can change them. success[0] counts the added images, with -999
        // marking a stopped batch, and imageTotal[0] sums the byte length of each encoded image
        // string.
        if (requestCode == 188) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            JSONObject jsonObject = new JSONObject();

            int count = selectList.size();
            int[] success = {0};
            long[] imageTotal = {0};
            for (LocalMedia media : selectList) {

                Luban.with(mContext).load(media.getPath())
                        .setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {
                            }

                            @Override
                            public void onSuccess(File file) {
                                if (success[0] == -999) {
                                    return;
                                }
                                String imagePath = FileUtils.fileToString(file);
                                imageTotal[0] += imagePath.getBytes().length;
                                // The limit is 1.5 × 1024 × 1024 = 1,572,864 bytes. Example: three
                                // images of 600,000 bytes each are added at 600,000 and 1,200,000,
                                // and the third reaches 1,800,000, so the page gets img0 and img1,
                                // the toast reports 2, and later results are ignored.
                                if (imageTotal[0] > 1.5f * 1024 * 1024) {
                                    cameraCallback.callback(jsonObject.toString());
                                    ToastUtils.showToast(MineWebActivity.this, "单次上传图片总大小过大，请分多次上传,本次成功上传" + success[0] + "张");
                                    success[0] = -999;
                                } else {
                                    try {
                                        // One image is sent under "img"; several are sent as
                                        // "img0", "img1" and so on, numbered in the order
                                        // compression finishes.
                                        if (count > 1) {
                                            jsonObject.put("img" + success[0], imagePath);
                                        } else {
                                            jsonObject.put("img", imagePath);
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    success[0] += 1;
                                    // The page is answered only once every image in the batch has
                                    // been added.
                                    if (count == success[0]) {
                                        cameraCallback.callback(jsonObject.toString());
                                    }
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                            }
                        }).launch();
            }
        } else if (requestCode == PERMISSION_RECORD) {
            // The path comes from the "IMG_PATH" extra. After Luban compression the encoded file
            // is sent to cameraCallback under "img".
            String videoPath = data.getStringExtra("IMG_PATH");
            Luban.with(mContext).load(videoPath)
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(File file) {
                            String imagePath = FileUtils.fileToString(file);
                            try {
                                JSONObject jsonObject = new JSONObject();
                                jsonObject.put("img", imagePath);
                                cameraCallback.callback(jsonObject.toString());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                        }
                    }).launch();
        } else if (requestCode == 1005) {
            // The turn_in history screen returned OK, so this screen closes too.
            finish();
        } else if (requestCode == VIDEO_REQUEST) {
            // The recorder's image, video and page data extras are sent to the page as imageUrl,
            // videoUrl and h5Url. The loading indicator is shown during this step and dismissed
            // after the callback.
            if (videoCallback == null) {
                return;
            }
            showLoading();
            String imgObjectPath = data.getStringExtra("imgObjectPath");
            String videoObjectPath = data.getStringExtra("videoObjectPath");
            String toH5Date = data.getStringExtra("toH5Date");
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("imageUrl", imgObjectPath);
                jsonObject.put("videoUrl", videoObjectPath);
                jsonObject.put("h5Url", toH5Date);
                videoCallback.callback(jsonObject.toString());
                dismissLoading();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Static, so it can be set before this activity starts. Only the mine_capital_in branch reads
     * it, and that branch resets it after one use.
     */
    public static boolean huameiFlag;


    /**
     * Opens OpenWebActivity with this screen's type in a bundle. runOnUiThread makes the launch
     * happen on the main thread whichever thread the bridge calls from.
     */
    private void registerGoToAccountHandler() {
        bridge.registerHandler("goToAccount", new WebViewJavascriptBridge.WVJBHandler() {
            @Override
            public void handle(String data, WebViewJavascriptBridge.WVJBResponseCallback jsCallback) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Bundle bundle = new Bundle();
                        bundle.putString("type", mType);
                        OpenWebActivity.startWithExtras(mContext, bundle);
                    }
                });
            }
        });
    }

    /**
     * Expects JSON with "type" and an optional "imageCount". The callback is stored before
     * parsing, so it is kept even when the JSON fails. On success a bottom popup offers camera or
     * album, and "later" does nothing.
     */
    private void registerCallToCameraHandler() {
        bridge.registerHandler("callToCamera", (data, callback) -> {
            cameraCallback = callback;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        JSONObject json = new JSONObject(data);
                        cameraType = json.getString("type");
                        int imageCount = -1;
                        if (json.has("imageCount")) {
                            imageCount = json.getInt("imageCount");
                        }
                        BottomPhotoPopup popup = new BottomPhotoPopup(mContext, "photo");
                        popup.show(mContext);
                        // imageCount is reassigned above, so it is copied into a local that the
                        // listener can capture.
                        int limit = imageCount;
                        popup.setActionListener(new BottomPhotoPopup.OnPopupActionListener() {
                            @Override
                            public void onCameraSelected() {
                                takePhoto();
                            }

                            @Override
                            public void onAlbumSelected() {
                                openGalleryWithLimit(limit);
                            }

                            @Override
                            public void onLaterSelected() {

                            }
                        });
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        });
    }

    /**
     * Always finishes the activity. Empty data finishes at once. When "backID" is missing,
     * getString throws and only the catch runs. Otherwise "lm_money_in" is saved as true, and for
     * an empty backID the capital-in history opens, with a dialog unless the status is 100.
     */
    private void registerBackToNativeHandler() {
        bridge.registerHandler("backToNative", new WebViewJavascriptBridge.WVJBHandler() {
            @Override
            public void handle(String data, WebViewJavascriptBridge.WVJBResponseCallback jsCallback) {
                Logger.logDebug("backToNative  1" + data);
                if (!TextUtils.isEmpty(data)) {
                    try {
                        JSONObject json = new JSONObject(data);
                        boolean has = json.has("backID");
                        String backID = json.getString("backID");

                        Logger.logDebug("backToNative  2" + has);
                        Logger.logDebug("backToNative  3" + backID);
                        if (has) {
                            AppSettings.saveBoolean("lm_money_in", true);
                            if (TextUtils.isEmpty(backID)) {
                                if (AppSettings.getStatus() != 100) {
                                    ContainerActivity.startFragmentWithDialog(mContext, CapitalInHistoryFragment.class, true);
                                } else {
                                    ContainerActivity.startFragment(mContext, CapitalInHistoryFragment.class);
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Logger.logDebug("backToNative  4 JSONException");
                    }
                }
                finish();
            }
        });
    }

    /**
     * Registered with an empty body, so page calls to it are accepted and do nothing.
     */
    private void registerBackToRootHandler() {
        bridge.registerHandler("backToRootNative", new WebViewJavascriptBridge.WVJBHandler() {
            @Override
            public void handle(String data, WebViewJavascriptBridge.WVJBResponseCallback jsCallback) {

            }
        });
    }

    /**
     * Registered with an empty body, so page calls to it are accepted and do nothing.
     */
    private void registerHideTabbarHandler() {
        bridge.registerHandler("hideTabbar", new WebViewJavascriptBridge.WVJBHandler() {
            @Override
            public void handle(String data, WebViewJavascriptBridge.WVJBResponseCallback jsCallback) {
            }
        });
    }

    /**
     * bank_region defaults to "HK" when the key is absent or the JSON cannot be parsed. The region
     * is passed in a bundle to the certificate upload fragment.
     */
    private void registerUploadVoucherHandler() {
        bridge.registerHandler("uploadVoucher", (data, callback) -> {
            Logger.logDebug("uploadVoucher : " + data);
            String bankRegion = "HK";
            try {
                JSONObject json = new JSONObject(data);
                if (json.has("bank_region")) {
                    bankRegion = json.getString("bank_region");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Bundle bundle = new Bundle();
            bundle.putString("bank_region", bankRegion);
            ContainerActivity.launchFragment(this, CapitalUploadCertifyFragment.class, bundle);
        });
    }

    /**
     * Requires newLink, imageUrl, title, type and content, and any missing key stops the share
     * inside the catch. "_action" is optional. The page callback is stored before share2 runs.
     */
    private void registerShareNewsHandler() {
        bridge.registerHandler("shareNews", new WebViewJavascriptBridge.WVJBHandler() {
            @Override
            public void handle(String data, WebViewJavascriptBridge.WVJBResponseCallback jsCallback) {
                try {
                    JSONObject json = new JSONObject(data);
                    String newLink = json.getString("newLink");
                    String imageUrl = json.getString("imageUrl");
                    String title = json.getString("title");
                    String type = json.getString("type");
                    String content = json.getString("content");
                    if (json.has("_action")) {
                        _action = json.getString("_action");
                    }
                    ShareContent shareContent = new ShareContent(newLink, imageUrl, title, type, content);
                    shareContent.setShareTargetUrl(newLink);
                    shareContent.setImageUrl(imageUrl);
                    shareContent.setShareTitle(title);
                    shareContent.setShareIndex(type);
                    shareContent.setShareContent(content);
                    shareCallback = jsCallback;
                    shareManager.share2(shareContent, false);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Shares plain text. The page's "text" value becomes the content, other fields are empty and
     * the share type is "2".
     */
    private void registerShareTextHandler() {
        bridge.registerHandler("shareText", new WebViewJavascriptBridge.WVJBHandler() {
            @Override
            public void handle(String data, WebViewJavascriptBridge.WVJBResponseCallback jsCallback) {
                try {
                    JSONObject json = new JSONObject(data);
                    String newLink = json.getString("text");
                    ShareContent shareContent = new ShareContent("", "", "", "2", newLink);
                    shareCallback = jsCallback;
                    shareManager.share2(shareContent, false);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // turn_in and update_id_card never leave here; the page is sent openAcountBack instead.
        // pi_identification always leaves. Other types step back in page history when possible,
        // except api_account, which leaves directly.
        if (StringUtils.equals(mType, "turn_in") || StringUtils.equals(mType, "update_id_card")) {
            bridge.callHandler("openAcountBack", "", new WebViewJavascriptBridge.WVJBResponseCallback() {
                @Override
                public void callback(String data) {

                }
            });
        } else if (StringUtils.equals(mType, "pi_identification")) {
            super.onBackPressed();
        } else if (webView.canGoBack() && !StringUtils.equals(mType, "api_account")) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Copies stored OkHttp cookies whose name contains "session" into the WebView cookie store,
     * after removing the WebView's session cookies. Cookies for one fixed domain are rewritten to
     * the test or production domain according to useTestDomain. Any other domain is set as stored.
     * The sync call at the end flushes the store.
     */
    private void syncCookies() {
        CookieSyncManager.createInstance(App.getContext());
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.removeSessionCookie();
        if (Build.VERSION.SDK_INT >= 21) {
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        }

        SharedPrefsCookiePersistor cookiePersistor = new SharedPrefsCookiePersistor(App.getContext());
        List<okhttp3.Cookie> cookies = cookiePersistor.loadAll();
        for (int i = 0; i < cookies.size(); i++) {
            Cookie cookie = cookies.get(i);
            if (cookie.name().contains("session")) {
                String value = cookie.name() + "=" + cookie.value() + "; Domain=" + cookie.domain();
                if (StringUtils.equals(cookie.domain(), "brokera.example")) {
                    if (AppBridge.instance.useTestDomain()) {
                        String finalCookie = cookie.name() + "=" + cookie.value() + "; Domain=" + "brokera.example";
                        cookieManager.setCookie("brokera.example", finalCookie);
                    } else {
                        String finalCookie = cookie.name() + "=" + cookie.value() + "; Domain=" + "brokerb.example";
                        cookieManager.setCookie("brokerb.example", finalCookie);
                    }
                } else {
                    cookieManager.setCookie(cookie.domain(), value);
                }
            }
        }

        CookieSyncManager.getInstance().sync();
    }

    /**
     * Adds the app state to the page URL, starting with "?" or "&" depending on whether a query
     * exists. Example: status 30 with no query and not logged in gives
     * "?isBack=yes&status=30&deviceId=…&appversion=V&appVersion=V&islogin=no&ipoApply=true".
     */
    private String appendQueryParams(String link) {
        // A commission_detail page given by the caller is returned untouched.
        if (StringUtils.equals(mType, "commission_detail") && getIntent().hasExtra("url")) {
            return link;
        }
        int state = AppSettings.getStatus();
        if (link.contains("?")) {
            link = link + "&isBack=yes&status=" + state;
        } else {
            link = link + "?isBack=yes&status=" + state;
        }
        link += "&deviceId=" + DeviceUtils.getUtdid();
        link = link + "&appversion=" + AppInfo2.getVersionName(this);
        link = link + "&appVersion=" + AppInfo2.getVersionName(this);
        // evefail is added only when an audit has failed before and the status is between 1 and 25
        // inclusive.
        if (AppSettings.isEverAuditFailed() && state > 0 && state <= 25) {
            link = link + "&evefail=true";
        }
        if (AppSettings.isMarketLogin()) {
            link = link + "&islogin=yes";
        } else {
            link = link + "&islogin=no";
        }

        // Partner builds add one more marker parameter before the final ipoApply flag.
        if (AppBridge.instance.isPartnerApp()) {
            link = link + "&genius=mediaapphome";
        }
        link = link + "&ipoApply=true";

        return link;
    }

    @Override
    protected void onDestroy() {
        // Releases the share manager, the WebView and the bridge helper. On API 21 and later the
        // WebView is detached from its parent before destroy; on older versions it is destroyed
        // first. The fields are then set to null.
        super.onDestroy();

        if (shareManager != null) {
            shareManager.clear();
        }

        if (webView != null) {
            if (Build.VERSION.SDK_INT >= 21) {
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

        bridge = null;
        if (jsBridgeHelper != null) {
            jsBridgeHelper.onDestroy();
            jsBridgeHelper = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Logger.logDebug("paytask onResume");
        // When the bridge reports a payment return, mLink is reloaded with "&result=over". The
        // contains check keeps that marker from being appended again on later resumes.
        if (bridge != null && bridge.isPayBack) {
            if (!mLink.contains("result")) {
                mLink += "&result=over";
            }
            Logger.logDebug("paytask " + mLink);
            webView.loadUrl(mLink);
        }
    }

    /**
     * The page switches navBackEnabled with these two handlers. The toolbar back button and
     * onKeyDown read it to block leaving, for example while a file upload runs.
     */
    private void registerNavBackHandlers() {
        bridge.registerHandler("navBackNo", (data, function) -> {
            navBackEnabled = false;
        });
        bridge.registerHandler("navBackYes", (data, function) -> {
            navBackEnabled = true;
        });
    }

    /**
     * Hides the toolbar back button and sets backButtonHidden, which onKeyDown reads for the CA
     * and capital types.
     */
    private void registerHideBackButtonHandler() {
        bridge.registerHandler("hideBackBtn", (data, function) -> {
            binding.imageBack.setVisibility(View.GONE);
            backButtonHidden = true;
        });
    }

    /**
     * Stores the page's callback and opens the recorder on the main thread when permissions are
     * already held. Otherwise the permission request continues in onRequestPermissionsResult under
     * PERMISSION_RECORD.
     */
    private void registerCallToVideoHandler() {
        bridge.registerHandler("callToVideo", new WebViewJavascriptBridge.WVJBHandler() {
            @Override
            public void handle(String data, WebViewJavascriptBridge.WVJBResponseCallback jsCallback) {
                videoCallback = jsCallback;
                runOnUiThread(() -> {
                    if (checkPublishPermission()) {
                        openVideoRecorder();
                    }
                });
            }
        });
    }


    /**
     * Below API 23 it returns true without checks. From API 23 it requests any missing storage,
     * audio or camera permission under PERMISSION_RECORD and returns false, and the grant result
     * then opens the recorder.
     */
    private boolean checkPublishPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            final List<String> permissionsList = new ArrayList<>();
            if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
                permissionsList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED)
                permissionsList.add(Manifest.permission.RECORD_AUDIO);
            if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)
                permissionsList.add(Manifest.permission.CAMERA);
            if (permissionsList.size() != 0) {
                requestPermissions(permissionsList.toArray(new String[0]), PERMISSION_RECORD);
                return false;
            }
        }
        return true;
    }

    /**
     * 打开视频选择
     */
    private void openVideoRecorder() {
        // The recorder screen returns under VIDEO_REQUEST, which onActivityResult answers through
        // videoCallback.
        RecordTMFragment.Companion.navTo(mContext, VIDEO_REQUEST);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {


        // h5_CA_main consumes every key code, not only BACK. BACK steps back in page history only
        // when the page allows it, and otherwise shows a toast. For h5_CA and
        // mine_capital_in_use_h5, BACK is consumed only when the button is hidden or navigation is
        // off. Other keys and types go to the default handling, which reaches onBackPressed.
        if (StringUtils.equals(mType, "h5_CA_main")) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                if (backButtonHidden) {
                    return true;
                }
                if (webView.canGoBack()) {
                    if (navBackEnabled) {
                        webView.goBack();
                    } else {
                        ToastManage.s(this, "请等待文件上传完成");
                    }
                } else {
                    ToastManage.s(this, "请完成客户身份信息安全认证！");
                }
            }
            return true;
        } else if (StringUtils.equals(mType, "h5_CA") || StringUtils.equals(mType, "mine_capital_in_use_h5")) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                if (backButtonHidden) {
                    return true;
                }
                if (!navBackEnabled) {
                    ToastManage.s(this, "请等待文件上传完成");
                    return true;
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
