package com.teltarex.security.module.stock.warrantstock

/**
 * A stock found by the warrant screen's search: the underlying whose warrants are listed.
 */
class StockBean(
    var stock_code: String?,
    var stock_name: String?,
    var finance_mic: String?,
    var hq_type_code: String?
)
