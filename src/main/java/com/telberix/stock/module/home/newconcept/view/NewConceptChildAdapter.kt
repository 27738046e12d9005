/*
 * Binds stock entries into rows that show the stock name and a signed, colored percentage change,
 * and opens a stock screen when either text is tapped. setList swaps the backing list and forces a
 * full redraw; getItemCount and onBindViewHolder read that same list by position. Each tap builds
 * a one-element SearchStock list from the entry's dotted stock code.
 */
package com.telberix.stock.module.home.newconcept.view

import android.annotation.SuppressLint
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.telberix.stock.R
import com.telberix.stock.module.home.newconcept.model.NewConceptBean
import com.telberix.table.stock.SearchStock
import com.teltarex.security.module.trade.view.tread.basic.StockHKActivity
import com.tools.util.StockFormatUtils

class NewConceptChildAdapter : RecyclerView.Adapter<NewConceptChildAdapter.ViewHolder>() {

    private var list: MutableList<NewConceptBean.DataBean.ListBean.StocksBean> = ArrayList()
    fun setList(data: MutableList<NewConceptBean.DataBean.ListBean.StocksBean>) {
        // The caller's list is kept by reference, not copied, so later changes to it show up on
        // the next bind.
        list = data
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return list.size
    }
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var tvName: TextView? = view.findViewById(R.id.concept_child_name)
        var tvIncrease: TextView? = view.findViewById(R.id.concept_child_increase)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder?, position: Int) {
        holder!!.tvName!!.text = list[position].stockname
        // One value drives both the percentage text and its color, so the two always agree.
        val v: Double = list[position].px_change_rate.toDouble()
        holder.tvIncrease!!.text = StockFormatUtils.getSignedPercentDouble(holder.tvIncrease!!.context, v)
        holder.tvIncrease!!.setTextColor(StockFormatUtils.getColorByValue(holder.tvIncrease!!.context, v))
        holder.tvIncrease!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                // The code is split on the dot: for example "00700.HK" gives stockCode "00700" and
                // finance_mic "HK".
                val split: List<String> = list[position].stockcode!!.split(".")
                // This local list shadows the adapter's field, which is why the stock name is read
                // through this@NewConceptChildAdapter.
                val list: MutableList<SearchStock> = ArrayList(0)
                val searchStock: SearchStock = SearchStock()
                searchStock.stockCode = split[0]
                searchStock.stockName = this@NewConceptChildAdapter.list[position].stockname
                searchStock.finance_mic = split[1]
                list.add(searchStock)
                // Index 0 selects the only entry in the one-element list.
                StockHKActivity.navTo(holder.tvIncrease!!.context, list, 0)

            }

        })
        // Tapping the name opens the same screen as tapping the change value.
        holder.tvName!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                val split: List<String> = list[position].stockcode!!.split(".")
                val list: MutableList<SearchStock> = ArrayList(0)
                val searchStock: SearchStock = SearchStock()
                searchStock.stockCode = split[0]
                searchStock.stockName = this@NewConceptChildAdapter.list[position].stockname
                searchStock.finance_mic = split[1]
                list.add(searchStock)
                StockHKActivity.navTo(holder.tvIncrease!!.context, list, 0)

            }

        })

    }

    /**
     * attachToRoot is false because RecyclerView attaches each row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): ViewHolder {
        return ViewHolder(
                LayoutInflater.from(parent!!.context).inflate(R.layout.adapter_new_concept_child, parent, false)
        )
    }
}
