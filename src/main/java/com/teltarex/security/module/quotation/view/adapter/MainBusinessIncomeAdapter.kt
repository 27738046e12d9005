/*
 * Shows main business income rows through data binding, giving each row a colour picked by its
 * position. getItemView inflates the row with DataBindingUtil and stores the binding as a tag on
 * the root view. IncomeViewHolder reads that tag back, and convert sets the income item and colour
 * variables on it and applies them at once.
 */
package com.teltarex.security.module.quotation.view.adapter

import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.support.annotation.Keep
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.teltarex.security.ContentKeys as BR
import com.teltarex.security.R
import com.teltarex.security.module.quotation.model.MainIncomeBean
import com.torvalio.lib.util.ResourceUtils

class MainBusinessIncomeAdapter(data: List<MainIncomeBean>) : BaseQuickAdapter<MainIncomeBean, MainBusinessIncomeAdapter.IncomeViewHolder>(R.layout.lm_item_main_business_income, data) {

    /**
     * This palette of ten colour resources is indexed directly by adapter position, so row 0 gets
     * the first colour and row 9 the last.
     */
    private val incomeColors = intArrayOf(R.color.lm_trade_FC373E, R.color.lm_trade_FF695A,
            R.color.lm_trade_FFAF2B, R.color.lm_trade_FFEA6C, R.color.lm_trade_DDFA3D,
            R.color.lm_trade_ABEE3D, R.color.lm_trade_8CFAC5, R.color.lm_trade_52B6FF,
            R.color.lm_trade_A174ED, R.color.lm_trade_D86FEA)

    override fun convert(helper: IncomeViewHolder?, item: MainIncomeBean?) {
        val binding: ViewDataBinding = helper!!.getBinding()
        binding.setVariable(BR.income, item)
        binding.setVariable(BR.color, ResourceUtils.getColor(mContext, incomeColors[helper.adapterPosition]))
        // This applies the new variables now rather than on the next frame, so a recycled row
        // shows this item's values at once.
        binding.executePendingBindings()
    }


    override fun getItemView(layoutResId: Int, parent: ViewGroup?): View {
        // This inflates the adapter's own mLayoutResId, not the layoutResId argument.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(mLayoutInflater, mLayoutResId, parent, false)
        // When inflation yields no binding, the base adapter's plain item view is returned
        // instead.
        binding ?: return super.getItemView(layoutResId, parent)
        // the binding is kept on the root view so that IncomeViewHolder can read it back
        binding.root.setTag(R.id.BaseQuickAdapter_databinding_support, binding)
        return binding.root
    }
    @Keep
    inner class IncomeViewHolder(view: View) : BaseViewHolder(view) {
        /**
         * Returns the binding that getItemView stored under the data-binding tag id.
         */
        fun getBinding(): ViewDataBinding {
           return itemView.getTag(R.id.BaseQuickAdapter_databinding_support) as ViewDataBinding
        }
    }
}
