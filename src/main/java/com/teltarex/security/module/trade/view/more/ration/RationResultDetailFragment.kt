/*
 * Shows the allotment result of one stock taken from a list passed in the fragment arguments, and
 * lets the user step through that list with wrap-around. init reads the arguments, builds the
 * label rows and table, wires the buttons and subscribes to the view model's result LiveData
 * before asking it to load the current stock. Each result fills the label rows by position, the
 * chart and the table, then a delayed snapshot of the table enables sharing. Switching stocks goes
 * through reloadData, which redraws the name header, resets the displays and requests data for the
 * new mIndex.
 */
package com.teltarex.security.module.trade.view.more.ration

import android.annotation.SuppressLint
import android.app.Activity
import android.arch.lifecycle.Observer
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.JsonArray
import com.telberix.module_base.base.BaseFragment
import com.telberix.table.data.BaseTableData
import com.telberix.table.stock.SearchStock
import com.teltarex.security.R
import com.teltarex.security.config.CacheManager
import com.teltarex.security.config.QuotationSettings
import com.teltarex.security.databinding.LmFragmentRationResultDetailBinding
import com.teltarex.security.table.tag.StockGroupItem
import com.teltarex.security.module.quotation.model.RationResultBean
import com.teltarex.security.module.trade.view.SearchActivity
import com.teltarex.security.module.trade.view.more.pdf.PdfActivity
import com.teltarex.security.module.trade.view.tread.StockHKBlackActivity
import com.teltarex.security.module.trade.view.tread.basic.StockHKActivity
import com.teltarex.security.receiver.TimeReceiver
import com.teltarex.security.table.params.ParamsInjector
import com.teltarex.security.table.side.QuotesSideRationAdapter
import com.teltarex.security.utils.ScreenUtils2
import com.teltarex.security.widget.chart.feature.draw.RationResultChartView
import com.module.common.IntentKeys
import com.torvalio.lib.util.DateUtils
import com.torvalio.lib.util.StringUtils
import com.torvalio.lib.util.ThemeUtil
import com.torvalio.lib.util.ToastUtils

/**
 * 配发结果详情
 */
class RationResultDetailFragment : BaseFragment<LmFragmentRationResultDetailBinding, RationResultDetailViewModel>(), RationResultChartView.OnMoveListener {

    /**
     * Created in initView; the observer and clearData both pass it to setExecutor with !!, so
     * initView has to run before either.
     */
    private var tableExecutor: BaseTableData? = null
    /**
     * Comes from the "stock_list" argument and is indexed by mIndex; onActivityResult can insert
     * into it.
     */
    private var searchStockList: ArrayList<SearchStock>? = null
    /**
     * Snapshot of the table container taken 200 ms after each result; sharing needs it, and
     * onDestroy recycles it.
     */
    private var shareBitmap: Bitmap? = null
    private var shareDialog: RationResultShareDialogFragment? = null

    override fun getLayoutId(): Int {
        return R.layout.lm_fragment_ration_result_detail
    }

    override fun getViewModel(): RationResultDetailViewModel {
        return RationResultDetailViewModel()
    }

    /**
     * Replaced by rlink on each result; the file button shows a toast instead of opening the PDF
     * when it is null or empty.
     */
    private var pdfUrl: String? = null
    /**
     * Wraps at both ends: with 3 stocks, back from 0 gives 2 and forward from 2 gives 0.
     */
    private var mIndex = 0
    var handler = Handler()

    override fun init() {
        if (mBindView == null) {
            return
        }
        // Unchecked cast; a missing argument throws here.
        searchStockList = arguments!!.getSerializable("stock_list") as ArrayList<SearchStock>
        mIndex = arguments!!.getInt("stock_position", 0)

        bindStockInfo()
        initView()
        // The header and chart are captured at click time; the dialog opens only when these and
        // the earlier table snapshot all exist.
        mBindView!!.btnShare.setOnClickListener { v ->
            val topBitmap = captureGroup(mBindView!!.llTopContainer)
            val chartBitmap = captureView(mBindView!!.rationResultView)
            shareDialog = RationResultShareDialogFragment()
            if (topBitmap != null && chartBitmap != null && shareBitmap != null) {
                shareDialog = RationResultShareDialogFragment.getInstance(searchStockList!![mIndex].stockName, topBitmap, chartBitmap, shareBitmap!!)
                shareDialog?.show(fragmentManager, "")
            }
        }
        mBindView!!.imageBack.setOnClickListener { v -> activity.finish() }
        mBindView!!.imageFile.setOnClickListener(View.OnClickListener {
            if (null == pdfUrl || pdfUrl!!.isEmpty()) {
                ToastUtils.showToast(context, "pdf公告不存在")
                return@OnClickListener
            }
            PdfActivity.navigator.navTo(context, pdfUrl!!, "配发结果摘要", "" + searchStockList!![mIndex].stockName + "-配发结果", "" + searchStockList!![mIndex].stockName + "-" + searchStockList!![mIndex].stockCode + "配发结果摘要")
        })

        mBindView!!.imageSearch.setOnClickListener { v -> SearchActivity.start(context) }

        // Compares the value cached for truthCode with today's date as yyyy-MM-dd; on a match it
        // opens StockHKBlackActivity with only this stock, otherwise StockHKActivity with the
        // whole list and position.
        mBindView!!.imageRefresh.setOnClickListener { v ->
            val timestamp = CacheManager.getInstance().getAliasOrDefault(searchStockList!![mIndex].truthCode)
            val toDate = DateUtils.formatMillis("yyyy-MM-dd", TimeReceiver.getTimestamp())
            if (StringUtils.equals(timestamp, toDate)) {    // 与当天日期相同时打开暗盘页面
                val list = ArrayList<SearchStock>(0)
                list.add(searchStockList!![mIndex])

                StockHKBlackActivity.start(activity, list, 0)
            } else {
                StockHKActivity.navTo(context, searchStockList!!, mIndex)
            }
        }
        // Steps back one stock, wrapping to the last entry.
        mBindView!!.btnBack.setOnClickListener { v ->
            mIndex--
            if (mIndex < 0) {
                mIndex = searchStockList!!.size - 1
            }
            reloadData()
        }
        // Steps forward one stock, wrapping to the first entry.
        mBindView!!.btnBefore.setOnClickListener { v ->
            mIndex++
            if (mIndex > searchStockList!!.size - 1) {
                mIndex = 0
            }
            reloadData()
        }
        mViewModel?.let { it ->
            val groupList = it.getRationResult()
            // A null result disables sharing and hides the loader, but leaves whatever the rows
            // currently show.
            groupList?.observe(this, object : Observer<RationResultBean> {
                override fun onChanged(it: RationResultBean?) {
                    mBindView!!.btnShare.isEnabled = it != null
                    if (it == null) {
                        mBindView!!.loading.visibility = View.GONE
                        return
                    }
                    // Fills a missing hq_type_code on the list item itself, so later screens that
                    // receive this list see it.
                    if (null == searchStockList!![mIndex].hq_type_code) {
                        searchStockList!![mIndex].hq_type_code = it.hq_type_code
                    }
                    pdfUrl = it.rlink
                    // Row i of llTopContainer shows resultData[i], so this order must match the
                    // lm_ration_result_arr labels; more labels than the 13 values here would make
                    // resultData[i] throw.
                    val resultData = ArrayList<Any?>()
                    resultData.add(it.purchase_num_str)
                    resultData.add(it.win_people_num_str)
                    resultData.add(it.total_raise_funds)
                    resultData.add(it.ipo_raise_funds)
                    resultData.add(it.pub_hand_sum)
                    resultData.add(it.pub_cb_after_str)
                    resultData.add(it.hand_win_rate)
                    resultData.add(it.header_count)// 户数
                    resultData.add(it.offering_price)// 发售价
                    resultData.add(it.issue_price)// 发行价
                    resultData.add(it.over_subscribed_multiple)// 超额认购倍数
                    resultData.add(it.steady_hand)// 稳定手数
                    resultData.add(it.single_draw_money)// 平均每手获配金额

                    for (i in 0 until mBindView!!.llTopContainer.childCount) {
                            if (resultData[i] == null) {
                                mBindView!!.llTopContainer.getChildAt(i).findViewById<TextView>(R.id.parameter_data).text = ""
                            } else {
                                mBindView!!.llTopContainer.getChildAt(i).findViewById<TextView>(R.id.parameter_data).text = resultData[i].toString()
                            }
                        }
                    // win_rates is asserted non-null; a result without it throws.
                    mBindView!!.rationResultView.setData(it.win_rates!!)
                    mBindView!!.loading.visibility = View.GONE

                    mBindView!!.quotesTable.setIsLoading(false)
                    tableExecutor?.setData(it.fields, it.list)
                    mBindView!!.quotesTable.setExecutor(tableExecutor!!)
                    // The delay gives the table time to lay out before its container is drawn into
                    // a bitmap.
                    Handler().postDelayed(Runnable {
                        shareBitmap = captureGroup(mBindView!!.flTableContainer)
                        mBindView!!.btnShare.isEnabled
                    }, 200)
                }
            })
        }
        // The first load uses the stock chosen by the "stock_position" argument.
        if (!searchStockList.isNullOrEmpty()) {
            mViewModel?.let { it ->
                it.loadRationResult(searchStockList!![mIndex].stockCode, searchStockList!![mIndex].finance_mic)
            }
        }
    }

    /**
     * Frees the table snapshot's pixel memory before the fragment goes away.
     */
    override fun onDestroy() {
        shareBitmap?.let {
            it.recycle()
        }
        super.onDestroy()
    }

    /**
     * Redraws the name header first, blanks the old figures, then requests the result for the new
     * mIndex; the observer fills the screen when it arrives.
     */
    private fun reloadData() {
        bindStockInfo()
        //-- 重新获取数据
        clearData()
        mViewModel?.let { it ->
            it.loadRationResult(searchStockList!![mIndex].stockCode, searchStockList!![mIndex].finance_mic)
        }
    }

    /**
     * Puts "--" in every row, empties the chart and gives the table an empty field array and row
     * list.
     */
    private fun clearData() {
        for (index in 0 until mBindView!!.llTopContainer.childCount) {
            mBindView!!.llTopContainer.getChildAt(index).findViewById<TextView>(R.id.parameter_data).text = "--"
        }
        mBindView!!.rationResultView.clearData()
        tableExecutor?.setData(JsonArray(), emptyList())
        mBindView!!.quotesTable.setExecutor(tableExecutor!!)
    }

    private fun bindStockInfo() {
        mBindView!!.tvStockName.text = searchStockList!![mIndex].stockName
        mBindView!!.tvCode.text = searchStockList!![mIndex].stockCode
        // The HK tag shows only when finance_mic is exactly "HK".
        if ("HK" == searchStockList!![mIndex].finance_mic) {
            mBindView!!.txtHkTag.visibility = View.VISIBLE
        } else {
            mBindView!!.txtHkTag.visibility = View.GONE
        }
    }


    /**
     * Inflates one name/value row per label, so the number of rows equals the length of
     * lm_ration_result_arr.
     */
    private fun initView() {
        tableExecutor = RationResultDetailExecutor(QuotationSettings.getOptionalTitles("ration_result_detail"))

        for (index in resultArr2.indices) {
            val item = View.inflate(context, R.layout.item_ration_detail_top, null)
            val parameterName = item.findViewById<TextView>(R.id.parameter_name)
            parameterName.text = resultArr2[index]
            val parameterData = item.findViewById<TextView>(R.id.parameter_data)
            parameterData.text = "--"
            mBindView!!.llTopContainer.addView(item)
        }

        mBindView!!.rationResultView.setOnMoveListener(this)


        mBindView!!.quotesTable.setIsSupportNormolSort(false)
        mBindView!!.quotesTable.mTitleAttrColor = R.attr.lm_FE692E
        mBindView!!.quotesTable.mTitleColor = R.attr.lm_FE692E
        mBindView!!.quotesTable.setTitleClickable(false)
        mBindView!!.quotesTable.mSideAdapter = QuotesSideRationAdapter()
        mBindView!!.quotesTable.setNeedJumpDetail(false)
        mBindView!!.quotesTable.mFirstListHeadTextSize = 10.0f
        mBindView!!.quotesTable.setTitle("申购手数")
        mBindView!!.quotesTable.mHeadTextSize = 10.0f
        // The title column and left side both use a sixth of the screen width; on a 1080 px screen
        // that is 180 px for the title and 190 px for the side.
        mBindView!!.quotesTable.mTitleNameLayout?.layoutParams?.let {
            it.width = ScreenUtils2.getScreenWidth() / 6
        }
        mBindView!!.quotesTable.mLeftSideWidth = ScreenUtils2.getScreenWidth() / 6 + 10

        mBindView!!.quotesTable.inflateRootView()
        mBindView!!.quotesTable.setHasReason()
        mBindView!!.quotesTable.closeRefreshHead()
        mBindView!!.quotesTable.mContentAdapter!!.subTextSize = 11.0f
        // The same sixth converted to dp, e.g. 180 px at density 3 becomes 60.
        mBindView!!.quotesTable.widthParameterName = ScreenUtils2.px2dip(context, (ScreenUtils2.getScreenWidth().toFloat() / 6)).toFloat()
        mBindView!!.quotesTable.mTitleNameLayout!!.setBackgroundColor(ThemeUtil.getColor(context, R.attr.lm_FEF5F5))
        mBindView!!.quotesTable.getListQuoteHead().setBackgroundColor(ThemeUtil.getColor(context, R.attr.lm_FEF5F5))
    }

    /**
     * Called by the chart while the user drags on it, so the parent stops or resumes taking over
     * touch events and does not scroll the chart's gesture away.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onDisallowInterceptChanged(disallowIntercept: Boolean) {
        mBindView!!.rationResultView.parent.requestDisallowInterceptTouchEvent(disallowIntercept)
    }

    /**
     * Turns each table row into a StockGroupItem that carries the row's group and
     * purchase_hand_num.
     */
    class RationResultDetailExecutor(arrayOfString: Array<String>) : BaseTableData(arrayOfString) {

        var inject: ParamsInjector? = null

        override fun refreshCells() {
            // Builds no cells until fields are set.
            if (fields == null) {
                return
            }
            for (row in rows) {
                val item = StockGroupItem()
                val group = fields.getString(row, "group")
                item.group = group
                item.setPurchaseHandNum(fields.getInt(row, "purchase_hand_num"))
                cells.add(item)
            }
        }

        /**
         * Creates the injector on first use and forwards only non-null field names together with
         * items.
         */
        override fun addField(name: String?) {
            if (inject == null) {
                inject = ParamsInjector()
            }
            name?.let {
                inject!!.injectParams(name, items)
            }
        }
    }

    /**
     * The height is the sum of the children's heights at the group's width: children of 40 and 60
     * px give a 100 px bitmap. A null group, or children that add up to 0, gives null. RGB_565
     * keeps no transparency.
     */
    private fun captureGroup(group: ViewGroup?): Bitmap? {
        var totalHeight = 0
        group?.let {
            for (i in 0 until group.childCount) {
                val child: View = group.getChildAt(i)
                totalHeight += child.height
            }
            if (totalHeight > 0) {
                val bitmap = Bitmap.createBitmap(group.width, totalHeight, Bitmap.Config.RGB_565)
                val canvas = Canvas(bitmap)
                group.draw(canvas)
                return bitmap
            }
        }
        return null
    }

    /**
     * Unlike captureGroup, there is no size check; Bitmap.createBitmap throws if the view's width
     * or height is 0.
     */
    private fun captureView(view: View?): Bitmap? {
        view?.let {
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.RGB_565)
            val canvas = Canvas(bitmap)
            view.draw(canvas)
            return bitmap
        }
        return null
    }

    /**
     * For request code 2 with an OK result carrying a SearchStock, a stock already in the list
     * (matched by stockCode) becomes current. Otherwise it is inserted at mIndex, so it takes the
     * current position and the old stock moves one place right. The screen then reloads.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 2 && resultCode == Activity.RESULT_OK && data != null && data.hasExtra(IntentKeys.INTENT_OBJECT)) {
            val obj = data.getSerializableExtra(IntentKeys.INTENT_OBJECT)
            val tagStock = obj as SearchStock
            searchStockList?.let {
                var found = false
                for (i in 0 until it.size) {
                    if (it[i].stockCode == tagStock.stockCode) {
                        mIndex = i
                        found = true
                        break
                    }
                }
                if (!found) {
                    //-- 列表中没有，加一只
                    it.add(mIndex, tagStock)
                }
                reloadData()
            }
        }
    }

    /**
     * Loaded on first access, which needs the fragment attached to a context; initView is that
     * first access.
     */
    private val resultArrLazy by lazy {
            context.resources.getStringArray(R.array.lm_ration_result_arr)
    }

    val resultArr2: Array<String>
        get() = resultArrLazy
}
