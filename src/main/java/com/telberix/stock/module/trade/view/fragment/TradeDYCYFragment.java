/*
 * Shows a web trading site in a WebView whose three page addresses derive from one base URL, taken
 * from the security configuration when it has a matching entry. The query string combines the
 * result of a network IP lookup with local device details. init starts that lookup first, then
 * resolves the base, rebuilds indexUrl, buyUrl and sellUrl, configures the WebView and wires the
 * buttons. The lookup runs on an IO thread and reaches handleLink on the main thread, which stores
 * queryParams and loads the index page or an order page. onResume reuses queryParams once set, or
 * otherwise starts a new lookup carrying the stock code.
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
import com.tools.util.AppUpdateUtils;
import com.tools.util.DeviceUtil;
import com.tools.util.field.ChangeFieldsUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class TradeDYCYFragment extends BaseFragment {

    WebView webView;
    ProgressBar progressBar;

    LinearLayout webContainer;

    ImageView backButton;
    ImageView refreshButton;
    ImageView searchButton;

    private String indexUrl = "https://h5trade.fcsc.com/m/stock/index.html";
    private String buyUrl = "https://h5trade.fcsc.com/m/stock/entrust_buy.html";
    private String sellUrl = "https://h5trade.fcsc.com/m/stock/entrust_sell.html";

    /**
     * Base for the three page fields, which init rebuilds by plain concatenation, so it needs a
     * trailing slash.
     */
    private String url = "https://h5trade.fcsc.com/m/stock/";

    /**
     * Stays null until the first lookup completes; onResume checks it to decide whether another
     * lookup is needed.
     */
    String queryParams;

    @Override
    public void init(View view) {
        webView = (WebView) view.findViewById(R.id.webView);
        progressBar = (ProgressBar)view.findViewById(R.id.progressBar);
        webContainer = (LinearLayout) view.findViewById(R.id.linear_web);

        backButton = (ImageView)view.findViewById(R.id.btn_houtui);
        refreshButton = (ImageView)view.findViewById(R.id.image_refresh);
        searchButton = (ImageView)view.findViewById(R.id.image_search);

        // observeOn delivers the result through the main thread after init returns, so handleLink
        // sees the rebuilt indexUrl and the configured WebView. With an empty code it loads the
        // index page. If init stops early for lack of configuration, the index page still loads,
        // using the default addresses and the WebView's default settings.
        loadStockPage(false, "");

        final Security security = AppConfig.getInstance().getSecurity();
        if (security == null) return;
        ChangeFieldsUtil changeFieldsUtil = new ChangeFieldsUtil(security.getFields());
        // The first entry titled with the trade_dycy string supplies the base; with no match the
        // default base stays.
        for (JsonArray item : security.getList()) {
            final String typeString = changeFieldsUtil.getTitle(item);
            if (StringUtils.equals(typeString, getString(R.string.trade_dycy))) {
                url = changeFieldsUtil.getDealUrl(item);
                break;
            }
        }
        // Example: a base "B/" gives "B/index.html", "B/entrust_buy.html" and
        // "B/entrust_sell.html".
        indexUrl = url + "index.html";
        buyUrl = url + "entrust_buy.html";
        sellUrl = url + "entrust_sell.html";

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
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        WebSettings webSettings = webView.getSettings();
        // 自适应屏幕大小
        webSettings.setUseWideViewPort(true);
        // 缩放至屏幕的大小
        webSettings.setLoadWithOverviewMode(true);
        // Zoom controls are off here, unlike in the other trade fragments.
        webSettings.setBuiltInZoomControls(false);

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                // The log shows the current index address, not the URL being followed.
                Logger.e("第一创业 : " + indexUrl);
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

        // Back acts only while a trade bundle is pending. It hides itself, reopens StockHKActivity
        // at the stored position, then clears the bundle so later resumes stop loading order
        // pages.
        backButton.setOnClickListener(new android.view.View.OnClickListener() {

            @Override
            public void onClick(View v) {
                //返回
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
     * queryParams already begins with "?", so the code follows with "&". Example: buyUrl
     * "B/entrust_buy.html", queryParams "?channel=SHLM…" and code "600000" give
     * "B/entrust_buy.html?channel=SHLM…&stkcode=600000". If queryParams is still null, the text
     * "null" is embedded.
     */
    private String buildStockUrl(final boolean isBuy, final String code) {
        if (isBuy) {
            return buyUrl + queryParams + "&stkcode=" + code;
        } else {
            return sellUrl + queryParams + "&stkcode=" + code;
        }
    }

    public void reloadPage() {
        webView.reload();
    }

    @Override
    public void onResume() {
        super.onResume();
        // While a bundle is pending, each resume opens the buy or sell page for the stock at the
        // stored index (default 0). If no query string exists yet, a new lookup is started and
        // handleLink loads the page when it finishes. The bundle is not cleared here.
        Bundle bundle = MyApplication.getInstance().getTradeIntentBundle();
        if (bundle != null) {
            List<SearchStock> stockList  = (List<SearchStock>) bundle.getSerializable(IntentKeys.INTENT_STOCK_LIST);
            int stockInt = bundle.getInt(IntentKeys.INTENT_STOCK_INDEX, 0);
            boolean isBuy = bundle.getBoolean(IntentKeys.INTENT_IS_BOOLEAN);
            String stockCode = stockList.get(stockInt).getStock_code();
            if (queryParams != null) {
                Logger.e("trade: " + buildStockUrl(isBuy, stockCode));
                webView.loadUrl(buildStockUrl(isBuy, stockCode));
            } else {
                loadStockPage(isBuy, stockCode);
            }
        }
    }

    private void loadStockPage(final boolean isBuy, final String stockCode) {
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<String> emitter) throws Exception {
                // The network IP lookup runs on an IO scheduler thread, which keeps it off the
                // main thread.
                emitter.onNext(DeviceUtil.getNetworkIpInfo());
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
            }
            @Override
            public void onNext(@NonNull String s) {
                handleLink(s);
            }
            // Errors are dropped: if the lookup fails, queryParams stays null and this call loads
            // no page.
            @Override
            public void onError(@NonNull Throwable e) {
            }
            @Override
            public void onComplete() {
            }

            // Runs on the main thread. It stores the query string for later onResume calls, then
            // loads the order page when a code was passed and the index page otherwise. The log
            // always shows the index address.
            public void handleLink(@NonNull String link) {

                queryParams = buildQueryString(link);
                if (!stockCode.isEmpty()) {
                    webView.loadUrl(buildStockUrl(isBuy, stockCode));
                } else {
                    webView.loadUrl(indexUrl + queryParams);
                }
                Logger.d("LINK", indexUrl + queryParams);
            }
        });
    }

    private String buildQueryString(final String link) {
        StringBuilder sb = new StringBuilder();
        sb.append("?channel=SHLM");
        sb.append(link);
        sb.append("&LIP=");
        sb.append(DeviceUtil.getLocalIpv4Address());
        sb.append("&MAC=");
        sb.append(DeviceUtil.getMacAddress(getActivity()));
        if (DeviceUtil.getIMEI(getActivity()) != null && !DeviceUtil.getIMEI(getActivity()).equals("") && !DeviceUtil.getIMEI(getActivity()).equals("null")) {
            sb.append("&md=");
            sb.append(DeviceUtil.getIMEI(getActivity()));
        } else {
            sb.append("&md=NA");
        }
        if (DeviceUtil.getSimSerial(getActivity()) != null && !DeviceUtil.getSimSerial(getActivity()).equals("")) {
            sb.append("&iccid=");
            sb.append(DeviceUtil.getSimSerial(getActivity()));
        } else {
            sb.append("&iccid=NA");
        }
        sb.append("&OSV=Android");
        sb.append(Build.VERSION.RELEASE.trim());
        if (DeviceUtil.getImsi(getActivity()) != null && !DeviceUtil.getImsi(getActivity()).equals("")) {
            sb.append("&IMSI=");
            sb.append(DeviceUtil.getImsi(getActivity()));
            sb.append("@SHLM");
        } else {
            sb.append("&IMSI=");
            sb.append("NA");
            sb.append("@SHLM");
        }
        sb.append("&appversion=");
        sb.append(AppUpdateUtils.getAppVersionName(getActivity()));
        sb.append("&phonetype=");
        sb.append(DeviceUtil.getModel().replace(" ", ""));
        sb.append("&opversion=");
        sb.append(DeviceUtil.getOsVersion());
        sb.append("&color=");
        sb.append("red");
        // Every space is removed from the finished string, including spaces inside the lookup
        // result or the version values.
        return sb.toString().replace(" ", "");
    }

    @Override
    public int setContentView() {
        return R.layout.fragment_dw_trade;
    }
}
