/*
 * Loads the holder list for the change screen. `start` calls `getDefaultHolding`, which sets
 * `isLoading`, requests the list with an empty `qry` and a `data_count` of 50, and adds the
 * subscription to `mDisposables`. On success it waits 200 ms, then publishes `t.data` to `holders`
 * and clears `isLoading`. On error it only clears `isLoading`.
 */
package com.teltarex.security.module.stock.companyholder

import android.arch.lifecycle.MutableLiveData
import android.databinding.ObservableBoolean
import android.os.Bundle
import android.os.Handler
import com.telberix.module_base.base.BaseViewModel
import com.teltarex.security.http.HttpHelp
import com.teltarex.security.http.modle.BaseResult
import com.teltarex.security.module.stock.companyholder.model.Holder
import com.teltarex.security.utils.RxUtils
import io.reactivex.subscribers.ResourceSubscriber

class HolderChangeViewModel : BaseViewModel() {

    var holders = MutableLiveData<List<Holder>>()

    var isLoading = ObservableBoolean()

    override fun start(bundle: Bundle?) {
        getDefaultHolding()
    }

    fun getDefaultHolding() {
        isLoading.set(true)
        val param = HashMap<String, String>()
        param["qry"] = ""
        param["data_count"] = "50"
        // When `mDisposables` is null, no request is made and `isLoading` stays true.
        if (mDisposables != null) {
            mDisposables!!.add(HttpHelp.getInstance().getStockService().getHolderList(param)
                    .compose(RxUtils.rxSchedulerHelper())
                    .subscribeWith(object : ResourceSubscriber<BaseResult<List<Holder>>>() {
                        override fun onNext(t: BaseResult<List<Holder>>) {
                            // The new Handler runs the update on the calling thread's looper after
                            // 200 ms.
                            Handler().postDelayed({
                                holders.setValue(t.data)
                                isLoading.set(false)
                            }, 200)
                        }

                        // On error, `holders` keeps its previous value, so the tags already shown
                        // stay on screen.
                        override fun onError(e: Throwable?) {
                            isLoading.set(false)
                        }

                        override fun onComplete() {
                        }
                    }))
        }
    }

}
