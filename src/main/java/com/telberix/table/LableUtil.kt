/*
 * Draws the small market and status tags shown beside a stock's name in two ways: setListMark
 * fills, shows or hides up to four TextViews that a list row already owns, while getViewList
 * builds new TextViews through getTextView and appends them to a LinearLayout. Both first pass the
 * code and its special_marker to StockBitUtils.reapplyBits, then read the resulting per-code
 * values back from the StockCache singleton, so that call must come before those reads. The market
 * branch is chosen from finance_mic, compared without case: "us", "hk", or anything else, which
 * takes the A-share branch. The many short overloads and alias methods only forward to these two,
 * filling in default flags.
 */
package com.telberix.table

import android.content.Context
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.telberix.table.TableBridge.TableColorConfig
import com.telberix.table.stock.StockBitUtils
import com.telberix.table.stock.StockCache
import com.telberix.table.stock.StockTypeUtils
import com.torvalio.lib.util.DisplayUtils
import com.torvalio.lib.util.Logger
import com.torvalio.lib.util.StringUtils
import com.torvalio.lib.util.ThemeUtil

/**
 * Holds no state of its own; every method lives in the companion object and is reached through it.
 */
class LableUtil {
    companion object{
        /** The companion under the static name some Java adapters reach it by (LableUtil.companion). */
        @JvmField val companion = this
        /**
         * Like companion, this refers to the companion object itself, exposed as a plain static
         * field for Java callers that expect the INSTANCE name.
         */
        @JvmField val INSTANCE = this

        /**
         * 标签信息设置
         * @param tagImg2 某些地方不一样的标签 比如次新股
         * **/
        fun setListMark(
            tagHKTxt: TextView?,
            tagImg1: TextView?,
            tagImg2: TextView?,
            stock_code: String?,
            finance_mic: String?,
            special_marker: Long?
        ) {
            // Forwards with no sub-new name and all three flags false, so the HK branch uses fixed
            // drawables, never shows the 正股 tag and never sets the 暗盘 text.
            setListMark(
                tagHKTxt, tagImg1, tagImg2,
                stock_code, finance_mic,
                special_marker, null,
                false, false, false
            )
        }

        /**
         * Lets a caller choose themed backgrounds (isAttr) and the 正股 tag while sub_new_stock_name
         * stays null and isDark stays false.
         */
        fun setListMark(
            tagHKTxt: TextView?,
            tagImg1: TextView?,
            tagImg2: TextView?,
            stock_code: String?,
            finance_mic: String?,
            special_marker: Long?,
            isAttr: Boolean,
            isShowZhenggu: Boolean
        ) {
            setListMark(
                tagHKTxt, tagImg1, tagImg2,
                stock_code, finance_mic,
                special_marker, null,
                isAttr, isShowZhenggu, false
            )
        }

        fun setListMark(
            tagHKTxt: TextView?,
            tagImg1: TextView?,
            tagImg2: TextView?,
            stock_code: String?,
            finance_mic: String?,
            special_marker: Long?,
            sub_new_stock_name: String?,
            isAttr: Boolean,
            isShowZhenggu: Boolean,
            isDark: Boolean
        ) {
            // Passes null for tagImg3, so the 转 step in the final branch is skipped by its safe
            // call.
            setListMark(
                tagHKTxt, tagImg1, tagImg2,
                null,
                stock_code, finance_mic,
                special_marker, sub_new_stock_name,
                isAttr, isShowZhenggu, isDark
            )
        }

        /**
         * 标签信息设置
         * @param tagImg2 某些地方不一样的标签 比如次新股
         * @param tagImg3 “转”标签 可以不传
         * **/
        fun setListMark(
            tagHKTxt: TextView?,
            tagImg1: TextView?,
            tagImg2: TextView?,
            tagImg3: TextView?,
            stock_code: String?,
            finance_mic: String?,
            special_marker: Long?,
            sub_new_stock_name: String?,
            isAttr: Boolean,
            isShowZhenggu: Boolean,
            isDark: Boolean
        ) {
            // A null or empty code returns before any view is touched, so the views keep whatever
            // a previous bind left on them.
            if (TextUtils.isEmpty(stock_code)) return
            // Reset step: every call with a code first hides tagImg1 and tagImg2, shows tagHKTxt
            // and resizes all three, so a recycled row starts from a known state before the market
            // branches decide what to show.
            tagImg1?.apply {
                visibility = View.GONE
                layoutParams?.width = ViewGroup.LayoutParams.WRAP_CONTENT
                minWidth = DisplayUtils.dipToPxNoContext(10f).toInt()
                layoutParams?.height = DisplayUtils.dipToPxIntNoContext(10f)
            }
            tagHKTxt?.apply {
                visibility = View.VISIBLE
                layoutParams?.width = ViewGroup.LayoutParams.WRAP_CONTENT
                minWidth = DisplayUtils.dipToPxNoContext(12f).toInt()
                layoutParams?.height = DisplayUtils.dipToPxIntNoContext(10f)
            }
            tagImg2?.apply {
                visibility = View.GONE
                layoutParams?.width = ViewGroup.LayoutParams.WRAP_CONTENT
                layoutParams?.height = DisplayUtils.dipToPxIntNoContext(10f)
                minWidth = DisplayUtils.dipToPxNoContext(26f).toInt()
            }

            if (TextUtils.isEmpty(finance_mic) && TextUtils.isEmpty(stock_code)) return
            // The comparison ignores case, so "US" and "us" both match. Only tagHKTxt changes
            // here; tagImg1 and tagImg2 stay hidden from the reset, and tagImg3 is not touched.
            if (!TextUtils.isEmpty(finance_mic) && finance_mic.equals("us", true)) {
                tagHKTxt?.apply {
                    visibility = View.VISIBLE
                    setBackgroundResource(TableColorConfig.getUsBackground())
                    text = "US"
                }
            } else if (!TextUtils.isEmpty(finance_mic) && finance_mic.equals("hk", true)) {
                tagHKTxt?.apply {
                    visibility = View.VISIBLE
                }
                // special_marker!! throws NullPointerException when the marker is null; this
                // happens in the HK and A-share branches, never in the US branch.
                StockBitUtils.reapplyBits(stock_code, special_marker!!)
                // The key is the code, a dot and finance_mic exactly as passed, so the casing
                // matters: "hk" and "HK" build different keys even though both reach this branch.
                val pStockIndicator = StockCache.getInstance().stringValues.get("$stock_code.${finance_mic}")
                val superHighRisk = StockCache.getInstance().getValueT(stock_code)

                // tagImg2 is shown here in advance; the steps below either fill it or hide it
                // again.
                tagImg2?.apply {
                    visibility = View.VISIBLE
                }

                // Only a cached string equal to "1" selects a risk tag; any other value goes to
                // the special-tag and 正股 path instead, so the two sets never appear together in
                // tagImg2.
                if (StringUtils.equals(pStockIndicator, "1")) {
                    // The risk variant depends on whether getValueT for the code equals bitSlot47;
                    // any other value gives the plain 高风险 tag.
                    if (superHighRisk == StockBitUtils.bitSlot47) {
                        tagImg2?.apply {
                            text = "超高风险"
                            setBackgroundResource(TableColorConfig.getSuperHighRiskBg())
                        }
                    } else {
                        tagImg2?.apply {
                            text = "高风险"
                            setBackgroundResource(TableColorConfig.getHighRiskBg())
                        }
                    }
                } else {
                    // Outside the risk case, tagImg2 becomes a background-only tag (its text is
                    // cleared just below) when the second cached value is bitSlot5 or bitSlot23,
                    // and is hidden otherwise.
                    val supplementaryIdentifier = StockCache.getInstance().getSecondValue(stock_code)
                    if (supplementaryIdentifier == StockBitUtils.bitSlot5 || supplementaryIdentifier == StockBitUtils.bitSlot23) {
                        // With isAttr the background is a theme attribute resolved by ThemeUtil
                        // against the view's context rather than a fixed drawable; the same choice
                        // repeats for every tag in this file.
                        tagImg2?.setBackgroundResource(if (isAttr) ThemeUtil.getThemeResId(tagImg2.context,TableColorConfig.getHkSpecialBgDark()) else TableColorConfig.getHkSpecialBg())
                    } else {
                        tagImg2?.apply { visibility = View.GONE }
                    }
                    tagImg2?.text = ""
                    // The 正股 tag on tagImg1 needs both the isShowZhenggu flag and getValueR equal
                    // to bitSlot39, and gets a fixed 18dp width. Its colours are resolved through
                    // tagImg2's context, so tagImg2 must be non-null when isAttr is false.
                    if(isShowZhenggu && StockCache.getInstance().getValueR(stock_code) == StockBitUtils.bitSlot39) {
                        //正股
                        tagImg1?.apply {
                            visibility = View.VISIBLE
                            layoutParams?.width = DisplayUtils.dipToPxIntNoContext(18F)
                            text = "正股"
                            setBackgroundResource(if (isAttr) ThemeUtil.getThemeResId(tagImg2?.context,TableColorConfig.getDarkTagBg()) else TableColorConfig.getTagBg())
                            setTextColor(
                                if (isAttr) ThemeUtil.getThemeColor(tagImg2?.context,TableColorConfig.getDarkTagTextColor())
                                else tagImg2?.context?.resources!!.getColor(TableColorConfig.getTagTextColor())
                            )
                        }
                    }
                }

                // isDark is applied after the risk and special steps and overrides only tagHKTxt;
                // without it, the HK branch makes tagHKTxt visible but leaves its text and
                // background as they were.
                if (isDark) {
                    tagHKTxt?.apply {
                        minWidth = DisplayUtils.dipToPxIntNoContext(18F)
                        setBackgroundResource(TableColorConfig.getTagBg())
                        text = "暗盘"
                    }
                }
            } else {
                // Every other market, including an empty finance_mic, hides tagHKTxt and uses the
                // bit-based tags below.
                tagHKTxt?.apply { visibility = View.GONE }
                StockBitUtils.reapplyBits(stock_code, special_marker!!)
                // A zero marker skips the 融 and supplementary tags entirely; tagImg2 is then GONE,
                // which leaves it free for the sub-new step further down.
                if (special_marker == 0L) {
                    //A 股 无补充标志 无处理
                    tagImg1?.visibility = View.GONE
                    tagImg2?.visibility = View.GONE
                } else {
                    val indicator = StockCache.getInstance().getFirstValue(stock_code)
                    val supplementaryIdentifier = StockCache.getInstance().getSecondValue(stock_code)
                    // The 融 tag appears when the first cached value is bitSlot2 or bitSlot3, and
                    // is hidden for any other value.
                    if (indicator == StockBitUtils.bitSlot2 || indicator == StockBitUtils.bitSlot3) {
                        tagImg1?.apply {
                            visibility = View.VISIBLE
                            text = "融"
                            setBackgroundResource(if (isAttr) ThemeUtil.getThemeResId(tagImg2?.context,TableColorConfig.getDarkTagBg()) else TableColorConfig.getTagBg())
                            setTextColor(
                                if (isAttr) {
                                    ThemeUtil.getThemeColor(tagImg2?.context,TableColorConfig.getDarkTagTextColor())
                                } else {
                                    // The fixed text colour again comes from tagImg2's context, so
                                    // a null tagImg2 with isAttr false throws at the !!.
                                    tagImg2?.context?.resources!!.getColor(TableColorConfig.getTagTextColor())
                                }
                            )
                        }
                    } else {
                        tagImg1?.visibility = View.GONE
                    }

                    // tagImg2 is shown first, then keeps only a background for bitSlot24 or
                    // bitSlot4; any other value hides it again, and its text is cleared in both
                    // cases.
                    tagImg2?.apply { visibility = View.VISIBLE }
                    if (supplementaryIdentifier == StockBitUtils.bitSlot24) {
                        tagImg2?.setBackgroundResource(if (isAttr) ThemeUtil.getThemeResId(tagImg2.context,TableColorConfig.getBgDarkType1()) else TableColorConfig.getBgType1())
                    } else if (supplementaryIdentifier == StockBitUtils.bitSlot4) {
                        tagImg2?.setBackgroundResource(if (isAttr) ThemeUtil.getThemeResId(tagImg2.context,TableColorConfig.getBgDarkType2()) else TableColorConfig.getBgType2())
                    } else {
                        tagImg2?.visibility = View.GONE
                    }
                    tagImg2?.text = ""
                }

                //次新股
                if (!TextUtils.isEmpty(sub_new_stock_name) && tagImg2?.visibility == View.GONE) {
                    // The sub-new label goes into tagImg2 only when the step above left it hidden,
                    // so a bitSlot24 or bitSlot4 tag takes the slot ahead of the sub-new name.
                    tagImg2?.apply {
                        text = sub_new_stock_name
                        // Each of the four known names maps to a fixed or themed background. For
                        // example, "中端次新" with isAttr false gives getMidNewBg(), and with isAttr
                        // true gives the theme attribute getMidNewBgDark().
                        val resId = if (StringUtils.equals(sub_new_stock_name, "次新股")) {
                            if (isAttr) ThemeUtil.getThemeResId(tagImg2.context,TableColorConfig.getNewStockBgDark()) else TableColorConfig.getNewStockBg()
                        } else if (StringUtils.equals(sub_new_stock_name, "近端次新")) {
                            if (isAttr) ThemeUtil.getThemeResId(tagImg2.context,TableColorConfig.getRecentNewBgDark()) else TableColorConfig.getRecentNewBg()
                        } else if (StringUtils.equals(sub_new_stock_name, "中端次新")) {
                            if (isAttr) ThemeUtil.getThemeResId(tagImg2.context,TableColorConfig.getMidNewBgDark()) else TableColorConfig.getMidNewBg()
                        } else if (StringUtils.equals(sub_new_stock_name, "远端次新")) {
                            if (isAttr) ThemeUtil.getThemeResId(tagImg2.context,TableColorConfig.getFarNewBgDark()) else TableColorConfig.getFarNewBg()
                        } else {
                            0
                        }
                        // An unrecognised name yields 0. Because apply is inline, this return
                        // leaves setListMark itself: tagImg2 keeps the text just set but stays
                        // GONE, and the 转 step below is not reached on that call.
                        if (resId == 0) return
                        setBackgroundResource(resId)
                        setTextColor(
                            if (isAttr) {
                                ThemeUtil.getThemeColor(tagImg2.context,TableColorConfig.getDarkTagTextColor())
                            } else {
                                tagImg2.context.resources.getColor(TableColorConfig.getTagTextColor())
                            }
                        )
                        visibility = View.VISIBLE
                    }
                } else {
                    // This path clears the text, which leaves any bitSlot24 or bitSlot4 tag as a
                    // background only.
                    tagImg2?.apply {
                        text = ""
                    }
                }

                // The 转 tag on tagImg3 depends on getValueU equal to bitSlot48. It is only
                // evaluated in this non-US, non-HK branch, and a null tagImg3 skips it.
                if(StockCache.getInstance().getValueU(stock_code) == StockBitUtils.bitSlot48) {
                    tagImg3?.apply {
                        visibility = View.VISIBLE
                        text = "转"
                        setBackgroundResource(if (isAttr) ThemeUtil.getThemeResId(tagImg3.context,TableColorConfig.getDarkTagBg()) else TableColorConfig.getTagBg())
                        setTextColor(
                            if (isAttr) {
                                ThemeUtil.getThemeColor(tagImg3.context,TableColorConfig.getDarkTagTextColor())
                            } else {
                                tagImg3.context?.resources!!.getColor(TableColorConfig.getTagTextColor())
                            }
                        )
                    }
                } else {
                    tagImg3?.apply { visibility = View.GONE }
                }
            }
        }

        /** setListMark under the names the quotation adapters call it by. */
        fun showStockTags(tagHKTxt: TextView?, tagImg1: TextView?, tagImg2: TextView?, stock_code: String?, finance_mic: String?, special_marker: Long?) =
            setListMark(tagHKTxt, tagImg1, tagImg2, stock_code, finance_mic, special_marker)

        /**
         * Like the alias above, this forwards to the six-argument setListMark, so all three flags
         * are false and there is no sub-new name.
         */
        fun bindTag(tagHKTxt: TextView?, tagImg1: TextView?, tagImg2: TextView?, stock_code: String?, finance_mic: String?, special_marker: Long?) =
            setListMark(tagHKTxt, tagImg1, tagImg2, stock_code, finance_mic, special_marker)

        fun setStockLabels(tagHKTxt: TextView?, tagImg1: TextView?, tagImg2: TextView?, stock_code: String?, finance_mic: String?, special_marker: Long?) =
            setListMark(tagHKTxt, tagImg1, tagImg2, stock_code, finance_mic, special_marker)

        /**
         * Forwards to the eight-argument overload, keeping the caller's isAttr and isShowZhenggu.
         */
        fun setStockLabels(tagHKTxt: TextView?, tagImg1: TextView?, tagImg2: TextView?, stock_code: String?, finance_mic: String?, special_marker: Long?, isAttr: Boolean, isShowZhenggu: Boolean) =
            setListMark(tagHKTxt, tagImg1, tagImg2, stock_code, finance_mic, special_marker, isAttr, isShowZhenggu)

        fun showLabels(tagHKTxt: TextView?, tagImg1: TextView?, tagImg2: TextView?, stock_code: String?, finance_mic: String?, special_marker: Long?) =
            setListMark(tagHKTxt, tagImg1, tagImg2, stock_code, finance_mic, special_marker)

        /**
         * This is the only setListMark alias that passes a tagImg3 view and the sub-new name.
         */
        fun showLabels(tagHKTxt: TextView?, tagImg1: TextView?, tagImg2: TextView?, tagImg3: TextView?, stock_code: String?, finance_mic: String?, special_marker: Long?, sub_new_stock_name: String?, isAttr: Boolean, isShowZhenggu: Boolean, isDark: Boolean) =
            setListMark(tagHKTxt, tagImg1, tagImg2, tagImg3, stock_code, finance_mic, special_marker, sub_new_stock_name, isAttr, isShowZhenggu, isDark)

        fun setQuoteLabel(tagHKTxt: TextView?, tagImg1: TextView?, tagImg2: TextView?, stock_code: String?, finance_mic: String?, special_marker: Long?) =
            setListMark(tagHKTxt, tagImg1, tagImg2, stock_code, finance_mic, special_marker)

        fun setLabels(tagHKTxt: TextView?, tagImg1: TextView?, tagImg2: TextView?, stock_code: String?, finance_mic: String?, special_marker: Long?) =
            setListMark(tagHKTxt, tagImg1, tagImg2, stock_code, finance_mic, special_marker)

        fun setQuoteTags(tagHKTxt: TextView?, tagImg1: TextView?, tagImg2: TextView?, stock_code: String?, finance_mic: String?, special_marker: Long?, isAttr: Boolean, isShowZhenggu: Boolean) =
            setListMark(tagHKTxt, tagImg1, tagImg2, stock_code, finance_mic, special_marker, isAttr, isShowZhenggu)

        /** getViewList under the names the quote screens and the trade quotation dialog call it by. */
        fun bindTags(context: Context, stock_code: String?, finance_mic: String?, special_marker: Long, sub_new_stock_name: String?, hq_type_code: String?, linearLayout: LinearLayout) =
            getViewList(context, stock_code, finance_mic, special_marker, sub_new_stock_name, hq_type_code, linearLayout)

        /** setListMark and getViewList under the names the trade screens call them by. */
        fun showLabels(tagHKTxt: TextView?, tagImg1: TextView?, tagImg2: TextView?, stock_code: String?, finance_mic: String?, special_marker: Long?, isAttr: Boolean, isShowZhenggu: Boolean) =
            setListMark(tagHKTxt, tagImg1, tagImg2, stock_code, finance_mic, special_marker, isAttr, isShowZhenggu)

        /**
         * This is the only getViewList alias that passes isDark through; the others use the
         * seven-argument form, in which isDark is false.
         */
        fun showLabels(context: Context, stock_code: String?, finance_mic: String?, special_marker: Long, sub_new_stock_name: String?, hq_type_code: String?, linearLayout: LinearLayout, isDark: Boolean) =
            getViewList(context, stock_code, finance_mic, special_marker, sub_new_stock_name, hq_type_code, linearLayout, isDark)

        fun addStockLabels(context: Context, stock_code: String?, finance_mic: String?, special_marker: Long, sub_new_stock_name: String?, hq_type_code: String?, linearLayout: LinearLayout) =
            getViewList(context, stock_code, finance_mic, special_marker, sub_new_stock_name, hq_type_code, linearLayout)

        fun addStockLabel(context: Context, stock_code: String?, finance_mic: String?, special_marker: Long, sub_new_stock_name: String?, hq_type_code: String?, linearLayout: LinearLayout) =
            getViewList(context, stock_code, finance_mic, special_marker, sub_new_stock_name, hq_type_code, linearLayout)

        fun addTags(context: Context, stock_code: String?, finance_mic: String?, special_marker: Long, sub_new_stock_name: String?, hq_type_code: String?, linearLayout: LinearLayout) =
            getViewList(context, stock_code, finance_mic, special_marker, sub_new_stock_name, hq_type_code, linearLayout)

        /**
         * Same as the full form with isDark false, so an HK code never gets the 暗盘 tag.
         */
        fun getViewList(context: Context, stock_code: String?, finance_mic: String?, special_marker: Long, sub_new_stock_name: String?,hq_type_code: String?,linearLayout: LinearLayout) {
            getViewList(context, stock_code, finance_mic, special_marker, sub_new_stock_name, hq_type_code, linearLayout, false)
        }

        /**
         * Views are only appended and never removed, so a caller that rebinds the same
         * LinearLayout must clear it first, or the tags pile up. Tag order in the layout follows
         * the order of the addView calls below.
         */
        fun getViewList(context: Context, stock_code: String?, finance_mic: String?, special_marker: Long, sub_new_stock_name: String?,hq_type_code: String?,linearLayout: LinearLayout,isDark: Boolean) {
            if (TextUtils.isEmpty(stock_code)) return
            // The marker here is a non-null Long, so this path does not throw on it. reapplyBits
            // must run before the four cache reads that follow.
            StockBitUtils.reapplyBits(stock_code, special_marker)
            val indicator = StockCache.getInstance().getFirstValue(stock_code)
            val supplementaryIdentifier = StockCache.getInstance().getSecondValue(stock_code)
            // All four values are read up front, but specialIdentifier and specifiedTradingDateTag
            // are used only in the HK branch, and indicator only in the A-share branch.
            val specialIdentifier = StockCache.getInstance().getValueR(stock_code)
            val specifiedTradingDateTag = StockCache.getInstance().getValueS(stock_code)

            if (!TextUtils.isEmpty(finance_mic) && finance_mic.equals("us", true)) {
                // A US code gets a single 12dp "US" tag whose 7sp text size overrides
                // getTextView's 8sp default; no other tag follows it.
                val tvUs = getTextView(context, DisplayUtils.dipToPxIntNoContext(12f))
                tvUs.setBackgroundResource(TableColorConfig.getUsBackground())
                tvUs.setTextSize(TypedValue.COMPLEX_UNIT_SP, 7f)
                tvUs.text = "US"
                linearLayout.addView(tvUs)
            } else if (!TextUtils.isEmpty(finance_mic) && finance_mic.equals("hk", true)) {
                //港股
                val tvHk = getTextView(context, DisplayUtils.dipToPxIntNoContext(12f))
                // An HK code always gets the "HK" tag first, then the optional 暗盘 tag, so the
                // layout reads HK, 暗盘, then either the risk tag or the remaining tags.
                tvHk.setBackgroundResource(TableColorConfig.getHkBg())
                tvHk.setTextSize(TypedValue.COMPLEX_UNIT_SP, 7f)
                tvHk.text = "HK"
                linearLayout.addView(tvHk)
                if (isDark) {
                    val tvDark = getTextView(context, DisplayUtils.dipToPxIntNoContext(18f))
                    tvDark.setBackgroundResource(TableColorConfig.getTagBg())
                    tvDark.text = "暗盘"
                    linearLayout.addView(tvDark)
                }

                val pStockIndicator = StockCache.getInstance().stringValues.get("$stock_code.${finance_mic}")
                val superHighRisk = StockCache.getInstance().getValueT(stock_code)
                // The key is built the same way as in setListMark. When the value is "1", only the
                // risk tag is added; the 正股, special and listing-date tags are left out.
                if (StringUtils.equals(pStockIndicator, "1")) {
                    Logger.logDebug("superHighRisk 2: $stock_code : $superHighRisk : $pStockIndicator")
                    var textViewSpecial: TextView? = null
                    // The width follows the label: 35dp for 超高风险 and 26dp for 高风险.
                    if (superHighRisk == StockBitUtils.bitSlot47) {
                        textViewSpecial = getTextView(context, DisplayUtils.dipToPxIntNoContext(35f))
                    } else {
                        textViewSpecial = getTextView(context, DisplayUtils.dipToPxIntNoContext(26f))
                    }

                    if (superHighRisk == StockBitUtils.bitSlot47) {
                        textViewSpecial.text = "超高风险"
                        textViewSpecial.setBackgroundResource(TableColorConfig.getSuperHighRiskBg())
                    } else {
                        textViewSpecial.text = "高风险"
                        textViewSpecial.setBackgroundResource(TableColorConfig.getHighRiskBg())
                    }
                    linearLayout.addView(textViewSpecial)
                } else {
                    // Unlike setListMark, this adds the 正股 tag whenever getValueR equals
                    // bitSlot39, with no flag to turn it off.
                    if (specialIdentifier == StockBitUtils.bitSlot39) {
                        val tvAppend = getTextView(context, DisplayUtils.dipToPxIntNoContext(18f))
                        tvAppend.setBackgroundResource(TableColorConfig.getTagBg())
                        tvAppend.text = "正股"
                        linearLayout.addView(tvAppend)
                    }

                    // bitSlot5 or bitSlot23 adds a 32dp background-only tag with no text; any
                    // other value adds nothing, since the when has no else.
                    when(supplementaryIdentifier) {
                        StockBitUtils.bitSlot5, StockBitUtils.bitSlot23 -> {
                            val tvSpecial = getTextView(context, DisplayUtils.dipToPxIntNoContext(32f))
                            tvSpecial.setBackgroundResource(TableColorConfig.getHkSpecialBg())
                            linearLayout.addView(tvSpecial)
                        }
                    }

                    // At most one listing-date tag is added, because the when picks a single
                    // branch: bitSlot41 gives 首日上市 (34dp) and bitSlot40 gives 次新股 (26dp).
                    when(specifiedTradingDateTag) {
                        StockBitUtils.bitSlot41 -> {
                            val tvAppend = getTextView(context, DisplayUtils.dipToPxIntNoContext(34f))
                            tvAppend.setBackgroundResource(TableColorConfig.getTagBg())
                            tvAppend.text = "首日上市"
                            linearLayout.addView(tvAppend)
                        }

                        StockBitUtils.bitSlot40 -> {
                            val tvAppend = getTextView(context, DisplayUtils.dipToPxIntNoContext(26f))
                            tvAppend.setBackgroundResource(TableColorConfig.getTagBg())
                            tvAppend.text = "次新股"
                            linearLayout.addView(tvAppend)
                        }
                    }
                }
            } else {
                //A 和板块
                val tvA = getTextView(context, DisplayUtils.dipToPxIntNoContext(10f))
                // Every code outside US and HK, plates included, starts with the "A" tag.
                tvA.minWidth = DisplayUtils.dipToPxNoContext(10f).toInt()
                tvA.setBackgroundResource(TableColorConfig.getTagBg())
                tvA.text = "A"
                linearLayout.addView(tvA)

                // A zero marker skips the 融 and supplementary tags, matching setListMark.
                if (special_marker != 0L) {
                    //融字标签
                    if (indicator == StockBitUtils.bitSlot2 || indicator == StockBitUtils.bitSlot3) {
                        val tvRong = getTextView(context, DisplayUtils.dipToPxIntNoContext(10f))
                        tvRong.minWidth =  DisplayUtils.dipToPxNoContext(10f).toInt()
                        tvRong.setBackgroundResource(TableColorConfig.getTagBg())
                        tvRong.text = "融"
                        linearLayout.addView(tvRong)
                    }

                    //普通标签
                    val tvSupplementaryIdentifier = getTextView(context, DisplayUtils.dipToPxIntNoContext(31f))
                    // The view is created for every nonzero marker but only added for bitSlot24 or
                    // bitSlot4, in each case as a background with no text.
                    if (supplementaryIdentifier == StockBitUtils.bitSlot24) {
                        tvSupplementaryIdentifier.setBackgroundResource(TableColorConfig.getBgType1())
                        linearLayout.addView(tvSupplementaryIdentifier)
                    } else if (supplementaryIdentifier == StockBitUtils.bitSlot4) {
                        tvSupplementaryIdentifier.setBackgroundResource(TableColorConfig.getBgType2())
                        linearLayout.addView(tvSupplementaryIdentifier)
                    }
                }

                //次新股
                if (!TextUtils.isEmpty(sub_new_stock_name)) {
                    // Unlike setListMark, the sub-new tag is added even when a supplementary tag
                    // is present, and an unrecognised name is still added, with text but no
                    // background. Passing WRAP_CONTENT makes getTextView set minWidth to that
                    // negative constant, which the next line replaces with 26dp.
                    val tvSpecial = getTextView(context,ViewGroup.LayoutParams.WRAP_CONTENT)
                    tvSpecial.minWidth = DisplayUtils.dipToPxNoContext(26f).toInt()
                    tvSpecial.text = sub_new_stock_name
                    if (StringUtils.equals(sub_new_stock_name, "次新股")) {
                        tvSpecial.setBackgroundResource(TableColorConfig.getNewStockBg())
                    } else if (StringUtils.equals(sub_new_stock_name, "近端次新")) {
                        tvSpecial.setBackgroundResource(TableColorConfig.getRecentNewBg())
                    } else if (StringUtils.equals(sub_new_stock_name, "中端次新")) {
                        tvSpecial.setBackgroundResource(TableColorConfig.getMidNewBg())
                    } else if (StringUtils.equals(sub_new_stock_name, "远端次新")) {
                        tvSpecial.setBackgroundResource(TableColorConfig.getFarNewBg())
                    }
                    linearLayout.addView(tvSpecial)
                }

                // A single view serves the type tag. The checks run in order (plate, index, rating
                // fund, bond) and the first match wins; when none match, the view is never added.
                // Only the plate check also uses finance_mic.
                val tvAppend = getTextView(context, DisplayUtils.dipToPxIntNoContext(18f))
                //添加附加标签
                if (StockTypeUtils.isPlate(finance_mic, hq_type_code)) {
                    //板块
                    tvAppend.text = "板块"
                    tvAppend.setBackgroundResource(TableColorConfig.getPlateBg())
                    linearLayout.addView(tvAppend)
                } else if (StockTypeUtils.isIndex(hq_type_code)){
                    //指数
                    tvAppend.text = "指数"
                    tvAppend.setBackgroundResource(TableColorConfig.getTagBg())
                    linearLayout.addView(tvAppend)
                } else if (StockTypeUtils.isRatingFund(hq_type_code)){
                    //基金
                    tvAppend.text = "基金"
                    tvAppend.setBackgroundResource(TableColorConfig.getFundBg())
                    linearLayout.addView(tvAppend)
                }  else if (StockTypeUtils.isBond(hq_type_code)){
                    //债券
                    tvAppend.text = "债券"
                    tvAppend.setBackgroundResource(TableColorConfig.getPlateBg())
                    linearLayout.addView(tvAppend)
                }

                //转
                if(StockCache.getInstance().getValueU(stock_code) == StockBitUtils.bitSlot48) {
                    // This tvAppend shadows the type-tag view above, so the 转 tag is a separate
                    // view added after it.
                    val tvAppend = getTextView(context, DisplayUtils.dipToPxIntNoContext(10f))
                    tvAppend.minWidth = DisplayUtils.dipToPxNoContext(10f).toInt()
                    tvAppend.setBackgroundResource(TableColorConfig.getTagBg())
                    tvAppend.text = "转"
                    linearLayout.addView(tvAppend)
                }
            }
        }

        /**
         * The width is used both as the layout width and as minWidth, with a 2dp right margin
         * separating adjacent tags. Text is centred at 8sp in the getTagTextColor colour; the
         * caller sets the text and background and adds the view.
         */
        fun getTextView(context: Context, width: Int): TextView{
            val txt = TextView(context)
            val layoutParams = LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT)
            txt.minWidth = width
            layoutParams.setMargins(0,0, DisplayUtils.dipToPxIntNoContext(2f), 0)
            txt.layoutParams = layoutParams
            txt.gravity = Gravity.CENTER
            txt.setTextSize(TypedValue.COMPLEX_UNIT_SP,8f)
            txt.setTextColor(txt.context.resources.getColor(TableColorConfig.getTagTextColor()))
            return txt
        }
    }
}
