package com.tools.util.project

import com.teltarex.security.modle.trade.StockHoldingInfoPositionWarp

/**
 * The trade account's holdings as the buy and sell screens last loaded them; other trade screens
 * read them from here and load them only while none are held.
 */
class StockHolderUtil {
    companion object {
        private var holder: StockHoldingInfoPositionWarp? = null

        @JvmStatic
        fun setStockHolder(holding: StockHoldingInfoPositionWarp?) {
            holder = holding
        }

        @JvmStatic
        fun getHolder(): StockHoldingInfoPositionWarp? = holder
    }
}
