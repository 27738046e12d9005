/*
 * Shows a home stock list with three row kinds, header, parent and sub, each drawn through data
 * binding instead of the base adapter's convert path. onCreateDefViewHolder inflates the binding
 * class for the row's view type and wraps it in a matching holder; onBindViewHolder then pushes
 * the data item into that binding under ContentKeys.data and flushes it at once. View types come
 * straight from each item's getItemType, and positions index the data list directly.
 */
package com.teltarex.security.module.quotation.view.adapter

import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.teltarex.security.ContentKeys
import com.teltarex.security.R
import com.teltarex.security.databinding.HomeHeaderBinding
import com.teltarex.security.databinding.HomeParentBinding
import com.teltarex.security.databinding.HomeSubBinding

class HomeStockAdapter : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Type codes returned by the items' getItemType; each picks both the registered layout and the
     * binding class that gets inflated.
     */
    interface MultiItemType {
        companion object {
            val TYPE_LEVEL_HEAD = 0
            val TYPE_LEVEL_PARENT = 1
            val TYPE_LEVEL_SUB = 2
        }
    }

    /**
     * Registers each type with its layout in the base adapter; onCreateDefViewHolder inflates the
     * same layouts itself through DataBindingUtil.
     */
    constructor(data: List<MultiItemEntity>?) : super(data) {
        addItemType(MultiItemType.TYPE_LEVEL_HEAD, R.layout.lm_home_header)
        addItemType(MultiItemType.TYPE_LEVEL_PARENT, R.layout.lm_home_parent)
        addItemType(MultiItemType.TYPE_LEVEL_SUB, R.layout.lm_home_sub)
    }

    override fun convert(holder: BaseViewHolder?, item: MultiItemEntity?) {
        convertItem(holder, item)
    }

    protected fun convertItem(holder: BaseViewHolder?, entity: MultiItemEntity?) {
        // Items are bound through data binding in onBindViewHolder
    }

    /**
     * The type comes from the item itself, so an item returning a code outside 0 to 2 still gets a
     * sub row from onCreateDefViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        val item = data[position]
        val type = item.getItemType()
        return type
    }

    /**
     * Counts only the data items, so every position handed to getItemViewType and onBindViewHolder
     * is a direct index into data.
     */
    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Does not call super, so convert is never reached through this path; all row content comes
     * from the binding variables.
     */
    override fun onBindViewHolder(holder: BaseViewHolder?, position: Int) {
        var binding: ViewDataBinding? = null
        if (holder is HomeHeaderViewHolder) {
            binding = holder.binding
        } else if (holder is HomeParentViewHolder) {
            binding = holder.binding
        } else if (holder is HomeSubViewHolder) {
            binding = holder.binding
        }
        // binding stays null for any holder not built by onCreateDefViewHolder, which would throw
        // here; executePendingBindings applies the new item right away rather than on the next
        // frame.
        binding!!.setVariable(ContentKeys.data, mData.get(position))
        binding.executePendingBindings()
    }

    /**
     * Unknown view types fall back to the sub layout and holder, so every returned holder is one
     * of the three binding holders onBindViewHolder expects.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder {
        val holder: BaseViewHolder
        if (viewType == MultiItemType.TYPE_LEVEL_HEAD) {
            var binding = DataBindingUtil.inflate<HomeHeaderBinding>(LayoutInflater.from(parent!!.getContext()), R.layout.lm_home_header, parent, false)
            holder = HomeHeaderViewHolder(binding)
        } else if (viewType == MultiItemType.TYPE_LEVEL_PARENT) {
            var binding = DataBindingUtil.inflate<HomeParentBinding>(LayoutInflater.from(parent!!.getContext()), R.layout.lm_home_parent, parent, false)
            holder = HomeParentViewHolder(binding)
        } else if (viewType == MultiItemType.TYPE_LEVEL_SUB) {
            var binding = DataBindingUtil.inflate<HomeSubBinding>(LayoutInflater.from(parent!!.getContext()), R.layout.lm_home_sub, parent, false)
            holder = HomeSubViewHolder(binding)
        } else {
            var binding = DataBindingUtil.inflate<HomeSubBinding>(LayoutInflater.from(parent!!.getContext()), R.layout.lm_home_sub, parent, false)
            holder = HomeSubViewHolder(binding)
        }
        return holder
    }

    /**
     * Each holder keeps its binding so onBindViewHolder can set variables without looking up views
     * again.
     */
    inner class HomeHeaderViewHolder : BaseViewHolder {
        val binding: HomeHeaderBinding

        constructor(binding: HomeHeaderBinding) : super(binding.root) {
            this.binding = binding
        }
    }

    inner class HomeParentViewHolder : BaseViewHolder {
        val binding: HomeParentBinding

        constructor(binding: HomeParentBinding) : super(binding.root) {
            this.binding = binding
        }
    }

    inner class HomeSubViewHolder : BaseViewHolder {
        val binding: HomeSubBinding

        constructor(binding: HomeSubBinding) : super(binding.root) {
            this.binding = binding
        }
    }
}
