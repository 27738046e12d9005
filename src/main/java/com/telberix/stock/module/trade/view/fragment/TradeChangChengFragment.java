/*
 * Shows a broker's web trading page in a WebView inflated from a shared trade layout, whose extra
 * button it hides. init finds this broker's address in the AppConfig list by the title from the
 * string resources and uses that one address for login, buy and sell. It then configures the
 * WebView and loads it. onResume reloads that same address whenever MyApplication holds a trade
 * bundle. The back button and goBack walk the WebView's history.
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
import android.widget.Button;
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
import com.module.common.IntentKeys;
import com.torvalio.lib.util.Logger;
import com.torvalio.lib.util.StringUtils;
import com.tools.util.field.ChangeFieldsUtil;

import java.util.List;

public class TradeChangChengFragment extends BaseFragment {

    WebView webView;
    ProgressBar progressBar;
    LinearLayout webContainer;
    ImageView imageBack;
    ImageView imageRefresh;
    ImageView imageSearch;

    /**
     * Defaults used only if no broker entry matches; init copies the resolved address into all
     * four fields.
     */
    private String loginUrl = "https://pt.cgws.com/login";
    private String buyUrl = "https://pt.cgws.com/login";
    private String sellUrl = "https://pt.cgws.com/login";
    private String url = "https://pt.cgws.com/login";

    /**
     * Created with the fragment, so messages run on the main thread; every message reloads the
     * current page.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            webView.reload();
        }
    };

    @Override
    public int setContentView() {
        return R.layout.fragment_gtja_trade;
    }

    @Override
    public void init(View mRoot) {
        webView = (WebView) mRoot.findViewById(R.id.webView);
        progressBar = (ProgressBar) mRoot.findViewById(R.id.progressBar);
        webContainer = (LinearLayout) mRoot.findViewById(R.id.linear_web);
        imageBack = (ImageView) mRoot.findViewById(R.id.btn_houtui);
        imageRefresh = (ImageView) mRoot.findViewById(R.id.image_refresh);
        imageSearch = (ImageView) mRoot.findViewById(R.id.image_search);
        Button button = (Button) mRoot.findViewById(R.id.btn);
        button.setVisibility(View.GONE);
        // Without a broker list init stops here, before any WebView setup, listeners or the first
        // load.
        Security security = AppConfig.getInstance().getSecurity();
        if (security == null) {
            return;
        }
        ChangeFieldsUtil changeFieldsUtil = new ChangeFieldsUtil(security.getFields());
        // The first entry whose title equals the R.string.trade_cczq text wins; without a match,
        // url keeps its default.
        for (JsonArray stock : security.getList()) {
            String stockName = changeFieldsUtil.getTitle(stock);
            if (StringUtils.equals(stockName, getString(R.string.trade_cczq))) {
                url = changeFieldsUtil.getDealUrl(stock);
                break;
            }
        }

        // All three addresses are identical, so a buy or sell request simply lands on this same
        // page.
        loginUrl =  url;
        buyUrl = url;
        sellUrl = url;
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);//加载完网页进度条消失
                } else {
                    progressBar.setVisibility(View.VISIBLE);//开始加载网页时显示进度条
                    progressBar.setProgress(newProgress);//设置进度值
                }
                super.onProgressChanged(view, newProgress);
            }
        });
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);//开启 Dom storage API 功能
        String cacheDirPath = getActivity().getApplicationContext().getCacheDir().getAbsolutePath();
        webView.getSettings().setAppCachePath(cacheDirPath); //设置  Application Caches 缓存目录
        webView.getSettings().setDatabasePath(cacheDirPath);//设置数据库路径
        webView.getSettings().setAllowFileAccess(true);// 启用file协议访问
        webView.getSettings().setAppCacheEnabled(true);//开启 Application Caches 功能
        if (Build.VERSION.SDK_INT >= 21) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        webView.setVerticalScrollbarOverlay(true);
        WebSettings settings = webView.getSettings();
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setBuiltInZoomControls(true);
        settings.setSupportZoom(true);

        //设置关键代码 使用webview打开网址  不会跳入手机浏览器中访问  只在应用程序中webview访问
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //重写此方法表明点击网页里面的链接还是在当前的webView里跳转，不跳到浏览器那边
                view.loadUrl(url);
                return true;
            }
        });


        imageSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), SearchStockActivity.class);
                startActivity(intent);
            }
        });

        imageRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webView.reload();
            }
        });

        // This does nothing when there is no history to go back to.
        imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if( webView != null && webView.canGoBack()){
                    webView.goBack();
                }
            }
        });
        // Loading happens last, after the WebViewClient is attached, so links on the first page
        // already stay inside this WebView.
        webView.loadUrl(getLoginUrl());
    }

    public void reload(){
        webView.reload();
    }

    /**
     * The same history check as the back button, exposed for callers outside this fragment.
     */
    public void goBack(){
        if( webView != null && webView.canGoBack()){
            webView.goBack();
        }
    }

    /**
     * The stock code is still read and logged, but getTradeUrl ignores it, so the page loaded is
     * always the shared address. The index defaults to 0 when missing.
     */
    @Override
    public void onResume() {
        super.onResume();
        //初始化跳转
        Bundle bundle = MyApplication.getInstance().getTradeIntentBundle();
        if (bundle != null) {
            List<SearchStock> stockList = (List<SearchStock>) bundle.getSerializable(IntentKeys.INTENT_STOCK_LIST);
            int index = bundle.getInt(IntentKeys.INTENT_STOCK_INDEX,0);
            boolean isBuy = bundle.getBoolean(IntentKeys.INTENT_IS_BOOLEAN);
            String code = stockList.get(index).getStock_code();
            Logger.logError("trade: " + getTradeUrl(isBuy, code));
            webView.loadUrl(getTradeUrl(isBuy, code));
        }
    }

    private String getLoginUrl() {
        return loginUrl + getQueryParams();
    }

    /**
     * Returns the bare address; the stock code is not passed to the page.
     */
    private String getTradeUrl(boolean isBuy, String stockCode) {
        if (isBuy) {
            return buyUrl ;
        }
        return sellUrl;
    }

    /**
     * Empty, so getLoginUrl returns url unchanged.
     */
    private String getQueryParams() {
        return  "";
    }
}
