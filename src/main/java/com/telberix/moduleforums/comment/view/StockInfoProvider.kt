package com.telberix.moduleforums.comment.view

/**
 * A parent fragment that tells a CommentFragment inside it which stock it shows.
 */
interface StockInfoProvider {
    fun getStockCode(): String?

    fun getStockName(): String?
}
