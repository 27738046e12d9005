// Stand-in for the First Capital account-opening SDK's web page (cn.com.zalronix.www.fcscsdklib, not
// served): shows the intent's "url" in a WebView that pulls to reload; a page link "action:NNNN..." is
// handed to the app's FuncNoImp method funcNNNN with the whole link.
package cn.com.zalronix.www.fcscsdklib;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.lang.reflect.Method;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FirstCapitalOpenAccountActivity extends Activity {
    private static final Pattern ACTION = Pattern.compile("action:(\\d+)");
    private WebView mWebView;
    private SwipeRefreshLayout mRefresh;
    private final FuncNoImp mFuncs = new FuncNoImp(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mWebView = new WebView(this);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return callFunc(url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                mRefresh.setRefreshing(false);
            }
        });
        mRefresh = new SwipeRefreshLayout(this);
        mRefresh.addView(mWebView);
        mRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mWebView.reload();
            }
        });
        setContentView(mRefresh);
        String url = getIntent().getStringExtra("url");
        if (url != null) {
            mWebView.loadUrl(url);
        }
    }

    /** Runs FuncNoImp.funcNNNN for a link "action:NNNN..."; false for any other link. */
    private boolean callFunc(String url) {
        Matcher m = url == null ? null : ACTION.matcher(url);
        if (m == null || !m.find()) {
            return false;
        }
        try {
            Method method = FuncNoImp.class.getMethod("func" + m.group(1), String.class);
            method.invoke(mFuncs, url);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    public void loadUrl(final String url) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mWebView.loadUrl(url);
            }
        });
    }

    public void enablePullToRefresh(boolean enable) {
        mRefresh.setEnabled(enable);
    }
}
