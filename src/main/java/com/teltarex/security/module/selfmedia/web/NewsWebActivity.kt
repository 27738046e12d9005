package com.teltarex.security.module.selfmedia.web

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.support.v4.app.Fragment
import com.telberix.module_base.base.BaseHslThemeActivity

/**
 * Web page screen (news, banners, agreements, broker pages): hosts NewsWebFragment, which reads
 * the extras as its arguments: "url", "title", "type" (-1 with the search button, -2 a stock's
 * page with "stock_code" and "specialMarker"), "isYinZhengZhuanzhang", "showH5Title" and
 * "H5ShareEntireWebView".
 */
class NewsWebActivity : BaseHslThemeActivity() {

    override fun getFragment(): Fragment {
        val fragment = NewsWebFragment()
        fragment.arguments = intent.extras
        return fragment
    }

    companion object {

        @JvmStatic
        fun start(context: Context, url: String?) {
            context.startActivity(intent(context, url))
        }

        @JvmStatic
        fun start(context: Context, url: String?, title: String?) {
            context.startActivity(intent(context, url).putExtra("title", title))
        }

        @JvmStatic
        fun start(context: Context, url: String?, type: Int) {
            context.startActivity(intent(context, url).putExtra("type", type))
        }

        /** A stock's page (type -2): the title is the stock's name. */
        @JvmStatic
        fun start(context: Context, url: String?, type: Int, title: String?, specialMarker: Long, stockCode: String?) {
            context.startActivity(intent(context, url)
                    .putExtra("type", type)
                    .putExtra("title", title)
                    .putExtra("specialMarker", specialMarker)
                    .putExtra("stock_code", stockCode))
        }

        @JvmStatic
        fun startWithStock(context: Context, url: String?, type: Int, title: String?, specialMarker: Long, stockCode: String?) {
            start(context, url, type, title, specialMarker, stockCode)
        }

        /** A page whose title comes from the page, with its whole view shared as a picture. */
        @JvmStatic
        fun startWithLink(activity: Activity?, shareEntireWebView: Boolean, showH5Title: Boolean, url: String?) {
            if (activity == null) return
            activity.startActivity(intent(activity, url)
                    .putExtra("H5ShareEntireWebView", shareEntireWebView)
                    .putExtra("showH5Title", showH5Title))
        }

        /** A bank-securities transfer page (isYinZhengZhuanzhang): its title comes from the page. */
        @JvmStatic
        fun launch(context: Context?, url: String?, isYinZhengZhuanzhang: Boolean) {
            if (context == null) return
            context.startActivity(intent(context, url).putExtra("isYinZhengZhuanzhang", isYinZhengZhuanzhang))
        }

        private fun intent(context: Context, url: String?): Intent {
            return Intent(context, NewsWebActivity::class.java).putExtra("url", url)
        }
    }
}
