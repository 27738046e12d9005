package com.telberix.moduleforums.comment.viewmodel

/**
 * Where a comment list asks for the stock it currently shows, when none was set on it.
 */
interface IStockCode {
    fun getStockCode(): String?
}
