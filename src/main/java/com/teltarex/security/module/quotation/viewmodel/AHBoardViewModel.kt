/*
 * A view model that fetches paged stock lists for several switchable boards and feeds them into a
 * table. The click handlers only change the request state (board type, type, yesterday flag,
 * endpoint choice) and the column titles, and rebuild the table through setTitle; they do not
 * fetch anything themselves. getStock builds a request from that state, and getStockData
 * subscribes to it. It then merges the result into the table by mode: first load replaces,
 * load-more appends, and refresh replaces one page at a time. hasReason decides whether
 * refreshCells builds a prefixed cause span for each row.
 */
package com.teltarex.security.module.quotation.viewmodel

import android.arch.lifecycle.MutableLiveData
import android.os.Bundle
import android.text.SpannableString
import android.text.TextUtils
import android.view.View
import com.google.gson.JsonArray
import com.telberix.table.model.StockItem
import com.telberix.table.data.BaseTableData
import com.telberix.table.model.BaseTableBean
import com.telberix.table.viewmodel.BaseTableViewModel
import com.teltarex.security.R
import com.teltarex.security.http.HttpHelp
import com.teltarex.security.http.modle.BaseResult
import com.teltarex.security.table.params.ParamsInjector
import com.teltarex.security.utils.RxUtils
import com.uber.autodispose.SingleSubscribeProxy
import io.reactivex.Single

/**
 *
 * 描述: AH股
 */
class AHBoardViewModel : BaseTableViewModel<BaseTableBean>() {

    /**
     * Serves both as the default sort field and as the initial board_type sent while isAHBoard is
     * true.
     */
    val DEFAULT_SORT_PARAM = "px_change_rate"
    var mSelIndex = MutableLiveData<Int>()       //头部顶置指标索引
    var mSelSubIndex = MutableLiveData<Int>()    //子索引
    var mNotice = MutableLiveData<String>()      //缺省状态提示
    var hasData = MutableLiveData<Boolean>()     //是否有数据
    var hasReason = MutableLiveData<Boolean>()   //涨停原因
    /**
     * Sent as board_type only when isAHBoard is true; the limit endpoints ignore it.
     */
    private var mBoardType = DEFAULT_SORT_PARAM  //AI异动，龙虎榜参数
    /**
     * 1 selects the limit-up lists and 2 the limit-open lists; it is sent as "type" and also picks
     * the cause prefix in refreshCells.
     */
    private var mType = 0
    private var isYesterday = false
    /**
     * Chooses the endpoint: fetchAhBoard when true, fetchAhSurgeLimit when false.
     */
    private var isAHBoard = true
    /**
     * Must be assigned before setTitle runs; start and every onClickTop branch assign it first.
     */
    private lateinit var mTitleArray: Array<String>


    /**
     * hasReason is set before setTitle because refreshCells dereferences hasReason.value with !!,
     * so a null value would throw.
     */
    override fun start(bundle: Bundle?) {
        setSortFieldName(DEFAULT_SORT_PARAM) //默认按照涨跌幅排序
        hasReason.value = false
        // When table data already exists, the table is kept and no request is made, but the sort
        // field is still reset above.
        if (getTableData() == null) {
            mTitleArray = mContext!!.resources.getStringArray(R.array.lm_attack_limit)
            setTitle()
            getStock()
        }
    }

    override fun getStock() {
        var observer:Single<BaseResult<BaseTableBean>>
        val params = HashMap<String, String>()
        if (isAHBoard) {//AI龙虎榜
            params["board_type"] = mBoardType
            observer = HttpHelp.getInstance().stockApi.fetchAhBoard(params)
        } else {
            params["type"] = "" + mType
            params["yesterday"] = "" + isYesterday
            observer = HttpHelp.getInstance().stockApi.fetchAhSurgeLimit(params)
        }
        params["page_count"] = "20"
        params["page"] = page.toString() + ""
        // The !! throws if no sort field is set; start always sets one before the first request.
        params["sort_field"] = sortFieldName!!
        params["sort_type"] = getSortType().toString() + ""
        // The Single is bound to the lifecycle, so the subscription ends with it.
        val resSingle = observer.onTerminateDetach().compose(RxUtils.rxSingleSchedulerHelper()).`as`(bindLifecycle())
        getStockData(resSingle)
    }

    fun getStockData(single: SingleSubscribeProxy<BaseResult<BaseTableBean>>) {
        // The loading indicator shows only for non-refresh loads, because pull-to-refresh has its
        // own indicator.
        if (!isRefreshing())
            getLoading().set(true)

        // The previous request's disposable is removed first, so mDisposables tracks only the
        // latest request.
        if (getDisposable() != null) {
            mDisposables!!.remove(getDisposable()!!);
        }
        setDisposable(single.subscribe({ stockFieldsResult ->
            getLoading().set(false)
            val stocks = stockFieldsResult.data.stocks
            // An empty page is handled here, but a null list falls to the else branch and still
            // sets hasData to true.
            if (stocks != null && stocks.size == 0) {
                if (page > 1) {
                    page -= 1
                    hasData.value = true
                }
                // This runs after the decrement above. For example, an empty page 2 becomes page 1
                // here, so the notice is shown and hasData ends up false.
                if (page == 1) {
                    mNotice.value = stockFieldsResult.notice
                    hasData.value = false
                }

            } else {
                hasData.value = true
            }
            // A first load replaces the whole table, while load-more appends rows after the
            // existing ones.
            if (isFirstLoad()) {
                getTableData()!!.setData(stockFieldsResult.data.fields, stockFieldsResult.data.stocks)
                getNoMoreData().set(false)
            }
            if (isLoadMore()) {
                getTableData()!!.appendData(stockFieldsResult.data.fields, stockFieldsResult.data.stocks)
            }

            if (isRefreshing()) {
                // Example: with a page size of 20 and page 3, endIndex is 59 and startIndex is 40,
                // so rows 40 to 59 are replaced.
                val endIndex = getPageSize() * page - 1
                val startIndex = endIndex - getPageSize() + 1
                getTableData()!!.replaceRange(startIndex, endIndex, stockFieldsResult.data.stocks)

                // A refresh reloads every loaded page in turn by calling getStock again with the
                // next page. The return skips the no-more-data and callback steps until the last
                // page arrives.
                if (page < getLoadedPages()) {
                    page += 1
                    getStock()
                    return@subscribe
                }
            }

            // There is no more data when the list is null or shorter than a full page.
            if (stockFieldsResult.data.stocks == null)
                getNoMoreData().set(true)
            if (stockFieldsResult.data.stocks != null) {
                if (stockFieldsResult.data.stocks.size < getPageSize())
                    getNoMoreData().set(true)
                else
                    getNoMoreData().set(false)
            }
            getLoadFinished().set(true)
            if (getCallback() != null) {
                getCallback()?.onSuccess(stockFieldsResult.data)
            }

        }, { throwable ->
            getLoading().set(false)
            if (getCallback() != null) {
                getCallback()?.onError(throwable)
            }
            if (page > 1) {
                page -= 1
            }
        })
        )
        mDisposables!!.add(getDisposable()!!)
    }

    private fun setTitle() {
        // A new anonymous table is built over the current titles each time, replacing the previous
        // one through setTableData.
        val data = object : BaseTableData(mTitleArray) {
            var stockParams: ParamsInjector? = null

            // The ParamsInjector is created once per table object and reused for every later field
            // tag.
            override fun addField(tag: String) {
                if (stockParams == null) {
                    stockParams = ParamsInjector()
                }
                stockParams!!.inject(tag, getItems())
            }

            override fun setData(array: JsonArray?, rows: List<JsonArray>?) {
                // The span list starts fresh before each data change, so refreshCells does not
                // keep spans from earlier loads.
                spans = ArrayList()
                super.setData(array, rows)
            }

            override fun appendData(array: JsonArray?, rows: List<JsonArray>?) {
                spans = ArrayList()
                super.appendData(array, rows)
            }

            override fun replaceRange(startIdx: Int, endIdx: Int, cellsRows: List<JsonArray>?) {
                spans = ArrayList()
                super.replaceRange(startIdx, endIdx, cellsRows)
            }

            // It returns early without fields. The !! on special_marker throws for a row that
            // lacks it.
            override fun refreshCells() {
                val fs = fields ?: return
                for (s in rows) {
                    val item = StockItem()
                    item.name = fs.getString(s, "stock_name")
                    item.code = fs.getString(s, "stock_code")
                    val tag = fs.getLong(s, "special_marker")
                    item.tag = tag!!
                    item.financeMic = fs.getString(s, "finance_mic")
                    cells.add(item)
                    // Spans are built only for the limit lists. A row with an empty cause still
                    // adds a span, so each row added to cells gets exactly one span.
                    if (hasReason.value!!) {
                        val content = fs.getString(s, "cause")
                        if (!TextUtils.isEmpty(content)) {
                            // mType 1 takes the limit-case prefix and any other value the
                            // limit-open prefix; isYesterday chooses last or today.
                            if (mType == 1) {
                                if (isYesterday) {
                                    spans!!.add(SpannableString(mContext!!.getString(R.string.limit_case_last) + content))
                                } else {
                                    spans!!.add(SpannableString(mContext!!.getString(R.string.limit_case_today) + content))
                                }
                            } else {
                                if (isYesterday) {
                                    spans!!.add(SpannableString(mContext!!.getString(R.string.limit_open_last) + content))
                                } else {
                                    spans!!.add(SpannableString(mContext!!.getString(R.string.limit_open_today) + content))
                                }
                            }
                        } else {
                            spans!!.add(SpannableString(content))
                        }
                    }
                }
            }
        }
        setTableData(data)
    }

    /**
     * Each tap resets the sort field and order (-1). A branch that sets isAHBoard true leaves
     * mType and isYesterday at their earlier values, and an unmatched id only resets the sort and
     * rebuilds the titles.
     */
    fun onClickTop(view: View) {
        setSortFieldName(DEFAULT_SORT_PARAM)
        setSortOrder(-1)
        when {
            view.id == R.id.sv_attack_limit -> {//盘中异动
                mSelIndex.value = 0
                mBoardType = "px_change_rate"
                isAHBoard = true
                mTitleArray = mContext!!.resources.getStringArray(R.array.lm_attack_limit)
                hasReason.value = false
            }
            view.id == R.id.sv_today_limit -> {//今日涨停
                mSelIndex.value = 1
                mType = 1
                isAHBoard = false
                isYesterday = false
                mTitleArray = mContext!!.resources.getStringArray(R.array.lm_today_limit)
                hasReason.value = true
            }
            view.id == R.id.sv_today_limit_open -> {//今日开板
                mSelIndex.value = 2
                mType = 2
                isAHBoard = false
                isYesterday = false
                mTitleArray = mContext!!.resources.getStringArray(R.array.lm_limit_open)
                hasReason.value = true
            }

            view.id == R.id.sv_today_active -> {//今日活跃
                mSelIndex.value = 3
                mBoardType = "active_stock"
                isAHBoard = true
                mTitleArray = mContext!!.resources.getStringArray(R.array.lm_attack_limit)
                hasReason.value = false
            }

            view.id == R.id.sv_ai_reverse -> { //ai反转
                mSelIndex.value = 4
                mBoardType = "pm_reverse_stock"
                isAHBoard = true
                // Opening a board with sub tabs always starts on the left tab.
                mSelSubIndex.value = 0
                mTitleArray = mContext!!.resources.getStringArray(R.array.lm_attack_limit)
                hasReason.value = false
            }

            view.id == R.id.sv_yesterday_limit -> { //昨日涨停
                mSelIndex.value = 5
                mType = 1
                isAHBoard = false
                isYesterday = true
                mTitleArray = mContext!!.resources.getStringArray(R.array.lm_yesterday_limit)
                hasReason.value = true
            }

            view.id == R.id.sv_yesterday_limit_open -> { //昨日开板
                mSelIndex.value = 6
                mType = 2
                isAHBoard = false
                isYesterday = true
                mTitleArray = mContext!!.resources.getStringArray(R.array.lm_yesterday_limit_open)
                hasReason.value = true
            }

            view.id == R.id.sv_dragon_tiger -> { //龙虎榜
                mSelIndex.value = 7
                mBoardType = "today_billboard"
                isAHBoard = true
                mSelSubIndex.value = 0
                mTitleArray = mContext!!.resources.getStringArray(R.array.lm_dragon_tiger)
                hasReason.value = false
            }
        }
        setTitle()
    }

    /**
     * Only the AI reverse board (index 4) changes columns here, swapping between pm and am
     * reverse. Any other index switches between today's and yesterday's billboard and keeps the
     * titles. The sort order is not reset.
     */
    fun onClickSubItem(view: View) {
        if (view.id == R.id.tv_sub_left) {
            mSelSubIndex.value = 0
            if (mSelIndex.value != null && mSelIndex.value == 4) {
                mBoardType = "pm_reverse_stock"
                mTitleArray = mContext!!.resources.getStringArray(R.array.lm_attack_limit)
                setTitle()
            } else
                mBoardType = "today_billboard"
            isAHBoard = true
        } else if (view.id == R.id.tv_sub_right) {
            mSelSubIndex.value = 1
            isAHBoard = true
            if (mSelIndex.value != null && mSelIndex.value == 4) {
                mBoardType = "am_reverse_stock"
                mTitleArray = mContext!!.resources.getStringArray(R.array.lm_ai_yesterday_reverse)
                setTitle()
            } else
                mBoardType = "yesterday_billboard"
        }
        // setTitle does not read this flag, so setting it last still takes effect in refreshCells
        // when data next arrives.
        hasReason.value = false
    }
}
