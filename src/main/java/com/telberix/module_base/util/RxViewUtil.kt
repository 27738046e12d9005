package com.telberix.module_base.util

import android.view.View
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

/**
 * Click streams of a view that pass only the first tap of a burst, so a double tap opens a page
 * once.
 */
class RxViewUtil {
    companion object {
        /**
         * Taps within one second of a passed tap are dropped.
         */
        @JvmStatic
        fun clicks(view: View): Observable<Any> = throttleClicks(view, 1000)

        @JvmStatic
        fun throttleClicks(view: View, windowMillis: Long): Observable<Any> =
                RxView.clicks(view).throttleFirst(windowMillis, TimeUnit.MILLISECONDS).map { it as Any }
    }
}
