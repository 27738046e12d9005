/*
 * Builds DailyRSItem cells from detail rows, each with a resume-trading span, and picks column
 * parameters by tag. isHistory is a fluent setter that must be called before getStockParams runs
 * for it to affect the change-rate column. setSource, addSource and refreshSource all replace
 * spans with an empty list before delegating, since sortData only appends to it.
 */
package com.telberix.stock.module.table.executor

import android.content.Context
import android.text.SpannableString
import android.text.TextUtils
import com.google.gson.JsonArray
import com.telberix.stock.R
import com.telberix.stock.module.table.model.DailyRSItem
import com.telberix.stock.module.column.ParamsInjector
import com.telberix.stock.module.column.RateChangeParam
import com.telberix.table.executor.TableDataExecutor

class DailyRSExecutor : TableDataExecutor {

    /**
     * Set through isHistory and read only by getStockParams.
     */
    private var mIsHistory = false
    private val mContext: Context
    private var inject: ParamsInjector? = ParamsInjector()

    constructor(orderString: Array<String>, context: Context) : super(orderString) {
        this.mContext = context
    }


    override fun setSource(fields: JsonArray?, details: MutableList<JsonArray>?) {
        spans = mutableListOf()
        super.setSource(fields, details)
    }

    override fun addSource(fields: JsonArray?, details: MutableList<JsonArray>?) {
        spans = mutableListOf()
        super.addSource(fields, details)
    }

    override fun refreshSource(startIndex: Int, lastIndex: Int, data: MutableList<JsonArray>?) {
        spans = mutableListOf()
        super.refreshSource(startIndex, lastIndex, data)
    }

    override fun sortData() {
        if (fields == null) {
            return
        }

        getmStockDetails().forEach {
            val bean = DailyRSItem()
            bean.name = fields.getString(it, "stock_name")
            bean.code = fields.getString(it, "_id")
            // If getLong returns null for a row, the !! throws a NullPointerException, so every
            // row is expected to carry special_marker.
            val tag = fields.getLong(it, "special_marker")!!
            bean.tag = tag
            cells.add(bean)

            //加上复牌介绍
            val e = fields.getString(it, "resume_trading_introduction")
            // Non-empty text is prefixed with the fupai_jieshao string resource; otherwise the
            // value is wrapped as is, so each row still adds exactly one span.
            if (!TextUtils.isEmpty(e)) {
                spans?.add(SpannableString(mContext.getString(R.string.fupai_jieshao) + e))
            } else {
                spans?.add(SpannableString(e))
            }
        }
    }

    override fun getStockParams(tag: String?) {

        // In history mode px_change_rate gets a RateChangeParam; every other case, including
        // px_change_rate outside history mode, goes to the injector, and a null tag adds nothing.
        if (tag == "px_change_rate" && mIsHistory) {
            getmStockParams().add(RateChangeParam())
        } else {
            inject?.run {
                tag?.let {
                    this@run.getStockParams(it, getmStockParams())
                }
                return
            }
            tag?.let {
                inject = ParamsInjector()
                inject!!.getStockParams(it, getmStockParams())
            }
        }
    }

    fun isHistory(boolean: Boolean): DailyRSExecutor {
        mIsHistory = boolean
        return this
    }
}
