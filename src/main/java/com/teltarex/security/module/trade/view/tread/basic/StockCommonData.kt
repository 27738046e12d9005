package com.teltarex.security.module.trade.view.tread.basic

import com.telberix.table.stock.SearchStock
import com.teltarex.security.RxBus2
import com.teltarex.security.event.StockChangedEvent

class StockCommonData {

    companion object {

        var share_per_hand = 100 //股票每手股数
        var isShowTime = true
        fun isTimeEnabled(): Boolean = isShowTime
        /** The stock detail's risk caution left open by the user, kept for the next detail. */
        var isCautionShown = false
        /** The user's choice of the live clock instead of the refresh button (NavigationBar). */
        var autoRefreshTime = false
        var searchStock: SearchStock? = null
            set(value) {
                field = value
                // The event is built even for null, but only a non-null stock is posted, so
                // clearing the selection notifies no subscriber.
                val stockChangedEvent = StockChangedEvent(value)
                value?.let {
                    RxBus2.getInstance().post(stockChangedEvent)
                }
            }

    }
}
