/*
 * Binds search results, which are Banner items, to rows. The current keyword is highlighted in red
 * in each title and content, and each item's image is loaded. convert reads keyWord every time a
 * row is bound, and it starts empty, so setKeyWord should be called before the list is bound or
 * refreshed.
 */
package com.telberix.stock.module.wemedia.view.adapter

import android.support.v4.content.ContextCompat
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telberix.stock.R
import com.telberix.stock.module.wemedia.model.Banner
import com.telberix.stock.module.wemedia.view.activity.WebContentActivity
import com.tools.util.StringUtils
import com.tools.util.project.ImageLoader2

class ArticleSearchAdapter  : BaseQuickAdapter<Banner, BaseViewHolder>(R.layout.item_article_search)
{
    private var keyWord = ""

    override fun convert(helper: BaseViewHolder?, item: Banner?)
    {
        val red = ContextCompat.getColor(mContext, R.color.red)
        // The title and the content are highlighted in the same red colour, using the same
        // keyword.
        val spannableStringTitle = StringUtils.highlightText(red, item?.title, keyWord)
        val spannableStringContent = StringUtils.highlightText(ContextCompat.getColor(mContext, R.color.red), item?.content, keyWord)
        // last_time is forced with !!, so every item must have it set.
        helper?.setText(R.id.tv_title, spannableStringTitle)
            ?.setText(R.id.tv_content, spannableStringContent)
            ?.setText(R.id.tv_author, item?.author)
            ?.setText(R.id.tv_time, item?.last_time!!)
        val img = helper?.itemView?.findViewById<ImageView>(R.id.image)
        ImageLoader2.loadImage(mContext, item?.image, R.drawable.default_news, img)
        // A tap opens WebContentActivity with the item, its type and the keyword, so the item's
        // type must be non-null.
        helper?.itemView?.setOnClickListener { WebContentActivity.navToWebContent(mContext, 65539L, item?.type!!, item, keyWord) }
    }

    fun setKeyWord(keyWord: String)
    {
        this.keyWord = keyWord
    }
}
