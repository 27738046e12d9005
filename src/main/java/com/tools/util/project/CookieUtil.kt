/*
 * Finds the session id among cookies persisted in shared preferences by the persistent cookie jar
 * library, returning the value of the first match or null.
 */
package com.tools.util.project

import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.teltarex.security.App
import com.torvalio.lib.util.StringUtils

class CookieUtil {

    companion object{

        fun getSessionId(): String? {
            var sessionId: String? = null
            val cookies = SharedPrefsCookiePersistor(App.getContext()).loadAll()
            val cookiesNum = cookies.size
            for (j in 0 until cookiesNum) {
                val cookie = cookies[j]
                val cookieName = cookie.name()
                // The match is a case-sensitive substring test, so a name holding "SESSION" in
                // capitals is skipped.
                if (cookieName.contains("session")) {
                    if (StringUtils.equals("brokerage.example", cookie.domain())) {
                        sessionId = cookie.value()
                        // Cookies for either of the two domains end the scan at the first one
                        // found in stored order.
                        break
                    } else if (StringUtils.equals("brokerage-mobile.example", cookie.domain())) {
                        sessionId = cookie.value()
                        break
                    }
                }
            }
            // Stays null when nothing is stored or nothing matches.
            return sessionId
        }
    }
}
