/*
 * Fetches fund-flow data for one stock and turns its comma-separated pieData string into chart and
 * table lists exposed as LiveData. getFundFlowStock drives the flow. On each response it caches
 * the split list and preclose_px, then runs every generate method. These fill the top panels from
 * the whole list and the bottom panels from a block picked by isActive. onClickDeal and
 * onClickInflow later rebuild only the affected panels from that cache, so before the first
 * response they emit placeholders, empty entries or zeros. Three of the four generators need at
 * least 225 fields and fall back to "- -" text, empty entries or zero values below that.
 */
package com.teltarex.security.module.trade.view.hkfundflow

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel
import android.text.TextUtils
import com.github.mikephil.charting.data.Entry
import com.teltarex.security.http.HttpHelp
import com.teltarex.security.http.modle.BaseResult
import com.teltarex.security.utils.DataUtil
import com.teltarex.security.utils.RxUtils
import com.teltarex.security.utils.StockFieldUtils
import com.torvalio.lib.util.CalendarUtil
import com.torvalio.lib.util.StringUtils
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subscribers.ResourceSubscriber

class HKFundFlowViewModel : ViewModel() {

    /**
     * preclose_px from the last response, kept so onClickDeal can rebuild bottom rows without
     * refetching.
     */
    private var mPreClosePx = 0F

    /**
     * Inflow type for generateDealData: 0 reads fields 169..174, 1 reads 187..192 and any other
     * value reads 205..210.
     */
    private var mDealType = 0


    /**
     * Titles for the 16 rows built by generatePieItemData: 0 and 8 are the buy and sell header
     * rows, 1 and 9 the totals, and the rest are the six categories in mStringJG order.
     */
    private var mStringJGItem = arrayOf(
            "买",
            "总",
            "机构",
            "超大",
            "大户",
            "大中",
            "中户",
            "散户",

            "卖",
            "总",
            "机构",
            "超大",
            "大户",
            "大中",
            "中户",
            "散户"
    )

    /**
     * Column captions written into header rows 0 and 8 in place of numbers.
     */
    private var mTitleBuy = arrayOf(
            "总股数",
            "占比",
            "均手",
            "均价"
    )

    /**
     * Category labels in the order every generator uses; generateDealData pairs label i with field
     * index+i.
     */
    private val mStringJG = arrayOf(
            "机构",
            "超大",
            "大户",
            "大中",
            "中户",
            "散户"
    )
    /**
     * Holds request subscriptions so dispose can cancel them.
     */
    private var mDispose: CompositeDisposable = CompositeDisposable()

    var mHKFundFlowBean = MutableLiveData<HKFundFlowBean>()

    private var mPieList = MutableLiveData<List<String>>()

    /**
     * Cached split of the last pieData; click handlers rebuild from it, and it stays empty until
     * the first response arrives.
     */
    private var mPieDataList: List<String> = ArrayList()

    private var mPieItemTopList = MutableLiveData<List<PieItemBean>>()

    private var mPieItemBottomList = MutableLiveData<List<PieItemBean>>()

    var mPieBelowTopList = MutableLiveData<List<PieBelowBean>>()

    var mPieBelowBottomList = MutableLiveData<List<PieBelowBean>>()

    var mPieTopData = MutableLiveData<List<Entry>>()

    var mPieBottomData = MutableLiveData<List<Entry>>()

    var mDealData = MutableLiveData<List<Pair<String, Long>>>()

    /**
     * Chooses the bottom block: true reads fields from 56, false from 112; onClickDeal updates it
     * and later responses reuse it.
     */
    private var isActive = true

    fun getPieItemTopList() = mPieItemTopList

    fun getPieItemBottomList() = mPieItemBottomList

    fun getHKFundFlowData() = mHKFundFlowBean

    fun getFundFlowStock(stock_code: String, min_time: String, date: String) {
        val params: HashMap<String, String> = HashMap()
        // An empty min_time is still sent as an empty value; otherwise the yyyyMMddHHmm stamp is
        // cut to its HHmm part.
        if (TextUtils.isEmpty(min_time)) {
            params["min_time"] = min_time
        } else {
            val parseDate = CalendarUtil.parseDate(min_time, "yyyyMMddHHmm")
            val formatDateWithPattern = CalendarUtil.DateToStr(parseDate, "HHmm")
            params["min_time"] = formatDateWithPattern
        }
        // date is left out when empty, otherwise reformatted from compactMinutePattern to
        // TIME_TYPE_4.
        if (!TextUtils.isEmpty(date)) {
            val reformatDate = CalendarUtil.reformatDate(date, CalendarUtil.compactMinutePattern, CalendarUtil.TIME_TYPE_4)
            params["date"] = reformatDate
        }

        val disposable = HttpHelp.getInstance().getStockService().fetchHkFundFlow(stock_code, params)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(object : ResourceSubscriber<BaseResult<HKFundFlowBean>>() {
                    override fun onNext(t: BaseResult<HKFundFlowBean>?) {
                        // Requires data, stockData.preclose_px and pieData to be present; the !!
                        // reads throw otherwise.
                        if (t != null) {
                            mPreClosePx = t.data!!.stockData?.preclose_px!!
                            mHKFundFlowBean.value = t.data
                            // dealList and mPieDataList are separate splits of the same string:
                            // the first drives this pass, the second is the cache for later
                            // clicks.
                            val dealList = t.data!!.pieData!!.split(",")
                            mPieDataList = t.data!!.pieData!!.split(",")
                            mPieList.value = dealList
                            // Top table reads the whole list, so its total rows show "100%";
                            // bottom reads the 57-field block chosen by isActive and sums its
                            // total ratios.
                            generatePieItemData(mPieItemTopList, dealList, mPreClosePx, false, false)
                            generatePieItemData(mPieItemBottomList, dealList, mPreClosePx, true, isActive)
                            generatePieBelowData(dealList, true, isActive)
                            generatePieBelowData(dealList, false, isActive)
                            generatePieData(dealList, true, isActive)
                            generatePieData(dealList, false, isActive)
                            // mDealType keeps the inflow type chosen before this response.
                            generateDealData(mDealType, dealList)
                        }
                    }

                    // Completion and failure post nothing, so observers keep their previous
                    // values.
                    override fun onComplete() {

                    }

                    override fun onError(t: Throwable?) {

                    }
                })
        // Added so dispose can cancel the request while it is still running.
        mDispose.add(disposable)
    }


    /**
     * Builds 12 entries: six from endIndex downward, then six upward from srartIndex+6. Top:
     * i=0..5 read 42..37 and i=6..11 read 31..36. Bottom reads the same positions shifted by 56
     * when active (98..93, 87..92) or 112 otherwise. Under 225 fields it posts an empty list.
     */
    fun generatePieData(pieDataList: List<String>, isTop: Boolean, isActive: Boolean) {
        val pList = ArrayList<Entry>()
        var srartIndex = 25
        var endIndex = 42

        if (!isTop) {
            srartIndex = if (isActive) 81 else 137
            endIndex = if (isActive) 98 else 154
        }

        if (StringUtils.sizeOf(pieDataList) >= 225) {
            for (i in 0..11) {
                if (i < 6) {
                    val value: Float = pieDataList[endIndex - i].toFloat()
                    pList.add(Entry(value, i))
                } else {
                    val value: Float = pieDataList[srartIndex + i].toFloat()
                    pList.add(Entry(value, i))
                }
            }
        }
        if (isTop) {
            mPieTopData.value = pList
        } else {
            mPieBottomData.value = pList
        }
    }

    /**
     * Builds 16 rows into the given LiveData. With isNeedCalculate it reads the block at 56
     * (active) or 112 and sums the total ratios; otherwise it reads the whole list and totals show
     * "100%". Under 225 fields pieS stays empty, so every data row shows "- -".
     */
    fun generatePieItemData(pieItemList: MutableLiveData<List<PieItemBean>>, pieList: List<String>
                            , pre_close_px: Float, isNeedCalculate: Boolean, isActive: Boolean) {
        val itemList = ArrayList<PieItemBean>()
        var pieS = emptyList<String>()
        if (StringUtils.sizeOf(pieList) >= 225) {
            if (isNeedCalculate) {
                // subList's end is exclusive, so each block has exactly 57 fields, the minimum
                // checked below; the highest index read is 56.
                pieS = if (isActive) pieList.subList(56, 113) else pieList.subList(112, 169)

            } else {
                pieS = pieList
            }
        }


        for (i in 0..15) {
            val pieItem = PieItemBean()
            pieItem.title = mStringJGItem[i]
            // Skips the header rows: rows 1..7 give index 0..6 and rows 9..15 give 7..13.
            var index = i - 1
            if (i > 8) {
                index = i - 2
            }
            if (i == 0 || i == 8) {
                pieItem.totalShares = mTitleBuy[0]
                pieItem.ratio = mTitleBuy[1]
                pieItem.avgLot = mTitleBuy[2]
                pieItem.price = mTitleBuy[3]
            } else if (StringUtils.sizeOf(pieS) >= 57) {
                when (i) {
                    // Buy total, index 0: shares at 3, lot at 17, price at 43; its ratio sums the
                    // buy category ratios 31..36.
                    1 -> {
                        pieItem.totalShares = StockFieldUtils.formatNumeric(pieS[3 + index].toString())
                        pieItem.avgLot = DataUtil.parseIntString(pieS[17 + index].toString())
                        pieItem.price = DataUtil.formatThreeDecimalsFromString(pieS[43 + index].toString())
                        pieItem.preClosePx = pre_close_px
                        if (isNeedCalculate) {
                            val floatArray = floatArrayOf(pieS[31].toFloat(), pieS[32].toFloat(), pieS[33].toFloat(), pieS[34].toFloat(), pieS[35].toFloat(), pieS[36].toFloat())
                            pieItem.ratio = DataUtil.parsePercentInt((floatArray[0] + floatArray[1] + floatArray[2] + floatArray[3] + floatArray[4] + floatArray[5]).toString())
                        } else {
                            pieItem.ratio = "100%"
                        }
                    }
                    // Sell total, index 7: shares at 10, lot at 24, price at 50; its ratio sums
                    // the sell ratios 37..42.
                    9 -> {
                        pieItem.totalShares = StockFieldUtils.formatNumeric(pieS[3 + index].toString())
                        pieItem.avgLot = DataUtil.parseIntString(pieS[17 + index].toString())
                        pieItem.price = DataUtil.formatThreeDecimalsFromString(pieS[43 + index].toString())
                        pieItem.preClosePx = pre_close_px
                        if (isNeedCalculate) {
                            val floatArray = floatArrayOf(pieS[37].toFloat(), pieS[38].toFloat(), pieS[39].toFloat(), pieS[40].toFloat(), pieS[41].toFloat(), pieS[42].toFloat())
                            pieItem.ratio = DataUtil.parsePercentInt((floatArray[0] + floatArray[1] + floatArray[2] + floatArray[3] + floatArray[4] + floatArray[5]).toString())
                        } else {
                            pieItem.ratio = "100%"
                        }
                    }
                    else -> {
                        // After +3, buy rows 2..7 give index 4..9 and sell rows 10..15 give
                        // 11..16. Row 2 reads shares 9, lot 23, ratio 36 and price 49. Row 10
                        // reads shares 16, lot 30, ratio 42 and price 56.
                        index += 3
                        // buy rows count down from 13, sell rows from 27
                        var pos = if (i < 10) {
                            13 - index
                        } else {
                            27 - index
                        }
                        pieItem.totalShares = StockFieldUtils.formatNumeric(pieS[pos].toString())
                        pos += 14


                        pieItem.avgLot = DataUtil.parseIntString(pieS[pos].toString())

                        // The differing offsets put buy ratios on 36..31 and sell ratios on
                        // 42..37, the same fields the total rows sum.
                        val ratioIndex = if (i < 10) {
                            pos + 13
                        } else {
                            pos + 12
                        }

                        pieItem.ratio = DataUtil.formatPercentInt(pieS[ratioIndex].toFloat())
                        pos += 26
                        pieItem.price = DataUtil.formatThreeDecimalsFromString(pieS[pos].toString())
                        pieItem.preClosePx = pre_close_px
                    }
                }
            } else {
                pieItem.totalShares = "- -"
                pieItem.ratio = "- -"
                pieItem.avgLot = "- -"
                pieItem.price = "- -"
            }
            itemList.add(pieItem)

            // Set after each row, so the final value holds all 16 rows.
            pieItemList.value = itemList
        }
    }

    /**
     * Builds seven rows. Rows 0..5 pair buy ratio 36-i with sell ratio 42-i as absolute percents.
     * Row 6 shows the counts in fields 1 and 2 with the 笔 suffix. Top reads the whole list; bottom
     * reads the block at 56 (active) or 112, end exclusive.
     */
    fun generatePieBelowData(pieS: List<String>, isTop: Boolean, isActive: Boolean) {
        val itemList = ArrayList<PieBelowBean>()
        var pieList = emptyList<String>()
        // Under 56 fields pieList stays empty and every row shows "- -".
        if (StringUtils.sizeOf(pieS) >= 56) {
            pieList = if (!isTop) { //底部
                if (isActive) {
                    pieS.subList(56, 112)
                } else {
                    pieS.subList(112, 168)
                }
            } else {
                pieS
            }
        }
        for (i in 0..6) {
            val item = PieBelowBean()
            if (StringUtils.sizeOf(pieList) >= 56) {
                if (i != 6) {
                    item.firstValue = DataUtil.getAbsPercent(pieList[36 - i].toFloat())
                    item.secondValue = DataUtil.getAbsPercent(pieList[42 - i].toFloat())
                } else {
                    item.firstValue = StockFieldUtils.formatLong(pieList[1].toLong()) + "笔"
                    item.secondValue = StockFieldUtils.formatLong(pieList[2].toLong()) + "笔"
                }
            } else {
                item.firstValue = "- -"
                item.secondValue = "- -"
            }
            itemList.add(item)
            // Posted once, after the seventh row, to the top or bottom LiveData.
            if (i == 6) {
                if (isTop) {
                    mPieBelowTopList.value = itemList
                } else {
                    mPieBelowBottomList.value = itemList
                }
            }
        }
    }


    /**
     * Pairs each category with a Long from six consecutive fields picked by currentType; under 225
     * fields every category gets 0.
     */
    fun generateDealData(currentType: Int, pieList: List<String>) {
        val fundFlowList = ArrayList<Pair<String, Long>>()
        val size = pieList.size
        if (size >= 225) {
            var index = 169
            if (currentType == 0) {
                index = 169
            } else if (currentType == 1) {
                index = 187
            } else {
                index = 205
            }
            for (i in 0..5) {
                fundFlowList.add(
                        Pair(mStringJG[i], pieList[index + i].toLong())
                )
            }
        } else {
            for (i in 0..5) {
                fundFlowList.add(
                        Pair(mStringJG[i], 0L)
                )
            }
        }
        mDealData.value = fundFlowList
    }


    /**
     * Rebuilds only the bottom panels from the cache; top panels and deal data keep their values.
     */
    fun onClickDeal(isActive: Boolean) {
        this.isActive = isActive
        generatePieItemData(mPieItemBottomList, mPieDataList, mPreClosePx, true, isActive)
        generatePieBelowData(mPieDataList, false, isActive)
        generatePieData(mPieDataList, false, isActive)
    }

    /**
     * Stores the type so the next response also uses it, then rebuilds deal data from the cache.
     */
    fun onClickInflow(type: Int) {
        mDealType = type
        generateDealData(mDealType, mPieDataList)
    }

    /**
     * clear cancels held subscriptions but leaves the container usable for later requests.
     */
    fun dispose() {
        if (!mDispose.isDisposed) {
            mDispose.clear()
        }
    }

}
