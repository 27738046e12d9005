package com.teltarex.security.module.quotation.view.adapter

import android.content.Context
import android.os.Bundle
import android.support.v4.app.FragmentManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.teltarex.security.module.quotation.model.HkDescBean
import com.teltarex.security.module.quotation.view.fragment.MainBusinessFragment

/**
 * The finance tab of an HK stock: once the company description is known, one row holding the
 * stock's main business and finance report (MainBusinessFragment, added to the row through the
 * fragment manager with the description and the code). Later descriptions and codes go to the
 * fragment shown.
 */
class ConditionFinanceV2Adapter(val context: Context, val manager: FragmentManager) :
        RecyclerView.Adapter<ConditionFinanceV2Adapter.FinanceHolder>() {

    private var stockCode = ""
    private var hkDesc: HkDescBean? = null
    private var fragment: MainBusinessFragment? = null
    private val containerId = View.generateViewId()

    fun setStockCode(code: String) {
        stockCode = code
        fragment?.setStockCode(code)
    }

    fun updateHkDesc(desc: HkDescBean) {
        hkDesc = desc
        val shown = fragment
        if (shown?.view != null) shown.setHkDesc(desc) else notifyDataSetChanged()
    }

    override fun getItemCount(): Int = if (hkDesc == null) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FinanceHolder {
        val frame = FrameLayout(context)
        frame.id = containerId
        frame.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return FinanceHolder(frame)
    }

    override fun onBindViewHolder(holder: FinanceHolder, position: Int) {
        if (fragment != null) return
        val business = MainBusinessFragment()
        val args = Bundle()
        args.putSerializable("object", hkDesc)
        args.putString("stock_code", stockCode)
        business.arguments = args
        fragment = business
        manager.beginTransaction().add(containerId, business).commitAllowingStateLoss()
    }

    class FinanceHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
