/*
 * Shows a shareholder-change table with a fixed side column of shareholder names, and lets the
 * user filter it from a popup list or open a shareholder's detail screen. init builds the
 * navigation bar, installs a custom BaseTableData on the view model, and then creates popAdapter
 * from the view model's filterStrings. initTable builds the QuotesTable and places it in
 * R.id.container. Clicking the table title triggers onTabAction, which rebuilds and shows the
 * popup. A popup choice comes back through onItemClick, which tells the view model to reset or
 * filter the table. A row click goes through onClick, which opens HolderDetailActivity.
 */
package com.teltarex.security.module.quotation.view.fragment

import android.annotation.SuppressLint
import android.support.v4.content.ContextCompat
import android.view.LayoutInflater
import android.view.View
import android.widget.ListView
import android.widget.PopupWindow
import com.google.gson.JsonArray
import com.telberix.module_base.util.replaceShowInFragment
import com.telberix.table.data.BaseTableData
import com.telberix.table.listener.IOnClickEvent
import com.telberix.table.model.StockItem
import com.telberix.table.view.BaseTableFragment
import com.telberix.table.view.QuotesTable
import com.teltarex.security.R
import com.teltarex.security.config.QuotationSettings
import com.teltarex.security.databinding.HolderChangeDetailBinding
import com.teltarex.security.module.quotation.view.adapter.PopHolderChangeAdapter
import com.teltarex.security.module.quotation.viewmodel.HolderChangeDetailViewModel
import com.teltarex.security.module.stock.companyholder.HolderDetailActivity
import com.teltarex.security.table.params.ParamsInjector
import com.teltarex.security.table.side.QuotesSideHolderChangeAdapter
import com.teltarex.security.widget.NavigationBar
import com.torvalio.lib.util.DisplayUtils

@SuppressLint("HandlerLeak")
class HolderChangeDetailFragment : BaseTableFragment<HolderChangeDetailBinding, HolderChangeDetailViewModel>(), IOnClickEvent, PopHolderChangeAdapter.OnChildItemClickListener {

    /*
     * 股东列表pop
     * */
    var popAdapter: PopHolderChangeAdapter? = null

    /**
     * Assigned only in createPopWindow, so the show call in onTabAction and the dismiss in
     * onItemClick depend on that method having assigned it first.
     */
    lateinit var popupWindow: PopupWindow


    override fun getViewModel(): HolderChangeDetailViewModel {
        return HolderChangeDetailViewModel()

    }

    override fun getLayoutId(): Int {
        return R.layout.lm_fragment_holder_change_detail
    }

    override fun init() {
        super.init()
        initNavigationBar()
        setTitle()
        // tableData is installed by setTitle just above, before the filter list is read here.
        val list = mViewModel!!.filterStrings
        popAdapter = PopHolderChangeAdapter(context, list)
    }

    override fun initTable() {
        setSupportLoadMore(false)
        setSupportRefresh(false)
        mOnClickEvent = this
        // The side column is 150dp wide and filled from shareholder_name; the clickable title
        // reports back through onTabAction as "titleClick".
        table = QuotesTable {
            setContext(this@HolderChangeDetailFragment.context)
            setTitle("股东")
            setTitleClickable(true)
            setSideWidth(DisplayUtils.dipToPxIntNoContext(150f))
            setSideAdapter(QuotesSideHolderChangeAdapter())
            setHandlerListener(this@HolderChangeDetailFragment.mHandlerListener)
            setOnClickEvent(this@HolderChangeDetailFragment)
            setNeedJumpDetail(false)
            setSideField("shareholder_name")
            setSortIndex(-1)
            setSideFixed(true)
            setSupportTitleSort(false)
        }
        table?.enableRefresh(false)
        // getString returns "" when stock_code is absent, so data loads whenever no stock code was
        // passed. The !! throws if the fragment has no arguments bundle at all.
        if (arguments?.getString("stock_code", "")!! == "") {
            table?.loadData(200)
        }
        replaceShowInFragment(
            this@HolderChangeDetailFragment,
            table!!,
            R.id.container
        )
    }

    /**
     * A fresh popup is built on every title click and dropped directly below the title layout at
     * offset 0,0; nothing is shown if that layout isn't found.
     */
    override fun onTabAction(name: String?, index: Int) {
        if (name.equals("titleClick")) {
            createPopWindow()
            val v = table?.findTitleNameLayout()
            if (v != null) popupWindow.showAsDropDown(
                v,
                0,
                0
            )
        }
    }

    override fun onViewAction(name: String?, view: View?) {

    }

    /**
     * item点击
     *
     * @param value
     */
    override fun onClick(value: String?) {
        // A value containing a comma is ignored. Any other value is parsed as a row index; for
        // example, "3" reads rows[3], and non-numeric text makes parseInt throw.
        if (value!!.contains(",")) {
            return
        }
        val row: JsonArray =
            (mViewModel as HolderChangeDetailViewModel?)?.tableData!!.rows[Integer.parseInt(value)] as JsonArray
        val holderName =
            (mViewModel as HolderChangeDetailViewModel?)?.tableData!!.fields.getString(
                row,
                "shareholder_name"
            )

        HolderDetailActivity.navTo(context, holderName)
    }


    @SuppressLint("CheckResult")
    private fun initNavigationBar() {
        mBindView!!.navigationBar.setTitle(R.string.lm_holder_change)
        // Back closes the whole host activity, not just this fragment.
        mBindView!!.navigationBar.setOnBackPressedListener(object :
            NavigationBar.OnBackListener {
            override fun onBack() {
                activity.finish()
            }

        })
    }

    /**
     * 设置股东变动表格数据源
     */
    private fun setTitle() {
        // Column titles come from the "holder_change" entry of QuotationSettings.
        mViewModel!!.tableData =
            object : BaseTableData(QuotationSettings.getOptionalTitles("holder_change")) {

                var paramsInjector: ParamsInjector? = null

                // The injector is created lazily on the first field; a null field is skipped, and
                // each other field is injected together with the current items.
                override fun addField(field: String?) {
                    if (paramsInjector == null) {
                        paramsInjector = ParamsInjector()
                    }
                    field?.let {
                        paramsInjector!!.inject(it, getItems())
                    }
                }

                // Appends one StockItem per row, named by its shareholder_name, then hands the
                // view model's tableData to the table as its executor.
                override fun refreshCells() {
                    if (fields == null) {
                        return
                    }
                    val nameList: MutableList<String> = ArrayList()
                    for (d in rows) {
                        val b = StockItem()
                        b.name = fields.getString(
                            d,
                            "shareholder_name"
                        )
                        cells.add(b)
                        nameList.add(b.name)
                    }
                    this@HolderChangeDetailFragment.table?.setExecutor(
                        mViewModel!!.tableData!!
                    )
                }

            }
    }

    fun createPopWindow() {
        // Without a context or an adapter no popup is built, and popupWindow keeps any earlier
        // instance.
        if (context == null || popAdapter == null) {
            return
        }
        popupWindow = PopupWindow(context)
        popupWindow.setBackgroundDrawable(
            ContextCompat.getDrawable(
                context,
                R.drawable.trans
            )
        )
        val inflater = LayoutInflater.from(context)
        val popView = inflater.inflate(R.layout.pop_holder_change, null)
        val listView = popView.findViewById(R.id.listView) as ListView
        listView.adapter = popAdapter
        popAdapter?.setItemClickListener(this)
        popupWindow.contentView = popView
        // Being outside-touchable and focusable with a background lets a touch outside close the
        // popup.
        popupWindow.isOutsideTouchable = true
        popupWindow.isFocusable = true
        popupWindow.isTouchable = true
        popupWindow.width = DisplayUtils.dipToPxIntNoContext(150f)
        //高度可根据列表项的数量来控制
        if (popAdapter?.getList()!!.size * 20 > 300) {
            popupWindow.height = DisplayUtils.dipToPxIntNoContext(300f)
        }
    }

    override fun onItemClick(data: String) {
        // "全部" restores the full table through refreshTable; any other entry filters by that name.
        // The popup closes either way.
        if(data=="全部"){
            mViewModel!!.refreshTable()
        }else{
            mViewModel!!.filterByName(data)
        }
        popupWindow.dismiss()
    }

}
