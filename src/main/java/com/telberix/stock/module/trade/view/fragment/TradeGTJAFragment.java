/*
 * Hosts a broker's web trading page in a WebView. init looks up the deal address of the entry
 * whose title matches the trade_guotai string in the app-wide Security config. It copies that
 * address into the base, buy and sell addresses, sets up the view, wires the buttons and loads the
 * base address. On each resume, a pending trade bundle held by MyApplication switches the page to
 * the buy or sell address. The back button uses up that bundle by opening the stock detail screen
 * and then clearing it.
 */
package com.telberix.stock.module.trade.view.fragment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import com.torvalio.lib.util.StringUtils;
import com.torvalio.lib.util.Logger;
import com.tools.util.field.ChangeFieldsUtil;

import java.util.List;

public class TradeGTJAFragment extends BaseFragment{

    /**
     * Views are found by id in init; the listeners and callbacks set there read these fields.
     */
    WebView webView;

    LinearLayout webContainer;

    ProgressBar progressBar;

    ImageView backButton;
    ImageView refreshButton;
    ImageView searchButton;

    /**
     * These are starting values only. When a Security config exists, init replaces all four with
     * the configured deal address. If no entry matches the title, url keeps this value and the
     * other three take it.
     */
    private String baseUrl = "https://broker-one.example/wxcos/securities/weixin/index.html";
    private String buyUrl = "https://broker-one.example/wxcos/securities/weixin/index.html";
    private String sellUrl = "https://broker-one.example/wxcos/securities/weixin/index.html";
    private String url = "https://broker-one.example/wxcos/securities/weixin/index.html";

    @Override
    public int setContentView() {
        // Layout resource returned to BaseFragment; it must contain every id that init looks up.
        return R.layout.fragment_gtja_trade;
    }

    @Override
    public void init(View view) {
        webView = (WebView) view.findViewById(R.id.webView);
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        webContainer = (LinearLayout) view.findViewById(R.id.linear_web);
        backButton = (ImageView) view.findViewById(R.id.btn_houtui);
        refreshButton = (ImageView) view.findViewById(R.id.image_refresh);
        searchButton = (ImageView) view.findViewById(R.id.image_search);
        Security security = AppConfig.getInstance().getSecurity();
        // Without a Security config, init stops here: no settings, no listeners and no first load.
        // webView is already assigned, so onResume can still load an address into it.
        if (null == security) return;
        ChangeFieldsUtil changeFieldsUtil = new ChangeFieldsUtil(security.getFields());
        // Takes the first entry whose title equals the localized trade_guotai string and stops
        // looking.
        for (JsonArray items : security.getList()) {
            if (StringUtils.equals(changeFieldsUtil.getTitle(items),getString(R.string.trade_guotai))) {
                url = changeFieldsUtil.getDealUrl(items);
                break;
            }
        }
        // One address serves as landing, buy and sell page, so buildTradeUrl returns it whichever
        // direction is asked for.
        baseUrl = url;
        buyUrl = url ;
        sellUrl = url ;
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // 100 means the page has finished loading. Any lower value shows the bar at that
                // progress, so a new load brings it back.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);//加载完网页进度条消失
                } else {
                    progressBar.setVisibility(View.VISIBLE);//开始加载网页时显示进度条
                    progressBar.setProgress(newProgress);//设置进度值
                }
                super.onProgressChanged(view, newProgress);
            }
        });
        webView.getSettings().setJavaScriptEnabled(true);// 必须 开启JavaScript
        webView.getSettings().setDomStorageEnabled(true);
        // The app's cache directory serves as both the application cache path and the web database
        // path.
        String appCache = getActivity().getApplicationContext().getCacheDir().getAbsolutePath();
        webView.getSettings().setAppCachePath(appCache);
        webView.getSettings().setDatabasePath(appCache);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setAppCacheEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        webView.setVerticalScrollbarOverlay(true);
        WebSettings webSetting = webView.getSettings();
        webSetting.setUseWideViewPort(true);//设置此属性，可任意比例缩放
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setBuiltInZoomControls(true);
        webSetting.setSupportZoom(true);
        //设置可以通过链接在原来的WEBVIEW上显示
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the link here and returning true keeps navigation inside this WebView.
                view.loadUrl(url);// 在当前的webview中跳转到新的url
                return true;
            }
        });
        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent testIntent = new Intent();
                testIntent.setClass(getActivity(), SearchStockActivity.class);
                startActivity(testIntent);
            }
        });
        refreshButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webView.reload();
            }
        });
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This acts only while a trade bundle is pending. It hides the button and opens
                // the stock detail screen at the stored index. It then clears the bundle, so later
                // resumes stop forcing the trade page.
                if (MyApplication.getInstance().getTradeIntentBundle() != null) {
                    backButton.setVisibility(View.GONE);
                    Bundle bundle = MyApplication.getInstance().getTradeIntentBundle();
                    List<SearchStock> stocks = (List<SearchStock>) bundle.getSerializable(IntentKeys.INTENT_STOCK_LIST);
                    // With no stored index, this reads 0.
                    int position = (int) bundle.getInt(IntentKeys.INTENT_STOCK_INDEX);
                    StockHKActivity.Companion.start(getActivity(),stocks,position);
                    MyApplication.getInstance().setTradeIntentBundle(null);
                }
            }
        });
        webView.loadUrl(buildFullUrl());
    }

    /**
     * Hook for the hosting screen to reload whatever page is shown.
     */
    public void reloadPage() {
        webView.reload();
    }

    public void goBack() {
        // Does nothing before init has found the view, or when the page has no earlier history
        // entry.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        }
    }

    /**
     * Reloads the page on any message, whatever its what value. It runs on the looper of the
     * thread that constructed the fragment.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            webView.reload();
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // The bundle is not cleared here, so every resume reloads the trade page until the back
        // button clears it. The list must hold an entry at position, or the get call throws.
        Bundle bundle = MyApplication.getInstance().getTradeIntentBundle();
        if (bundle != null) {
            List<SearchStock> stocks = (List<SearchStock>) bundle.getSerializable(IntentKeys.INTENT_STOCK_LIST);
            int position = (int) bundle.getInt(IntentKeys.INTENT_STOCK_INDEX, 0);
            // A missing direction flag reads as false, which selects the sell address.
            boolean isBuy = bundle.getBoolean(IntentKeys.INTENT_IS_BOOLEAN);
            Logger.logError("trade: " + buildTradeUrl(isBuy, stocks.get(position).getStock_code()));
            webView.loadUrl(buildTradeUrl(isBuy, stocks.get(position).getStock_code()));
        }
    }

    private String buildFullUrl() {
        // buildQueryParams returns an empty string, so this is just baseUrl.
        return baseUrl + buildQueryParams();
    }

    // the stock code is not passed on; buy and sell open their page as is
    private String buildTradeUrl(boolean isBuy, String stock_code) {
        if (isBuy) {
            return buyUrl;
        } else {
            return sellUrl;
        }
    }

    // this page takes no extra query parameters
    private String buildQueryParams() {
        return "";
    }

}
