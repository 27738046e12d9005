/*
 * Connects the Level-2 trade screen's view to the event bus and the socket. The two register
 * methods subscribe to Lv2TradeList and Lv2Trade events on RxBus2 and pass non-null ones to the
 * view. They must be called before those events arrive, and addSubscribe ties each subscription to
 * the presenter. The request methods build a "tradelist" TradeMsg from the stock's code and market
 * and send it through SocketManager.
 */
package com.telberix.stock.module.quotation.view.fragment.level2

import com.telberix.table.stock.SearchStock
import com.teltarex.security.RxBus2
import com.teltarex.security.base.RxPresenter
import com.teltarex.security.http.socket.SocketManager
import com.teltarex.security.modle.msg.lv2.TradeMsg
import com.teltarex.security.module.quotation.model.Lv2OrderList
import com.teltarex.security.module.quotation.model.Lv2Trade
import com.teltarex.security.module.quotation.model.Lv2TradeList
import com.teltarex.security.utils.RxUtils
import io.reactivex.subscribers.ResourceSubscriber

class Lv2BusinessViewPresenter : RxPresenter<Lv2BusinessContract.View>(), Lv2BusinessContract.Presenter {
    override fun registerLv2TradeList() {
        // onError is empty, so an error ends this subscription silently and no further lists reach
        // the view.
        addSubscribe(RxBus2.getInstance().toFlowable<Lv2TradeList>(Lv2TradeList::class.java)
            .compose(RxUtils.rxSchedulerHelper())
            .subscribeWith(object : ResourceSubscriber<Lv2TradeList>() {
                override fun onComplete() {

                }

                // Null events are dropped without calling the view.
                override fun onNext(t: Lv2TradeList?) {
                    t?.let { view.calLv2TradeListData(it) }
                }

                override fun onError(t: Throwable?) {

                }
            })
        )
    }

    /**
     * Paging asks for trades on the ORDER_DIRECTION_OLD side of orderIndex.
     */
    override fun loadMore(searchStock: SearchStock?, orderIndex: String?) {
        requestTradeList(searchStock, orderIndex, Lv2OrderList.ORDER_DIRECTION_OLD)
    }

    override fun registerLv2Trade() {
        addSubscribe(RxBus2.getInstance().toFlowable<Lv2Trade>(Lv2Trade::class.java)
            .compose(RxUtils.rxSchedulerHelper())
            .subscribeWith(object : ResourceSubscriber<Lv2Trade>() {
                override fun onComplete() {

                }

                override fun onNext(t: Lv2Trade?) {
                    t?.let { view.calLv2TradeData(it) }
                }

                override fun onError(t: Throwable?) {

                }
            })
        )
    }

    /**
     * If searchStock is null, nothing is sent.
     */
    fun requestTradeList(searchStock: SearchStock?, orderIndex: String?, orderDirection: String?) {
        searchStock?.let {
            val stockCode = it.stock_code
            val finMic = it.finance_mic
            val lv2 = TradeMsg("tradelist", stockCode, finMic, orderIndex, orderDirection)
            SocketManager.getInstance().sendMessage(lv2)
        }
    }

    /**
     * Unlike requestTradeList, the index and direction here are fixed literals, and the caller
     * supplies only range.
     */
    fun requestRangeTradeList(searchStock: SearchStock?, range: String?) {
        searchStock?.let {
            val stockCode = it.stock_code
            val finMic = it.finance_mic
            val lv2 = TradeMsg(
                "tradelist",
                stockCode,
                finMic,
                "-100",
                "-1",
                range
            )
            SocketManager.getInstance().sendMessage(lv2)
        }
    }
}
