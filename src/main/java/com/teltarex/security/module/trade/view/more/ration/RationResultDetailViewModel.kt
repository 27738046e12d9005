/*
 * Fetches the ration purchase result for one stock and publishes it through mRationResult for the
 * detail screen to observe. The request sends the code with its market suffix added, has its
 * threading set by RxUtils and is bound to the owner's lifecycle through bindLifecycle. The value
 * is posted before the status is checked, so observers are updated even on a failed response,
 * possibly with null data.
 */
package com.teltarex.security.module.trade.view.more.ration

import android.annotation.SuppressLint
import android.arch.lifecycle.MutableLiveData
import android.os.Bundle

import com.telberix.module_base.base.BaseViewModel
import com.teltarex.security.base.ViewSubscriber
import com.teltarex.security.http.HttpHelp
import com.teltarex.security.http.modle.BaseResult
import com.teltarex.security.module.quotation.model.RationResultBean
import com.teltarex.security.utils.PriceUtils
import com.teltarex.security.utils.RxUtils
import com.torvalio.lib.util.ToastUtils

class RationResultDetailViewModel : BaseViewModel() {

    var mRationResult: MutableLiveData<RationResultBean> = MutableLiveData()

    @SuppressLint("CheckResult")
    fun getPurchaseResult(stockCode: String, finance: String) {
        HttpHelp.getInstance().stockService.fetchPurchaseResult(PriceUtils.withMarketSuffix(stockCode,finance))
                .compose(RxUtils.rxSchedulerHelper())
                .`as`( bindLifecycle())
                .subscribe( object :ViewSubscriber<BaseResult<RationResultBean>>(){
                    override fun onNext(result: BaseResult<RationResultBean>?) {
                        // A null result posts null here and, because null is not 200, also shows a
                        // toast with a null message.
                        mRationResult.value = result?.data
                        if(result?.status != 200){
                            ToastUtils.showToast(mContext,result?.msg)
                        }
                    }
                })
    }

    /* The result and its request under the names the detail screen uses. */
    fun getRationResult(): MutableLiveData<RationResultBean> = mRationResult

    fun loadRationResult(stockCode: String, finance: String) = getPurchaseResult(stockCode, finance)

    /**
     * Reads nothing from the bundle, so a request starts only when getPurchaseResult or
     * loadRationResult is called.
     */
    override fun start(bundle: Bundle?) {
    }


}
