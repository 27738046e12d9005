/*
 * Hosts a WebView that many parts of the app open to show H5 pages, either full screen or as a
 * floating dialog. Static nav methods pack a FROM_* source code, a link and extras into an Intent.
 * onCreate builds the WebView, and init applies settings, lets configByFromType pick the base link
 * and toolbar layout, appends user and app parameters, syncs session cookies and loads the page.
 * The page then calls named JavaScript bridge handlers that open native screens, share, send gifts
 * and proxy network requests. UrlRouteWebViewClient intercepts navigation, and onResume reloads
 * article info to redraw the follow and collect state.
 */
package com.telberix.stock.module.wemedia.view.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.telberix.module_base.AppBridge;
import com.telberix.module_base.address.AddressUtils;
import com.telberix.module_base.util.ResourceUtil;
import com.telberix.moudleplatform.callback.LegacyPlayUrlCallback;
import com.telberix.moudleplatform.chat.ChatCallbackManager;
import com.telberix.moudleplatform.listener.PlatformManager;
import com.telberix.stock.MyApplication;
import com.telberix.stock.R;
import com.telberix.stock.common.RequestSigner;
import com.telberix.stock.config.AppConfig;
import com.telberix.stock.config.AppPrefs;
import com.telberix.stock.databinding.TestJsBridgeBinding;
import com.telberix.stock.event.EmptyHolder;
import com.telberix.stock.module.base.presenter.BaseCallback;
import com.telberix.stock.module.base.view.activity.BaseActivity;
import com.telberix.stock.module.home.dragontigerlist.view.DtlActivity;
import com.telberix.stock.module.home.todaygold.view.TodayGoldActivity;
import com.telberix.stock.module.main.MainPresenter;
import com.telberix.stock.module.main.MainV2Activity;
import com.telberix.stock.module.main.StartPresenter;
import com.telberix.stock.module.mine.goldfork.GoldForkSettingActivity;
import com.telberix.stock.module.mine.goldfork.MACDPushActivity;
import com.telberix.stock.module.mine.goldfork.PayServiceActivity;
import com.telberix.stock.module.mine.minepage.model.User;
import com.telberix.stock.module.mine.minepage.view.activity.LoginActivity;
import com.telberix.stock.module.quotation.model.PermissionModel;
import com.telberix.stock.module.quotation.model.SelfGroup;
import com.telberix.stock.module.quotation.view.activity.OptionalChooseActivity;
import com.telberix.stock.module.quotation.view.activity.chart.ChartKLandSpaceActivity;
import com.telberix.stock.module.search.SearchStockActivity;
import com.telberix.stock.module.util.BasicPresenter;
import com.telberix.stock.module.wemedia.model.ArticleData;
import com.telberix.stock.module.wemedia.model.Banner;
import com.telberix.stock.module.wemedia.model.H5Request;
import com.teltarex.security.modle.WebImage;
import com.teltarex.security.module.mine.view.BinnerShowsActivity;
import com.telberix.stock.module.wemedia.model.chat.GroupDetailInfo;
import com.telberix.stock.module.wemedia.model.chat.LivePlayUrl;
import com.telberix.stock.module.wemedia.model.chat.LiveTieConf;
import com.telberix.stock.module.wemedia.model.pay.PayData;
import com.telberix.stock.module.wemedia.model.pay.Present;
import com.telberix.stock.module.wemedia.model.userinfo.AuthorInfo;
import com.telberix.stock.module.wemedia.presenter.ArticlePresenter;
import com.telberix.stock.module.wemedia.presenter.RewardPresenter;
import com.telberix.stock.module.wemedia.presenter.WeMediaInfoPresenter;
import com.telberix.stock.module.wemedia.presenter.WeMediaRequestHelper;
import com.telberix.stock.module.wemedia.presenter.article.ArticleView;
import com.telberix.stock.module.wemedia.presenter.article.AuthorArticleView;
import com.telberix.stock.request.APIResult;
import com.telberix.stock.request.ApiResponse;
import com.telberix.stock.request.http.RetrofitClient;
import com.telberix.stock.widget.RoundWebView;
import com.telberix.stock.widget.dialog.HonorGetDialog;
import com.telberix.stock.widget.dialogfragment.DialogBindMobileFragment;
import com.tencent.qcloud.tuikit.media.videochat.fragment.DialogFragmentHonor;
import com.telberix.stock.widget.holder.loop.BannerLoopHolder;
import com.telberix.stock.widget.pay.PayArticleDialog;
import com.telberix.table.stock.SearchStock;
import com.telberix.table.view.TableRefreshHeader;
import com.teltarex.security.App;
import com.teltarex.security.RxBus2;
import com.teltarex.security.config.AppSettings;
import com.teltarex.security.http.ApiClient;
import com.teltarex.security.module.open.OpenWebActivity;
import com.teltarex.security.module.open.OpenWebFragment;
import com.teltarex.security.module.optionalstock.group.choose.ChooseGroupActivity;
import com.teltarex.security.module.selfmedia.web.ShareContent;
import com.teltarex.security.module.setting.loginsetting.fragment.LoginFragment;
import com.teltarex.security.module.trade.view.ContainerActivity;
import com.teltarex.security.module.trade.view.TradeHomeFragment;
import com.teltarex.security.module.trade.view.capital.CapitalInFragment;
import com.teltarex.security.module.trade.view.dialog.DialogCAFragment;
import com.teltarex.security.module.trade.view.dialog.DialogChooseFragment;
import com.teltarex.security.module.trade.view.more.ipo.IpoActivity;
import com.teltarex.security.module.trade.view.more.pdf.PdfActivity;
import com.teltarex.security.module.trade.view.tread.basic.StockHKActivity;
import com.teltarex.security.utils.DeviceUtils;
import com.teltarex.security.utils.KeyboardUtils;
import com.teltarex.security.utils.ShareUtil;
import com.teltarex.security.widget.WebViewJavascriptBridge;
import com.luck.picture.lib.immersive.LightStatusBarUtils;
import com.module.common.IntentKeys;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.torvalio.lib.util.ActivityUtil;
import com.torvalio.lib.util.DisplayUtils;
import com.torvalio.lib.util.Logger;
import com.torvalio.lib.util.StringUtils;
import com.torvalio.lib.util.ThemeUtil;
import com.torvalio.lib.util.ToastUtils;
import com.tencent.live.model.PlayModel;
import com.tools.util.AppUpdateUtils;
import com.tools.util.BitmapUtils;
import com.tools.util.CryptoUtil;
import com.tools.util.DateUtil;
import com.tools.util.DeviceInfoUtil;
import com.tools.util.DeviceUtil;
import com.tools.util.RxHelper;
import com.tools.util.ScreenUtil;
import com.tools.util.TextPaintUtil;
import com.tools.util.project.ImageLoader2;
import com.tools.util.project.JsBridgeHelper;
import com.tools.util.project.SelfGroupMerger;
import com.tools.util.project.StockCodeUtils;
import com.tools.util.url.AccountOpener;
import com.tools.util.url.UrlUtil;
import com.umeng.socialize.bean.SHARE_MEDIA;

import cz.msebera.android.httpclient.NameValuePair;
import cz.msebera.android.httpclient.client.utils.URLEncodedUtils;

import io.reactivex.Flowable;

import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

@Route(path = "/web/content/activity")
public class WebContentActivity extends BaseActivity implements AuthorArticleView, ShareUtil.OnShareCallBackListener {
    /**
     * Each source code ORs a marker bit, 1 << 16 (65536) or 1 << 20 (1048576), with a small code,
     * so FROM_PUSH is 65537 and FROM_LM_PAY is 1048596. All values declared here differ.
     * configByFromType compares fromType against them with == to choose where the link comes from
     * and which toolbar pieces stay visible.
     */
    public static final long FROM_PUSH = 1 << 16 | 1; //推送
    public static final long FROM_CHAT = 1 << 16 | 2; //聊天
    public static final long FROM_MEDIA = 1 << 16 | 3; //自媒体
    public static final long FROM_REWARD = 1 << 16 | 4; //打赏
    public static final long FROM_SCAN = 1 << 16 | 5; //扫描
    public static final long FROM_STOCK_NEWS = 1 << 16 | 6; //个股资讯
    /**
     * Set by both navToPay overloads and by navToPayNewTask. configByFromType builds an indicator
     * page link for this source, and init may swap that link for indicator types 9 and 11 when the
     * intent has no real-pay flag.
     */
    public static final long FROM_PAY = 1 << 16 | 8; //直接跳转付费
    /**
     * Shares the payment branch of configByFromType with FROM_PAY. navToLMPay also sets "isLmPay",
     * which stops onBackPressed from walking the WebView history.
     */
    public static final long FROM_LM_PAY = 1 << 20 | 20; //涨乐订阅支付
    /**
     * For this source both back buttons step back through WebView history before closing the
     * screen, and configByFromType turns pull-to-refresh off.
     */
    public static final long FROM_LM_HUI_GOU_TONG_JI = 1 << 20 | 21; //沪港通
    public static final long FROM_OTHER = 1 << 16 | 7; //其他
    public static final long FROM_INVESTOR_EDU = 1 << 16 | 9; //投教中心
    /**
     * The low codes 0x0010 to 0x0013 are 16 to 19, so this one is 65536 | 18 = 65554. None of them
     * collides with the decimal codes 1 to 9 in the same group.
     */
    public static final long FROM_MINE_BANNER = 1 << 16 | 0x0012; //我的 轮播
    public static final long FROM_HUI_YUE_CAI_JIN = 1 << 16 | 0x0013; //汇跃财金  今日金句跳转
    public static final long FROM_YOU_ZI_MI_JI = 1 << 16 | 0x0011; //游资秘籍跳转
    /**
     * 0x0001 << 20 equals 1 << 20, so this is 1048576 | 22 = 1048598, in the same group as the
     * FROM_LM_* codes.
     */
    public static final long FROM_TEMPERATURE = 0x0001 << 20 | 22; //市场温度计
    public static final long FROM_PORTRAIT = 0x0001 << 20 | 23;  //上市公司画像
    public static final long FROM_HELP_MEASURES = 1 << 16 | 0x0010; //测评
    private final String TAG = "MainActivity";
    /**
     * Has no initializer, so TYPE_NEWS is 0, which is also the default value of web_type. Any
     * source that never sets web_type is therefore treated as news by onResume and by the collect
     * button.
     */
    public static int TYPE_NEWS; //资讯
    /**
     * Matches the "type=1" query parameter that the chat and push branches parse into web_type;
     * any other value of that parameter selects TYPE_NEWS.
     */
    public static int TYPE_MEDIA = 1; //文章


    /**
     * Opens a media article. configByFromType reads the banner back as a Serializable extra,
     * because no "flag" extra is set, and takes the page address from getLink. The banner's url
     * field is cleared on the caller's own object before it is packed, and the banner must not be
     * null since getUrl is called on it.
     */
    public static void navToWenContent(Context context, long from, int type, Banner banner) {
        Intent intent = new Intent();
        intent.setClass(context, WebContentActivity.class);
        intent.putExtra(IntentKeys.INTENT_WEB_FROM, from);
        intent.putExtra(IntentKeys.INTENT_INT, type);
        if (banner.getUrl() != null) {
            banner.setUrl(null);
        }
        intent.putExtra(IntentKeys.INTENT_OBJECT, banner);
        context.startActivity(intent);
    }

    /**
     * Same as navToWenContent but leaves the banner untouched and adds "mainword".
     * JsBridgeHelper.appendParams receives that word whenever stockapp-host links are built or
     * rebuilt.
     */
    public static void navToWebContent(Context context, long from, int type, Banner banner, String mainword) {
        Intent intent = new Intent();
        intent.setClass(context, WebContentActivity.class);
        intent.putExtra(IntentKeys.INTENT_WEB_FROM, from);
        intent.putExtra(IntentKeys.INTENT_INT, type);
        intent.putExtra(IntentKeys.INTENT_OBJECT, banner);
        intent.putExtra("mainword", mainword);
        context.startActivity(intent);
    }

    /**
     * Stores the link under the literal "intent_link" key, which is the key configByFromType reads
     * for almost every source.
     */
    public static void navToWebContent(Context context, long from, String link) {
        Intent intent = new Intent();
        intent.setClass(context, WebContentActivity.class);
        intent.putExtra(IntentKeys.INTENT_WEB_FROM, from);
        intent.putExtra("intent_link", link);
        context.startActivity(intent);
    }

    /**
     * FROM_OTHER matches none of the explicit branches in configByFromType. The final else branch
     * therefore reads the link and hides the article bars, search and collect icons.
     */
    public static void navToOther(Context context, String url) {
        Intent intent = new Intent();
        intent.setClass(context, WebContentActivity.class);
        intent.putExtra(IntentKeys.INTENT_WEB_FROM, FROM_OTHER);
        intent.putExtra(IntentKeys.INTENT_LINK, url);
        context.startActivity(intent);
    }


    /**
     * setFlags replaces every flag on this fresh Intent with FLAG_ACTIVITY_NEW_TASK, which lets a
     * non-Activity context start the screen.
     */
    public static void navToPay(Context context, String url, int type, String date) {
        Intent intent = new Intent();
        intent.setClass(context, WebContentActivity.class);
        intent.putExtra(IntentKeys.INTENT_WEB_FROM, FROM_PAY);
        intent.putExtra(IntentKeys.INTENT_LINK, url);
        intent.putExtra(IntentKeys.INTENT_TYPE, type);
        intent.putExtra(IntentKeys.INTENT_DATE, date);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * addFlags on a fresh Intent leaves the same single flag as the four-argument navToPay, so the
     * two methods build identical Intents.
     */
    public static void navToPayNewTask(Context context, String url, int type, String date) {
        Intent intent = new Intent();
        intent.setClass(context, WebContentActivity.class);
        intent.putExtra(IntentKeys.INTENT_WEB_FROM, FROM_PAY);
        intent.putExtra(IntentKeys.INTENT_LINK, url);
        intent.putExtra(IntentKeys.INTENT_TYPE, type);
        intent.putExtra(IntentKeys.INTENT_DATE, date);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }


    /**
     * Sets no FLAG_ACTIVITY_NEW_TASK, so the context should be an Activity. With isRealPay true,
     * configByFromType and init keep the given link instead of replacing it with the fixed pages
     * and headers they choose for some indicator types.
     */
    public static void navToPay(Context context, String url, int type, String date, boolean isRealPay) {
        Intent intent = new Intent();
        intent.setClass(context, WebContentActivity.class);
        intent.putExtra(IntentKeys.INTENT_WEB_FROM, FROM_PAY);
        intent.putExtra(IntentKeys.INTENT_REAL_PAY, isRealPay);
        intent.putExtra(IntentKeys.INTENT_LINK, url);
        intent.putExtra(IntentKeys.INTENT_TYPE, type);
        intent.putExtra(IntentKeys.INTENT_DATE, date);
        context.startActivity(intent);
    }

    /**
     * Besides FROM_LM_PAY it sets "isLmPay". onCreate stores that flag, and onBackPressed then
     * closes the screen instead of going back in WebView history.
     */
    public static void navToLMPay(Context context, String url, int type, String date, boolean isRealPay) {
        Intent intent = new Intent();
        intent.setClass(context, WebContentActivity.class);
        intent.putExtra(IntentKeys.INTENT_WEB_FROM, FROM_LM_PAY);
        intent.putExtra(IntentKeys.INTENT_REAL_PAY, isRealPay);
        intent.putExtra(IntentKeys.INTENT_LINK, url);
        intent.putExtra("isLmPay", true);
        intent.putExtra(IntentKeys.INTENT_TYPE, type);
        intent.putExtra(IntentKeys.INTENT_DATE, date);
        context.startActivity(intent);
    }


    /**
     * "is_dialog" makes onCreate size the window as a floating card, hide the header and close the
     * screen on any tap outside the page.
     */
    public static void navToDialogOther(Context context, String url) {
        Intent intent = new Intent();
        intent.setClass(context, WebContentActivity.class);
        intent.putExtra(IntentKeys.INTENT_WEB_FROM, FROM_OTHER);
        intent.putExtra("is_dialog", true);
        intent.putExtra(IntentKeys.INTENT_LINK, url);
        context.startActivity(intent);
    }

    /**
     * putExtras runs last, so keys in the bundle override the ones set above. This bundle is also
     * where the goToHandicap handler later reads the stock list, index and position.
     */
    public static void navToDialogOther(Context context, String url, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(context, WebContentActivity.class);
        intent.putExtra(IntentKeys.INTENT_WEB_FROM, FROM_OTHER);
        intent.putExtra("is_dialog", true);
        intent.putExtra(IntentKeys.INTENT_LINK, url);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }


    /**
     * Views of the inflated layout. Every toolbar toggle in configByFromType and every click
     * handler in init goes through it.
     */
    TestJsBridgeBinding binding;

    WebViewJavascriptBridge.WVJBResponseCallback bridgeCallback;
    AuthorInfo authorInfo;
    GroupDetailInfo groupDetail;
    boolean isDialog;
    /**
     * Gift catalogue sent to the page and used by the gift handlers. It is filled from AppConfig
     * in registerPresentsHandler and again in the chat branch of configByFromType.
     */
    List<Present> presentList;

    /**
     * articlePresenter serves media articles with this activity as its view, collectPresenter
     * serves news pages through the anonymous ArticleView in init, and videoPresenter fetches
     * course play URLs. onDestroy nulls the first two.
     */
    WeMediaInfoPresenter articlePresenter;
    ArticlePresenter collectPresenter;
    RewardPresenter videoPresenter;
    PayArticleDialog payDialog;
    private ShareMediaDialogFragment shareDialog;

    /**
     * Created in code with the application context and added to linearWebContainer in onCreate.
     * onDestroy destroys it and sets it to null.
     */
    WebView webView;

    ProgressBar progressBar;
    /**
     * Built in steps: configByFromType sets the base from the intent, and init appends user and
     * app parameters. Later code reads it again for the hslrequest host test, pull-to-refresh and
     * the onResume reloads. getStringExtra can leave it null, which TextUtils.isEmpty in init
     * treats as empty.
     */
    String link = "";
    private String authorId = "";
    private String articleId = "";
    private String authorName = "";
    /**
     * Author logo used for the header and passed to the author page. getArticleInfoSuccess
     * replaces it with the real logo when one exists.
     */
    private String authorUrl = "http://";
    /**
     * Last "_action" value from a shareNews call. It is kept across calls and handed to the share
     * helper together with the page callback.
     */
    private String _action;

    /**
     * 页面类型: 资讯 或者 文章
     */
    private int web_type;
    boolean isNewsFlag = false;
    /**
     * Titles reported by onReceivedTitle, newest last. onBackPressed pops one per history step,
     * and the gift handlers use the last entry as the article name.
     */
    List<String> titleList = new ArrayList<>(0);
    /**
     * FROM_PUSH is only a fallback for a missing extra; init overwrites this field from the intent
     * before configByFromType runs.
     */
    private long fromType = FROM_PUSH;
    Banner banner;

    private boolean isHeadlines = false;

    /**
     * Created in init only when the link is non-empty, so it stays null on screens with no link.
     * That is why onResume checks it before reading isPayBack.
     */
    private WebViewJavascriptBridge jsBridge;
    ShareContent shareInfo;
    /**
     * Extra request headers for the first loadUrl. The map stays empty unless indicator type 9 in
     * non-real-pay mode fills it with getAIChanceHeaders.
     */
    private Map<String, String> headers = new HashMap<>(0);
    private boolean isLmPay = false;
    TableRefreshHeader refreshHeader;
    private String mainword;
    //指标类型
    private int indicatorType;
    ShareUtil shareHelper;
    MainPresenter homeHelper;
    /**
     * Article state from the last successful load. The follow and collect clicks flip its flags in
     * place, and the failure callbacks redraw from it. It is null until a load succeeds, so those
     * clicks do nothing before then.
     */
    ArticleData articleData;

    /**
     * The layout must be inflated before anything touches binding. The refresh header must exist
     * before init, because configByFromType may restyle it for FROM_HELP_MEASURES. init runs last,
     * after the WebView is attached, since it configures and loads that WebView.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_test_js_bridge);
        Intent it = getIntent();
        isLmPay = it.getBooleanExtra("isLmPay", false);
        isDialog = it.getBooleanExtra("is_dialog", false);
        refreshHeader = new TableRefreshHeader(this, true);
        if (isDialog) {
            setTheme(R.style.dialog);
            getWindow().setBackgroundDrawable(new ColorDrawable(0));
            // The card is 82% of the screen width with a 618:760 aspect ratio. On a 1080 px wide
            // screen that gives (int) 885.6 = 885 px wide and 885 * 760 / 618 = 1088 px high after
            // integer division.
            int screenWidth = (int) (ScreenUtil.getScreenWidth() * 0.82);
            int screenHeight = screenWidth * 760 / 618;
            getWindow().setLayout(screenWidth, screenHeight);
            binding.relativeHead.setVisibility(View.GONE);
            // Dialog mode uses RoundWebView. Both kinds of WebView are built with the application
            // context rather than this activity and are added to the container by hand below.
            webView = new RoundWebView(MyApplication.getContext());
            // A tap on the root layout around the WebView closes the dialog, while
            // setFinishOnTouchOutside covers taps outside the window itself.
            binding.rootLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            setFinishOnTouchOutside(true);
            binding.smartRefreshLayout.setEnableRefresh(false);
        } else {
            webView = new WebView(MyApplication.getContext());
        }
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        binding.linearWebContainer.addView(webView, params);
        progressBar = findViewById(R.id.progressBar);
        init();
    }


    private void init() {
        // Quote-app builds show the logo in the header and other builds show the text title.
        // Several source branches in configByFromType later override both.
        if (AppBridge.Companion.isQuoteApp()) {
            binding.imgLogo.setVisibility(View.VISIBLE);
            binding.tvTitle.setVisibility(View.GONE);
        } else {
            binding.imgLogo.setVisibility(View.GONE);
            binding.tvTitle.setVisibility(View.VISIBLE);
        }
        // Read before configByFromType so that method and every click handler below see the same
        // source code.
        this.fromType = getIntent().getLongExtra(IntentKeys.INTENT_WEB_FROM, FROM_PUSH);
        articlePresenter = new WeMediaInfoPresenter(this, this);
        homeHelper = new MainPresenter();
        videoPresenter = new RewardPresenter();
        shareDialog = new ShareMediaDialogFragment();
        // Anonymous view for collectPresenter, used only for news pages. A loaded article is
        // stored and its collect flag drawn. A failed collect redraws the earlier icon and shows
        // the server message.
        collectPresenter = new ArticlePresenter(new ArticleView() {

            @Override
            public void getArticleInfoSuccess(ArticleData articleData) {
                if (articleData != null) {
                    WebContentActivity.this.articleData = articleData;
                    updateCollectButton(WebContentActivity.this.articleData.isCollection());
                }
            }

            @Override
            public void getArticleInfoFailure(int code, String message) {

            }

            @Override
            public void collectArticleFailure(int code, String message) {
                // The click already flipped articleData's flag, so drawing the opposite of it puts
                // the icon back to its state before the click. The flag itself stays flipped.
                if (articleData != null) {
                    updateCollectButton(!WebContentActivity.this.articleData.isCollection());
                    ToastUtils.showToast(WebContentActivity.this, message);
                }
            }

            @Override
            public void getCollectArticleSuccess(boolean isRefresh, int count, List<Banner> banners) {

            }

            @Override
            public void getCollectArticleFailure(int code, int page, String message) {

            }
        }, this);
        shareHelper = ShareUtil.Companion.getInstance(this);


        // The default user agent gets a suffix naming the build: "<default agent>/stockapp" in a
        // quote-app build and "<default agent>/tradeapp" otherwise. Pages see it in the User-Agent
        // header and in navigator.userAgent.
        String phone = webView.getSettings().getUserAgentString();
        if (AppBridge.Companion.isQuoteApp()) {
            webView.getSettings().setUserAgentString(phone + "/" + "stockapp");
        } else {
            webView.getSettings().setUserAgentString(phone + "/" + "tradeapp");
        }
        if (link.contains("stockapp.example")) {
            webView.getSettings().setUserAgentString(phone + "/" + "stockapp");
        } else if (link.contains("tradeapp.example")) {
            webView.getSettings().setUserAgentString(phone + "/" + "tradeapp");
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Debugging of WebView contents follows MyApplication.loggable. The call is static and
            // affects every WebView in the process.
            WebView.setWebContentsDebuggingEnabled(MyApplication.loggable);
        }

        WebSettings webSettings = webView.getSettings();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Lets an HTTPS page load HTTP sub-resources. Apps targeting Lollipop or later
            // otherwise have those requests blocked by default.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        //支持App内部javascript交互
        webSettings.setJavaScriptEnabled(true);
        // Uses standard cache behaviour and DOM storage for page scripts, plus an application
        // cache of 8 * 1024 * 1024 = 8388608 bytes kept in the app-private "cache" directory.
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAppCacheMaxSize(8 * 1024 * 1024);
        webSettings.setAppCachePath(getApplicationContext().getDir("cache", Context.MODE_PRIVATE).getPath());
        webSettings.setAllowFileAccess(true);
        webSettings.setAppCacheEnabled(true);
        // With the wide viewport honoured and an initial scale of 100, pages start at 100% zoom
        // rather than in the fit-to-width overview.
        webSettings.setUseWideViewPort(true);
        webView.setInitialScale(100);
        if (isDialog) {
            // The dialog card keeps a normal text size and the single-column layout algorithm,
            // which lays content out in one column at the view's width.
            webSettings.setTextSize(WebSettings.TextSize.NORMAL);
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        }
        webView.setVerticalScrollbarOverlay(true);

        // Must run before the emptiness check below, because it is what fills link from the
        // intent. Depending on the source, it also fills web_type, the ids and indicatorType.
        configByFromType(fromType);
        // Everything from here to the end of init depends on a link. With an empty or null link,
        // no page loads, no bridge or click listeners exist, and jsBridge stays null.
        if (!TextUtils.isEmpty(link)) {
            // 登录过@user_id
            if (AppSettings.isLoggedIn()) {
                if (!link.contains("user_id")) {
                    if (link.contains("?")) {
                        link = link + "&user_id=" + AppSettings.getUserId();
                    } else {
                        link = link + "?user_id=" + AppSettings.getUserId();
                    }
                } else {
                    link = replaceAccessTokenReg(link, "user_id", AppSettings.getUserId());
                }
            } else {
                // 未登录清空user_id
                if (link.contains("user_id")) {
                    // When logged out, the parameter is kept but its value is emptied, so
                    // "user_id=7&x=1" becomes "user_id=&x=1".
                    link = replaceAccessTokenReg(link, "user_id", "");
                }
            }

            // stockapp-host links get app parameters and mainword from JsBridgeHelper.
            // tradeapp-host links get trade parameters plus isOpenAccount, which is appended with
            // "&" without checking for an existing query.
            if (link.contains("stockapp.example")) {
                link = JsBridgeHelper.INSTANCE.appendParams(link, mainword, context);
            } else if (link.contains("tradeapp.example")) {
                link = JsBridgeHelper.INSTANCE.appendTradeParams(link, this);
                // isOpenAccount is 1 only when the market account is logged in and
                // AppSettings.getStatus() returns 100; every other case sends 0.
                if (AppSettings.isMarketLogin() && AppSettings.getStatus() == 100) {
                    link += "&isOpenAccount=1";
                } else {
                    link += "&isOpenAccount=0";
                }
            }

            // Downloads are handed to another app through ACTION_VIEW. If no installed app handles
            // the URL, startActivity throws ActivityNotFoundException, and nothing here catches
            // it.
            webView.setDownloadListener(new DownloadListener() {
                @Override
                public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
                                            long contentLength) {
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                }
            });


            // The bridge must exist before registerBindTopClickAndHandlers and
            // setCustomWebViewClient below. The BlankBridgeHandler given to its constructor
            // ignores all data.
            jsBridge = new WebViewJavascriptBridge(WebContentActivity.this, webView, new BlankBridgeHandler());

            // For FROM_PAY with indicator type 9 or 11 and no real-pay flag, the link built so far
            // is discarded. Type 9 loads a fixed partner page with the signed Token and Date
            // headers. Type 11 picks one of two bulletin pages by MyApplication.ENVIRONMENT_TYPE.
            if (fromType == FROM_PAY) {
                if (indicatorType == 9) {
                    if (!getIntent().getBooleanExtra(IntentKeys.INTENT_REAL_PAY, false)) {
                        link = "https://product.partner.example:11900/";
                        headers = getAIChanceHeaders();
                    }
                } else if (indicatorType == 11) {
                    if (!getIntent().getBooleanExtra(IntentKeys.INTENT_REAL_PAY, false)) {
                        if (MyApplication.ENVIRONMENT_TYPE == 10001L) {
                            link = "http://h5-wemedia.stockapp.example/daily_bulletin.html";
                        } else {
                            link = "https://test-h5-wemedia.stockapp.example/daily_bulletin.html";
                        }
                    }
                }
            }
            // Cookies are copied into the WebView cookie store before the first request, so the
            // initial page load already carries the persisted session cookies.
            syncCookies();
            // The extra headers apply to this top-level request only. Later navigations and
            // reloads go out without them.
            webView.loadUrl(link, headers);

            // An account-opening link, with openaccount=1 and a non-empty traderName, hands off to
            // AccountOpener. The screen closes right after the load has been started.
            Uri uri = Uri.parse(link);
            String traderName = uri.getQueryParameter("traderName");
            if (StringUtils.equals(uri.getQueryParameter("openaccount"), "1") &&
                    !TextUtils.isEmpty(traderName)) {
                AccountOpener.openAccount(context, traderName);
                finish();
            }

            // The chrome client drives the progress bar, keeps the title stack and shows HTML5
            // fullscreen views such as video.
            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    super.onProgressChanged(view, newProgress);
                    // Progress runs from 0 to 100. The bar stays visible and tracks the value
                    // until it reports 100.
                    if (newProgress == 100) {
                        progressBar.setVisibility(View.GONE);
                    } else {
                        progressBar.setVisibility(View.VISIBLE);
                        progressBar.setProgress(newProgress);
                    }
                }

                @Override
                public void onReceivedTitle(WebView view, String title) {
                    super.onReceivedTitle(view, title);
                    titleList.add(title);
                }


                // The fullscreen view currently shown and its callback; both are null when none is
                // shown.
                private View mCustomView;
                private CustomViewCallback mCustomViewCallback;

                @Override
                public void onShowCustomView(View view, CustomViewCallback callback) {
                    super.onShowCustomView(view, callback);
                    // A second fullscreen request while one is already showing is refused at once
                    // through its callback.
                    if (mCustomView != null) {
                        callback.onCustomViewHidden();
                        return;
                    }
                    mCustomView = view;
                    // The fullscreen view is placed in the same container while the WebView is
                    // hidden, and pull-to-refresh is turned off. The screen is forced to
                    // landscape, which onConfigurationChanged turns into a fullscreen window.
                    binding.linearWebContainer.addView(mCustomView);
                    mCustomViewCallback = callback;
                    webView.setVisibility(View.GONE);
                    binding.smartRefreshLayout.setEnableRefresh(false);
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                }

                @Override
                public void onHideCustomView() {
                    super.onHideCustomView();
                    // Ignored when nothing is shown. Otherwise the view is removed and the WebView
                    // is told through the saved callback; refresh, WebView visibility and portrait
                    // orientation are then restored.
                    if (mCustomView == null) {
                        return;
                    }
                    mCustomView.setVisibility(View.GONE);
                    binding.linearWebContainer.removeView(mCustomView);
                    mCustomViewCallback.onCustomViewHidden();
                    mCustomView = null;

                    binding.smartRefreshLayout.setEnableRefresh(true);
                    webView.setVisibility(View.VISIBLE);
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); // 竖屏

                }

                @Override
                public void onShowCustomView(View view, int requestedOrientation, CustomViewCallback callback) {
                    super.onShowCustomView(view, requestedOrientation, callback);
                    Logger.logDebug("webview : onHideCustomView 2");
                }

            });


            // Runs only here, after jsBridge exists. Every page message name this screen answers
            // is registered in this call.
            registerBindTopClickAndHandlers();

            if (!TextUtils.isEmpty(authorName)) {
                binding.tvAuthorName.setText(authorName);
            }

            // Only FROM_LM_HUI_GOU_TONG_JI steps back through history first; every other source
            // closes at once. imageBack below follows the same rule and also hides the keyboard.
            binding.imageBackInvestor.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (fromType == FROM_LM_HUI_GOU_TONG_JI) {
                        if (webView.canGoBack()) {
                            webView.goBack();
                        } else {
                            finish();
                        }
                    } else {
                        finish();
                    }

                }
            });

            binding.imageSearch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setClass(WebContentActivity.this, SearchStockActivity.class);
                    startActivity(intent);
                }
            });

            // The renewal button opens a new pay screen on a fixed page chosen by App.isLMTest. It
            // sets the real-pay flag so the new screen keeps that page instead of swapping in a
            // fixed one, and passes this screen's date through.
            binding.llXufei.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String xufeiUrl = "";
                    if (App.isLMTest) {
                        xufeiUrl = "https://test-h5.cn.tradeapp.example/intlExamples/index.html";
                    } else {
                        xufeiUrl = "https://h5.global.tradeapp.example/intlExamples/index.html";
                    }
                    String date = getIntent().getStringExtra(IntentKeys.INTENT_DATE);
                    navToLMPay(context, xufeiUrl, indicatorType, date, true);
                }
            });

            // Logged-in taps update the icon and articleData immediately, then send the request;
            // news pages go through collectPresenter and media articles through articlePresenter.
            // Without loaded articleData the tap does nothing, and logged-out users are sent to
            // LoginActivity.
            binding.imageCollect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (AppPrefs.isLogin()) {
                        if (articleData != null) {
                            if (web_type == TYPE_NEWS) {
                                if (articleData.isCollection()) {
                                    updateCollectButton(false);
                                    articleData.setCollection(false);
                                    collectPresenter.collectArticle(articleId, false);
                                } else {
                                    updateCollectButton(true);
                                    articleData.setCollection(true);
                                    collectPresenter.collectArticle(articleId, true);
                                }
                            } else {
                                if (articleData.isCollection()) {
                                    updateCollectButton(false);
                                    articleData.setCollection(false);
                                    articlePresenter.collectArticle(articleId, false);
                                } else {
                                    updateCollectButton(true);
                                    articleData.setCollection(true);
                                    articlePresenter.collectArticle(articleId, true);
                                }
                            }
                        }
                    } else {
                        Intent intent = new Intent();
                        intent.setClass(WebContentActivity.this, LoginActivity.class);
                        startActivity(intent);
                    }

                }
            });

            // Same optimistic pattern for following the author: the icon and flag change first,
            // and followAuthorFailure redraws the earlier state if the request fails.
            binding.tvFollow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (AppPrefs.isLogin()) {
                        if (articleData != null) {
                            if (articleData.isFollowing()) {
                                updateFollowButton(false);
                                articleData.setFollowing(false);
                                articlePresenter.followAuthor(authorId, false);
                            } else {
                                updateFollowButton(true);
                                articleData.setFollowing(true);
                                articlePresenter.followAuthor(authorId, true);
                            }
                        }

                    } else {
                        Intent intent = new Intent();
                        intent.setClass(WebContentActivity.this, LoginActivity.class);
                        startActivity(intent);
                    }
                }
            });

            binding.ivUserHead.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent();
                    AuthorInfo authorInfo = new AuthorInfo();
                    intent.setClass(WebContentActivity.this, MyAuthorArticalActivity.class);
                    if (!TextUtils.isEmpty(authorId)) {
                        authorInfo.set_id(authorId);
                        authorInfo.setName(authorName);
                        authorInfo.setLogo(authorUrl);
                        intent.putExtra(IntentKeys.INTENT_OBJECT, authorInfo);
                        startActivity(intent);
                    }

                }
            });

            // Reloads the page currently shown in the WebView, not the original link.
            binding.imageRefresh.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    webView.reload();
                }
            });

            binding.imageBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    KeyboardUtils.hideKeyboard(context);
                    if (fromType == FROM_LM_HUI_GOU_TONG_JI) {
                        if (webView.canGoBack()) {
                            webView.goBack();
                        } else {
                            finish();
                        }
                    } else {
                        finish();
                    }
                }
            });

            // Navigation events reach UrlRouteWebViewClient through the bridge's
            // setCustomWebViewClient rather than through webView.setWebViewClient.
            UrlRouteWebViewClient routeClient = new UrlRouteWebViewClient();
            jsBridge.setCustomWebViewClient(routeClient);


            // Refresh reloads the current page, except param and medal pages, which are loaded
            // again from link with freshly appended parameters. The spinner is closed after 500 ms
            // whether or not the page has finished.
            binding.smartRefreshLayout.setEnableLoadMore(false);
            binding.smartRefreshLayout.setRefreshHeader(refreshHeader);
            binding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    if (StringUtils.containsSubstring(link, UrlUtil.Companion.getParamPageUrl()) || StringUtils.containsSubstring(link, UrlUtil.Companion.getMedalPageUrl())) {
                        webView.loadUrl(JsBridgeHelper.INSTANCE.appendParams(link, mainword, context));
                    } else {
                        webView.reload();
                    }
                    binding.smartRefreshLayout.finishRefresh(500);

                }
            });
        }
    }

    /**
     * Binds every bridge handler in one pass. Each register method only ties a name to code; the
     * handlers run later, when the page calls that name.
     */
    private void registerBindTopClickAndHandlers() {
        registerOptionalHandler();
        registerTradeOptionalHandler();
        registerPresentsHandler();
        registerUserInfoHandler();
        registerShareNewsHandler();
        registerShareImageHandler();
        registerStockDetailsHandler();
        registerOpenImgHandler();
        registerSendPresentHandler();
        registerPresentVipDescHandler();
        registerPresentErrorHandler();
        registerAppRequestHandler();
        registerToastHandler();
        registerSendNewPresentHandler();
        registerGoldPushHandler();
        registerCustomServiceHandler();
        registerBuyVipHandler();
        registerTodayNuggetsNoopHandler();
        registerTodayNuggetsHandler();
        registerTimeshareHandler();
        registerMediaListHandler();
        registerPayPageHandler();
        registerClosePageHandler();
        registerHandicapHandler();
        registerAccountHandler();
        registerTradeAccountLoginHandler();
        registerTradeLoginHandler();
        registerMoneyGuideHandler();
        registerApplyNewstockHandler();
        registerOutsideUrlHandler();
        registerIndicatorPurchaseHandler();
        registerHkIndicatorHandler();
        registerAiDiscoveryHandler();
        registerVImgHandler();
        registerOpportunityHandler();
        registerCoursePurchaseHandler();
        registerCaHandler();
        registerOriginalPageHandler();
        registerRenewPageHandler();

    }

    private void registerRenewPageHandler() {
        jsBridge.registerHandler("pushRenewPage", new WebViewJavascriptBridge.WVJBHandler() {
            @Override
            public void handle(String data, WebViewJavascriptBridge.WVJBResponseCallback callback) {
            }
        });
    }

    /**
     * Works with the custom-view code in init. Landscape clears force-not-fullscreen and sets
     * fullscreen, and portrait does the reverse, so a landscape video covers the status bar.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // 检测屏幕的方向：纵向或横向
        if (newConfig.orientation
                == Configuration.ORIENTATION_LANDSCAPE) {
            // 当前为横屏， 在此处添加额外的处理代码
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else if (newConfig.orientation
                == Configuration.ORIENTATION_PORTRAIT) {
            // 当前为竖屏， 在此处添加额外的处理代码
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        }
    }

    /**
     * Chat action of the share sheet. It reads shareInfo, which only a shareNews call sets, so the
     * page must have shared first. News is posted as banner JSON to the chat route. Media articles
     * are shared into the author's group when it is public, open the group info page when it is
     * not, and show a toast when the author has no group.
     */
    @Override
    public void onChartClick() {
        if (AppPrefs.isLogin()) {
            Intent intent = new Intent();
            Banner banner = new Banner();
            banner.setTitle(shareInfo.getShareTitle());
            banner.set_id(articleId);
            banner.setAuthorId(authorId);
            banner.setLink(link);
            if (!AppPrefs.isLogin()) {
                intent.setClass(WebContentActivity.this, LoginActivity.class);
                startActivity(intent);
            } else {
                if (web_type == TYPE_NEWS) {
                    String banner_string = new Gson().toJson(banner);
                    ARouter.getInstance()
                            .build("/media/collect/chat/room/activity")
                            .withString(IntentKeys.INTENT_STRING, shareInfo.getShareContent())
                            .withInt(IntentKeys.INTENT_INT, web_type)
                            .withString("banner", banner_string)
                            .navigation();

                } else {

                    // authorInfo used below is the one set by getArticleInfoSuccess, and the
                    // public check asks ChatCallbackManager about the article's author group id.
                    if (articleData != null && !TextUtils.isEmpty(articleData.getAuthorGroupId())) {
                        if (ChatCallbackManager.getInstance().isGroupPublic(articleData.getAuthorGroupId())) {
                            String banner_string = new Gson().toJson(banner);
                            PlatformManager.getInstance().share(this, banner_string, authorInfo.getLogo(),
                                    shareInfo.getShareContent(), articleData.getAuthorGroupId(), web_type);
                        } else {
                            // The group name falls back to an empty string when no group detail
                            // has been fetched yet.
                            String name = groupDetail != null ? groupDetail.getName() : "";
                            ARouter.getInstance()
                                    .build("/groups/info/activity")
                                    .withString("groupID", articleData.getAuthorGroupId())
                                    .withString("ownerId", authorInfo.get_id())
                                    .withString("groupName", name)
                                    .navigation();
                        }
                    } else {
                        ToastUtils.showToast(this, getString(R.string.toast_no_open_chatroom));
                        shareHelper.hiddenDialog();
                    }
                }


            }
        } else {
            Intent intent = new Intent();
            intent.setClass(WebContentActivity.this, LoginActivity.class);
            startActivity(intent);

        }
    }

    /**
     * Reports a finished share for logged-in users once the author is known, then may show a
     * reward. HonorGetDialog appears with the day count when the server returns a non-zero
     * perm_days; otherwise a medal dialog appears when get_medals is true.
     */
    @Override
    public void onShareSuccess(@NotNull SHARE_MEDIA share_media) {
        if (AppPrefs.isLogin() && authorInfo != null) {
            Logger.logDebug("platform name : " + share_media.getName());
            String platform = share_media.getName();

            // Maps platform names to the server's keys: WEIXIN and WEIXIN_CIRCLE both become
            // "weixin", QQ becomes "qq" and SINA becomes "weibo". Any other platform keeps the
            // name the share library reports.
            if (StringUtils.equals(share_media.name(), SHARE_MEDIA.WEIXIN.name())) {
                platform = "weixin";
            } else if (StringUtils.equals(share_media.name(), SHARE_MEDIA.WEIXIN_CIRCLE.name())) {
                platform = "weixin";
            } else if (StringUtils.equals(share_media.name(), SHARE_MEDIA.QQ.name())) {
                platform = "qq";
            } else if (StringUtils.equals(share_media.name(), SHARE_MEDIA.SINA.name())) {
                platform = "weibo";
            }
            collectPresenter.reportShare(authorInfo.get_id(), articleId, platform, new ArticlePresenter.ShareCallback() {
                @Override
                public void onShareResult(APIResult result) {
                    // Missing or JSON-null keys fall back to 0 days and no medal, so a response
                    // without them shows nothing.
                    JsonObject data = result.getData().getAsJsonObject();
                    long perm_days = 0l;
                    if (data.has("perm_days") && !data.get("perm_days").isJsonNull()) {
                        perm_days = data.get("perm_days").getAsLong();
                    }
                    // The day dialog also needs articleData with a WeMediaConf. Without it, a
                    // non-zero perm_days shows nothing, and the medal check is skipped as well.
                    if (perm_days != 0) {
                        if (articleData != null && articleData.getWeMediaConf() != null) {
                            HonorGetDialog dialog = new HonorGetDialog(WebContentActivity.this, authorInfo.getName(),
                                    authorInfo.getLogo(), perm_days);
                            dialog.show();
                        }
                    } else {
                        boolean get_medals = false;
                        if (data.has("get_medals") && !data.get("get_medals").isJsonNull()) {
                            get_medals = data.get("get_medals").getAsBoolean();
                        }
                        if (get_medals) {
                            DialogChooseFragment fragment = DialogChooseFragment.newInstanceWithConfirm("恭喜中奖",
                                    "您已成功获得1枚勋章，累计满5枚勋章，即可获得30天免费Level-2权限。",
                                    "查看");
                            fragment.setConfirmListener(new DialogChooseFragment.OnChooseConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    // The medal page opens in a new instance of this screen as
                                    // FROM_OTHER, with the link built by UrlUtil.buildUrl.
                                    String link = UrlUtil.Companion.buildUrl(UrlUtil.Companion.getMedalPageUrl());
                                    Intent intent = new Intent();
                                    intent.setClass(context, WebContentActivity.class);
                                    intent.putExtra(IntentKeys.INTENT_WEB_FROM, FROM_OTHER);
                                    intent.putExtra(IntentKeys.INTENT_LINK, link);
                                    context.startActivity(intent);
                                }
                            });
                            fragment.show(getSupportFragmentManager(), "");
                        }
                    }
                }
            });
        }
    }

    /**
     * Returns the "link" query value of a deep link whose scheme matches the one checked below and
     * whose host contains "news". Any other intent data, or none, yields an empty string.
     */
    private String getLinkFromScheme() {
        Uri gosScheme = getIntent().getData();
        if (gosScheme != null) {
            Logger.logError("gosScheme : " + gosScheme.toString());
            if (StringUtils.equals(gosScheme.getScheme(), "com.telberix.news") && StringUtils.containsSubstring(gosScheme.getHost(), "news")) {
                String uri = gosScheme.getQueryParameter("link");
                if (!TextUtils.isEmpty(uri)) {
                    return uri;
                }
            }
        }
        return "";
    }

    /**
     * Reads the link and page details for the given source and decides which header, toolbar and
     * bars show. It always writes link; depending on the branch, it also writes web_type, banner,
     * the ids, mainword and indicatorType. Early returns leave the rest of that branch unapplied.
     */
    private void configByFromType(long fromType) {
        // Default for every branch. Most branches read the same extra again, and the isHideNav
        // check below parses this value.
        link = getIntent().getStringExtra("intent_link");
        // isHideNav is true only for a literal "isHideNav=true" query value, and only the
        // FROM_MINE_BANNER branch reads it.
        Boolean isHideNav = false;
        if (!TextUtils.isEmpty(link)) {
            Uri uri = Uri.parse(link);
            String hideNav = uri.getQueryParameter("isHideNav");
            // 是否隐藏自定义的头部导航
            if (hideNav != null && hideNav.equals("true")) {
                isHideNav = true;
            } else {
                isHideNav = false;
            }
        }
        if (fromType == FROM_MEDIA) {
            // With a "flag" extra, the banner arrives as a JSON string under the literal
            // "intent_object" key; otherwise it arrives as a Serializable under
            // IntentKeys.INTENT_OBJECT.
            if (getIntent().hasExtra("flag")) {
                String bannerString = getIntent().getStringExtra("intent_object");
                banner = new Gson().fromJson(bannerString, Banner.class);
            } else {
                banner = (Banner) getIntent().getSerializableExtra(IntentKeys.INTENT_OBJECT);
            }


            web_type = getIntent().getIntExtra(IntentKeys.INTENT_INT, TYPE_MEDIA);
            mainword = getIntent().getStringExtra("mainword");
            // Without a banner the link starts empty. With one, link, article id, author id and
            // author name all come from it.
            if (banner == null) {
                link = "";
            } else {
                link = banner.getLink();
                articleId = banner.get_id();
                authorId = banner.getAuthorId();
                authorName = banner.getAuthor();
            }

            // News pages hide the author bar and its divider.
            if (web_type == TYPE_NEWS) {
                binding.relativeLine.setVisibility(View.GONE);
                binding.relativeTop.setVisibility(View.GONE);
            }
            // A share marker parameter is appended with "&" or "?", depending on whether the link
            // already has a query.
            Uri uri = Uri.parse(link);
            if (link.contains("?")) {
                link += "&isNewShare=ture";
            } else {
                link += "?isNewShare=ture";
            }
            if (uri != null && StringUtils.equals(uri.getQueryParameter("hsl_web_no_collect"), "1")) {
                // hidden
                binding.imageCollect.setVisibility(View.GONE);
            } else {
                binding.imageCollect.setVisibility(View.GONE);
            }
        } else if (fromType == FROM_CHAT) {
            // Chat messages pass the author details as separate extras, and the author avatar is
            // loaded right away from the "image" extra.
            link = getIntent().getStringExtra("intent_link");
            authorName = getIntent().getStringExtra("nickname");
            authorUrl = getIntent().getStringExtra("image");
            authorId = getIntent().getStringExtra("authorId");
            articleId = getIntent().getStringExtra("article_id");
            ImageLoader2.loadCircleImage(this, authorUrl, R.drawable.meuser, binding.ivUserHead);
            if (TextUtils.isEmpty(link)) {
                link = "";
            }

            // Only stockapp-host links keep the author bar and have their query parsed; any other
            // link hides the bars.
            boolean isOwnLink = link.contains("stockapp.example") ? true : false;
            if (!isOwnLink) {
                binding.relativeTop.setVisibility(View.GONE);
                binding.relativeLine.setVisibility(View.GONE);
            }

            // Everything after the first "?" is URL-decoded as UTF-8. For example,
            // "?type=1&authorId=a1&articleId=b2" sets web_type to TYPE_MEDIA, authorId to "a1" and
            // articleId to "b2". Links without "?" keep the ids from the extras.
            int queryIndex = link.indexOf("?");
            if (queryIndex != -1) {
                String data = link.substring(queryIndex + 1, link.length());
                if (isOwnLink) {
                    List<NameValuePair> params = URLEncodedUtils.parse(data, Charset.forName("UTF-8"));
                    for (int i = 0; i < params.size(); i++) {
                        final NameValuePair pair = params.get(i);
                        if (pair.getName().equals("type")) {
                            if (pair.getValue().equals(String.valueOf(1))) {
                                web_type = TYPE_MEDIA;
                            } else {
                                web_type = TYPE_NEWS;
                            }
                        } else if (pair.getName().equals("authorId")) {
                            authorId = pair.getValue();
                        } else if (pair.getName().equals("articleId")) {
                            articleId = pair.getValue();
                        }
                    }
                    if (web_type == TYPE_NEWS) {
                        binding.relativeLine.setVisibility(View.GONE);
                        binding.relativeTop.setVisibility(View.GONE);
                    }
                    // Loads the gift catalogue early for chat-opened stockapp-host pages.
                    presentList = AppConfig.getInstance().getPresentList();
                } else {
                    binding.relativeLine.setVisibility(View.GONE);
                    binding.relativeTop.setVisibility(View.GONE);
                    binding.tvFollow.setVisibility(View.GONE);
                    binding.imageCollect.setVisibility(View.GONE);
                    // 刷新按钮放到搜索按钮左边
                    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) binding.imageRefresh.getLayoutParams();
                    lp.addRule(RelativeLayout.LEFT_OF, R.id.image_search);
                    binding.imageRefresh.setLayoutParams(lp);
                }
            }

            Uri uri = Uri.parse(link);
            if (uri != null && StringUtils.equals(uri.getQueryParameter("hsl_web_no_collect"), "1")) {
                // hidden
                binding.imageCollect.setVisibility(View.GONE);
            } else {
                binding.imageCollect.setVisibility(View.GONE);
            }
        } else if (fromType == FROM_STOCK_NEWS) {
            // Stock news shows the page with no author bar and no collect icon.
            link = getIntent().getStringExtra("intent_link");
            binding.relativeTop.setVisibility(View.GONE);
            binding.relativeLine.setVisibility(View.GONE);
            binding.imageCollect.setVisibility(View.GONE);
        } else if (fromType == FROM_PUSH) {
            // A deep link in the intent data wins over the "intent_link" extra. With neither, the
            // method returns and init loads nothing.
            link = getLinkFromScheme();
            if (TextUtils.isEmpty(link)) {
                link = getIntent().getStringExtra("intent_link");
            }
            if (TextUtils.isEmpty(link)) return;
            int queryIndex = link.indexOf("?");
            // When the link has no "?", indexOf returns -1 and substring(0) takes the whole link,
            // which is then parsed as if it were a query.
            String data = link.substring(queryIndex + 1, link.length());
            List<NameValuePair> parms = URLEncodedUtils.parse(data, Charset.forName("UTF-8"));

            for (int i = 0; i < parms.size(); i++) {
                final NameValuePair pair = parms.get(i);
                if (pair.getName().equals("type")) {
                    if (pair.getValue().equals(String.valueOf(1))) {
                        web_type = TYPE_MEDIA;
                    } else {
                        web_type = TYPE_NEWS;
                    }
                } else if (pair.getName().equals("authorId")) {
                    authorId = pair.getValue();
                } else if (pair.getName().equals("articleId")) {
                    articleId = pair.getValue();
                }
            }
            // Media pages show the divider. relativeTop keeps its layout state until onResume
            // shows it once both ids are known.
            if (web_type == TYPE_NEWS) {
                binding.relativeLine.setVisibility(View.GONE);
                binding.relativeTop.setVisibility(View.GONE);
            } else {
                binding.relativeLine.setVisibility(View.VISIBLE);
            }

            Uri uri = Uri.parse(data);
            if (uri != null && StringUtils.equals(uri.getQueryParameter("hsl_web_no_collect"), "1")) {
                // hidden
                binding.imageCollect.setVisibility(View.GONE);
            } else {
                binding.imageCollect.setVisibility(View.GONE);
            }

        } else if (fromType == FROM_REWARD) {
            // Refresh is made INVISIBLE rather than GONE, so it keeps its space in the header.
            link = getIntent().getStringExtra("intent_link");
            binding.relativeLine.setVisibility(View.GONE);
            binding.relativeTop.setVisibility(View.GONE);
            binding.imageCollect.setVisibility(View.GONE);
            binding.imageRefresh.setVisibility(View.INVISIBLE);
        } else if (fromType == FROM_SCAN) {
            // Scanned links hide search and collect but keep refresh visible.
            link = getIntent().getStringExtra("intent_link");
            binding.relativeLine.setVisibility(View.GONE);
            binding.relativeTop.setVisibility(View.GONE);
            binding.imageSearch.setVisibility(View.GONE);
            binding.imageCollect.setVisibility(View.GONE);
            binding.imageRefresh.setVisibility(View.VISIBLE);
        } else if (fromType == FROM_PAY || fromType == FROM_LM_PAY) {
            // 开通支付分支
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);

            // Handles payment and indicator pages. Hardware acceleration is requested on the
            // window, then the link is taken from the intent or, when absent, from AppConfig.
            link = getIntent().getStringExtra("intent_link");
            String date = getIntent().getStringExtra(IntentKeys.INTENT_DATE);
            // The indicator type defaults to 1 when the intent has none. Later branches and
            // handlers compare it with 1, 2, 6, 8, 9 and 11.
            indicatorType = getIntent().getIntExtra(IntentKeys.INTENT_TYPE, 1);
            // Type 6 without a link uses the top-time page and takes the date from the saved
            // permission model, which must exist. That date replaces any date from the intent.
            if (link == null) {
                link = AppConfig.getInstance().getIndicatorUrl();
                if (indicatorType == 6) {
                    link = AppConfig.getInstance().getIndicatorTopTimeUrl();
                    date = AppPrefs.getPermissionModel().getToptime().getEnd();
                }
            }
            // Parameters are added starting with "?". Type 6 with a logo gives
            // "<base>?indicator_type=6&user_img=<logo>&validity_period=<date>", where the date is
            // reformatted from DateUtil.PATTERN_FULL to DateUtil.PATTERN_DATE.
            link += "?indicator_type=" + indicatorType;
            if (!TextUtils.isEmpty(AppPrefs.getLogo())) {
                link += "&user_img=" + AppPrefs.getLogo();
            }
            if (!TextUtils.isEmpty(date)) {
                date = DateUtil.convertFormat(date, DateUtil.PATTERN_FULL, DateUtil.PATTERN_DATE);
                link += "&validity_period=" + date;
            }

            // Payment pages start with every header element hidden and only refresh visible. The
            // branches below bring the header back with a title for particular types.
            binding.viewInvestor.setVisibility(View.GONE);
            binding.relativeInvestor.setVisibility(View.GONE);
            binding.relativeLine.setVisibility(View.GONE);
            binding.relativeTop.setVisibility(View.GONE);
            binding.imageSearch.setVisibility(View.GONE);
            binding.relativeHead.setVisibility(View.GONE);
            binding.imageCollect.setVisibility(View.GONE);
            binding.imageRefresh.setVisibility(View.VISIBLE);
            binding.tvTitle.setVisibility(View.GONE);
            binding.imgLogo.setVisibility(View.GONE);

            // For FROM_LM_PAY, types 1 and 2 without the real-pay flag show the header with a
            // fixed title, no refresh icon and no renewal button; type 1 also disables
            // pull-to-refresh. The return skips the bar colouring further down.
            if (fromType == FROM_LM_PAY) {
                if (indicatorType == 1) {
                    // 全球日历
                    if (!getIntent().getBooleanExtra(IntentKeys.INTENT_REAL_PAY, false)) {
                        binding.smartRefreshLayout.setEnableRefresh(false);
                        binding.relativeHead.setVisibility(View.VISIBLE);
                        binding.imageRefresh.setVisibility(View.GONE);
                        binding.llXufei.setVisibility(View.GONE);
                        binding.tvTitle.setVisibility(View.VISIBLE);
                        binding.tvTitle.setText("全球日历");
                        return;
                    }
                } else if (indicatorType == 2) {
                    if (!getIntent().getBooleanExtra(IntentKeys.INTENT_REAL_PAY, false)) {
                        // 明日公告机会
                        binding.relativeHead.setVisibility(View.VISIBLE);
                        binding.llXufei.setVisibility(View.GONE);
                        binding.imageRefresh.setVisibility(View.GONE);
                        binding.tvTitle.setVisibility(View.VISIBLE);
                        binding.tvTitle.setText("明日公告潜力机会");
                        return;
                    }
                }

            }

            // Type 9 without the real-pay flag loads a fixed partner page with search visible and
            // a title instead of the logo. For FROM_PAY, init later resets link to the same page
            // after its parameter step and attaches the signed headers.
            if (indicatorType == 9) {
                if (!getIntent().getBooleanExtra(IntentKeys.INTENT_REAL_PAY, false)) {
                    link = "https://product.partner.example:11900/";

                    binding.relativeHead.setVisibility(View.VISIBLE);
                    binding.imageSearch.setVisibility(View.VISIBLE);
                    binding.imageRefresh.setVisibility(View.GONE);
                    binding.relativeTop.setVisibility(View.GONE);
                    binding.relativeLine.setVisibility(View.GONE);
                    binding.imageCollect.setVisibility(View.GONE);
                    binding.tvTitle.setVisibility(View.VISIBLE);
                    binding.imgLogo.setVisibility(View.INVISIBLE);
                    binding.tvTitle.setText("AI机会发现");
                    return;
                }
            } else if (indicatorType == 11) {
                // 每日公告
                if (!getIntent().getBooleanExtra(IntentKeys.INTENT_REAL_PAY, false)) {
                    // Type 11 without the real-pay flag keeps search visible, hides refresh and
                    // shows its title. For FROM_PAY, init picks the page URL.
                    binding.relativeHead.setVisibility(View.VISIBLE);
                    binding.imageSearch.setVisibility(View.VISIBLE);
                    binding.imageRefresh.setVisibility(View.GONE);
                    binding.tvTitle.setVisibility(View.VISIBLE);
                    binding.tvTitle.setText("精选公告");
                    return;
                }
            } else if (indicatorType == 11) {
                // 每日公告
                if (!getIntent().getBooleanExtra(IntentKeys.INTENT_REAL_PAY, false)) {
                    binding.relativeHead.setVisibility(View.VISIBLE);
                    binding.imageSearch.setVisibility(View.VISIBLE);
                    binding.imageRefresh.setVisibility(View.GONE);
                    binding.tvTitle.setVisibility(View.VISIBLE);
                    binding.tvTitle.setText("精选公告");
                    return;
                }
            }

            // Payment pages get dark status and navigation bars; any error here is only printed.
            try {
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                    Window window = getWindow();
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    window.setStatusBarColor(getResources().getColor(R.color.lm_trade_1D1D1D));
                    window.setNavigationBarColor(getResources().getColor(R.color.lm_trade_1D1D1D));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (fromType == FROM_INVESTOR_EDU) {
            // Investor education pages hide all native chrome and the progress bar, and draw under
            // a transparent status bar.
            link = getIntent().getStringExtra("intent_link");
            binding.relativeHead.setVisibility(View.GONE);
            binding.relativeTop.setVisibility(View.GONE);
            binding.progressBar.setVisibility(View.GONE);
            binding.relativeLine.setVisibility(View.GONE);
            binding.relativeInvestor.setVisibility(View.GONE);
            binding.viewInvestor.setVisibility(View.GONE);
            configStatusBarTransparent();

        } else if (fromType == FROM_YOU_ZI_MI_JI) {
            // Same bare layout, with a light status bar style and a transparent status bar colour.
            link = getIntent().getStringExtra("intent_link");
            binding.relativeHead.setVisibility(View.GONE);
            binding.relativeTop.setVisibility(View.GONE);
            binding.progressBar.setVisibility(View.GONE);
            binding.relativeLine.setVisibility(View.GONE);
            binding.relativeInvestor.setVisibility(View.GONE);
            binding.viewInvestor.setVisibility(View.GONE);
            LightStatusBarUtils.setLightStatusBar(this, false, false, true, true);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getWindow().setStatusBarColor(getResources().getColor(R.color.transparent));
            }

        } else if (fromType == FROM_HUI_YUE_CAI_JIN) {
            // This source calls loadUrl here with the raw link. init loads it again after
            // appending parameters, and the later load replaces the first.
            link = getIntent().getStringExtra("intent_link");
            webView.loadUrl(link);
            binding.relativeHead.setVisibility(View.GONE);
            binding.relativeTop.setVisibility(View.GONE);
            binding.progressBar.setVisibility(View.GONE);
            binding.relativeLine.setVisibility(View.GONE);
            binding.relativeInvestor.setVisibility(View.GONE);
            binding.viewInvestor.setVisibility(View.GONE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getWindow().setStatusBarColor(getResources().getColor(R.color.black));
            }

        } else if (fromType == FROM_HELP_MEASURES) {
            // Shows a fixed help page chosen by MyApplication.isLMTest on a black background with
            // a dark refresh header; the link from the intent is not used.
            refreshHeader.setLightStyle(false);
            binding.rootLayout.setBackgroundColor(getResources().getColor(R.color.black));
            if (MyApplication.isLMTest) {
                link = "http://test.server.stockapp.example/help/measures.html";
            } else {
                link = "https://www.stockapp.example/help/measures.html";
            }
            binding.relativeTop.setVisibility(View.GONE);
            binding.relativeLine.setVisibility(View.GONE);
            binding.imageCollect.setVisibility(View.GONE);

        } else if (fromType == FROM_MINE_BANNER) {
            // Without isHideNav=true the whole header is hidden. With it, the header stays but
            // search, collect and refresh are hidden.
            link = getIntent().getStringExtra("intent_link");
            if (!isHideNav) {
                binding.relativeHead.setVisibility(View.GONE);
                binding.relativeTop.setVisibility(View.GONE);
                binding.relativeLine.setVisibility(View.GONE);
            } else {
                binding.imageSearch.setVisibility(View.GONE);
                binding.imageCollect.setVisibility(View.GONE);
                binding.imageRefresh.setVisibility(View.GONE);
                binding.relativeTop.setVisibility(View.GONE);
                binding.relativeLine.setVisibility(View.GONE);
            }
        } else if (fromType == FROM_LM_HUI_GOU_TONG_JI) {
            // Full-bleed page with no native chrome and no pull-to-refresh; for this source the
            // back buttons walk the WebView history.
            link = getIntent().getStringExtra("intent_link");
            binding.smartRefreshLayout.setEnableRefresh(false);
            binding.relativeHead.setVisibility(View.GONE);
            binding.relativeTop.setVisibility(View.GONE);
            binding.progressBar.setVisibility(View.GONE);
            binding.relativeLine.setVisibility(View.GONE);
            binding.relativeInvestor.setVisibility(View.GONE);
            binding.viewInvestor.setVisibility(View.GONE);
        } else if (fromType == FROM_TEMPERATURE) {
            // Indicator page with a fixed title and a VIP button. It is loaded here and again by
            // init, with refresh disabled and a black status bar; FROM_PORTRAIT below follows the
            // same steps.
            link = getIntent().getStringExtra("intent_link");
            webView.loadUrl(link);
            binding.smartRefreshLayout.setEnableRefresh(false);
            binding.relativeTop.setVisibility(View.GONE);
            binding.relativeLine.setVisibility(View.GONE);
            binding.imageSearch.setVisibility(View.GONE);
            binding.imageRefresh.setVisibility(View.GONE);
            binding.imageCollect.setVisibility(View.GONE);
            binding.btnVip.setVisibility(View.VISIBLE);
            binding.imgLogo.setVisibility(View.GONE);
            binding.relativeHead.setVisibility(View.VISIBLE);
            binding.tvTitle.setVisibility(View.VISIBLE);
            binding.tvTitle.setText("温度计");
            registerBackOnlyClick();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getWindow().setStatusBarColor(getResources().getColor(R.color.black));
            }
        } else if (fromType == FROM_PORTRAIT) {
            link = getIntent().getStringExtra("intent_link");
            webView.loadUrl(link);
            binding.smartRefreshLayout.setEnableRefresh(false);
            binding.relativeTop.setVisibility(View.GONE);
            binding.relativeLine.setVisibility(View.GONE);
            binding.imageSearch.setVisibility(View.GONE);
            binding.imageRefresh.setVisibility(View.GONE);
            binding.imageCollect.setVisibility(View.GONE);
            binding.btnVip.setVisibility(View.VISIBLE);
            binding.imgLogo.setVisibility(View.GONE);
            binding.relativeHead.setVisibility(View.VISIBLE);
            binding.tvTitle.setVisibility(View.VISIBLE);
            binding.tvTitle.setText("上市公司画像");
            registerBackOnlyClick();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getWindow().setStatusBarColor(getResources().getColor(R.color.black));
            }
        } else {
            // Fallback for FROM_OTHER and any unlisted code: uses the intent link, shows no author
            // bars, search or collect, and keeps refresh visible.
            link = getIntent().getStringExtra("intent_link");
            binding.relativeLine.setVisibility(View.GONE);
            binding.relativeTop.setVisibility(View.GONE);
            binding.imageSearch.setVisibility(View.GONE);
            binding.imageCollect.setVisibility(View.GONE);
            binding.imageRefresh.setVisibility(View.VISIBLE);
        }
    }

    private void registerBackOnlyClick() {
        binding.btnVip.setOnClickListener(v -> {

        });
    }

    /**
     * Lets the page draw behind a transparent status bar. viewInvestor's height is set to the
     * status bar height, so it takes the space under the bar.
     */
    private void configStatusBarTransparent() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            getWindow().getDecorView().setSystemUiVisibility(option);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) binding.viewInvestor.getLayoutParams();
            lp.height = ActivityUtil.getStatusBarHeight(this);
        }
    }

    /**
     * Builds the two headers the partner page receives. Date is the current time in
     * DateUtil.PATTERN_FULL, and Token is that time run through getAIChanceJiaMi with the partner
     * domain and a device string.
     */
    private Map<String, String> getAIChanceHeaders() {
        String time = DateUtil.format(DateUtil.PATTERN_FULL, System.currentTimeMillis());
        final String domain = "https://product.partner.example:11900/";
        final String separator = "/";
        final String key = "YOUR_AI_CHANCE_KEY";
        // The device string joins a fixed prefix, the device utdid and the key with "/". Slashes
        // inside the utdid become "-", so "ab/cd" turns into "ab-cd" and the separators stay
        // unambiguous.
        final String deviceId = "17/" + DeviceUtils.getUtdid().replace(separator, "-") + "/" + key;
        Map<String, String> headers = new HashMap<>(0);
        headers.put("Token", getAIChanceJiaMi(time, domain, deviceId));
        headers.put("Date", time);
        return headers;
    }

    /**
     * 移动端请求头加密:
     * Date: 当前日期
     * Token: 加密数据
     * 1.使用MD5算法加密当前日期
     * 2.再使用SHA-256算法加密mobile url和第一步加密后的mobile date,算法结果为sha256Value
     * 3.使用DES算法加密sha256Value,密钥为Token
     */
    public String getAIChanceJiaMi(String time, String domain, String token) {
        // The third argument's bytes are the DES key. getAIChanceHeaders passes its device string
        // here, so the result depends on the device, the time and the domain.
        String md5DateValue = CryptoUtil.getMD5(time);
        Logger.logDebug("getAIChanceJiaMi : time " + time + " : " + md5DateValue);
        String sha256ValueInput = domain + "," + md5DateValue;
        String sha256Value = CryptoUtil.shaEncrypt(sha256ValueInput, "SHA-256");
        Logger.logDebug("getAIChanceJiaMi : sha256Value " + sha256ValueInput + " : " + sha256Value);
        String tokenResult = CryptoUtil.desEncrypt(sha256Value, token.getBytes());
        return tokenResult;
    }

    /**
     * Opens the capital-in fragment inside ContainerActivity; the start is posted to the UI
     * thread.
     */
    private void registerMoneyGuideHandler() {
        jsBridge.registerHandler("pushMoneyGuide", new WebViewJavascriptBridge.WVJBHandler() {
            @Override
            public void handle(String data, WebViewJavascriptBridge.WVJBResponseCallback callback) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ContainerActivity.startFragment(WebContentActivity.this, CapitalInFragment.class);
                    }
                });
            }
        });
    }


    /**
     * Opens the trade login only in non-quote builds and only when the market account is not
     * logged in; otherwise the call is ignored.
     */
    private void registerTradeLoginHandler() {
        jsBridge.registerHandler("navigateToTradeLogin", new WebViewJavascriptBridge.WVJBHandler() {
            @Override
            public void handle(String data, WebViewJavascriptBridge.WVJBResponseCallback callback) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!AppSettings.isMarketLogin() && !AppBridge.Companion.isQuoteApp()) {
                            ContainerActivity.startFragment(WebContentActivity.this, LoginFragment.class);
                        }
                    }
                });
            }
        });
    }

    /**
     * Opens the account-opening web screen with an empty extras bundle.
     */
    private void registerAccountHandler() {
        jsBridge.registerHandler("goToAccount", new WebViewJavascriptBridge.WVJBHandler() {
            @Override
            public void handle(String data, WebViewJavascriptBridge.WVJBResponseCallback callback) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Bundle bundle = new Bundle();
                        OpenWebActivity.startWithExtras(WebContentActivity.this, bundle);
                    }
                });
            }
        });
    }

    void registerVImgHandler() {
        jsBridge.registerHandler("getVImg", new WebViewJavascriptBridge.WVJBHandler() {
            @Override
            public void handle(String data, WebViewJavascriptBridge.WVJBResponseCallback callback) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!StringUtils.equals(AppPrefs.getLogo(), "http://")) {
                            callback.callback(AppPrefs.getLogo());
                        }

                    }
                });
            }
        });
    }

    /**
     * Lets the page close this screen.
     */
    void registerClosePageHandler() {
        jsBridge.registerHandler("closePage", new WebViewJavascriptBridge.WVJBHandler() {
            @Override
            public void handle(String data, WebViewJavascriptBridge.WVJBResponseCallback callback) {
                WebContentActivity.this.finish();
            }
        });
    }

    /**
     * Opens the landscape chart from the stock list, index and position in this screen's launch
     * extras, such as a bundle passed to navToDialogOther. Without extras nothing happens.
     */
    void registerHandicapHandler() {
        jsBridge.registerHandler("goToHandicap", new WebViewJavascriptBridge.WVJBHandler() {
            @Override
            public void handle(String data, WebViewJavascriptBridge.WVJBResponseCallback callback) {

                Bundle bundle = getIntent().getExtras();
                if (bundle != null) {

                    Intent intent = new Intent(WebContentActivity.this, ChartKLandSpaceActivity.class);
                    intent.putExtra(IntentKeys.INTENT_STOCK_LIST, bundle.getSerializable(IntentKeys.INTENT_STOCK_LIST));
                    intent.putExtra(IntentKeys.INTENT_STOCK_INDEX, bundle.getInt(IntentKeys.INTENT_STOCK_INDEX));
                    intent.putExtra(IntentKeys.INTENT_POSITION, bundle.getInt(IntentKeys.INTENT_POSITION));
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Logged-out users get a login toast. For logged-in users the JSON is parsed, and any parse
     * error is swallowed.
     */
    private void registerCustomServiceHandler() {
        jsBridge.registerHandler("getCustomService", new WebViewJavascriptBridge.WVJBHandler() {
            @Override
            public void handle(String data, WebViewJavascriptBridge.WVJBResponseCallback callback) {
                Logger.logError("getCustomService : " + data);
                try {
                    if (AppPrefs.isLogin()) {
                        if (!TextUtils.isEmpty(data)) {
                            JSONObject jsonObject = new JSONObject(data);
                            String id = jsonObject.getString("id");
                        }
                    } else {
                        ToastUtils.showToast(WebContentActivity.this, getString(R.string.toast_login_kefu));
                    }

                } catch (Exception e) {

                }

            }
        });
    }

    /**
     * The catalogue is turned into JSON once, here. If it was empty, a start-data request is
     * fired, but the handler keeps answering with the JSON built at this moment.
     */
    private void registerPresentsHandler() {
        presentList = AppConfig.getInstance().getPresentList();
        if (StringUtils.sizeOf(presentList) == 0) {
            StartPresenter startPresenter = new StartPresenter(new BaseCallback() {
            }, this);
            startPresenter.requestStartData();
        }
        String presents = new Gson().toJson(presentList);
        jsBridge.registerHandler("getPersents", new WebViewJavascriptBridge.WVJBHandler() {
            @Override
            public void handle(String data, WebViewJavascriptBridge.WVJBResponseCallback callback) {
                Logger.logError("getPersents : " + System.currentTimeMillis());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        callback.callback(presents);
                    }
                });

            }
        });

    }

    /**
     * The reply is also built once. It holds the user id (empty when logged out), the device UUID,
     * the app version name and mobiledevice "2", so a later login is not reflected until the
     * screen is recreated.
     */
    private void registerUserInfoHandler() {
        String phone = DeviceInfoUtil.getUuid();
        String userId;
        if (!AppPrefs.isLogin()) {
            userId = "";
        } else {
            userId = AppPrefs.getUserId();
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userId", userId);
            jsonObject.put("deviceId", phone);
            jsonObject.put("appversion", AppUpdateUtils.getAppVersionName(this));
            jsonObject.put("mobiledevice", String.valueOf(2));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        jsBridge.registerHandler("sendUserInfo", new WebViewJavascriptBridge.WVJBHandler() {
            @Override
            public void handle(String data, WebViewJavascriptBridge.WVJBResponseCallback callback) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        callback.callback(jsonObject.toString());
                    }
                });

            }
        });

    }

    //涨乐自选添加自选
    private void registerTradeOptionalHandler() {
        // Adds a stock to a group on the trade side. It is allowed when the market account is
        // logged in or in quote builds; otherwise the trade login opens. All four keys are
        // required, and an empty financeMic is derived from the stock code.
        jsBridge.registerHandler("addLMOptionalStock", new WebViewJavascriptBridge.WVJBHandler() {
            @Override
            public void handle(String data, WebViewJavascriptBridge.WVJBResponseCallback callback) {
                if (AppSettings.isMarketLogin() || AppBridge.Companion.isQuoteApp()) {
                    try {
                        JSONObject jsonObject = new JSONObject(data);
                        String stock_name = jsonObject.getString("stock_name");
                        String stock_code = jsonObject.getString("stock_code");
                        String hq_type_code = jsonObject.getString("hqTypeCode");
                        String finance_mic = jsonObject.getString("financeMic");
                        if (finance_mic.isEmpty()) {
                            finance_mic = StockCodeUtils.getFinance_mic(stock_code);
                        }
                        ChooseGroupActivity.Companion.start(context, stock_code, stock_name, finance_mic);
                    } catch (JSONException e) {
                        ToastUtils.showToast(WebContentActivity.this, "数据解析异常");
                    }
                } else {
                    ContainerActivity.startFragmentFromContext(context, LoginFragment.class);
                }
            }
        });
    }

    /**
     * Takes the same input as addLMOptionalStock, but is gated on the app login and opens
     * OptionalChooseActivity, which also receives hqTypeCode.
     */
    private void registerOptionalHandler() {
        jsBridge.registerHandler("addOpetionalStock", new WebViewJavascriptBridge.WVJBHandler() {
            @Override
            public void handle(String data, WebViewJavascriptBridge.WVJBResponseCallback callback) {
                if (AppPrefs.isLogin()) {
                    try {
                        JSONObject jsonObject = new JSONObject(data);
                        String stock_name = jsonObject.getString("stock_name");
                        String stock_code = jsonObject.getString("stock_code");
                        String hq_type_code = jsonObject.getString("hqTypeCode");
                        String finance_mic = jsonObject.getString("financeMic");
                        if (finance_mic.isEmpty()) {
                            finance_mic = StockCodeUtils.getFinance_mic(stock_code);
                        }
                        OptionalChooseActivity.start(WebContentActivity.this, stock_code, stock_name, hq_type_code, finance_mic);
                    } catch (JSONException e) {
                        ToastUtils.showToast(WebContentActivity.this, "数据解析异常");
                    }
                } else {
                    Intent intent = new Intent();
                    intent.setClass(WebContentActivity.this, LoginActivity.class);
                    startActivity(intent);
                }
            }
        });
    }

    private void registerCaHandler() {
        // Shows the CA dialog unless AppSettings.getAlertCa() returns 0.
        jsBridge.registerHandler("caallert", (data, callback) -> {
            if (AppSettings.getAlertCa() == 0) {
                return;
            }
            DialogCAFragment.Companion.newInstance(true)
                    .show(getSupportFragmentManager(), "");
        });
    }

    private void registerOriginalPageHandler() {
        // The data must be Gson-readable Banner JSON; BannerLoopHolder.bannerTouch then decides
        // where it leads.
        jsBridge.registerHandler("goToOriginalPage", ((data, callback) -> {
            Gson gson = new Gson();
            Banner banner = gson.fromJson(data, Banner.class);
            BannerLoopHolder.bannerTouch(banner, context);
        }));
    }

    private void registerCoursePurchaseHandler() {
        // Runs after a course purchase with the course and author details. For logged-in users the
        // play URL is fetched, then the player opens or, on failure, a pay, gift or honor screen.
        // Every listed key is required: a missing one raises JSONException, and nothing happens.
        jsBridge.registerHandler("coursePurchaseSuccess", new WebViewJavascriptBridge.WVJBHandler() {
            @Override
            public void handle(String data, WebViewJavascriptBridge.WVJBResponseCallback callback) {
                try {
                    Logger.logDebug("coursePurchaseSuccess : " + data);
                    JSONObject jsonObject = new JSONObject(data);
                    final String videoId = jsonObject.getString("videoId");
                    final String vid = jsonObject.getString("vid");
                    final String vName = jsonObject.getString("vName");
                    final String logo = jsonObject.getString("logo");
                    final String name = jsonObject.getString("name");
                    final String fileUrl = jsonObject.getString("fileUrl");
                    final String videoId1 = jsonObject.getString("videoId");
                    final String createTime = jsonObject.getString("create_time");
                    final String playSet = jsonObject.getString("playSet");
                    final String courseId = jsonObject.getString("courseId");
                    // The author summary is serialized once and given to the live screen as its
                    // data source in the gift branches.
                    AuthorInfo authorInfo = new AuthorInfo();
                    authorInfo.set_id(vid);
                    authorInfo.setLogo(logo);
                    authorInfo.setName(vName);
                    Gson gson = new Gson();
                    final String data_source = gson.toJson(authorInfo);
                    if (AppPrefs.isLogin()) {

                        videoPresenter.getVideoPlayUrl(videoId1, courseId, new LegacyPlayUrlCallback() {

                            @Override
                            public void getPlayUrlSuccess(String data) {
                                // The response's videos field is itself a JSON array string; it is
                                // decoded into the list of play URLs handed to the player.
                                LivePlayUrl livePlayUrl = new Gson().fromJson(data, LivePlayUrl.class);
                                ArrayList<String> playUrls = (ArrayList<String>) new Gson().fromJson(livePlayUrl.getVideos(),
                                        new TypeToken<List<String>>() {
                                        }.getType());
                                // Skips navigation if the screen is already finishing by the time
                                // the URL arrives.
                                if (!isFinishing()) {
                                    String otherVideo = gson.toJson(livePlayUrl.getOther_videos());
                                    String date_set = gson.toJson(livePlayUrl.getSize());
                                    ARouter.getInstance()
                                            .build("/media/video/player/activity")
                                            .withString("data", "live")
                                            .withInt(IntentKeys.INTENT_INT, 0)
                                            .withStringArrayList(IntentKeys.INTENT_STRING, playUrls)
                                            .withString("name", vName)
                                            .withString("title", name)
                                            .withString("logo", logo)
                                            .withString("id", vid)
                                            .withString("fieldId", videoId)
                                            .withString(IntentKeys.INTENT_DATE_SET, date_set)
                                            .withString(IntentKeys.INTENT_STOCK_LIST, otherVideo)
                                            .withBoolean(IntentKeys.INTENT_IS_BOOLEAN, livePlayUrl.is_following())
                                            .navigation();
                                }
                            }

                            @Override
                            public void getPlayUrlFailure(int code, String data, String errorJSON) {
                                // Only failure code 5 is handled with the LivePlayUrl parsed from
                                // errorJSON. Any other code shows the data string as a toast.
                                if (code == 5) {
                                    LivePlayUrl livePlayUrl = new Gson().fromJson(errorJSON, LivePlayUrl.class);
                                    if (livePlayUrl.isSub_perm()) {
                                        //purchase
                                        if (!TextUtils.isEmpty(courseId)) {
                                            // With a course id, the course pay page opens as an
                                            // investor-education page, built as base + vid +
                                            // "&_id=" + courseId + "&isEffective=false".
                                            String navigatoGifTLink = AddressUtils.Companion.getCoursePayUrl() + vid;
                                            navigatoGifTLink += "&_id=" + courseId;
                                            navigatoGifTLink += "&isEffective=" + false;
                                            navToWebContent(WebContentActivity.this, FROM_INVESTOR_EDU, navigatoGifTLink);
                                        } else {
                                            // Without a course id, the video gift settings are
                                            // copied into a live gift bean, mapping each video_*
                                            // field to its live_* setter. The private live screen
                                            // then opens with that bean.
                                            int source = livePlayUrl.getSource();
                                            PlayModel.DataBean.GiftConfBean giftConfBean = new PlayModel.DataBean.GiftConfBean();
                                            giftConfBean.setGift_img(livePlayUrl.getGift_conf().gift_img);
                                            giftConfBean.setGift_name(livePlayUrl.getGift_conf().gift_name);
                                            giftConfBean.setLive_days(livePlayUrl.getGift_conf().video_days);
                                            giftConfBean.setLive_gift_amount(livePlayUrl.getGift_conf().video_gift_amount);
                                            giftConfBean.setLive_gift_id(livePlayUrl.getGift_conf().video_gift_id);
                                            giftConfBean.setLive_gift_unit(livePlayUrl.getGift_conf().video_gift_unit);
                                            giftConfBean.setLive_money(livePlayUrl.getGift_conf().video_money);
                                            // source 0 opens that screen with ACTION_TYPE 22 and
                                            // any other source with 23; the two routes are
                                            // otherwise identical.
                                            if (source == 0) {
                                                // 赠送礼物
                                                String giftConfBeanStr = new Gson().toJson(giftConfBean);
                                                ARouter.getInstance()
                                                        .build("/media/private/live/activity")
                                                        .withString("authorId", vid)
                                                        .withString("authorName", vName)
                                                        .withString("authorIcon", logo)
                                                        .withString("room_title", name)
                                                        .withInt("ACTION_TYPE", 22)
                                                        .withBoolean("IS_LIVE", false)
                                                        .withInt(IntentKeys.INTENT_INT, 0)
                                                        .withString("intent_data_source", data_source)
                                                        .withString("data", giftConfBeanStr)
                                                        .navigation();
                                            } else {
                                                // 赠送贴纸
                                                String giftConfBeanStr = new Gson().toJson(giftConfBean);
                                                ARouter.getInstance()
                                                        .build("/media/private/live/activity")
                                                        .withString("authorId", vid)
                                                        .withString("authorName", vName)
                                                        .withString("authorIcon", logo)
                                                        .withString("room_title", name)
                                                        .withInt("ACTION_TYPE", 23)
                                                        .withBoolean("IS_LIVE", false)
                                                        .withInt(IntentKeys.INTENT_INT, 0)
                                                        .withString("intent_data_source", data_source)
                                                        .withString("data", giftConfBeanStr)
                                                        .navigation();
                                            }
                                        }

                                    } else {
                                        //dashang
                                        LiveTieConf liveTieConf = livePlayUrl.getTie_conf();
                                        // Without sub_perm, a honor dialog shows the tie price
                                        // divided by 100, so a money value of 990 shows as 9.9,
                                        // along with its days.
                                        DialogFragmentHonor dialog = (DialogFragmentHonor) DialogFragmentHonor.newInstance(vName, liveTieConf.money / 100f, liveTieConf.days, 1);
                                        dialog.show(getSupportFragmentManager(), "DialogFragmentHonor");
                                    }
                                } else {
                                    ToastUtils.showToast(WebContentActivity.this, data);
                                }
                            }
                        });


                    } else {
                        Intent intent = new Intent();
                        intent.setClass(WebContentActivity.this, LoginActivity.class);
                        startActivity(intent);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Time of the last accepted stockDetailsPage call, and the minimum gap in milliseconds between
     * accepted calls.
     */
    long lastClickTime = 0;
    int FAST_CLICK_DELAY_TIME = 2000;

    private void registerStockDetailsHandler() {
        // Calls closer than FAST_CLICK_DELAY_TIME to the last accepted one are dropped: calls at
        // 0, 1500 and 2100 ms open details at 0 and 2100 only. The time is stored even when the
        // JSON fails to parse.
        jsBridge.registerHandler("stockDetailsPage", (data, callback) -> {
            if ((System.currentTimeMillis() - lastClickTime) >= FAST_CLICK_DELAY_TIME) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    String stock_name = jsonObject.getString("stock_name");
                    String stock_code = jsonObject.getString("stock_code");
                    String finance_mic = jsonObject.getString("financeMic");
                    String hq_type_code = jsonObject.getString("hqTypeCode");
                    List<SearchStock> stockList = new ArrayList<>(0);
                    SearchStock stock = new SearchStock();
                    stock.setStockCode(stock_code);
                    stock.setStockName(stock_name);
                    stock.setFinance_mic(finance_mic);
                    stock.setHq_type_code(hq_type_code);
                    stockList.add(stock);
                    StockHKActivity.Companion.start(this, stockList, 0);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                lastClickTime = System.currentTimeMillis();
            }
        });
    }

    private void registerShareImageHandler() {
        // Opens the image share dialog with the page's author, image URL, time, text, title and
        // height. isHeadlines is both stored in the field and passed on.
        jsBridge.registerHandler("shareWebImage", (data, callback) -> {
            try {
                JSONObject jsonObject = new JSONObject(data);
                String url = jsonObject.getString("image");
                String title = jsonObject.getString("title");
                String content = jsonObject.getString("content");
                String name = jsonObject.getString("author");
                String time = jsonObject.getString("time");
                int limit = jsonObject.getInt("height");
                isHeadlines = jsonObject.getBoolean("isHeadlines");
                shareDialog =
                        ShareMediaDialogFragment
                                .Companion
                                .newInstance(name, url, time, content, title, limit, isHeadlines);
                shareDialog.show(getSupportFragmentManager(), "");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });

    }


    private void registerShareNewsHandler() {
        // Builds the share content from the page and opens the share sheet. shareInfo keeps that
        // content for onChartClick, and when a callback exists, it is handed to the helper
        // together with the last _action.
        jsBridge.registerHandler("shareNews", new WebViewJavascriptBridge.WVJBHandler() {
            @Override
            public void handle(String data, WebViewJavascriptBridge.WVJBResponseCallback callback) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    String link = jsonObject.getString("newLink");
                    String imageUrl = jsonObject.getString("imageUrl");
                    String title = jsonObject.getString("title");
                    String type = jsonObject.getString("type");
                    String content = jsonObject.getString("content");
                    if (jsonObject.has("_action")) {
                        _action = jsonObject.getString("_action");
                    }
                    // The help-measures page always shares a fixed link chosen by
                    // MyApplication.isLMTest instead of the page's newLink.
                    if (fromType == FROM_HELP_MEASURES) {
                        if (MyApplication.isLMTest) {
                            link = "http://test.server.stockapp.example/help/measures.html?isNewShare=ture&themecolor=0a0a0d";
                        } else {
                            link = "https://www.stockapp.example/help/measures.html?isNewShare=ture&themecolor=0a0a0d";
                        }
                    }
                    ShareContent shareContent = new ShareContent(link, imageUrl, title, type, content);
                    shareInfo = shareContent;
                    shareHelper.withListener(WebContentActivity.this);
                    if (callback != null) {
                        shareHelper.setShareFunctionAndAction(callback, _action);
                    }
                    shareHelper.share2(shareContent, true);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Opens the image viewer with the page's image list. Inline data URLs are first written to the
     * external cache, in files named by index and type, and replaced by their paths. Any exception
     * aborts the whole call silently.
     */
    private void registerOpenImgHandler() {
        jsBridge.registerHandler("openImg", new WebViewJavascriptBridge.WVJBHandler() {
            @Override
            public void handle(String data, WebViewJavascriptBridge.WVJBResponseCallback callback) {
                try {
                    WebImage webImage = WebImage.getWebImage(data);
                    for (int i = 0; i < webImage.getImgs().size(); i++) {
                        String url = (String) webImage.getImgs().get(i);
                        if (url.contains(",")) {
                            String prefix = url.substring(0, url.indexOf(","));
                            if (prefix.contains("data:image/")) {
                                // For "data:image/png;base64,..." at index 2, the type is the text
                                // between the first "/" and the first ";", which is "png". The
                                // bytes after the comma are Base64-decoded into "2.png"; if saving
                                // fails, the data URL stays in the list.
                                String type = url.substring(url.indexOf("/") + 1, url.indexOf(";"));
                                byte[] bitmapArray = Base64.decode(url.substring(url.indexOf(",") + 1), Base64.NO_WRAP);
                                if (BitmapUtils.saveFileToSDCardPrivateCacheDir(bitmapArray, i + "." + type, WebContentActivity.this.context)) {
                                    try {
                                        webImage.getImgs().set(i, WebContentActivity.this.context.getExternalCacheDir().getAbsolutePath() + "/" + i + "." + type);
                                    } catch (NullPointerException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                    }
                    Intent intent = new Intent();
                    intent.setClass(WebContentActivity.this, BinnerShowsActivity.class);
                    intent.putExtra(IntentKeys.INTENT_OBJECT, webImage);
                    startActivity(intent);
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Gift flow driven by a JSON payload. Login and mobile binding are checked first; the present,
     * article, author id and author name come from the JSON; and the dialog's result is sent back
     * to the page when the dialog closes.
     */
    private void registerSendNewPresentHandler() {
        jsBridge.registerHandler("sendNewPresent", new WebViewJavascriptBridge.WVJBHandler() {
            @Override
            public void handle(String data, WebViewJavascriptBridge.WVJBResponseCallback callback) {
                if (!AppPrefs.isLogin()) {
                    Intent intent = new Intent();
                    intent.setClass(WebContentActivity.this, LoginActivity.class);
                    startActivity(intent);
                    return;
                } else {
                    // Users whose bind state is "no_bind_mobile_need_bind" get the bind-mobile
                    // dialog instead of the gift flow.
                    if (AppPrefs.getBindMobileStates().equals("no_bind_mobile_need_bind")) {
                        DialogBindMobileFragment df = DialogBindMobileFragment.Companion.newInstance();
                        df.show(getSupportFragmentManager(), null);
                        return;
                    }
                }

                String presentId = "";
                String stockArticleID = "";
                String targetId = "";
                String stockAuthor = "";
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    if (jsonObject.has("present_id")) {
                        presentId = jsonObject.getString("present_id");
                    }
                    if (jsonObject.has("article_id")) {
                        stockArticleID = jsonObject.getString("article_id");
                        // The page's article id also replaces the screen's articleId, which
                        // onResume uses for reloading.
                        articleId = stockArticleID;
                    }
                    if (jsonObject.has("author_id")) {
                        targetId = jsonObject.getString("author_id");
                    }
                    if (jsonObject.has("author_name")) {
                        stockAuthor = jsonObject.getString("author_name");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                // Nothing happens while the gift catalogue is empty.
                if (StringUtils.sizeOf(WebContentActivity.this.presentList) == 0) {
                    return;
                }
                // The matching present is found by id. With ids "a", "b", "c", present_id "b"
                // gives index 1, while an unknown or empty id falls back to index 0, the first
                // present.
                int current = 0;
                for (int i = 0; i < WebContentActivity.this.presentList.size(); i++) {
                    if (!TextUtils.isEmpty(presentId)) {
                        if (presentId.equals(WebContentActivity.this.presentList.get(i).get_id())) {
                            current = i;
                            break;
                        }
                    }
                }
                Present present = WebContentActivity.this.presentList.get(current);
                // authorInfo comes from getArticleInfoSuccess, so gifting needs a loaded article.
                if (present == null || WebContentActivity.this.authorInfo == null) {
                    return;
                }
                PayData data1 = new PayData();
                data1.setTarget_id(targetId);
                // The article name is the latest page title first, then the banner title, then the
                // title of the author's banner.
                if (WebContentActivity.this.titleList.size() != 0) {
                    data1.setArticle_name(WebContentActivity.this.titleList.get(WebContentActivity.this.titleList.size() - 1));
                } else if (WebContentActivity.this.banner != null) {
                    data1.setArticle_name(WebContentActivity.this.banner.getTitle());
                } else if (WebContentActivity.this.authorInfo.getBanner() != null) {
                    data1.setArticle_name(WebContentActivity.this.authorInfo.getBanner().getTitle());
                }
                data1.setArticle_id(WebContentActivity.this.articleId);
                data1.setAuthor_name(stockAuthor);
                data1.setAuthor_logo(WebContentActivity.this.authorInfo.getLogo());
                // The dialog opens only when the article has a WeMediaConf. Its seconds value goes
                // to the dialog along with the catalogue and the preselected index.
                if (articleData != null && articleData.getWeMediaConf() != null) {
                    payDialog = new PayArticleDialog(WebContentActivity.this, articleData.getWeMediaConf().getSeconds(), data1,
                            WebContentActivity.this.presentList, current);
                    payDialog.show();
                    payDialog.setOnDissmissListener(new PayArticleDialog.OnDissmissListener() {
                        // When the dialog closes, the page gets a JSON record of the gift: sender
                        // id, name and logo, time in milliseconds, count, present id, total price,
                        // present name and image, and comment.
                        @Override
                        public void onDissmiss(PayData data, double totalPrice) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        JSONObject jsonObject = new JSONObject();
                                        jsonObject.put("from_id", AppPrefs.getUserId());
                                        jsonObject.put("from_name", AppPrefs.getName());
                                        jsonObject.put("from_logo", AppPrefs.getLogo());
                                        jsonObject.put("create_time", System.currentTimeMillis());
                                        jsonObject.put("present_count", data.getPresent_count());
                                        jsonObject.put("present_type", data.getPresent_id());
                                        jsonObject.put("amount", totalPrice);
                                        jsonObject.put("present_name", data.getPresentName());
                                        jsonObject.put("present_image", data.getPresentUrl());
                                        jsonObject.put("comment", data.getComment());
                                        callback.callback(jsonObject.toString());
                                    } catch (JSONException e) {
                                    }
                                }
                            });

                        }
                    });
                }
            }
        });
    }

    /**
     * Older gift entry point where data is the bare present id rather than JSON. The target is the
     * screen's authorId, and the author name and logo come from authorInfo.
     */
    private void registerSendPresentHandler() {
        jsBridge.registerHandler("sendPresent", new WebViewJavascriptBridge.WVJBHandler() {
            @Override
            public void handle(String data, WebViewJavascriptBridge.WVJBResponseCallback callback) {
                if (!AppPrefs.isLogin()) {
                    Intent intent = new Intent();
                    intent.setClass(WebContentActivity.this, LoginActivity.class);
                    startActivity(intent);
                    return;
                } else {
                    if (AppPrefs.getBindMobileStates().equals("no_bind_mobile_need_bind")) {
                        DialogBindMobileFragment df = DialogBindMobileFragment.Companion.newInstance();
                        df.show(getSupportFragmentManager(), null);
                        return;
                    }
                }
                if (StringUtils.sizeOf(WebContentActivity.this.presentList) == 0) {
                    return;
                }
                int current = 0;
                for (int i = 0; i < WebContentActivity.this.presentList.size(); i++) {
                    if (!TextUtils.isEmpty(data)) {
                        if (data.equals(WebContentActivity.this.presentList.get(i).get_id())) {
                            current = i;
                            break;
                        }
                    }
                }
                Present present = WebContentActivity.this.presentList.get(current);
                if (present == null || WebContentActivity.this.authorInfo == null) {
                    return;
                }
                PayData data1 = new PayData();
                data1.setTarget_id(WebContentActivity.this.authorId);
                if (WebContentActivity.this.titleList.size() != 0) {
                    data1.setArticle_name(WebContentActivity.this.titleList.get(WebContentActivity.this.titleList.size() - 1));
                } else if (WebContentActivity.this.banner != null) {
                    data1.setArticle_name(WebContentActivity.this.banner.getTitle());
                } else if (WebContentActivity.this.authorInfo.getBanner() != null) {
                    data1.setArticle_name(WebContentActivity.this.authorInfo.getBanner().getTitle());
                }
                data1.setArticle_id(WebContentActivity.this.articleId);
                data1.setAuthor_name(WebContentActivity.this.authorInfo.getName());
                data1.setAuthor_logo(WebContentActivity.this.authorInfo.getLogo());
                if (articleData != null && articleData.getWeMediaConf() != null) {
                    payDialog = new PayArticleDialog(WebContentActivity.this, articleData.getWeMediaConf().getSeconds(), data1,
                            WebContentActivity.this.presentList, current);

                    payDialog.show();
                    payDialog.setOnDissmissListener(new PayArticleDialog.OnDissmissListener() {
                        @Override
                        public void onDissmiss(PayData data, double totalPrice) {
                            WebContentActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        JSONObject jsonObject = new JSONObject();
                                        jsonObject.put("from_id", AppPrefs.getUserId());
                                        jsonObject.put("from_name", AppPrefs.getName());
                                        jsonObject.put("from_logo", AppPrefs.getLogo());
                                        jsonObject.put("create_time", System.currentTimeMillis());
                                        jsonObject.put("present_count", data.getPresent_count());
                                        jsonObject.put("present_type", data.getPresent_id());
                                        jsonObject.put("amount", totalPrice);
                                        // Unlike sendNewPresent, name and image come from the
                                        // preselected catalogue entry, not from the PayData
                                        // returned by the dialog.
                                        jsonObject.put("present_name", present.getName());
                                        jsonObject.put("present_image", present.getImage());
                                        jsonObject.put("comment", data.getComment());
                                        callback.callback(jsonObject.toString());
                                    } catch (JSONException e) {
                                    }
                                }
                            });
                        }
                    });
                }
            }
        });
    }

    private void registerPresentVipDescHandler() {
        jsBridge.registerHandler("presentVipDesc", new WebViewJavascriptBridge.WVJBHandler() {
            @Override
            public void handle(String data, WebViewJavascriptBridge.WVJBResponseCallback callback) {
            }
        });
    }

    private void registerPresentErrorHandler() {
        // Shows the page's text as a toast.
        jsBridge.registerHandler("presentErrorMsg", new WebViewJavascriptBridge.WVJBHandler() {
            @Override
            public void handle(String data, WebViewJavascriptBridge.WVJBResponseCallback callback) {
                ToastUtils.showToast(WebContentActivity.this, data);
            }
        });
    }


    private void registerAppRequestHandler() {
        // Proxies an HTTP request for the page. tradeapp-host screens go through sendH5Request.
        // Other screens register the page's signature and send the request through
        // WeMediaRequestHelper. Payloads that H5Request cannot parse get no reply.
        jsBridge.registerHandler("hslrequest", new WebViewJavascriptBridge.WVJBHandler() {
            @Override
            public void handle(String data, WebViewJavascriptBridge.WVJBResponseCallback callback) {
                if (WebContentActivity.this.link.contains("tradeapp.example")) {
                    H5Request request = H5Request.getH5Request(data);
                    if (request == null) {
                        return;
                    }
                    sendH5Request(request, callback);
                } else {
                    try {
                        Logger.logDebug("getHSLRequest :" + data);
                        H5Request request = H5Request.getH5Request(data);
                        if (request == null) {
                            return;
                        }
                        // The page supplies its own signature. It is stored under the request
                        // URL's path through RequestSigner.putSign before the request goes out.
                        RequestSigner.putSign(Uri.parse(request.getUrl()).getPath(), request.getSign());
                        WeMediaRequestHelper helper = new WeMediaRequestHelper();
                        // JSON-null params become an empty object.
                        JsonObject params = request.getParams().isJsonNull() ? new JsonObject() : request.getParams().getAsJsonObject();
                        helper.request(request.getUrl(), request.getMethod(), params, new WeMediaRequestHelper.StringResponseCallback() {
                            @Override
                            public void onRequestSuccess(String json) {
                                WebContentActivity.this.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Logger.logDebug("getHSLRequest : result " + json);
                                        try {
                                            JSONObject jsonObject = new JSONObject(json);
                                            // The response JSON echoes the request's _action, and
                                            // the reply is posted to the UI thread.
                                            jsonObject.put("_action", request.get_action());
                                            callback.callback(jsonObject.toString());
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                            }

                            @Override
                            public void onRequestFailure(int code, String message) {
                                try {
                                    // A failure reply carries code, message and _action.
                                    JSONObject jsonObject = new JSONObject();
                                    jsonObject.put("_action", request.get_action());
                                    jsonObject.put("code", code);
                                    jsonObject.put("message", message);
                                    jsonObject.put("_action", request.get_action());
                                    callback.callback(jsonObject.toString());
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }


    /**
     * Sends the page's request through ApiClient, using a service bound to the origin of the
     * request URL. Params are flattened to strings. The reply is the server JSON with _action
     * added, or a code-500 object on error.
     */
    @SuppressLint("CheckResult")
    void sendH5Request(final H5Request request, WebViewJavascriptBridge.WVJBResponseCallback callback) {
        Map<String, String> parmas = new HashMap<>();
        try {
            JsonObject param;
            if (request.getParams().isJsonNull()) {
                param = new JsonObject();
            } else {
                param = request.getParams().getAsJsonObject();
            }

            // Each value goes through getAsString. A nested object or array throws, and the catch
            // keeps only the keys copied before it.
            for (String key : param.keySet()) {
                parmas.put(key, param.get(key).getAsString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        URL url = null;
        try {
            url = new URL(request.getUrl());
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        String baseUrl = url.getProtocol() + "://" + url.getAuthority() + "/";
        Logger.logDebug("getHSLRequest : " + baseUrl);
        Flowable<JsonObject> observable;
        // Only an exact "GET" uses GET. Any other method, including lowercase "get", is sent as
        // POST.
        if (StringUtils.equals(request.getMethod(), "GET")) {
            observable = ApiClient.getInstance().getCustomService(baseUrl).get(url.getPath(), parmas);
        } else {
            observable = ApiClient.getInstance().getCustomService(baseUrl).post(url.getPath(), parmas);
        }

        observable
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new io.reactivex.subscribers.ResourceSubscriber<JsonObject>() {
                    // Network and parse errors reach the page as code 500 with the exception text.
                    @Override
                    public void onError(Throwable e) {
                        Logger.logDebug("getHSLRequest : result onError " + e.toString());
                        try {
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("code", 500);
                            jsonObject.put("message", e.toString());
                            jsonObject.put("_action", request.get_action());
                            // The callback may be null on this path, so both replies check it
                            // before answering.
                            if (callback != null) {
                                callback.callback(jsonObject.toString());
                            }
                        } catch (JSONException jsonException) {
                            jsonException.printStackTrace();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    // Called from onNext for each emitted response.
                    public void onResult(JsonObject result) {
                        try {
                            JSONObject jsonObject = new JSONObject(result.toString());
                            jsonObject.put("_action", request.get_action());
                            if (callback != null) {
                                callback.callback(jsonObject.toString());
                            }
                            Logger.logDebug("getHSLRequest : result onNext " + result);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(JsonObject value) {
                        onResult(value);
                    }
                });
    }

    /**
     * Shows the page's message as a toast. A missing message or time key drops the call.
     */
    private void registerToastHandler() {
        jsBridge.registerHandler("toastMessage", new WebViewJavascriptBridge.WVJBHandler() {
            @Override
            public void handle(String data, WebViewJavascriptBridge.WVJBResponseCallback callback) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    String message = jsonObject.getString("message");
                    int time = jsonObject.getInt("time");
                    ToastUtils.showToast(WebContentActivity.this, message);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Logged-in users with the push service open gold-fork settings; everyone else gets the MACD
     * push screen.
     */
    private void registerGoldPushHandler() {
        jsBridge.registerHandler("goldAcrossPush", new WebViewJavascriptBridge.WVJBHandler() {
            @Override
            public void handle(String data, WebViewJavascriptBridge.WVJBResponseCallback callback) {
                Intent intent = new Intent();
                if (AppPrefs.isLogin() && AppPrefs.hasPushService()) {
                    intent.setClass(WebContentActivity.this, GoldForkSettingActivity.class);
                } else {
                    intent.setClass(WebContentActivity.this, MACDPushActivity.class);
                }
                startActivity(intent);
            }
        });

    }

    /**
     * Opens the paid service screen for a group. Kind "jhjj" passes 2, and any other kind passes
     * 1.
     */
    private void registerBuyVipHandler() {
        jsBridge.registerHandler("buyVipBlock", new WebViewJavascriptBridge.WVJBHandler() {
            @Override
            public void handle(String data, WebViewJavascriptBridge.WVJBResponseCallback callback) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    String group_id = jsonObject.getString("group_id");
                    String group_name = jsonObject.getString("group_name");
                    String kind = jsonObject.getString("kind");
                    if (StringUtils.equals(kind, "jhjj")) {
                        PayServiceActivity.start(WebContentActivity.this, group_id, group_name, 2);
                    } else {
                        PayServiceActivity.start(WebContentActivity.this, group_id, group_name, 1);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void registerTodayNuggetsHandler() {
        // Opens TodayGoldActivity.
        jsBridge.registerHandler("goToTodayNuggets", new WebViewJavascriptBridge.WVJBHandler() {
            @Override
            public void handle(String data, WebViewJavascriptBridge.WVJBResponseCallback callback) {
                TodayGoldActivity.Companion.start(WebContentActivity.this);
            }
        });
    }

    private void registerPayPageHandler() {
        jsBridge.registerHandler("goToPayPage", new WebViewJavascriptBridge.WVJBHandler() {
            @Override
            public void handle(String data, WebViewJavascriptBridge.WVJBResponseCallback callback) {

                // Shows DialogPayFragment over this screen.
                new DialogPayFragment().show(getSupportFragmentManager(), "DialogPayFragment");
            }
        });
    }

    private void registerMediaListHandler() {
        // Opens the main screen with tab position 3 in the extras.
        jsBridge.registerHandler("goToMediaList", new WebViewJavascriptBridge.WVJBHandler() {
            @Override
            public void handle(String data, WebViewJavascriptBridge.WVJBResponseCallback callback) {
                Intent intent = new Intent();
                intent.putExtra(IntentKeys.INTENT_TAB_POSITION, 3);
                intent.setClass(WebContentActivity.this, MainV2Activity.class);
                WebContentActivity.this.startActivity(intent);
            }
        });
    }

    private void registerOpportunityHandler() {
        jsBridge.registerHandler("goToOpportunityPage", new WebViewJavascriptBridge.WVJBHandler() {
            @Override
            public void handle(String data, WebViewJavascriptBridge.WVJBResponseCallback callback) {
            }
        });
    }

    private void registerApplyNewstockHandler() {
        // Opens IpoActivity.
        jsBridge.registerHandler("goToApplyNewstock", new WebViewJavascriptBridge.WVJBHandler() {
            @Override
            public void handle(String data, WebViewJavascriptBridge.WVJBResponseCallback callback) {
                IpoActivity.Companion.start(WebContentActivity.this);
            }
        });
    }

    /**
     * Non-quote builds route by account state. Not logged in opens the trade login. A status of
     * 100 opens the trade home when money is in and capital-in otherwise. Any other status opens
     * the account-opening page. Quote builds ignore the call.
     */
    private void registerTradeAccountLoginHandler() {
        jsBridge.registerHandler("goToTeltarexLogin", new WebViewJavascriptBridge.WVJBHandler() {
            @Override
            public void handle(String data, WebViewJavascriptBridge.WVJBResponseCallback callback) {
                if (!AppBridge.Companion.isQuoteApp()) {
                    if (!AppSettings.isMarketLogin()) {
                        ContainerActivity.startFragment(WebContentActivity.this, LoginFragment.class);
                    } else if (AppSettings.getStatus() == 100) {
                        if (AppSettings.isMarketLogin()) {
                            if (AppSettings.isMoneyIn()) {
                                ContainerActivity.startFragment(WebContentActivity.this, TradeHomeFragment.class);
                            } else {
                                ContainerActivity.startFragment(WebContentActivity.this, CapitalInFragment.class);
                            }
                        } else {
                            ContainerActivity.startFragment(WebContentActivity.this, LoginFragment.class);
                        }
                    } else {
                        if (AppSettings.isMarketLogin()) {
                            ContainerActivity.startFragment(WebContentActivity.this, OpenWebFragment.class);
                        } else {
                            ContainerActivity.startFragment(WebContentActivity.this, OpenWebFragment.class);
                        }
                    }
                }
            }
        });
    }

    private void registerTimeshareHandler() {
        // Opens the same stock details screen as stockDetailsPage, but uses snake_case keys, has
        // an optional hq_type_code defaulting to "", and has no throttle.
        jsBridge.registerHandler("goToTimeshare", new WebViewJavascriptBridge.WVJBHandler() {
            @Override
            public void handle(String data, WebViewJavascriptBridge.WVJBResponseCallback callback) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    String stockcode = jsonObject.getString("stock_code");
                    String stockName = jsonObject.getString("stock_name");
                    String financeMic = jsonObject.getString("finance_mic");
                    String hqTypeCode = "";
                    if (jsonObject.has("hq_type_code")) {
                        hqTypeCode = jsonObject.getString("hq_type_code");
                    }
                    List<SearchStock> stockList = new ArrayList<>(0);
                    SearchStock stock = new SearchStock();
                    stock.setStockCode(stockcode);
                    stock.setStockName(stockName);
                    stock.setFinance_mic(financeMic);
                    stock.setHq_type_code(hqTypeCode);
                    stockList.add(stock);
                    StockHKActivity.Companion.start(WebContentActivity.this, stockList, 0);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * goToTodayNuggets 空实现
     */
    private void registerTodayNuggetsNoopHandler() {
        jsBridge.registerHandler("goToTodayNuggets", new WebViewJavascriptBridge.WVJBHandler() {
            @Override
            public void handle(String data, WebViewJavascriptBridge.WVJBResponseCallback callback) {
            }
        });
    }

    /**
     * 在当前页面打开H5传入的链接
     */
    private void registerOutsideUrlHandler() {
        // Logs the payload. A missing "url" key or bad JSON is only printed, and an empty url is
        // ignored.
        jsBridge.registerHandler("outsideFu", new WebViewJavascriptBridge.WVJBHandler() {
            @Override
            public void handle(String data, WebViewJavascriptBridge.WVJBResponseCallback callback) {
                Logger.logDebug("outsideFu : " + data);
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    String url = jsonObject.getString("url");
                    if(!TextUtils.isEmpty(url)){
                        webView.loadUrl(url);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }

    private void registerAiDiscoveryHandler() {
        // Refreshes permissions and opens the pay screen for indicator type 9, with the AI chance
        // end date taken from the saved permission model, which must exist.
        jsBridge.registerHandler("gotoAIjihuifaxian", new WebViewJavascriptBridge.WVJBHandler() {
            @Override
            public void handle(String data, WebViewJavascriptBridge.WVJBResponseCallback callback) {
                requestGetPaidFunction();
                navToPay(context, AppConfig.getInstance().getIndicatorUrl(), 9, AppPrefs.getPermissionModel().getAiChance().getEnd());
            }
        });
    }

    /**
     * 开通产品通用回调
     */
    private void registerIndicatorPurchaseHandler() {
        // Refreshes permissions, which closes this screen when the result arrives. Type 8 also
        // opens DtlActivity right away.
        jsBridge.registerHandler("indicatorPurchaseSuccess", new WebViewJavascriptBridge.WVJBHandler() {
            @Override
            public void handle(String data, WebViewJavascriptBridge.WVJBResponseCallback callback) {
                requestGetPaidFunction();
                switch (indicatorType) {
                    case 8:
                        context.startActivity(new Intent(context, DtlActivity.class));
                        break;
                    default:
                        break;
                }
            }
        });
    }

    private void registerHkIndicatorHandler() {
        // For types 1 and 2, opens the international page as a new LM pay screen. It then closes
        // this screen for every type, including types that open nothing.
        jsBridge.registerHandler("hkIndicatorPurchaseSuccess", new WebViewJavascriptBridge.WVJBHandler() {
            @Override
            public void handle(String data, WebViewJavascriptBridge.WVJBResponseCallback callback) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    int type = jsonObject.getInt("type");
                    String url = "";
                    if (App.isLMTest) {
                        url = "https://test-h5.cn.tradeapp.example/intlExamples/intlExamples.html";
                    } else {
                        url = "https://h5.global.tradeapp.example/intlExamples/intlExamples.html";
                    }
                    String date = getIntent().getStringExtra(IntentKeys.INTENT_DATE);
                    switch (type) {
                        case 1:
                            WebContentActivity.navToLMPay(context, url, type, date, false);
                            break;
                        case 2:
                            WebContentActivity.navToLMPay(context, url, type, date, false);
                            break;
                    }
                    WebContentActivity.this.finish();

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Draws the follow button: hidden without authorId, then text, colour, left icon and
     * background per state, with 4 dp of horizontal padding.
     */
    private void updateFollowButton(boolean isFollowing) {
        TextView btnFollow = binding.tvFollow;
        if (TextUtils.isEmpty(authorId)) {
            btnFollow.setVisibility(View.GONE);
        } else {
            btnFollow.setVisibility(View.VISIBLE);
        }
        int left = DisplayUtils.dipToPxIntNoContext(4f);
        if (!isFollowing) {
            btnFollow.setText(getString(R.string.is_not_followed));
            btnFollow.setTextColor(TextPaintUtil.getColor(this, R.color.main_red_second));
            Drawable drawableLeft = ResourceUtil.getDrawable(this, R.drawable.jiaguanzhu);
            // Compound drawables need explicit bounds, so the icon's minimum size is used.
            drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
            btnFollow.setCompoundDrawables(drawableLeft, null, null, null);
            ResourceUtil.a(btnFollow, ResourceUtil.getDrawable(this, R.drawable.shape_board_red));
        } else {
            btnFollow.setText(getString(R.string.is_followed));
            btnFollow.setTextColor(TextPaintUtil.getColor(this, R.color.font_white));
            Drawable drawableLeft = ResourceUtil.getDrawable(this, R.drawable.yiguanzhu);
            drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
            btnFollow.setCompoundDrawables(drawableLeft, null, null, null);
            ResourceUtil.a(btnFollow, ResourceUtil.getDrawable(this, R.drawable.shape_fill_red));
        }
        btnFollow.setPadding(left, 0, left, 0);
    }

    /**
     * Picks the selected or normal collect icon from the current theme's attributes.
     */
    private void updateCollectButton(boolean isCollect) {
        ImageView btnCollect = binding.imageCollect;
        if (isCollect) {
            btnCollect.setImageDrawable(ThemeUtil.getAttrDrawable(this, R.attr.img_collect_sel));
        } else {
            btnCollect.setImageDrawable(ThemeUtil.getAttrDrawable(this, R.attr.img_collect_nor));
        }
    }

    /**
     * Handler given to the bridge constructor; it ignores everything it receives.
     */
    class BlankBridgeHandler implements WebViewJavascriptBridge.WVJBHandler {
        @Override
        public void handle(String data, WebViewJavascriptBridge.WVJBResponseCallback callback) {

        }
    }

    /* 获取用户权限请求 */
    public void requestGetPaidFunction() {
        // Fetches the user's paid features when logged in and saves them. The subscription is tied
        // to the activity through addSubscribe, errors are ignored, and a non-null result closes
        // the screen.
        if (AppSettings.isLoggedIn()) {
            addSubscribe(RetrofitClient.getInstance().getUserApi()
                    .getPaidFunction()
                    .compose(RxHelper.rxSchedulerHelper())
                    .compose(RxHelper.handleResult())
                    .subscribeWith(new io.reactivex.subscribers.ResourceSubscriber<PermissionModel>() {
                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onNext(PermissionModel model) {
                            handlePermission(model);
                        }

                        public void handlePermission(PermissionModel permissionModel) {
                            if (permissionModel != null) {
                                if (permissionModel.getToptime().isOwn()) {
                                    // 第一次获取权限时
                                    PermissionModel localPermissionModel = AppPrefs.getPermissionModel();
                                    // "enable_index_rate_open" is set only when top-time becomes
                                    // owned for the first time, that is, with no saved model or a
                                    // saved model without it.
                                    if (localPermissionModel == null || !localPermissionModel.getToptime().isOwn()) {
                                        AppPrefs.saveBoolean("enable_index_rate_open", true);
                                    }
                                }
                                // Publishes the new state through AppBridge, saves it, and posts
                                // an EmptyHolder on RxBus2 for its subscribers.
                                AppBridge.Companion.setTopTimeOwn(permissionModel.getToptime().isOwn());
                                AppPrefs.savePermissionModel(permissionModel);
                                RxBus2.getInstance().post(new EmptyHolder());
                                // 关闭当前页面
                                finish();
                            }
                        }
                    }));
        }
    }

    /**
     * Replaces each "key=value" run up to the next "&", so ("a=1&user_id=7&b=2", "user_id", "42")
     * gives "a=1&user_id=42&b=2". rgx goes into the pattern and rep into the replacement unquoted,
     * so callers pass plain keys and values.
     */
    public static String replaceAccessTokenReg(String data, String rgx, String rep) {
        String reg = "(" + rgx + "=[^&]*)";
        return data.replaceAll(reg, rgx + "=" + rep);
    }

    /**
     * Routes page navigations. Some URLs open outside the WebView and PDFs open in the native
     * viewer. The rest load in place after the article id is taken from the URL.
     */
    private class UrlRouteWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Logger.logError("shouldOverrideUrlLoading : " + url);
            try {
                //重定向到VIP
                if (StringUtils.containsSubstring(url, "vip.cn.tradeapp")) {
                    // URLs containing the VIP host go to an external app through ACTION_VIEW and
                    // are not loaded here.
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                    return true;
                }

                Uri uri = Uri.parse(url);
                //开户路由
                if (StringUtils.equals(uri.getHost(), "openaccount")) {
                    // A URL whose host is "openaccount" starts account opening with its traderName
                    // and never loads.
                    String traderName = uri.getQueryParameter("traderName");
                    AccountOpener.openAccount(context, traderName);
                    return true;
                }

                // Scale 0 restores the WebView default for the forms site, replacing the 100%
                // initial scale set in init.
                if (StringUtils.containsSubstring(url, "forms.stockapp.example")) {
                    webView.setInitialScale(0);
                }

                /* 显示H5商城标题栏 */
                if (StringUtils.containsSubstring(url, "intlExamples/intlExamples") && binding.tvTitle.getVisibility() ==
                        View.GONE) {
                    // When the international page is reached while the title is still hidden, the
                    // header and title appear. Indicator types 1 and 2 get their fixed text; other
                    // types keep the current title text.
                    binding.relativeHead.setVisibility(View.VISIBLE);
                    binding.imageRefresh.setVisibility(View.GONE);
                    binding.tvTitle.setVisibility(View.VISIBLE);

                    if (indicatorType == 1) {// 全球日历
                        binding.llXufei.setVisibility(View.GONE);
                        binding.tvTitle.setText("全球日历");
                    } else if (indicatorType == 2) {
                        binding.llXufei.setVisibility(View.GONE);
                        binding.tvTitle.setText("明日公告潜力机会");
                    }
                }
            } catch (Exception e) {
                // Any exception in the checks above leaves the URL to the default handling.
                return super.shouldOverrideUrlLoading(view, url);
            }

            // URLs containing ".pdf" or ".PDF" open in PdfActivity instead of loading.
            if (url.contains(".pdf") || url.contains(".PDF")) {
                PdfActivity.navigator.navToWithTheme(WebContentActivity.this, url, "A股公告", "", "", true);
                return true;
            } else {
                // stockapp-host URLs that carry articleId update the screen's id. extractArticleId
                // returns null or "" otherwise, which leaves the id unchanged.
                String url_route = extractArticleId(url);
                if (!TextUtils.isEmpty(url_route)) {
                    articleId = url_route;
                }
                return super.shouldOverrideUrlLoading(view, url.contains("stockapp.example") ? JsBridgeHelper.INSTANCE.appendParams(url, mainword, context) : url);
            }
        }


    }

    /**
     * Steps back in WebView history when possible, except on LM pay screens. Otherwise a quote
     * build whose main screen is not on top opens it and closes this one. Any exception simply
     * closes the screen.
     */
    @Override
    public void onBackPressed() {
        try {
            if (webView.canGoBack() && !isLmPay) {
                webView.goBack();
                // Each step back drops the newest title and re-reads articleId from the WebView's
                // original URL.
                if (titleList.size() != 0) {
                    titleList.remove(titleList.size() - 1);
                }
                String url_route = extractArticleId(webView.getOriginalUrl());
                if (!TextUtils.isEmpty(url_route)) {
                    articleId = url_route;
                }
            } else {
                if (AppBridge.Companion.isQuoteApp()) {
                    if (!DeviceUtil.isActivityOnTop(this, MainV2Activity.class)) {
                        MainV2Activity.start(this);
                        this.finish();
                    } else {
                        super.onBackPressed();
                    }
                } else {
                    super.onBackPressed();
                }
            }
        } catch (Exception e) {
            finish();
        }
    }

    /**
     * Returns null for an empty or non-stockapp-host URL, "" for a stockapp-host URL without
     * articleId, and otherwise the first articleId value, so "...?x=1&articleId=b2" gives "b2".
     */
    private String extractArticleId(String url) {
        String articleId = "";
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        boolean isOwnLink = url.contains("stockapp.example") ? true : false;
        if (!isOwnLink) return null;
        int queryIndex = url.indexOf("?");
        if (queryIndex != -1) {
            String data = url.substring(queryIndex + 1, url.length());
            List<NameValuePair> params = URLEncodedUtils.parse(data, Charset.forName("UTF-8"));
            for (int i = 0; i < params.size(); i++) {
                final NameValuePair pair = params.get(i);
                if (pair.getName().equals("articleId")) {
                    return pair.getValue();
                }
            }
            return articleId;
        } else {
            return articleId;
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode 1 with RESULT_OK refreshes the self-selected stock groups. The case falls
        // through into default, which only breaks.
        switch (requestCode) {
            case 1:
                if (resultCode == RESULT_OK) {
                    requestSelfGroups();
                }
            default:
                break;
        }
    }

    /**
     * For logged-in users, fetches the stock groups, merges them through SelfGroupMerger and saves
     * the call-auction permission and expiry. Errors are ignored.
     */
    private void requestSelfGroups() {
        if (AppPrefs.isLogin()) {
            addSubscribe(RetrofitClient.getInstance().getStockApi().getSelfStockGroup(true)
                    .compose(RxHelper.rxSchedulerHelper())
                    .subscribeWith(new io.reactivex.subscribers.ResourceSubscriber<ApiResponse<List<SelfGroup>>>() {
                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onNext(ApiResponse<List<SelfGroup>> response) {
                            handleSelfGroups(response);
                        }

                        public void handleSelfGroups(ApiResponse<List<SelfGroup>> apiResponse) {
                            SelfGroupMerger.mergeSelfGroups(apiResponse.getData());
                            AppPrefs.saveBoolean("callauction_permitted", apiResponse.isCallauction_permitted());
                            AppPrefs.saveFloat("callauction_expire", apiResponse.getCallauction_expire());
                        }
                    }));
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        // The WebView is paused with the activity and resumed in onResume; both check for null
        // because onDestroy clears it.
        if (webView != null) {
            webView.onPause();
        }
    }

    /**
     * Runs on first show and on every return. Param and medal pages reload with fresh parameters,
     * and a finished payment reloads with a result flag. Otherwise article info is fetched to
     * redraw the follow and collect state.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (webView != null)
            webView.onResume();

        if (articleData != null) {
            AuthorInfo authorInfo = articleData.getAuthorInfo();
        }

        if (StringUtils.containsSubstring(link, UrlUtil.Companion.getParamPageUrl()) || StringUtils.containsSubstring(link, UrlUtil.Companion.getMedalPageUrl())) {
            webView.loadUrl(JsBridgeHelper.INSTANCE.appendParams(link, mainword, context));
        }

        // After a payment, the link gets "&result=over" unless it already contains "result", and
        // it is reloaded. The article reload below is skipped.
        if (jsBridge != null && jsBridge.isPayBack) {
            if (!link.contains("result")) {
                link += "&result=over";
            }
            Logger.logDebug("paytask " + link);
            webView.loadUrl(link);
            return;
        }
        // News needs only articleId and hides the author bar; media articles need both ids and
        // show it. Missing ids skip the load.
        if (web_type == TYPE_NEWS) {
            if (TextUtils.isEmpty(articleId)) {
                return;
            }
            collectPresenter.loadArticleInfo(articleId);
            binding.relativeTop.setVisibility(View.GONE);
            binding.relativeLine.setVisibility(View.GONE);
        } else {
            if (TextUtils.isEmpty(authorId) || TextUtils.isEmpty(articleId)) {
                return;
            }
            articlePresenter.loadArticleInfo(articleId, authorId);
            binding.relativeTop.setVisibility(View.VISIBLE);
            binding.relativeLine.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Dismisses and clears the share helper, detaches and destroys the WebView, detaches
     * homeHelper and drops the two article presenters.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (shareHelper != null) {
            shareHelper.hiddenDialog();
            shareHelper.clear();
        }
        if (webView != null) {
            // From Lollipop on, the WebView is removed from its parent before destroy; older
            // versions destroy it first and remove it afterwards.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (binding.linearWebContainer != null) {
                    binding.linearWebContainer.removeView(webView);
                }
                webView.removeAllViews();
                webView.destroy();
            } else {
                webView.removeAllViews();
                webView.destroy();
                if (binding.linearWebContainer != null) {
                    binding.linearWebContainer.removeView(webView);
                }
            }

            webView = null;
        }

        if (homeHelper != null) {
            homeHelper.detachView();
            homeHelper = null;
        }
        articlePresenter = null;
        collectPresenter = null;
    }


    /**
     * Opens the author's group: the chat screen when the group is public, the group info page
     * otherwise. Does nothing without group detail.
     */
    private void openGroupChat() {
        if (groupDetail != null) {
            // isInited
            if (ChatCallbackManager.getInstance().isGroupPublic(groupDetail.getGroupId())) {
                ARouter.getInstance()
                        .build("/group/chat/activity")
                        .withString("INTENT_DATA", groupDetail.getGroupId())
                        .withString("GROUP_NAME", groupDetail.getName())
                        .withString("GROUP_FACE", groupDetail.getFaceUrl())
                        .withString("INTENT_ID", groupDetail.getOwner_Account())
                        .withBoolean(IntentKeys.INTENT_IS_BOOLEAN, true)
                        .withString("CHAT_ROOM", groupDetail.getChatRoomId())
                        .navigation();
            } else {
                ARouter.getInstance()
                        .build("/groups/info/activity")
                        .withString("groupID", groupDetail.getGroupId())
                        .withString("ownerId", groupDetail.getOwner_Account())
                        .withString("groupName", groupDetail.getName())
                        .navigation();
            }

        }
    }

    /**
     * Stores the loaded article and author and draws the avatar, follow and collect state and
     * author name. When the author has a group, it also wires the live entries to open that group.
     */
    @Override
    public void getArticleInfoSuccess(ArticleData articleData) {
        if (articleData != null) {
            this.articleData = articleData;
            authorInfo = articleData.getAuthorInfo();

            if (!TextUtils.isEmpty(authorInfo.getLogo())) {
                ImageLoader2.loadCircleImage(this, authorInfo.getLogo(), R.drawable.meuser, binding.ivUserHead);
                // A real logo also updates authorUrl and any gift dialog already created.
                authorUrl = authorInfo.getLogo();
                if (payDialog != null) {
                    payDialog.setLogo(authorUrl);
                }
            }
            if (authorInfo != null && banner != null) {
                // Keeps the banner's author id in line with the loaded author.
                banner.setAuthorId(authorInfo.get_id());
            }
            updateFollowButton(articleData.isFollowing());
            updateCollectButton(articleData.isCollection());

            binding.tvAuthorName.setText(authorInfo.getName());
            if (!TextUtils.isEmpty(articleData.getAuthorGroupId())) {
                binding.imageLiving.setVisibility(View.VISIBLE);
                binding.tvLiving.setVisibility(View.VISIBLE);

                // Both live entries share this flow. Logged-out users go to login. A group cached
                // by ChatCallbackManager is used directly; otherwise BasicPresenter fetches the
                // author's groups and the first one opens. An empty list or a failure does
                // nothing.
                binding.tvLiving.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (AppPrefs.isLogin()) {
                            String groupStr = ChatCallbackManager.getInstance().fetchGroupDetailByUserId(authorInfo.get_id());
                            if (!TextUtils.isEmpty(groupStr)) {
                                groupDetail = new Gson().fromJson(groupStr, GroupDetailInfo.class);
                            }
                            if (groupDetail == null) {
                                BasicPresenter basicPresenter = new BasicPresenter(WebContentActivity.this);
                                basicPresenter.getGroupByUserId(authorInfo.get_id(), new BasicPresenter.GroupListCallback() {
                                    @Override
                                    public void onGroupInfoSuccess(int code, GroupDetailInfo.GroupDetailInfoWarp info) {
                                        List<GroupDetailInfo> groupDetailInfos = info.getGroups();
                                        if (groupDetailInfos.size() != 0) {
                                            groupDetail = groupDetailInfos.get(0);
                                            openGroupChat();
                                        }
                                    }

                                    @Override
                                    public void onGroupInfoFailure(int code, String message) {

                                    }
                                });

                            } else {
                                openGroupChat();
                            }
                        } else {
                            Intent intent = new Intent();
                            intent.setClass(WebContentActivity.this, LoginActivity.class);
                            startActivity(intent);
                        }
                    }
                });

                binding.imageLiving.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (AppPrefs.isLogin()) {
                            String groupStr = ChatCallbackManager.getInstance().fetchGroupDetailByUserId(authorInfo.get_id());
                            if (!TextUtils.isEmpty(groupStr)) {
                                groupDetail = new Gson().fromJson(groupStr, GroupDetailInfo.class);
                            }
                            if (groupDetail == null) {
                                BasicPresenter basicPresenter = new BasicPresenter(WebContentActivity.this);
                                basicPresenter.getGroupByUserId(authorInfo.get_id(), new BasicPresenter.GroupListCallback() {
                                    @Override
                                    public void onGroupInfoSuccess(int code, GroupDetailInfo.GroupDetailInfoWarp info) {
                                        List<GroupDetailInfo> groupDetailInfos = info.getGroups();
                                        if (groupDetailInfos.size() != 0) {
                                            groupDetail = groupDetailInfos.get(0);
                                            openGroupChat();
                                        }
                                    }

                                    @Override
                                    public void onGroupInfoFailure(int code, String message) {

                                    }
                                });

                            } else {
                                openGroupChat();
                            }

                        } else {
                            Intent intent = new Intent();
                            intent.setClass(WebContentActivity.this, LoginActivity.class);
                            startActivity(intent);
                        }

                    }
                });


            }

        }
    }

    /**
     * Copies persisted OkHttp cookies whose names contain "session" into the WebView cookie store.
     * Any exception abandons the copy silently.
     */
    private void syncCookies() {
        try {
            CookieSyncManager.createInstance(App.getContext());
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            // Existing WebView session cookies are cleared first so the persisted ones replace
            // them. From Lollipop on, third-party cookies are allowed for this WebView.
            cookieManager.removeSessionCookie();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
            }
            List<Cookie> cookies = new SharedPrefsCookiePersistor(App.getContext()).loadAll();
            for (int i = 0; i < cookies.size(); i++) {
                final Cookie cookie = cookies.get(i);
                if (cookie.name().contains("session")) {

                    // Cookies are written as "name=value; Domain=<domain>" under their own domain,
                    // except for the one domain compared below.
                    String cookieString = cookie.name() + "=" + cookie.value() + "; Domain=" + cookie.domain();
                    // That domain is rewritten to one of two fixed hosts, depending on
                    // AppBridge.isTestEnv.
                    if (StringUtils.equals(cookie.domain(), "cn.tradeapp.example")) {
                        if (AppBridge.Companion.isTestEnv()) {
                            cookieManager.setCookie("cn.tradeapp.example", cookie.name() + "="
                                    + cookie.value() + "; Domain=cn.tradeapp.example");
                        } else {
                            cookieManager.setCookie("global.tradeapp.example", cookie.name() + "="
                                    + cookie.value() + "; Domain=global.tradeapp.example");
                        }

                    } else {
                        cookieManager.setCookie(cookie.domain(), cookieString);
                    }

                }
            }
            // Flushes the cookie store through CookieSyncManager.
            CookieSyncManager.getInstance().sync();
        } catch (Exception ignored) {

        }

    }

    /**
     * The click already flipped articleData's follow flag, so drawing its opposite restores the
     * button; the server message is then shown.
     */
    @Override
    public void followAuthorFailure(int code, String message) {
        if (articleData != null) {
            updateFollowButton(!articleData.isFollowing());
            ToastUtils.showToast(WebContentActivity.this, message);
        }
    }

    /**
     * Same restore for collect on media articles, whose requests go through articlePresenter.
     */
    @Override
    public void collectArticleFailure(int code, String message) {
        if (articleData != null) {
            updateCollectButton(!articleData.isCollection());
            ToastUtils.showToast(WebContentActivity.this, message);
        }
    }


    @Override
    public void getArticleInfoFailure(int code, String message) {

    }

    @Override
    public void getAuthorArticleSuccess(boolean isRefresh, int type, User user,
                                        int state, int code, int count, int page, int module, List<Banner> banners) {

    }

    @Override
    public void getAuthorArticleFailure(int code, int page, String message) {

    }

    @Override
    public void getFollowAuthorListSuccess(boolean isRefresh, int count, List<AuthorInfo> authorInfos) {

    }

    @Override
    public void getFollowAuthorListFailure(int code, int page, String message) {

    }

    @Override
    public void getCollectArticleSuccess(boolean isRefresh, int count, List<Banner> banners) {

    }

    @Override
    public void getCollectArticleFailure(int code, int page, String message) {

    }
}
