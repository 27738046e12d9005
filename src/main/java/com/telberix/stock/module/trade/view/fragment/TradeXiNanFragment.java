/*
 * Shows a brokerage trading site inside a WebView. The base address comes from the app's Security
 * configuration entry whose title matches the trade_xinan string, and the login, buy and sell page
 * addresses are derived from it. init binds the views, resolves the addresses, configures the
 * WebView and its clients, wires the search, refresh and back buttons, then loads the login page.
 * onResume and the back button both read the trade bundle held by MyApplication. onResume opens
 * the buy or sell page for the stock that bundle names, and the back button hands its stock list
 * to StockHKActivity and clears it.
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
import com.tools.util.field.ChangeFieldsUtil;

import java.util.List;

public class TradeXiNanFragment extends BaseFragment {

    WebView webView;
    LinearLayout webLayout;
    ProgressBar progressBar;
    ImageView backButton;
    ImageView refreshButton;
    ImageView searchButton;


    /**
     * Defaults for the three page addresses. init overwrites all three from url once a Security
     * configuration exists, so they keep these values only when init returns early.
     */
    private String loginUrl = "https://hqjy.swsc.com.cn/xnzq_dljy/login_new.html";
    private String buyUrl = "https://hqjy.swsc.com.cn/xnzq_dljy/view/purchase_new.html";
    private String sellUrl = "https://hqjy.swsc.com.cn/xnzq_dljy/view/sell_new.html";

    /**
     * Base address ending in a slash, so relative page paths can be appended directly. It is
     * replaced by the configured deal address when a matching entry is found.
     */
    private String url = "https://hqjy.swsc.com.cn/xnzq_dljy/";

    @Override
    public int setContentView() {
        return R.layout.fragment_dw_trade;
    }

    @Override
    public void init(View view) {
        webView=(WebView)view.findViewById(R.id.webView);
        progressBar = (ProgressBar)view.findViewById(R.id.progressBar);
        webLayout = (LinearLayout)view.findViewById(R.id.linear_web);
        backButton = (ImageView)view.findViewById(R.id.btn_houtui);
        refreshButton = (ImageView)view.findViewById(R.id.image_refresh);
        searchButton = (ImageView)view.findViewById(R.id.image_search);

        // Without a Security configuration, init stops here: the views are bound, but no WebView
        // setup, listener or page load has happened.
        Security security = AppConfig.getInstance().getSecurity();
        if (security == null) {
            return;
        }

        ChangeFieldsUtil util = new ChangeFieldsUtil(security.getFields());
        // Scans configuration rows in order and takes the deal address of the first row whose
        // title equals the trade_xinan string; with no match, url keeps its default.
        for (JsonArray jsonArray : security.getList()) {
            String title = util.getTitle(jsonArray);
            if (StringUtils.equals(title, getString(R.string.trade_xinan))) {
                url = util.getDealUrl(jsonArray);
                break;
            }
        }

        // Example: with the default base, loginUrl becomes the base followed by login_new.html,
        // and buyUrl the base followed by view/purchase_new.html. A configured address without a
        // trailing slash would join directly onto the page path.
        loginUrl = url + "login_new.html";
        buyUrl = url + "view/purchase_new.html";
        sellUrl = url + "view/sell_new.html";

        webView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar is hidden once loading reports 100 and shown with the current percentage
                // for any lower value.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(newProgress);
                }

                super.onProgressChanged(view, newProgress);
            }
        });

        // JavaScript is turned on for the trading pages, and the app cache and web database both
        // point at the application's cache directory.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true); //3.很重要，设置可以使用localStorage
        String appCachePath = getActivity().getApplicationContext().getCacheDir().getAbsolutePath();
        webView.getSettings().setAppCachePath(appCachePath);
        webView.getSettings().setDatabasePath(appCachePath);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setAppCacheEnabled(true);
        // setMixedContentMode exists only from Lollipop, so older devices keep their default
        // handling of HTTP content inside HTTPS pages.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        webView.setVerticalScrollbarOverlay(true);
        WebSettings settings = webView.getSettings();
        settings.setUseWideViewPort(true); // 设置此属性，可任意比例缩放
        settings.setLoadWithOverviewMode(true); //设置webview推荐使用的窗口
        settings.setBuiltInZoomControls(true);
        settings.setSupportZoom(true);

        // 所有链接都在当前WebView中打开
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true after loading the address here means the system does not also
                // handle the navigation.
                view.loadUrl(url);
                return true;
            }
        });

        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), SearchStockActivity.class);
                startActivity(intent);
            }
        });

        refreshButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                webView.reload();
            }
        });


        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Acts only while a trade bundle is pending. It hides itself, opens
                // StockHKActivity at the saved index of the saved stock list, then clears the
                // bundle so onResume stops reopening the trade page.
                if (MyApplication.getInstance().getTradeIntentBundle() != null) {
                    backButton.setVisibility(View.GONE);
                    Bundle bundle = MyApplication.getInstance().getTradeIntentBundle();
                    List<SearchStock> stockList = (List<SearchStock>)bundle.getSerializable(IntentKeys.INTENT_STOCK_LIST);
                    int currentIndex = bundle.getInt(IntentKeys.INTENT_STOCK_INDEX);
                    StockHKActivity.Companion.start(getActivity(), stockList, currentIndex);
                    MyApplication.getInstance().setTradeIntentBundle(null);
                }
            }
        });

        webView.loadUrl(buildLoginUrl());
    }

    /**
     * Reloads whatever page the WebView currently shows, rather than loading the login address
     * again.
     */
    public void reloadPage() {
        webView.reload();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The bundle is read but not cleared here, so each resume reloads the trade page until the
        // back button clears it. Example: a list of three stocks with index 1 and the flag true
        // loads the buy page for the second stock; a missing index defaults to 0.
        Bundle bundle = MyApplication.getInstance().getTradeIntentBundle();
        if (bundle != null) {
            List<SearchStock> stockList =
                    (List<SearchStock>)bundle.getSerializable(IntentKeys.INTENT_STOCK_LIST);
            int currentIndex = bundle.getInt(IntentKeys.INTENT_STOCK_INDEX, 0);
            boolean isBuy = bundle.getBoolean(IntentKeys.INTENT_IS_BOOLEAN);
            String code = stockList.get(currentIndex).getStock_code();
            String name = stockList.get(currentIndex).getStock_name();
            Logger.logError("trade: " + buildTradeUrl(isBuy, code, name));
            webView.loadUrl(buildTradeUrl(isBuy, code, name));
        }
    }

    private String buildLoginUrl() {
        StringBuffer buffer = new StringBuffer();
        // With getUidParam adding nothing, the result equals loginUrl.
        return buffer.append(loginUrl).append(getUidParam()).toString();
    }

    private String buildTradeUrl(boolean isBuy, String code, String name) {
        // Stock code and name are appended as given after the uid parameter: to buyUrl when isBuy
        // is true, otherwise to sellUrl.
        if (isBuy) {
            return buyUrl + getUidParam() + "&stock_code=" + code + "&stock_name=" + name;
        }

        return sellUrl + getUidParam() + "&stock_code=" + code + "&stock_name=" + name;
    }

    private String getUidParam() {
        // Returns an empty string in this class, so no uid value is added to any address built
        // here.
        String result = "";
        return result;
    }
}
