/*
 * Shows a web trading login page in a WebView at a fixed base address, with no configuration
 * lookup and no device query string. init binds the views, sets the three page addresses from the
 * base, configures the WebView, loads the home page and wires the search, refresh and back
 * buttons. Only the back button consumes the application-wide trade bundle; onResume leaves the
 * bundle alone.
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
import com.telberix.stock.module.search.SearchStockActivity;
import com.telberix.table.stock.SearchStock;
import com.teltarex.security.module.trade.view.tread.basic.StockHKActivity;
import com.module.common.IntentKeys;
import com.tools.util.DeviceUtil;

import java.util.List;

public class TradeDeBangFragment extends BaseFragment {

    WebView webView;
    ProgressBar progressBar;

    LinearLayout webContainer;

    ImageView backButton;
    ImageView refreshButton;
    ImageView searchButton;

    private String indexUrl = "https://mbinvest.tebon.com.cn/?channels=HSL&hqshow=hq&zxshow=zx#!/deal/login?logintype=1";

    private String buyUrl = "https://mbinvest.tebon.com.cn/?channels=HSL&hqshow=hq&zxshow=zx#!/deal/login?logintype=1";
    private String sellUrl = "https://mbinvest.tebon.com.cn/?channels=HSL&hqshow=hq&zxshow=zx#!/deal/login?logintype=1";

    /**
     * init appends the same login route to this base for all three page fields. As a result, buy
     * and sell resolve to the login page too, and the values equal the field defaults.
     */
    private String url = "https://mbinvest.tebon.com.cn/";
    @Override
    public void init(View view) {
        webView = (WebView)view.findViewById(R.id.webView);
        progressBar = (ProgressBar)view.findViewById(R.id.progressBar);
        webContainer = (LinearLayout) view.findViewById(R.id.linear_web);

        backButton = (ImageView)view.findViewById(R.id.btn_houtui);
        refreshButton = (ImageView)view.findViewById(R.id.image_refresh);
        searchButton = (ImageView)view.findViewById(R.id.image_search);

        indexUrl = url + "?channels=HSL&hqshow=hq&zxshow=zx#!/deal/login?logintype=1";
        buyUrl = url + "?channels=HSL&hqshow=hq&zxshow=zx#!/deal/login?logintype=1";
        sellUrl = url + "?channels=HSL&hqshow=hq&zxshow=zx#!/deal/login?logintype=1";

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar is visible with the current value below 100 and hidden at 100, so every
                // reload shows it again.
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
            // Compatibility mode lets some insecure subresources load on secure pages instead of
            // blocking all of them.
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        webView.setVerticalScrollbarOverlay(true);

        WebSettings webSettings = webView.getSettings();
        // 自适应屏幕大小
        webSettings.setUseWideViewPort(true);
        // 缩放至屏幕的大小
        webSettings.setLoadWithOverviewMode(true);
        // 缩放
        webSettings.setBuiltInZoomControls(true);
        webSettings.setSupportZoom(true);

        // The home page is indexUrl followed by whatever buildCommonParams returns.
        webView.loadUrl(buildHomeUrl());

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the link here and returning true keeps navigation inside this WebView.
                view.loadUrl(url);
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

        // Back acts only while a trade bundle is pending. It hides itself, opens StockHKActivity
        // at the stored list and index, then clears the bundle.
        backButton.setOnClickListener(new android.view.View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // 返回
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

    private String buildHomeUrl() {
        return indexUrl + buildCommonParams();
    }

    /**
     * The code is appended after "#!/deal/login?logintype=1", so it lands in the URL fragment.
     * Example: code "600000" makes the result end in "logintype=1&stkcode=600000".
     */
    private String buildStockUrl(final boolean isBuy, final String code) {
        if (isBuy) {
            return buyUrl + buildCommonParams() + "&stkcode=" + code;
        } else {
            return sellUrl + buildCommonParams() + "&stkcode=" + code;
        }
    }

    /**
     * webView is assigned in init, so this must not run before init.
     */
    public void reloadPage() {
        webView.reload();
    }

    /**
     * Only the base behaviour runs. A pending trade bundle is not turned into a page here and
     * stays until the back button consumes it.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    private String buildCommonParams() {
        // The parameters are built but not used; the URLs get none appended.
        StringBuilder sb = new StringBuilder();
        sb.append("?source=hsl");
        // Each call still reads the device id, the model and the MAC address before returning.
        sb.append("&ypxlh=" + DeviceUtil.getDeviceId(getActivity()));
        sb.append("&hardIdentifier=" + DeviceUtil.getModel().replace(" ", ""));
        sb.append("&mac=" + DeviceUtil.getMacAddress(getActivity()));
        return "";
    }

    /**
     * Same layout resource as the other trade fragments, so the same view ids are found in init.
     */
    @Override
    public int setContentView() {
        return R.layout.fragment_dw_trade;
    }
}
