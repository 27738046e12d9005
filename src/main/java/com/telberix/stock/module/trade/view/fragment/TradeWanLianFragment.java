/*
 * Shows a web trading page in a WebView and switches it to a buy or sell page when another screen
 * leaves a trade request Bundle on the MyApplication singleton. init finds the config entry titled
 * trade_wanlian and copies its deal URL into the home, buy and sell addresses. It then configures
 * the WebView, registers a JavaScript bridge and only then loads the home page. onResume loads the
 * buy or sell address whenever that Bundle is present. The page can call the bridge to report
 * logout, and that call is passed through a Handler to reload the WebView on the thread that
 * created the fragment.
 */
package com.telberix.stock.module.trade.view.fragment;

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
import com.tools.util.field.ChangeFieldsUtil;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class TradeWanLianFragment extends BaseFragment {
  WebView webView;

  LinearLayout webContainer;

  ProgressBar progressBar;

  ImageView backButton;
  ImageView refreshButton;
  ImageView searchButton;
  /**
   * init overwrites homeUrl, buyUrl and sellUrl with the resolved url, so all three are equal once
   * init has got past the config lookup.
   */
  private String homeUrl = "https://hqjy.wlzq.cn/m_NoHq/trade/views/account/index.html";
  private String buyUrl = "https://hqjy.wlzq.cn/m_NoHq/trade/views/account/index.html";
  private String sellUrl = "https://hqjy.wlzq.cn/m_NoHq/trade/views/account/index.html";

  private String url = "https://hqjy.wlzq.cn/m_NoHq/trade/views/account/index.html";

  @Override public void init(View view) {
    webView = view.findViewById(R.id.webView);
    progressBar = view.findViewById(R.id.progressBar);
    webContainer = view.findViewById(R.id.linear_web);
    backButton = view.findViewById(R.id.btn_houtui);
    refreshButton = view.findViewById(R.id.image_refresh);
    searchButton = view.findViewById(R.id.image_search);

    // Without a config, init returns before the WebView is configured or the bridge is registered.
    // onResume still calls loadUrl on that bare WebView when a Bundle is present.
    Security security = AppConfig.getInstance().getSecurity();
    if (security == null) {
      return;
    }
    ChangeFieldsUtil changeFieldsUtil = new ChangeFieldsUtil(security.getFields());

    // The first entry whose title equals the trade_wanlian string supplies the address; if none
    // matches, url keeps its initial value.
    for (JsonArray json : security.getList()) {
      if (StringUtils.equals(changeFieldsUtil.getTitle(json), getString(R.string.trade_wanlian))) {
        url = changeFieldsUtil.getDealUrl(json);
        break;
      }
    }
    homeUrl = url;
    buyUrl = url;
    sellUrl = url;
    webView.setWebChromeClient(new WebChromeClient() {
      // Hides the bar at 100 and otherwise shows it at the current value, e.g. 75.
      @Override public void onProgressChanged(WebView webView, int i) {
        if (i == 100) {
          progressBar.setVisibility(View.GONE);
        } else {
          progressBar.setVisibility(View.VISIBLE);
          progressBar.setProgress(i);
        }
        super.onProgressChanged(webView, i);
      }
    });
    WebSettings mWebSettings = webView.getSettings();
    mWebSettings.setJavaScriptEnabled(true);
    mWebSettings.setDomStorageEnabled(true);
    String appCachePath = getActivity().getApplicationContext().getCacheDir().getAbsolutePath();
    mWebSettings.setAppCachePath(appCachePath);
    mWebSettings.setDatabasePath(appCachePath);
    mWebSettings.setAllowFileAccess(true);
    mWebSettings.setAppCacheEnabled(true);

    // Mixed content mode exists only from API 21.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      mWebSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
    }

    //滚动条覆盖在网页内容上
    webView.setVerticalScrollbarOverlay(true);
    WebSettings webSettings = webView.getSettings();
    webSettings.setUseWideViewPort(true);
    webSettings.setLoadWithOverviewMode(true);
    // 设置WebView是否使用内置缩放
    webSettings.setBuiltInZoomControls(true);
    // 支持缩放
    webSettings.setSupportZoom(true);

    webView.setWebViewClient(new WebViewClient() {
      @Override public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Loading the link here and returning true keeps every followed link inside this WebView.
        view.loadUrl(url);
        return true;
      }
    });

    //打开搜索
    searchButton.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {

        Intent intent = new Intent();
        intent.setClass(getActivity(), SearchStockActivity.class);
        startActivity(intent);
      }
    });

    //刷新
    refreshButton.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        webView.reload();
      }
    });

    //返回个股页面
    backButton.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        // Reopens the stock detail screen at the saved index and clears the shared Bundle, so
        // later taps do nothing until another screen stores a new one.
        if (MyApplication.getInstance().getTradeIntentBundle() != null) {
          backButton.setVisibility(View.GONE);
          Bundle bundle = MyApplication.getInstance().getTradeIntentBundle();
          List mAllStockList = (List) bundle.getSerializable(IntentKeys.INTENT_STOCK_LIST);
          int position = bundle.getInt(IntentKeys.INTENT_STOCK_INDEX);
          StockHKActivity.Companion.start(getActivity(), mAllStockList, position);
          MyApplication.getInstance().setTradeIntentBundle(null);
        }
      }
    });
    // 注册供网页js调用的接口
    webView.addJavascriptInterface(new JsBridge(), "external");
    String urls = getHomeUrl();
    webView.loadUrl(urls);
  }



  /**
   * 重加载
   */
  public void reloadPage() {
    webView.reload();
  }

  @Override public int setContentView() {
    return R.layout.fragment_dw_trade;
  }

  @Override public void onResume() {
    super.onResume();
    // The Bundle must hold the stock list, an index and a buy flag. The index defaults to 0, and a
    // missing list or an index past the list's end throws.
    Bundle bundle = MyApplication.getInstance().getTradeIntentBundle();
    if (bundle != null) {
      List<SearchStock> mAllStockList =
          (List<SearchStock>) bundle.getSerializable(IntentKeys.INTENT_STOCK_LIST);
      int position = bundle.getInt(IntentKeys.INTENT_STOCK_INDEX, 0);
      boolean isBuy = bundle.getBoolean(IntentKeys.INTENT_IS_BOOLEAN);
      String mscode = mAllStockList.get(position).getStock_code();
      // getBuyUrl is called twice, once for the log and once for the load, and both calls return
      // the same string.
      Logger.logError("trade: " + getBuyUrl(isBuy, mscode));

      webView.loadUrl(getBuyUrl(isBuy, mscode));
    }
  }

  private String getHomeUrl() {
    return homeUrl;
  }

  /**
   * Returns buyUrl or sellUrl unchanged; mscode is not appended, e.g. isBuy false with "000001"
   * returns exactly sellUrl.
   */
  private String getBuyUrl(boolean isBuy, String mscode) {

    StringBuilder buffer = new StringBuilder();
    if (isBuy) {
      buffer = buffer.append(buyUrl);
    } else {
      buffer = buffer.append(sellUrl);
    }
    return buffer.toString();
  }

  //js与java交互
  public class JsBridge {
    /**
     * 网页回调，收到退出登录时刷新页面
     *
     * @param strJson 含funName字段的json
     */
    @JavascriptInterface public void jstonative(final String strJson) {
      // Only a JSON object whose "funName" equals "loginOut" triggers a reload. Malformed JSON
      // prints a stack trace, and any other exception is swallowed.
      try {
        Logger.logError("JsInteration : " + strJson);
        JSONObject jsonObject = new JSONObject(strJson);
        if (jsonObject != null && (jsonObject.has("funName") && StringUtils.equals(
            jsonObject.getString("funName"), "loginOut"))) {
          // Bridge methods run on a WebView background thread, not the thread that owns the
          // WebView, so the reload is posted as message 1 to the handler.
          handler.sendEmptyMessage(1);
        }
      } catch (JSONException e) {
        e.printStackTrace();
      } catch (Exception e) {
      }
    }
  }

  /**
   * A Handler built with no arguments binds to the looper of the thread constructing the fragment.
   * handleMessage reloads the page for any message, whatever its code.
   */
  Handler handler = new Handler() {
    @Override public void handleMessage(Message msg) {
      super.handleMessage(msg);
      webView.reload();
    }
  };
}
