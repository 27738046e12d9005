/*
 * Shows a web catalog of study content in a WebView, with the font size taken from the saved
 * text-size preference. onCreate sets up the WebView, registers this activity with page scripts
 * under the name SNNativeClient, and picks the host from the environment type. Scripts call
 * shareNews to hand article data to the share helper on the UI thread. Back presses step through
 * web history before leaving, and onDestroy releases the share helper.
 */
package com.telberix.stock.module.mine.minepage.view.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.telberix.stock.MyApplication;
import com.telberix.stock.R;
import com.telberix.stock.config.AppPrefs;
import com.telberix.stock.module.base.view.activity.BaseActivity;
import com.teltarex.security.module.selfmedia.web.ShareContent;
import com.teltarex.security.utils.ShareUtil;

@Route(path = "/mine/study")
public class StudyActivity extends BaseActivity {

    private WebView webView;
    ImageView backButton;
    int size;
    ProgressBar progressBar;

    ShareContent shareData;
    ShareUtil shareManager;

    @JavascriptInterface
    @SuppressLint("AddJavascriptInterface")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_study);
        progressBar = findViewById(R.id.progressBar);
        shareManager = ShareUtil.Companion.getInstance(this);
        size = AppPrefs.getTextSize();
        // A stored size of 0 is treated as unset and falls back to 16, which is passed to the page
        // as its fontsize query parameter.
        if(size == 0) {
            size = 16;
        }
        webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        String userAgent = webView.getSettings().getUserAgentString();
        // The default user agent is kept and a suffix is appended, so requests carry both.
        webView.getSettings().setUserAgentString(userAgent + "/exampleapp");
        webView.addJavascriptInterface(this, "SNNativeClient");
        // The value 10001 picks the first host; every other value loads the second host over plain
        // HTTP.
        if (MyApplication.ENVIRONMENT_TYPE == 10001L) {
            webView.loadUrl("https://www.exampleapp.example/book/catalog.html?fontsize=" + size);
        } else {
            webView.loadUrl("http://test.server.exampleapp.example/book/catalog.html?fontsize=" + size);/*测试*/
        }

        backButton = findViewById(R.id.image_back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url != null) {
                    view.loadUrl(url);
                }
                return true;
            }

        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar is hidden; any lower value shows it again if hidden and sets its
                // progress, so the bar comes back when a new page starts loading.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.INVISIBLE);
                } else {
                    if (View.INVISIBLE == progressBar.getVisibility()) {
                        progressBar.setVisibility(View.VISIBLE);
                    }
                    progressBar.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }
        });

    }

    @JavascriptInterface
    public void shareNews(final String title, String image, final String summary, final String link, final String id) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ShareContent shareContent = new ShareContent(title, null, summary, link, id);
                shareManager.share2(shareContent, false);
            }
        });
    }

    // 监听返回键
    @Override
    public void onBackPressed() {
        // Back first walks the WebView's history; only when there is none does the activity close.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (shareManager != null) {
            shareManager.clear();
        }
    }


}
