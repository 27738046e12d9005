/*
 * Shows a borderless dialog holding a WebView that loads a configured H5 page and lets the page's
 * JavaScript call native actions through a WebViewJavascriptBridge. onCreateView sets up the
 * WebView, creates the bridge, registers named handlers, tags the user agent by the link's domain
 * and loads the page; onStart then sizes the window. The handlers let the page close the dialog,
 * open chart, trade, login and account-opening screens, share content, and proxy HTTP requests
 * back to the page. The link field is shared state: the "hslrequest" handler reads it to choose
 * between two request paths.
 */
package com.telberix.stock.module.wemedia.view.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.webkit.WebView
import android.webkit.WebViewClient

import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.JsonObject
import com.telberix.module_base.AppBridge
import com.telberix.stock.R
import com.telberix.stock.config.AppConfig as InitData
import com.telberix.stock.common.ApiParams
import com.telberix.stock.module.quotation.view.activity.chart.ChartKLandSpaceActivity
import com.telberix.stock.module.wemedia.model.H5Request
import com.telberix.stock.module.wemedia.presenter.WeMediaRequestHelper
import com.teltarex.security.config.AppSettings
import com.teltarex.security.http.ApiClient
import com.teltarex.security.module.open.OpenWebActivity
import com.teltarex.security.module.open.OpenWebFragment
import com.teltarex.security.module.selfmedia.web.ShareContent as ShareModle
import com.teltarex.security.module.setting.loginsetting.fragment.LoginFragment
import com.teltarex.security.module.trade.view.TradeHomeFragment
import com.teltarex.security.module.trade.view.capital.CapitalInFragment
import com.teltarex.security.utils.ShareUtil
import com.teltarex.security.widget.WebViewJavascriptBridge
import com.teltarex.security.widget.WebViewJavascriptBridge.WVJBHandler
import com.teltarex.security.widget.WebViewJavascriptBridge.WVJBResponseCallback
import com.module.common.IntentKeys
import com.torvalio.lib.util.Logger
import com.torvalio.lib.util.StringUtils
import com.tools.util.RxHelper
import com.tools.util.ScreenUtil
import com.tools.util.project.JsBridgeHelper

import io.reactivex.Flowable
import io.reactivex.subscribers.ResourceSubscriber

import java.net.MalformedURLException
import java.net.URL
import java.util.HashMap

import org.json.JSONException
import org.json.JSONObject

@Route(path = "/pay/dialog")
class DialogPayFragment : DialogFragment() {
    /**
     * Starts empty and is replaced in onCreateView by the configured h5HappyUrl. For stockapp
     * links it is then replaced again by the buildUrl result, and the "hslrequest" handler reads
     * that final value.
     */
    var link: String = ""
    private var shareUtil: ShareUtil? = null
    var mBridge: WebViewJavascriptBridge? = null
    private var shareModel: ShareModle? = null
    /**
     * Holds the last "_action" sent by shareNews and is never cleared, so a later share payload
     * without "_action" reuses the previous value.
     */
    private var _action: String? = null
    /**
     * requestWindowFeature is called here, before the dialog window gets its content, which that
     * call needs. Every handler registration runs before loadUrl, so the page cannot call a
     * handler that does not exist yet.
     */
    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View {
        shareUtil = ShareUtil.getInstance(activity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Inflated without a parent, so the layout root's size attributes are not applied; the
        // window size comes from onStart instead.
        val root = inflater!!.inflate(R.layout.dialog_webview_v2, null)
        val mWebView = root.findViewById<WebView>(R.id.webView)
        mWebView.settings.javaScriptEnabled = true
        mWebView.settings.useWideViewPort = true
        mWebView.settings.loadWithOverviewMode = true
        // Passed to the bridge as its default handler; each named action is registered separately
        // below.
        val handler: WVJBHandler = UserServerHandler()
        mBridge = WebViewJavascriptBridge(activity, mWebView, handler)
        mBridge!!.setCustomWebViewClient(BridgeWebClient())
        JsBridgeHelper(mBridge!!)
        // These calls must follow bridge creation because they dereference mBridge with !!.
        // registerGoToAccount registers nothing when trading is disabled.
        registerGoToHandicap()
        registerGoToTeltarexLogin()
        registerGoToAccount()
        registerShowNews()
        registerHslRequest()
        registerColsePage()
        //根据链接域名追加 User-Agent 标识
        link = InitData.getInstance().h5HappyUrl
        val siteUA = mWebView.settings.userAgentString
        // For example, a link containing "stockapp.example" gets "/stockapp" appended to the
        // default agent, one containing "tradeapp.example" gets "/tradeapp", and any other link
        // keeps the default unchanged.
        if (link.contains("stockapp.example")) {
            mWebView.settings.userAgentString = siteUA + "/stockapp"
        } else if (link.contains("tradeapp.example")) {
            mWebView.settings.userAgentString = siteUA + "/tradeapp"
        }
        // Only stockapp links go through buildUrl, here with an empty second argument.
        if (link.contains("stockapp.example")) {
            link = JsBridgeHelper.buildUrl(link, "", getContext())
        }
        mWebView.loadUrl(link)
        return root
    }

    /**
     * Uses dismissAllowingStateLoss, so a close request that arrives after the state has been
     * saved does not throw.
     */
    fun registerColsePage() {
        if (null != mBridge) {
            mBridge!!.registerHandler("closePage", object : WVJBHandler {
                override fun handle(s: String?, jsCallback: WVJBResponseCallback?) {
                    dismissAllowingStateLoss()
                }
            })
        }
    }

    /**
     * Copies the stock list, index and position from the fragment arguments into the chart
     * activity. Missing int keys arrive as 0. Without arguments the call does nothing.
     */
    fun registerGoToHandicap() {
        mBridge!!.registerHandler("goToHandicap", object : WVJBHandler {
            override fun handle(data: String?, jsCallback: WVJBResponseCallback?) {
                val arguments = arguments
                if (arguments != null) {
                    val intent = Intent(getContext(), ChartKLandSpaceActivity::class.java)
                    intent.putExtra(IntentKeys.INTENT_STOCK_LIST, arguments.getSerializable(IntentKeys.INTENT_STOCK_LIST)) //股票列表
                    intent.putExtra(IntentKeys.INTENT_STOCK_INDEX, arguments.getInt(IntentKeys.INTENT_STOCK_INDEX))
                    intent.putExtra(IntentKeys.INTENT_POSITION, arguments.getInt(IntentKeys.INTENT_POSITION))
                    startActivity(intent)
                }
            }
        })
    }

    private fun registerGoToTeltarexLogin() {
        //点击进入交易界面
        mBridge!!.registerHandler("goToTeltarexLogin", object : WVJBHandler {
            override fun handle(data: String?, jsCallback: WVJBResponseCallback?) {
                // Outcomes: trade disabled does nothing; not logged in opens LoginFragment. Status
                // 100 with money in opens TradeHomeFragment; status 100 without money in opens
                // CapitalInFragment. Any other status opens OpenWebFragment.
                if (!AppBridge.isTradeDisabled()) {
                    if (AppSettings.isMarketLogin()) {
                        if (AppSettings.getStatus() == 100) {
                            if (AppSettings.isMarketLogin()) {
                                if (AppSettings.isMoneyIn()) {
                                    TradeHomeFragment.startContainerFromContext(getContext(), TradeHomeFragment::class.java)
                                } else {
                                    CapitalInFragment.startContainerFromContext(getContext(), CapitalInFragment::class.java)
                                }
                            } else {
                                LoginFragment.startContainerFromContext(getContext(), LoginFragment::class.java)
                            }
                        } else {
                            if (AppSettings.isMarketLogin()) {
                                OpenWebFragment.startContainerFromContext(getContext(), OpenWebFragment::class.java)
                            } else {
                                OpenWebFragment.startContainerFromContext(getContext(), OpenWebFragment::class.java)
                            }
                        }
                    } else {
                        LoginFragment.startContainerFromContext(getContext(), LoginFragment::class.java)
                    }
                }
            }
        })
    }

    /**
     * The trade check runs once, at registration, so a page that calls goToAccount while trading
     * is disabled finds no handler.
     */
    private fun registerGoToAccount() {
        if (!AppBridge.isTradeDisabled()) {
            mBridge!!.registerHandler("goToAccount", object : WVJBHandler {
                override fun handle(s: String?, jsResponseCallback: WVJBResponseCallback?) {
                    // Starts the account-opening activity on the UI thread with an empty extras
                    // bundle.
                    activity.runOnUiThread {
                        val bundle = Bundle()
                        OpenWebActivity.startWithExtras(getContext(), bundle)
                    }
                }
            })
        }
    }

    private fun registerHslRequest() {
        mBridge!!.registerHandler("hslrequest", object : WVJBHandler {
            override fun handle(data: String?, jsCallback: WVJBResponseCallback?) {
                //tradeapp 页面走 ApiClient 请求，其余页面通过 WeMediaRequestHelper 请求
                if (link.contains("tradeapp.example")) {
                    // A payload that H5Request cannot parse returns null and is dropped, so the
                    // page gets no reply.
                    val h5Request = H5Request.getH5Request(data) ?: return
                    getHSLRequest(h5Request, jsCallback)
                } else {
                    try {
                        Logger.logDebug("getHSLRequest :$data")
                        val h5Request = H5Request.getH5Request(data) ?: return
                        val parse = Uri.parse(h5Request!!.url)
                        // The URL path is registered with the request's signature in ApiParams
                        // before the request is sent.
                        ApiParams.putParams(parse.path, h5Request!!.getSign())
                        // JSON-null params are sent as an empty object.
                        WeMediaRequestHelper().request(h5Request!!.url, h5Request!!.method, if (h5Request!!.params.isJsonNull) JsonObject() else h5Request!!.params.asJsonObject, object : WeMediaRequestHelper.StringResponseCallback {
                            override fun onRequestSuccess(result: String) {
                                // The reply is the server's JSON with the request's _action added.
                                // A result that is not a JSON object throws, is printed, and gets
                                // no reply.
                                activity.runOnUiThread {
                                    Logger.logDebug("getHSLRequest : result $result")
                                    try {
                                        val obj = JSONObject(result)
                                        obj.put("_action", h5Request!!.get_action())
                                        jsCallback!!.callback(obj.toString())
                                    } catch (e: JSONException) {
                                        e.printStackTrace()
                                    }
                                }
                            }

                            // Failure replies are {"code", "message"} without _action and are sent
                            // without switching to the UI thread.
                            override fun onRequestFailure(code: Int, msg: String) {
                                try {
                                    val obj1 = JSONObject()
                                    obj1.put("code", code)
                                    obj1.put("message", msg)
                                    jsCallback!!.callback(obj1.toString())
                                } catch (e: JSONException) {
                                    e.printStackTrace()
                                }
                            }
                        })
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        })
    }

    /**
     * Flattens the params into a string map, splits the URL into a base and a path, chooses GET or
     * POST, and answers through callback.
     */
    @SuppressLint("CheckResult")
    fun getHSLRequest(h5Request: H5Request, callback: WVJBResponseCallback?) {
        val params = HashMap<String, String>()
        try {
            val requestJsonObject = if (h5Request.getParams().isJsonNull) JsonObject() else h5Request.getParams().asJsonObject
            // Each value is read with asString, so a nested object or array throws and stops the
            // loop. For example, {"a":"1","b":{"c":2}} leaves params as {a=1}.
            for (strKey in requestJsonObject.keySet()) {
                val je = requestJsonObject.get(strKey)
                val strValue = je.asString
                params[strKey] = strValue
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        var u: URL? = null
        try {
            u = URL(h5Request.getUrl())
        } catch (e: MalformedURLException) {
            e.printStackTrace()
        }
        val observable: Flowable<JsonObject>
        // A malformed URL leaves u null, and this NullPointerException propagates out of the
        // handler.
        if (u == null) throw NullPointerException()
        val baseUrl = u.protocol + "://" + u.authority + "/"
        Logger.logDebug("getHSLRequest : $baseUrl")
        // Any method other than "GET" is sent as POST.
        observable = if (StringUtils.equals(h5Request.getMethod(), "GET")) {
            ApiClient.getInstance().getCustomService(baseUrl).getRequest(u.path, params)
        } else {
            ApiClient.getInstance().getCustomService(baseUrl).postRequest(u.path, params)
        }
        observable.compose(RxHelper.rxSchedulerHelper())
                .subscribe(object : ResourceSubscriber<JsonObject>() {
                    // Errors are reported with a fixed code of 500 and the exception's text as the
                    // message.
                    override fun onError(e: Throwable) {
                        Logger.logDebug("getHSLRequest : result onError $e")
                        try {
                            val obj1 = JSONObject()
                            obj1.put("code", 500)
                            obj1.put("message", e.toString())
                            if (callback != null) callback.callback(obj1.toString())
                        } catch (e1: JSONException) {
                            e1.printStackTrace()
                        }
                    }

                    override fun onComplete() {}
                    // The response gets the request's _action added, and a reply is sent only when
                    // a callback was given.
                    override fun onNext(jsonObject: JsonObject) {
                        try {
                            val obj1 = JSONObject(jsonObject.toString())
                            obj1.put("_action", h5Request.get_action())
                            if (callback != null) callback.callback(obj1.toString())
                            Logger.logDebug("getHSLRequest : result onNext $jsonObject")
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                })
    }

    private fun registerShowNews() {
        // Registered as "shareNews". newLink, imageUrl, title, type and content are all required:
        // a missing one throws JSONException, which is caught, so nothing is shared.
        mBridge!!.registerHandler("shareNews", object : WVJBHandler {
            override fun handle(data: String?, jsCallback: WVJBResponseCallback?) {
                try {
                    val jsonObject = JSONObject(data)
                    val newLink = jsonObject.getString("newLink")
                    val imageUrl = jsonObject.getString("imageUrl")
                    val title = jsonObject.getString("title")
                    val type = jsonObject.getString("type")
                    val content = jsonObject.getString("content")
                    if (jsonObject.has("_action")) _action = jsonObject.getString("_action")
                    shareModel = ShareModle(newLink, imageUrl, title, type, content)
                    if (jsCallback != null) {
                        // The page callback and action are handed to ShareUtil before share2 runs.
                        if (null != shareUtil) shareUtil!!.setShareFunctionAndAction(jsCallback, _action)
                    }
                    if (null != shareUtil) shareUtil!!.share2(shareModel!!)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        })
    }

    /**
     * For example, a 1080x1920 screen gives w = 885 (1080 × 0.82 = 885.6, truncated) and h = 885 ×
     * 760 / 600 = 1121. A 1920x1080 screen uses the height, so it gets the same size.
     */
    override fun onStart() {
        super.onStart()
        val width = ScreenUtil.getScreenWidth()
        val height = ScreenUtil.getScreenHeight()
        //宽取屏幕较短一边的 82%，高按 600:760 的比例计算
        var w = (width * 0.82).toInt()
        var h = w * 760 / 600
        if (width > height) {
            w = (height * 0.82).toInt()
            h = w * 760 / 600
        }
        // getDialog is null when the fragment is not shown as a dialog, and then no layout is set.
        val dialog = dialog
        if (dialog != null) {
            val window = dialog.window
            window!!.setLayout(w, h)
        }
    }

    /**
     * Defers to the default WebViewClient behaviour, so URL loads are not intercepted here.
     */
    private class BridgeWebClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            return super.shouldOverrideUrlLoading(view, url)
        }
    }

    /**
     * js通信消息
     */
    class UserServerHandler : WVJBHandler {
        /**
         * Does nothing and never calls jsCallback, so messages that reach the default handler get
         * no reply.
         */
        override fun handle(s: String, jsCallback: WVJBResponseCallback) {
        }
    }
}
