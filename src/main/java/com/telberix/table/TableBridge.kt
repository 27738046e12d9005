package com.telberix.table

import android.support.v4.util.Pair
import com.telberix.table.listener.IJumpListener

class TableBridge {

    /**
     * These fields are process-wide mutable state with no synchronization, so an assignment
     * changes the value for every reader.
     */
    companion object {
        //点击跳转页面
        var jumpDetail: IJumpListener? = null
        /**
         * Each Int below stays 0 until assigned, and nothing here checks whether it was set.
         */
        var listDivider: Int = 0
        var textColor: Int = 0
        /**
         * Starts empty. Reassigning the var replaces the list, so a reference held earlier keeps
         * the old one.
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
    }

    /** The table settings above as the table classes read them. */
    object TableColorConfig {
        /** Field name to colour-rule pairs of the columns (checkPairList). */
        @JvmStatic
        fun getColorGroup(): List<Pair<String, String>> = checkPairList

        @JvmStatic
        fun getJumpListener(): IJumpListener? = jumpDetail

        @JvmStatic
        fun getDividerColor(): Int = listDivider
    }

}
