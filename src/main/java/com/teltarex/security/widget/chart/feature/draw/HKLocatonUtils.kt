/*
 * Builds maps from chart line type to a vertical slot 0 to 3, plus filtered lists of the
 * indicators that can be chosen for the lower panels. For time-share charts, getHKLocation filters
 * the saved order through getRealHKList. It then puts the first type at LineLocation.TWO in slot 1
 * and the first at THREE in slot 2, with TIME at 0 and BOTTOM at 3. getHKKLineLocation does the
 * same on the unfiltered K-line order, with K_LINE at 0. Index stocks and the US map use fixed
 * volume and MACD slots instead.
 */
package com.teltarex.security.widget.chart.feature.draw

import com.telberix.module_base.AppBridge
import com.telberix.table.stock.SearchStock
import com.teltarex.security.config.AppSettings
import com.teltarex.security.config.QuotationSettings
import com.module.chart.LineEnum.LineDataType
import com.module.chart.LineEnum.LineLocation
import com.module.chart.LocationWarp
import com.torvalio.lib.util.StringUtils

class HKLocatonUtils {
    companion object {

        /**
         * Example: suppose the filtered list is (TIME_MACD at TWO), (TIME_BUSINESS_AMOUNT at TWO),
         * (TIME_QUANT at THREE). The result is TIME 0, TIME_MACD 1, TIME_QUANT 2, BOTTOM 3. If the
         * same type were picked for both slots, the map would hold one key with value 2.
         */
        fun getHKLocation(searchStock: SearchStock): MutableMap<LineDataType, Int> {
            val hqMap = HashMap<LineDataType, Int>(0)
            if (searchStock.isIndex) {
                hqMap[LineDataType.TIME] = 0
                hqMap[LineDataType.TIME_BUSINESS_AMOUNT] = 1
                hqMap[LineDataType.TIME_MACD] = 2
                hqMap[LineDataType.BOTTOM] = 3
            } else {
                var t2LineDataType: LineDataType? = null
                var t3LineDataType: LineDataType? = null
                getRealHKList(searchStock).forEachIndexed { _, locationWarp ->
                    if (locationWarp != null) {
                        // Only the first match per position counts; a later TWO entry falls into
                        // the else branch, fails the THREE test and is skipped.
                        if (locationWarp.lineLocation == LineLocation.TWO && t2LineDataType == null) {
                            t2LineDataType = locationWarp.lineDataType
                        } else if (locationWarp.lineLocation == LineLocation.THREE && t3LineDataType == null) {
                            t3LineDataType = locationWarp.lineDataType
                        }
                    }
                }
                hqMap[LineDataType.TIME] = 0
                // Throws NullPointerException if filtering left no entry at TWO (or, on the next
                // line, at THREE).
                hqMap[t2LineDataType!!] = 1
                hqMap[t3LineDataType!!] = 2
                hqMap[LineDataType.BOTTOM] = 3
            }
            return hqMap
        }

        fun getHKKLineLocation(): MutableMap<LineDataType, Int> {
            val hqMap = HashMap<LineDataType, Int>(0)
            var t2LineDataType: LineDataType? = null
            var t3LineDataType: LineDataType? = null
            // Unlike the time-share path, no quant, ETF/RW or index filter is applied to this
            // list.
            QuotationSettings.getKlineSort().forEachIndexed { _, locationWarp ->
                if (locationWarp != null) {
                    if (locationWarp.lineLocation == LineLocation.TWO && t2LineDataType == null) {
                        t2LineDataType = locationWarp.lineDataType
                    } else if (locationWarp.lineLocation == LineLocation.THREE && t3LineDataType == null) {
                        t3LineDataType = locationWarp.lineDataType
                    }
                }
            }
            hqMap[LineDataType.K_LINE] = 0
            // The same !! rule holds: the saved K-line order must contain an entry at TWO and at
            // THREE.
            hqMap[t2LineDataType!!] = 1
            hqMap[t3LineDataType!!] = 2
            hqMap[LineDataType.BOTTOM] = 3
            return hqMap
        }

        // 美股分时
        fun getUSLocation(): MutableMap<LineDataType, Int> {
            val hqMap = HashMap<LineDataType, Int>(0)
            hqMap[LineDataType.TIME] = 0
            hqMap[LineDataType.TIME_BUSINESS_AMOUNT] = 1
            hqMap[LineDataType.TIME_MACD] = 2
            hqMap[LineDataType.BOTTOM] = 3
            return hqMap
        }

        /**
         * Keeps the saved order and drops entries by three independent checks, each of which skips
         * the current item. Example: for an index, only TIME_BUSINESS_AMOUNT and TIME_MACD
         * survive. For a code containing "ETF", TIME_QUANT is removed even when quant is enabled.
         */
        fun getRealHKList(searchStock: SearchStock): MutableList<LocationWarp> {
            val target = mutableListOf<LocationWarp>()
            QuotationSettings.getTimeSort().forEach {
                if (!AppBridge.isQuantEnabled()) {
                    if (it.lineDataType == LineDataType.TIME_QUANT) {
                        return@forEach
                    }
                }

                // Substring match, so any hq_type_code that contains ETF or RW anywhere counts.
                if (StringUtils.containsSubstring(searchStock.hq_type_code, "ETF") ||
                    StringUtils.containsSubstring(searchStock.hq_type_code, "RW")
                ) {
                    if (it.lineDataType == LineDataType.TIME_QUANT) {
                        return@forEach
                    }
                }

                if (searchStock.isIndex()) {
                    if (it.lineDataType != LineDataType.TIME_BUSINESS_AMOUNT &&
                        it.lineDataType != LineDataType.TIME_MACD
                    ) {
                        return@forEach
                    }
                }


                target.add(it)
            }
            return target
        }

        /**
         * Applies the same three filters as getRealHKList, but to the five-day order kept in
         * AppSettings.
         */
        fun getRealUSList(searchStock: SearchStock): MutableList<LocationWarp> {
            val target = mutableListOf<LocationWarp>()
            AppSettings.getFs5DaySort().forEach {
                if (!AppBridge.isQuantEnabled()) {
                    if (it.lineDataType == LineDataType.TIME_QUANT) {
                        return@forEach
                    }
                }

                if (StringUtils.containsSubstring(searchStock.hq_type_code, "ETF") ||
                    StringUtils.containsSubstring(searchStock.hq_type_code, "RW")
                ) {
                    if (it.lineDataType == LineDataType.TIME_QUANT) {
                        return@forEach
                    }
                }

                if (searchStock.isIndex()) {
                    if (it.lineDataType != LineDataType.TIME_BUSINESS_AMOUNT &&
                        it.lineDataType != LineDataType.TIME_MACD
                    ) {
                        return@forEach
                    }
                }

                target.add(it)
            }
            return target
        }
        /** 美股分时: the same fixed pair as getUSLocation's lower slots (volume, then MACD). */
        fun getFsRefreshList(): MutableList<LocationWarp> = getRealHK5DayList()

        /**
         * Builds a new list on each call, so a caller may modify it without touching other
         * callers' lists. The Chinese string is the display label for volume.
         */
        fun getRealHK5DayList(): MutableList<LocationWarp> {
            var mutableListOf = mutableListOf<LocationWarp>()
            mutableListOf.add(
                LocationWarp(
                    LineDataType.TIME_BUSINESS_AMOUNT,
                    LineLocation.TWO,
                    "成交量")
            )
            mutableListOf.add(
                LocationWarp(
                    LineDataType.TIME_MACD,
                    LineLocation.THREE,
                    "MACD")
            )

            return mutableListOf
        }

    }
}
