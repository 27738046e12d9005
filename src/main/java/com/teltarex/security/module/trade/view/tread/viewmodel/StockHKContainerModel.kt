/*
 * Fetches the self-selected groups for a stock and deletes a stock from a group, handing group
 * lists to one OnDataListener. Both requests send an open_uuid and, once logged in, the user id. A
 * delete that returns status 200 triggers a new group fetch, so the listener gets the updated
 * groups. The fetch is tied to the view model's lifecycle through bindLifecycle, while the
 * delete's Disposable goes back to the caller.
 */
package com.teltarex.security.module.trade.view.tread.viewmodel

import android.os.Bundle
import com.telberix.module_base.AppBridge
import com.telberix.module_base.base.BaseViewModel
import com.telberix.table.stock.SearchStock
import com.teltarex.security.base.ViewSubscriber
import com.teltarex.security.config.AppSettings as LMPreferencesUtil
import com.teltarex.security.http.HttpHelp
import com.teltarex.security.http.modle.BaseResult
import com.teltarex.security.module.quotation.model.SelfGroup
import com.tools.util.MyUUID
import com.teltarex.security.utils.RxUtils
import io.reactivex.disposables.Disposable

class StockHKContainerModel : BaseViewModel() {
    /**
     * Receives every fetched group list, including the reload after a delete. While it is null,
     * results are dropped.
     */
    var listener: OnDataListener? = null

    interface OnDataListener {
        /**
         * 获取分组集合
         */
        fun getGroupList(selfGroups: List<SelfGroup>?)
    }

    override fun start(bundle: Bundle?) {}


    /**
     * 获取自选分组
     */
    fun getGroupList(searchStock: SearchStock): Disposable {
        val map: MutableMap<String, String> = HashMap()
        map["open_uuid"] = MyUUID.getUUID()
        //need_blocks为true，表示将板块也返回
        map["need_blocks"] = "true"
        if (AppBridge.isLogin()) {
            map["user_id"] = LMPreferencesUtil.getUserId()
            map["open_uuid"] = MyUUID.getUUID()
        }
        val subscriber: Disposable = HttpHelp.getInstance().stockService
                .fetchSelfGroupsByStock(searchStock.truthCode, map)
                .compose(RxUtils.rxSchedulerHelper())
                .`as`(bindLifecycle())
                .subscribeWith(object : ViewSubscriber<BaseResult<List<SelfGroup>>>() {
                    // Only onNext is overridden, so errors are handled by ViewSubscriber.
                    override fun onNext(baseResult: BaseResult<List<SelfGroup>>) {
                        listener?.getGroupList(baseResult.data)

                    }

                })

        return subscriber

    }

    /**
     * Removes the stock, sent by its truthCode, from groupId. On status 200 it reloads that
     * stock's groups for the listener. Any other status is ignored.
     */
    fun delselfStockFromGroups(groupId: String, searchStock: SearchStock): Disposable {

        val map: MutableMap<String, String> = HashMap()
        map["group_id"] = groupId
        map["open_uuid"] = MyUUID.getUUID()
        map["stock_codes"] = searchStock.truthCode
        if (AppBridge.isLogin()) {
            map["user_id"] = LMPreferencesUtil.getUserId()
            map["open_uuid"] = MyUUID.getUUID()
        }

        return HttpHelp.getInstance().stockService
                .deleteSelfStocks(map)
                .compose(RxUtils.rxSingleSchedulerHelper<BaseResult<Any>>())
                .subscribe { result ->
                    if (result.status == 200) {
                        getGroupList(searchStock)
                    }
                }

    }


}
