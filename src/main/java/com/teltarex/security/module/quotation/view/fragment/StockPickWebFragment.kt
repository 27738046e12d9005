/*
 * Shows a web page in a WebView and passes the page's requests to open a stock-picking list on to
 * a native activity. Setup applies the WebView settings first. It then builds a JavaScript bridge
 * over the same WebView and registers the goToNewStockPickingList handler before loading the page.
 * Both the start page and each URL the page asks to open get a themecolor query parameter chosen
 * from the current skin. On destroy the WebView is detached from rootLayout and destroyed.
 */
package com.teltarex.security.module.quotation.view.fragment

import android.annotation.SuppressLint
import android.os.Build
import android.webkit.WebSettings
import com.teltarex.security.App
import com.teltarex.security.R
import com.teltarex.security.base.DatabindingFragment
import com.teltarex.security.config.AppSettings
import com.teltarex.security.databinding.LmFragmentStockPickWebBinding
import com.teltarex.security.module.mine.view.MineWebActivity
import com.teltarex.security.widget.WebViewJavascriptBridge
import com.module.common.EnumUtil
import com.torvalio.lib.util.StringUtils
import org.json.JSONObject

class StockPickWebFragment : DatabindingFragment<LmFragmentStockPickWebBinding>() {

    /**
     * Assigned in initEventAndData; because it is lateinit, reading it before then throws.
     */
    lateinit var mBridge: WebViewJavascriptBridge

    override fun getLayoutId(): Int {
        return R.layout.lm_fragment_stock_pick_web
    }

    override fun initEventAndData() {
        super.initEventAndData()
        setUpWebViewDefaults()

        // The lambda given here ignores its data and never calls jsCallback.
        mBridge = WebViewJavascriptBridge(activity, mBinding.webView,
                WebViewJavascriptBridge.WVJBHandler { data, jsCallback -> })

        registerGoToNewStockPickingList()

        // App.isLMTest picks the test or the production page.
        val baseUrl = if (App.isLMTest) "https://test-h5.stocksapp.example/newStockPicking/index.html" else "https://h5.stocksapp.example/newStockPicking/index.html"

        val color = if (AppSettings.getSkinChange() == EnumUtil.SKIN_CHANGE.BLACK) "0a0a0d" else "ffffff"

        // Uses & when the URL already has a ?, otherwise ?; for example, a base with no ? under
        // the BLACK skin ends in ?themecolor=0a0a0d.
        val urlString = baseUrl + if (StringUtils.containsSubstring(baseUrl, "?")) {
            "&themecolor=$color"
        } else {
            "?themecolor=$color"
        }

        mBinding.webView.loadUrl(urlString)
    }

    private fun registerGoToNewStockPickingList() {
        mBridge.registerHandler("goToNewStockPickingList",
                WebViewJavascriptBridge.WVJBHandler { data, jsCallback ->
                    val json = JSONObject(data)
                    var urlString = json.getString("url")

                    val color = if (AppSettings.getSkinChange() == EnumUtil.SKIN_CHANGE.BLACK) "0a0a0d" else "ffffff"

                    urlString = urlString + if (StringUtils.containsSubstring(urlString, "?")) {
                        "&themecolor=$color"
                    } else {
                        "?themecolor=$color"
                    }
                    // The activity start is posted to the UI thread through mActivity, so it runs
                    // there whichever thread calls the handler.
                    mActivity.runOnUiThread {
                        MineWebActivity.startWithTypeAndId(mActivity, "pick_stock", urlString)
                    }
                }
        )
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setUpWebViewDefaults() {
        val webView = mBinding.webView
        val setting = webView.settings
        var userAgent = setting.userAgentString
        // Keeps the WebView's default user agent in front and appends /stocksapp.
        setting.userAgentString = "$userAgent/stocksapp"
        setting.javaScriptEnabled = true
        setting.useWideViewPort = true
        // Enables DOM storage and an app cache in the app's cache directory, capped at 8 * 1024 *
        // 1024 = 8,388,608 bytes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ECLAIR_MR1) {
            setting.domStorageEnabled = true
            setting.setAppCacheEnabled(true)
            val appCacheDir = mActivity.applicationContext.cacheDir
            setting.setAppCachePath(appCacheDir.absolutePath)
            setting.allowFileAccess = true
            setting.setAppCacheMaxSize((8 * 1024 * 1024).toLong())
        }
        setting.allowContentAccess = true
        setting.allowFileAccess = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode lets the WebView decide by content type whether HTTP resources
            // load on an HTTPS page.
            setting.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // On Lollipop and later the WebView is removed from rootLayout before it is destroyed; on
        // older versions it is destroyed first and removed last.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mBinding.rootLayout.removeView(mBinding.webView)
            mBinding.webView.removeAllViews()
            mBinding.webView.destroy()
        } else {
            mBinding.webView.removeAllViews()
            mBinding.webView.destroy()
            mBinding.rootLayout.removeView(mBinding.webView)
        }
    }

}
