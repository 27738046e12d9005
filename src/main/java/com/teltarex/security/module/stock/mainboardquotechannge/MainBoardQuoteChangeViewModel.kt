package com.teltarex.security.module.stock.mainboardquotechannge

import com.telberix.table.model.BaseTableBean
import com.telberix.table.viewmodel.BaseTableViewModel

/**
 * View model of MainBoardQuoteChangeFragment's quotes table. The fragment sets no table data and
 * no request of its own, so the base table logic is all it holds.
 */
class MainBoardQuoteChangeViewModel : BaseTableViewModel<BaseTableBean>()
