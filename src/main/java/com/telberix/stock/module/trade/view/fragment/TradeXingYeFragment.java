/*
 * Shows a brokerage trading site inside a WebView, taking its deal address from the Security
 * configuration entry titled by the trade_xingye string and adding query strings for the home, buy
 * and sell pages. Every address this class builds carries a uid parameter: a URL-encoded JSON
 * object of device details produced by getUidParam. init binds the views, resolves the addresses,
 * configures and loads the WebView, then installs a client that tags in-page navigations and wires
 * the search, refresh and back buttons. onResume opens the buy or sell page while a trade bundle
 * is pending in MyApplication. The back button hands that bundle's stocks to StockHKActivity and
 * clears it.
 */
package com.telberix.stock.module.trade.view.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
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

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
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

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class TradeXingYeFragment extends BaseFragment {

    WebView webView;
    LinearLayout webLayout;
    ProgressBar progressBar;
    ImageView backButton;
    ImageView refreshButton;
    ImageView searchButton;

    /**
     * Defaults used only if init returns before overwriting them. Each already contains a query or
     * fragment part, which is why later parameters are joined with an ampersand.
     */
    private String loginUrl = "https://trade.hx168.com.cn/v2/m/trade/index.html#!/account/index.html&skin=red";
    private String buyUrl = "https://trade.hx168.com.cn/v2/m/trade/index.html#!/stock/stockBuy.html?source=xxx";
    private String sellUrl = "https://trade.hx168.com.cn/v2/m/trade/index.html#!/stock/stockSell.html?source=xxx&code=000001";
    /**
     * Fallback base address, replaced by the configured deal address when a matching entry is
     * found.
     */
    private String url = "http://203.0.113.10:9008/deal/index.html";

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
        // Takes the deal address of the first row whose title equals the trade_xingye string; with
        // no match, url keeps its default.
        for (JsonArray jsonArray : security.getList()) {
            String title = util.getTitle(jsonArray);
            if (StringUtils.equals(title, getString(R.string.trade_xingye))) {
                url = util.getDealUrl(jsonArray);
                break;
            }
        }

        // Each address is the base plus a query string ending in noRtnQuote=true, the marker the
        // navigation handler checks for. Example: a base of index.html gives
        // index.html?src=exrate&showPage=tradePage&type=buy&noRtnQuote=true for buying.
        loginUrl = url + "?src=exrate&showPage=tradeHomePage&noRtnQuote=true";
        buyUrl = url + "?src=exrate&showPage=tradePage&type=buy&noRtnQuote=true";
        sellUrl = url + "?src=exrate&showPage=tradePage&type=sell&noRtnQuote=true";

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
        // JavaScript and DOM storage are turned on, and the app cache and web database both point
        // at the application's cache directory.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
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

        // The login page is requested before the WebViewClient below is installed. buildLoginUrl
        // reads the device details at this moment.
        webView.loadUrl(buildLoginUrl());

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // A navigation whose address lacks noRtnQuote has ?src=exrate&noRtnQuote=true
                // appended, so a.html becomes a.html?src=exrate&noRtnQuote=true. An address
                // already holding the marker loads unchanged. Returning true keeps the load in
                // this WebView.
                Logger.logError("shouldOverrideUrlLoading : " + url);
                // 页面内跳转也带上不返回行情的参数
                if (!url.contains("noRtnQuote")) {
                    url = url + "?src=exrate&noRtnQuote=true";
                }

                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Page start and finish are only logged; visible loading state comes from the
                // chrome client's progress bar.
                Logger.logError("onPageFinished : " + url);
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                Logger.logError("onPageStarted : " + url);
                super.onPageStarted(view, url, favicon);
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
    }

    private String buildLoginUrl() {
        StringBuffer buffer = new StringBuffer();
        // Joins loginUrl, a uid key and the encoded device JSON, gathering the device details
        // afresh on every call.
        return buffer.append(loginUrl).append("&uid=").append(getUidParam()).toString();
    }

    private String buildTradeUrl(boolean isBuy, String code) {
        // Picks buyUrl when isBuy is true, otherwise sellUrl, and appends the uid parameter to it.
        if (isBuy) {
            return buyUrl + "&uid=" + getUidParam();
        }

        return sellUrl + "&uid=" + getUidParam();
    }

    // 设备信息组成的JSON，URL编码后作为uid参数
    private String getUidParam() {
        // If a put throws, the exception is printed and the remaining keys are skipped, so the
        // object may hold only the earlier entries. Example: an object holding just src encodes to
        // %7B%22src%22%3A%22exrate%22%7D.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("src","exrate");
            jsonObject.put("CPU", DeviceUtil.getCpuModel());
            jsonObject.put("IMEI",DeviceUtil.getIMEI(getActivity()));
            jsonObject.put("MAC",DeviceUtil.getMac());
        }catch (JSONException ex){
            ThrowableExtension.printStackTrace(ex);
        }
        try{
            // If encoding throws, the exception is printed and the method falls through to return
            // an empty string, leaving the uid key with no value.
            String result = URLEncoder.encode(jsonObject.toString(),"UTF-8");
            return result;
        }catch (UnsupportedEncodingException ex){
            ThrowableExtension.printStackTrace(ex);
        }

        return "";
    }

    public void reloadPage() {
        // Builds the login address again instead of reloading the current page, so it returns to
        // the trading home page with freshly gathered device details.
        webView.loadUrl(buildLoginUrl());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reads the shared trade bundle without clearing it, so every resume reopens the trade
        // page while the bundle is pending. Only the chosen stock's code is read, and the index
        // defaults to 0.
        Bundle bundle = MyApplication.getInstance().getTradeIntentBundle();
        if (bundle != null) {
            List<SearchStock> stockList =
                    (List<SearchStock>)bundle.getSerializable(IntentKeys.INTENT_STOCK_LIST);
            int currentIndex = bundle.getInt(IntentKeys.INTENT_STOCK_INDEX, 0);
            boolean isBuy = bundle.getBoolean(IntentKeys.INTENT_IS_BOOLEAN);
            String code = stockList.get(currentIndex).getStock_code();
            Logger.logError("trade: " + buildTradeUrl(isBuy, code));
            webView.loadUrl(buildTradeUrl(isBuy, code));
        }
    }
}
