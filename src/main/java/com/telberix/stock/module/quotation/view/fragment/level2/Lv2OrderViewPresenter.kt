package com.telberix.stock.module.quotation.view.fragment.level2

import com.telberix.table.stock.SearchStock
import com.teltarex.security.RxBus2
import com.teltarex.security.base.RxPresenter
import com.teltarex.security.http.socket.SocketManager
import com.teltarex.security.modle.msg.lv2.OrderMsg
import com.teltarex.security.module.quotation.model.Lv2Order
import com.teltarex.security.module.quotation.model.Lv2OrderList
import com.teltarex.security.utils.RxUtils
import io.reactivex.subscribers.ResourceSubscriber

/**
 * Forwards the order queue pushes (Lv2Order) and the requested pages (Lv2OrderList) from RxBus2
 * to the view, and sends the order subscriptions and page requests over the socket.
 */
class Lv2OrderViewPresenter : RxPresenter<Lv2OrderContract.View>(), Lv2OrderContract.Presenter {

    /** The live queue carries both sides; each push goes to the view whole. */
    override fun initBuyOrders() {
        addSubscribe(RxBus2.getInstance().toFlowable<Lv2Order>(Lv2Order::class.java)
            .compose(RxUtils.rxSchedulerHelper())
            .subscribeWith(object : ResourceSubscriber<Lv2Order>() {
                override fun onNext(t: Lv2Order?) {
                    t?.let { view.calLv2OrderData(it) }
                }

                override fun onError(t: Throwable?) {}

                override fun onComplete() {}
            })
        )
    }

    /** Pages of either side; their order_type tells the view which list they belong to. */
    override fun initSellOrders() {
        addSubscribe(RxBus2.getInstance().toFlowable<Lv2OrderList>(Lv2OrderList::class.java)
            .compose(RxUtils.rxSchedulerHelper())
            .subscribeWith(object : ResourceSubscriber<Lv2OrderList>() {
                override fun onNext(t: Lv2OrderList?) {
                    t?.let { view.calLv2OrderListData(it) }
                }

                override fun onError(t: Throwable?) {}

                override fun onComplete() {}
            })
        )
    }

    /** Subscribes the stock's order queue (the view's onDestroy cancels it). */
    override fun setStock(searchStock: SearchStock?) {
        searchStock?.let {
            SocketManager.getInstance().sendMessage(OrderMsg(it.stock_code, it.finance_mic))
        }
    }

    /** Asks for the orders newer than orderIndex, of both sides. */
    override fun refreshOrders(searchStock: SearchStock?, orderIndex: String?) {
        requestOrderList(searchStock, orderIndex, Lv2OrderList.ORDER_DIRECTION_NEW, null)
    }

    override fun loadMoreBuyOrders(searchStock: SearchStock?, orderIndex: String?) {
        requestOrderList(searchStock, orderIndex, Lv2OrderList.ORDER_DIRECTION_OLD, Lv2OrderList.ORDER_TYPE_BUY)
    }

    override fun loadMoreSellOrders(searchStock: SearchStock?, orderIndex: String?) {
        requestOrderList(searchStock, orderIndex, Lv2OrderList.ORDER_DIRECTION_OLD, Lv2OrderList.ORDER_TYPE_SELL)
    }

    /** A null searchStock sends nothing. */
    private fun requestOrderList(searchStock: SearchStock?, orderIndex: String?, direction: String, orderType: String?) {
        searchStock?.let {
            val msg = OrderMsg("orderlist", it.stock_code, it.finance_mic, orderIndex, direction, "50", orderType)
            SocketManager.getInstance().sendMessage(msg)
        }
    }
}
