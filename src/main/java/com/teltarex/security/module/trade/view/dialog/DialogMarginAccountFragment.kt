/*
 * Shows the margin-account upgrade page in a borderless, transparent dialog and links it to native
 * code through a JavaScript bridge. onCreateView loads the test or live page according to
 * App.isLMTest, builds the bridge and registers the "getIntoPact" handler, and onResume registers
 * the "upgrade" handler. Both handlers share lastClickTime, so a tap accepted in either one blocks
 * further taps in both for 500 ms. After a successful upgrade request, the server message is
 * written into the companion toastText, this dialog closes and DialogMarginFragment opens, which
 * reads that text and clears it.
 */
package com.teltarex.security.module.trade.view.dialog

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.webkit.WebView
import com.teltarex.security.App
import com.teltarex.security.R
import com.teltarex.security.base.ViewSubscriber
import com.teltarex.security.config.AppSettings
import com.teltarex.security.http.HttpHelp
import com.teltarex.security.http.modle.BaseResult
import com.teltarex.security.http.socket.netty.NettyClient
import com.teltarex.security.module.selfmedia.web.NewsWebActivity
import com.teltarex.security.module.trade.view.TradeHomeFragment
import com.teltarex.security.utils.NetworkUtils
import com.teltarex.security.utils.RxUtils
import com.teltarex.security.widget.WebViewJavascriptBridge
import com.torvalio.lib.util.ToastUtils
import org.json.JSONObject

/**
 * description：融资账户弹框webView
 */
class DialogMarginAccountFragment : DialogFragment() {
    var spannableString: SpannableStringBuilder? = null
    private var mInformation: WebView? = null
    private var mBridge: WebViewJavascriptBridge? = null
    /**
     * Time in ms of the last accepted tap in either handler. It starts at 0, so the first tap
     * always passes.
     */
    private var lastClickTime = 0L         //上次点击一的时间
    /**
     * Minimum gap in ms between accepted taps. The check uses >=, so a tap exactly 500 ms after
     * the last one passes and one at 499 ms is dropped.
     */
    private val FAST_CLICK_DELAY_TIME = 500       //点击的间隔时间

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val root = inflater!!.inflate(R.layout.lm_fragment_margin_dialog, null)
        mInformation = root.findViewById(R.id.webView_margin)
        mInformation?.setBackgroundResource(R.drawable.lm_shape_red_board_fill)
        // Sets the background again, to a transparent color, so only the page content shows inside
        // the transparent dialog window.
        mInformation?.setBackgroundColor(Color.TRANSPARENT)
        // Picks the test or live page from the App.isLMTest flag.
        if (App.isLMTest) {
            mInformation!!.loadUrl("https://test-h5-hk-trade.broker.example/upgradeFinAcc.html")
        } else {
            mInformation!!.loadUrl("https://h5-hk-trade.broker.example/upgradeFinAcc.html")
        }
        // The bridge needs an Activity, so this cast throws if the fragment's context is not one.
        // Handlers registered on mBridge answer calls from the loaded page.
        mBridge = WebViewJavascriptBridge(context as Activity, mInformation, UserServerHandler())
        registerGoToTreaty()

        return root
    }

    /**
     * Handles "getIntoPact" calls from the page by mapping the "jump" field to a document page and
     * opening it in NewsWebActivity. For example, {"jump":"2"} opens the page with index=index8.
     * Any other value keeps the initial url, and a missing "jump" key makes getString throw.
     */
    private fun registerGoToTreaty() {
        mBridge!!.registerHandler("getIntoPact", WebViewJavascriptBridge.WVJBHandler { data, jsCallback ->
            //解析H5传过来的数据
            val jsonObject = JSONObject(data)
            //getInto有三个方法
            val jump = jsonObject.getString("jump")
            var url = ""
            if (jump != null) {
                when (jump) {
                    "1"
                    -> url = if (App.isLMTest) {
                        "https://test-h5-hk-account.broker.example/account_file.html?&index=index1&backHide=fa"
                    } else {
                        "https://h5-hk-account.broker.example/account_file.html?&index=index1&backHide=true"
                    }
                    "2"
                    -> url = if (App.isLMTest) {
                        "https://test-h5-hk-account.broker.example/account_file.html?&index=index8&backHide=true"
                    } else {
                        "https://h5-hk-account.broker.example/account_file.html?&index=index8&backHide=true"
                    }
                    "3"
                    -> url = if (App.isLMTest) {
                        "https://test-h5-hk-account.broker.example/account_file.html?&index=index7&backHide=true"
                    } else {
                        "https://h5-hk-account.broker.example/account_file.html?&index=index7&backHide=true"
                    }
                    else -> {
                    }
                }
            }
            // This throttle is shared with the upgrade handler. Example: after a tap accepted at
            // 1000 ms, a tap at 1300 is ignored, and a tap at 1500 opens the page and becomes the
            // new mark.
            if (System.currentTimeMillis() - this@DialogMarginAccountFragment.lastClickTime >= FAST_CLICK_DELAY_TIME) {
                NewsWebActivity.start(context!!, url)
                // Sets TradeHomeFragment's skipMarginPrompt flag, but only once a page has
                // actually been opened.
                TradeHomeFragment.skipMarginPrompt = true
                lastClickTime = System.currentTimeMillis()
            }
        })
    }

    /**
     * Registers the upgrade handler on every resume. It relies on onCreateView having already
     * built mBridge, otherwise the !! throws.
     */
    override fun onResume() {
        super.onResume()
        appointmentBank()
    }

    /**
     * Handles "upgrade" calls from the page. It needs isCheck to be true, a tap outside the 500 ms
     * window and a network connection, and then sends one of two requests depending on the user's
     * stored margin flags.
     */
    private fun appointmentBank() {
        mBridge!!.registerHandler("upgrade", WebViewJavascriptBridge.WVJBHandler { data, jsCallback ->
            //解析H5传过来的数据
            val jsonObject = JSONObject(data)
            //isCheck判断时候同意法律同意书
            val isCheck = jsonObject.getBoolean("isCheck")
            // An unchecked agreement is rejected with a toast before the throttle is checked, so
            // this path never updates lastClickTime.
            if (!isCheck) {
                ToastUtils.showToastCenter(context, "请勾选相关协议")
                return@WVJBHandler
            }
            if (System.currentTimeMillis() - this@DialogMarginAccountFragment.lastClickTime >= FAST_CLICK_DELAY_TIME) {
                // NetworkUtils returning -1 is treated as no network. Returning here leaves
                // lastClickTime unchanged, so the user can retry at once.
                if (NetworkUtils.getNetWorkState(context) == -1) {
                    ToastUtils.showToast(context, "网络开小差了~,请重新连接网络")
                    return@WVJBHandler
                }
                // If isUserMarginAccount is true and isUserAMarginAccount is false,
                // openMarginAccount is called on the user API. Every other combination calls
                // updateMargin on the info API.
                if (AppSettings.isUserMarginAccount() && !AppSettings.isUserAMarginAccount()) {
                    NettyClient.addSubscribe(HttpHelp.getInstance().userApi
                        .openMarginAccount()
                        .compose(RxUtils.rxSchedulerHelper())
                        .subscribeWith(object : ViewSubscriber<BaseResult<*>>() {
                            public override fun onNext(o: BaseResult<*>) {
                                handleResult(o as BaseResult<*>?)
                            }

                            fun handleResult(result: BaseResult<*>?) {
                                if (result != null) {
                                    // Stores 3 under the market user id key. toastText is then set
                                    // before show, so the new DialogMarginFragment reads this
                                    // message when it builds its view.
                                    AppSettings.putIntWithDefault(AppSettings.getMarketUserId(), 3)
                                    toastText = result.msg_cn
                                    dialog?.dismiss()
                                    DialogMarginFragment().show(fragmentManager, "")
                                }
                            }
                        }))
                } else {
                    NettyClient.addSubscribe(HttpHelp.getInstance().infoApi
                        .updateMargin()
                        .compose(RxUtils.rxSchedulerHelper())
                        .subscribeWith(object : ViewSubscriber<BaseResult<*>>() {
                            public override fun onNext(o: BaseResult<*>) {
                                handleResult(o as BaseResult<*>?)
                            }

                            fun handleResult(result: BaseResult<*>?) {
                                if (result != null) {
                                    AppSettings.putIntWithDefault(AppSettings.getMarketUserId(), 3)
                                    toastText = result.msg_cn
                                    dialog?.dismiss()
                                    DialogMarginFragment().show(fragmentManager, "")
                                }
                            }
                        }))
                }

                // The mark is set when the request is subscribed, not when it answers, so a repeat
                // tap within 500 ms cannot send a second request.
                lastClickTime = System.currentTimeMillis()
            }
        })
    }

    /**
     * Sizes the dialog window to wrap its content each time the fragment starts.
     */
    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            val width = ViewGroup.LayoutParams.WRAP_CONTENT
            val height = ViewGroup.LayoutParams.WRAP_CONTENT
            dialog.window!!.setLayout(width, height)
        }
    }

    /**
     * Passed to the bridge constructor. Its handle ignores the data and never calls jsCallback.
     */
    class UserServerHandler : WebViewJavascriptBridge.WVJBHandler {

        override fun handle(data: String, jsCallback: WebViewJavascriptBridge.WVJBResponseCallback) {

        }
    }

    companion object {
        /**
         * Server message handed to the next DialogMarginFragment, which resets it to an empty
         * string after showing it.
         */
        var toastText: String = ""      //toaST内容
    }
}
