/*
 * Backs the reminder setting screen for one stock. start reads the stock code and the isEdit flag,
 * then fires two independent requests. One loads the stock's reminder setting into the
 * mStockSigSetting LiveData, and the other loads a price model into mGoldForkPrice. The two have
 * no ordering, so mGoldForkPrice stays null until its reply arrives and readers must allow for
 * that. Saving a setting (setStockSigSetting) and buying a message package (sigEmsCharge) report
 * back through the single SetStockSuccessListener. getStockSigList rebuilds stockCodes as a
 * comma-joined list of codes.
 */
package com.telberix.stock.module.mine.setting.viewmodel

import android.arch.lifecycle.MutableLiveData
import android.os.Bundle
import com.telberix.module_base.base.BaseViewModel
import com.telberix.stock.config.AppPrefs
import com.telberix.stock.module.mine.minepage.model.GoldFork
import com.telberix.stock.module.mine.minepage.model.GoldForkPrice
import com.telberix.stock.request.BaseResult
import com.telberix.stock.request.http.RetrofitClient as HttpHelp
import com.teltarex.security.base.ViewSubscriber
import com.teltarex.security.modle.setting.SigPushBean
import com.teltarex.security.utils.RxUtils
import com.module.common.IntentKeys

class SigTipSettingViewModel : BaseViewModel() {

    var stockCode: String = ""

    var fromEdit = false


    /**
     * Rebuilt from scratch on each getStockSigList reply. It holds "code.market" entries separated
     * by commas.
     */
    var stockCodes: StringBuffer? = StringBuffer()

    override fun start(bundle: Bundle?) {
        stockCode = bundle?.getString(IntentKeys.INTENT_PROD_CODE, "")!!

        fromEdit = bundle!!.getBoolean("isEdit", false)

        // getData and requestGetPayPrice start together, and their replies may arrive in either
        // order.
        getData()

        requestGetPayPrice()
    }

    /**
     * An empty stockCode falls back to the fixed code "000000", sent through the same request.
     */
    fun getData() {
        if (stockCode.isNotEmpty()) {
            getStockSigSetting(stockCode)
        } else {
            getStockSigSetting("000000")

        }
    }


    var mGoldForkPrice: GoldForkPrice.SigPushModle? = null

    var mStockSigSetting: MutableLiveData<SigPushBean> = MutableLiveData()

    //黄金叉价格
    private fun requestGetPayPrice() {
        // Requested with the fixed argument 16. Errors are swallowed, so mGoldForkPrice keeps its
        // previous value, which is null on first load.
        mDisposables?.add(HttpHelp.getInstance().fundApi.getSigPushPrice(16)
                .compose(RxUtils.rxSchedulerHelper())
                .`as`(bindLifecycle<BaseResult<GoldForkPrice.SigPushModle>>())
                .subscribeWith(object : ViewSubscriber<BaseResult<GoldForkPrice.SigPushModle>>() {
                    override fun onNext(t: BaseResult<GoldForkPrice.SigPushModle>) {
                        mGoldForkPrice = t.data
                    }

                    override fun onComplete() {
                    }

                    override fun onError(t: Throwable) {
                    }
                }))
    }

    fun getStockSigSetting(stockCode: String) {
        mDisposables?.add(HttpHelp.getInstance().stockApi.getTrendRemindByCode(stockCode)
                .compose(RxUtils.rxSchedulerHelper())
                .`as`(bindLifecycle<BaseResult<SigPushBean>>())
                .subscribeWith(object : ViewSubscriber<BaseResult<SigPushBean>>() {
                    // A null response or null data leaves the LiveData untouched, so observers are
                    // only notified with a non-null SigPushBean.
                    override fun onNext(t: BaseResult<SigPushBean>?) {
                        if (t != null) {
                            t.data?.let {
                                mStockSigSetting.value = t.data
                            }
                        }
                    }
                }))

    }

    fun getStockSigList() {
        mDisposables?.add(HttpHelp.getInstance().stockApi.getTrendRemind()
                .compose(RxUtils.rxSchedulerHelper())
                .`as`(bindLifecycle<BaseResult<GoldFork>>())
                .subscribeWith(object : ViewSubscriber<BaseResult<GoldFork>>() {
                    override fun onNext(t: BaseResult<GoldFork>?) {
                        // Reset before parsing, so repeated calls never accumulate old codes.
                        stockCodes = StringBuffer()
                        t?.data?.let {
                            // map is used only for its side effect. From each row, element 0 and
                            // element 2 are joined with a dot, and element 1 is ignored.
                            it.list?.map {

                                // A comma goes before every entry except the first. For example,
                                // rows ["A",x,"SH"] and ["B",y,"SZ"] give "A.SH,B.SZ".
                                if (stockCodes!!.isNotEmpty()) {
                                    stockCodes!!.append(",")
                                }
                                stockCodes!!.append("${it[0].asString}.${it[2].asString}")

                            }

                        }
                    }
                }))
    }

    fun setStockSigSetting(map: Map<String, Any>) {
        mDisposables?.add(HttpHelp.getInstance().stockApi.postTrendRemind(map)
                .compose(RxUtils.rxSchedulerHelper())
                .`as`(bindLifecycle<BaseResult<*>>())
                .subscribeWith(object : ViewSubscriber<BaseResult<*>>() {
                    // Any reply, whatever its status, calls setStockSuccess.
                    override fun onNext(t: BaseResult<*>) {
                        mStockSetSuccessListener?.setStockSuccess()
                    }

                    override fun onError(t: Throwable?) {
                        super.onError(t)
                        mStockSetSuccessListener?.setStockSuccess()
                    }
                }))

    }

    fun sigEmsCharge(count: Int, amount: String, mobile: String) {
        mDisposables?.add(HttpHelp.getInstance().fundApi.buyTuMessage(count, amount, mobile)
                .compose(RxUtils.rxSchedulerHelper())
                .`as`(bindLifecycle<BaseResult<*>>())
                .subscribeWith(object : ViewSubscriber<BaseResult<*>>() {
                    override fun onNext(t: BaseResult<*>) {
                        // Only status 200 counts as a successful purchase. The mobile number is
                        // saved through AppPrefs before sigEmsChargeSuccess fires, so the listener
                        // can already read it. Any other status reports failure.
                        if (t.status == 200) {
                            AppPrefs.saveSigEmsPhone(mobile)
                            mStockSetSuccessListener?.sigEmsChargeSuccess()
                        } else {
                            mStockSetSuccessListener?.sigEmsChargeFailed()
                        }
                    }

                    override fun onError(t: Throwable?) {
                        // The base handler runs first, then the listener is told the charge
                        // failed.
                        super.onError(t)
                        mStockSetSuccessListener?.sigEmsChargeFailed()

                    }
                }))
    }


    /**
     * This is the only receiver for save and charge results. Set it before calling
     * setStockSigSetting or sigEmsCharge, because callbacks are dropped while it is null.
     */
    var mStockSetSuccessListener: SetStockSuccessListener? = null

    interface SetStockSuccessListener {
        fun setStockSuccess()
        fun sigEmsChargeSuccess()
        fun sigEmsChargeFailed()
    }

}
