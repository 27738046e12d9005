/*
 * Shows replies and likes as RecyclerView rows, each bound from one ReplyBean in the mutable data
 * list. onCreateViewHolder inflates a data-bound row and keeps the first parent context.
 * onBindViewHolder uses that context to format strings and load images, then fills the row and
 * wires its taps. Reply-text taps go to the host's mOnClickListener, with the row position set as
 * the view tag. Stock-name and comment taps go through goToStock to an ARouter route.
 */
package com.telberix.moduleforums.mineforums.adapter

import android.content.Context
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.telberix.module_base.util.DateUtils
import com.telberix.moduleforums.R
import com.telberix.moduleforums.comment.model.ReplyBean
import com.telberix.moduleforums.databinding.ReplyItemLayoutBinding
import com.telberix.moduleforums.weight.CircleImageLoader

class ReplyAdapter(var data: MutableList<ReplyBean>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Taken from the first parent in onCreateViewHolder and reused by every later bind; it stays
     * null until a holder has been created.
     */
    var context: Context? = null
    /**
     * Set by the host and skipped when null; it receives the txtComment view, whose tag holds the
     * tapped row position.
     */
    var mOnClickListener: View.OnClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        if (context == null) {
            context = parent!!.context
        }
        val replyItemLayout = DataBindingUtil.inflate<ReplyItemLayoutBinding>(LayoutInflater.from(parent!!.context), R.layout.reply_item_layout, parent, false)
        val replyViewHolder = ReplyViewHolder(replyItemLayout)
        return replyViewHolder
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        val replyBean = data.get(position)
        val replyViewHolder = holder as ReplyViewHolder
        CircleImageLoader.loadCircleImage(context, replyBean.from_logo, 0, replyViewHolder.binding.ivAvatar)
        // Rows of kind "like" show a fixed message. Every other kind, "deleted" included, formats
        // the reply text and gets a tap handler.
        if (replyBean.kind == "like") {
            replyViewHolder.binding.txtComment.setText("赞了你的评论")
        } else {
            replyViewHolder.binding.txtComment.setText(String.format(context!!.getString(R.string.my_reply), replyBean.comment))
            replyViewHolder.binding.txtComment.setOnClickListener(object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    // The tag is set at tap time, so the listener can tell the row from the view
                    // alone.
                    replyViewHolder.binding.txtComment.setTag(position)
                    if (mOnClickListener != null) {
                        mOnClickListener!!.onClick(replyViewHolder.binding.txtComment)
                    }

                }

            })
        }
        // The thumbnail shows only for a non-null, non-empty target_img on a row not marked
        // "deleted". Otherwise it is GONE, which also hides an image left over from a recycled
        // row.
        val target_img = replyBean.target_img
        if (target_img != null) {
            if (target_img.isNotEmpty() && replyBean.kind != "deleted") {
                Glide.with(context).load(target_img).into(replyViewHolder.binding.ivFirstImg)
                replyViewHolder.binding.ivFirstImg.visibility = View.VISIBLE
            } else {
                replyViewHolder.binding.ivFirstImg.visibility = View.GONE
            }
        } else {
            replyViewHolder.binding.ivFirstImg.visibility = View.GONE
        }
        replyViewHolder.binding.txtDate.text = DateUtils.formatRelativeMinute(replyBean.created_at)
        replyViewHolder.binding.txtNickName.text = replyBean.from_name
        replyViewHolder.binding.txtStockName.text = replyBean.stock_name
        // Deleted targets show a fixed notice and disable txtMyComment, so its tap handler does
        // not fire. Other rows re-enable it, because a recycled view may still be disabled.
        if (replyBean.kind == "deleted") {
            replyViewHolder.binding.txtMyComment.text = "该评论已被删除!"
            replyViewHolder.binding.txtMyComment.isEnabled = false
        } else {
            var s = String.format(context!!.getString(R.string.my_comment), replyBean.target_comment)
            replyViewHolder.binding.txtMyComment.text = s
            replyViewHolder.binding.txtMyComment.isEnabled = true
        }
        replyViewHolder.binding.imgMore.visibility = View.GONE

        // The comment area and the own-comment text pass 1003, while the stock name passes 1002;
        // each handler captures this row's bean.
        replyViewHolder.binding.layoutComment.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                goToStock(replyBean, 1003)
            }

        })
        replyViewHolder.binding.txtMyComment.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                goToStock(replyBean, 1003)
            }

        })
        replyViewHolder.binding.txtStockName.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                goToStock(replyBean, 1002)
            }

        })
    }

    /**
     * Does nothing when stock_label is null or has no dot. Otherwise it splits the label at the
     * first dot only, so "AB.CD.E" gives code "AB" and market "CD.E". It then navigates with a
     * bundle that also carries the name, type code and marker.
     */
    private fun goToStock(bean: ReplyBean, stockFrom: Int) {
        val stockLabel = bean.stock_label
        if (stockLabel == null || !stockLabel.contains(".")) {
            return
        }
        // stock label has the form "<code>.<market>"
        val dotIndex = stockLabel.indexOf(".")
        val stockCode = stockLabel.substring(0, dotIndex)
        val financeMic = stockLabel.substring(dotIndex + 1)
        val stockName = bean.stock_name
        val bundle = Bundle()
        bundle.apply {
            putString("stockCode", stockCode)
            putString("financeMic", financeMic)
            putString("stockName", stockName)
            putString("hqTypeCode", bean.stock_hq_type_code)
            putLong("specialMarker", bean.stock_special_marker)
            putBoolean("fromCommentCenter", true)
            putInt("intent_stock_index", 0)
            putInt("intent_stock_from", stockFrom)
        }
        ARouter.getInstance().build("/trade/stock/detail").with(bundle).navigation()
    }

    class ReplyViewHolder(
            val binding: ReplyItemLayoutBinding) : RecyclerView.ViewHolder(binding.root)

}
