/*
 * Holds the web trading page shared by the broker screens; a subclass only names its broker. init
 * binds the views, sets up the WebView, search, refresh and back buttons, then loads the deal URL.
 * getDealUrl finds that URL by matching the broker's string against the titles in the security
 * list from AppConfig.
 */
package com.telberix.stock.module.trade.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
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
import com.torvalio.lib.util.StringUtils;
import com.tools.util.field.ChangeFieldsUtil;

import java.util.List;

/**
 * Trading page of a broker whose web address comes only from the server's broker list (the
 * entry titled with getBrokerName()); without such an entry nothing is loaded.
 */
public abstract class TradeDealWebFragment extends BaseFragment {
    WebView webView;
    ProgressBar progressBar;
    ImageView backButton;

    /** The R.string naming the broker, as the broker list titles it. */
    protected abstract int getBrokerName();

    @Override
    public void init(View rootView) {
        webView = rootView.findViewById(R.id.webView);
        progressBar = rootView.findViewById(R.id.progressBar);
        backButton = rootView.findViewById(R.id.btn_houtui);
        // The broker pages are loaded with JavaScript and DOM storage turned on.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar is hidden at 100 and shown for any lower progress.
                progressBar.setVisibility(newProgress == 100 ? View.GONE : View.VISIBLE);
                progressBar.setProgress(newProgress);
                super.onProgressChanged(view, newProgress);
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true after loading the link in this WebView keeps navigation inside
                // the page rather than handing it to another app.
                view.loadUrl(url);
                return true;
            }
        });
        rootView.findViewById(R.id.image_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), SearchStockActivity.class));
            }
        });
        rootView.findViewById(R.id.image_refresh).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webView.reload();
            }
        });
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back button does something only while the application holds a trade bundle.
                // It opens StockHKActivity on the stored stock list and index, then clears the
                // bundle, so a second tap does nothing.
                Bundle bundle = MyApplication.getInstance().getTradeIntentBundle();
                if (bundle != null) {
                    backButton.setVisibility(View.GONE);
                    List<SearchStock> list = (List<SearchStock>) bundle.getSerializable(IntentKeys.INTENT_STOCK_LIST);
                    StockHKActivity.Companion.start(getActivity(), list, bundle.getInt(IntentKeys.INTENT_STOCK_INDEX));
                    MyApplication.getInstance().setTradeIntentBundle(null);
                }
            }
        });
        String url = getDealUrl();
        // With no match, the WebView stays blank.
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    private String getDealUrl() {
        Security security = AppConfig.getInstance().getSecurity();
        if (security == null) {
            return null;
        }
        ChangeFieldsUtil fields = new ChangeFieldsUtil(security.getFields());
        for (JsonArray item : security.getList()) {
            // The first entry whose title equals the broker string, in the current locale, wins.
            if (StringUtils.equals(fields.getTitle(item), getString(getBrokerName()))) {
                return fields.getDealUrl(item);
            }
        }
        return null;
    }

    /**
     * webView is set only in init, so this must not be called before init.
     */
    public void reloadPage() {
        webView.reload();
    }

    @Override
    public int setContentView() {
        return R.layout.fragment_dw_trade;
    }
}
