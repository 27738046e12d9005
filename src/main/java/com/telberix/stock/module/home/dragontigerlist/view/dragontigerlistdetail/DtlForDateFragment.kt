/*
 * Shows one date's buy and sell sales-department tables for the listing reason picked in the view
 * model's list of DtlDetailBean. init and refreshView clear fragmentStock and call showView, which
 * takes the bean at dtlForDateSelectedIndex, turns each DataBean into a positional JsonArray row
 * keyed by getFields, and hands each side's rows to a DtlDetailExecutor built into a table by
 * QuotesTableViewFactory. The reason popup lists one entry per bean, and tapping one writes the
 * new index and reason back to the view model. Both tables share one ScrollSyncListener, and
 * clicking a row opens that department's history.
 */
package com.telberix.stock.module.home.dragontigerlist.view.dragontigerlistdetail

import android.graphics.Bitmap
import android.graphics.Canvas
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.telberix.module_base.base.BaseFragment
import com.telberix.module_base.adapter.BindingAdapter2 as CommonAdapter
import com.telberix.stock.MyApplication
import com.telberix.stock.R
import com.telberix.stock.config.AppPrefs
import com.telberix.stock.config.AppConfig as InitData
import com.telberix.stock.config.preference.PreferenceStockUtil
import com.telberix.stock.databinding.FragmentDtlForDateBinding
import com.telberix.stock.module.home.dragontigerhistroy.view.DtlHistoryActivity
import com.telberix.stock.module.home.dragontigerlist.DtlDetailNavigator
import com.telberix.stock.module.home.dragontigerlist.model.DataBean
import com.telberix.stock.module.home.dragontigerlist.model.DtlDetailBean
import com.telberix.stock.module.home.dragontigerlist.model.Reasons
import com.telberix.stock.module.home.dragontigerlist.view.IDelDetailChild
import com.telberix.stock.module.home.dragontigerlist.viewmodel.DtlDetailViewModel
import com.telberix.stock.module.quotes.side.QuotesSideDtlAdapter
import com.telberix.stock.module.table.executor.DtlDetailExecutor
import com.telberix.stock.module.wemedia.view.activity.WebContentActivity
import com.telberix.table.listener.IOnClickEvent
import com.telberix.table.view.QuotesTableViewFactory
import com.torvalio.lib.util.DisplayUtils
import com.torvalio.lib.util.StringUtils

class DtlForDateFragment : BaseFragment<FragmentDtlForDateBinding, DtlDetailViewModel>(), DtlDetailNavigator, IDelDetailChild {
    /**
     * Also marks first setup: init does the full binding only while this is null, and on later
     * calls just rebuilds the tables.
     */
    private var popupWindow: PopupWindow? = null
    /**
     * Kept after each rebuild so the click handlers can map a clicked row index back to its row
     * data; replaced every time initBuyData or initSellData finds rows.
     */
    private var buyExecutor: DtlDetailExecutor? = null
    private var sellExecutor: DtlDetailExecutor? = null

    /**
     * Used as the tables' headerHeight in dp, not as a width.
     */
    private val leftSideWidth: Float = 120f
    /**
     * 上榜原因弹窗列表
     */
    private val adapter = CommonAdapter<Reasons>(R.layout.item_pop_dtlreason, 10)

    /**
     * The first call binds the view model and creates the popup, which also wires justButton, so
     * that listener is set only once; later calls redraw the tables and skip showView when datas
     * is empty.
     */
    override fun init() {
        if (popupWindow != null) {
            mBindView!!.fragmentStock.removeAllViews()
            if (mViewModel!!.datas.get()!!.isNotEmpty()) {
                showView()
            }
            return
        }
        initViewModel()
        initPopup()
    }

    /**
     * Each bean gives one Reasons entry, the one at dtlForDateSelectedIndex flagged as selected.
     * With 3 beans and index 1 the flags are false, true, false, and the entry at index 2 is
     * marked last.
     */
    override fun onShowReason(view: View) {
        if(popupWindow == null){
            initPopup()
        }

        val datas = ArrayList<Reasons>()
        mViewModel!!.datas.get()!!.forEachIndexed { index, dtlDetailBean ->
            val reason = Reasons(dtlDetailBean.reason, false)
            datas.add(if (index == mViewModel!!.dtlForDateSelectedIndex.get()) {
                Reasons(dtlDetailBean.reason, true)
            } else reason)
        }
        // Skipped when there are no beans, so size-1 never reaches -1.
        if(datas.size>0) {
            datas[datas.size-1].last = true
        }
        adapter.setData(datas)
        adapter.notifyDataSetChanged()
        popupWindow?.showAsDropDown(view)
    }

    /**
     * Returns null with no data; otherwise draws the scroll view's whole child, not just the
     * visible part, into an ARGB_8888 bitmap, then copies it to RGB_565, which takes 2 bytes per
     * pixel instead of 4 and has no alpha.
     */
    override fun getContentBitmap(): Bitmap? {
        if(mViewModel!!.datas.get()!!.isEmpty()){
            return null
        }
        val width = mBindView!!.rootScrollView.getChildAt(0).width
        val height = mBindView!!.rootScrollView.getChildAt(0).height
        val big = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val cBig = Canvas(big)
        mBindView!!.rootScrollView.apply { draw(cBig) }
        val newSmall = Bitmap.createBitmap(big.width, big.height, Bitmap.Config.RGB_565)
        val cSmall = Canvas(newSmall)
        cSmall.drawBitmap(big, 0f, 0f, null)
        return newSmall
    }

    override fun getViewModel(): DtlDetailViewModel {
        return DtlDetailViewModel()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_dtlfordate
    }

    /** Drops the buy/sell tables; the date tab shows nothing until the next data arrives. */
    fun clearData() {
        mBindView?.fragmentStock?.removeAllViews()
    }

    override fun refreshView() {
        mBindView!!.apply {
            fragmentStock.removeAllViews()
            if(mViewModel!!.datas.get()!!.isNotEmpty()){
                showView()
            }
        }

    }

    private fun initViewModel() {
        mBindView!!.apply {
            viewModel = mViewModel
        }

    }

    /**
     * Popup is 200dp wide and wraps its height; being focusable with outside touch on, a touch
     * outside it dismisses it.
     */
    private fun initPopup() {
        popupWindow = PopupWindow()
        val v = LayoutInflater.from(context).inflate(R.layout.popwindow_dtl_reason, null)
        popupWindow!!.apply {
            contentView = v
            isOutsideTouchable = true
            isFocusable = true
            isTouchable = true
            width = DisplayUtils.dipToPxInt(activity, 200f)
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }

        val list = popupWindow?.contentView?.findViewById<RecyclerView>(R.id.list)
        list?.layoutManager = LinearLayoutManager(context)

        list?.adapter = adapter

        // Reads the clicked view's tag as the Int index into datas, then updates the selected
        // index and reason and sets popupVisible; the tables are not rebuilt here.
        adapter.setOnClickListener(View.OnClickListener {
            popupWindow!!.dismiss()
            val idx = it.tag as Int
            mViewModel?.dtlForDateSelectedIndex?.set(idx)
            mViewModel?.selectedReason?.set(mViewModel!!.datas.get()!![idx].reason)
            mViewModel!!.popupVisible.set(true)
        })

        mBindView!!.justButton.setOnClickListener {
            MyApplication.getContext().apply{
                WebContentActivity.navToPay(this,InitData.getInstance().indicatorUrl,8,
                        AppPrefs.getPermissionModel().longHu.end)
            }
        }

    }

    /**
     * Returns early once detached from its context; dtlForDateSelectedIndex must be a valid index
     * into datas or the lookup throws.
     */
    private fun showView() {
        if (context == null) {
            return
        }
        val gson = GsonBuilder().setPrettyPrinting().create()
        //设置header
        val fields = getFields()

        val bean: DtlDetailBean = mViewModel!!.datas.get()!![mViewModel!!.dtlForDateSelectedIndex.get()!!]

        initTable(bean, gson, fields)

    }

    /**
     * Column keys in the same order getDetail writes its values, since rows are matched to fields
     * by position.
     */
    private fun getFields(): JsonArray {
        val fields = JsonArray()
        fields.add("buy_amount")
        fields.add("buy_ratio")
        fields.add("sell_amount")
        fields.add("sell_ratio")
        fields.add("net_amount")
        fields.add("sales_department")
        fields.add("rank_tags")
        fields.add("tags")
        return fields
    }

    /**
     * A side with no rows gets a null executor and no table, so only the other one is added; when
     * both exist, buy is added before sell and both share one LayoutParams instance.
     */
    private fun initTable(bean: DtlDetailBean, gson: Gson, fields: JsonArray) {
        val buyTable = initBuyData(bean, gson, fields)?.let {
            QuotesTableViewFactory.build {
                context = this@DtlForDateFragment.context
                executor = it
                title = "买入营业部名称"
                headerHeight = DisplayUtils.dipToPxInt(context, leftSideWidth)
                adapter = QuotesSideDtlAdapter()
                needJumpDetail = false
                backgroundAttr = R.attr.dtl_bg
                onClickEvent = buyClickEvent
            }
        }
        buyTable?.closeRefreshHead()
        val sellTable = initSellData(bean, gson, fields)?.let {
            QuotesTableViewFactory.build {
                context = this@DtlForDateFragment.context
                executor = it
                title = "卖出营业部名称"
                headerHeight = DisplayUtils.dipToPxInt(context, leftSideWidth)
                adapter = QuotesSideDtlAdapter()
                needJumpDetail = false
                backgroundAttr = R.attr.dtl_bg
                onClickEvent = sellClickEvent
            }
        }
        sellTable?.closeRefreshHead()
        val scrollSyncListener = ScrollSyncListener(buyTable, sellTable)
        buyTable?.setHeadScrollListener(scrollSyncListener)
        sellTable?.setHeadScrollListener(scrollSyncListener)
        val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        buyTable?.layoutParams = layoutParams
        sellTable?.layoutParams = layoutParams
        buyTable?.apply { mBindView!!.fragmentStock.addView(this) }
        sellTable?.apply { mBindView!!.fragmentStock.addView(this) }
    }

    /**
     * An empty or missing sell list gives null and so no sell table; otherwise the new executor is
     * stored for sellClickEvent.
     */
    private fun initSellData(bean: DtlDetailBean, gson: Gson, fields: JsonArray): DtlDetailExecutor? {
        val dataString: ArrayList<JsonArray> = arrayListOf()
        if (StringUtils.sizeOf(bean.sell) != 0) {
            bean.sell.forEach {
                dataString.add(getDetail(it))
            }
        }
        return if (dataString.size != 0) {
            sellExecutor = DtlDetailExecutor(PreferenceStockUtil.getDisplayTitles("dtlDetail"))
            sellExecutor!!.apply {
                setData(fields, dataString)
            }
            sellExecutor
        } else {
            null
        }

    }

    /**
     * Same as initSellData for the buy side; a null buy list just leaves no rows.
     */
    private fun initBuyData(bean: DtlDetailBean, gson: Gson, fields: JsonArray): DtlDetailExecutor? {
        val dataString: ArrayList<JsonArray> = arrayListOf()
        bean.buy?.forEach {
            dataString.add(getDetail(it))
        }
        return if (dataString.size != 0) {
            buyExecutor = DtlDetailExecutor(PreferenceStockUtil.getDisplayTitles("dtlDetail"))
            buyExecutor?.apply {
                setData(fields, dataString)
            }
            buyExecutor!!
        } else {
            null
        }

    }

    /**
     * Writes eight values in getFields order: five amount and ratio values, the department, then
     * rank_tags and tags as nested arrays, left empty when the list is null.
     */
    private fun getDetail(it: DataBean): JsonArray {
        val array = JsonArray()
        array.add(it.buy_amount)
        array.add(it.buy_ratio)
        array.add(it.sell_amount)
        array.add(it.sell_ratio)
        array.add(it.net_amount)
        array.add(it.sales_department)
        val ary1 = JsonArray()
        it.rank_tags?.forEach {
            ary1.add(it)
        }
        array.add(ary1)
        val ary2 = JsonArray()
        it.tags?.forEach {
            ary2.add(it)
        }
        array.add(ary2)
        return array
    }

    /**
     * data is comma-separated and its first part is taken as the row index into buyExecutor's
     * rows; that row's sales_department opens DtlHistoryActivity, and nothing opens when there is
     * no executor or no name.
     */
    private val buyClickEvent = object : IOnClickEvent {

        override fun onClick(data: String?) {
            val indexs = data?.split(",")
            if (indexs?.isEmpty() == true) {
                return
            }
            var name: String? = null
            buyExecutor?.apply {
                name = fields?.getString(rows[indexs!![0].toInt()], "sales_department")
            }

            name?.apply {
                DtlHistoryActivity.start(context, this)
            }
        }

        override fun onViewAction(action: String?, itemView: View?) {
        }

        override fun onTabAction(title: String?, status: Int) {
        }
    }

    /**
     * Same lookup as buyClickEvent, but against sellExecutor's rows.
     */
    private val sellClickEvent = object : IOnClickEvent {

        override fun onClick(data: String?) {
            val indexs = data?.split(",")
            if (indexs?.isEmpty() == true) {
                return
            }
            var name: String? = null
            sellExecutor?.apply {
                name = fields?.getString(rows[indexs!![0].toInt()], "sales_department")
            }

            name?.apply {
                DtlHistoryActivity.start(context, this)
            }
        }

        override fun onViewAction(action: String?, itemView: View?) {
        }

        override fun onTabAction(title: String?, status: Int) {
        }
    }

    override fun onFinsh() {
    }

    override fun onShare() {
    }

    fun getBuyClickEvent(): IOnClickEvent {
        return buyClickEvent
    }

    fun getSellClickEvent(): IOnClickEvent {
        return sellClickEvent
    }

    /**
     * Clears only the reason popup's list; the tables in fragmentStock stay until clearData or a
     * rebuild.
     */
    fun emptyData() {
        adapter.setData(ArrayList())
        adapter.notifyDataSetChanged()
    }
}
