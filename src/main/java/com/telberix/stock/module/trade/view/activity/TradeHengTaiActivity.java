/*
 * Shows a web trading page inside this activity, using a WebView that is created in code and added
 * to the layout container. initEventAndData finds the base address in the broker list from
 * AppConfig and derives the login, buy and sell addresses from it. It then configures the WebView,
 * wires the toolbar buttons and a JavaScript bridge, and finally calls loadFromIntent. onNewIntent
 * calls loadFromIntent again, so a relaunch with new extras switches pages without recreating the
 * activity. A page can trigger a reload through the bridge, which goes through a main-thread
 * Handler.
 */
package com.telberix.stock.module.trade.view.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.google.gson.JsonArray;
import com.telberix.stock.R;
import com.telberix.stock.config.AppConfig;
import com.telberix.stock.databinding.TradeHengtaiBinding;
import com.telberix.stock.module.base.view.activity.BaseSimpleActivity;
import com.telberix.stock.module.search.SearchStockActivity;
import com.telberix.stock.module.trade.model.Security;
import com.torvalio.lib.util.Logger;
import com.torvalio.lib.util.StringUtils;
import com.tools.util.field.ChangeFieldsUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class TradeHengTaiActivity extends BaseSimpleActivity<TradeHengtaiBinding> {
    WebView webView;
    /**
     * These defaults stay in effect only when no matching broker entry is found; initEventAndData
     * overwrites all four once AppConfig has a broker list.
     */
    private String loginUrl = "http://203.0.113.10:48001/ht_login.html";
    private String buyUrl = "http://203.0.113.10:48001/trade/buy.html";
    private String sellUrl = "http://203.0.113.10:48001/trade/sell.html";
    private String url = "http://203.0.113.10:48001/";

    @Override
    protected int getLayout() {
        return R.layout.activity_trade_hengtai;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        loadFromIntent();
    }

    /**
     * Picks the page from the current intent's extras: type "login" loads the login page, and type
     * "trade" loads the buy or sell page for stock_code. Any other type loads nothing. It needs
     * webView to exist, so it only runs after initEventAndData has created it.
     */
    private void loadFromIntent(){
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        String type = bundle.getString("type");
        int tradeType = bundle.getInt("tradeType");
        String code = bundle.getString("stock_code");
        String name = bundle.getString("stock_name");
        if(StringUtils.equals(type,"login")){
            webView.loadUrl( getLoginUrl());
        }else if(StringUtils.equals(type,"trade")){
            // A tradeType of 1 means buy; every other value, including the 0 that getInt returns
            // when the key is absent, falls through to sell.
            if( tradeType == 1){
                webView.loadUrl(getTradeUrl(true,code));
            }else{
                webView.loadUrl(getTradeUrl(false,code));
            }
        }
    }
    @Override
    protected void initEventAndData() {
        // The WebView is built here rather than inflated, so onDestroy must detach it from
        // fragmentContainer itself.
        webView = new WebView(this);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
        );
        binding.fragmentContainer.addView(webView,layoutParams);
        webView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Progress reports run from 0 to 100, and only 100 hides the bar; any lower value
                // shows it and updates its fill.
                if (newProgress == 100) {
                    binding.progressBar.setVisibility(View.GONE);//加载完网页进度条消失
                } else {
                    binding.progressBar.setVisibility(View.VISIBLE);//开始加载网页时显示进度条
                    binding.progressBar.setProgress(newProgress);//设置进度值
                }
                super.onProgressChanged(view, newProgress);
            }
        });
        Security security = AppConfig.getInstance().getSecurity();
        // Without a broker list the method stops here, before JavaScript, the clients, the
        // listeners, the bridge and loadFromIntent are set up, so the WebView stays blank.
        if( security == null){
            return;
        }
        ChangeFieldsUtil changeFieldsUtil = new ChangeFieldsUtil(security.getFields());
        // The first entry whose title matches wins; if none matches, url keeps its default and the
        // paths below are built on that default.
        for(JsonArray stock : security.getList()){
            String stockName = changeFieldsUtil.getTitle(stock);
            if( StringUtils.equals(stockName,"恒泰证券")){
                url = changeFieldsUtil.getDealUrl(stock);
                break;
            }
        }
        // Paths are appended directly, so the base must end with a slash; for example, a base
        // ending in "/" plus "trade/buy.html" gives the buy page.
        loginUrl = url + "account/account-about.html";
        buyUrl = url + "trade/buy.html";
        sellUrl = url + "trade/sell.html";
        webView.getSettings().setJavaScriptEnabled(true);
        if(Build.VERSION.SDK_INT >= 21){
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        webView.setWebViewClient(new WebViewClient() {
            // Loading the link in the same view and returning true keeps every navigation inside
            // this WebView instead of handing it to an external browser.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //重写此方法表明点击网页里面的链接还是在当前的webView里跳转，不跳到浏览器那边
                view.loadUrl(url);
                return true;
            }
        });
        binding.imageSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(TradeHengTaiActivity.this,SearchStockActivity.class);
                startActivity(intent);
            }
        });

        binding.imageRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webView.reload();
            }
        });

        binding.btnHoutui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Page scripts reach HengTaiJsBridge as window.external, calling jstonative with a JSON
        // string.
        webView.addJavascriptInterface(new HengTaiJsBridge(), "external");


        // Loading comes last so that the clients, settings and bridge are already attached when
        // the first page starts.
        loadFromIntent();
    }

    /**
     * Moving the task to the background keeps this activity and its web session alive instead of
     * finishing it; the toolbar back button routes here too.
     */
    @Override
    public void onBackPressed() {
        moveTaskToBack(true);
    }

    @Override
    protected void onDestroy() {
        // On API 21 and up the WebView is detached before being destroyed; on older versions it is
        // destroyed first and detached afterwards. Both paths null the field.
        super.onDestroy();
        if (webView != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (binding.fragmentContainer != null) {
                    binding.fragmentContainer.removeView(webView);
                }
                webView.removeAllViews();
                webView.destroy();
            } else {
                webView.removeAllViews();
                webView.destroy();
                if (binding.fragmentContainer != null) {
                    binding.fragmentContainer.removeView(webView);
                }
            }
            webView = null;
        }
    }

    private String getQueryParams(){
        return "?cnl="+"lmkj"+"&apptype="+"android";
    }
    private String getLoginUrl(){
        return loginUrl+getQueryParams();
    }

    /**
     * Builds on getQueryParams, so the result carries exactly one '?'; buying code 600000 gives
     * buyUrl plus the fixed parameters plus "&code=600000&type=1", and selling ends in "&type=2".
     */
    private String getTradeUrl(boolean isBuy,String stockCode){
        if( isBuy){
            return buyUrl + getQueryParams()+"&code="+stockCode + "&type=1";
        }
        return sellUrl + getQueryParams() + "&code="+stockCode + "&type=2";
    }

    /**
     * Receives calls from page scripts. WebView invokes this off the main thread, which is why it
     * posts to handler instead of touching webView directly.
     */
    public class HengTaiJsBridge{
        @JavascriptInterface
        public void jstonative(final String str) {
            try {
                Logger.logError("JsInteration : " + str);
                // Only a JSON object whose funName is "loginOut" has an effect. Malformed JSON
                // prints its stack trace, and any other exception is silently dropped.
                JSONObject jsonObject = new JSONObject(str);
                if (jsonObject != null) {
                    if (jsonObject.has("funName")) {
                        String  function = jsonObject.getString("funName");
                        if( StringUtils.equals(function,"loginOut")){
                            handler.sendEmptyMessage(1);
                        }
                    }
                }
            } catch (JSONException jsonException) {
                ThrowableExtension.printStackTrace(jsonException);
            } catch (Exception e) {
            }
        }
    }

/**
 * Created with the activity, this Handler runs handleMessage on the main thread, where WebView
 * calls are allowed. Any message, whatever its what value, reloads the current page.
 */
Handler handler = new Handler(){
    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        webView.reload();
    }
};

}
