/*
 * Shows the user's watchlist as a quotes table, with a title bar that lets a market-logged-in user
 * switch groups and edit the current one. initTable builds the QuotesTable and mounts it in
 * R.id.container, then init wires the title, the group dialog, the table-data listener and the
 * long-press popup. The view model holds the shared state: groupsField and selectedIndexField
 * choose the current group, and tableData holds the rows being shown. A change of selected index
 * reloads the table and calls loadData, which marks that group, saves it as the default and
 * redraws the title. A long press stores longClickPosition and pauses polling, the popup actions
 * act on that row, and dismissing the popup restarts refresh after 500 ms.
 */
package com.teltarex.security.module.optionalstock

import android.databinding.DataBindingUtil
import android.databinding.Observable
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import com.telberix.module_base.util.replaceShowInFragment
import com.telberix.table.listener.INetListener as NetListener
import com.telberix.table.listener.ItemActionListener
import com.telberix.table.stock.SearchStock
import com.telberix.table.stock.StockTypeUtils
import com.telberix.table.view.BaseTableFragment
import com.telberix.table.view.QuotesTable
import com.teltarex.security.R
import com.teltarex.security.databinding.OptionalStockBinding
import com.teltarex.security.databinding.PopwindowListDownBinding
import com.teltarex.security.config.AppSettings
import com.teltarex.security.config.QuotationSettings
import com.teltarex.security.module.optionalstock.group.SelectedGroupDialog
import com.teltarex.security.module.optionalstock.group.editdetail.EditGroupDeatilActivity
import com.teltarex.security.module.trade.view.SearchActivity
import com.teltarex.security.module.trade.view.tread.basic.StockHKActivity
import com.teltarex.security.utils.ScreenUtils2
import com.teltarex.security.utils.UserUtils
import com.torvalio.lib.util.DisplayUtils
import com.torvalio.lib.util.ThemeUtil
import com.telberix.table.model.BaseTableBean

/**
 * 自选股
 */
class OptionalStockFragment : BaseTableFragment<OptionalStockBinding, OptionalStockViewModel>(), ItemActionListener {
    override fun getLayoutId(): Int = R.layout.lm_fragment_optional_stock

    override fun getViewModel(): OptionalStockViewModel = OptionalStockViewModel()

    /**
     * Set by createPopWindow during init, so it is assigned before any long press can reach
     * onViewAction.
     */
    private lateinit var popupWindow: PopupWindow

    private var checkId = -1

    /**
     * 记录长按位置
     */
    private var longClickPosition = -1

    /**
     * Load-more starts on, but non-domestic users lose both load-more and pull-refresh. The
     * fragment is passed as the table's click listener, so row events come back to onClick,
     * onViewAction and onTabAction.
     */
    override fun initTable() {
        supportLoadMore = true
        if (!UserUtils.isDomesticUser()) {
            supportLoadMore = false
            supportRefresh = false
        }
        table = QuotesTable {
            context = this@OptionalStockFragment.context
            title = "股票名称"
            handlerListener = this@OptionalStockFragment.mHandlerListener
            onClickEvent = this@OptionalStockFragment
            needJumpDetail = false
            sortable = true
            rowHeight = DisplayUtils.dipToPxIntNoContext(120F)
            // The first column gets a 4.5th of the screen width, converted to dip; for example,
            // 1080 px gives 240 px before conversion.
            firstColumnWidth = ScreenUtils2.px2dip(
                this@OptionalStockFragment.context,
                ScreenUtils2.screenWidth()/4.5F
            )
        }
        // The table is assigned just above, so it is non-null here.
        replaceShowInFragment(table!!, R.id.container)

    }

    /**
     * createPopWindow runs here so the lateinit popupWindow exists before the table can deliver a
     * long press.
     */
    override fun init() {
        super.init()
        mBindView!!.viewModel = mViewModel
        initTitle()
        createGroupDialog()
        observeTableData()
        createPopWindow()
        mBindView!!.headerView.setContent(getString(R.string.lm_bmp_hint_option))
    }

    /**
     * Login state is checked again on every resume, so the header and title follow a login or
     * logout made on another screen. The non-domestic limits are also applied again.
     */
    override fun onResume() {
        super.onResume()
        updateHeaderVisibility()
        if (!UserUtils.isDomesticUser()) {
            supportLoadMore = false
            supportRefresh = false
        }
    }

    /**
     * The first comma-separated part of s is taken as the row index. A SearchStock is built for
     * every row, so the detail screen gets the whole list and opens at the tapped entry. For
     * example, "3" opens the list at its fourth stock. A row with no special_marker throws at the
     * !! below.
     */
    override fun onClick(s: String?) {
        val position = s?.split(",")
        if (position != null && position.isEmpty()) {
            return
        }
        val list = ArrayList<SearchStock>(0)
        val tableData = mViewModel?.tableData!!
        tableData.rows.forEach { row ->
            val stock = SearchStock()
            val field = mViewModel?.tableData?.fields
            val stockCode = field?.getString(row, "_id")
            val stockName = field?.getString(row, "stock_name")
            val hqTypeCode = field?.getString(row, "hq_type_code")
            val financeMic = field?.getString(row, "finance_mic")
            val specialMarker = field?.getLong(row, "special_marker")!!
            stock.hq_type_code = hqTypeCode
            stock.finance_mic = financeMic
            stock.special_marker = specialMarker
            stock.stock_code = stockCode
            stock.stock_name = stockName
            list.add(stock)
        }
        StockHKActivity.navTo(activity, list, position!![0].toInt())
    }

    /**
     * Long press on a row. The holdings group "我的当前持仓" gets no menu. The popup is centred
     * horizontally: a 1080 px screen with a 630 px popup gives xOffset (1080 - 630) / 2 = 225.
     */
    override fun onViewAction(index: String, view: View) {

        index.split(",")
            .apply {
                val groups = mViewModel!!.groupsField().get()!!
                groups[mViewModel!!.selectedIndexField().get()].group_name.let {
                    if (it == "我的当前持仓")
                        return
                }
                if (this.isEmpty()) {
                    return
                }

                if (popupWindow == null) {
                    createPopWindow()
                }
                // popupWindow 水平居中, 显示在 view 下方并向上偏移 10dp
                popupWindow.apply {
                    val xOffset =
                        (ScreenUtils2.screenWidth() - this.width) / 2
                    val yOffset = this.height
                    showAsDropDown(view, xOffset, -DisplayUtils.dipToPxInt(activity, 10F))
                    // Dismissal by any path, including the menu actions, restarts polling after
                    // 500 ms.
                    setOnDismissListener {
                        table?.stopRefressData()
                        table?.refressData(500L)
                    }
                }
                // The first part of the index string is stored here and read later by the menu
                // actions and by truthStock.
                longClickPosition = this[0].toInt()
                //悬浮窗显示,停止轮询
                table?.stopRefressData()
            }
    }

    /**
     * Stores the tab name and index on the view model before reloading from page 0, so the load
     * uses the new tab.
     */
    override fun onTabAction(s: String?, position: Int) {
        mViewModel!!.setTabName(s)
        mViewModel!!.setTabIndex(position)
        table?.loadData(0)
    }

    /**
     * Copies the market-login flag into loggedIn. The header is shown only while logged in.
     * Logging out also clears holdStock, so holdings mode does not outlive the session.
     */
    private fun updateHeaderVisibility() {
        mViewModel!!.loggedIn.set(AppSettings.isMarketLogin())
        if (AppSettings.isMarketLogin()) {
            mViewModel!!.refreshLoginState()
            mBindView!!.headerView.visibility = View.VISIBLE
            mBindView!!.headerView.setVisibility()
        } else {
            mBindView!!.headerView.visibility = View.GONE
            mViewModel?.holdStock?.set(false)
        }
        updateTitleBar()
    }

    /**
     * When logged out, the title is plain with no arrow or edit button. When logged in, a
     * drop-down arrow is drawn under the title and the edit text opens the group editor with the
     * current group's id and name.
     */
    private fun updateTitleBar() {
        if (!AppSettings.isMarketLogin()) {
            mBindView!!.navigationBar.title = "自选股"
            mBindView!!.navigationBar.tvTitle.setCompoundDrawables(null, null, null, null)
            mBindView!!.navigationBar.setLeftTxtVisibility(View.GONE) // 设置编辑按钮不可见
        } else {
            val img =
                ThemeUtil.getAttrDrawable(activity, R.attr.lm_img_xiala)
            val measuredHeight = img.getIntrinsicHeight()
            val measuredWidth = img.getIntrinsicWidth()
            // setCompoundDrawables uses the drawable's existing bounds, so they are set to its
            // intrinsic size first or the arrow would not draw.
            img.setBounds(0, 0, measuredWidth, measuredHeight)
            mBindView!!.navigationBar.tvTitle.setCompoundDrawables(null, null, null, img)
            mBindView!!.navigationBar.leftTxt = resources.getString(R.string.lm_edit)
            mBindView!!.navigationBar.setOnLeftTextClickListener {
                EditGroupDeatilActivity.navToEdit(context, mViewModel?.groupsField()!!
                    .get()!![mViewModel?.selectedIndexField()!!
                    .get()].get_id(), mViewModel?.groupsField()!!.get()!![mViewModel
                    ?.selectedIndexField()!!
                    .get()].group_name)
            }
        }
    }

    /**
     * Created once in init and reused on every title tap.
     */
    private var groupDialog: SelectedGroupDialog? = null

    private fun createGroupDialog() {
        groupDialog = SelectedGroupDialog()
    }

    private fun initTitle() {
        mBindView!!.navigationBar.setIvBackVisibility(View.GONE)
        mBindView!!.navigationBar.setIvBackVisibility(View.GONE)
        mBindView!!.navigationBar.setRefreshVisibility(View.GONE)
        mBindView!!.navigationBar.setSearchVisibility(View.VISIBLE)
        mBindView!!.navigationBar.setOnSearchListener {
            SearchActivity.start(this.context)
        }
        // Title taps do nothing when logged out. The dialog receives selectedIndexField itself, so
        // a pick writes the index, which fires the callback registered below. If the group list is
        // null, no dialog is shown.
        mBindView!!.navigationBar.tvTitle.setOnClickListener {
            if (!AppSettings.isMarketLogin()) {
                return@setOnClickListener
            }
            val groups = mViewModel?.groupsField()!!
            groups.get()?.apply {
                groupDialog?.setSelctedListener(mViewModel?.selectedIndexField()!!)
                groupDialog?.setData(this)
                groupDialog?.show(fragmentManager, "dialog")
            }
        }
        // Negative indices are ignored. If the chosen group is already selected, existing rows are
        // refreshed, or loaded if there are none. Otherwise the sort titles are switched (holdings
        // group or ordinary group) and page 0 is loaded. In every case loadData then marks the
        // group and updates the title.
        mViewModel?.selectedIndexField()?.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val selectedIndex = mViewModel?.selectedIndexField()?.get()
                if (selectedIndex!! >= 0) {
                    if (mViewModel?.groupsField()!!.get()!![mViewModel?.selectedIndexField()!!
                            .get()].isSelected()
                    ) {
                        if (mViewModel?.tableData?.rows?.size != null
                            && mViewModel?.tableData?.rows?.size!! > 0
                        ) {
                            table?.refressData(0)
                        } else {
                            table?.loadData(0)
                        }
                    } else {
                        if (mViewModel!!.groupsField()
                                .get()!![mViewModel!!.selectedIndexField().get()].group_name == "我的当前持仓"
                        ) {
                            mViewModel?.setSortTitles(
                                QuotationSettings.getOptionalTitles("title_order_optional_holder_stock")
                            )
                        } else {
                            mViewModel?.setSortTitles(
                                QuotationSettings.getOptionalTitles("title_order_optional_stock")
                            )
                        }
                        table?.loadData(0)
                    }
                    loadData()
                }
            }
        })


    }

    /**
     * After each successful load, showEmpty follows whether tableData has rows. An error leaves
     * the flag unchanged.
     */
    private fun observeTableData() {
        mViewModel!!.sendTableData(object : NetListener<BaseTableBean> {
            override fun onSuccess(bean: BaseTableBean) {
                val tableData = mViewModel!!.tableData!!
                if (tableData.rows.isEmpty()) {
                    mViewModel!!.showEmpty.set(true)

                } else {
                    mViewModel!!.showEmpty.set(false)
                }
            }

            override fun onError(throwable: Throwable) {
            }
        })
    }

    /**
     * 创建长按菜单弹窗
     */
    private fun createPopWindow() {
        // Focusable and outside-touchable, so a tap outside closes the popup and triggers the
        // dismiss listener set in onViewAction. The size is fixed at 210 x 45 dp.
        popupWindow = PopupWindow().apply {
            val popBinding: PopwindowListDownBinding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(activity),
                    R.layout.lm_popwindow_list_down, null, false
                )
            contentView = popBinding.root
            setBackgroundDrawable(resources.getDrawable(R.drawable.lm_list_down))
            isOutsideTouchable = true
            isFocusable = true
            isTouchable = true
            width = DisplayUtils.dipToPxInt(activity, 210F)
            height = DisplayUtils.dipToPxInt(activity, 45F)

            // Each action first dismisses the popup, which schedules a refresh. It then returns if
            // longClickPosition no longer indexes a row, for example after the table reloaded with
            // fewer rows.
            popBinding.tvDelete.setOnClickListener {
                popupWindow.dismiss()
                var tableData = mViewModel!!.tableData!!
                if (tableData.rows.size <= longClickPosition) {
                    return@setOnClickListener
                }
                val groupId =
                    mViewModel?.groupsField()!!
                        .get()!![mViewModel?.selectedIndexField()!!.get()].get_id()
                // truthStock reads the row at longClickPosition, so it must be evaluated before
                // removeAt removes that row.
                mViewModel?.removeStock(groupId, truthStock)
                tableData.removeAt(longClickPosition)

            }
            popBinding.tvLocationBottom.setOnClickListener {
                popupWindow.dismiss()
                var tableData = mViewModel!!.tableData!!
                if (tableData.rows.size <= longClickPosition) {
                    return@setOnClickListener
                }
                val groupId =
                    mViewModel?.groupsField()!!
                        .get()!![mViewModel?.selectedIndexField()!!.get()].get_id()
                // Sends the change to the view model with index -1, then moves the local row so
                // the table changes before the next refresh.
                mViewModel?.addStockToGroup(truthStock, groupId, -1)
                tableData.moveRow(longClickPosition, 0)
            }
            popBinding.tvLocationTop.setOnClickListener {
                popupWindow.dismiss()
                var tableData = mViewModel!!.tableData!!
                if (tableData.rows.size <= longClickPosition) {
                    return@setOnClickListener
                }
                val groupId =
                    mViewModel?.groupsField()!!
                        .get()!![mViewModel?.selectedIndexField()!!.get()].get_id()
                // Sends the change with index 0, then moves the local row to the current row
                // count.
                mViewModel?.addStockToGroup(truthStock, groupId, 0)
                tableData.moveRow(longClickPosition, tableData.rows.size)
            }

        }
    }

    /**
     * Builds the code passed to the view model from the long-pressed row's stock code, name and
     * finance_mic through StockTypeUtils.getTruthCode. It is valid only while longClickPosition
     * indexes a row.
     */
    private val truthStock: String
        get() {
            val tableData = mViewModel!!.tableData!!
            val field = tableData.fields
            val row = tableData.rows[longClickPosition]
            val stockCode = field.getStockCode(row)
            val exchangeType = field.getString(row, "finance_mic")
            val name = field.getStockName(row)
            val truthCode = StockTypeUtils.getTruthCode(stockCode, name, exchangeType)
            return truthCode
        }

    /**
     * 标记选中的自选分组并刷新标题
     */
    private fun loadData() {
        // All groups are unmarked and then the current one is marked, so exactly one carries
        // isSelected. Its id is saved as the default group and its name becomes the title.
        val groups = mViewModel?.groupsField()!!.get()
        groups?.apply {
            this.forEach { it.isSelected = false }
        }
        mViewModel?.groupsField()!!.get()!![mViewModel?.selectedIndexField()!!.get()].isSelected = true

        val groupName = mViewModel?.groupsField()!!.get()!![mViewModel?.selectedIndexField()!!.get()].group_name
        mBindView!!.navigationBar.title = groupName
        val specialOptionalStock = mViewModel?.groupsField()!!.get()!![mViewModel?.selectedIndexField()!!.get()]
        AppSettings.saveOptionalDefaultGroup(specialOptionalStock.get_id())
        //设置title
        updateTitleBar()

        // holdStock is true only for the holdings group and false for every other group.
        if (groupName == "我的当前持仓")
            mViewModel?.holdStock?.set(true)
        else
            mViewModel?.holdStock?.set(false)
    }

}
