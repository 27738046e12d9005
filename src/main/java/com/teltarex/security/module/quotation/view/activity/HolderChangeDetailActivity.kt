/*
 * Opens the holding-change detail screen in one of two ways. One passes a table bean's fields as a
 * JSON string under "object" and its stocks as a string list. The other passes a single code under
 * "stock_code". Either way, getFragment supplies a new HolderChangeDetailFragment.
 */
package com.teltarex.security.module.quotation.view.activity

import android.content.Context
import android.content.Intent
import android.support.v4.app.Fragment
import com.telberix.module_base.base.BaseHslThemeActivity
import com.telberix.table.model.BaseTableBean
import com.teltarex.security.module.quotation.view.fragment.HolderChangeDetailFragment

/**
 * 持股变动明细页面
 */
class HolderChangeDetailActivity : BaseHslThemeActivity() {
    companion object {
        /**
         * Intent中装载股票列表数据的字段
         */
        const val INTENT_STOCKS = "intent_stock"

        /**
         * Both fields and stocks must be non-null, or the !! assertions throw NullPointerException
         * before any activity starts.
         */
        fun navTo(context: Context, baseTableBean: BaseTableBean) {
            val intent = Intent()
            intent.setClass(context, HolderChangeDetailActivity::class.java)
            val stockList = ArrayList<String>()
            baseTableBean.fields!!.toString()
            // Each stock element is added to stockList through toString, and the list that map
            // returns is discarded.
            baseTableBean.stocks!!.map { stockList.add(it.toString()) }
            intent.putExtra("object", baseTableBean.fields!!.toString())
            intent.putStringArrayListExtra(INTENT_STOCKS, stockList)
            context.startActivity(intent)
        }

        /**
         * Only the code travels in this path, so the intent carries neither "object" nor
         * INTENT_STOCKS.
         */
        fun navTo(context: Context, stockCode: String) {
            val intent = Intent()
            intent.setClass(context, HolderChangeDetailActivity::class.java)
            intent.putExtra("stock_code", stockCode)
            context.startActivity(intent)
        }
    }

    override fun getFragment(): Fragment = HolderChangeDetailFragment()
}
