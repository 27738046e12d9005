// Stand-in for PersistentCookieJar's ClearableCookieJar (com.franmontiel, not served): an OkHttp
// CookieJar whose cookies can be dropped.
package com.franmontiel.persistentcookiejar;

import okhttp3.CookieJar;

public interface ClearableCookieJar extends CookieJar {
    /** Forgets the session cookies, keeping the persisted ones. */
    void clearSession();

    /** Forgets every cookie, persisted ones too. */
    void clear();
}
