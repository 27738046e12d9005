/*
 * Lists search-history strings, each row showing the text and a delete icon. A tap on the row or
 * on the icon is passed, with that row's string, to the listener given through
 * setOnItemClickListener.
 */
package com.telberix.stock.module.wemedia.view.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telberix.stock.R

class ArticleHistoryAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_article_history)
{
    private var onItemClickListener: OnItemClickListener? = null

    override fun convert(helper: BaseViewHolder?, item: String?)
    {
        helper?.setText(R.id.tv_history, item)
        // Both click handlers dereference the listener with !!, so setOnItemClickListener must be
        // called before any row is tapped.
        helper?.itemView?.setOnClickListener { onItemClickListener!!.onItemClick(item!!) }
        helper?.itemView!!.findViewById<ImageView>(R.id.iv_delete)
            .setOnClickListener { onItemClickListener!!.onItemDeleteClick(item!!) }
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener)
    {
        this.onItemClickListener = onItemClickListener
    }

    interface OnItemClickListener
    {
        fun onItemClick(key: String)

        fun onItemDeleteClick(key: String)
    }
}
