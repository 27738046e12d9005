/*
 * Splices a newly fetched batch of time-series rows onto a batch already held, choosing what to do
 * by comparing the last old time with the first new time. Four row shapes go through the same
 * decision: Gson rows with an integer or string time column, BaseTime rows and QuantPb.quant rows.
 * The wrappers only fix the time format and market flag before calling mergeStockList or
 * mergeBaseProto. Each merge copies both inputs into CopyOnWriteArrayList instances and edits
 * those copies. Results are untyped: null for an empty new batch, a list when rows were spliced,
 * or an Int holding the last old time when the new batch does not continue the old one, so callers
 * must test the type.
 */
package com.tools.util.project

import com.google.gson.JsonArray
import com.model.proto.QuantPb
import com.module.chart.time.BaseTime
import com.torvalio.lib.util.CalendarUtil
import com.torvalio.lib.util.CalendarUtil.reformatDate
import com.torvalio.lib.util.StringUtils
import com.torvalio.lib.util.StringUtils.parseInt
import com.torvalio.lib.util.StringUtils.sizeOf
import java.util.concurrent.CopyOnWriteArrayList

class ListUtil {
    companion object {

        /**
         * Merges rows whose time sits at column index as an integer, so consecutive points differ
         * by exactly 1. Example: old ends at 41 and new starts at 42, giving old plus new; new
         * starting at 45 returns 41; new starting at 41 replaces the last old row.
         */
        fun mergeDarkList(oldTrendList: List<JsonArray>, newTrendList: List<JsonArray>, index: Int): Any? {
            val oldSize = sizeOf(oldTrendList)
            val newSize = sizeOf(newTrendList)

            // The copies let the subList edits below change only these lists and not the caller's.
            val targetList = CopyOnWriteArrayList(oldTrendList)
            val mergeList = CopyOnWriteArrayList(newTrendList)

            // This is checked before the empty-old case, so when both inputs are empty the result
            // is null rather than an empty list.
            if (newSize == 0) {
                return null
            }

            //老数据为空
            if (oldSize == 0 && newSize != 0) {
                targetList.addAll(mergeList)
                return targetList
            }

            // Only the last old row, the first new row and the first old row are read, so the rows
            // in between are taken to be ordered by time.
            val preTime = targetList[oldSize - 1][index].asInt
            val newTime = mergeList[0][index].asInt
            val headTime = targetList[0][index].asInt

            // A new batch that starts at the old head time is treated as a full reload and
            // returned as is, dropping every old row.
            if (headTime == newTime) {
                return mergeList
            }

            if ((newTime - preTime) == 1) { // 正常的下一个节点
                targetList.addAll(mergeList)
                return targetList

            } else if ((newTime - preTime) > 1) { //出现时间断裂
                // The Int return tells the caller that there is a gap and nothing was merged.
                return preTime

            } else if (newTime == preTime) { //出现数据重复了
                // subList is a view backed by targetList, so addAll on it also writes into
                // targetList; the returned view holds the old rows minus the last, followed by all
                // new rows.
                val result = targetList.subList(0, targetList.size - 1)
                result.addAll(mergeList)

                return result
            } else if (preTime > newTime) { //老的数据往前靠了
                // The first new time value itself is used as the cut position: old rows below
                // position newTime - 1 are kept, and the new rows follow.
                val result = targetList.subList(0, newTime - 1)
                result.addAll(mergeList)

                return result
            }
            return preTime
        }

        /**
         * Merges Gson rows whose column 0 holds a time string in calendarType format, reducing
         * times to HHmm integers before comparing them. isHKList selects which pair of time checks
         * runs at the end; the gap, duplicate and overlap handling is identical in both branches.
         */
        fun mergeStockList(oldTrendList: List<JsonArray>, newTrendList: List<JsonArray>, isHKList: Boolean, calendarType: String): Any? {

            val index = 0

            // Starts as the index of the last old row and is later walked backward as the search
            // cursor in the overlap case.
            var oldSize = sizeOf(oldTrendList) - 1
            val oldSize1 = sizeOf(oldTrendList)
            val newSize = sizeOf(newTrendList)

            val targetList = CopyOnWriteArrayList(oldTrendList)
            val mergeList = CopyOnWriteArrayList(newTrendList)

            if (newSize == 0) {
                return null
            }

            //老数据为空
            if (oldSize1 == 0 && newSize != 0) {
                targetList.addAll(mergeList)
                return targetList
            }

            var preTime = targetList[oldSize][index].asString
            val newTime = mergeList[0][index].asString

            val headTime = targetList[0][index].asString
            //A股9：25处理
            if (StringUtils.equals(newTime, "0925")) {
                return mergeList
            }
            if (StringUtils.equals(headTime, newTime)) {
                return mergeList
            }

            // reformatDate pulls hour and minute out of the stored format, so a time at 10:31
            // becomes 1031 and a one-minute step is a difference of 1.
            var preTimeNumber = parseInt(reformatDate(preTime, calendarType, "HHmm"))
            val newTimeNumber = parseInt(reformatDate(newTime, calendarType, "HHmm"))

            if (isHKList) {
                // Example: last old 1030 and first new 1031 appends the new rows; a first new time
                // of 1035 returns 1030.
                if ((newTimeNumber - preTimeNumber) == 1) { // 正常的下一个节点
                    targetList.addAll(mergeList)
                    return targetList

                } else if ((newTimeNumber - preTimeNumber) > 1) { //出现时间断裂
                    return preTimeNumber

                } else if (newTimeNumber == preTimeNumber) { //出现数据重复了
                    // oldSize is still the last index here, so every old row but the last is kept
                    // and the first new row takes its place.
                    val result = targetList.subList(0, oldSize)
                    result.addAll(mergeList)

                    return result
                } else if (preTimeNumber > newTimeNumber) { //老的数据往前靠了

                    //找到了需要拼接的点
                    while (oldSize >= 0) {
                        if (StringUtils.equals(targetList[oldSize][index].asString, newTime)) {
                            break
                        }
                        oldSize--
                    }

                    val subListIndex = if (oldSize > sizeOf(targetList)) {
                        sizeOf(targetList)
                    } else {
                        oldSize
                    }

                    // When no row matches, the caller's original old list comes back and the new
                    // rows are dropped.
                    if (subListIndex == -1) {
                        return oldTrendList
                    }

                    // The subList end is exclusive, so the matched old row is replaced by the
                    // first new row.
                    val result = targetList.subList(0, subListIndex)
                    result.addAll(mergeList)

                    return result
                }

                //特殊时间点合并
                return if (preTimeNumber == 920 && newTimeNumber == 930) {
                    targetList.addAll(mergeList)
                    targetList
                } else if (preTimeNumber == 1200 && newTimeNumber == 1300) {
                    targetList.addAll(mergeList)
                    targetList
                } else preTimeNumber
            } else {
                // Repeats the Hong Kong steps; only the time pair compared at the end differs.
                if ((newTimeNumber - preTimeNumber) == 1) { // 正常的下一个节点
                    targetList.addAll(mergeList)
                    return targetList

                } else if ((newTimeNumber - preTimeNumber) > 1) { //出现时间断裂
                    return preTimeNumber

                } else if (newTimeNumber == preTimeNumber) { //出现数据重复了
                    val result = targetList.subList(0, oldSize)
                    result.addAll(mergeList)

                    return result
                } else if (preTimeNumber > newTimeNumber) { //老的数据往前靠了

                    //找到了需要拼接的点
                    while (oldSize >= 0) {
                        // Matching is by exact string, so the overlap point must use the same text
                        // as the old row, not just the same minute.
                        if (StringUtils.equals(targetList[oldSize][index].asString, newTime)) {
                            break
                        }
                        oldSize--
                    }

                    if (oldSize > sizeOf(targetList)) {
                        oldSize = sizeOf(targetList)
                    }

                    // With no match, the untouched original old list is returned.
                    if (oldSize == -1) {
                        return oldTrendList
                    }

                    val result = targetList.subList(0, oldSize)
                    result.addAll(mergeList)

                    return result
                }

                //特殊时间点合并
                return if (preTimeNumber == 925 && newTimeNumber == 930) {
                    targetList.addAll(mergeList)
                    targetList
                } else if (preTimeNumber == 1130 && newTimeNumber == 1300) {
                    targetList.addAll(mergeList)
                    targetList
                } else preTimeNumber
            }
        }

        /**
         * Handles Hong Kong rows whose time strings use yyyyMMddHHmm.
         */
        fun mergeHKStockList(oldTrendList: List<JsonArray>, newTrendList: List<JsonArray>): Any? {
            return mergeStockList(oldTrendList, newTrendList, true, CalendarUtil.TIME_TYPE_yyyyMMddHHmm)
        }

        /** mergeAStockList under the name the stock detail's call-auction fund flow merges by. */
        fun merge(oldTrendList: List<JsonArray>, newTrendList: List<JsonArray>): Any? =
            mergeAStockList(oldTrendList, newTrendList)

        /** mergeAStockList of rows whose time column has the given format (the landscape chart's lines). */
        fun mergeByTime(oldTrendList: List<JsonArray>, newTrendList: List<JsonArray>, calendarType: String): Any? =
            mergeAStockList(oldTrendList, newTrendList, calendarType)

        fun mergeProtoList(oldTrendList: List<BaseTime>, newTrendList: List<BaseTime>): Any? =
            mergeBaseProto(oldTrendList, newTrendList)

        /** mergeBaseProto under the name the stock detail's proto lines merge by. */
        fun mergeLists(oldTrendList: List<BaseTime>, newTrendList: List<BaseTime>): Any? =
            mergeBaseProto(oldTrendList, newTrendList)

        /**
         * Handles A-share rows with yyyyMMddHHmm time strings; the overload below accepts any
         * format that reformatDate understands.
         */
        fun mergeAStockList(oldTrendList: List<JsonArray>, newTrendList: List<JsonArray>): Any? {
            return mergeStockList(oldTrendList, newTrendList, false, CalendarUtil.TIME_TYPE_yyyyMMddHHmm)
        }

        fun mergeAStockList(oldTrendList: List<JsonArray>, newTrendList: List<JsonArray>, calendarType: String): Any? {
            return mergeStockList(oldTrendList, newTrendList, false, calendarType)
        }

        /**
         * Runs the same decision as the A-share branch of mergeStockList on BaseTime rows, but
         * parses min_time straight to an integer without reformatting, so min_time must already be
         * an HHmm-style number string.
         */
        fun mergeBaseProto(oldTrendList: List<BaseTime>, newTrendList: List<BaseTime>): Any? {
            var oldSize = sizeOf(oldTrendList) - 1
            val oldSize1 = sizeOf(oldTrendList)
            val newSize = sizeOf(newTrendList)

            val targetList = CopyOnWriteArrayList(oldTrendList)
            val mergeList = CopyOnWriteArrayList(newTrendList)

            if (newSize == 0) {
                return null
            }

            //老数据为空
            if (oldSize1 == 0 && newSize != 0) {
                targetList.addAll(mergeList)
                return targetList
            }

            var preTime = targetList[oldSize].min_time
            val newTime = mergeList[0].min_time

            val headTime = targetList[0].min_time
            //A股9：25处理
            if (StringUtils.equals(newTime, "0925")) {
                return mergeList
            }
            if (StringUtils.equals(headTime, newTime)) {
                return mergeList
            }

            // Example: min_time "1030" parses to 1030, so "1031" next is a step of 1.
            var preTimeNumber = parseInt(preTime)
            val newTimeNumber = parseInt(newTime)

            if ((newTimeNumber - preTimeNumber) == 1) { // 正常的下一个节点
                targetList.addAll(mergeList)
                return targetList

            } else if ((newTimeNumber - preTimeNumber) > 1) { //出现时间断裂
                return preTimeNumber

            } else if (newTimeNumber == preTimeNumber) { //出现数据重复了
                // Keeps every old row but the last, which the first new row replaces.
                val result = targetList.subList(0, oldSize)
                result.addAll(mergeList)

                return result
            } else if (preTimeNumber > newTimeNumber) { //老的数据往前靠了

                //找到了需要拼接的点
                while (oldSize >= 0) {
                    if (StringUtils.equals(targetList[oldSize].min_time, newTime)) {
                        break
                    }
                    oldSize--
                }

                if (oldSize > sizeOf(targetList)) {
                    oldSize = sizeOf(targetList)
                }

                if (oldSize == -1) {
                    return oldTrendList
                }

                // The rows before the matched index stay and the new rows follow; the result is a
                // view over targetList.
                val result = targetList.subList(0, oldSize)
                result.addAll(mergeList)

                return result
            }

            //特殊时间点合并
            return if (preTimeNumber == 925 && newTimeNumber == 930) {
                targetList.addAll(mergeList)
                targetList
            } else if (preTimeNumber == 1130 && newTimeNumber == 1300) {
                targetList.addAll(mergeList)
                targetList
            } else preTimeNumber
        }

        /**
         * Applies the same steps as mergeBaseProto to QuantPb.quant rows, reading minTime.
         */
        fun mergeQuantStockList(oldTrendList: List<QuantPb.quant>, newTrendList: List<QuantPb.quant>): Any? {
            var oldSize = sizeOf(oldTrendList) - 1
            val oldSize1 = sizeOf(oldTrendList)
            val newSize = sizeOf(newTrendList)

            val targetList = CopyOnWriteArrayList(oldTrendList)
            val mergeList = CopyOnWriteArrayList(newTrendList)

            if (newSize == 0) {
                return null
            }

            //老数据为空
            if (oldSize1 == 0 && newSize != 0) {
                targetList.addAll(mergeList)
                return targetList
            }

            var preTime = targetList[oldSize].minTime
            val newTime = mergeList[0].minTime

            val headTime = targetList[0].minTime
            //A股9：25处理
            if (StringUtils.equals(newTime, "0925")) {
                return mergeList
            }
            if (StringUtils.equals(headTime, newTime)) {
                return mergeList
            }

            // minTime is parsed directly, so "0930" and "930" both give 930, yet the overlap
            // search below compares the strings and treats them as different.
            var preTimeNumber = parseInt(preTime)
            val newTimeNumber = parseInt(newTime)

            if ((newTimeNumber - preTimeNumber) == 1) { // 正常的下一个节点
                targetList.addAll(mergeList)
                return targetList

            } else if ((newTimeNumber - preTimeNumber) > 1) { //出现时间断裂
                return preTimeNumber

            } else if (newTimeNumber == preTimeNumber) { //出现数据重复了
                // Duplicate last minute: the old last row is dropped in favour of the first new
                // row.
                val result = targetList.subList(0, oldSize)
                result.addAll(mergeList)

                return result
            } else if (preTimeNumber > newTimeNumber) { //老的数据往前靠了

                //找到了需要拼接的点
                while (oldSize >= 0) {
                    if (StringUtils.equals(targetList[oldSize].minTime, newTime)) {
                        break
                    }
                    oldSize--
                }

                if (oldSize > sizeOf(targetList)) {
                    oldSize = sizeOf(targetList)
                }

                // No matching minTime in the old rows returns the caller's original list and
                // ignores the new batch.
                if (oldSize == -1) {
                    return oldTrendList
                }

                // The splice keeps old rows up to the match, exclusive, then appends all new rows.
                val result = targetList.subList(0, oldSize)
                result.addAll(mergeList)

                return result
            }

            //特殊时间点合并
            return if (preTimeNumber == 925 && newTimeNumber == 930) {
                targetList.addAll(mergeList)
                targetList
            } else if (preTimeNumber == 1130 && newTimeNumber == 1300) {
                targetList.addAll(mergeList)
                targetList
            } else preTimeNumber
        }
    }
}
