/*
 * Shows one of two fixed web pages in a WebView, chosen by a string passed under
 * IntentKeys.INTENT_WEB_FROM. start builds that intent. onCreate maps "register_agreement" and
 * "king_back" to a page and a title; any other or missing value keeps the default page and the
 * layout's own title. Back closes the screen, search opens SearchStockActivity and refresh reloads
 * the WebView, while a WebChromeClient drives the progress bar.
 */
package com.telberix.stock.module.mine.minepage.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.telberix.stock.R;
import com.telberix.stock.module.base.view.activity.BaseActivity;
import com.telberix.stock.module.search.SearchStockActivity;
import com.module.common.IntentKeys;
import com.torvalio.lib.util.StringUtils;

public class HuanShouLvInfoActivity extends BaseActivity {
    private WebView webView;
    private ProgressBar progressBar;
    /**
     * The default page, the same one chosen for "register_agreement".
     */
    private String url = "https://www.stockinfo.example/protocol.html";
    private String infoType;
    private ImageView backButton;
    private ImageView imageSearch;
    private ImageView imageRefresh;

    /**
     * Callers pass the page key as type, and it is read back in onCreate from the same extra.
     */
    public static void start(Context context,String type){
        Intent intent = new Intent(context,HuanShouLvInfoActivity.class);
        intent.putExtra(IntentKeys.INTENT_WEB_FROM, type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_huanshoulv_info);
        TextView tab_name = (TextView) findViewById(R.id.tv_tab_name);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        webView = (WebView) findViewById(R.id.webView);
        backButton =  (ImageView) findViewById(R.id.btn_houtui);
        imageSearch =  (ImageView) findViewById(R.id.imageSearch);
        imageRefresh =  (ImageView) findViewById(R.id.imageRefresh);

        // Read once here and compared again in onPause and onResume.
        infoType = getIntent().getStringExtra(IntentKeys.INTENT_WEB_FROM);
        if(StringUtils.equals(infoType,"register_agreement")){
            url = "https://www.stockinfo.example/protocol.html";
            tab_name.setText(R.string.hsl_protocol);
        }else if(StringUtils.equals(infoType,"king_back")){
            url = "https://www.stockinfo.example/kingsback.html";
            tab_name.setText(R.string.back_king);
        }
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        imageSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(HuanShouLvInfoActivity.this, SearchStockActivity.class));
            }
        });
        imageRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reloads the page the WebView currently shows.
                webView.reload();
            }
        });
        webView.loadUrl(url);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // At 100 the bar hides; any lower value, for example 40, shows the bar at 40, so
                // it reappears when a reload starts.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(newProgress);
                }
            }

        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        if(StringUtils.equals(infoType,"register_agreement")){

        }else if(StringUtils.equals(infoType,"king_back")){

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(StringUtils.equals(infoType,"register_agreement")){

        }else if(StringUtils.equals(infoType,"king_back")){

        }
    }
}
