/*
 * Shows a web page in a borderless, transparent dialog and lets the page's JavaScript call native
 * code through a WebViewJavascriptBridge. onCreateView creates the bridge, registers named
 * handlers on it, and only then loads the page given in the "url" argument. The handlers open
 * native screens, share content, close the dialog, or send HTTP requests for the page. The
 * "hslrequest" handler picks a request route from the fragment's url: sendH5Request when it
 * contains "teltarex.com", WeMediaRequestHelper otherwise. In both routes the JSON reply goes back
 * through the JS callback, with "_action" added on success and code/message on failure; onStart
 * sizes the window from the screen width.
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

import com.google.gson.JsonObject
import com.telberix.stock.R
import com.telberix.stock.common.ApiParams
import com.telberix.stock.module.quotation.view.activity.chart.ChartKLandSpaceActivity
import com.telberix.stock.module.wemedia.model.H5Request
import com.telberix.stock.module.wemedia.presenter.WeMediaRequestHelper
import com.teltarex.security.config.AppSettings
import com.teltarex.security.http.ApiClient
import com.teltarex.security.module.open.OpenWebActivity
import com.teltarex.security.module.open.OpenWebFragment
import com.teltarex.security.module.selfmedia.web.ShareContent
import com.teltarex.security.module.setting.loginsetting.fragment.LoginFragment
import com.teltarex.security.module.trade.view.TradeHomeFragment
import com.teltarex.security.module.trade.view.capital.CapitalInFragment
import com.teltarex.security.utils.ShareUtil
import com.teltarex.security.widget.WebViewJavascriptBridge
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

class DialogWebFragment : DialogFragment() {

    /**
     * Assigned in onCreateView. Every register method except registerClosePage dereferences it
     * with !!, so they must be called after it is set.
     */
    var mBridge: WebViewJavascriptBridge? = null

    /**
     * Holds the content most recently built by the shareNews handler.
     */
    private var mShareModel: ShareContent? = null
    private var mShareUtil: ShareUtil? = null
    /**
     * Survives between shareNews calls: if a later payload has no "_action", the previous value is
     * still passed to ShareUtil.
     */
    private var _action: String? = null
    /**
     * Set from the "url" argument in onCreateView and read by the hslrequest handler to pick the
     * request route.
     */
    var url = ""

    /**
     * The order matters: the bridge must exist before the handlers are registered, and the
     * handlers are registered before loadUrl starts the page. A missing inflater or missing
     * arguments throws at the !! operators.
     */
    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mShareUtil = ShareUtil.getInstance(activity)
        // Removes the title bar and makes the window background transparent, so only the inflated
        // layout is visible.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val contentView = inflater!!.inflate(R.layout.dialog_webview_v2, null)
        val webView = contentView.findViewById<WebView>(R.id.webView)
        val client = BridgeWebClient()
        // UserServerHandler is passed as the bridge's default handler; the named handlers are
        // added below.
        mBridge = WebViewJavascriptBridge(activity, webView,UserServerHandler())
        mBridge!!.setCustomWebViewClient(client)
        JsBridgeHelper(mBridge!!)
        registerGoToHandicap()
        registerGoToTeltarexLogin()
        registerGoToAccount()
        registerShareNews()
        registerHslRequest()
        registerClosePage()
        // The page address must be supplied under the "url" key. It is also kept in the url field
        // for the hslrequest route check.
        url = arguments!!.getString("url")
        webView.loadUrl(url)
        return contentView
    }

    /**
     * Ignores the page's data and callback, so the script gets no reply. dismissAllowingStateLoss
     * lets the dialog close even after the host state has been saved.
     */
    fun registerClosePage() {
        if (mBridge != null) {
            mBridge!!.registerHandler("closePage", object : WebViewJavascriptBridge.WVJBHandler {
                override fun handle(data: String?, jsCallback: WebViewJavascriptBridge.WVJBResponseCallback?) {
                    dismissAllowingStateLoss()
                }
            })
        }
    }

    /**
     * 跳转K线页面
     */
    fun registerGoToHandicap() {
        // Stock list, index and position come from this fragment's own arguments, not from the
        // page's data. getInt falls back to 0 for missing keys, and nothing starts when arguments
        // are null.
        mBridge!!.registerHandler("goToHandicap", object : WebViewJavascriptBridge.WVJBHandler {
            override fun handle(data: String?, jsCallback: WebViewJavascriptBridge.WVJBResponseCallback?) {
                val bundle = arguments
                if (bundle != null) {
                    val intent = Intent(context, ChartKLandSpaceActivity::class.java)
                    intent.putExtra(IntentKeys.INTENT_STOCK_LIST, bundle.getSerializable(IntentKeys.INTENT_STOCK_LIST))
                    intent.putExtra(IntentKeys.INTENT_STOCK_INDEX, bundle.getInt(IntentKeys.INTENT_STOCK_INDEX))
                    intent.putExtra(IntentKeys.INTENT_POSITION, bundle.getInt(IntentKeys.INTENT_POSITION))
                    startActivity(intent)
                }
            }
        })
    }

    /**
     * 去利维摩尔登录
     */
    private fun registerGoToTeltarexLogin() {
        // Effective routing: a user who is not market-logged-in goes to LoginFragment. A logged-in
        // user whose status is not 100 goes to OpenWebFragment, because both inner branches open
        // it. With status 100, TradeHomeFragment opens when isMoneyIn() is true and
        // CapitalInFragment when it is false.
        mBridge!!.registerHandler("goToTeltarexLogin", object : WebViewJavascriptBridge.WVJBHandler {
            override fun handle(data: String?, jsCallback: WebViewJavascriptBridge.WVJBResponseCallback?) {
                if (AppSettings.isMarketLogin()) {
                    if (AppSettings.getStatus() != 100) {
                        if (AppSettings.isMarketLogin()) {
                            OpenWebFragment.startContainerFromContext(context, OpenWebFragment::class.java)
                        } else {
                            OpenWebFragment.startContainerFromContext(context, OpenWebFragment::class.java)
                        }
                    } else {
                        if (AppSettings.isMarketLogin()) {
                            if (AppSettings.isMoneyIn()) {
                                TradeHomeFragment.startContainerFromContext(context, TradeHomeFragment::class.java)
                            } else {
                                CapitalInFragment.startContainerFromContext(context, CapitalInFragment::class.java)
                            }
                        } else {
                            LoginFragment.startContainerFromContext(context, LoginFragment::class.java)
                        }
                    }
                } else {
                    LoginFragment.startContainerFromContext(context, LoginFragment::class.java)
                }
            }
        })
    }

    /**
     * 跳开户页
     */
    private fun registerGoToAccount() {
        mBridge!!.registerHandler("goToAccount", object : WebViewJavascriptBridge.WVJBHandler {
            override fun handle(data: String?, jsCallback: WebViewJavascriptBridge.WVJBResponseCallback?) {
                // The account page is opened on the UI thread with an empty Bundle of extras.
                activity.runOnUiThread {
                    val bundle = Bundle()
                    OpenWebActivity.startWithExtras(context, bundle)
                }
            }
        })
    }

    private fun registerHslRequest() {
        mBridge!!.registerHandler("hslrequest", object : WebViewJavascriptBridge.WVJBHandler {
            override fun handle(data: String?, jsCallback: WebViewJavascriptBridge.WVJBResponseCallback?) {
                if (url?.contains("teltarex.com")==true){
                    var h5Request = H5Request.getH5Request(data)?:return
                    sendH5Request(h5Request,jsCallback)
                }else{
                    try {
                        Logger.logDebug("getHSLRequest :$data")
                        val h5Request = H5Request.getH5Request(data)?:return
                        // This local url shadows the fragment's url field for the rest of the else
                        // branch.
                        val url = Uri.parse(h5Request.getUrl())
                        // Passes the request path and the page-supplied sign to ApiParams before
                        // the request is made.
                        ApiParams.putParams(url.path, h5Request.getSign())
                        val weMediaRequestHelper = WeMediaRequestHelper()
                        // JSON-null params become an empty object. Params that are not an object
                        // make asJsonObject throw, and the outer catch only logs it, so the page
                        // gets no reply.
                        val params = if (h5Request.getParams().isJsonNull) {
                            JsonObject()
                        } else {
                            h5Request.getParams().asJsonObject
                        }
                        weMediaRequestHelper.request(h5Request.getUrl(), h5Request.getMethod(), params, object : WeMediaRequestHelper.StringResponseCallback {
                            override fun onRequestSuccess(result: String) {
                                // The success reply is built on the UI thread. The result must
                                // parse as a JSON object; otherwise the JSONException is only
                                // printed and the page gets nothing.
                                activity.runOnUiThread {
                                    Logger.logDebug("getHSLRequest : result $result")
                                    try {
                                        val resultJson = JSONObject(result)
                                        resultJson.put("_action", h5Request.get_action())
                                        jsCallback!!.callback(resultJson.toString())
                                    } catch (e: JSONException) {
                                        e.printStackTrace()
                                    }
                                }
                            }

                            // Unlike success, the failure reply is sent on whatever thread the
                            // helper calls back on. It carries the helper's code and message.
                            override fun onRequestFailure(code: Int, msg: String) {
                                try {
                                    val resultJson = JSONObject()
                                    resultJson.put("code", code)
                                    resultJson.put("message", msg)
                                    jsCallback!!.callback(resultJson.toString())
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
     * Its body is empty, so any message it receives is dropped and jsCallback is never called.
     */
    class UserServerHandler:WebViewJavascriptBridge.WVJBHandler{
        override fun handle(data: String, jsCallback: WebViewJavascriptBridge.WVJBResponseCallback) {

        }
    }



    @SuppressLint("CheckResult")
    fun sendH5Request(h5Request: H5Request, callback: WebViewJavascriptBridge.WVJBResponseCallback?) {
        //拿到参数
        var queryParameterNames: MutableMap<String, String> = HashMap()
        // getAsString throws for nested objects or arrays. The whole loop sits inside this try, so
        // keys read before the failure stay in the map and the rest are dropped.
        try {
            val params = if (h5Request.getParams().isJsonNull) {
                JsonObject()
            } else {
                h5Request.getParams().asJsonObject
            }
            for (key in params!!.keySet()) {
                val element = params.get(key)
                val value: String = element.getAsString()
                queryParameterNames[key] = value
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        var url: URL? = null
        try {
            url = URL(h5Request.getUrl())
        } catch (e: MalformedURLException) {
            e.printStackTrace()
        }
        //截取baseurl
        val baseUrl = url!!.getProtocol() + "://" + url.getAuthority() + "/"
        Logger.logDebug("getHSLRequest : $baseUrl")
        val observable: Flowable<JsonObject>
        // Only a method equal to "GET" uses getRequest. Any other value sends the same map through
        // postRequest.
        if (StringUtils.equals(h5Request.getMethod(), "GET")) {
            val customService = ApiClient.getInstance().getCustomService(baseUrl)
            observable = customService.getRequest(url.getPath(), queryParameterNames)
        } else {
            val customService = ApiClient.getInstance().getCustomService(baseUrl)
            observable = customService.postRequest(url.getPath(), queryParameterNames)
        }
        observable.compose(RxHelper.rxSchedulerHelper()).subscribe(object : ResourceSubscriber<JsonObject>() {
            // Copies the response into a JSONObject so "_action" can be echoed back to the page
            // with the data.
            override fun onNext(jsonObject: JsonObject) {
                try {
                    val resultObject = JSONObject(jsonObject.toString())
                    resultObject.put("_action", h5Request.get_action())
                    callback?.callback(resultObject.toString())
                    Logger.logDebug("getHSLRequest : result onNext $jsonObject")
                } catch (e1: Exception) {
                    e1.printStackTrace()
                }
            }

            // Every error is reported as code 500, whatever the real cause; the message is the
            // throwable's toString().
            override fun onError(e: Throwable) {
                Logger.logDebug("getHSLRequest : result onError $e")
                try {
                    val resultObject = JSONObject()
                    resultObject.put("code", 500)
                    resultObject.put("message", e.toString())
                    callback?.callback(resultObject.toString())
                } catch (jsonException: JSONException) {
                    jsonException.printStackTrace()
                }
            }

            // The reply is already sent in onNext, so there is nothing to do here.
            override fun onComplete() {}
        })
    }

    /**
     * "newLink", "imageUrl", "title", "type" and "content" are all required. A missing key throws
     * JSONException, which is only printed, so nothing is shared and the page gets no reply. The
     * callback and _action are given to ShareUtil before share2 runs.
     */
    private fun registerShareNews() {
        mBridge!!.registerHandler("shareNews", object : WebViewJavascriptBridge.WVJBHandler {
            override fun handle(data: String?, jsCallback: WebViewJavascriptBridge.WVJBResponseCallback?) {
                try {
                    val `object` = JSONObject(data)
                    val link = `object`.getString("newLink")
                    val image = `object`.getString("imageUrl")
                    val title = `object`.getString("title")
                    val type = `object`.getString("type")
                    val content = `object`.getString("content")
                    if (`object`.has("_action")) {
                        _action = `object`.getString("_action")
                    }
                    mShareModel = ShareContent(link, image, title, type, content)
                    if (jsCallback != null && mShareUtil != null) {
                        mShareUtil!!.setShareFunctionAndAction(jsCallback, _action)
                    }
                    if (mShareUtil != null) {
                        mShareUtil!!.share2(mShareModel!!)
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        })
    }

    /**
     * Sizing runs after super.onStart(), which shows the dialog and gives it a window. Width is
     * 82% of the display and height keeps a 618:760 ratio, with integer truncation. Example: a
     * 1080 display gives width (885.6).toInt() = 885 and height 760*885/618 = 1088.
     */
    override fun onStart() {
        super.onStart()
        val dm = ScreenUtil.getDisplayWidth()
        val width = (dm * 0.82).toInt()
        val height = 760 * width / 618
        if (dialog != null) {
            dialog!!.window!!.setLayout(width, height)
        }
    }

    /**
     * Installed on the bridge in onCreateView. It only defers to the default WebViewClient
     * behaviour and adds no URL handling of its own.
     */
    private class BridgeWebClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            return super.shouldOverrideUrlLoading(view, url)
        }
    }
}
