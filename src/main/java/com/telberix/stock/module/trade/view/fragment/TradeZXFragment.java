/*
 * Shows a brokerage's web trading login inside a WebView whose address comes from the Security
 * configuration entry titled by the trade_zx string. init resolves the address first and only then
 * binds and configures the views. Without a configuration, it returns before any view is bound or
 * any page is loaded. refreshIfVisible lets the host reload the page, but only while the web
 * container is showing.
 */
package com.telberix.stock.module.trade.view.fragment;

import android.os.Build;
import android.support.annotation.NonNull;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.telberix.stock.R;
import com.telberix.stock.config.AppConfig;
import com.telberix.stock.module.base.view.fragment.BaseFragment;
import com.telberix.stock.module.trade.model.Security;
import com.torvalio.lib.util.Logger;
import com.torvalio.lib.util.StringUtils;
import com.tools.util.field.ChangeFieldsUtil;

public class TradeZXFragment extends BaseFragment {

    WebView webView;
    LinearLayout webLayout;
    ProgressBar progressBar;
    TextView introText;

    /**
     * Fallback deal address. buildLoginUrl adds the login route as a fragment, giving
     * index.html#!/account/login.html with this default.
     */
    private String url = "https://weixin.citicsinfo.com/tztweb/deal/index.html";
    private String keyText = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCEH7oq271H7H1KhW50jwIglg1tamxL+2mPpXIxNSpr4262sHniHSnWVViUqFjkRPHF3p6AT5PFv8sHrgq6QINrsrqkD0JZdnZD+yANECIdeDorKhMBFUxLkCaA3O2pAYYWcVdO/JzxtIiwWnGMQVTy5VCM5yl/yBM9PZmtjNpNKwIDAQAB";

    @Override
    public int setContentView() {
        return R.layout.fragment_zx_trade;
    }

    @Override
    public void init(View view) {
        Security security = AppConfig.getInstance().getSecurity();
        if (security == null) {
            return;
        }

        ChangeFieldsUtil util = new ChangeFieldsUtil(security.getFields());
        // The first row whose title equals the trade_zx string wins; with no match, url keeps its
        // default.
        for (JsonArray jsonArray : security.getList()) {
            String title = util.getTitle(jsonArray);
            if (StringUtils.equals(title, getString(R.string.trade_zx))) {
                url = util.getDealUrl(jsonArray);
                break;
            }
        }

        webView=(WebView)view.findViewById(R.id.webView);
        // Appends a fixed suffix to the WebView's default user agent string before any page is
        // requested.
        String userAgent = webView.getSettings().getUserAgentString();
        webView.getSettings().setUserAgentString(userAgent + "/examplestock");

        progressBar = (ProgressBar)view.findViewById(R.id.progressBar);
        webLayout = (LinearLayout)view.findViewById(R.id.linear_web);
        introText = (TextView)view.findViewById(R.id.tv_intro);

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
        String useragent = webView.getSettings().getUserAgentString();
        webView.getSettings().setUserAgentString(useragent + "/examplestock");
        webView.setVerticalScrollbarOverlay(true);
        WebSettings settings = webView.getSettings();
        settings.setUseWideViewPort(true); // 设置此属性，可任意比例缩放
        settings.setLoadWithOverviewMode(true); //设置webview推荐使用的窗口
        settings.setBuiltInZoomControls(true);
        settings.setSupportZoom(true);

        webView.setWebViewClient(new WebViewClient() {
            // Every navigation is loaded in this WebView, and returning true stops the system from
            // also handling it.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });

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
        Logger.logError("zxurl :" + buildLoginUrl());
        webView.loadUrl(buildLoginUrl());
    }

    @NonNull
    private String buildLoginUrl() {
        // The route follows #!, so it is a fragment on the base address rather than a separate
        // path.
        return new StringBuffer().append(url).append("#!/account/login.html").toString();
    }

    public void refreshIfVisible() {
        // Reloads only while the web container is visible; otherwise the call does nothing.
        if (webLayout.getVisibility() == View.VISIBLE) {
            webView.reload();
        }
    }

}
