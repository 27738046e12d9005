/*
 * Inflates a stock-detail row for a side quotes column and decorates it with labels taken from a
 * StockNameTagBean. Binding first hides the buyer, success and gap views. It then shows them again
 * according to the item's tags list, rebuilds the rank label rows from getRankTags, and finally
 * passes the holder to the QuotesSideAdapter binding. Holders are reused across positions, so each
 * bind must reset visibility and clear old rank views before adding new ones. The view holder
 * looks up its extra views once at construction, and newInstance returns a fresh adapter of this
 * type.
 */
package com.telberix.stock.module.quotes.side

import android.support.v4.content.ContextCompat
import android.support.v4.content.res.ResourcesCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.telberix.stock.R
import com.telberix.stock.module.table.tag.StockNameTagBean
import com.telberix.table.adapter.quotes.QuotesItemViewHolder
import com.telberix.table.adapter.side.QuotesSideAdapter
import com.torvalio.lib.util.DisplayUtils
import com.torvalio.lib.util.ThemeUtil

class QuotesSideDtlAdapter :
    QuotesSideAdapter<QuotesSideDtlAdapter.QuotesDtlViewHolder, StockNameTagBean>() {

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): QuotesDtlViewHolder {
        // With attachToRoot false the parent only supplies layout params, so the returned view is
        // not added to the parent here.
        val layoutView =
            LayoutInflater.from(parent?.context).inflate(R.layout.item_quotes_stock_dtl, parent, false)
        return QuotesDtlViewHolder(layoutView)
    }

    override fun onBindViewHolder(holder: QuotesDtlViewHolder?, position: Int) {
        // The cast assumes every item is a StockNameTagBean, and tags may be null, which skips
        // both tag sections below.
        val mTags: List<String>? = (getItems()[position] as StockNameTagBean).tags
        // These views start hidden on every bind because a reused holder may still show labels
        // from an earlier position.
        holder?.buyerTxt?.visibility = View.GONE
        holder?.successTxt?.visibility = View.GONE
        holder?.gapView?.visibility = View.GONE

        val imgSel = ContextCompat.getDrawable(holder?.itemView?.context, R.drawable.gengduo_sel)
        imgSel.setBounds(20, 20, 20, 20)
        holder?.textStockName?.setCompoundDrawables(null, null, imgSel, null)

        // With two or more tags, the first is the label text and the second picks its style. For
        // example, a second tag that matches no branch hides the label again, even though its text
        // was already set.
        if (mTags != null && mTags.size >= 2) {
            holder?.buyerTxt?.text = mTags.get(0)
            holder?.buyerTxt?.visibility = View.VISIBLE
            when {
                // The first two branches use fixed drawables with white text. The third takes both
                // background and text colour from theme attributes, and the fourth pairs a fixed
                // drawable with a themed colour.
                mTags.get(1).equals("一线游资") -> {
                    holder?.buyerTxt?.background =
                            ResourcesCompat.getDrawable(holder?.buyerTxt?.resources!!,
                                R.drawable.round_corner_purple_drawable, null)
                    holder?.buyerTxt?.setTextColor(ResourcesCompat.getColor(holder.buyerTxt.resources!!,
                        R.color.font_white, null))
                }
                mTags.get(1).equals("二线游资") -> {
                    holder?.buyerTxt?.background =
                            ResourcesCompat.getDrawable(holder?.buyerTxt?.resources!!,
                                R.drawable.round_corner_red_drawable, null)
                    holder?.buyerTxt?.setTextColor(ResourcesCompat.getColor(holder?.buyerTxt?.resources!!,
                        R.color.font_white, null))
                }
                mTags.get(1).equals("三线游资") -> {
                    holder?.buyerTxt?.background =
                            ResourcesCompat.getDrawable(holder?.buyerTxt?.resources!!,
                                ThemeUtil.getAttrResId(holder?.buyerTxt?.context, R.attr.hot_money_san),
                                null)
                    holder?.buyerTxt?.setTextColor(ThemeUtil.getAttrColor(holder?.buyerTxt?.context,
                        R.attr.second_red_white))
                }
                mTags.get(1).equals("顶级游资") -> {
                    holder?.buyerTxt?.background =
                            ResourcesCompat.getDrawable(holder?.buyerTxt?.resources!!,
                                R.drawable.round_corner_gold_drawable, null)
                    holder?.buyerTxt?.setTextColor(ThemeUtil.getAttrColor(holder.buyerTxt.context,
                        R.attr.second_red_white))
                }
                else -> {
                    holder?.buyerTxt?.visibility = View.GONE
                }
            }
        }

        // The success label shows only for exactly one or three tags, with the fixed string first,
        // or third in a three-tag list. A two-tag list never shows it, even if it holds that
        // string.
        if (mTags != null && ((mTags.size == 1) || (mTags.size == 3)) &&
            ((mTags.get(0).equals("一战成名")) || (mTags.size == 3 && mTags.get(2).equals("一战成名")))
        ) {
            holder?.successTxt?.text = "一战成名"
            holder?.successTxt?.visibility = View.VISIBLE
            // The background and colour are resolved through buyerTxt's resources, which come from
            // the same item view's context.
            holder?.successTxt?.background =
                    ResourcesCompat.getDrawable(holder?.buyerTxt?.resources!!,
                        R.drawable.round_corner_red_drawable, null)
            holder?.successTxt?.setTextColor(ResourcesCompat.getColor(holder?.buyerTxt?.resources!!,
                R.color.font_white, null))
            // The gap appears only in the three-tag case, where the buyer label may also be
            // visible beside this one.
            if (mTags.size == 3) {
                holder?.gapView?.visibility = View.VISIBLE
            }
        }

        // Rank rows are rebuilt from scratch on every bind, so old rows are removed first.
        holder!!.rankLlayout.removeAllViews()
        val mRanks: List<String>? = (getItems()[position] as StockNameTagBean).getRankTags()
        var rowLayout: LinearLayout? = null
        if (mRanks != null) {
            // rank labels are laid out three to a row
            for (i in 0 until mRanks.size) {
                val index = i + 1
                // A new horizontal row starts at i = 0, 3, 6 and so on. For example, five ranks
                // give one row of three and one row of two.
                if (index % 3 == 1) {
                    rowLayout = LinearLayout(holder.rankLlayout.context)
                    val mParaments = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    mParaments.topMargin = DisplayUtils.dipToPxIntNoContext(3f)
                    rowLayout.layoutParams = mParaments
                    rowLayout.orientation = LinearLayout.HORIZONTAL
                    holder.rankLlayout.addView(rowLayout)
                }
                val mTv = TextView(holder.rankLlayout.context)
                val paraments = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                // Only the second and third labels in a row get a left margin, so each row starts
                // flush.
                if (index % 3 != 1) {
                    paraments.leftMargin = DisplayUtils.dipToPxIntNoContext(5f)
                }
                // rowLayout is set here, because i = 0 always creates a row first.
                rowLayout!!.addView(mTv, paraments)
                mTv.textSize = 8f
                mTv.text = mRanks[i]
                mTv.setTextColor(ResourcesCompat.getColor(holder.buyerTxt.resources!!,
                    R.color.font_white, null))
                // A label containing the character 买 gets the red background, and every other
                // label gets green.
                if (mRanks[i].indexOf("买") >= 0) {
                    mTv.background =
                            ResourcesCompat.getDrawable(holder.buyerTxt.resources!!,
                                R.drawable.round_corner_red_drawable, null)
                } else {
                    mTv.background = ResourcesCompat.getDrawable(holder.buyerTxt.resources!!,
                        R.drawable.round_corner_green_drawable, null)
                }
            }
        }
        // The base binding runs after all tag views have been set.
        super.onBindViewHolder(holder, position)
    }

    override fun newInstance(): QuotesSideDtlAdapter {
        return QuotesSideDtlAdapter()
    }

    class QuotesDtlViewHolder(itemView: View) : QuotesItemViewHolder(itemView) {
        val gapView: View
        val successTxt: TextView
        val buyerTxt: TextView

        val rankLlayout: LinearLayout

        /**
         * If the layout lacks any of these ids, the cast of a null result to a non-null type
         * throws during construction.
         */
        init {
            gapView = itemView.findViewById(R.id.view_gap) as View
            successTxt = itemView.findViewById(R.id.txt_success) as TextView
            buyerTxt = itemView.findViewById(R.id.txt_buyer) as TextView

            rankLlayout = itemView.findViewById(R.id.llayout_rank) as LinearLayout
        }
    }
}
