/*
 * Shows a ranked list of concept entries in a RecyclerView. Each row has a rank marker, a title, a
 * date, content text and a nested two-column grid of stocks that NewConceptChildAdapter fills.
 * setList replaces the whole backing list and refreshes every row. The create and bind callbacks
 * pass work to newViewHolder and bindItem, which use the inner ViewHolder. Tapping a title opens
 * StockHKActivity for the stock code parsed from the entry's link block.
 */
package com.telberix.stock.module.home.newconcept.view

import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.telberix.stock.R
import com.telberix.stock.module.home.newconcept.model.NewConceptBean
import com.telberix.table.stock.SearchStock
import com.teltarex.security.module.trade.view.tread.basic.StockHKActivity
import com.tools.util.DateUtil

class NewConceptAdapter:RecyclerView.Adapter<RecyclerView.ViewHolder>(){
    /**
     * Starts empty, so getItemCount returns 0 until setList is called; setList stores the caller's
     * list reference rather than a copy.
     */
    private var list:List<NewConceptBean.DataBean.ListBean>  = ArrayList()
    override fun onBindViewHolder(p0: RecyclerView.ViewHolder?, p1: Int) {
        bindItem(p0 as ViewHolder?,p1)
    }

    override fun onCreateViewHolder(p0: ViewGroup, p1: Int): RecyclerView.ViewHolder {
        return  newViewHolder(p0,p1)
    }
    fun setList(data:List<NewConceptBean.DataBean.ListBean>){
        list = data
        notifyDataSetChanged()
    }
    fun newViewHolder(group: ViewGroup?, i: Int): ViewHolder {
        val itemView = LayoutInflater.from(group!!.context).inflate(R.layout.adapter_new_concept, group, false)
        return ViewHolder(itemView)
    }

    fun bindItem(holder: ViewHolder?, i: Int) {
        val item_data = list[i]
        showPosition(i,holder!!)
        holder.tvTitle!!.text = item_data.title
        // Converts create_time from DateUtil.DATE_PATTERN to a year-month-day string before the
        // fixed suffix is appended.
        val timeText = DateUtil.formatDate(item_data.create_time,DateUtil.DATE_PATTERN,"yyyy-MM-dd")
        holder.tvTime!!.text = "$timeText\u5165\u9009"
        holder.tvContent!!.text = item_data.content
        // The stocks field must be non-null or the !! throws; the nested grid is reloaded on every
        // bind because holders are reused across rows.
        holder.childAdapter!!.setList(item_data.stocks!!)
        // A new listener is set on every bind and replaces the one from the holder's earlier
        // position, so the captured item_data always matches the row on screen.
        holder.tvTitle!!.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                item_data.link?.let {
                    if(it.isExist){
                        // The block must be "code.mic", e.g. "ABC.XY" gives stockCode "ABC" and
                        // finance_mic "XY"; a block with no dot makes index 1 throw.
                        val stockCodeMic     = it.block!!.split(".")
                        val listBeans        = ArrayList<SearchStock>(0)
                        val searStock        = SearchStock()
                        searStock.stockCode  = stockCodeMic[0]
                        searStock.stockName  = item_data.title
                        searStock.finance_mic = stockCodeMic[1]
                        listBeans.add(searStock)
                        // Opens the activity with a one-element list, starting at index 0.
                        StockHKActivity.navTo(holder.tvTitle!!.context,listBeans,0)
                    }
                }
            }
        })
    }

    private fun showPosition(i: Int, holder: ViewHolder) {
        // Visibility is set in both branches because a recycled holder may still carry the state
        // of another position.
        if (i > 2) {
            holder.positionImage!!.visibility = View.INVISIBLE
            holder.positionTv!!.visibility = View.VISIBLE
        } else {
            holder.positionImage!!.visibility = View.VISIBLE
            holder.positionTv!!.visibility = View.INVISIBLE
        }
        when (i) {
            // The first three positions show image markers instead of a number.
            0 -> holder.positionImage!!.setImageResource(R.drawable.one)
            1 -> holder.positionImage!!.setImageResource(R.drawable.two)
            2 -> holder.positionImage!!.setImageResource(R.drawable.three)
            else -> {
                // Ranks are 1-based: i=3 shows "4" and i=9 shows "10", while i=10 gives s=11 and
                // leaves the text empty.
                val s = i + 1
                if (s > 10) {
                    holder.positionTv!!.text = ""
                }else {
                    holder.positionTv!!.text = s.toString()
                }
            }
        }
    }


    override fun getItemCount(): Int{
            return list.size
    }
     /**
      * Looks up the row's views once and gives each row its own child adapter on a two-column
      * grid, so binding only swaps data.
      */
     inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var positionImage:ImageView? = null  //序号
        var positionTv:TextView? = null     //序号
        var tvTitle:TextView?    =null  //标题
        var tvTime:TextView?     =null //时间
        var tvContent:TextView?  =null  //内容
        var recycler:RecyclerView? =null //子Recycler
        var childAdapter:NewConceptChildAdapter? = null
         init {
             positionImage =     itemView.findViewById(R.id.new_concept_position_image) as  ImageView//序号
             positionTv    =     itemView.findViewById(R.id.new_concept_position_text) as  TextView//序号
             tvTitle      =     itemView.findViewById(R.id.new_concept_title) as  TextView //标题
             tvTime       =     itemView.findViewById(R.id.new_concept_time) as TextView //时间
             tvContent    =     itemView.findViewById(R.id.new_concept_content) as TextView//内容
             recycler     =    itemView.findViewById(R.id.new_concept_recycler) as RecyclerView //子Recycler
             recycler!!.layoutManager  = GridLayoutManager(itemView.context,2) as   RecyclerView.LayoutManager?
             childAdapter = NewConceptChildAdapter()
             recycler!!.adapter = childAdapter
         }
    }

}
