/*
 * Holds the table module's appearance settings and its click handler as process-wide mutable state
 * that the host sets and the table code reads. The companion object of TableBridge keeps every
 * value: Int fields defaulting to 0, a nullable jump listener and a list of string pairs. The
 * nested TableColorConfig object exposes some of them through @JvmStatic getters. Those getters
 * read the fields on each call, so a value assigned at any time is seen by the next read. Code
 * that reads before the host assigns sees 0, null or an empty list.
 */
package com.telberix.table

import android.support.v4.util.Pair
import com.telberix.table.listener.IJumpListener

/**
 * TableBridge has no instance state; everything lives in its companion, so every caller shares the
 * same values.
 */
class TableBridge {

    companion object {
        //点击跳转页面
        var jumpDetail: IJumpListener? = null
        /**
         * Each Int field stays 0 until it is assigned. Some are returned by a TableColorConfig
         * getter with a different name; this one, for example, is returned by getDividerColor.
         */
        var listDivider: Int = 0
        var textColor: Int = 0
        /**
         * Starts empty with capacity 0. getColorGroup hands out this same list instance, so pairs
         * added here later also appear in a list already returned. Assigning a new list to this
         * field does not change a list already handed out.
         */
        var checkPairList: ArrayList<Pair<String, String>> = ArrayList(0)
        var loadingDrawable: Int = 0
        var lineRed: Int = 0
        var lineGreen: Int = 0
        var linePurpleColor: Int = 0
        var markRed: Int = 0
        var markRedAttr: Int = 0
        var markGreen: Int = 0
        var markGreenHighRisk: Int = 0
        var markBlue: Int = 0
        var markBlueUS: Int = 0
        var markPurple: Int = 0
        var markYellow: Int = 0
        var markHKSell: Int = 0
        var markHKSellBuy: Int = 0
        var markHKSellBuyAttr: Int = 0
        var markSSSell: Int = 0
        var markSSSellBuy: Int = 0
        var markSSSellBuyAttr: Int = 0
        var markSZSell: Int = 0
        var markSZSellBuy: Int = 0
        var markSZSellBuyAttr: Int = 0
        var markNew1: Int = 0
        /** Background of the grey-market (暗盘) tag in the title bars. */
        var preHotTagBackground: Int = 0
        var markNew1Attr: Int = 0
        var markNew2: Int = 0
        var markNew2Attr: Int = 0
        var markNew3: Int = 0
        var markNew3Attr: Int = 0
        var markNew4: Int = 0
        var markNew4Attr: Int = 0
        var redColor: Int = 0
        var greenColor: Int = 0
        var grayColor: Int = 0
        var txtGrayColor: Int = 0
        var blueColor: Int = 0
        var yellowColor: Int = 0
        var goldColor: Int = 0
        var pinkColor: Int = 0
        var kWhiteColor: Int = 0
        var textColorWhite: Int = 0
        var textColorRedAttr: Int = 0
        var titleSecondBg: Int = 0
        var listSelected: Int = 0
        /** Colours (attributes) and tag backgrounds of the table, read through TableColorConfig. */
        var subTextColor: Int = 0
        /**
         * Every field from subTextColor through plateBg has a same-named getter in
         * TableColorConfig; of the fields declared before subTextColor, only listDivider and
         * textColor have one.
         */
        var titleBackgroundColor: Int = 0
        var titleTextColor: Int = 0
        var clickableTitleColor: Int = 0
        var disabledTitleColor: Int = 0
        var pressedColor: Int = 0
        var reasonTextColor: Int = 0
        var firstAdviceColor: Int = 0
        var secondAdviceColor: Int = 0
        var tagBg: Int = 0
        var darkTagBg: Int = 0
        var tagTextColor: Int = 0
        var darkTagTextColor: Int = 0
        var usBackground: Int = 0
        var superHighRiskBg: Int = 0
        var highRiskBg: Int = 0
        var hkSpecialBg: Int = 0
        var hkSpecialBgDark: Int = 0
        var hkBg: Int = 0
        var bgType1: Int = 0
        var bgType2: Int = 0
        var bgDarkType1: Int = 0
        var bgDarkType2: Int = 0
        var newStockBg: Int = 0
        var newStockBgDark: Int = 0
        var recentNewBg: Int = 0
        var recentNewBgDark: Int = 0
        var midNewBg: Int = 0
        var midNewBgDark: Int = 0
        var farNewBg: Int = 0
        var farNewBgDark: Int = 0
        var fundBg: Int = 0
        var plateBg: Int = 0
        /** Drawables of the bitSlot25 / bitSlot6 markers (StockBindingAdapters isHVisible). */
        var slot25Icon: Int = 0
        var slot6Icon: Int = 0

        /** The bitSlot24 / bitSlot4 markers use the table's type-1 / type-2 tag (themed attributes). */
        fun bitSlot24IconAttr(): Int = bgDarkType1
        /**
         * Returns bgDarkType2 as read at call time, so it always matches getBgDarkType2;
         * bitSlot24IconAttr mirrors bgDarkType1 the same way.
         */
        fun bitSlot4IconAttr(): Int = bgDarkType2
        /**
         * These two return slot25Icon and slot6Icon directly, giving 0 while those fields are
         * unset.
         */
        fun bitSlot25Icon(): Int = slot25Icon
        fun bitSlot6Icon(): Int = slot6Icon
    }

    /** The table settings above as the table classes read them. */
    object TableColorConfig {
        /** Field name to colour-rule pairs of the columns (checkPairList). */
        @JvmStatic
        fun getColorGroup(): List<Pair<String, String>> = checkPairList

        /**
         * Returns null until jumpDetail is assigned, and again after it is set back to null, so
         * callers must check before dispatching a click.
         */
        @JvmStatic
        fun getJumpListener(): IJumpListener? = jumpDetail

        @JvmStatic fun getDividerColor(): Int = listDivider
        @JvmStatic fun getTextColor(): Int = textColor
        @JvmStatic fun getSubTextColor(): Int = subTextColor
        @JvmStatic fun getTitleBackgroundColor(): Int = titleBackgroundColor
        @JvmStatic fun getTitleTextColor(): Int = titleTextColor
        @JvmStatic fun getClickableTitleColor(): Int = clickableTitleColor
        @JvmStatic fun getDisabledTitleColor(): Int = disabledTitleColor
        @JvmStatic fun getPressedColor(): Int = pressedColor
        @JvmStatic fun getReasonTextColor(): Int = reasonTextColor
        @JvmStatic fun getFirstAdviceColor(): Int = firstAdviceColor
        @JvmStatic fun getSecondAdviceColor(): Int = secondAdviceColor
        @JvmStatic fun getTagBg(): Int = tagBg
        @JvmStatic fun getDarkTagBg(): Int = darkTagBg
        @JvmStatic fun getTagTextColor(): Int = tagTextColor
        @JvmStatic fun getDarkTagTextColor(): Int = darkTagTextColor
        @JvmStatic fun getUsBackground(): Int = usBackground
        @JvmStatic fun getSuperHighRiskBg(): Int = superHighRiskBg
        @JvmStatic fun getHighRiskBg(): Int = highRiskBg
        @JvmStatic fun getHkSpecialBg(): Int = hkSpecialBg
        @JvmStatic fun getHkSpecialBgDark(): Int = hkSpecialBgDark
        @JvmStatic fun getHkBg(): Int = hkBg
        @JvmStatic fun getBgType1(): Int = bgType1
        @JvmStatic fun getBgType2(): Int = bgType2
        @JvmStatic fun getBgDarkType1(): Int = bgDarkType1
        @JvmStatic fun getBgDarkType2(): Int = bgDarkType2
        @JvmStatic fun getNewStockBg(): Int = newStockBg
        @JvmStatic fun getNewStockBgDark(): Int = newStockBgDark
        @JvmStatic fun getRecentNewBg(): Int = recentNewBg
        @JvmStatic fun getRecentNewBgDark(): Int = recentNewBgDark
        @JvmStatic fun getMidNewBg(): Int = midNewBg
        @JvmStatic fun getMidNewBgDark(): Int = midNewBgDark
        @JvmStatic fun getFarNewBg(): Int = farNewBg
        @JvmStatic fun getFarNewBgDark(): Int = farNewBgDark
        @JvmStatic fun getFundBg(): Int = fundBg
        @JvmStatic fun getPlateBg(): Int = plateBg
    }

}
