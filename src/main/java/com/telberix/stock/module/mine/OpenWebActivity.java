/*
 * Shows a web page inside the app. open() puts the URL and a title into the intent, and onCreate
 * reads both back, sets the title and loads the URL in a WebView that it adds at full size to the
 * layout's root view.
 */
package com.telberix.stock.module.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.module.common.IntentKeys;
import com.telberix.stock.R;
import com.telberix.stock.module.base.view.activity.BaseActivity;

/**
 * A broker's account-opening page shown in the app, titled with the broker's name.
 */
public class OpenWebActivity extends BaseActivity {

    /**
     * Starts the screen from any Context. The two extras written here are the only input that
     * onCreate reads.
     */
    public static void open(Context context, String url, String title) {
        Intent intent = new Intent(context, OpenWebActivity.class);
        intent.putExtra(IntentKeys.INTENT_LINK, url);
        intent.putExtra(IntentKeys.INTENT_NAVIGATION_TITLE, title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_open);
        setTitle(getIntent().getStringExtra(IntentKeys.INTENT_NAVIGATION_TITLE));
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps followed links loading inside this WebView rather than
        // handing them to an outside browser.
        webView.setWebViewClient(new WebViewClient());
        // The WebView goes into the first child of the content frame, which is the root of
        // activity_web_open, so that layout must have a ViewGroup at its root.
        ViewGroup root = (ViewGroup) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        root.addView(webView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        webView.loadUrl(getIntent().getStringExtra(IntentKeys.INTENT_LINK));
    }
}
