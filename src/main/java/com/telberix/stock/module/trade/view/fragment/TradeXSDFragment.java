/*
 * Opens a broker's web login page in a WebView, with a query string of channel, token and device
 * details appended. It loads a buy or sell page for a chosen stock when a trade request Bundle is
 * present on the MyApplication singleton. init rebuilds the login and trade base addresses from
 * url, configures the WebView, loads the login address and wires the search, refresh and back
 * buttons. buildSessionParams feeds both the login and the trade address, so both carry the same
 * fields. onResume uses the Bundle's stock list, index and buy flag to choose the page.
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
import com.torvalio.lib.util.Logger;
import com.tools.util.AppUpdateUtils;
import com.tools.util.DeviceUtil;

import java.util.List;

/**
 * Fragment:网页交易页面
 */
public class TradeXSDFragment extends BaseFragment {

  ImageView backButton;
  ImageView refreshButton;
  ImageView searchButton;
  WebView webView;
  ProgressBar progressBar;
  LinearLayout webContainer;
  /**
   * Base address: init derives link and trade from it, so the initial values of those two fields
   * are replaced once init runs.
   */
  String url = "https://h5new.xsdzq.cn/";
  String link = "https://h5new.xsdzq.cn/xsd_webapp/login";
  String trade = "https://h5new.xsdzq.cn/xsd_webapp/";

  @Override public void init(View view) {
    webView = view.findViewById(R.id.webView);
    progressBar = view.findViewById(R.id.progressBar);
    webContainer = view.findViewById(R.id.linear_web);

    backButton = view.findViewById(R.id.btn_houtui);
    refreshButton = view.findViewById(R.id.image_refresh);
    searchButton = view.findViewById(R.id.image_search);

    // link becomes url followed by the login page path, and trade becomes url followed by the web
    // app directory that buildTradeUrl extends with "buy" or "sell".
    link = url + "xsd_webapp/login.html";
    trade = url + "xsd_webapp/";
    webView.setWebChromeClient(new WebChromeClient() {
      // Hides the bar at 100 and otherwise shows it at the current value.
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
    // The login address is link with the full session query string appended.
    String urls = getLoginUrl();
    // 只记录不含令牌与设备信息的地址
    Logger.logError("urls " + link);
    webView.loadUrl(urls);
    webView.setWebViewClient(new WebViewClient() {
      // Returning true after loading the link here keeps navigation inside this WebView.
      @Override public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        webView.loadUrl(url);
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
        // Reopens the stock detail screen at the saved index (0 if absent) and clears the shared
        // Bundle, so a second tap does nothing.
        if (MyApplication.getInstance().getTradeIntentBundle() != null) {
          backButton.setVisibility(View.GONE);
          Bundle bundle = MyApplication.getInstance().getTradeIntentBundle();
          List mAllStockList = (List) bundle.getSerializable(IntentKeys.INTENT_STOCK_LIST);
          int position = bundle.getInt(IntentKeys.INTENT_STOCK_INDEX);
          StockHKActivity.Companion.start(getActivity(), mAllStockList,  position);
          MyApplication.getInstance().setTradeIntentBundle(null);
        }
      }
    });
  }

  private String getLoginUrl() {
    StringBuilder buffer = new StringBuilder();
    // The session parameters begin with "?channel=", so link must not already contain a query
    // string.
    buffer.append(link).append(buildSessionParams());
    return buffer.toString();
  }

  //买入/卖出
  private String buildTradeUrl(boolean isBuy, String mscode) {
    StringBuilder buffer = new StringBuilder();
    buffer.append(trade);

    if (isBuy) {
      buffer.append("buy")
          .append(buildSessionParams())
          .append("&symbol=")
          .append(mscode);
    } else {
      buffer.append("sell")
          .append(buildSessionParams())
          .append("&symbol=")
          .append(mscode);
    }
    return buffer.toString();
  }

  //登录与交易地址共用的渠道、令牌及设备参数
  private String buildSessionParams() {
    String hslapp = "hslapp";
    String access_token = "&access_token=" + "YOUR_ACCESS_TOKEN";
    String mobile = "&mobile="+ DeviceUtil.getPhoneNumber(getActivity());
    String op_station = "&op_station=MA";
    String iip = ";IIP=";
    String iport = ";IPORT=";
    String lip = ";LIP=" + DeviceUtil.getLocalIpv4Address();
    String mac = ";MAC=" + DeviceUtil.getMacAddress(getActivity());
    String imei = ";IMEI=" + DeviceUtil.getIMEI(getActivity());

    String umpn = ";UMPN=" + DeviceUtil.getPhoneNumber(getActivity());
    String iccid = ";ICCID=" + DeviceUtil.getSimSerial(getActivity());
    String osv = ";OSV=Android" + Build.VERSION.RELEASE;
    String imsi = ";IMSI=" + DeviceUtil.getImsi(getActivity()) + "@" + hslapp;
    // The version name is read through the application context, so this field does not depend on
    // the fragment being attached.
    String vvm = ";V" + AppUpdateUtils.getAppVersionName(MyApplication.getContext());
    return "?channel=" + hslapp + access_token + mobile + op_station + iip + iport + lip + mac
        + imei + ";RMPN=" + umpn + iccid + osv + imsi + vvm;
  }

  /**
   * 重加载
   */
  public void reloadPage() {
    // webView is assigned only in init, so this must not be called before init.
    webView.reload();
  }

  public void goBack() {
    // Steps back only when the view exists and has history; otherwise the call does nothing and
    // gives the caller no signal.
    if (webView != null && webView.canGoBack()) {
      webView.goBack();
    }
  }

  @Override public int setContentView() {
    // Uses a different layout from the other two trade fragments, but init expects the same view
    // ids.
    return R.layout.fragment_trade_nt;
  }

  @Override public void onResume() {
    super.onResume();
    // Each resume that finds a Bundle replaces the current page with the trade address. The index
    // defaults to 0, and a missing list or an out-of-range index throws.
    Bundle bundle = MyApplication.getInstance().getTradeIntentBundle();
    if (bundle != null) {

      List<SearchStock> mAllStockList =
          (List<SearchStock>) bundle.getSerializable(IntentKeys.INTENT_STOCK_LIST);
      int position = bundle.getInt(IntentKeys.INTENT_STOCK_INDEX, 0);
      boolean isBuy = bundle.getBoolean(IntentKeys.INTENT_IS_BOOLEAN);
      String mscode = mAllStockList.get(position).getStock_code();
      webView.loadUrl(buildTradeUrl(isBuy, mscode));
    }
  }
}
