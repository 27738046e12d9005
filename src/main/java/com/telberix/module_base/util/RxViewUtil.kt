package com.telberix.module_base.util

import android.view.View
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

/** Clicks of a view as an Observable, optionally ignoring repeated clicks. */
class RxViewUtil {
    companion object {
        fun clicks(view: View): Observable<Any> = RxView.clicks(view)

        /** Clicks, keeping only the first of those within milliseconds of each other. */
        fun throttleClicks(view: View, milliseconds: Long): Observable<Any> =
            RxView.clicks(view).throttleFirst(milliseconds, TimeUnit.MILLISECONDS)
    }
}
