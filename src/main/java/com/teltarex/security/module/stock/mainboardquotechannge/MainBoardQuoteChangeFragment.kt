/*
 * Shows a quotes table inside this fragment, using the lm_activity_ahstock layout and a newly
 * created MainBoardQuoteChangeViewModel. initTable builds a QuotesTable wired to the base class's
 * handler and click listeners, then puts it into the container view; init does nothing.
 */
package com.teltarex.security.module.stock.mainboardquotechannge

import com.telberix.module_base.util.replaceShowInFragment
import com.telberix.table.view.BaseTableFragment
import com.telberix.table.view.QuotesTable
import com.teltarex.security.R
import com.teltarex.security.databinding.LmActivityAhstockBinding

class MainBoardQuoteChangeFragment : BaseTableFragment<LmActivityAhstockBinding, MainBoardQuoteChangeViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.lm_activity_ahstock
    }

    override fun getViewModel(): MainBoardQuoteChangeViewModel = MainBoardQuoteChangeViewModel()

    override fun init() {

    }

    override fun initTable() {
        table = QuotesTable {
            context = this@MainBoardQuoteChangeFragment.context
            title = "股票名称"
            handlerListener = mHandlerListener
            onClickEvent = mOnClickEvent
            // Rows do not open a detail screen when tapped.
            needJumpDetail = false
        }
        // The layout must contain a view with id container.
        replaceShowInFragment(this@MainBoardQuoteChangeFragment, table!!, R.id.container)
    }

}
