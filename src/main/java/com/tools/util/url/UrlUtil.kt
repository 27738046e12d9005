package com.tools.util.url

import com.telberix.stock.MyApplication
import com.teltarex.security.config.AppSettings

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


        /** The level-2 page address: URL_LEVEL2 (the test address in the test build). */
        fun getLevel2Url(): String = URL_LEVEL2

        /** Adds the logged-in user's ids to a page address, as getLevel2Url(link) does. */
        fun buildUrl(link: String): String = getLevel2Url(link)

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
    }
}
