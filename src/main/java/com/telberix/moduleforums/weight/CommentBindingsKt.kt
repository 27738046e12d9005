/*
 * Data-binding adapters that render forum comments: avatars, comment lists, comment and topic
 * text, and the images attached to a topic. The text adapters build a SpannableStringBuilder,
 * color the speaker names, then pass it to executeCommentUser and executeCommentStocks. Those two
 * helpers scan the text for @mentions and stock tags and add a theme color plus a ClickableSpan
 * that opens a user page or a stock detail page. LinkMovementMethod is then installed so the spans
 * react to taps. The comment list relies on "setData" installing its adapter before "setVM" can
 * attach the view model to it.
 */
@file:JvmName("CommentBindingsKt")

package com.telberix.moduleforums.weight

import android.databinding.BindingAdapter
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.ImageViewTarget
import com.telberix.module_base.adapter.BindingAdapter2
import com.telberix.module_base.base.BaseViewModel
import com.telberix.moduleforums.BindingVariables
import com.telberix.moduleforums.R
import com.telberix.moduleforums.comment.model.Comment
import com.telberix.moduleforums.comment.model.CommentBean
import com.telberix.moduleforums.comment.model.Stocks
import com.telberix.moduleforums.comment.model.Users
import com.telberix.moduleforums.comment.viewmodel.CommentViewModel
import com.telberix.moduleforums.userforums.view.UserForumsActivity
import com.torvalio.lib.util.ThemeUtil
import com.vanniktech.emoji.EmojiEditText
import com.torvalio.lib.util.DisplayUtils

@BindingAdapter("showAvatar")
fun setAvatar(view: ImageView, s: String?) {
    // When the URL is null nothing is loaded, so whatever image the view already shows stays.
    if (s != null)
        CircleImageLoader.loadCircleImage(view.context, s, 0, view)
}

@BindingAdapter("setData")
fun setCommentList(view: RecyclerView, value: List<Comment>) {
    // An empty list returns before any adapter is created, so a RecyclerView bound earlier keeps
    // its old adapter and rows.
    if (value.isEmpty()) return
    // A new adapter is built on every binding, so any view model attached to the previous adapter
    // has to be attached again through setCommentListVM.
    val adapter = BindingAdapter2<Comment>(R.layout.item_second_content, BindingVariables.data)
    adapter.setData(value)
    view.adapter = adapter
    view.layoutManager = LinearLayoutManager(view.context)
}

@BindingAdapter("setVM")
fun setCommentListVM(view: RecyclerView, vm: CommentViewModel) {
    var adapter = view.adapter
    // Does nothing unless setCommentList has already installed a BindingAdapter2, so the view
    // model is lost if this runs first or the list was empty.
    if (adapter != null && adapter is BindingAdapter2<*>) {
        (adapter as BindingAdapter2<Comment>).setViewModel(vm, BindingVariables.vm)
    }
}

@BindingAdapter("showContent")
fun showContent(view: EmojiEditText, value: Comment) {
    // at1 ends the sender's name; at2 ends the colored range, which is the receiver's name when
    // there is one, otherwise the sender's name.
    var at1 = -1
    var at2 = -1

    var str = ""
    if (value.to_user_name != null) {
        str = value.from_user_name + "回复" + value.to_user_name + ": " + value.content
        at1 = ("" + value.from_user_name).length
        // The two added characters are the reply marker. For sender "Ann" and receiver "Bo" the
        // text is "Ann回复Bo: hi", so at1 = 3 and at2 = 7.
        at2 = (value.from_user_name + "回复" + value.to_user_name).length
    } else {
        str = value.from_user_name + ": " + value.content
        at2 = ("" + value.from_user_name).length
    }
    var spanStr = SpannableStringBuilder(str)
    if (at1 == -1) {
        spanStr.setSpan(ForegroundColorSpan(ThemeUtil.getThemeColor(view.context, ForumsAttrs.forumsAtColor)), 0, at2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    } else {
        spanStr.setSpan(ForegroundColorSpan(ThemeUtil.getThemeColor(view.context, ForumsAttrs.forumsAtColor)), 0, at1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Starting at at1 + 2 skips the two-character reply marker, so with at1 = 3 and at2 = 7
        // only "Bo" at [5, 7) is colored.
        spanStr.setSpan(ForegroundColorSpan(ThemeUtil.getThemeColor(view.context, ForumsAttrs.forumsAtColor)), at1 + 2, at2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    // The mention and stock helpers add their spans to the same builder after the name spans,
    // before the text is set on the view.
    executeCommentUser(value.users, spanStr, view)

    executeCommentStocks(value.stocks, spanStr, view)

    view.setText(spanStr)

    // Without this movement method the ClickableSpans draw but never receive taps.
    view.movementMethod = LinkMovementMethod.getInstance()
}

@BindingAdapter("showTopic")
fun showTopic(view: EmojiEditText, bean: CommentBean?) {
    // A null bean returns early, so the view keeps the text from its previous binding.
    if (bean == null) return

    var spanStr = SpannableStringBuilder(bean.content)
    var stocks = bean.stocks
    executeCommentStocks(stocks, spanStr, view)
    executeCommentUser(bean.users, spanStr, view)
    view.setText(spanStr)
    view.movementMethod = LinkMovementMethod.getInstance()
}

private fun executeCommentUser(users: List<Users>?, spanStr: SpannableStringBuilder, view: EmojiEditText) {
    if (users != null) {
        for (user in users) {
            var end = 0
            while (true) {
                // The next search starts at the last character of the previous match
                val start = spanStr.indexOf("@" + user.name + " ", end, false)
                if (start < 0) break
                // end is the index of the trailing space. For "hi @Bo ok", "@Bo " has length 4,
                // start is 3 and end is 6, so both spans cover [3, 7).
                end = start + ("@" + user.name + " ").length - 1

                spanStr.setSpan(ForegroundColorSpan(ThemeUtil.getThemeColor(view.context, ForumsAttrs.forumsAtColor)), start, end + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                spanStr.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        var tv = widget as TextView
                        var s = tv.text as SpannableStringBuilder

                        // The tapped range is read back from the span itself, so onClick finds the
                        // right user even though one span object is created per match.
                        var start = s.getSpanStart(this)
                        var end = s.getSpanEnd(this)
                        val result = s.subSequence(start, end).toString()
                        var _user: Users? = null
                        if (users != null) {
                            for (user in users) {
                                // The user is found by comparing the tapped text. If several users
                                // share a name, the last one in the list wins.
                                if ("@" + user.name + " " == result) _user = user
                            }
                        }
                        if (_user != null) {
                            // Users whose user_type is 100 are routed by path with id, logo and
                            // name in a Bundle. Every other user opens UserForumsActivity by uid.
                            if (_user.user_type == 100) {
                                val bundle = Bundle()
                                bundle.putString("userId", "" + _user.uid)
                                bundle.putString("logo", _user.logo)
                                bundle.putString("name", _user.name)
                                ARouter.getInstance().build("/wemedia/BigV").with(bundle).navigation()
                            } else {
                                UserForumsActivity.start(tv.context, _user.uid)
                            }
                        }
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        // Turns off the underline that ClickableSpan draws by default, leaving
                        // only the color span visible.
                        ds.isUnderlineText = false
                    }
                }, start, start + ("@" + user.name + " ").length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }
}

/**
 * Entries with a null or empty stock_code are skipped. The full "$name(code)$" tag is tried first,
 * and last is set to the index of the match's final character.
 */
fun executeCommentStocks(stocks: List<Stocks>?, spanStr: SpannableStringBuilder, view: EmojiEditText) {
    if (stocks != null) {
        for (stock in stocks) {
            if (stock.stock_code.isNullOrEmpty()) continue
            var last = 0
            while (true) {
                var start = spanStr.indexOf("$" + stock.stock_name + "(" + stock.stock_code + ")$", last, false)
                if (start < 0) {
                    // Fall back to the bare stock code
                    start = spanStr.indexOf("" + stock.stock_code, last, false)
                    if (start < 0) break
                    last = start + ("" + stock.stock_code).length - 1
                } else {
                    // For name "Acme" and code "600001", the tag "$Acme(600001)$" has length 14. A
                    // match at s gives last = s + 13, and the spans cover [s, s + 14).
                    last = start + ("$" + stock.stock_name + "(" + stock.stock_code + ")$").length - 1
                }
                if (last < 0) break
                var end = last + 1
                spanStr.setSpan(ForegroundColorSpan(ThemeUtil.getThemeColor(view.context, ForumsAttrs.forumsStockColor)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                spanStr.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        var tv = widget as TextView
                        var s = tv.text as SpannableStringBuilder

                        var start = s.getSpanStart(this)
                        var end = s.getSpanEnd(this)
                        val result = s.subSequence(start, end).toString()
                        var stockCode = ""
                        var financeMic = ""
                        var stockName = ""
                        var hqTypeCode = ""
                        // Every stock whose tag or bare code equals the tapped text is collected.
                        // The four fields are joined with commas in the same order, so two
                        // matching entries produce values like "A,B".
                        for (stock1 in stocks) {
                            if ("$" + stock1.stock_name + "(" + stock1.stock_code + ")$" == result || stock1.stock_code == result) {
                                var stri = if (stockCode.isEmpty()) "" else ","
                                stockCode += stri + stock1.stock_code
                                financeMic += stri + stock1.finance_mic
                                stockName += stri + stock1.stock_name
                                hqTypeCode += stri + stock1.hq_type_code
                            }
                        }
                        if (stockCode != null) {
                            val bundle = Bundle()
                            bundle.putString("stockCode", stockCode)
                            bundle.putString("financeMic", financeMic)
                            bundle.putString("stockName", stockName)
                            bundle.putString("hqTypeCode", hqTypeCode)
                            // The index and source numbers are sent unchanged with the joined
                            // stock fields.
                            bundle.putInt("intent_stock_index", 0)
                            bundle.putInt("intent_stock_from", 1002)
                            ARouter.getInstance().build("/trade/stock/detail").with(bundle).navigation()
                        }
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.isUnderlineText = false
                    }
                }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }
}

@BindingAdapter("path", "position", "onClickImg")
fun setImgPath(view: SquareImgs, bean: CommentBean?, index: Int, vm: BaseViewModel) {
    if (bean == null) return
    var images = bean.images
    if (images != null) {
        // An index beyond the list hides the cell. With a single image the cell is GONE and takes
        // no space; otherwise it is INVISIBLE, so its space in the row is kept.
        if (index >= images.size) {
            if (images.size == 1)
                view.visibility = View.GONE
            else
                view.visibility = View.INVISIBLE
            return
        }
        // An empty URL follows the same rule by index: cell 0 is removed, later cells keep their
        // space.
        if (images[index].isEmpty()) {
            if (index == 0) {
                view.visibility = View.GONE
            } else {
                view.visibility = View.INVISIBLE
            }
            return
        }
        view.visibility = View.VISIBLE
        var mGlideRequest = Glide.with(view.getContext())
        val options = RequestOptions()
        options.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        // A single image keeps its aspect ratio within 180dp, otherwise it fills a square grid cell
        if (images.size == 1 && index == 0) {
            mGlideRequest.applyDefaultRequestOptions(options)
            mGlideRequest.load(images[index]).into(object : ImageViewTarget<Drawable>(view) {
                override fun setResource(resource: Drawable?) {
                    view.setImageDrawable(resource);
                }

                override fun onResourceReady(resource: Drawable, transition: com.bumptech.glide.request.transition.Transition<in Drawable>?) {
                    val intrinsicWidth = resource.intrinsicWidth
                    val intrinsicHeight = resource.intrinsicHeight
                    var lp: LinearLayout.LayoutParams
                    // The longer side gets the full DisplayUtils.dipToPxInt(context, 180f) size and the shorter side
                    // scales by the image ratio. For a 300x600 image, the width is half that size.
                    if (intrinsicHeight > intrinsicWidth) {
                        lp = LinearLayout.LayoutParams((intrinsicWidth.toDouble() / intrinsicHeight * DisplayUtils.dipToPxInt(view.context, 180f)).toInt(), DisplayUtils.dipToPxInt(view.context, 180f))
                    } else
                    {
                        lp = LinearLayout.LayoutParams(DisplayUtils.dipToPxInt(view.context, 180f), (intrinsicHeight.toDouble() / intrinsicWidth * DisplayUtils.dipToPxInt(view.context, 180f)).toInt())
                    }
                    // Turning off square mode lets the computed width and height take effect. When
                    // the image is exactly square, the else branch gives both sides the full
                    // 180dp.
                    view.setSquare(false);
                    view.setLayoutParams(lp);
                    super.onResourceReady(resource, transition)
                }
            })
        } else {
            // Zero width with weight 1 makes cells in the same LinearLayout share the row width
            // equally. setSquare(true) then gives each cell a square shape.
            var lp = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
            lp.weight = 1f;
            // Indexes 1, 4 and 7, and index 3 when there are exactly four images, get 6dp margins
            // on both sides.
            if (index == 1 || index == 4 || index == 7 || (images.size == 4 && index == 3)) {
                lp.leftMargin = DisplayUtils.dipToPxInt(view.context, 6f);
                lp.rightMargin = DisplayUtils.dipToPxInt(view.context, 6f);
            }
            view.layoutParams = lp
            view.setSquare(true)
            view.setScaleType(ImageView.ScaleType.CENTER_CROP)
            mGlideRequest.applyDefaultRequestOptions(options)
            mGlideRequest.load(images[index]).into(view)
        }
        view.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Taps are forwarded only when the bound view model is a CommentViewModel. Any
                // other BaseViewModel leaves the click unhandled.
                if (vm is CommentViewModel) {
                    vm.onClickImg(index, bean)
                }
            }
        })
    }
}

@BindingAdapter("loadImg")
fun loadImg(view: ImageView, s: String?) {
    if (s != null) {
        view.visibility = View.VISIBLE
        // Loads the image as a Bitmap into the view.
        Glide.with(view).asBitmap().load(s).into(view)
    } else {
        // INVISIBLE rather than GONE keeps the image's space in the layout when there is no URL.
        view.visibility = View.INVISIBLE
    }
}

@BindingAdapter("showTopicDetail")
fun showTopicDetail(view: EmojiEditText, value: Comment) {
    var juli = -1

    var str = ""
    // Unlike showContent, no sender name is shown. juli ends the receiver's name, so for receiver
    // "Bo" the text is "回复Bo: hi" and juli = 4.
    if (value.to_user_name != null) {
        str = "回复" + value.to_user_name + ": " + value.content
        juli = ("回复" + value.to_user_name).length
    } else {
        str = "" + value.content
    }

    var spanStr = SpannableStringBuilder(str)
    if (juli != -1) {
        // The span starts at 2 to skip the reply marker, coloring only the receiver's name at [2,
        // 4) in the gold theme color.
        spanStr.setSpan(ForegroundColorSpan(ThemeUtil.getThemeColor(view.context, ForumsAttrs.forumsGoldColor)), 2, juli, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    executeCommentUser(value.users, spanStr, view)

    executeCommentStocks(value.stocks, spanStr, view)

    view.setText(spanStr)
    view.movementMethod = LinkMovementMethod.getInstance()
    // A transparent highlight hides the background color that LinkMovementMethod would otherwise
    // show while a span is pressed.
    view.highlightColor = Color.TRANSPARENT
}
