/*
 * Shows a broker's web trading page inside a WebView. The page's entry URLs come from the app's
 * configured security list, and the fragment also reacts to a trade request stored in the
 * application-wide trade bundle. init binds the views and finds the deal URL whose title matches
 * the trade_dongbei string. It then builds the default, buy and sell URLs with the device id as
 * partyNo, sets up the WebView and loads the default page. onResume loads a buy or sell URL for
 * the chosen stock while that bundle is set, and the back button uses the same bundle to open the
 * stock screen and then clears it.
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

/**
 * Each view field stays null until init binds it from R.layout.fragment_dw_trade.
 */
public class TradeDongBeiFragment extends BaseFragment {

    LinearLayout webContainer;

    ProgressBar progressBar;

    WebView webView;

    ImageView backButton;

    ImageView refreshButton;

    ImageView searchButton;

    //东北证券
    private String defaultUrl = "http://mobi.nesc.cn/m/trade/index.html?" + "channel=thinkive&userType=0&partyNo=thinkive000001&entrustType=buy&stockCode=000002&showHq=0";

    /**
     * buyUrl and sellUrl keep these fixed values only when init returns early for a null security;
     * otherwise init replaces them with prefixes ending in "&" so that buildTradeUrl can append
     * parameters directly.
     */
    private String buyUrl = "http://mobi.nesc.cn/m/trade/index.html?" + "channel=thinkive&userType=0&partyNo=thinkive000001&entrustType=buy&stockCode=000002&showHq=0";

    private String sellUrl = "http://mobi.nesc.cn/m/trade/index.html?" + "channel=thinkive&userType=0&partyNo=thinkive000001&entrustType=sell&stockCode=000002&showHq=0";

    /**
     * init overwrites this with the deal URL of the first matching entry, and it keeps this value
     * when no title matches.
     */
    private String url = "http://mobi.nesc.cn/m/trade/index.html?";




    @Override
    public int setContentView() {
        return R.layout.fragment_dw_trade;
    }

    @Override
    public void init(View view) {
        webView = view.findViewById(R.id.webView);
        progressBar = view.findViewById(R.id.progressBar);
        webContainer = view.findViewById(R.id.linear_web);
        backButton = view.findViewById(R.id.btn_houtui);
        refreshButton = view.findViewById(R.id.image_refresh);
        searchButton = view.findViewById(R.id.image_search);
        Security security = AppConfig.getInstance().getSecurity();
        // Without a configured security, init stops here, so the WebView gets no client, settings
        // or URL and the buttons get no listeners.
        if (security == null) {
            return;
        }

        // ChangeFieldsUtil reads the title and deal URL from each JsonArray row, using the field
        // layout from security.getFields().
        ChangeFieldsUtil fields = new ChangeFieldsUtil(security.getFields());
        //获取Url地址
        List<JsonArray> list = security.getList();
        // The rows are scanned in order and the loop stops at the first title equal to the
        // trade_dongbei string, so later rows with the same title are ignored.
        for (int i = 0; i < list.size(); i++) {
            JsonArray asJsonArray = list.get(i);
            if (StringUtils.equals(fields.getTitle(asJsonArray), getString(R.string.trade_dongbei))) {
                url = fields.getDealUrl(asJsonArray);
                break;
            }
        }
        defaultUrl = url + "?channel=HSLAPP&userType=0&partyNo=" + DeviceUtil.getDeviceId(getContext()) + "&showHq=0";
        buyUrl = url + "?channel=HSLAPP&userType=0&partyNo=" + DeviceUtil.getDeviceId(getContext()) + "&entrustType=buy&";
        sellUrl = url + "?channel=HSLAPP&userType=0&partyNo=" + DeviceUtil.getDeviceId(getContext()) + "&entrustType=sell&";

        //加载进度条
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar is hidden only at exactly 100; any other value shows it and sets its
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

        //设置WebView
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // The web cache and the database storage both use the application's cache directory.
        String appCachePath = getActivity().getApplicationContext().getCacheDir().getAbsolutePath();
        webView.getSettings().setAppCachePath(appCachePath);
        webView.getSettings().setDatabasePath(appCachePath);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setAppCacheEnabled(true);
        // setMixedContentMode exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        webView.setVerticalScrollbarOverlay(true);

        WebSettings webSettings = webView.getSettings();

        //设置自适应屏幕，两者合用
        webSettings.setUseWideViewPort(true); //将图片调整到适合webview的大小
        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        webSettings.setBuiltInZoomControls(true);
        webSettings.setSupportZoom(true);

        //加载网址
        webView.loadUrl(getDefaultUrl());
        //在当前WebView中打开链接
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });

        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
                // The button acts only while a trade bundle is pending. It hides itself, opens
                // StockHKActivity at the stored list position, and clears the bundle so that
                // onResume stops reloading the trade page for it.
                if (MyApplication.getInstance().getTradeIntentBundle() != null) {
                    backButton.setVisibility(View.GONE);
                    Bundle bundle = MyApplication.getInstance().getTradeIntentBundle();
                    List<SearchStock> stockList = (List<SearchStock>) bundle.getSerializable(IntentKeys.INTENT_STOCK_LIST);
                    int position = bundle.getInt(IntentKeys.INTENT_STOCK_INDEX);
                    StockHKActivity.Companion.start(getActivity(), stockList, position);
                    MyApplication.getInstance().setTradeIntentBundle(null);
                }
            }
        });
    }

    private String getDefaultUrl() {
        return defaultUrl;
    }

    /**
     * For example, buildTradeUrl(false, "600000") returns sellUrl + "stockCode=600000&showHq=0";
     * both branches append the same suffix and differ only in the prefix.
     */
    private String buildTradeUrl(boolean isBuy, String stockCode) {
        StringBuilder stringBuilder = new StringBuilder();
        if (isBuy) {
            stringBuilder.append("stockCode=");
            stringBuilder.append(stockCode);
            stringBuilder.append("&showHq=0");
            return buyUrl + stringBuilder.toString();
        } else {
            stringBuilder.append("stockCode=");
            stringBuilder.append(stockCode);
            stringBuilder.append("&showHq=0");
            return sellUrl + stringBuilder.toString();
        }

    }

    //刷新页面
    public void reloadPage() {
        webView.reload();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The bundle is not cleared here, so every resume reloads the trade page until the back
        // button sets it to null.
        Bundle bundle = MyApplication.getInstance().getTradeIntentBundle();
        if (bundle != null) {
            List<SearchStock> stockList = (List<SearchStock>) bundle.getSerializable(IntentKeys.INTENT_STOCK_LIST);
            // A missing index defaults to 0 and a missing flag to false, so an incomplete bundle
            // opens a sell order for the first stock in the list.
            int position = bundle.getInt(IntentKeys.INTENT_STOCK_INDEX, 0);
            boolean isBuy = bundle.getBoolean(IntentKeys.INTENT_IS_BOOLEAN);
            SearchStock searchStock = stockList.get(position);
            String stockCode = searchStock.getStock_code();
            Logger.logError("tradeUrl: " + buildTradeUrl(isBuy, stockCode));
            webView.loadUrl(buildTradeUrl(isBuy, stockCode));
        }
    }
}
