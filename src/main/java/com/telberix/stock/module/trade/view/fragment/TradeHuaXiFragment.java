/*
 * Shows a brokerage trading web page inside a WebView. init finds the views and takes the site
 * base from the first Security config entry whose title matches the trade_huaxi string. From that
 * base it derives the account, buy and sell URLs, configures the WebView and opens the account
 * page. onResume reads a bundle held on MyApplication and, when one is present, loads a buy or
 * sell page for the chosen stock. The back button uses the same bundle to open StockHKActivity and
 * then clears it, so until then each resume loads the trade page again.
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

public class TradeHuaXiFragment extends BaseFragment {

    WebView webView;
    ProgressBar progressBar;
    LinearLayout webContainer;
    ImageView backButton;
    ImageView refreshButton;
    ImageView searchButton;

    /**
     * These values are starting values only. Whenever the Security config exists, init replaces
     * all three with strings built from url, so they stay in effect only when that config is null.
     */
    private String accountUrl = "https://trade.hx168.com.cn/v2/m/trade/index.html#!/account/index.html&skin=red";
    private String buyUrl = "https://trade.hx168.com.cn/v2/m/trade/index.html#!/stock/stockBuy.html?source=xxx";
    private String sellUrl = "https://trade.hx168.com.cn/v2/m/trade/index.html#!/stock/stockSell.html?source=xxx&code=000001";
    /**
     * This is the base of the trade site. init replaces it with the matching entry's deal URL and
     * leaves it unchanged when no entry's title matches.
     */
    private String url = "https://trade.hx168.com.cn/v2/m/trade/index.html";

    @Override
    public void init(View rootView) {
        webView = rootView.findViewById(R.id.webView);
        progressBar = rootView.findViewById(R.id.progressBar);
        webContainer = rootView.findViewById(R.id.linear_web);
        backButton = rootView.findViewById(R.id.btn_houtui);
        refreshButton = rootView.findViewById(R.id.image_refresh);
        searchButton = rootView.findViewById(R.id.image_search);

        Security security = AppConfig.getInstance().getSecurity();
        // Without config the method stops here, before any WebView setting or click listener is
        // applied, so the page stays blank and the buttons do nothing.
        if (security == null) {
            return;
        }
        ChangeFieldsUtil changeFieldsUtil = new ChangeFieldsUtil(security.getFields());
        // The first entry whose title equals the localized trade_huaxi string wins, and any later
        // match is ignored.
        for (JsonArray item : security.getList()) {
            if (StringUtils.equals(changeFieldsUtil.getTitle(item), getString(R.string.trade_huaxi))) {
                url = changeFieldsUtil.getDealUrl(item);
                break;
            }
        }

        // Pages are hash-routed fragments appended to the base. The buy and sell strings end in
        // 'code=' so buildTradeUrl can complete them by appending the stock code alone.
        accountUrl = url + "#!/account/index.html?source=hsl&skin=red&hide=footbar";
        buyUrl = url + "#!/stock/stockBuy.html?source=hsl&skin=red&hide=footbar&code=";
        sellUrl = url + "#!/stock/stockSell.html?source=hsl&skin=red&hide=footbar&code=";

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Progress runs from 0 to 100. The bar hides only at exactly 100; every lower
                // value shows it and moves it to that level.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }

        });

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);

        // The app cache directory serves as both the app-cache path and the web database path.
        String appCachePath = getActivity().getApplicationContext().getCacheDir().getAbsolutePath();
        webView.getSettings().setAppCachePath(appCachePath);
        webView.getSettings().setDatabasePath(appCachePath);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setAppCacheEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // With this mode an HTTPS page will not load HTTP subresources. The version check is
            // needed because the setter exists only from Lollipop on.
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        webView.setVerticalScrollbarOverlay(true);

        final WebSettings webSettings = webView.getSettings();
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setBuiltInZoomControls(true);//设置出现缩放工具
        webSettings.setSupportZoom(true);//support zoom
        webView.loadUrl(getAccountUrl());
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //覆写shouldOverrideUrlLoading实现内部显示网页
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
            public void onClick(View v) {
                webView.reload();
            }
        });
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This acts only while a pending trade bundle exists. It hides the button, opens
                // StockHKActivity at the bundle's stock list and index, and then clears the bundle
                // so later resumes stop reloading the trade page.
                if (MyApplication.getInstance().getTradeIntentBundle() != null) {
                    backButton.setVisibility(View.GONE);
                    Bundle mIntentBundle = MyApplication.getInstance().getTradeIntentBundle();

                    List<SearchStock> searchStocks = (List<SearchStock>) mIntentBundle.getSerializable(IntentKeys.INTENT_STOCK_LIST);
                    // A missing index reads as 0, the same default onResume passes explicitly.
                    int index = mIntentBundle.getInt(IntentKeys.INTENT_STOCK_INDEX);

                    StockHKActivity.Companion.start(getActivity(), searchStocks, index);
                    MyApplication.getInstance().setTradeIntentBundle(null);
                }
            }
        });
    }

    private String getAccountUrl() {
        return accountUrl;
    }

    /**
     * The code is concatenated directly after 'code='. For example, isBuy false with '000001'
     * yields sellUrl ending in '&code=000001'.
     */
    private String buildTradeUrl(boolean isBuy, String stockCode) {
        if (isBuy) {
            return buyUrl + stockCode;
        }
        return sellUrl + stockCode;
    }

    public void reloadPage() {
        webView.reload();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The shared bundle is read here but not cleared; only the back button clears it.
        Bundle mIntentBundle = MyApplication.getInstance().getTradeIntentBundle();
        if (mIntentBundle != null) {
            List<SearchStock> searchStocks = (List<SearchStock>) mIntentBundle.getSerializable(IntentKeys.INTENT_STOCK_LIST);
            int index = mIntentBundle.getInt(IntentKeys.INTENT_STOCK_INDEX, 0);
            boolean isBuy = mIntentBundle.getBoolean(IntentKeys.INTENT_IS_BOOLEAN);;

            // This expects a non-null list and an index inside it; otherwise get throws before
            // anything loads.
            String stockCode = searchStocks.get(index).getStock_code();
            Logger.logError("trade: "+buildTradeUrl(isBuy, stockCode));
            webView.loadUrl(buildTradeUrl(isBuy, stockCode));

        }

    }

    /**
     * This returns the layout whose views init looks up by id. The other trade fragments return
     * the same layout.
     */
    @Override
    public int setContentView() {
        return R.layout.fragment_dw_trade;
    }


}
