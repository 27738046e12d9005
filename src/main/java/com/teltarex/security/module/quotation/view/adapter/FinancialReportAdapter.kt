/*
 * Binds financial report rows into a list: each FinancialReportItemBean fills an income value, a
 * colored signed-percent rate and a title whose text after a line break is shrunk. The isTongbi
 * flag, set at construction or later through setTongbi, decides on every bind whether the rate
 * column is shown, and changing it rebinds the whole list.
 */
package com.teltarex.security.module.quotation.view.adapter

import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.teltarex.security.R
import com.teltarex.security.module.quotation.model.FinancialReportItemBean
import com.teltarex.security.utils.ColorUtils
import com.torvalio.lib.util.NumberFormatUtils
import com.torvalio.lib.util.StringUtils

class FinancialReportAdapter : BaseQuickAdapter<FinancialReportItemBean, BaseViewHolder> {

    /**
     * Controls tv_rate visibility; stays true when the single-argument constructor is used.
     */
    private var isTongbi = true

    constructor(data: List<FinancialReportItemBean>) : super(R.layout.lm_item_financial_report, data)

    constructor(data: List<FinancialReportItemBean>, isTongbi: Boolean) : this(data) {
        this.isTongbi = isTongbi
    }

    override fun convert(holder: BaseViewHolder?, item: FinancialReportItemBean?) {
        bindItem(holder, item)
    }

    protected fun bindItem(holder: BaseViewHolder?, bean: FinancialReportItemBean?) {
        // rate is force-unwrapped here, so every item must carry a non-null rate, even the row
        // whose rate text is blanked below.
        holder?.setText(R.id.tv_income, bean?.price)?.setTextColor(R.id.tv_rate, ColorUtils.getRateColor(mContext, bean?.rate!!))

        if (bean?.name!!.contains("\n")) {
            // The span starts at the end of the first line: for "Revenue\n(yuan)" it covers
            // indices 7 to 14, the break and all text after it.
            val strs = bean.name!!.split("\n")
            val ss = SpannableString(bean.name)
            // Text after the first line break is drawn in a smaller size
            ss.setSpan(AbsoluteSizeSpan(12, true), strs[0].length, bean.name!!.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            holder?.setText(R.id.tv_title, ss)
        } else {
            holder?.setText(R.id.tv_title, bean.name)
        }
        // Only this one fixed section name gets an empty rate text; the color set above still
        // applies to it.
        if (StringUtils.equals("股本股东和估值", bean.name)) {
            holder?.setText(R.id.tv_rate, "")
        } else {
            holder?.setText(R.id.tv_rate, NumberFormatUtils.formatSignedPercentWithContext(mContext, bean.rate!!))
        }
        val title = holder?.itemView?.findViewById<TextView>(R.id.tv_title)
        // isTitle must be non-null; non-title rows clear the drawable because a recycled view may
        // still hold one from a title row.
        if (bean.isTitle!!) {
            title?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.lm_gang_red, 0, 0, 0)
        } else {
            title?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
        // Applied last on every bind, so a new flag from setTongbi reaches all rows once
        // notifyDataSetChanged rebinds them.
        holder?.setVisible(R.id.tv_rate, isTongbi)
    }

    fun setTongbi(tongbi: Boolean) {
        this.isTongbi = tongbi
        notifyDataSetChanged()
    }
}
