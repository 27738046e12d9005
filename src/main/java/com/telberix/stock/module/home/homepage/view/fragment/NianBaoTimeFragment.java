/*
 * Shows a periodic-report disclosure web page in a WebView, choosing between two fixed URLs by
 * type: 0 picks the first and any other value the second. init binds the views with ButterKnife,
 * then initView sets up JavaScript and zoom and loads the page. After each page finishes on
 * Android M or newer, injected scripts strip a close element and the footer elements. Subclasses
 * change type before calling init.
 */
package com.telberix.stock.module.home.homepage.view.fragment;

import android.os.Build;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.telberix.stock.R;
import com.telberix.stock.module.base.view.fragment.BaseFragment;
import com.tencent.bugly.crashreport.CrashReport;

public class NianBaoTimeFragment extends BaseFragment {

    @Bind(R.id.webView)
    WebView webView;

    String url;

    /**
     * Both snippets are joined into one javascript: URL, so the footer removal runs only if
     * removing the app_close element does not throw first.
     */
    String hideCloseScript = "document.getElementById('app_close').remove();";
    String hideFooterScript = "var footers = document.getElementsByClassName('sse_footer'); " +
            "for(var i =0;i < footers.length;++i){footers[i].remove()};";

    String sseUrl ="http://www.sse.com.cn/disclosure/listedinfo/periodic/";
    String cninfoUrl = "http://www.cninfo.com.cn/new/commonUrl?url=data/yuyuepilu";

    /**
     * Chooses the URL in initView, so it must be set before init runs.
     */
    int type = 0;

    @Override
    public int setContentView() {
        return R.layout.fragment_nianbao;
    }

    @Override
    public void init(View view) {
        ButterKnife.bind(this, view);
        initView();
    }

    private void initView() {
        if (type == 0) {
            url = sseUrl;
        } else {
            url = cninfoUrl;
        }

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setSupportZoom(true);
        webView.setInitialScale(100);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The crash reporter's JavaScript monitor is attached again on every progress
                // change.
                CrashReport.setJavascriptMonitor(webView, true);
                super.onProgressChanged(view, newProgress);
            }
        });

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    try {
                        // Exceptions from the injection are swallowed, so a failed cleanup still
                        // leaves the loaded page on screen.
                        webView.loadUrl("javascript:" + hideCloseScript + hideFooterScript);
                    } catch (Exception e) {
                        //nothing to do
                    }
                }
            }
        });
        webView.loadUrl(url);
    }

    public void reload(){
        // The guard covers calls made before binding or after onDestroyView has unbound the view.
        if(webView != null) {
            webView.reload();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
