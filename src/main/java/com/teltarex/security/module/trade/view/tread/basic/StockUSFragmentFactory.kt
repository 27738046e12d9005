/*
 * Singleton factory returning a fresh StockUSFragment on each call.
 */
package com.teltarex.security.module.trade.view.tread.basic

object StockUSFragmentFactory : () -> StockUSFragment {
    override fun invoke(): StockUSFragment {
        return StockUSFragment()
    }
}
