/*
 * Shows a web trading page inside a WebView. init finds the deal URL for this broker in the app's
 * Security config by matching each entry's title against a string resource. It then builds
 * holding, buy and sell addresses from that URL, sets up the WebView and the buttons, and opens
 * the holding page. onResume and the back button both read a trade Bundle kept on the application
 * object. onResume uses it to open a buy or sell page for a chosen stock. The back button uses it
 * to open the stock screen and then clears it. onResume and reloadPage both use webView, which
 * init assigns.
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
import com.torvalio.lib.util.Logger;
import com.torvalio.lib.util.StringUtils;
import com.tools.util.field.ChangeFieldsUtil;

import java.util.List;

public class TradeZhongShanFragment extends BaseFragment {
    /**
     * These defaults stay in effect only when init returns early because no Security config
     * exists; otherwise init overwrites all three from url.
     */
    private String holdingUrl = "https://h5trade.zszq.com/m/trade/index.html";
    private String buyUrl = "https://h5trade.zszq.com/m/trade/index.html";
    private String sellUrl = "https://h5trade.zszq.com/m/trade/index.html";
    /**
     * The base address. init replaces it with the deal URL of the first matching config entry, or
     * keeps this default if no entry matches.
     */
    private String url = "https://h5trade.zszq.com/m/trade/index.html";
    WebView webView;
    ProgressBar progressBar;
    LinearLayout webContainer;
    ImageView backButton;
    ImageView searchButton;
    ImageView refreshButton;
    // 收到消息时刷新页面
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            webView.reload();
        }
    };

    @Override
    public void init(View view) {
        webView = (WebView) view.findViewById(R.id.webView);
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        webContainer = (LinearLayout) view.findViewById(R.id.linear_web);
        backButton = (ImageView) view.findViewById(R.id.btn_houtui);
        refreshButton = (ImageView) view.findViewById(R.id.image_refresh);
        searchButton = (ImageView) view.findViewById(R.id.image_search);

        Security security = AppConfig.getInstance().getSecurity();
        // With no config the method stops here, so the WebView gets no clients, settings or first
        // page, and no button listeners are attached.
        if (security == null) return;
        ChangeFieldsUtil fieldsUtil = new ChangeFieldsUtil(security.getFields());
        List<JsonArray> list = security.getList();
        // Only the first entry whose title matches is used; break stops later entries with the
        // same title from replacing it.
        for (JsonArray json : list) {
            String title = fieldsUtil.getTitle(json);
            if (StringUtils.equals(title, getString(R.string.trade_zhongshan))) {
                url = fieldsUtil.getDealUrl(json);
                break;
            }
        }

        // The routes follow "#!", so they sit in the fragment part of the address for the page's
        // script to read. With base B, getTradeUrl(true, "600000") gives B +
        // "#!/stock/stockBuy.html?...&stockCode=600000".
        holdingUrl = url + "#!/stock/stockHolding.html?thirdPartyIde=YOUR_THIRD_PARTY_ID";
        buyUrl = url + "#!/stock/stockBuy.html?thirdPartyIde=YOUR_THIRD_PARTY_ID&to_page=stock/stockBuy&stockCode=";
        sellUrl = url + "#!/stock/stockSell.html?thirdPartyIde=YOUR_THIRD_PARTY_ID&to_page=stock/stockSell&stockCode=";


        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {

                // A progress of 100 hides the bar; any lower value shows it and sets its level.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }
        });

        // The web page needs JavaScript and DOM storage, and its app cache and databases are kept
        // in the app's cache directory.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        String path = getActivity().getApplicationContext().getCacheDir().getAbsolutePath();
        webView.getSettings().setAppCachePath(path);
        webView.getSettings().setDatabasePath(path);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setAppCacheEnabled(true);
        //解决加载https中包含http资源不显示 及解决混合加载的问题
        if (Build.VERSION.SDK_INT >= 21) {
            webView.getSettings().setMixedContentMode(WebSettings.LOAD_NORMAL);
        }
        //滚动条覆盖在内容之上
        webView.setVerticalScrollbarOverlay(true);

        WebSettings webSettings = webView.getSettings();
        //启用宽视口
        webSettings.setUseWideViewPort(true);
        // 缩放至屏幕的大小
        webSettings.setLoadWithOverviewMode(true);
        // 启用内置缩放控件
        webSettings.setBuiltInZoomControls(true);
        // 可任意比例缩放
        webSettings.setSupportZoom(true);
        // Returning true after loadUrl keeps every followed link inside this WebView rather than
        // handing it to another app.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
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
        // The button only acts while the shared bundle exists. It hides itself, opens the stock
        // screen with the same list and index, then clears the bundle so the next onResume no
        // longer loads a trade page.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MyApplication.getInstance().getTradeIntentBundle() != null){
                    backButton.setVisibility(View.GONE);

                    Bundle bundle = MyApplication.getInstance().getTradeIntentBundle();
                    List<SearchStock> mStockList = (List<SearchStock>) bundle.getSerializable(IntentKeys.INTENT_STOCK_LIST);
                    // getInt with no default gives 0 when the key is absent.
                    int selectPosition = bundle.getInt(IntentKeys.INTENT_STOCK_INDEX);
                    StockHKActivity.Companion.start(getActivity(),mStockList,selectPosition);
                    MyApplication.getInstance().setTradeIntentBundle(null);

                }
            }
        });
        // The first page is always the holding page, because buildUrl adds an empty suffix.
        webView.loadUrl(buildUrl());
    }

    /**
     * Callers outside the fragment can refresh the page; this needs webView to be set by init
     * first.
     */
    public void reloadPage() {
        webView.reload();
    }


    @Override
    public void onResume() {
        super.onResume();
        // onResume does not clear the bundle, so every resume reloads the buy or sell page until
        // the back button clears it.
        Bundle bundle = MyApplication.getInstance().getTradeIntentBundle();
        if (bundle != null){
            List<SearchStock> mStockList = (List<SearchStock>) bundle.getSerializable(IntentKeys.INTENT_STOCK_LIST);
            // The list must be present and contain curPosition, or get throws. The index defaults
            // to 0, and true for the boolean picks the buy page.
            int curPosition = bundle.getInt(IntentKeys.INTENT_STOCK_INDEX,0);
            boolean isBuy = bundle.getBoolean(IntentKeys.INTENT_IS_BOOLEAN);
            String code = mStockList.get(curPosition).getStock_code();
            Logger.logError("trade: " + getTradeUrl(isBuy,code));
            webView.loadUrl(getTradeUrl(isBuy,code));
        }
    }

    private String buildUrl() {
        return holdingUrl + getUrlSuffix();
    }

    private String getTradeUrl(boolean isBuy,String code) {
        // buyUrl and sellUrl end in "stockCode=", so the code is appended directly as that
        // parameter's value.
        return isBuy ? buyUrl + code : sellUrl + code;
    }

    private String getUrlSuffix() {
        return "";
    }

    @Override
    public int setContentView() {
        // This is the same layout resource TradeZhongTaiFragment uses, so both fragments look up
        // the same view ids.
        return R.layout.fragment_dw_trade;
    }
}
