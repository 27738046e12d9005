/*
 * Shows the replies under one of the user's comments as rows in a RecyclerView, each row an
 * EmojiEditText. The adapter holds a pair of the parent MyCommentBean and its list of Comment
 * replies, and the row count is that list's size. Binding builds a "name: content" or "from回复to:
 * content" line with the names coloured, then hands it to executeCommentStocks. Clicking a row
 * with no selection forwards to mOnClickListener.
 */
package com.telberix.moduleforums.mineforums.adapter

import android.content.Context
import android.databinding.DataBindingUtil
import android.graphics.Color
import android.support.v7.widget.RecyclerView
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.telberix.moduleforums.R
import com.telberix.moduleforums.databinding.ItemMyCommentSecondContentBinding
import com.telberix.moduleforums.comment.model.Comment
import com.telberix.moduleforums.comment.model.MyCommentBean
import com.telberix.moduleforums.weight.ForumsAttrs
import com.telberix.moduleforums.weight.executeCommentStocks
import com.torvalio.lib.util.ThemeUtil
import com.vanniktech.emoji.EmojiEditText

class SecondCommentAdapter(var data: Pair<MyCommentBean,ArrayList<Comment>>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Receives row clicks, with the view's tag already set to the parent bean and the clicked
     * reply.
     */
    var mOnClickListener: View.OnClickListener? = null

    var context: Context? = null

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        if (context == null) {
            context = parent!!.context
        }

        val binding = DataBindingUtil.inflate<ItemMyCommentSecondContentBinding>(
                LayoutInflater.from(parent!!.context), R.layout.item_my_comment_second_content, parent, false
        )
        return SecondCommentViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return data.second.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        holder as SecondCommentViewHolder

        // Uses adapterPosition rather than the position argument.
        val itemData = data.second.get(holder.adapterPosition)

        // The listener reads adapterPosition again when clicked, so the tag names the row as it
        // stands at click time.
        holder.binding.txtCommentSecond.setOnClickListener {
            it as EmojiEditText
            // 仅在没有选中文字时才把点击交给外部监听
            val isEditStatu = (it.selectionStart != -1 || it.selectionEnd != -1)
            // Forwards only when both selection ends are -1.
            if (!isEditStatu) {
                //tag数据为(Pair<MyCommentBean,Comment>)
                it.tag = Pair(data.first,data.second.get(holder.adapterPosition))

                // The tag is set just before this call, so the listener can read it straight from
                // the view.
                mOnClickListener?.onClick(it)
            }
        }

        showContent(holder.binding.txtCommentSecond, itemData)

    }

    /**
     * Colours the sender name and, in a reply, the recipient name, leaving the separator and the
     * body uncoloured.
     */
    private fun showContent(text: EmojiEditText, data: Comment) {
        var content = ""
        var firstEndIndex = -1
        var endIndex = -1

        if (data.to_user_name != null) {
            content = "${data.from_user_name}回复${data.to_user_name}: ${data.content}"
            firstEndIndex = ("" + data.from_user_name).length
            // For from "Al" and to "Bo", content is "Al回复Bo: hi", firstEndIndex is 2 and endIndex
            // is 6.
            endIndex = ("${data.from_user_name}回复${data.to_user_name}").length
        } else {
            content = "${data.from_user_name}: ${data.content}"
            endIndex = ("" + data.from_user_name).length
        }

        content.also {
            val spannable = SpannableStringBuilder.valueOf(it)
            if (firstEndIndex==-1) {
                spannable.setSpan(ForegroundColorSpan(ThemeUtil.getThemeColor(text.context, ForumsAttrs.forumsAtColor)),0,endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            } else{
                spannable.setSpan(ForegroundColorSpan(ThemeUtil.getThemeColor(text.context, ForumsAttrs.forumsAtColor)),0,firstEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                // The +2 skips the two-character "回复" separator, so with the example above the
                // second span covers [4,6), which is "Bo".
                spannable.setSpan(ForegroundColorSpan(ThemeUtil.getThemeColor(text.context, ForumsAttrs.forumsAtColor)), firstEndIndex + 2, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            // Runs after the name spans are set and before the text is assigned, so its changes
            // land on the same spannable.
            executeCommentStocks(data.stocks, spannable, text)
            text.text = spannable
            text.movementMethod = LinkMovementMethod.getInstance();
            // A transparent highlight stops pressed spans from showing a coloured background.
            text.highlightColor = Color.TRANSPARENT
        }
    }

    class SecondCommentViewHolder(view: ItemMyCommentSecondContentBinding) : RecyclerView.ViewHolder(view.root) {
        val binding = view
    }
}
