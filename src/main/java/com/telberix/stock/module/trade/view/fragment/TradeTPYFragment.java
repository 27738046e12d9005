/*
 * Shows a brokerage trading web page inside a WebView. init finds the views and takes the site
 * base from the first Security config entry titled with the trade_tpy string. From that base it
 * derives account, buy and sell URLs, configures the WebView and opens the account page. onResume
 * reads the trade bundle held on MyApplication and, when present, loads the buy or sell page for
 * the chosen stock. The back button opens StockHKActivity from that bundle and clears it; until
 * then every resume reloads the trade page.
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

public class TradeTPYFragment extends BaseFragment {

    WebView webView;
    ProgressBar progressBar;
    LinearLayout webContainer;
    ImageView backButton;
    ImageView refreshButton;
    ImageView searchButton;

    /**
     * These are starting values only. Whenever the Security config exists, init rebuilds all three
     * from url, so they apply only when that config is null.
     */
    private String accountUrl = "https://mtrade.tpyzq.com/tpyzq/home.html";
    private String buyUrl = "https://mtradcce.tpyzq.com/tpyzq/deal3.html?type=1&stockcode=600320";
    private String sellUrl = "https://mtrade.tpyzq.com/tpyzq/deal3.html?type=2&stockcode=600320";
    /**
     * Page names are appended to this base directly, so a configured deal URL needs its trailing
     * '/'.
     */
    private String url = "https://mtrade.tpyzq.com/";

    @Override
    public void init(View rootView) {
        webView = rootView.findViewById(R.id.webView);
        progressBar = rootView.findViewById(R.id.progressBar);
        webContainer = rootView.findViewById(R.id.linear_web);
        backButton = rootView.findViewById(R.id.btn_houtui);
        refreshButton = rootView.findViewById(R.id.image_refresh);
        searchButton = rootView.findViewById(R.id.image_search);

        Security security = AppConfig.getInstance().getSecurity();
        // Without config the method returns before any WebView setting or listener is applied,
        // leaving a blank page and inert buttons.
        if (security == null) {
            return;
        }
        ChangeFieldsUtil changeFieldsUtil = new ChangeFieldsUtil(security.getFields());
        // The first entry whose title equals the localized trade_tpy string supplies the base, and
        // any later match is ignored.
        for (JsonArray item : security.getList()) {
            if (StringUtils.equals(changeFieldsUtil.getTitle(item), getString(R.string.trade_tpy))) {
                url = changeFieldsUtil.getDealUrl(item);
                break;
            }
        }

        accountUrl = url + "home.html?channel=huansl";
        // Buy and sell share one page and differ only in type=1 or type=2. Since a query already
        // exists, buildTradeUrl adds the stock with '&'.
        buyUrl = url + "deal3.html?type=1";
        sellUrl = url + "deal3.html?type=2";

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar hides only at exactly 100 percent; any lower value shows it at that
                // level.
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
            // An HTTPS page will not load HTTP subresources. The version check guards a setter
            // added in Lollipop.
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
                // This acts only while a trade bundle is pending. It hides the button, opens
                // StockHKActivity at the bundle's list and index, and clears the bundle so
                // onResume stops reloading the trade page.
                if (MyApplication.getInstance().getTradeIntentBundle() != null) {
                    backButton.setVisibility(View.GONE);
                    Bundle mIntentBundle = MyApplication.getInstance().getTradeIntentBundle();

                    List<SearchStock> searchStocks = (List<SearchStock>) mIntentBundle.getSerializable(IntentKeys.INTENT_STOCK_LIST);
                    // A missing index reads as 0, matching the default in onResume.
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
     * For example, isBuy false with code '000001' and the default base yields base +
     * 'deal3.html?type=2&stockcode=000001'.
     */
    private String buildTradeUrl(boolean isBuy, String stockCode) {
        if (isBuy) {
            return buyUrl + "&stockcode=" + stockCode;
        }
        return sellUrl + "&stockcode=" + stockCode;
    }

    public void reloadPage() {
        webView.reload();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The bundle is read but not cleared here, so the load repeats on every resume while it
        // remains.
        Bundle mIntentBundle = MyApplication.getInstance().getTradeIntentBundle();
        if (mIntentBundle != null) {
            List<SearchStock> searchStocks = (List<SearchStock>) mIntentBundle.getSerializable(IntentKeys.INTENT_STOCK_LIST);
            int index = mIntentBundle.getInt(IntentKeys.INTENT_STOCK_INDEX, 0);
            boolean isBuy = mIntentBundle.getBoolean(IntentKeys.INTENT_IS_BOOLEAN);;

            // This needs a non-null list and an in-range index; otherwise get throws.
            String stockCode = searchStocks.get(index).getStock_code();
            Logger.logError("trade: "+buildTradeUrl(isBuy, stockCode));
            webView.loadUrl(buildTradeUrl(isBuy, stockCode));
        }

    }

    @Override
    public int setContentView() {
        // This returns the layout whose views init finds by id, the same one the other trade
        // fragments use.
        return R.layout.fragment_dw_trade;
    }


}
