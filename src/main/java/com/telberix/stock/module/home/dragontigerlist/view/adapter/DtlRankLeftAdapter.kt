/*
 * Shows the left side of a ranking as a list of groups, where each group holds rows and each row
 * is a list of values read by fixed index. setList replaces the data and redraws everything.
 * onBindViewHolder builds one DtlRankItem per row into the holder's content layout and colours the
 * numbers by sign or by comparison with 50. Taps on a row go to the listener set through
 * setOnItemClickListener.
 */
package com.telberix.stock.module.home.dragontigerlist.view.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.support.v7.widget.RecyclerView
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.telberix.stock.R
import com.telberix.stock.module.home.dragontigerlist.OnDtlItemClickListener
import com.telberix.stock.widget.DtlRankItem
import com.telberix.stock.widget.ScaleTextView
import com.torvalio.lib.util.ThemeUtil
import com.tools.util.ViewCaptureUtils

class DtlRankLeftAdapter : RecyclerView.Adapter<DtlRankLeftAdapter.ViewHolder>() {

    /**
     * Binding reads row indices 0 to 7, so each row needs at least eight values, or the bind
     * throws an IndexOutOfBoundsException.
     */
    private var mList: List<List<List<Any>>>? = null
    private var onItemClickListener: OnDtlItemClickListener? = null

    fun setOnItemClickListener(listener: OnDtlItemClickListener) {
        this.onItemClickListener = listener
    }

    /**
     * A null list gives an item count of 0. notifyDataSetChanged rebinds every visible position.
     */
    fun setList(list: List<List<List<Any>>>?) {
        this.mList = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return mList?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent!!.context).inflate(R.layout.adapter_dtl_rank_left, parent, false))
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder?, position: Int) {
        val context: Context = holder!!.itemView.context
        // Holders are recycled, so both branches set both views. Only the first group shows the
        // title flag, and the others show the divider line instead.
        if (position == 0) {
            holder.titleFlag!!.visibility = View.VISIBLE
            holder.contentLine!!.visibility = View.GONE
        } else {
            holder.titleFlag!!.visibility = View.GONE
            holder.contentLine!!.visibility = View.VISIBLE
        }

        var titleList: List<List<Any>> = mList!!.get(position)

        // The group title comes from index 5 of the first row. An empty group adds no items.
        if (!titleList.isEmpty()) {
            var textSize = context.resources.getDimensionPixelSize(R.dimen.h7).toFloat()
            holder.titleTv!!.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            holder.titleTv!!.setText(titleList.get(0)[5].toString())
        }
        // A recycled holder still holds the items of an earlier position, and without this clear
        // the rows would pile up.
        holder.contentLayout!!.removeAllViews()

        for (value:List<Any> in titleList) {
            var dtlRankItem: DtlRankItem = DtlRankItem(context)

            dtlRankItem.dtlStockName.text = value[6].toString()

            // This trims a whole-number score, for example "75.0" becomes "75".
            var score = value[1].toString()
            if (score.contains(".0")) {
                dtlRankItem.dtlScore.text = score.replace(".0", "")
            } else {
                dtlRankItem.dtlScore.text = score
            }
            // The score is compared with 50: 72 is red, 30 is green, and exactly 50 takes the
            // theme colour. A value that is not numeric throws a NumberFormatException here.
            if (value[1].toString().toDouble() > 50) {
                dtlRankItem.dtlScore.setTextColor(context.resources.getColor(R.color.red_FB1D1D))
            } else if (value[1].toString().toDouble() < 50) {
                dtlRankItem.dtlScore.setTextColor(context.resources.getColor(R.color.color_019800))
            } else {
                dtlRankItem.dtlScore.setTextColor(ThemeUtil.getColor(context,R.attr.white_black))
            }
            var netamount = ViewCaptureUtils.formatTwoDecimalsDouble(value[2].toString().toDouble())
            dtlRankItem.dtlNetAmount.text = netamount
            // The colour is decided from the raw string: "-1200" is green and "1200" is red.
            if (value[2].toString().contains("-")) {
                dtlRankItem.dtlNetAmount.setTextColor(context.resources.getColor(R.color.color_019800))
            } else {
                dtlRankItem.dtlNetAmount.setTextColor(context.resources.getColor(R.color.red_FB1D1D))
            }
            // value[7] == "false": show the change rate text, otherwise show the image instead
            if (value[7].toString() == "false") {
                dtlRankItem.dtlPxChangeRate.visibility = View.VISIBLE
                dtlRankItem.dtlPxChangeRateImage.visibility = View.GONE
                // Only values above zero get a leading "+", so 2.5 is shown with a plus sign,
                // while zero and negative values are shown without a prefix.
                if (value[3].toString().toDouble() > 0) {
                    dtlRankItem.dtlPxChangeRate.text = "+" + ViewCaptureUtils.formatTwoDecimalsDouble(value[3].toString().toDouble()) + "%"
                } else {
                    dtlRankItem.dtlPxChangeRate.text = ViewCaptureUtils.formatTwoDecimalsDouble(value[3].toString().toDouble()) + "%"
                }

                // A string containing "-" is green, a value above zero is red, and zero takes the
                // theme colour.
                if (value[3].toString().contains("-")) {
                    dtlRankItem.dtlPxChangeRate.setTextColor(context.resources.getColor(R.color.color_019800))
                } else if (value[3].toString().toDouble() > 0) {
                    dtlRankItem.dtlPxChangeRate.setTextColor(context.resources.getColor(R.color.red_FB1D1D))
                } else {
                    dtlRankItem.dtlPxChangeRate.setTextColor(ThemeUtil.getColor(context,R.attr.white_black))
                }
            } else {
                dtlRankItem.dtlPxChangeRate.visibility = View.GONE
                dtlRankItem.dtlPxChangeRateImage.visibility = View.VISIBLE
                // Any value at index 7 other than the exact text "false" takes this branch, and
                // that includes null.
                dtlRankItem.dtlPxChangeRateImage.setImageResource(R.drawable.dtl_zhangting)
            }
            // The listener is checked at tap time, so one set after binding still receives clicks.
            // It gets index 6 first and index 0 second.
            dtlRankItem.setOnClickListener {
                if(onItemClickListener != null) onItemClickListener!!.onItemClick(value[6].toString() ,value[0].toString())
            }
            holder.contentLayout!!.addView(dtlRankItem)
        }

    }

    /**
     * The views are looked up once per holder. They are nullable but force-unwrapped during
     * binding, so the layout must contain these ids.
     */
    class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var titleLayout: RelativeLayout? = null
        var titleTv: ScaleTextView? = null
        var titleFlag: LinearLayout? = null
        var contentLayout: LinearLayout? = null
        var contentLine: View? = null

        init {
            titleLayout = v.findViewById(R.id.adapter_dtl_rank_left_title)
            titleTv = v.findViewById(R.id.adapter_dtl_rank_left_tv)
            titleFlag = v.findViewById(R.id.adapter_dtl_rank_left_flag)
            contentLayout = v.findViewById(R.id.adapter_dtl_rank_left_content)
            contentLine = v.findViewById(R.id.adapter_dtl_rank_left_line)
        }
    }


}
