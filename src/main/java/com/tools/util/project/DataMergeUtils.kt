/*
 * Merges minute-by-minute trend rows (each a JsonArray with a time at element 0, or a US Trend
 * with min_time) and pads row lists so one market's session layout lines up with another's. The
 * merge methods compare the first new row against the first and last cached rows. They then hand
 * the caller either a combined list or a cached time through OnMergeListener, at most once per
 * call and not at all when the new list is empty. Inputs are copied into CopyOnWriteArrayList
 * before any edit, so only the cases that pass a caller's list on as is can expose that list.
 */
package com.tools.util.project

import com.google.gson.JsonArray
import com.module.chart.time.USBasicResponse
import com.torvalio.lib.util.CalendarUtil
import com.torvalio.lib.util.Logger
import com.torvalio.lib.util.StringUtils
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 分时数据合并，每条数据第 0 位为时间
 */
class DataMergeUtils {

    companion object {

        /**
         * 兼容港股向实时港股数据
         */
        fun mergeA2HK(hkTrendList: List<JsonArray>?, isCompare: Boolean): List<JsonArray>? {
            // Null or empty input comes back as the same reference. Otherwise rows are read by
            // fixed position, so the rows touched must hold at least five elements.
            if (hkTrendList.isNullOrEmpty()) {
                return hkTrendList
            }
            // All inserts and removals below act on this copy, never on the caller's list.
            val dataList = CopyOnWriteArrayList(hkTrendList)
            if(isCompare){//加前
                // When row 21 starts with 0930, five rows are inserted right after row 20. Each
                // copies fields 1 to 4 of row 20 and has a time of row 20's time read as a long
                // plus i. With row 20 at time t, indices 21 to 25 get t+1 to t+5, and the old row
                // 21 moves to index 26.
                if(dataList.size > 21 && dataList[21][0].asString.startsWith("0930")){
                    for (i in 1..5) {
                        val jsonArray = JsonArray()
                        jsonArray.add((dataList[20][0].asLong + i).toString())
                        jsonArray.add(dataList[20][1])
                        jsonArray.add(dataList[20][2])
                        jsonArray.add(dataList[20][3])
                        jsonArray.add(dataList[20][4])
                        dataList.add(20 + i,jsonArray)
                    }
                }
            }else{//删除前
                // This is the reverse step. When row 21 starts with 0920, removing index 21 five
                // times drops the rows that were at 21 to 25, because each removal shifts the rest
                // down by one.
                if(dataList.size > 21 && dataList[21][0].asString.startsWith("0920")){
                    for (i in 1..5) {
                        dataList.removeAt(21)
                    }
                }
            }
            return dataList
        }

        /**
         * 兼容A向实时港股数据
         */
        fun mergeHK2A(hkTrendList: List<JsonArray>?, aTrendList: List<JsonArray>?): List<JsonArray>? {
            // The A list is returned unchanged when null or empty. The HK list is only used for
            // its size, to decide how many filler rows to add below, and may be null.
            if (aTrendList.isNullOrEmpty()) return aTrendList
            val oldHKList = hkTrendList?.let { CopyOnWriteArrayList(it) } ?: mutableListOf<JsonArray>()
            val hkList = CopyOnWriteArrayList(aTrendList)
            //兼容开盘
            if(!hkList[0][0].asString.startsWith("0900")){
                for (i in 1..15) {
                    val jsonArray = JsonArray()
                    jsonArray.add((hkList[0][0].asLong - 1L).toString())
                    jsonArray.add(hkList[0][1])
                    jsonArray.add(0)
                    jsonArray.add(hkList[0][3])
                    jsonArray.add(hkList[0][4])
                    hkList.add(0,jsonArray)
                }
            }
            //兼容中午
            if(hkList.size > 147 && hkList[147][0].asString.startsWith("1300")){
                for (i in 1..30) {
                    val jsonArray = JsonArray()
                    jsonArray.add((hkList[146][0].asLong + i).toString())
                    jsonArray.add(hkList[146][1])
                    jsonArray.add(hkList[146][2])
                    jsonArray.add(hkList[146][3])
                    jsonArray.add(hkList[146][4])
                    hkList.add(146 + i, jsonArray)
                }
            }
            // This runs only when the old HK list is longer than the new one and the new one has
            // at least 147 rows. It also needs at least 177 rows with row 176 not starting with
            // 1160. It then inserts copies of row 146 after it, capped at 30: an old list of 160
            // rows gives 13 copies, and one of 200 rows gives 30.
            if (oldHKList.size > 147 && hkList.size < oldHKList.size && hkList.size >= 147) {
                if (hkList.size >= 177 && !hkList[176][0].asString.startsWith("1160")) {
                    var compatible = when {
                        //老数据超过 170 条时最多补 30 个点
                        oldHKList.size > 170 -> 30
                        else -> oldHKList.size - 147
                    }
                    for (i in 1..compatible) {
                        val jsonArray = JsonArray()
                        jsonArray.add((hkList[146][0].asLong + i).toString())
                        jsonArray.add(hkList[146][1])
                        jsonArray.add(hkList[146][2])
                        jsonArray.add(hkList[146][3])
                        jsonArray.add(hkList[146][4])
                        hkList.add(146 + i, jsonArray)
                    }
                }
            }
            //兼容盘尾
            if (oldHKList.size > 298 && hkList.size < oldHKList.size && hkList.size >= 298) {
                val compatible = oldHKList.size - 298
                for (i in 1..compatible) {
                    val jsonArray = JsonArray()
                    jsonArray.add((hkList[297][0].asLong + i).toString())
                    jsonArray.add(hkList[297][1])
                    jsonArray.add(hkList[297][2])
                    jsonArray.add(hkList[297][3])
                    jsonArray.add(hkList[297][4])
                    hkList.add(jsonArray)
                }
            }
            return hkList
        }

        /**
         * Rows are ordered by an integer stamp taken from element index. Every success reports the
         * last new row's stamp as a string.
         */
        fun mergeDarkList(oldTrendList: List<JsonArray>?, newTrendList: List<JsonArray>, index: Int, mOnMergeListener: OnMergeListener<JsonArray>) {
            val oldSize = StringUtils.sizeOf(oldTrendList)
            val newSize = StringUtils.sizeOf(newTrendList)
            val date = if (newSize == 0) "" else newTrendList[newSize - 1][index].asString
            // An empty new list ends the call without any callback.
            if (newSize == 0) {
                return
            }
            // With no cached rows, the new list itself, not a copy, is handed on through a cast to
            // MutableList.
            if (oldSize == 0 && newSize != 0) {
                mOnMergeListener.getMergeSuccessList(newTrendList as MutableList<JsonArray>, date)
                return
            }
            // Copies keep the caller's lists untouched; the subList views below write through into
            // these copies.
            val oldTrendList1 = CopyOnWriteArrayList(oldTrendList)
            val newTrendList1 = CopyOnWriteArrayList(newTrendList)
            val oldTimeStamp = oldTrendList1[oldSize - 1][index].asInt
            val newTimeStamp = newTrendList1[0][index].asInt
            val oldBeginTimeStamp = oldTrendList1[0][index].asInt
            // A new first stamp equal to the old first stamp means a full reload, so the new list
            // replaces the old one.
            if (oldBeginTimeStamp == newTimeStamp) {
                mOnMergeListener.getMergeSuccessList(newTrendList1, date)
                return
            }
            // A new first stamp one past the old last stamp means the new rows simply extend the
            // old ones.
            if (newTimeStamp - oldTimeStamp == 1) {
                oldTrendList1.addAll(newTrendList1)
                mOnMergeListener.getMergeSuccessList(oldTrendList1, date)
                return
            }
            // A new first stamp equal to the old last stamp replaces that last row: the view drops
            // it, and addAll writes the new rows through the view into the copy.
            if (newTimeStamp == oldTimeStamp) {
                val sublist = oldTrendList1.subList(0, oldSize - 1)
                sublist.addAll(newTrendList1)
                mOnMergeListener.getMergeSuccessList(sublist, date)
                return
            }
            if (oldTimeStamp > newTimeStamp) {
                // Going backwards, the new first stamp is used as a row count. A stamp of 5 keeps
                // old rows 0 to 3 and appends the new rows after them.
                val sublist = oldTrendList1.subList(0, newTimeStamp - 1)
                sublist.addAll(newTrendList1)
                mOnMergeListener.getMergeSuccessList(sublist, date)
                return
            }
            // A forward gap of two or more stamps fits no rule and is reported as a failure
            // carrying the old last stamp.
            mOnMergeListener.getMergeFailureIndex(oldTimeStamp.toString())
        }

        /**
         * 合并对应股票
         * isHKList 是否是港股数据
         */
        fun mergeStockList(oldTrendList: List<JsonArray>?, newTrendList: List<JsonArray>, isHKList: Boolean, calendarType: String, mOnMergeListener: OnMergeListener<JsonArray>) {
            val oldSize = StringUtils.sizeOf(oldTrendList)
            val newSize = StringUtils.sizeOf(newTrendList)
            // The last new row's time is reformatted from the calendarType pattern to HHmm, and
            // that value is reported with each success.
            val date = if (newSize == 0) "" else CalendarUtil.reformatDate(newTrendList[newSize - 1][0].asString, calendarType, "HHmm")
            if (newSize == 0) {
                return
            }
            if (oldSize == 0 && newSize != 0) {
                mOnMergeListener.getMergeSuccessList(newTrendList as MutableList<JsonArray>, date)
                return
            }
            val oldTrendList1 = CopyOnWriteArrayList(oldTrendList)
            val newTrendList1 = CopyOnWriteArrayList(newTrendList)
            val oldTime = oldTrendList1[oldSize - 1][0].asString
            val newTime = newTrendList1[0][0].asString
            val oldBeginTime = oldTrendList1[0][0].asString
            // Times are compared as raw strings here; an equal first time means a full reload.
            if (StringUtils.equals(oldBeginTime, newTime)) {
                mOnMergeListener.getMergeSuccessList(newTrendList1, date)
                return
            }
            // Each time is read two ways: HHmm as an int, used for the session-break exceptions,
            // and a minute count from toMinutes, used to test whether rows are adjacent.
            val oldHourMinute = CalendarUtil.reformatDate(oldTime, calendarType, "HHmm")
            val oldTime1 = StringUtils.parseInt(oldHourMinute)
            val newTime1 = StringUtils.parseInt(CalendarUtil.reformatDate(newTime, calendarType, "HHmm"))
            val oldTimeMinute = CalendarUtil.toMinutes(CalendarUtil.StrToDate(oldTime, calendarType).time)
            val newTimeMinute = CalendarUtil.toMinutes(CalendarUtil.StrToDate(newTime, calendarType).time)
            // isHKList only chooses which pair of session breaks may be joined despite a gap.
            // mergeAStockList passes true and mergeHKStockList passes false.
            if (isHKList) {
                if (newTimeMinute - oldTimeMinute == 1L) {
                    oldTrendList1.addAll(newTrendList1)
                    mOnMergeListener.getMergeSuccessList(oldTrendList1, date)
                } else if (newTimeMinute == oldTimeMinute) {
                    val sublist = oldTrendList1.subList(0, oldSize - 1)
                    sublist.addAll(newTrendList1)
                    mOnMergeListener.getMergeSuccessList(sublist, date)
                } else if (oldTimeMinute > newTimeMinute) {//需要查找相同的元素
                    // For new data that starts earlier, the old rows are scanned from the end for
                    // a time string equal to the new first time.
                    var oldTrendIndex = oldSize - 1
                    while (true) {
                        if (oldTrendIndex < 0) {
                            oldTrendIndex = -1
                            break
                        } else {
                            val timeItem = oldTrendList1[oldTrendIndex]
                            val itemTime = timeItem[0].asString
                            if (StringUtils.equals(itemTime, newTime)) {
                                break
                            }
                        }
                        oldTrendIndex--
                    }
                    try {
                        // The clamp cannot change an index from the scan, since that index is at
                        // most size minus 1. A match at k keeps rows 0 to k-1, so the new rows
                        // replace from k on. With no match the index is -1, subList throws, and
                        // the catch passes the whole old copy with the old last HHmm.
                        oldTrendIndex = if (oldTrendIndex > StringUtils.sizeOf(oldTrendList1)) StringUtils.sizeOf(oldTrendList1) else oldTrendIndex
                        val sublist = oldTrendList1.subList(0, oldTrendIndex)
                        sublist.addAll(newTrendList1)
                        mOnMergeListener.getMergeSuccessList(sublist, date)
                    } catch (throwable: Exception) {
                        mOnMergeListener.getMergeSuccessList(oldTrendList1, oldHourMinute)
                    }
                } else {
                    // A gap is accepted only across 0920 to 0930 or 1200 to 1300. Any other gap
                    // reports the old last HHmm as a failure.
                    if (oldTime1 == 920 && newTime1 == 930) {//手动填入
                        oldTrendList1.addAll(newTrendList1)
                        mOnMergeListener.getMergeSuccessList(oldTrendList1, date)
                    } else if (oldTime1 == 1200 && newTime1 == 1300) {//手动填入
                        oldTrendList1.addAll(newTrendList1)
                        mOnMergeListener.getMergeSuccessList(oldTrendList1, date)
                    } else {
                        mOnMergeListener.getMergeFailureIndex(oldHourMinute)
                    }
                }
            } else {
                // This follows the same rules as the branch above, without the clamp. The gaps
                // allowed here are 0925 to 0930 and 1130 to 1300.
                if (newTimeMinute - oldTimeMinute == 1L) {
                    oldTrendList1.addAll(newTrendList1)
                    mOnMergeListener.getMergeSuccessList(oldTrendList1, date)
                } else if (newTimeMinute == oldTimeMinute) {
                    val sublist = oldTrendList1.subList(0, oldSize - 1)
                    sublist.addAll(newTrendList1)
                    mOnMergeListener.getMergeSuccessList(sublist, date)
                } else if (oldTimeMinute > newTimeMinute) {//需要查找相同的元素
                    var oldTrendIndex = oldSize - 1
                    while (true) {
                        if (oldTrendIndex < 0) {
                            oldTrendIndex = -1
                            break
                        } else {
                            val timeItem = oldTrendList1[oldTrendIndex]
                            val itemTime = timeItem[0].asString
                            if (StringUtils.equals(itemTime, newTime)) {
                                break
                            }
                        }
                        oldTrendIndex--
                    }
                    try {
                        val sublist = oldTrendList1.subList(0, oldTrendIndex)
                        sublist.addAll(newTrendList1)
                        mOnMergeListener.getMergeSuccessList(sublist, date)
                    } catch (throwable: Exception) {
                        mOnMergeListener.getMergeSuccessList(oldTrendList1, oldHourMinute)
                    }
                } else if (oldTime1 == 925 && newTime1 == 930) {//手动填入
                    oldTrendList1.addAll(newTrendList1)
                    mOnMergeListener.getMergeSuccessList(oldTrendList1, date)
                } else if (oldTime1 == 1130 && newTime1 == 1300) {//手动填入
                    oldTrendList1.addAll(newTrendList1)
                    mOnMergeListener.getMergeSuccessList(oldTrendList1, date)
                } else {
                    mOnMergeListener.getMergeFailureIndex(oldHourMinute)
                }
            }
        }

        /**
         * 合并美股数据
         */
        fun mergeUSStockList(
            oldTrendList: List<USBasicResponse.Trend>?,
            newTrendList: List<USBasicResponse.Trend>,
            mOnMergeListener: OnMergeListener<USBasicResponse.Trend>,
        ) {
            // US rows carry min_time in yyyyMMddHHmm form plus min_time_idx. The last new row's
            // min_time_idx is what each success reports.
            val oldSize = StringUtils.sizeOf(oldTrendList)
            val newSize = StringUtils.sizeOf(newTrendList)
            val time = if (newSize == 0) "" else newTrendList[newSize - 1].min_time_idx.toString()
            if (newSize == 0) {
                return
            }
            if (oldSize == 0 && newSize != 0) {
                mOnMergeListener.getMergeSuccessList(newTrendList as MutableList<USBasicResponse.Trend>, time)
                return
            }
            val oldTrendList1 = CopyOnWriteArrayList(oldTrendList)
            val newTrendList1 = CopyOnWriteArrayList(newTrendList)
            val oldTime = oldTrendList1[oldSize - 1].min_time
            val newTime = newTrendList1[0].min_time
            val oldBeginTime = oldTrendList1[0].min_time
            // An equal first min_time means a full reload.
            if (StringUtils.equals(oldBeginTime, newTime)) {
                mOnMergeListener.getMergeSuccessList(newTrendList1, time)
                return
            }
            val oldTimeMinute = CalendarUtil.toMinutes(CalendarUtil.StrToDate(oldTime, CalendarUtil.TIME_TYPE_yyyyMMddHHmm).time)
            val newTimeMinute = CalendarUtil.toMinutes(CalendarUtil.StrToDate(newTime, CalendarUtil.TIME_TYPE_yyyyMMddHHmm).time)
            Logger.logDebug("USBasicResponse minutes: $oldTimeMinute : $newTimeMinute")
            if (newTimeMinute - oldTimeMinute == 1L) {
                oldTrendList1.addAll(newTrendList1)
                mOnMergeListener.getMergeSuccessList(oldTrendList1, time)
            } else if (newTimeMinute == oldTimeMinute) {
                val sublist = oldTrendList1.subList(0, oldSize - 1)
                sublist.addAll(newTrendList1)
                mOnMergeListener.getMergeSuccessList(sublist, time)
            } else if (oldTimeMinute > newTimeMinute) {//需要查找相同的元素
                // As in mergeStockList, a matching min_time at k keeps rows 0 to k-1. With no
                // match, subList throws and the catch reports the old copy with the old last
                // min_time_idx.
                var oldTrendIndex = oldSize - 1
                while (true) {
                    if (oldTrendIndex < 0) {
                        oldTrendIndex = -1
                        break
                    } else {
                        val time = oldTrendList1[oldTrendIndex].min_time
                        if (StringUtils.equals(time, newTime)) {
                            break
                        }
                    }
                    oldTrendIndex--
                }
                try {
                    oldTrendIndex = if (oldTrendIndex > StringUtils.sizeOf(oldTrendList1)) StringUtils.sizeOf(oldTrendList1) else oldTrendIndex
                    val sublist = oldTrendList1.subList(0, oldTrendIndex)
                    sublist.addAll(newTrendList1)
                    mOnMergeListener.getMergeSuccessList(sublist, time)
                } catch (throwable: Exception) {
                    mOnMergeListener.getMergeSuccessList(oldTrendList1, oldTrendList!![oldSize - 1].min_time_idx.toString())
                }
            } else {
                // For a forward gap, the calendar day decides. A different MMdd means the new list
                // replaces the old one; on the same day, the old last min_time_idx is reported as
                // a failure.
                val oldTime1 = CalendarUtil.parseDateQuiet(oldTime, CalendarUtil.TIME_TYPE_yyyyMMddHHmm)
                val newTime1 = CalendarUtil.parseDateQuiet(newTime, CalendarUtil.TIME_TYPE_yyyyMMddHHmm)
                val oldStringTime = CalendarUtil.formatDateWithPattern(oldTime1, "MMdd")
                val newStringTime = CalendarUtil.formatDateWithPattern(newTime1, "MMdd")
                val timeIndex = oldTrendList!![oldSize - 1].min_time_idx
                if (newStringTime != oldStringTime) {//使用新的
                    mOnMergeListener.getMergeSuccessList(newTrendList1, time)
                } else {
                    mOnMergeListener.getMergeFailureIndex(timeIndex.toString())
                }
            }
        }

        fun mergeAStockList(oldTrendList: List<JsonArray>?, newTrendList: List<JsonArray>, mOnMergeListener: OnMergeListener<JsonArray>) {
            // Uses the isHKList = true rules, so gaps across 0920 to 0930 and 1200 to 1300 are
            // joined.
            mergeStockList(oldTrendList, newTrendList, isHKList = true, calendarType = CalendarUtil.TIME_TYPE_yyyyMMddHHmm, mOnMergeListener)
        }

        fun mergeHKStockList(oldTrendList: List<JsonArray>?, newTrendList: List<JsonArray>, mOnMergeListener: OnMergeListener<JsonArray>) {
            // Uses the isHKList = false rules, so gaps across 0925 to 0930 and 1130 to 1300 are
            // joined.
            mergeStockList(oldTrendList, newTrendList, isHKList = false, calendarType = CalendarUtil.TIME_TYPE_yyyyMMddHHmm, mOnMergeListener)
        }

    }

    /**
     * 合并列表结果回调
     */
    interface OnMergeListener<T> {

        /**
         * Receives the merged list, which may be a subList view over an internal copy or, when
         * nothing was cached, the caller's new list. It also gets the last new row's time, or the
         * old last time when a backward search finds no match.
         */
        fun getMergeSuccessList(dataList: MutableList<T>, minTime: String)

        /**
         * Receives the old list's last time when the new rows cannot be joined to the cached ones.
         */
        fun getMergeFailureIndex(minTime: String)
    }

}
