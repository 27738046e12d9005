/*
 * A RecyclerView adapter that shows a row of text tabs from a string array and highlights the tab
 * whose position equals keepClick. setListData and setListGroupPosition store the labels and a
 * group index, then redraw every row. A tap does nothing while either scroll flag is set.
 * Otherwise it records the position, reports it with the group index to the listener and redraws,
 * or shows a permission toast when noPermission is set. The listener must be registered before an
 * allowed tap, because it is dereferenced with !!.
 */
package com.teltarex.security.module.quotation.view.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.telberix.table.view.XRecyclerView
import com.teltarex.security.R
import com.teltarex.security.module.quotation.view.fragment.USStockListInfoChildFragment
import com.teltarex.security.module.quotation.view.fragment.USStockListMainFragment
import com.torvalio.lib.util.ThemeUtil

class USIndexTabAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * Holds only the most recently inflated row, because each onCreateViewHolder call overwrites
     * it.
     */
    private var inflater: View? = null
    private var listText: Array<out String>? = null
    private var itemClickListener: OnItemClickListener? = null
    private var groupPosition: Int = 0
    var usStockListMainFragment: USStockListMainFragment? = null
    /**
     * Position drawn as selected; it starts at 0, so the first tab is highlighted before any tap.
     */
    var keepClick: Int = 0

    interface OnItemClickListener {
        fun onItemClick(position: Int, GroupPosition: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        inflater = LayoutInflater.from(context).inflate(R.layout.lm_item_tab_recycle_us, parent, false)
        // A fresh fragment instance is created for every holder; the click handler here uses it to
        // show the permission toast.
        usStockListMainFragment = USStockListMainFragment()
        return MyViewHolder(inflater!!)
    }


    fun setListData(list_text: Array<out String>) {
        this.listText = list_text
        notifyDataSetChanged()
    }

    fun setListGroupPosition(groupPosition: Int) {
        this.groupPosition = groupPosition
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // Zero until setListData is called, so no row binds before labels exist.
        return listText?.size ?: 0
    }

    fun setOnItemClickListener(itemClickListener: OnItemClickListener) {
        this.itemClickListener = itemClickListener
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        val myViewHolder = holder as MyViewHolder

        val view = myViewHolder.tV
        view.text = listText!![position]

        holder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // clicks are ignored while a list is scrolling
                if (USStockListInfoChildFragment.isScroll || XRecyclerView.isScroll) {
                } else {
                    if (!USStockListMainFragment.noPermission) {
                        keepClick = position
                        itemClickListener!!.onItemClick(position, groupPosition)
                        // A full refresh rebinds the previously highlighted row, so a tap moving
                        // from 0 to 2 restores row 0's default colors.
                        notifyDataSetChanged()
                    } else {
                        usStockListMainFragment!!.showPermissionToast(context)
                    }
                }
            }
        })
        // Colors and backgrounds are reset in both branches, so recycled rows never keep a stale
        // highlight.
        if (position == keepClick) {
            myViewHolder.tV.setTextColor(ThemeUtil.getAttrColor(context, R.attr.lm_txt_us_index_parameter_name_selected))
            myViewHolder.tV.setBackground(ThemeUtil.getAttrDrawable(context, R.attr.lm_img_us_index_stock_parameter_selected))
        } else {
            myViewHolder.tV.setTextColor(ThemeUtil.getAttrColor(context, R.attr.lm_txt_us_index_parameter_name_default))
            myViewHolder.tV.setBackground(ThemeUtil.getAttrDrawable(context, R.attr.lm_img_us_index_stock_parameter_default))
        }

    }

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tV: TextView


        init {
            tV = itemView.findViewById(R.id.txt_tab_name) as TextView
        }
    }
}
