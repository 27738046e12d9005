package com.telberix.module_base.util

import io.reactivex.SingleTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** Threading of the network calls: work on the io threads, results on the main thread. */
object RxSchedulers {

    @JvmField
    val schedulers = this

    @JvmStatic
    fun <T> rxSingleSchedulerHelper(): SingleTransformer<T, T> = SingleTransformer { upstream ->
        upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }
}
