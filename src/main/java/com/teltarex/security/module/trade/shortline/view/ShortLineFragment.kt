/*
 * Shows a paged list of short-line rows from the view model, with a drop-down filter and a jump
 * into a stock detail screen. init() binds the view model and navigator, then builds the list, the
 * popup and the two filter lists. The load-more listener asks the view model for the next page.
 * The view model's refresh flag then pushes its data into the adapter and ends the load. A popup
 * click maps the chosen position to StockType or MarketType, resets the view model and requests
 * again. A row click passes a window of nearby stocks and the clicked position to StockHKActivity.
 */
package com.teltarex.security.module.trade.shortline.view

import android.databinding.Observable
import android.graphics.drawable.InsetDrawable
import android.support.v4.content.ContextCompat
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import com.telberix.module_base.base.BaseFragment
import com.telberix.module_base.adapter.BindingAdapter2 as CommonAdapter
import com.telberix.table.stock.SearchStock
import com.teltarex.security.ContentKeys as BR
import com.teltarex.security.R
import com.teltarex.security.databinding.FragmentShortLineBinding
import com.teltarex.security.module.trade.shortline.model.ShortLineBean
import com.teltarex.security.module.trade.shortline.model.ShortLinePopBean
import com.teltarex.security.module.trade.shortline.model.StockType
import com.teltarex.security.module.trade.shortline.viewmodel.ShortLineViewModel
import com.teltarex.security.module.trade.view.SearchActivity
import com.teltarex.security.module.trade.view.tread.basic.StockHKActivity
import com.teltarex.security.utils.UserUtils
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.torvalio.lib.util.DisplayUtils
import com.torvalio.lib.util.ThemeUtil

/**
 * <p>Title:ShortLineFragment </p>
 * <p>Description:短线精灵 </p>
 *
 */
class ShortLineFragment : BaseFragment<FragmentShortLineBinding, ShortLineViewModel>(), ShortLineNavigator {
    private var shortLineAdapter: CommonAdapter<ShortLineBean>? = null
    /**
     * Set when a next page is requested and cleared in updateAdapter or when no more pages load;
     * the touch listener returns it, so while true every touch on the list is consumed.
     */
    private var isLoadMore = false
    private var popupAdapter: CommonAdapter<ShortLinePopBean>? = null
    /**
     * One entry per boardArray label; the popup click uses the entry's position to pick a
     * StockType, so list order and mapping must stay aligned.
     */
    private var boardData: ArrayList<ShortLinePopBean>? = null
    private var typeData: ArrayList<ShortLinePopBean>? = null
    private var popupWindow: PopupWindow? = null
    /**
     * Position 0 to 4 maps to EVENT, BIGORDERBUY, BIGORDERSELL, FASTIN and FASTOUT in the popup
     * click handler.
     */
    private val boardArray = listOf("全部类型", "大单买入", "大单卖出", "急速拉升", "快速下挫")
    /**
     * Position 0 to 2 maps to MarketType ALL, MAINBOARD and GEM.
     */
    private val typeArray = listOf("全部股票", "主板", "创业板")

    override fun getViewModel(): ShortLineViewModel {
        return ShortLineViewModel()
    }

    override fun getLayoutId(): Int {
        return R.layout.lm_fragment_short_line
    }

    /**
     * initList dereferences mViewModel with !!, so the view model must be in place before init
     * runs; the filter lists are built here and first read when showPopupWindow opens the popup.
     */
    override fun init() {
        mBindView?.setViewModel(mViewModel)
        mViewModel?.setNavigator(this)
        initTitle()
        initList()
        initPopup()
        boardData = ArrayList()
        for (i in boardArray) {
            val shortLinePopBean = ShortLinePopBean(false, i, false)
            boardData?.add(shortLinePopBean)
        }
        // Starts with the first entry marked selected and flags the final entry through setLast.
        boardData!![0].setSelected(true)
        boardData!![boardData!!.size - 1].setLast(true)
        typeData = ArrayList()
        for (i in typeArray) {
            val shortLinePopBean = ShortLinePopBean(false, i, false)
            typeData?.add(shortLinePopBean)
        }
        typeData!![0].setSelected(true)
        typeData!![typeData!!.size - 1].setLast(true)
    }


    /**
     * One adapter serves both filters, so its data is swapped on every open: showIndex 0 shows
     * boardData, any other value typeData. The drop-down is shifted 5dp to the left of the anchor.
     */
    override fun showPopupWindow(v: View) {
        if (mViewModel?.showIndex == 0) {
            popupAdapter?.setData(boardData)
        } else {
            popupAdapter?.setData(typeData)
        }
        popupAdapter?.notifyDataSetChanged()
        popupWindow?.showAsDropDown(v, -DisplayUtils.dipToPxInt(context, 5f), 0)
    }

    /**
     * Clearing the flag here lets touches reach the list again.
     */
    override fun updateAdapter() {
        shortLineAdapter?.notifyDataSetChanged()
        isLoadMore = false
    }

    private fun initTitle() {
        mBindView?.navigationBar?.setTitle("短线精灵")
        mBindView?.navigationBar?.setOnBackPressedListener { activity.finish() }
        mBindView?.navigationBar?.setSearchVisibility(View.VISIBLE)
        mBindView?.navigationBar?.setOnSearchListener { SearchActivity.start(context) }
        mBindView?.navigationBar?.setRefreshVisibility(View.GONE)
    }

    private fun initList() {
        mBindView?.smartRefreshLayout?.setEnableRefresh(false)
        mBindView?.smartRefreshLayout?.setEnableLoadMore(true)
        mBindView?.smartRefreshLayout!!.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // On the last page, or when UserUtils.isDomesticUser() is false, paging ends with
                // the no-more-data state; otherwise sendMsg(false, true) requests the next page.
                if (mViewModel!!.isLastPage || !UserUtils.isDomesticUser()) {
                    refreshLayout.finishLoadMoreWithNoMoreData()
                    isLoadMore = false
                } else {
                    mViewModel!!.sendMsg(false, true)
                    isLoadMore = true
                }
            }
        })
        // Block touches on the list while a page is loading
        mBindView?.listView!!.setOnTouchListener { _, _ -> isLoadMore }
        // set(false) fires this callback a second time, and the get() check makes that second call
        // a no-op, so there is no loop; finishLoadMore ends the footer spinner after new data
        // arrives.
        mViewModel!!.refresh.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (mViewModel!!.refresh.get()) {
                    shortLineAdapter?.setData(mViewModel!!.data)
                    shortLineAdapter?.notifyDataSetChanged()
                    mViewModel!!.refresh.set(false)
                    mBindView?.smartRefreshLayout?.finishLoadMore()
                }
            }
        })
        shortLineAdapter = CommonAdapter(mViewModel!!.data, R.layout.lm_item_short_line, BR.data)
        shortLineAdapter!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The tag holds the clicked row's position in mViewModel.data.
                val i = v.getTag() as Int
                val list = ArrayList<SearchStock>(0)
                // Pass at most 50 stocks on each side of the clicked one
                var start = i - 50
                var end = i + 50
                var index = i
                // Worked cases: i=30 gives start 0, index 30; i=70 gives start 20, index 50; i=150
                // gives start 100, index 50; i=50 gives start 0 and index stays 50.
                if (start < 0) {
                    start = 0
                } else if (i > 100) {
                    index = 50
                } else if (i in 51..100) {
                    index = i - start
                }
                // Clamps to the last row; with 200 rows and i=180, end becomes 199.
                if (end > mViewModel!!.data.size - 1) {
                    end = mViewModel!!.data.size - 1
                }
                // With an empty data list end is -1, so no stocks are added.
                if (start <= end) {
                    for (j in start..end) {
                        val searchStock = SearchStock()
                        searchStock.setStock_name(mViewModel!!.data[j].prod_name)
                        searchStock.setStock_code(mViewModel!!.data[j].prod_code)
                        searchStock.setHq_type_code(mViewModel!!.data[j].hq_type_code)
                        searchStock.setFinance_mic(mViewModel!!.data[j].finance_mic)
                        list.add(searchStock)
                    }
                }
                // index is the clicked stock's position inside the list window passed on.
                StockHKActivity.navTo(activity, list, index)
            }
        })
        mBindView?.listView?.setLayoutManager(LinearLayoutManager(context))
        mBindView?.listView?.setAdapter(shortLineAdapter)
        // Divider colour comes from the lm_short_line_color theme attribute; the zero inset leaves
        // it full width.
        val drawable = ContextCompat.getDrawable(context, ThemeUtil.getResIdByAttr(context, R.attr.lm_short_line_color))
        val inset = InsetDrawable(drawable, 0, 0, 0, 0)
        val divider = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        divider.setDrawable(inset)
        mBindView?.listView?.addItemDecoration(divider)
    }

    private fun initPopup() {
        popupWindow = PopupWindow(context)
        val view = LayoutInflater.from(context).inflate(R.layout.lm_pop_short_line, null)
        // With a null background plus outside-touchable and focusable set, taps outside the popup
        // close it.
        popupWindow!!.setBackgroundDrawable(null)
        popupWindow!!.setContentView(view)
        popupWindow!!.setOutsideTouchable(true)
        popupWindow!!.setFocusable(true)
        popupWindow!!.setTouchable(true)
        popupWindow!!.setWidth(DisplayUtils.dipToPxInt(context, 75f))
        // Created without data; showPopupWindow supplies boardData or typeData before each show.
        popupAdapter = CommonAdapter(R.layout.lm_item_short_line_pop,
                BR.data)
        popupAdapter?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val i = v.getTag() as Int
                // Single selection: every entry is cleared, then only the clicked one is marked,
                // and its label is written to the view model's stock field.
                if (mViewModel?.showIndex == 0) {
                    boardData?.forEach {
                        it.setSelected(false)
                    }
                    val shortLinePopBean = boardData!![i]
                    shortLinePopBean.setSelected(true)
                    mViewModel!!.stock.set(shortLinePopBean.value)
                    when (i) {
                        0 -> mViewModel!!.stockType = StockType.EVENT
                        1 -> mViewModel!!.stockType = StockType.BIGORDERBUY
                        2 -> mViewModel!!.stockType = StockType.BIGORDERSELL
                        3 -> mViewModel!!.stockType = StockType.FASTIN
                        4 -> mViewModel!!.stockType = StockType.FASTOUT
                        else -> mViewModel!!.stockType = StockType.EVENT
                    }
                    // reset() runs before sendMsg(false, false), so the new filter is requested
                    // from the view model's reset state rather than appended to the current page.
                    mViewModel!!.reset()
                    mViewModel!!.sendMsg(false, false)
                } else {
                    typeData?.forEach {
                        it.setSelected(false)
                    }
                    val shortLinePopBean = typeData!![i]
                    shortLinePopBean.setSelected(true)
                    // The chosen market label is written to the view model's type field for the
                    // header to show.
                    mViewModel!!.type.set(shortLinePopBean.value)
                    when (i) {
                        0 -> mViewModel!!.marketType = ShortLineViewModel.MarketType.ALL
                        1 -> mViewModel!!.marketType = ShortLineViewModel.MarketType.MAINBOARD
                        2 -> mViewModel!!.marketType = ShortLineViewModel.MarketType.GEM
                        else -> mViewModel!!.marketType = ShortLineViewModel.MarketType.ALL
                    }
                    mViewModel!!.reset()
                    mViewModel!!.sendMsg(false, false)
                }
                // Closes the popup after either filter changes, so the next open re-reads
                // showIndex.
                popupWindow?.dismiss()
            }
        })
        val list = view.findViewById<RecyclerView>(R.id.list)
        list.setLayoutManager(LinearLayoutManager(context))
        list.setAdapter(popupAdapter)
    }

    /**
     * Calls headerView.setVisibility() each time the fragment resumes, not only on first creation.
     */
    override fun onResume() {
        super.onResume()
        mBindView!!.headerView.setVisibility()
    }

}
