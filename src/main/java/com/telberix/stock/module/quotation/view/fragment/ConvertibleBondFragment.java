/*
 * Hosts a web page for the selected stock: an equity gets the PE-ratio page and a bond gets the
 * convertible-bond page. lazyLoad sets up the WebView and a JavaScript bridge, then calls
 * onRefresh, which builds the URL from the stock, the skin and the saved bond type and loads it.
 * Bridge handlers save the page's bond-type choice, open PERatioActivity, and toggle a move flag
 * in StockCache. A one-shot layout listener reloads the page once the view's size differs from
 * mWidth and mHeight.
 */
package com.telberix.stock.module.quotation.view.fragment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.telberix.module_base.AppBridge;
import com.telberix.stock.MyApplication;
import com.telberix.stock.R;
import com.telberix.stock.config.StockCache;
import com.telberix.stock.module.base.view.fragment.BaseFragment;
import com.telberix.stock.module.quotation.peratio.PERatioActivity;
import com.telberix.table.stock.StockTypeUtils;
import com.teltarex.security.config.AppSettings;
import com.teltarex.security.module.selfmedia.web.NewsWebFragment;
import com.teltarex.security.module.trade.view.tread.basic.StockCommonData;
import com.teltarex.security.widget.WebViewJavascriptBridge;
import com.module.common.EnumUtil;
import com.torvalio.lib.util.ThemeUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class ConvertibleBondFragment extends BaseFragment {

    private WebView webView;
    private String url;


    @Override
    protected void lazyLoad() {
        webView = (WebView) rootView.findViewById(R.id.webView);
        webView.setBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.transparent));
        webView.setBackgroundResource(ThemeUtil.getAttrResId(getContext(), R.attr.base_bg));
        // The bridge must exist before the handlers below are registered, and all of them are
        // registered before onRefresh first loads the page.
        jsBridge = new WebViewJavascriptBridge(getActivity(), webView, new NewsWebFragment.UserServerHandler());
        jsBridge.registerHandler("bondTypeSelect", new WebViewJavascriptBridge.WVJBHandler() {
            @Override
            public void handle(String data, WebViewJavascriptBridge.WVJBResponseCallback jsCallback) {
                try {
                    JSONObject object = new JSONObject(data);
                    String type = object.getString("type");
                    AppSettings.saveString("convertible_bond_h5", type);
                } catch (JSONException e) {
                    AppSettings.saveString("convertible_bond_h5", "all");
                    e.printStackTrace();
                }
            }
        });
        jsBridge.registerHandler("goToPEList", new WebViewJavascriptBridge.WVJBHandler() {
            @Override
            public void handle(String data, WebViewJavascriptBridge.WVJBResponseCallback jsCallback) {
                // Needs both "stock_code" and "rang"; if either is missing, getString throws and
                // no activity is started.
                try {
                    JSONObject object = new JSONObject(data);
                    String stockCode = object.getString("stock_code");
                    String rang = object.getString("rang");
                    Intent tv_intent = new Intent();
                    tv_intent.setClass(getActivity(), PERatioActivity.class);
                    tv_intent.putExtra("stockCode", stockCode);//股票代码
                    // The page's "rang" value is passed on under the extra name "range".
                    tv_intent.putExtra("range", rang);
                    ConvertibleBondFragment.this.startActivity(tv_intent);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        jsBridge.registerHandler("longPress", new WebViewJavascriptBridge.WVJBHandler() {
            @Override
            public void handle(String data, WebViewJavascriptBridge.WVJBResponseCallback jsCallback) {
                // longPress sets the shared move flag and touchEnd clears it, so the flag stays
                // true only while a press is held on the page.
                StockCache.getInstance().setMove(true);
            }
        });
        jsBridge.registerHandler("touchEnd", new WebViewJavascriptBridge.WVJBHandler() {
            @Override
            public void handle(String data, WebViewJavascriptBridge.WVJBResponseCallback jsCallback) {
                StockCache.getInstance().setMove(false);
            }
        });
        Bundle bundle = getArguments();
        // The "url" argument is the page used when the stock is neither an equity nor a bond, so
        // the fragment requires arguments to be set.
        url = bundle.getString("url");
        String userAgent = webView.getSettings().getUserAgentString();
        // The user-agent suffix tells the page which build flavor is hosting it.
        if(AppBridge.Companion.isMainFlavor()) {
            webView.getSettings().setUserAgentString(userAgent + "/quotebrand");
        }else{
            webView.getSettings().setUserAgentString(userAgent + "/tradebrand");
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Remote debugging of web contents follows MyApplication.loggable and needs API 19 or
            // higher.
            webView.setWebContentsDebuggingEnabled(MyApplication.loggable);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Allows mixed HTTP and HTTPS content on API 21 and higher, where the setting exists.
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        WebSettings webSettings = webView.getSettings();
        webSettings.setDomStorageEnabled(true);
        webView.getSettings().setAllowFileAccess(true);
        webSettings.setAppCacheEnabled(false);
        webView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // mWidth and mHeight start at 0, so the first layout with a non-zero size reloads
                // once and then removes this listener.
                int newWidth = webView.getWidth();
                int newHeight = webView.getHeight();
                if (mWidth != newWidth || mHeight != newHeight) {
                    reload();
                    webView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });

        onRefresh();
    }

    /**
     * Set in lazyLoad; handlers registered on it call back into this fragment.
     */
    WebViewJavascriptBridge jsBridge;

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void init(View rootView) {


    }

    @Override
    public int setContentView() {
        return R.layout.fragment_convertible_bond;
    }

    @Override
    public void onRefresh() {
        // Returns early when called before lazyLoad has created the WebView.
        if (webView == null) {
            return;
        }
        // Stock type decides the page: equities get the PE-ratio page and bonds the
        // convertible-bond page, and ENVIRONMENT_TYPE chooses between two hosts for each.
        if (StockCommonData.Companion.getSearchStock() != null){
            if (StockTypeUtils.isShares(StockCommonData.Companion.getSearchStock().getHq_type_code())){
                if(MyApplication.ENVIRONMENT_TYPE == 10001L){
                    url = "https://h5.tradebrandfull.example/PERatio/index.html";
                }else{
                    url = "https://test-h5.tradebrand.example/PERatio/index.html";
                }

            } else if(StockTypeUtils.isBond(StockCommonData.Companion.getSearchStock().getHq_type_code())){
                if(MyApplication.ENVIRONMENT_TYPE == 10001L){
                    url = "https://h5.tradebrandfull.example/ConvertibleBond/index.html";
                }else{
                    url = "https://test-h5.tradebrand.example/ConvertibleBond/index.html";
                }
            }
        }
        // url stays null only when there is no "url" argument and the stock is neither an equity
        // nor a bond, in which case nothing loads.
        if (url != null) {
            String style = "ffffff";
            // Theme color is "ffffff" by default and "0a0a0d" under the black skin.
            if (AppSettings.getSkinChange() == EnumUtil.SKIN_CHANGE.BLACK) {
                style = "0a0a0d";
            }
            String convertibleBondH5 = AppSettings.getConvertibleBondH5();
            // The query carries theme color, stock code and bond type; for example
            // ".../index.html?themecolor=ffffff&stock_code=X&type=all".
            url += "?themecolor=" + style + "&stock_code=" + StockCommonData.Companion.getSearchStock().getTruthCode()+"&type="+convertibleBondH5;

            webView.loadUrl(url);
        }
    }


    int mWidth = 0;
    int mHeight = 0;

    /**
     * Reloads the current page; it is a no-op before lazyLoad has created the WebView.
     */
    private void reload() {
        if (webView == null) {
            return;
        }
        webView.reload();
    }
}
