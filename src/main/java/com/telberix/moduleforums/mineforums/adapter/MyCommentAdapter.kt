/*
 * Shows the current user's own posts and comments in a RecyclerView, picking one of two row
 * layouts from each item's kind field. Post rows show post text with clickable stock mentions, the
 * post's images in FlexboxLayout children, and a nested SecondCommentAdapter for replies. Reply
 * rows show the comment, the quoted target comment and an optional target image. Taps on the
 * "more" controls go to the shared mOnClickListener with the row position in view.tag, while stock
 * names and comment areas open the stock detail route. context is taken from the first parent
 * passed to onCreateViewHolder, so binding depends on a holder having been created first.
 */
package com.telberix.moduleforums.mineforums.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.databinding.DataBindingUtil
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.ImageViewTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.flexbox.FlexboxLayout
import com.telberix.module_base.util.DateUtils
import com.telberix.moduleforums.R
import com.telberix.moduleforums.comment.model.MyCommentBean
import com.telberix.moduleforums.databinding.ReplyItemLayoutBinding
import com.telberix.moduleforums.databinding.TopicItemLayoutBinding
import com.telberix.moduleforums.weight.CircleImageLoader
import com.telberix.moduleforums.weight.executeCommentStocks
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.torvalio.lib.util.DisplayUtils
import com.torvalio.lib.util.StringUtils
import com.tencent.mmkv.MMKV

/**
 * data is read directly on every bind and count query, so changes to the list show up only when
 * rows are bound again.
 */
class MyCommentAdapter(var data: MutableList<MyCommentBean>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Returned by getItemViewType and checked in onCreateViewHolder; any value other than
     * VIEW_TYPE_TOPIC inflates the reply layout.
     */
    companion object {
        const val VIEW_TYPE_TOPIC = 1
        const val VIEW_TYPE_COMMENT = 2
    }
    /**
     * Stays null until the first onCreateViewHolder call, then is reused by Glide,
     * CircleImageLoader, the nested LinearLayoutManager and the picture preview.
     */
    var context: Context? = null
    /**
     * Receives moreIcon and moreText clicks with the adapter position in view.tag, and is handed
     * on to every nested SecondCommentAdapter.
     */
    var mOnClickListener: View.OnClickListener? = null
    /**
     * Both values are read once, at construction, from the "PublicPreferences" MMKV instance;
     * every row shows this same avatar and nickname whatever the item holds.
     */
    var avatar: String? = MMKV.mmkvWithID("PublicPreferences").getString("lm_avatar", "")
    var name: String? = MMKV.mmkvWithID("PublicPreferences").getString("lm_nick_name", "示例股友")

    /**
     * parent is dereferenced with !!, so a null parent throws here.
     */
    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent!!.context)
        if(context == null) {
            context = parent.context
        }
        var holder: RecyclerView.ViewHolder
        if (viewType == VIEW_TYPE_TOPIC) {
            val topicBinding = DataBindingUtil.inflate<TopicItemLayoutBinding>(layoutInflater, R.layout.topic_item_layout, parent, false)
            holder = TopicViewHolder(topicBinding)
        } else {
            val replyBinding = DataBindingUtil.inflate<ReplyItemLayoutBinding>(layoutInflater, R.layout.reply_item_layout, parent, false)
            holder = ReplyViewHolder(replyBinding)
        }
        return holder
    }

    /**
     * Only kind "ownTopic" maps to the post layout; every other kind, "deleted" included, becomes
     * a reply row, and onBindViewHolder casts the holder with the same test.
     */
    override fun getItemViewType(position: Int): Int {
        return if(data[position].kind == "ownTopic") {
            VIEW_TYPE_TOPIC
        } else {
            VIEW_TYPE_COMMENT
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Both branches set visibility, text and listeners on every bind, because recycled holders
     * still carry state from the item they showed before.
     */
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        val bean = data[position]
        if (bean.kind == "ownTopic") {
            //帖子
            val topic = holder as TopicViewHolder

            //头像
            CircleImageLoader.loadCircleImage(context, avatar, 0, topic.binding.avatar)

            //解析个股信息
            val tvComment = topic.binding.commentText
            // Plain content is set first so a post without stocks still shows its text; when
            // stocks exist, it is replaced by a spannable that executeCommentStocks fills,
            // LinkMovementMethod makes the spans clickable, and a transparent highlight stops the
            // tapped span from being tinted.
            tvComment.setText(bean.topic?.content)
            if (StringUtils.sizeOf(bean.stocks) != 0) {
                val builder = SpannableStringBuilder.valueOf(bean.topic?.content)
                executeCommentStocks(bean.stocks, builder, tvComment)
                topic.binding.commentText.text = builder
                topic.binding.commentText.movementMethod = LinkMovementMethod.getInstance()
                topic.binding.commentText.highlightColor = Color.TRANSPARENT
            }
            //文本
            topic.binding.date.text = DateUtils.formatRelativeMinute(bean.created_at)
            // The nickname comes from the adapter field, not from the bean.
            topic.binding.nickName.text = name
            //股票名称名称
            topic.binding.stockName.text = bean.stock_name
            topic.binding.dolikeCount.text = bean.like_count
            topic.binding.commentTag.text = bean.comment_count

            // The position is read at click time from adapterPosition rather than captured at bind
            // time, so it stays current if rows shift.
            topic.binding.moreIcon.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    view.tag = topic.adapterPosition
                    mOnClickListener?.onClick(view)
                }
            })

            topic.binding.moreText.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    view.tag = topic.adapterPosition
                    mOnClickListener?.onClick(view)
                }
            })

            //帖子图片
            if(bean.is_last_page) topic.binding.moreText.visibility = View.GONE else topic.binding.moreText.visibility = View.VISIBLE
            // Images are laid out again on each bind to reset child visibility and layout params
            // left by a previous post.
            setImgPath(topic.binding.topicImgFlexBox!!.llayoutImgs, bean)

            // When sizeOf reports zero the nested list is hidden; otherwise a fresh adapter and
            // layout manager are built on each bind, and the Pair gives the nested adapter the
            // parent bean along with its comments.
            if (StringUtils.sizeOf(bean.comments) == 0) {
                topic.binding.commentList.visibility = View.GONE
            } else {
                val adapter = SecondCommentAdapter(Pair(bean, bean.comments))
                adapter.mOnClickListener = mOnClickListener
                topic.binding.commentList.layoutManager = LinearLayoutManager(context)
                topic.binding.commentList.adapter = adapter
                topic.binding.commentList.visibility = View.VISIBLE
            }

            //去个股
            topic.binding.stockName.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    // 1002 is passed as intent_stock_from for taps on the stock name; taps on the
                    // comment area use 1003.
                    goToStock(bean, 1002)
                }
            })

        } else {
            //评论
            val reply = holder as ReplyViewHolder

            val targetView: ImageView = reply.binding.ivFirstImg
            val targetImg = bean.target_img
            // The target image is hidden when its URL is null or empty, or when the row is
            // deleted; visibility is set both ways because holders are recycled.
            if (targetImg == null || targetImg.isEmpty() || bean.kind == "deleted") {
                targetView.visibility = View.GONE
            } else {
                Glide.with(context).load(targetImg).into(targetView)
                targetView.visibility = View.VISIBLE
            }

            //评论
            CircleImageLoader.loadCircleImage(context, avatar, 0, reply.binding.avatar)
            reply.binding.txtComment.text = bean.comment
            reply.binding.txtDate.text = DateUtils.formatRelativeMinute(bean.created_at)
            reply.binding.txtNickName.text = name
            reply.binding.txtStockName.text = bean.stock_name
            // Deleted rows get a fixed message and a disabled view, and Android does not deliver
            // clicks to a disabled view, so the stock jump below is inert for them.
            if (bean.kind == "deleted") {
                //状态为删除时
                reply.binding.txtMyComment.text = "该评论已被删除!"
                reply.binding.txtMyComment.setEnabled(false)
            } else {
                // For example, to_user_name "X" and target_comment "hi" show as "X:hi".
                reply.binding.txtMyComment.text = bean.to_user_name  + ":" + bean.target_comment
                reply.binding.txtMyComment.setEnabled(true)
            }

            //去个股
            reply.binding.txtMyComment.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    goToStock(bean, 1003)
                }
            })

            // Uses the same tag convention as post rows, so one listener can handle both kinds.
            reply.binding.moreIcon.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    //与帖子同步tag就是position的值
                    view.tag = reply.adapterPosition
                    mOnClickListener?.onClick(view)
                }
            })

            //去个股
            reply.binding.myCommentArea.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    goToStock(bean, 1003)
                }
            })
            reply.binding.txtStockName.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    goToStock(bean, 1002)
                }
            })
        }
    }

    /**
     * Splits stock_label at its first dot, so "600000.SH" gives stockCode "600000" and financeMic
     * "SH", while "A.B.C" gives "A" and "B.C"; a null label or one with no dot does nothing.
     */
    private fun goToStock(
        bean: MyCommentBean,
        stockFrom: Int
    ) {
        val stockLabel = bean.stock_label
        if (stockLabel != null && stockLabel.contains(".")) {
            val stockCode = stockLabel.substring(0, stockLabel.indexOf("."))
            val financeMic = stockLabel.substring(stockLabel.indexOf(".") + 1)
            val bundle = Bundle().apply {
                putString("stockCode", stockCode)
                putString("financeMic", financeMic)
                putString("stockName", bean.stock_name)
                putString("hqTypeCode", bean.stock_hq_type_code)
                putLong("specialMarker", bean.stock_special_marker)
                putBoolean("fromCommentCenter", true)
                putInt("intent_stock_index", 0)
                putInt("intent_stock_from", stockFrom)
            }
            ARouter.getInstance().build("/trade/stock/detail")
                .with(bundle)
                .navigation()
        }
    }


    /**
     * 按图片数量设置帖子图片的显示和布局
     */
    private fun setImgPath(boxView: FlexboxLayout, bean: MyCommentBean) {
        // With no images, every child is hidden, and visibility is written only when it differs.
        val urlList = bean.topic?.images
        if (urlList == null || StringUtils.sizeOf(urlList) == 0)  {
            var i = 0
            val count = boxView.childCount
            while (i < count) {
                val view = boxView.getChildAt(i)
                if (view.visibility != View.GONE) {
                    view.visibility = View.GONE
                }
                i++
            }
        } else {
            //图片
            val glideRequestManager = Glide.with(context)
            //图片缓存模式
            val options: RequestOptions = RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)

            //设置图片
            for (i in 0 until boxView.childCount) {
                // Children beyond the URL count are hidden; for example, with 3 URLs and 9
                // children, indices 0–2 are shown and 3–8 are gone.
                if (i > urlList.size - 1) {
                    boxView.getChildAt(i).visibility = View.GONE
                } else {
                    boxView.getChildAt(i).visibility = View.VISIBLE
                }
            }

            // For one image, a custom ImageViewTarget sizes child 0 from the decoded drawable
            // before showing it.
            if (urlList.size == 1) {
                //单图显示
                val img = boxView.getChildAt(0) as ImageView
                // 宽高按图片比例计算，较长的一边为180dp
                glideRequestManager.applyDefaultRequestOptions(options).load(urlList[0]).into(object : ImageViewTarget<Drawable>(img) {
                        override fun onResourceReady(
                            resource: Drawable,
                            transition: Transition<in Drawable>?
                        ) {
                            // The longer side gets DisplayUtils.dipToPxInt(context, 180f) and the shorter side is
                            // scaled by the ratio. For example, a 300x600 drawable gets width 0.5
                            // * DisplayUtils.dipToPxInt(context, 180f) and height DisplayUtils.dipToPxInt(context, 180f).
                            val width = resource.intrinsicWidth
                            val height = resource.intrinsicHeight
                            val layoutParams: FlexboxLayout.LayoutParams
                            // view is the target's own ImageView; a square drawable takes the else
                            // branch, so both sides become 180dp.
                            if (height > width) {
                                layoutParams = FlexboxLayout.LayoutParams(
                                    (width.toDouble() / height.toDouble() * DisplayUtils.dipToPxInt(view.context,
                                        180f
                                    )).toInt(), DisplayUtils.dipToPxInt(view.context, 180f)
                                )
                            } else {
                                layoutParams = FlexboxLayout.LayoutParams(
                                    DisplayUtils.dipToPxInt(view.context, 180f),
                                    (height.toDouble() / width.toDouble() * DisplayUtils.dipToPxInt(view.context,
                                        180f
                                    )).toInt()
                                )
                            }
                            img.setLayoutParams(layoutParams)
                            // The preview listener is attached only once the image has loaded, and
                            // it always opens at index 0.
                            img.setOnClickListener(object : View.OnClickListener {
                                override fun onClick(view: View) {
                                    onClickReviewPic(0, bean)
                                }
                            })
                            // The superclass call runs the transition and then calls setResource,
                            // which puts the drawable into img.
                            super.onResourceReady(resource, transition)
                        }

                        // May receive null when the target is cleared, which empties the
                        // ImageView.
                        override fun setResource(resource: Drawable?) {
                            img.setImageDrawable(resource)
                        }
                    })
            } else {
                //多图显示
                val img = boxView.getChildAt(0) as ImageView
                // 先判断一下宽高
                val height = img.measuredHeight //imageview的测量高度
                // measuredWidth and measuredHeight are 0 before the first layout pass, so this
                // reset applies only to a view that has been measured, such as a recycled row
                // whose child 0 was sized to 180dp by the single-image path.
                val width = img.measuredWidth
                if (height > DisplayUtils.dipToPxIntNoContext(95f) ||
                    width > DisplayUtils.dipToPxIntNoContext(95f)) {
                    //判断宽高以运行时第一个imageview大小为准
                    //矫正宽高
                    var layoutParams = (boxView.getChildAt(0) as ImageView).layoutParams as FlexboxLayout.LayoutParams
                    layoutParams.setMargins(
                        0,
                        DisplayUtils.dipToPxIntNoContext(5f),
                        DisplayUtils.dipToPxIntNoContext(5f),
                        0
                    )
                    val imageView = boxView.getChildAt(0) as ImageView
                    imageView.layoutParams.width = DisplayUtils.dipToPxIntNoContext(95f)
                    imageView.layoutParams.height = DisplayUtils.dipToPxIntNoContext(95f)
                }
                //顺位排好
                for ((elementIndex, element) in urlList.withIndex()) {
                    // Only the first nine URLs are placed; each one needs a matching ImageView
                    // child at its index.
                    if (elementIndex < 9) {
                        val imageView = boxView.getChildAt(elementIndex) as ImageView
                        val layoutParams = imageView.layoutParams as FlexboxLayout.LayoutParams
                        if (elementIndex == 2 && elementIndex == 5 && elementIndex == 8) {
                            layoutParams.setMargins(0, DisplayUtils.dipToPxIntNoContext(0f), DisplayUtils.dipToPxIntNoContext(0f), 0)
                        } else if (urlList.size == 4 && elementIndex == 1) {
                            // With exactly four images, the second one gets a 50dp right margin
                            // instead of 5dp; every other placed image gets 5dp top and right
                            // margins.
                            layoutParams.setMargins(0, DisplayUtils.dipToPxIntNoContext(5f), DisplayUtils.dipToPxIntNoContext(50f), 0)
                        } else {
                            layoutParams.setMargins(
                                0,
                                DisplayUtils.dipToPxIntNoContext(5f),
                                DisplayUtils.dipToPxIntNoContext(5f),
                                0
                            )
                        }
                        // applyDefaultRequestOptions sets RESOURCE disk caching as this request
                        // manager's default before each load.
                        glideRequestManager.applyDefaultRequestOptions(options)
                            .load(element).into(imageView)
                        //点击
                        imageView.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(view: View) {
                                // The index is looked up again in the current image list, so
                                // duplicate URLs open at their first occurrence; with [a, b, a],
                                // tapping the third image opens index 0.
                                val urlList = bean.topic?.images!!
                                val i = urlList.indexOf(element)
                                onClickReviewPic(i, bean)
                            }
                        })
                    }
                }
            }
        }
    }

    /**
     * Wraps every image URL in a LocalMedia with that path and opens PictureSelector's external
     * preview at clickPosition; the cast needs the captured context to be an Activity, or it
     * throws ClassCastException.
     */
    private fun onClickReviewPic(clickPosition: Int, bean: MyCommentBean) {
        val selectList: ArrayList<LocalMedia> = arrayListOf()
        val urlList = bean.topic?.images
        //图片预览
        urlList?.run {
            for (element in this) {
                val media: LocalMedia = LocalMedia()
                media.path = element
                selectList.add(media)
            }
        }
        PictureSelector.create(context as Activity)
            .themeStyle(R.style.picture_default_style)
            .openExternalPreview(clickPosition, selectList)
    }

    /**
     * The holders only keep their binding so onBindViewHolder can reach the row's views.
     */
    class TopicViewHolder(val binding: TopicItemLayoutBinding) : RecyclerView.ViewHolder(
        binding.root
    )
    class ReplyViewHolder(val binding: ReplyItemLayoutBinding) : RecyclerView.ViewHolder(
        binding.root
    )
}
