/*
 * Shows a web trading account page in a WebView. The page address comes from the app's security
 * configuration when a matching entry exists, and device details are added as query parameters.
 * init binds the views, resolves dealUrl, configures the WebView, loads the account page and wires
 * the search, refresh and back buttons. A stock hand-off travels through the application-wide
 * trade bundle. onResume turns that bundle into a buy or sell order URL through buildOrderUrl, and
 * the back button consumes it by opening StockHKActivity and clearing it.
 */
package com.telberix.stock.module.trade.view.fragment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.google.gson.JsonArray;
import com.telberix.stock.MyApplication;
import com.telberix.stock.R;
import com.telberix.stock.config.AppConfig;
import com.telberix.stock.module.base.view.fragment.BaseFragment;
import com.telberix.stock.module.search.SearchStockActivity;
import com.telberix.stock.module.trade.model.Security;
import com.telberix.table.stock.SearchStock;
import com.teltarex.security.module.trade.view.tread.basic.StockHKActivity;
import com.module.common.IntentKeys;
import com.torvalio.lib.util.Logger;
import com.torvalio.lib.util.StringUtils;
import com.tools.util.DeviceUtil;
import com.tools.util.field.ChangeFieldsUtil;

import java.util.List;

public class TradeDWFragment extends BaseFragment {

    WebView webView;
    ProgressBar progressBar;

    LinearLayout webContainer;

    ImageView backButton;
    ImageView refreshButton;
    ImageView searchButton;

    private String tradeIndexUrl = "http://203.0.113.10:8082/trade/m1/trade/index.html";

    /**
     * Default account address. init replaces it with the configured deal URL when a matching entry
     * exists, and buildAccountUrl then appends its own path and parameters to whichever value is
     * current.
     */
    private String dealUrl = "https://newh5.dgzq.com.cn:8888/m2/trade/views/account/index.html";
    /**
     * Buy and sell bases; buildOrderUrl chooses between them by its isBuy flag.
     */
    private String buyUrl = "https://newh5.dgzq.com.cn:8888/m2/trade/views/stock/stockBuy.html";
    private String sellUrl = "https://newh5.dgzq.com.cn:8888/m2/trade/views/stock/stockSell.html";

    @Override
    public void init(View view) {
        webView = (WebView)view.findViewById(R.id.webView);
        progressBar = (ProgressBar)view.findViewById(R.id.progressBar);
        webContainer = (LinearLayout) view.findViewById(R.id.linear_web);

        backButton = (ImageView)view.findViewById(R.id.btn_houtui);
        refreshButton = (ImageView)view.findViewById(R.id.image_refresh);
        searchButton = (ImageView)view.findViewById(R.id.image_search);

        // Without a security configuration init stops here. The views are bound, but no clients,
        // settings, first page or button listeners are installed.
        final Security security = AppConfig.getInstance().getSecurity();
        if (security == null) return;
        ChangeFieldsUtil changeFieldsUtil = new ChangeFieldsUtil(security.getFields());
        // Entries are scanned in order, and the first whose title equals the trade_dw string
        // supplies the URL. Later matches are ignored, and with no match the default stays.
        for (JsonArray item : security.getList()) {
            final String typeString = changeFieldsUtil.getTitle(item);
            if (StringUtils.equals(typeString, getString(R.string.trade_dw))) {
                dealUrl = changeFieldsUtil.getDealUrl(item);
                break;
            }
        }

        // The bar is shown for every value below 100 and hidden at 100, so each reload or new page
        // brings it back.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (newProgress == 100) {
                    //加载完毕进度条消失
                    progressBar.setVisibility(View.GONE);
                } else {
                    //更新进度
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }
        });

        //设置js可用
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        String appCacheDir = getActivity().getApplicationContext().getCacheDir().getAbsolutePath();
        webView.getSettings().setAppCachePath(appCacheDir);
        webView.getSettings().setDatabasePath(appCacheDir);

        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setAppCacheEnabled(true);

        // https支持
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode lets some insecure subresources load on secure pages instead of
            // blocking all of them.
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // This is a static, process-wide switch, so it follows MyApplication.loggable for
            // every WebView in the app.
            WebView.setWebContentsDebuggingEnabled(MyApplication.loggable);
        }

        webView.setVerticalScrollbarOverlay(true);

        WebSettings webSettings = webView.getSettings();
        // 自适应屏幕大小
        webSettings.setUseWideViewPort(true);
        // 缩放至屏幕的大小
        webSettings.setLoadWithOverviewMode(true);
        // 缩放
        webSettings.setBuiltInZoomControls(true);
        webSettings.setSupportZoom(true);

        webView.loadUrl(buildAccountUrl(dealUrl));

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the link in this same view and returning true keeps navigation inside
                // the fragment instead of passing it to another app.
                view.loadUrl(url);
                return true;
            }
        });

        searchButton.setOnClickListener(new android.view.View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // 跳转搜索
                Intent intent = new Intent();
                intent.setClass(getActivity(), SearchStockActivity.class);
                startActivity(intent);
            }
        });

        refreshButton.setOnClickListener(new android.view.View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // 刷新页面
                webView.reload();
            }
        });

        // Back acts only while the application holds a trade bundle. It hides itself, reopens
        // StockHKActivity at the stored list and index, then clears the bundle so onResume stops
        // rebuilding the order page.
        backButton.setOnClickListener(new android.view.View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // 返回
                if (MyApplication.getInstance().getTradeIntentBundle() != null) {
                    // 删除返回
                    backButton.setVisibility(View.GONE);

                    Bundle bundle = MyApplication.getInstance().getTradeIntentBundle();

                    List<SearchStock> stockList  = (List<SearchStock>) bundle.getSerializable(IntentKeys.INTENT_STOCK_LIST);
                    int stockInt = bundle.getInt(IntentKeys.INTENT_STOCK_INDEX);
                    StockHKActivity.Companion.start(getActivity(), stockList, stockInt);
                    MyApplication.getInstance().setTradeIntentBundle(null);

                }
            }
        });
    }

    /**
     * Appends "/account/index.html?" and a fixed block to url, then the device values. lip falls
     * back to "NA" when the local IPv4 address is null or empty. The other values go in as
     * returned, and Java turns a null into the text "null". Example: url "U" with no address gives
     * "U/account/index.html?chancel=2&source=010270&macAddr=…" containing "&lip=NA".
     */
    private String buildAccountUrl(final String url) {

        String localIp = "NA";
        if (DeviceUtil.getLocalIpv4Address() != null && !DeviceUtil.getLocalIpv4Address().equals("")) {
            localIp = DeviceUtil.getLocalIpv4Address();
        }
        StringBuilder buf = new StringBuilder(url)
                .append("/account/index.html?")
                .append("chancel=2")
                .append("&source=" + "010270")
                .append("&macAddr=" + DeviceUtil.getMac())
                .append("&auth_bind_station=" + DeviceUtil.getIMEI(getActivity()))
                .append("&InterMobileIdentity=" + DeviceUtil.getImsi(getActivity()))
                .append("&lip=" + localIp)
                .append("&umpn=" + DeviceUtil.getPhoneNumber(getActivity()))
                .append( "&osv=Android" + DeviceUtil.getOsVersion())
                .append("&iccid=" + DeviceUtil.getSimSerial(getActivity()));
        // The complete URL, device identifiers included, goes to the debug log.
        Logger.d("url ", buf.toString());
        return buf.toString();
    }

    /**
     * Starts from the account URL built on the buy or sell base, then appends a second block
     * carrying the stock code and market. entrust_amount and price are left empty, and only the
     * sell form gets an extra empty ip parameter. Here lip has no "NA" fallback.
     */
    private String buildOrderUrl(final String mac, final String imei, final boolean isBuy, final String code, final String market) {
        StringBuilder sb = null;
        if (isBuy) {
            sb = new StringBuilder().append(buildAccountUrl(buyUrl));
        } else {
            sb = new StringBuilder().append(buildAccountUrl(sellUrl));
        }
        sb.append("?chancel=2")
                .append("&source=" + "010270")
                .append("&code=" + code)
                .append("&auth_bind_station=" + DeviceUtil.getIMEI(getActivity()))
                .append("&macAddr=" + DeviceUtil.getMac())
                .append("&lip=" + DeviceUtil.getLocalIpv4Address())
                .append("&umpn=" + DeviceUtil.getPhoneNumber(getActivity()))
                .append( "&osv=Android" + DeviceUtil.getOsVersion())
                .append("&iccid=" + DeviceUtil.getSimSerial(getActivity()))
                .append("&market=" + market)
                .append("&entrust_amount=" +"")
                .append("&price=");
        if (!isBuy) {
            sb.append("&ip=");
        }

        return sb.toString();
    }

    /**
     * webView is assigned in init, so this must not be called before init has run.
     */
    public void reloadPage() {
        webView.reload();
    }

    @Override
    public void onResume() {
        super.onResume();
        // While a bundle is pending, every resume reloads the order page for the stock at the
        // stored index (0 when absent). The bundle is cleared only by the back button. The stored
        // list must be present and must hold that index.
        Bundle bundle = MyApplication.getInstance().getTradeIntentBundle();
        if (bundle != null) {
            List<SearchStock> stockList  = (List<SearchStock>) bundle.getSerializable(IntentKeys.INTENT_STOCK_LIST);
            int stockInt = bundle.getInt(IntentKeys.INTENT_STOCK_INDEX, 0);
            boolean isBuy = bundle.getBoolean(IntentKeys.INTENT_IS_BOOLEAN);
            String stockCode = stockList.get(stockInt).getStock_code();
            String market = stockList.get(stockInt).getFinance_mic();
            webView.loadUrl(buildOrderUrl(DeviceUtil.getMac(), DeviceUtil.getIMEI(getActivity()),isBuy, stockCode, market));
        }
    }
    @Override
    public int setContentView() {
        return R.layout.fragment_dw_trade;
    }
}
