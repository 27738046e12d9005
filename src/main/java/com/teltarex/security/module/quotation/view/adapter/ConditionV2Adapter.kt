/*
 * Drives a three-section expandable list of company description, holder data and dividend summary,
 * built on GroupedRecyclerViewAdapter. Each group always has a header, and its single child row
 * exists only while that group's flag in groupExpandedStatusList is true. The group index also
 * serves as the child view type, so it picks both the child layout and the binder that fills it.
 * Callers push data through setData, setHolderData and setDividendData, and each stores its value
 * and triggers a full rebind. The dividend section needs both the dividend list and the holder
 * bean, so it shows its empty state until both are present.
 */
package com.teltarex.security.module.quotation.view.adapter

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.support.constraint.ConstraintLayout
import android.support.v4.app.FragmentManager
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter
import com.donkingliang.groupedadapter.holder.BaseViewHolder
import com.telberix.module_base.adapter.BindingAdapter2
import com.teltarex.security.ContentKeys as BR
import com.teltarex.security.R
import com.teltarex.security.module.quotation.model.HKHolderBean
import com.teltarex.security.module.quotation.model.HkDescBean
import com.teltarex.security.module.quotation.view.activity.dividend.view.DividendActivity
import com.teltarex.security.module.quotation.view.dialog.MarketTypeDialogFragment
import com.teltarex.security.module.quotation.view.model.DividendsSummaryBean
import com.teltarex.security.widget.ConditionHolderView
import com.teltarex.security.widget.ShapeView
import com.torvalio.lib.util.DateUtils

import java.util.ArrayList

/**
 * The fragment manager is kept so child rows can show a dialog and can hand it to the holder view.
 */
class ConditionV2Adapter(
    val context: Context,
    val manager: FragmentManager
) : GroupedRecyclerViewAdapter(context){
    /**
     * The three data fields stay null until their setter is called; the binders treat null as "not
     * loaded".
     */
    private var hkDesc:HkDescBean?=null
    private var hkHolder:HKHolderBean?=null
    private var mDividendsSummaryBean: List<DividendsSummaryBean>? = null
    private var layoutInflater: LayoutInflater =  LayoutInflater.from(context)
    /**
     * One expanded flag per group, indexed by group position, which lets expand, collapse,
     * isExpand and the binders read or write it directly; init fills exactly three entries to
     * match getGroupCount, so any index outside 0..2 throws IndexOutOfBoundsException.
     */
    var groupExpandedStatusList = ArrayList<Boolean>()
    init {
        // Every group starts expanded, so all three child rows are shown on first bind.
        for (i in 0..2) {
            groupExpandedStatusList.add(true)
        }
    }
    /**
     * Sets the flag and then refreshes, so getChildrenCount reports 1 for this group and the
     * header arrow is redrawn.
     */
    fun expandGroup(groupPosition: Int) {
        groupExpandedStatusList[groupPosition] = true
        notifyDataChanged()
    }
    fun isExpand(groupPosition: Int):Boolean{
        return groupExpandedStatusList[groupPosition]
    }
    /**
     * After this, getChildrenCount returns 0 for the group, and the list shows only its header.
     */
    fun collapseGroup(groupPosition: Int) {
        groupExpandedStatusList[groupPosition] = false
        notifyDataChanged()
    }

    /**
     * Null is accepted here, and setConditionView then blanks every description field.
     */
    fun setData(hkDesc: HkDescBean?) {
        this.hkDesc = hkDesc
        notifyDataSetChanged()
    }
    fun setHolderData(hkHolder: HKHolderBean) {
        this.hkHolder = hkHolder
        notifyDataSetChanged()
    }

    fun setDividendData(bean: List<DividendsSummaryBean>) {
        this.mDividendsSummaryBean = bean
        notifyDataSetChanged()
    }
    override fun getGroupCount(): Int {
        return  3
    }

    override fun getHeaderLayout(viewType: Int): Int {
        return R.layout.lm_item_condition_group
    }

    /**
     * The flag maps to the child count: for example, collapsing group 1 makes this return 0, so
     * only that group's header remains visible.
     */
    override fun getChildrenCount(groupPosition: Int): Int {
        return if (groupExpandedStatusList[groupPosition]) 1 else 0
    }

    override fun hasHeader(groupPosition: Int): Boolean {
        return  true
    }

    override fun hasFooter(groupPosition: Int): Boolean {
        return false
    }

    override fun getFooterLayout(viewType: Int): Int {
        return 0
    }

    /**
     * The arrow image follows the group's expanded flag, and the title string is chosen by group
     * position.
     */
    override fun onBindHeaderViewHolder(holder: BaseViewHolder?, groupPosition: Int) {
        val tv_name: TextView = holder!!.get(R.id.tv_name)
        val image_jiantou: ImageView = holder.get(R.id.image_jiantou)
        if (groupExpandedStatusList[groupPosition]) {
            image_jiantou.setImageResource(R.drawable.lm_zhankai)
        } else {
            image_jiantou.setImageResource(R.drawable.lm_shouqi)
        }
        when (groupPosition) {
            0 -> {
                tv_name.setText(R.string.lm_company_condition)
            }
            1-> {
                tv_name.setText(R.string.lm_condition_holder)
            }
            2 -> {
                tv_name.setText(R.string.lm_company_dividend)
            }
        }
    }

    override fun onBindFooterViewHolder(holder: BaseViewHolder?, groupPosition: Int) {

    }

    /**
     * Returning the group index means getChildLayout receives 0, 1 or 2 and inflates a different
     * layout for each section.
     */
    override fun getChildViewType(groupPosition: Int, childPosition: Int): Int {
        return groupPosition
    }

    override fun getChildLayout(viewType: Int): Int {
        return when (viewType) {
            0 -> {
                R.layout.lm_item_company_profile
            }
            1->{
                R.layout.lm_item_condition_holder
            }
            else -> {
                R.layout.lm_item_company_dividend
            }
        }
    }

    override fun onBindChildViewHolder(
        holder: BaseViewHolder?,
        groupPosition: Int,
        childPosition: Int
    ) {
        // Each group position goes to its own binder, matching the layout that getChildLayout
        // chose for the same index.
        when (groupPosition) {
            0 -> {
                setConditionView(holder!!, hkDesc)
            }
            1->{
                setHolder(holder!!, hkHolder)
            }
            2 -> {

                executeDividendData(holder!!, mDividendsSummaryBean)
            }
        }

    }

    private fun setHolder(holder: BaseViewHolder, bean: HKHolderBean?) {
        // With no holder bean yet, the method returns before touching the view, so the row keeps
        // whatever it displayed before.
        if (bean == null) return

        val holderView = holder.get<ConditionHolderView>(R.id.chv_holder)
        holderView.setHolderData(bean,manager)
    }

    private fun setConditionView(holder: BaseViewHolder, desc: HkDescBean?) {
        val tv_company_content: TextView = holder.get(R.id.tv_company_content)
        val tv_chairman_content: TextView = holder.get(R.id.tv_chairman_content)
        val tv_address_content: TextView = holder.get(R.id.tv_address_content)
        val tv_register_address_content: TextView = holder.get(R.id.tv_register_address_content)
        val tv_share_content: TextView = holder.get(R.id.tv_share_content)
        val tv_balance_date_content: TextView = holder.get(R.id.tv_balance_date_content)
        val tv_date_content: TextView = holder.get(R.id.tv_date_content)
        val tv_trade_content: TextView = holder.get(R.id.tv_trade_content)
        val tv_type_content: TextView = holder.get(R.id.tv_type_content)
        val tv_internet_address_content: TextView = holder.get(R.id.tv_internet_address_content)
        val tv_info_content: TextView = holder.get(R.id.tv_info_content)
        val img_wen: ImageView = holder.get(R.id.img_wen)
        // A null description clears all eleven text fields, and no click listeners are attached in
        // this branch.
        if (desc == null) {
            tv_company_content.text = ""
            tv_chairman_content.text = ""
            tv_address_content.text = ""
            tv_register_address_content.text = ""
            tv_share_content.text = ""
            tv_balance_date_content.text = ""
            tv_date_content.text = ""
            tv_trade_content.text = ""
            tv_type_content.text = ""
            tv_internet_address_content.text = ""
            tv_info_content.text = ""
        } else {
            tv_company_content.text = desc.nm
            tv_chairman_content.text = desc.chairman
            tv_address_content.text = desc.office_address
            tv_register_address_content.text = desc.incorpin
            tv_share_content.text = desc.amt_os
            tv_balance_date_content.text = desc.fiscal_year_end
            tv_date_content.text = desc.listing_date
            tv_trade_content.text = desc.hsic_ind_classification
            tv_type_content.text = desc.listing_category
            tv_internet_address_content.text = desc.url
            tv_info_content.text = desc.summary
            // The tap opens the description's URL with an ACTION_VIEW intent, but only when the
            // URL is non-empty.
            tv_internet_address_content.setOnClickListener {
                if (!TextUtils.isEmpty(desc.url)) {
                    val uri = Uri.parse(desc.url) //指定网址
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    context.startActivity(intent) //启动浏览器
                }
            }
            // Shows MarketTypeDialogFragment through the adapter's fragment manager.
            img_wen.setOnClickListener {
                MarketTypeDialogFragment.newInstance().show(manager, "MarketTypeDialogFragment")
            }
        }

    }

    /**
     * The data branch requires both a non-empty list and a non-null hkHolder, because the "more"
     * link builds its stock code from hkHolder.
     */
    private fun executeDividendData(holder: BaseViewHolder, list: List<DividendsSummaryBean>?) {
        val clView = holder.get<ConstraintLayout>(R.id.cl_view)
        if (hkHolder != null && list != null && list.isNotEmpty()) {
            val count = clView.childCount
            // Shows every child of cl_view and then hides the no-data image and text, so only the
            // summary content appears.
            for (i in 0..count) {
                clView.getChildAt(i)?.visibility = View.VISIBLE
            }
            holder.get<ImageView>(R.id.img_no_data).visibility = View.GONE
            holder.get<TextView>(R.id.txt_no_data).visibility = View.GONE
            // A new layout manager and BindingAdapter2 are created on every bind; this local
            // `manager` shadows the FragmentManager property inside this block.
            val manager = LinearLayoutManager(context)
            val mSummaryAdapter = BindingAdapter2(list, R.layout.lm_item_company_summary, BR.data)
            val recyclerView = holder.get<RecyclerView>(R.id.list)
            recyclerView.adapter = mSummaryAdapter
            recyclerView.layoutManager = manager

            val shape_more = holder.get<ShapeView>(R.id.shape_more)
            val txt_update_date = holder.get<TextView>(R.id.txt_update_date)
            // The update label is filled with the current device time at bind, formatted through
            // DateUtils.dateTimePattern, and not with a time taken from the dividend data.
            val update = context.getString(R.string.lm_update_time)
            txt_update_date.text = update.format(
                DateUtils.formatMillis(DateUtils.dateTimePattern, System.currentTimeMillis())
            )
            shape_more.setOnClickListener {
                hkHolder?.let {
                    // Joins the code and market with a dot: stock_code 123 and finance_mic ABC
                    // give "123.ABC", which is passed to DividendActivity.
                    val stockCode = "${it.stock_code}." + it.finance_mic
                    DividendActivity.start(context, stockCode)
                }
            }
        } else {
            // The empty state hides cl_view's children and shows the no-data image and text
            // instead.
            val count = clView.childCount
            for (i in 0..count) {
                clView.getChildAt(i)?.visibility = View.GONE
            }
            holder.get<ImageView>(R.id.img_no_data).visibility = View.VISIBLE
            holder.get<TextView>(R.id.txt_no_data).visibility = View.VISIBLE
        }
    }

    /**
     * Clears only the description and holder beans; the dividend list and expanded flags stay, but
     * the dividend section still falls back to its empty state because hkHolder is now null.
     */
    fun clear() {
        hkDesc = null
        hkHolder = null
        notifyDataSetChanged()
    }

}
