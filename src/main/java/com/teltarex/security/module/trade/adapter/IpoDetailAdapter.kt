/*
 * Shows a list of IPO subscription records, picking one of five data-bound row layouts from each
 * record's check status, status and allotted quantity. getItemViewType classifies a row,
 * onCreateViewHolder inflates the matching binding and wraps it in a holder subclass that keeps
 * it, and onBindViewHolder pushes the record and a shared IpoHandler into that binding instead of
 * using convert. For the allotted and not-allotted layouts it also rebuilds the stock name line so
 * its trailing text opens the placement result. The view type constants are the only link between
 * classification and inflation.
 */
package com.teltarex.security.module.trade.adapter

import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.support.v4.content.ContextCompat
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.teltarex.security.ContentKeys
import com.teltarex.security.R
import com.teltarex.security.databinding.ItemIpoDetailDealBinding
import com.teltarex.security.databinding.IpoDetailGetBinding
import com.teltarex.security.databinding.IpoDetailNoGetBinding
import com.teltarex.security.databinding.IpoDetailRejectBinding
import com.teltarex.security.databinding.IpoDetailWaitBinding
import com.teltarex.security.modle.trade.IpoDetail
import com.teltarex.security.module.trade.view.more.ipo.IpoHandler
import com.teltarex.security.widget.FontTextView
import com.torvalio.lib.util.StringUtils

class IpoDetailAdapter(data: List<IpoDetail>?) : BaseQuickAdapter<IpoDetail, BaseViewHolder>(R.layout.lm_item_ipo_detail_get, data) {
    /**
     * One handler instance is set as the handler variable on every bound row.
     */
    private var mIpoHandler = IpoHandler()
    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder; only their
     * distinctness matters.
     */
    private val IPO_DEAL = 0
    private val IPO_REJECT = 1
    private val IPO_WAIT = 2
    private val IPO_GET = 3
    private val IPO_NO_GET = 4

    /**
     * Left empty because onBindViewHolder is overridden and does all binding itself.
     */
    override fun convert(helper: BaseViewHolder?, item: IpoDetail?) {
    }

    override fun onBindViewHolder(holder: BaseViewHolder?, position: Int) {
        val isGetHolder = holder is IpoDetailGetViewHolder
        // Every holder made by onCreateViewHolder is one of these five, so the binding is non-null
        // for them; any other holder type gives null and the !! below throws.
        val binding: ViewDataBinding? = when {
            holder is IpoDetailGetViewHolder -> holder.binding
            holder is IpoDetailNoGetViewHolder -> holder.binding
            holder is IpoDetailDealViewHolder -> holder.binding
            holder is IpoDetailWaitViewHolder -> holder.binding
            holder is IpoDetailRejectViewHolder -> holder.binding
            else -> null
        }
        binding!!.setVariable(ContentKeys.detail, mData[position])
        binding.setVariable(ContentKeys.handler, mIpoHandler)
        // Applies the new variables immediately so the row shows this record's values before it is
        // laid out.
        binding.executePendingBindings()
        if (isGetHolder || holder is IpoDetailNoGetViewHolder) {
            // The clickable span covers the last 8 characters, the three spaces plus the
            // five-character label; for name "ABC" and code "00700" the text is "ABC 00700.HK
            // 配售结果＞" and only the part after ".HK" is a link.
            val con="${mData[position].stock_namegb} ${mData[position].stock_code}.HK   配售结果＞"
            val builder = SpannableStringBuilder()
            builder.append(con)
            // only the trailing link text is clickable
            builder.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // Navigates with the row's root view and the record at the position captured
                    // when this row was bound.
                    IpoHandler().navToRationResult(binding.root,mData[position])
                }

                // Allotted rows draw the link in lm_ipo_FFEDA0, not-allotted rows in
                // lm_trade_1D1D1D, both without underline.
                override fun updateDrawState(ds: TextPaint) {
                    if(holder is IpoDetailGetViewHolder)
                    {
                        ds.color = ContextCompat.getColor(binding.root.context, R.color.lm_ipo_FFEDA0)
                    }else
                    {
                        ds.color = ContextCompat.getColor(binding.root.context, R.color.lm_trade_1D1D1D)
                    }
                    ds.isUnderlineText = false
                }
            }, con.length-8, con.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            val tv=binding.root.findViewById<FontTextView>(R.id.tv_stock_name)
            // Needed so the TextView passes taps on to the ClickableSpan.
            tv.movementMethod =  LinkMovementMethod.getInstance()

            tv.text=builder
        }

    }

    /**
     * Status check "A" with status "1" or "2" is waiting; other "A" records are allotted when
     * quantity_allotted is above 0, else not allotted, and the !! throws if it is null. "O" and an
     * empty check both map to the dealt layout, and "R" to rejected.
     */
    override fun getItemViewType(position: Int): Int {
        val detail = mData[position]
        if (StringUtils.equals(detail.status_check, "A")) {
            if (StringUtils.equals(detail.status, "1") || StringUtils.equals(detail.status, "2"))
                return IPO_WAIT
            if (detail.quantity_allotted!!.toInt() > 0) {
                return IPO_GET
            } else {
                return IPO_NO_GET
            }
        } else if (StringUtils.equals(detail.status_check, "O")) {
            return IPO_DEAL
        } else if (StringUtils.equals(detail.status_check, "")) {
            return IPO_DEAL
        } else if (StringUtils.equals(detail.status_check, "R")) {
            return IPO_REJECT
        } else if (StringUtils.sizeOf(mData)==0){
            // view type of the adapter's empty view
            return 1365
        }
        // Any other status check returns -1, which onCreateViewHolder falls through to the waiting
        // layout.
        return -1
    }

    /**
     * Each branch inflates with attachToRoot false because the RecyclerView attaches the row
     * itself; any type not matched, including -1, gets the waiting layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder {
        var holder: BaseViewHolder
        if (viewType == IPO_GET) {
            val binding =
                DataBindingUtil.inflate<IpoDetailGetBinding>(LayoutInflater.from(parent!!.context), R.layout.lm_item_ipo_detail_get, parent, false);
            holder = IpoDetailGetViewHolder(binding)
        } else if (viewType == IPO_NO_GET) {
            val binding =
                DataBindingUtil.inflate<IpoDetailNoGetBinding>(LayoutInflater.from(parent!!.context), R.layout.lm_item_ipo_detail_no_get, parent, false);
            holder = IpoDetailNoGetViewHolder(binding)
        }else if(viewType==IPO_DEAL){
            val binding =
                DataBindingUtil.inflate<ItemIpoDetailDealBinding>(LayoutInflater.from(parent!!.context), R.layout.lm_item_ipo_detail_deal, parent, false);
            holder = IpoDetailDealViewHolder(binding)

        }else if(viewType==IPO_REJECT){
            val binding =
                DataBindingUtil.inflate<IpoDetailRejectBinding>(LayoutInflater.from(parent!!.context), R.layout.lm_item_ipo_detail_reject, parent, false);
            holder = IpoDetailRejectViewHolder(binding)

        } else {
            val binding =
                DataBindingUtil.inflate<IpoDetailWaitBinding>(LayoutInflater.from(parent!!.context), R.layout.lm_item_ipo_detail_wait, parent, false);
            holder = IpoDetailWaitViewHolder(binding)
        }
        return holder

    }

    override fun getItemCount(): Int {
       // Returns the record count directly rather than the base adapter's own count.
       return mData.size
    }

    /**
     * Each holder subclass keeps its typed binding so onBindViewHolder can reach it through a type
     * check.
     */
    inner class IpoDetailGetViewHolder(val binding:IpoDetailGetBinding):BaseViewHolder(binding.root)
    inner class IpoDetailRejectViewHolder(val binding: IpoDetailRejectBinding):BaseViewHolder(binding.root)
    inner class IpoDetailWaitViewHolder(val binding: IpoDetailWaitBinding):BaseViewHolder(binding.root)
    inner class IpoDetailDealViewHolder (val binding: ItemIpoDetailDealBinding):BaseViewHolder(binding.root)
    inner class IpoDetailNoGetViewHolder(val binding: IpoDetailNoGetBinding):BaseViewHolder(binding.root)
}
