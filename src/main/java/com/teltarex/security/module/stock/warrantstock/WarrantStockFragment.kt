/*
 * Shows a sortable quotes table filtered by selectable tag chips, plus a keyboard-driven search
 * whose results appear in a popup list. init restores the saved selected tags into the view model
 * and observes tag data to build the chips in a FlexboxLayout. It then wires the navigation bar
 * and search view, builds the popup and subscribes to search results. Tapping a chip toggles it in
 * mSelectedList and reloads data; past the second line a more/less button collapses the remaining
 * chips, with that state kept in isMore, moreIndex and the two tail lists. Row taps and
 * search-result taps both open the same detail screen, and on destroy the selection is written
 * back to preferences.
 */
package com.teltarex.security.module.stock.warrantstock

import android.arch.lifecycle.Observer
import android.databinding.DataBindingUtil
import android.databinding.Observable
import android.graphics.Point
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import android.text.Editable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.PopupWindow
import android.widget.TextView

import com.google.android.flexbox.FlexboxLayout
import com.google.gson.JsonArray
import com.telberix.module_base.util.replaceShowInFragment
import com.telberix.module_base.adapter.BindingAdapter2 as CommonAdapter
import com.telberix.table.listener.IOnClickEvent
import com.telberix.table.view.BaseTableFragment
import com.telberix.table.view.QuotesTable
import com.teltarex.security.ContentKeys
import com.teltarex.security.R
import com.teltarex.security.config.AppSettings as LMPreferencesUtil
import com.teltarex.security.databinding.StockFragmentBinding
import com.teltarex.security.databinding.SearchWarrantWindowBinding
import com.teltarex.security.keyboard.KeyBoardUtils
import com.teltarex.security.module.quotation.model.WarrantModel
import com.teltarex.security.module.quotation.view.activity.KingOfDerivativesActivity
import com.teltarex.security.module.quotation.view.fragment.WarrantStockListV2Fragment
import com.teltarex.security.module.setting.tabletitlesetting.TargetSettingActivity
import com.teltarex.security.module.trade.view.ContainerThemeActivity
import com.teltarex.security.module.trade.view.SearchActivity
import com.teltarex.security.utils.ScreenUtils2
import com.teltarex.security.utils.UserUtils
import com.teltarex.security.widget.NavigationBar
import com.teltarex.security.widget.SearchView
import com.torvalio.lib.util.DisplayUtils
import com.torvalio.lib.util.ThemeUtil

/**
 * Acts as its own IOnClickEvent, so the QuotesTable built in initTable can report row and header
 * taps back to onClick and onTabAction.
 */
class WarrantStockFragment : BaseTableFragment<StockFragmentBinding, WarrantStockViewModel>(), IOnClickEvent {

    override fun getLayoutId(): Int {
        return R.layout.lm_fragment_stock
    }

    /**
     * Left empty, so view-level actions reported by the table have no effect here.
     */
    override fun onViewAction(index: String?, v: View?) {

    }

    /**
     * Receives the tapped rows as a comma-separated index string and uses only the first; e.g.
     * "3,5" reads row 3 of the current table data and pulls code, name, finance_mic and
     * hq_type_code from it.
     */
    override fun onClick(rowIndexs: String?) {
        val indexs = rowIndexs?.split(",")
        if (indexs!= null && indexs.isEmpty()) {
            return
        }
        val dataRows = mViewModel!!.getTableData()!!.rows
        val dataRow = dataRows[indexs!![0].toInt()]
        val stockCode = mViewModel!!.getTableData()!!.fields.getStockCode(dataRow)
        val stockName = mViewModel!!.getTableData()!!.fields.getStockName(dataRow)
        val finance_mic = mViewModel!!.getTableData()!!.fields.getString(dataRow, "finance_mic")
        val hq_type_code = mViewModel!!.getTableData()!!.fields.getString(dataRow, "hq_type_code")
        jumpWarrantStockDetail(stockCode, stockName, finance_mic, hq_type_code)
    }

    /**
     * A header tap stores the sort field and direction on the view model, then reloads the table
     * from offset 0 so the new order applies from the first row.
     */
    override fun onTabAction(name: String?, type: Int) {
        mViewModel!!.setSortFieldName(name)
        mViewModel!!.setSortType(type)
        val quotesTableFragment = table
        quotesTableFragment?.loadData(0L)
    }

    private var keyboardUtil: KeyBoardUtils? = null
    private var searchResultWindow: PopupWindow? = null
    private var searchWarrantAdapter: CommonAdapter<StockBean>? = null
    /**
     * False while chips are collapsed and flipped after each more/less tap, so the first tap
     * expands.
     */
    private var isMore = false
    /**
     * Child index of the more/less button inside boxLayout, equal to the number of chips placed
     * before it.
     */
    private var moreIndex: Int = 0
    /**
     * Tags left out while collapsed, from the chip that reached the threshold to the end;
     * moreTagNumberList holds their counts at the same positions.
     */
    private var moreTagList: List<String>? = null
    private var moreTagNumberList: List<String>? = null

    override fun getViewModel(): WarrantStockViewModel {
        return WarrantStockViewModel()
    }

    override fun init() {
        super.init()

        // Saved tags go into mSelectedList before the tagData observer is registered, so the chips
        // that initTag builds already show as selected.
        historyTag = LMPreferencesUtil.getWarrantStockTags()
        mViewModel!!.mSelectedList.addAll(historyTag)
        mViewModel!!.tagData.observe(this, Observer { t -> initTag(t) })
        keyboardUtil = KeyBoardUtils()
        mBindView!!.tableViewModel = mViewModel
        // hideNavigationBar is read only here, so setHideNavigationBar must be called before init
        // runs for it to have any effect.
        if (hideNavigationBar) {
            mBindView!!.navigationBar.visibility = View.GONE
        } else {
            mBindView!!.navigationBar.setTitle("正股标的")
            mBindView!!.navigationBar.setOnBackPressedListener(object : NavigationBar.OnBackListener {
                override fun onBack() {
                    activity!!.finish()
                }
            })
            mBindView!!.navigationBar.setSearchVisibility(View.VISIBLE)
            mBindView!!.navigationBar.setOnSearchListener(object : NavigationBar.OnSearchListener {
                override fun onSearchClick() {
                    SearchActivity.start(context)
                }
            })
            mBindView!!.navigationBar.setRefreshVisibility(View.VISIBLE)
            mBindView!!.navigationBar.setOnRefreshListener(object : NavigationBar.OnRefreshListener {
                override fun onRefresh() {
                    table?.loadData(0L)
                }
            })
            mBindView!!.navigationBar.setOnSettingClick(object : View.OnClickListener {
                override fun onClick(v: View) {
                    TargetSettingActivity.start(context, "title_order_warrant_stock")
                }
            })
        }
        mBindView!!.searchView.setClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Opens the number keyboard only when neither keyboard popup is already showing,
                // so repeated taps don't stack popups.
                if (keyboardUtil!!.letterKeyboardPopUp != null && keyboardUtil!!.letterKeyboardPopUp!!
                                .isShowing) {
                    return
                }
                if (keyboardUtil!!.numKeyboardPopUp != null && keyboardUtil!!.numKeyboardPopUp!!
                                .isShowing) {
                    return
                }
                keyboardUtil!!.showNumber(mBindView!!.searchView.etSearch)
            }
        })
        mBindView!!.searchView.setOnTextChangeListener(object : SearchView.TextChangeListener {
            // Each edit starts a search; clearing the text also closes the result popup, while
            // non-empty results open it through the callback in registeEvent.
            override fun afterTextChanged(editable: Editable) {
                mViewModel!!.searchStock(editable.toString())
                if (editable.isEmpty()) {
                    searchResultWindow?.dismiss()
                }
            }
        })
        // The popup and adapter must exist before registeEvent, because its callback uses both.
        initSearchWindow()
        registeEvent()
    }

    private var hideNavigationBar = false

    /**
     * Tags restored from preferences in init and copied into mSelectedList.
     */
    private var historyTag = ArrayList<String>()

    fun getHideNavigationBar(): Boolean {
        return hideNavigationBar
    }

    fun setHideNavigationBar(hideNavigationBar: Boolean) {
        this.hideNavigationBar = hideNavigationBar
    }

    /**
     * Requires initTable to have set table first, or the non-null assertion throws.
     */
    fun refreshData() {
        val quotesTableFragment = table
        quotesTableFragment!!.loadData(0L)
    }

    private fun initTag(tag: WarrantModel?) {
        var curScreenSize = 0 // 当前组容器以内的控件已占用的宽度
        var line = 1 // 当前行数
        var isHasMore = false // 是否展示更多
        // Usable width is the screen width minus 30dp; e.g. 1080px at density 3 gives 1080 - 90 =
        // 990px, and the line-2 threshold below is then 990 - 150 = 840px.
        val totalScreenSize = ScreenUtils2.getScreenWidth() - DisplayUtils.dipToPxNoContext(30f)
        if (tag == null || tag.tag_list == null) {
            return
        }
        var i = 0
        tag.tag_list!!.forEach { s: String ->
            var curTagNumber = "0"
            val child = View.inflate(context, R.layout.lm_item_tag_zgbd_layout, null)
            val tv_note = child.findViewById<TextView>(R.id.tv_note)
            val layout = child.findViewById<FrameLayout>(R.id.relative)
            // Counts pair with tags by position; a tag with no matching count shows 0.
            if (tag.tag_number.size - 1 >= i) {
                curTagNumber = tag.tag_number[i]
            }
            tv_note.text = String.format(s + "(" + curTagNumber + ")")
            if (mViewModel?.mSelectedList?.contains(s)!!) {
                layout.setBackgroundResource(R.drawable.lm_shape_tag_red)
                layout.getChildAt(1).visibility = View.VISIBLE
                tv_note.setTextColor(ContextCompat.getColor(context, R.color.lm_trade_fe0001))
            }

            // A tap toggles the tag in mSelectedList, switches between the red and white styles
            // and the visibility of the layout's second child, then reloads data with the new
            // selection.
            child.setOnClickListener {
                if (mViewModel!!.mSelectedList.contains(s)) {
                    mViewModel!!.mSelectedList.remove(s)
                    layout.setBackgroundResource(R.drawable.lm_shape_tag_white)
                    layout.getChildAt(1).visibility = View.GONE
                    tv_note.setTextColor(ThemeUtil.getColor(context, R.attr.lm_white_black))
                } else {
                    mViewModel!!.mSelectedList.add(s)
                    layout.setBackgroundResource(R.drawable.lm_shape_tag_red)
                    layout.getChildAt(1).visibility = View.VISIBLE
                    tv_note.setTextColor(ContextCompat.getColor(context, R.color.lm_trade_fe0001))
                }
                mViewModel?.loadData()
            }
            var params: FlexboxLayout.LayoutParams
            params = FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            params.setMargins(DisplayUtils.dipToPxIntNoContext(4F), DisplayUtils.dipToPxIntNoContext(8F), DisplayUtils.dipToPxIntNoContext(4F), DisplayUtils.dipToPxIntNoContext(8F))
            child.layoutParams = params
            // Measuring with unspecified specs gives the chip's natural width, which is needed
            // before it is added in order to track line usage.
            child.measure(0, 0)
            val prevScreenSize = curScreenSize
            curScreenSize += child.measuredWidth + params.leftMargin + params.rightMargin

            // The test uses the width including the current chip, but the button is positioned
            // from prevScreenSize, the width before it, so the button takes that chip's slot.
            if (line == 2 && curScreenSize >= totalScreenSize - DisplayUtils.dipToPxNoContext(50f)) { // 展示收起或更多
                val moreView = View.inflate(context, R.layout.item_more_less_layout, null)
                val moreParams = FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                val tv_more = moreView.findViewById<TextView>(R.id.tv_more)
                moreView.measure(0, 0)
                // 让更多按钮靠在本行末尾
                val restWidth = totalScreenSize - DisplayUtils.dipToPxNoContext(5f) - prevScreenSize
                // The left margin fills the gap so the button ends 5dp short of the usable width;
                // e.g. usable 990, prev 700 and button 120 give a margin of 990 - 5 - 700 - 120 =
                // 165px.
                moreParams.setMargins((restWidth - moreView.measuredWidth).toInt(), DisplayUtils.dipToPxNoContext(8f).toInt(), 0, DisplayUtils.dipToPxNoContext(5f).toInt())
                moreView.layoutParams = moreParams
                mBindView?.boxLayout?.addView(moreView)
                // The first tap calls removeMore to expand and hide the table container; the next
                // calls addMore to collapse and reload, and isMore flips after each tap.
                moreView.setOnClickListener {
                    if (isMore) {
                        addMore()
                        tv_more.text = "更多"
                        val drawable = ContextCompat.getDrawable(context, R.drawable.lm_xiala_red_nor)
                        drawable!!.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                        tv_more.setCompoundDrawables(null, null, drawable, null)
                    } else {
                        removeMore()
                        tv_more.text = "收起"
                        val drawable = ContextCompat.getDrawable(context, R.drawable.lm_xiala_red_sel)
                        drawable!!.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                        tv_more.setCompoundDrawables(null, null, drawable, null)
                    }
                    isMore = !isMore
                }
                isHasMore = true
            }

            // Because forEach is inline, the return exits initTag itself; the chip that triggered
            // the button is not added here but becomes the first entry of moreTagList.
            if (isHasMore) {
                moreIndex = i
                moreTagList = tag.tag_list!!.subList(i, tag.tag_list!!.size)
                moreTagNumberList = tag.tag_number!!.subList(i, tag.tag_list!!.size)
                return
            }

            // A chip that overflows the line wraps, so the new line's used width starts with this
            // chip alone.
            if (curScreenSize >= totalScreenSize) {
                line++
                curScreenSize = child.measuredWidth + params.leftMargin + params.rightMargin
                isHasMore = false
            }

            mBindView?.boxLayout?.addView(child)

            i++
        }


    }

    /**
     * Collapses by removing the chips appended after the button at moreIndex; e.g. moreIndex 6
     * with 4 hidden tags removes children 7 to 10. It then shows the table container and reloads
     * from page 1 as a reload rather than a refresh or load-more.
     */
    private fun addMore() {
        mBindView!!.container.visibility = View.VISIBLE
        mBindView!!.boxLayout.removeViews(moreIndex + 1, moreTagList!!.size)
        mViewModel?.setPage(1)
        mViewModel?.setRefresh(false)
        mViewModel?.setReload(true)
        mViewModel?.setLoadMore(false)
        mViewModel?.loadData()
    }

    /**
     * Hides the table container and appends a chip for each hidden tag after the button, with the
     * same styling, margins and count pairing as initTag.
     */
    private fun removeMore() {
        mBindView!!.container.visibility = View.GONE
        var i = 0
        if ((moreTagList) != null) {
            moreTagList!!.forEach {
                val s = it
                val child = View.inflate(context, R.layout.lm_item_tag_zgbd_layout, null)
                val tv_note = child.findViewById<TextView>(R.id.tv_note)
                val layout = child.findViewById<FrameLayout>(R.id.relative)
                tv_note.text = String.format(s + "(" + moreTagNumberList!!.get(i) + ")")

                if (mViewModel?.mSelectedList?.contains(s)!!) {
                    layout.setBackgroundResource(R.drawable.lm_shape_tag_red)
                    layout.getChildAt(1).visibility = View.VISIBLE
                    tv_note.setTextColor(ContextCompat.getColor(context, R.color.lm_trade_fe0001))
                }
                // Toggles selection and styling like the chips in initTag, but the new selection
                // only reaches the data on the next loadData, such as the one in addMore.
                child.setOnClickListener {

                    if (mViewModel!!.mSelectedList.contains(s)) {
                        mViewModel!!.mSelectedList.remove(s)
                        layout.setBackgroundResource(R.drawable.lm_shape_tag_white)
                        layout.getChildAt(1).visibility = View.GONE
                        tv_note.setTextColor(ThemeUtil.getColor(context, R.attr.lm_white_black))
                    } else {
                        mViewModel!!.mSelectedList.add(s)
                        layout.setBackgroundResource(R.drawable.lm_shape_tag_red)
                        layout.getChildAt(1).visibility = View.VISIBLE
                        tv_note.setTextColor(ContextCompat.getColor(context, R.color.lm_trade_fe0001))
                    }
                }
                val params = FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                params.setMargins(DisplayUtils.dipToPxIntNoContext(4F), DisplayUtils.dipToPxIntNoContext(8F), DisplayUtils.dipToPxIntNoContext(4F), DisplayUtils.dipToPxIntNoContext(8F))
                child.layoutParams = params
                mBindView?.boxLayout?.addView(child)
                i++
            }
        }
    }

    override fun initTable() {
        // Load-more is on by default; for users that UserUtils does not report as domestic, both
        // load-more and refresh are turned off.
        setSupportLoadMore(true)
        if (!UserUtils.isDomesticUser()) {
            setSupportLoadMore(false)
            setSupportRefresh(false)
        }
        table = QuotesTable {
            setContext(this@WarrantStockFragment.context)
            setTitle("股票名称")
            setHandlerListener(mHandlerListener)
            setOnClickEvent(this@WarrantStockFragment)
            setNeedJumpDetail(false)
            setTableName(mViewModel?.getTableName())
            setSelectedRow(-1)
        }
        // Places the table into R.id.container, the same view whose visibility addMore and
        // removeMore switch.
        replaceShowInFragment(this, table!!, R.id.container)
    }

    /**
     * Builds the search popup once; its width is the full screen width less 20dp, so with the 10dp
     * left offset in showSearchResultWindow it leaves 10dp on each side.
     */
    fun initSearchWindow() {
        val binding = DataBindingUtil.inflate<SearchWarrantWindowBinding>(layoutInflater, R.layout.lm_window_search_warrant, null, false)

        val contentView = binding.root

        searchResultWindow = PopupWindow(contentView)
        val size = Point()
        // getRealSize exists from API 17 and includes system decorations; getSize is the fallback
        // on older versions.
        if (Build.VERSION.SDK_INT >= 17) {
            activity!!.windowManager.defaultDisplay.getRealSize(size)
        } else {
            activity!!.windowManager.defaultDisplay.getSize(size)
        }
        searchResultWindow!!.width = size.x - DisplayUtils.dipToPxInt(context, 20f)
        searchResultWindow!!.height = ViewGroup.LayoutParams.WRAP_CONTENT
        searchResultWindow!!.isOutsideTouchable = true
        searchResultWindow!!.animationStyle = R.style.lm_Animations_fade

        binding.list.layoutManager = LinearLayoutManager(context)

        searchWarrantAdapter = CommonAdapter(R.layout.lm_item_search_warrant, ContentKeys.data)
        binding.list.adapter = searchWarrantAdapter
        // Each row stores its position in the view tag, and that position indexes the current
        // searchWarrantData list.
        searchWarrantAdapter!!.setOnClickListener(View.OnClickListener { v ->
            val pos = v.tag as Int
            val bean = mViewModel!!.searchWarrantData.get()!![pos]
            jumpWarrantStockDetail(bean.stock_code, bean.stock_code, bean.finance_mic, bean.hq_type_code)
        })

    }

    /**
     * Places the popup just under the search view in screen coordinates: the view's y plus its
     * height plus the status bar height, minus a 7dp overlap, plus 80dp more when hosted in
     * KingOfDerivativesActivity. E.g. y 0, height 120, status bar 72 at density 3: 0 + 120 + 72 -
     * 21 = 171px.
     */
    fun showSearchResultWindow() {
        var height = 0
        if (activity is KingOfDerivativesActivity) {
            height = DisplayUtils.dipToPxInt(context, 80f)
        }

        val frame = Rect()
        // The top of the visible frame gives the status bar height, which is needed because the
        // view's y is relative to its parent, not the screen.
        activity!!.window.decorView.getWindowVisibleDisplayFrame(frame)
        val statusBarHeight = frame.top

        val left = DisplayUtils.dipToPxInt(context, 10f)
        val top = mBindView!!.searchView.y.toInt() + height + mBindView!!.searchView.height  + statusBarHeight - DisplayUtils.dipToPxInt(context, 7f)
        val p = Point(left, top)

        searchResultWindow!!.showAtLocation(mBindView!!.searchView, Gravity.NO_GRAVITY, p.x, p.y)
        // showAtLocation may not land exactly where asked, so the position is checked and adjusted
        // once layout has run.
        fixPopupLocation(searchResultWindow!!, p)
    }

    fun registeEvent() {
        // Each change of search results refreshes the adapter; the popup is shown only for a
        // non-empty list, and an empty list leaves it as it is.
        mViewModel!!.searchWarrantData.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable?, i: Int) {
                if (!mViewModel!!.searchWarrantData.get()!!.isEmpty()) {
                    showSearchResultWindow()
                }
                searchWarrantAdapter!!.setData(mViewModel!!.searchWarrantData.get())
                searchWarrantAdapter!!.notifyDataSetChanged()
            }
        })
    }

    /**
     * Bundles the four strings under fixed keys and starts ContainerThemeActivity hosting
     * WarrantStockListV2Fragment with them.
     */
    private fun jumpWarrantStockDetail(stockCode: String?, stockName: String?, finance_mic: String?, hq_type_code: String?) {
        val b = Bundle()
        b.putString("stock_code", stockCode)
        b.putString("stock_name", stockName)
        b.putString("finance_mic", finance_mic)
        b.putString("hq_type_code", hq_type_code)
        ContainerThemeActivity.startWithExtras(activity, WarrantStockListV2Fragment::class.java, b)
    }

    // 弹窗实际位置与期望位置有偏差时，反向补偿偏差后重新定位
    private fun fixPopupLocation(popup: PopupWindow, desiredLocation: Point) {
        // Posting defers the check until after the popup content has been laid out, so
        // getLocationOnScreen reports its real position.
        popup.contentView.post(object : Runnable {
            override fun run() {
                val actualLoc = locationOnScreen(popup.contentView)
                if (actualLoc.x == desiredLocation.x && actualLoc.y == desiredLocation.y) {
                    return
                }
                // Worked case: desired y 171 and actual 181 give an error of 10 and a newY of 161,
                // moving the popup up by the offset the window applied.
                val errorX = actualLoc.x - desiredLocation.x
                val errorY = actualLoc.y - desiredLocation.y
                val newX = if (actualLoc.x > desiredLocation.x)
                    desiredLocation.x - errorX
                else
                    desiredLocation.x + errorX
                val newY = if (actualLoc.y > desiredLocation.y)
                    desiredLocation.y - errorY
                else
                    desiredLocation.y + errorY
                // Passing -1 for width and height keeps the current size while moving the popup.
                popup.update(newX, newY, -1, -1)
            }
        })
    }

    /**
     * Wraps the two-element array from getLocationOnScreen into a Point.
     */
    private fun locationOnScreen(view: View): Point {
        val result = IntArray(2)
        view.getLocationOnScreen(result)
        return Point(result[0], result[1])
    }

    override fun onResume() {
        super.onResume()
        mBindView!!.headerView.setVisibility()
    }

    /**
     * Saves the selection on destroy: an empty list is stored as an empty string, otherwise as a
     * JSON array of tag strings such as ["A","B"].
     */
    override fun onDestroy() {
        super.onDestroy()
        if (mViewModel != null && mViewModel!!.mSelectedList?.size == 0) {
            LMPreferencesUtil.saveString("lm_warrant_stock_tag", "")
        } else {
            val array = JsonArray()
            for (str in mViewModel?.mSelectedList!!) {
                array.add(str)
            }
            LMPreferencesUtil.saveString("lm_warrant_stock_tag", array.toString())
        }
    }

}
