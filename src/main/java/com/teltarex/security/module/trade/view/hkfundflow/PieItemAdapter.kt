/*
 * A RecyclerView adapter that renders PieItemBean rows through data binding. getItemView inflates
 * each row with DataBindingUtil and stores the binding as a view tag, which
 * PieItemViewHolder.binding reads back. convert passes the item and its adapter position to
 * bindItem. bindItem sets the item's bgColor from mColorJG by position, then pushes the item and
 * the position into the binding. The position therefore drives both the background chosen here and
 * the text colors in the position-based binding adapters.
 */
package com.teltarex.security.module.trade.view.hkfundflow

import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.teltarex.security.ContentKeys as BR
import com.teltarex.security.R
import com.torvalio.lib.util.ResourceUtils

class PieItemAdapter(data: List<PieItemBean>) : BaseQuickAdapter<PieItemBean, PieItemAdapter.PieItemViewHolder>
(R.layout.lm_item_pie, data) {

    /**
     * Indexed by adapter position, covering positions 0 to 15. Indices 0, 1, 8 and 9 are
     * transparent, 2 to 7 are red shades and 10 to 15 are green shades.
     */
    var mColorJG = intArrayOf(
            R.color.transparent, //0
            R.color.transparent, //1
            R.color.lm_pie_red_large,//2
            R.color.lm_pie_red_big, //3
            R.color.lm_pie_red_middle, //4
            R.color.lm_pie_red_1,  //5
            R.color.lm_pie_red_small, //6
            R.color.lm_pie_red_2, //7
            R.color.transparent, //8
            R.color.transparent, //9
            R.color.lm_pie_green_large, //10
            R.color.lm_pie_green_1, //11
            R.color.lm_pie_green_big, //12
            R.color.lm_pie_green_middle, //13
            R.color.lm_pie_green_small, //14
            R.color.lm_pie_green_2  //15
    )

    override fun convert(helper: PieItemViewHolder, item: PieItemBean?) {
        bindItem(helper, item)
    }

    override fun onViewAttachedToWindow(holder: PieItemViewHolder?) {
        handleAttached(holder)
    }

    override fun onViewDetachedFromWindow(holder: PieItemViewHolder?) {
        handleDetached(holder)
    }

    /**
     * 将item的数据绑定给布局
     *
     * @param helper ViewHolder
     * @param item 数据
     */
    protected fun bindItem(helper: PieItemViewHolder, item: PieItemBean?) {
        val binding = helper.binding
        // For example, position 3 resolves lm_pie_red_big. bgColor is written before the item is
        // bound because showTitleBg reads it as the background. A null item skips the color but is
        // still bound.
        item?.bgColor = ResourceUtils.getColor(mContext, mColorJG[helper.adapterPosition])
        binding.setVariable(BR.pieItemBean, item)
        binding.setVariable(BR.position, helper.adapterPosition)
        // Applies the variables immediately, so the row shows its new values in this bind pass
        // instead of on the next frame.
        binding.executePendingBindings()
    }

    /**
     * 通过 DataBindingUtil 来获取 View 的 root view
     *
     * @param layoutResId 布局 id
     * @param parent RecyclerView
     * @return View 的 root view
     */
    override fun getItemView(layoutResId: Int, parent: ViewGroup?): View {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(mLayoutInflater, layoutResId, parent, false)
        // When the layout is not a data binding layout, inflate returns null and the base
        // inflation is used, so no binding tag is set.
        if (binding == null) {
            return super.getItemView(layoutResId, parent)
        }
        val view = binding.root
        // The same tag key is read by PieItemViewHolder.binding.
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding)
        return view
    }

    fun handleAttached(holder: PieItemViewHolder?) {
        super.onViewAttachedToWindow(holder)
    }

    fun handleDetached(holder: PieItemViewHolder?) {
        super.onViewDetachedFromWindow(holder)
    }

    inner class PieItemViewHolder(view: View) : BaseViewHolder(view) {

        /**
         * Read from the tag on every access rather than cached.
         */
        val binding: ViewDataBinding
            get() = itemView.getTag(R.id.BaseQuickAdapter_databinding_support) as ViewDataBinding

    }
}
