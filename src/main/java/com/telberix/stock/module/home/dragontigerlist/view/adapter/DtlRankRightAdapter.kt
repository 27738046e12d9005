/*
 * Shows a list of groups in a RecyclerView, one row per group, and each row holds a title and a
 * vertical stack of DtlRankItem views built fresh on every bind. setList replaces the data and
 * redraws every row, and getItemCount follows its size, so nothing shows until a list is given.
 * Each item view reads its cells by position from the entry list. It colours the score against 50
 * and the net amount and rate by sign. Clicks go to the listener from setOnItemClickListener,
 * which is read at click time, so it may be set before or after the data.
 */
package com.telberix.stock.module.home.dragontigerlist.view.adapter

import android.annotation.SuppressLint
import android.support.v7.widget.RecyclerView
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

class DtlRankRightAdapter : RecyclerView.Adapter<DtlRankRightAdapter.ViewHolder>() {
    /**
     * Outer list holds the rows, the middle list the entries of one row, and the inner list the
     * cells of one entry; null counts as zero rows.
     */
    private var mList : List<List<List<Any>>>? = null
    private var onItemClickListener : OnDtlItemClickListener? = null

    fun setOnItemClickListener(listener: OnDtlItemClickListener){
        this.onItemClickListener = listener
    }

    fun setList(list: List<List<List<Any>>>?){
        mList = list
        // There is no diffing: every visible row is rebound after each call.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return mList?.size?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent!!.context).inflate(R.layout.adapter_dtl_rank_right,parent,false)
        return ViewHolder(view)
    }

    class ViewHolder(v:View) : RecyclerView.ViewHolder(v){
        var titleLayout : RelativeLayout? = v.findViewById(R.id.adapter_dtl_rank_right_title)
        var titleTv : ScaleTextView? = v.findViewById(R.id.adapter_dtl_rank_right_tv)
        var titleFlag : LinearLayout? = v.findViewById(R.id.adapter_dtl_rank_right_flag)
        var contentLayout : LinearLayout? = v.findViewById(R.id.adapter_dtl_rank_right_content)
        var contentLine : View? = v.findViewById(R.id.adapter_dtl_rank_right_line)
    }

    // Each entry of a group: [0] code passed to the listener, [1] score, [2] net amount,
    // [3] price change rate, [5] group title, [6] stock name, [7] "false" shows the rate instead of the image
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder?, position: Int){
        // Holders are recycled, so both branches set both views: only row 0 shows the header flag
        // and hides the separator line.
        if(position == 0){
            holder!!.titleFlag!!.visibility = View.VISIBLE
            holder.contentLine!!.visibility = View.GONE
        }else{
            holder!!.titleFlag!!.visibility = View.GONE
            holder.contentLine!!.visibility = View.VISIBLE
        }
        val tempList = mList!![position]
        // The title is read from the first entry only; an empty group leaves the title view as it
        // was.
        if(tempList.isNotEmpty()){
            holder.titleTv!!.text = tempList[0][5].toString()
        }
        // Clearing first stops item views from an earlier bind of this recycled holder from piling
        // up.
        holder.contentLayout!!.removeAllViews()
        for(itemList in tempList){
            val context = holder.itemView.context
            val itemView = DtlRankItem(context)
            itemView.dtlStockName.text = itemList[6].toString()
            // Drops the ".0" so that a score of "75.0" shows as "75".
            if(itemList[1].toString().contains(".0")){
                itemView.dtlScore.text = itemList[1].toString().replace(".0","")
            }else{
                itemView.dtlScore.text = itemList[1].toString()
            }
            // A score above 50 is red and one below 50 is green, while exactly 50 uses the theme
            // colour; a non-numeric score throws NumberFormatException here.
            if(itemList[1].toString().toDouble() > 50){
                itemView.dtlScore.setTextColor(context.resources.getColor(R.color.red_FB1D1D))
            }else if(itemList[1].toString().toDouble() < 50){
                itemView.dtlScore.setTextColor(context.resources.getColor(R.color.color_019800))
            }else{
                itemView.dtlScore.setTextColor(ThemeUtil.getColor(context,R.attr.white_black))
            }
            itemView.dtlNetAmount.text = ViewCaptureUtils.formatTwoDecimalsDouble(itemList[2].toString().toDouble())
            // The sign is taken from the raw text: any "-" gives green, and everything else, zero
            // included, gives red.
            if(itemList[2].toString().contains("-")){
                itemView.dtlNetAmount.setTextColor(context.resources.getColor(R.color.color_019800))
            }else{
                itemView.dtlNetAmount.setTextColor(context.resources.getColor(R.color.red_FB1D1D))
            }
            // Any value other than the exact string "false" hides the rate text and shows the
            // image instead.
            if(itemList[7].toString() == "false"){
                itemView.dtlPxChangeRate.visibility = View.VISIBLE
                itemView.dtlPxChangeRateImage.visibility = View.GONE
                // A positive rate gets a leading "+" before the two-decimal text and "%"; a
                // negative rate keeps its own minus sign.
                if(itemList[3].toString().toDouble() > 0){
                    itemView.dtlPxChangeRate.text = "+"+ViewCaptureUtils.formatTwoDecimalsDouble(itemList[3].toString().toDouble())+"%"
                }else{
                    itemView.dtlPxChangeRate.text = ViewCaptureUtils.formatTwoDecimalsDouble(itemList[3].toString().toDouble())+"%"
                }
                // A rate containing "-" (even "-0.0") is green, a positive rate is red, and zero
                // takes the theme colour.
                if(itemList[3].toString().contains("-")){
                    itemView.dtlPxChangeRate.setTextColor(context.resources.getColor(R.color.color_019800))
                }else if(itemList[3].toString().toDouble() > 0){
                    itemView.dtlPxChangeRate.setTextColor(context.resources.getColor(R.color.red_FB1D1D))
                }else{
                    itemView.dtlPxChangeRate.setTextColor(ThemeUtil.getColor(context,R.attr.white_black))
                }
            }else{
                itemView.dtlPxChangeRate.visibility = View.GONE
                itemView.dtlPxChangeRateImage.visibility = View.VISIBLE
                itemView.dtlPxChangeRateImage.setImageResource(R.drawable.dtl_zhangting)
            }
            itemView.setOnClickListener(object : View.OnClickListener{
                override fun onClick(v: View?) {
                    // Passes the name cell first, then the code cell; itemList is captured per
                    // loop pass, so each view reports its own entry.
                    onItemClickListener?.onItemClick(itemList[6].toString(),itemList[0].toString())
                }
            })
            holder.contentLayout!!.addView(itemView)
        }
    }
}
