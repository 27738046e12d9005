/*
 * Shows a web page in a WebView inside a pull-to-refresh layout, under a navigation bar whose
 * buttons depend on the "type" argument, and links the page to native code. onCreate reads the
 * whole-page sharing flag first. init then sets up the bar and calls initWebView, which applies
 * the settings, creates the JavaScript bridge, rewrites the view model's URL, copies session
 * cookies and loads the page. Only after that does init register the backToNative, shareNews and
 * navigateToTradeLogin handlers on the bridge. When sharing is on, the bar's share button renders
 * the whole page into a bitmap for a share dialog. onResume reloads the page with a result marker
 * after a payment return, and onDestroy detaches and destroys the WebView.
 */
package com.teltarex.security.module.selfmedia.web

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.support.v4.app.FragmentActivity
import android.support.v4.content.ContextCompat
import android.text.TextUtils
import android.view.View
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView

import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.telberix.module_base.AppBridge
import com.telberix.module_base.base.BaseFragment
import com.telberix.table.view.TableRefreshHeader
import com.teltarex.security.App
import com.teltarex.security.R
import com.teltarex.security.databinding.LmWebviewBinding
import com.teltarex.security.config.AppSettings
import com.teltarex.security.module.quotation.view.fragment.ShareDialogFragment
import com.teltarex.security.module.setting.loginsetting.fragment.LoginFragment
import com.teltarex.security.module.trade.view.SearchActivity
import com.teltarex.security.utils.AppVersionUtil
import com.tools.util.MyUUID
import com.teltarex.security.utils.ShareUtil
import com.teltarex.security.widget.NavigationBar
import com.teltarex.security.widget.WebViewJavascriptBridge
import com.module.common.EnumUtil
import com.torvalio.lib.util.Logger
import com.torvalio.lib.util.StringUtils
import com.tools.util.project.JsBridgeHelper as WebJsUtil

import org.json.JSONException
import org.json.JSONObject

/**
 * Arguments are read with !!, so the fragment must be created with a Bundle; the keys read are
 * type, specialMarker, isYinZhengZhuanzhang, showH5Title and H5ShareEntireWebView.
 */
class NewsWebFragment : BaseFragment<LmWebviewBinding, NewsWebViewModel>() {
    /**
     * Last _action sent by the page in shareNews; it changes only when a later message carries the
     * key, so a message without it reuses the previous value.
     */
    private var _action: String? = null
    var mShareUtil: ShareUtil? = null
    private var javascriptBridge: WebViewJavascriptBridge? = null
    /**
     * Image made by the last share-button press; when it is null no dialog is shown.
     */
    var bitmap: Bitmap? = null

    var mWebJsUtil: WebJsUtil? = null
    var refreshHeader: TableRefreshHeader? = null
    /**
     * Holds either the drawing cache captured in init or the most recent full-page drawing;
     * drawLongImage returns it unchanged when the captured picture has zero height.
     */
    private var longImage: Bitmap? = null
    /**
     * 0 by default. -1 adds a search button. -2 disables pull-to-refresh, themes the bar and adds
     * search and refresh buttons; in appendCommonParams it also makes a non-white skin paint the
     * WebView black.
     */
    var type: Int = 0
    /**
     * 是否绘制当前数据图片
     */
    private var sharePicture: Boolean? = null
    /**
     * Holds the last share dialog created by the share button.
     */
    private var dialog: ShareDialogFragment? = null
    private var webSettings: WebSettings? = null

    override fun getViewModel(): NewsWebViewModel {
        return NewsWebViewModel()
    }

    override fun getLayoutId(): Int {
        return R.layout.lm_webview
    }


    override fun init() {
        refreshHeader = TableRefreshHeader(getContext(), true);
        mBindView?.smartRefreshLayout?.setEnableRefresh(true)
        mBindView?.smartRefreshLayout?.setEnableLoadMore(false)
        mBindView?.smartRefreshLayout?.setRefreshHeader(refreshHeader!!)
        mBindView?.smartRefreshLayout?.setOnRefreshListener {
            view!!.findViewById<WebView>(R.id.webView).reload()
            // The refresh indicator closes after 500 ms whether or not the reload has finished.
            mBindView?.smartRefreshLayout?.finishRefresh(500)
        }
        mBindView?.navigationBar?.setOnBackPressedListener(object : NavigationBar.OnBackListener {
            override fun onBack() {
                back()
            }
        })
        mBindView?.navigationBar?.setTitle(getString(R.string.lm_app_name))
        // A missing "type" gives 0, which leaves the bar with the default title and back button
        // only.
        type = arguments!!.getInt("type", 0)
        if (type == -1) {
            mBindView?.navigationBar?.setSearchVisibility(View.VISIBLE)
            mBindView?.navigationBar?.setRefreshVisibility(View.INVISIBLE)
            mBindView?.navigationBar?.setOnSearchListener(object : NavigationBar.OnSearchListener {
                override fun onSearchClick() {
                    SearchActivity.start(context)
                }
            })
        }
        if (type == -2) {
            mBindView?.smartRefreshLayout?.setEnableRefresh(false)
            mBindView?.navigationBar?.setSupportTheme(true)
            var specialMarkId = arguments!!.getLong("specialMarker");
            mBindView?.navigationBar?.setSearchVisibility(View.VISIBLE)
            mBindView?.navigationBar?.setPreHotHkTag(mViewModel?.code, specialMarkId)
            mBindView?.navigationBar?.setRefreshVisibility(View.VISIBLE)
            mBindView?.navigationBar?.setOnSearchListener(object : NavigationBar.OnSearchListener {
                override fun onSearchClick() {
                    SearchActivity.start(context)
                }
            })
            mBindView?.navigationBar?.setOnRefreshListener(object : NavigationBar.OnRefreshListener {
                override fun onRefresh() {
                    mBindView?.webView?.reload()
                }
            })
        }

        // An empty title keeps the app name, while the literal string "null" hides the whole
        // navigation bar.
        if (!TextUtils.isEmpty(mViewModel!!.title)) {
            if (mViewModel!!.title == "null") {
                mBindView?.navigationBar?.visibility = View.GONE
            } else {
                mBindView?.navigationBar?.setTitle(mViewModel!!.title)
            }
        }
        mShareUtil = ShareUtil.getInstance(activity as FragmentActivity)
        // initWebView creates javascriptBridge, so it must run before the register calls and the
        // WebJsUtil constructor, which dereference it with !!.
        initWebView()
        registerBackToNative()
        registerShareNews()
        registerNavigateToTradeLogin()
        mWebJsUtil = WebJsUtil(javascriptBridge!!)
        val webView = view?.findViewById(R.id.webView) as WebView
        val yinZhengTitle = arguments!!.getBoolean("isYinZhengZhuanzhang")
        val showH5Title = arguments!!.getBoolean("showH5Title")
        //控制从h5获取title修改h5 导航栏
        webView.setWebChromeClient(object : WebChromeClient() {
            // This client replaces the plain WebChromeClient installed in initWebView; progress is
            // passed through unchanged.
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)

            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                // With showH5Title every received title reaches the bar, even an empty one; the
                // other flag applies only non-empty titles.
                if ((!TextUtils.isEmpty(title) && yinZhengTitle) || showH5Title) {
                    mBindView?.navigationBar?.setTitle(title)
                }
            }
        })
        // With whole-page sharing on, a drawing cache is built now and kept in longImage as the
        // fallback image, and DOM storage and app cache are set again on the same settings object
        // before the share button is wired.
        if (sharePicture!!) {
            if (!(view?.findViewById(R.id.webView) as WebView).isDrawingCacheEnabled) {
                (view?.findViewById(R.id.webView) as WebView).isDrawingCacheEnabled = true
            }
            (view?.findViewById(R.id.webView) as WebView).buildDrawingCache()
            webSettings = (view?.findViewById(R.id.webView) as WebView).settings
            webSettings!!.javaScriptCanOpenWindowsAutomatically = true
            webSettings!!.domStorageEnabled = true
            webSettings!!.setAppCacheEnabled(true)
            longImage = (view?.findViewById(R.id.webView) as WebView).drawingCache
            registerShareClick()
        }
    }

    private fun registerBackToNative() {
        // The page's backToNative message acts like the bar's back button; its data is ignored and
        // the callback is never called.
        javascriptBridge!!.registerHandler("backToNative", object : WebViewJavascriptBridge.WVJBHandler{
            override fun handle(data: String?, jsCallback: WebViewJavascriptBridge.WVJBResponseCallback?) {
                back()
            }
        })
    }

    override fun onCreate(bundle: Bundle?) {
        sharePicture = arguments!!.getBoolean("H5ShareEntireWebView")
        // enableSlowWholeDocumentDraw has to be called before any WebView is created, so it comes
        // before super.onCreate and before the layout is inflated; without it, API 21+ draws only
        // the visible part of the page.
        if (sharePicture!! && Build.VERSION.SDK_INT >= 21) {
            WebView.enableSlowWholeDocumentDraw()
        }
        super.onCreate(bundle)
    }

    /**
     * 点击分享
     */
    private fun registerShareClick() {
        mBindView?.navigationBar?.setOnShareClickImgClickListener(View.OnClickListener {
            v ->
            (view?.findViewById(R.id.webView) as WebView).scrollY=0
            (view?.findViewById(R.id.webView) as WebView).scrollX=0
            // The WebView is scrolled to the top-left before drawing; if drawLongImage yields
            // null, the empty dialog created next is dropped and nothing is shown.
            this.bitmap=this.drawLongImage(mBindView!!.webView)
            dialog = ShareDialogFragment()
            if(bitmap!=null) {
                dialog = ShareDialogFragment.getInstance("ALLStockPrice", bitmap!!)
                dialog?.show(fragmentManager, "")
            }
        })
    }


    /**
     * Captures the whole document as a Picture and, when it has height, replays it over a white
     * background onto a new ARGB_8888 bitmap of the same size; a 1080 by 6000 page needs 1080 ×
     * 6000 × 4 = 25,920,000 bytes.
     */
    private fun drawLongImage(view: WebView): Bitmap? {
        val picture = view.capturePicture()
        if (picture.height > 0) {
            val paint = Paint()
            longImage = Bitmap.createBitmap(picture.width, picture.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(longImage!!)
            canvas.drawBitmap(longImage!!, 0f, view.measuredHeight.toFloat(), paint)
            canvas.drawColor(Color.WHITE)
            picture.draw(canvas)
        }
        return longImage
    }

    override fun onSaveInstanceState(bundle: Bundle?) {
        // The URL stored here is the one initWebView rewrote, including its appended query
        // parameters.
        bundle?.putString("url", mViewModel?.url)
        super.onSaveInstanceState(bundle)
    }

    override fun onDestroy() {
        super.onDestroy()
        mShareUtil?.clear()
        val webView = mBindView?.webView
        if (webView != null) {
            // On API 21+ the WebView is removed from its parent before being destroyed; below that
            // it is destroyed first and removed afterwards.
            if (Build.VERSION.SDK_INT >= 21) {
                mBindView?.rootLayout?.removeView(webView)
                webView.removeAllViews()
                webView.destroy()
            } else {
                webView.removeAllViews()
                webView.destroy()
                mBindView?.rootLayout?.removeView(webView)
            }
        }
        mWebJsUtil?.let {
            it.onDestroy()
            // Nulling the helper means a second pass through onDestroy does not release it again.
            mWebJsUtil = null
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        val webSettings = mBindView?.webView?.settings
        webSettings?.javaScriptEnabled = true
        webSettings?.useWideViewPort = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ECLAIR_MR1) {
            webSettings?.domStorageEnabled = true
            webSettings?.setAppCacheEnabled(true)
            val appCachePath = activity!!.applicationContext.cacheDir.absolutePath
            webSettings?.setAppCachePath(appCachePath)
            webSettings?.allowFileAccess = true
            // 8388608 bytes is 8 MiB (8 × 1024 × 1024).
            webSettings?.setAppCacheMaxSize(8388608L)
        }
        webSettings?.allowContentAccess = true
        val defaultSetting = mBindView?.webView?.settings?.userAgentString
        // Every request from this WebView then carries the default user agent followed by
        // "/newsclient".
        mBindView?.webView?.settings?.userAgentString = defaultSetting + "/newsclient"

        if (Build.VERSION.SDK_INT >= 21) {
            val s = mBindView?.webView?.settings
            s!!.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Remote debugging of page content is on exactly when Logger.loggable is true.
            WebView.setWebContentsDebuggingEnabled(Logger.loggable)
        }
        // UserServerHandler receives bridge messages that match no registered handler.
        javascriptBridge = WebViewJavascriptBridge(activity, mBindView?.webView as WebView, UserServerHandler())
        mBindView?.webView?.setWebChromeClient(WebChromeClient())
        if (mViewModel?.url != null) {
            if (mViewModel!!.url!!.contains("quotes.example") || mViewModel!!.url!!.contains("brokerage.example")) {
                mViewModel?.url = appendCommonParams(mViewModel!!.url!!)
            }

            if (mViewModel!!.url!!.contains("?")) {
                mViewModel?.url = mViewModel?.url + "&"
            } else {
                mViewModel?.url = mViewModel?.url + "?"
            }
            // Logged in to the market with status 100 gives 1; for the two matched hosts
            // appendCommonParams has already added isOpenAccount=true, so those URLs carry the
            // parameter twice.
            if (AppSettings.isMarketLogin()&&AppSettings.getStatus()==100) {
                mViewModel!!.url = mViewModel?.url + "isOpenAccount=1"
            } else {
                mViewModel!!.url = mViewModel?.url + "isOpenAccount=0"
            }
        }
        // Cookies are copied before loadUrl so that the first request already carries them.
        syncCookie()
        mViewModel?.url?.let { url ->
            mBindView?.webView?.loadUrl(url)
        }
    }

    /**
     * 同步cookie
     */
    private fun syncCookie() {

        // Any exception is swallowed, so a failure part-way, including a missing fragment view at
        // view!!, silently leaves the remaining cookies uncopied.
        try {
            CookieSyncManager.createInstance(App.getContext())

            val cookieManager = CookieManager.getInstance()
            cookieManager.setAcceptCookie(true)
            // Session cookies already in the WebView store are cleared before the persisted ones
            // are copied in.
            cookieManager.removeSessionCookie()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                CookieManager.getInstance().setAcceptThirdPartyCookies(view!!.findViewById<WebView>(R.id.webView), true)
            }

            // Cookies come from the persistent cookie jar's SharedPreferences store, and only
            // those whose name contains "session" are copied.
            val cookies = SharedPrefsCookiePersistor(App.getContext()).loadAll()
            val size = cookies.size
            for (i in 0 until size) {
                val cookie = cookies[i]
                if (cookie.name().contains("session")) {
                    val serverUrl = cookie.name() + "=" + cookie.value() + "; Domain=" + cookie.domain()

                    // A cookie stored for primary.example goes to primary.example or
                    // secondary.example as AppBridge.usePrimaryDomain decides, with Domain
                    // rewritten to match; sessionid=abc becomes "sessionid=abc;
                    // Domain=secondary.example" when it returns false.
                    if (StringUtils.equals(cookie.domain(), "primary.example")) {
                        if (AppBridge.usePrimaryDomain()) {

                            cookieManager.setCookie("primary.example", cookie.name() + "=" + cookie.value() + "; Domain=primary.example")

                        } else {
                            cookieManager.setCookie("secondary.example", cookie.name() + "=" + cookie.value() + "; Domain=secondary.example")

                        }
                    } else {
                        // Cookies for any other domain keep their own domain.
                        cookieManager.setCookie(cookie.domain(), serverUrl)

                    }
                }
            }
            CookieSyncManager.getInstance().sync()

        } catch (e: Exception) {

        }

    }

    /**
     * Each parameter after fontsize is appended when its "&name=" marker is absent and is
     * otherwise rewritten in place, so a second pass refreshes ts and the other values instead of
     * duplicating them. fontsize and themecolor are only added when absent and never rewritten.
     * The float 16.0f is written into the URL as "16.0".
     */
    private fun appendCommonParams(url: String): String {
        var url = url
        if (!url.contains("fontsize")) {
            if (url.contains("?")) {
                url = url + "&fontsize=" + 16.0f
            } else {
                url = url + "?fontsize=" + 16.0f
            }
        }

        if (!url.contains("&mobiledevice=")) {
            url += "&mobiledevice=ANDROID"
        } else {
            url = replaceAccessTokenReg(url, "mobiledevice", "ANDROID")
        }
        if (!url.contains("&appversion=")) {
            // appversion and appVersion differ only in case and get the same value; both the
            // contains check and the regex are case-sensitive, so each is handled separately.
            url = url + "&appversion=" + AppVersionUtil.getWebVersion(context)
        } else {
            url = replaceAccessTokenReg(url, "appversion", AppVersionUtil.getWebVersion(context))
        }

        if (!url.contains("&appVersion=")) {
            url = url + "&appVersion=" + AppVersionUtil.getWebVersion(context)
        } else {
            url = replaceAccessTokenReg(url, "appVersion", AppVersionUtil.getWebVersion(context))
        }
        // ts is the current time in milliseconds, so every call gives it a new value.
        val currentTimeMillis = System.currentTimeMillis()
        if (!url.contains("&ts=")) {
            url = "$url&ts=$currentTimeMillis"
        } else {
            url = replaceAccessTokenReg(url, "ts", "" + currentTimeMillis)
        }

        if (!url.contains("&device_id=")) {
            url += "&device_id=" + MyUUID.getUUID()
        } else {
            url = replaceAccessTokenReg(url, "device_id", MyUUID.getUUID())
        }

        if (!url.contains("&channel=")) {
            url += "&channel=official"
        } else {
            url = replaceAccessTokenReg(url, "channel", "official")
        }

        if (!url.contains("&ipoApply=")) {
            url += "&ipoApply=true"
        } else {
            url = replaceAccessTokenReg(url, "ipoApply", "true")
        }
        //h5主题设置
        val theme = if (AppSettings.getSkinChange().name == EnumUtil.SKIN_CHANGE.WHITE.name) "ffffff" else {
            if (type == -2) {
                mBindView?.webView?.setBackgroundColor(ContextCompat.getColor(context, R.color.lm_black));
            }
            "fa0000"
        }
        if (!url.contains("themecolor")) {
            if (url.contains("?")) {
                url = url + "&themecolor=" + theme
            } else {
                url = url + "?themecolor=" + theme
            }
        }
        //开户标识
        if (AppSettings.isMarketLogin()&&AppSettings.getStatus()==100) {
            url = "$url&isOpenAccount=true"
        }

        Logger.logDebug(url)
        return url
    }

    /**
     * The regex "(name=[^&]*)" matches the name and its value up to the next "&", and every match
     * is replaced; ("a?channel=x&b=1", "channel", "official") gives "a?channel=official&b=1". The
     * name is inserted unescaped, so it is read as a regex pattern.
     */
    private fun replaceAccessTokenReg(str: String, replace: String, replaceWith: String): String {
        val regex = Regex("(" + replace + "=" + "[^&]*)")
        return str.replace(regex, replace + "=" + replaceWith)
    }

    /**
     * 分享
     */
    private fun registerShareNews() {

        // All five keys are required; a missing one throws JSONException, which is printed, and
        // nothing is shared. The JS callback and _action reach ShareUtil only when a callback was
        // sent.
        javascriptBridge?.registerHandler("shareNews", object : WebViewJavascriptBridge.WVJBHandler{
            override fun handle(data: String?, jsCallback: WebViewJavascriptBridge.WVJBResponseCallback?) {
                try {
                    val dataStr =  JSONObject(data)
                    val newLink = dataStr.getString("newLink")
                    val imageUrl = dataStr.getString("imageUrl")
                    val title = dataStr.getString("title")
                    val webType = dataStr.getString("type")
                    val content = dataStr.getString("content")
                    if(dataStr.has("_action")){
                        _action= dataStr.getString("_action")
                    }
                    val share = ShareContent(newLink, imageUrl, title, webType, content)
                    if (jsCallback != null) {
                        mShareUtil!!.setShareFunctionAndAction(jsCallback, _action)
                    }
                    mShareUtil?.share2(share)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        })

    }

    /**
     * h5 手动触发去登录
     */
    private fun registerNavigateToTradeLogin() {
        // Opens the login screen only when there is no trade login; the data and the callback are
        // not used.
        javascriptBridge!!.registerHandler("navigateToTradeLogin", object : WebViewJavascriptBridge.WVJBHandler{
            override fun handle(data: String?, jsCallback: WebViewJavascriptBridge.WVJBResponseCallback?) {
                if (!AppBridge.isTradeLogin()) {
                    LoginFragment.startFragment(context, LoginFragment::class.java)
                }
            }
        })
    }

    /**
     * Fallback bridge handler that discards messages matching no registered name.
     */
    class UserServerHandler : WebViewJavascriptBridge.WVJBHandler {
        override fun handle(data: String, jsCallback: WebViewJavascriptBridge.WVJBResponseCallback) {
            // 默认消息不做处理
        }
    }

    override fun onResume() {
        super.onResume()
        Logger.logDebug("paytask onResume")
        // After the bridge reports a payment return, the stored URL is reloaded, with
        // "&result=over" appended unless the URL already contains "result".
        if (javascriptBridge != null && javascriptBridge!!.isPayBack) {
            val url = mViewModel?.url
            if (url != null) {

                if (url.contains("result")) {
                    view!!.findViewById<WebView>(R.id.webView).loadUrl(url)
                } else {
                    view!!.findViewById<WebView>(R.id.webView).loadUrl(url + "&result=over")
                }

            }
        }
    }

    /**
     * Goes back in the WebView history when it can, and otherwise finishes the host activity; it
     * throws NullPointerException once the binding or WebView is gone. The bar's back button and
     * backToNative both call it.
     */
    fun back() {
        val webView = mBindView?.webView ?: throw NullPointerException()

        if (webView.canGoBack()) {
            mBindView?.webView!!.goBack()
        } else {
            activity!!.finish()
        }
    }
}
