/*
 * Shows a broker's H5 trading site in a WebView whose address is fetched at runtime. init sets up
 * the view and asks HSLStockPresenter for the trade address. On the callback it derives the buy
 * and sell routes from that address and loads the landing page on the UI thread. Every load
 * carries a query string of fixed channel values plus app and device details from DeviceUtil. On
 * resume, a pending trade bundle held by MyApplication selects the buy or sell route with the
 * stock code and a market flag. The back button clears that bundle after opening the stock detail
 * screen.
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

import com.telberix.stock.MyApplication;
import com.telberix.stock.R;
import com.telberix.stock.module.base.view.fragment.BaseFragment;
import com.telberix.stock.module.quotation.presenter.HSLStockPresenter;
import com.telberix.stock.module.search.SearchStockActivity;
import com.telberix.table.stock.SearchStock;
import com.teltarex.security.module.trade.view.tread.basic.StockHKActivity;
import com.module.common.IntentKeys;
import com.torvalio.lib.util.Logger;
import com.tools.util.DeviceUtil;

import java.util.List;

public class TradeGuoYuanFragment extends BaseFragment {

    /**
     * Views are found by id in init; the listeners and callbacks set there read these fields.
     */
    WebView webView;

    LinearLayout webContainer;

    ProgressBar progressBar;

    ImageView backButton;
    ImageView refreshButton;
    ImageView searchButton;

    private String baseUrl = "http://broker-two.example:9088/";
    private String buyUrl = "http://broker-two.example:9088/#/Trade/TradeBuy";
    private String sellUrl = "http://broker-two.example:9088/#/Trade/TradeSell";

    @Override
    public int setContentView() {
        // Layout resource returned to BaseFragment; it must contain every id that init looks up.
        return R.layout.fragment_dw_trade;
    }

    @Override
    public void init(View view) {
        webView = (WebView) view.findViewById(R.id.webView);
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        webContainer = (LinearLayout) view.findViewById(R.id.linear_web);
        backButton = (ImageView) view.findViewById(R.id.btn_houtui);
        refreshButton = (ImageView) view.findViewById(R.id.image_refresh);
        searchButton = (ImageView) view.findViewById(R.id.image_search);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // 100 means the page has finished loading. Any lower value shows the bar at that
                // progress.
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
        // the page is loaded once the trade address arrives
        new HSLStockPresenter(getActivity()).loadTradeUrl(new HSLStockPresenter.TradeUrlCallback() {
            @Override
            public void onTradeUrl(String url) {
                // The fields are updated before the load is posted, so later buildTradeUrl calls
                // use the fetched address. A resume that runs before this callback still uses the
                // starting addresses.
                baseUrl = url;
                buyUrl = baseUrl + "Trade/TradeBuy";
                sellUrl = baseUrl + "Trade/TradeSell";
                Logger.logError("getLinkUrl====" + buildFullUrl());
                // runOnUiThread runs the load on the main thread, whichever thread delivers the
                // callback.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        webView.loadUrl(buildFullUrl());
                    }
                });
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
                // This acts only while a trade bundle is pending. It hides the button, opens the
                // stock detail screen at the stored index and clears the bundle. Clearing it stops
                // onResume from forcing the trade page again.
                if (MyApplication.getInstance().getTradeIntentBundle() != null) {
                    backButton.setVisibility(View.GONE);
                    Bundle bundle = MyApplication.getInstance().getTradeIntentBundle();
                    List<SearchStock> stocks = (List<SearchStock>) bundle.getSerializable(IntentKeys.INTENT_STOCK_LIST);
                    int position = (int) bundle.getInt(IntentKeys.INTENT_STOCK_INDEX);
                    StockHKActivity.Companion.start(getActivity(), stocks, position);
                    MyApplication.getInstance().setTradeIntentBundle(null);
                }
            }
        });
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


    @Override
    public void onResume() {
        super.onResume();
        // The bundle is not cleared here, so each resume reloads the trade page until the back
        // button clears it. The list must hold an entry at position, or the get call throws.
        Bundle bundle = MyApplication.getInstance().getTradeIntentBundle();
        if (bundle != null) {
            List<SearchStock> stocks = (List<SearchStock>) bundle.getSerializable(IntentKeys.INTENT_STOCK_LIST);
            int position = (int) bundle.getInt(IntentKeys.INTENT_STOCK_INDEX, 0);
            // A missing direction flag reads as false, which selects the sell route.
            boolean isBuy = bundle.getBoolean(IntentKeys.INTENT_IS_BOOLEAN);
            // Only the exact string "SZ" maps to 0 and any other value maps to 1, e.g. "SH" gives
            // 1. A null finance_mic throws.
            int marketType = stocks.get(position).getFinance_mic().equals("SZ") ? 0 : 1;
            Logger.logError("getStock_name==" + stocks.get(position).getStock_name());
            Logger.logError("trade: " + buildTradeUrl(isBuy, stocks.get(position).getStock_code(), marketType));
            webView.loadUrl(buildTradeUrl(isBuy, stocks.get(position).getStock_code(), marketType));
        }
    }

    private String buildFullUrl() {
        // This lands on baseUrl followed by the device query string, which begins with "?".
        return baseUrl + buildQueryParams();
    }

    /**
     * Example: buying code 600000 with marketType 1 gives buyUrl + "?channel=91&…&mac=…" +
     * "&history=TradeBuy&flag=2&SECU_CODE=600000&MARKET=1". The extra fields start with "&"
     * because the query string already opened with "?".
     */
    private String buildTradeUrl(boolean isBuy, String stock_code, int marketType) {
        if (isBuy) {
            return buyUrl + buildQueryParams() + "&history=TradeBuy&flag=2&SECU_CODE=" + stock_code + "&MARKET=" + marketType;
        } else {
            return sellUrl + buildQueryParams() + "&history=TradeSell&flag=2&SECU_CODE=" + stock_code + "&MARKET=" + marketType;
        }
    }

    private String buildQueryParams() {
        // The string is rebuilt from DeviceUtil on every call and nothing is cached. userId and
        // deviceId both carry getDeviceId, and phone carries getImsi.
        String appver = "&appver=" + DeviceUtil.getAppVersionName(getActivity());
        String appName = "&appName=" + DeviceUtil.getAppName(getActivity());
        String userId = "&userId=" + DeviceUtil.getDeviceId(getActivity());
        String phone = "&phone=" + DeviceUtil.getImsi(getActivity());
        String osVer = "&osVer=" + DeviceUtil.getOsVersion();
        String deviceId = "&deviceId=" + DeviceUtil.getDeviceId(getActivity());
        String macAddress = "&mac=" + DeviceUtil.getMacAddress(getActivity());
        // The fixed channel, model and company_id values come first. Each device field then
        // follows in this order, each with its own leading "&".
        String queryParams = "?channel=91&model=h5&company_id=12600" + appver + appName + userId + phone + osVer + deviceId + macAddress;
        return queryParams;
    }


}
