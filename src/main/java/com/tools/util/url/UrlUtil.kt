package com.tools.util.url

import com.telberix.stock.MyApplication
import com.teltarex.security.config.AppSettings
import com.tools.util.project.JsBridgeHelper

class UrlUtil {

    companion object{
        val URL_LEVEL2_TEST: String = "https://test-h5.example/level2.html"
        val URL_MY_LEVEL2_TEST : String = "https://test-h5.example/my_level2.html"

        // In the test build the test address replaces the stored one
        var URL_LEVEL2:String = "http://h5.example/level2.html"
            get() {
                if(MyApplication.isLMTest){
                    // The assignment persists, so once the test flag is seen, later reads return
                    // the test address even if the flag changes.
                    field = URL_LEVEL2_TEST
                }
                return field
            }
        var URL_MY_LEVEL2:String = "http://h5.example/my_level2.html"
            get() {
                if(MyApplication.isLMTest){
                    field = URL_MY_LEVEL2_TEST
                }
                return field
            }


        /**
         * With a market login, "level2.html" becomes "level2.html?user_id=U&lm_id=M". Without one,
         * the link is returned unchanged.
         */
        fun getLevel2Url(link: String): String {
            var link = link
            var flag = "?"

            if (AppSettings.isMarketLogin()) {
                link += "?"
                link += "user_id="
                link += AppSettings.getUserId()

                flag = "&"
            }

            if (AppSettings.isMarketLogin()) {
                link += flag
                link += "lm_id="
                link += AppSettings.getMarketUserId()
            }

            return link
        }

        /** The Level-2 page with the market login's ids (getLevel2Url of URL_LEVEL2). */
        fun getLevel2Url(): String = getLevel2Url(URL_LEVEL2)

        /** The Level-2 page, as the banners name it. */
        val LEVEL_TWO_URL: String
            get() = URL_LEVEL2

        /** The activity pages of the app's site: the parameter page and the medal page. */
        val paramPageUrl: String
            get() = if (MyApplication.isLMTest) "https://test-h5.stockapp.example/param/index.html" else "https://h5.stockapp.example/param/index.html"
        val medalPageUrl: String
            get() = if (MyApplication.isLMTest) "https://test-h5.stockapp.example/medal/index.html" else "https://h5.stockapp.example/medal/index.html"

        /** A page of the app's site with the user's ids, as the web screens open them. */
        fun buildUrl(link: String): String = JsBridgeHelper.buildUrl(link, "", null)
    }
}
