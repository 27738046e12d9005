/*
 * Shows one US stock at a time inside a parent StockContainerFragment, which owns the stock list
 * and the current index. Stocks arrive by three paths: init binds StockCommonData.searchStock, the
 * previous and next buttons page the parent's list through moveTo, and a stock returned from
 * SearchActivity goes through showStock. Every path ends in bindStock, which sets the header,
 * updates the comment and profile tabs, and fetches the stock's groups. It rebuilds the tabs only
 * when the visible titles change. Tab fragments are kept by title and reused across stocks.
 */
package com.teltarex.security.module.trade.view.tread.basic

import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.View
import com.telberix.module_base.base.BaseFragment
import com.telberix.moduleforums.comment.view.CommentFragment
import com.telberix.moduleforums.comment.view.StockInfoProvider
import com.telberix.table.stock.SearchStock
import com.teltarex.security.R
import com.teltarex.security.config.AppSettings
import com.teltarex.security.databinding.StockHkActivityBinding
import com.teltarex.security.module.quotation.model.SelfGroup
import com.teltarex.security.module.trade.adapter.TabPagerAdapter
import com.teltarex.security.module.quotation.view.fragment.ContentConditionFragment
import com.teltarex.security.module.trade.view.SearchActivity
import com.teltarex.security.module.trade.view.tread.viewmodel.StockHKContainerModel
import com.module.common.IntentKeys
import com.torvalio.lib.util.StringUtils
import java.io.Serializable
import javax.inject.Inject

/**
 * US stock detail, put in StockAHContainerFragment for US stocks: the stock's name and code,
 * paging through the list, and its tabs (quotes, comments, profile) as AppSettings.getVisibleTabs
 * lists them for the stock.
 */
class StockUSContainerFragment : BaseFragment<StockHkActivityBinding, StockHKContainerModel>(),
        StockInfoProvider, StockHKContainerModel.OnDataListener {

    /**
     * Injected because isSupportDagger returns true. The same instance serves as the "评论" tab and
     * is pointed at each new stock through updateStock.
     */
    @Inject
    lateinit var commentFragment: CommentFragment

    var searchStock: SearchStock? = null
    /**
     * Titles of the last tab set built; initTabs compares against this list to skip rebuilding the
     * pager when nothing changed.
     */
    private var tabTitles: List<String> = ArrayList()
    /**
     * Keyed by tab title. A fragment made once is kept for later stocks, so switching stocks does
     * not recreate it.
     */
    private val pageFragments = HashMap<String, Fragment>()

    override fun getLayoutId(): Int = R.layout.lm_activity_stock_hk_v2

    override fun getViewModel(): StockHKContainerModel {
        val model = StockHKContainerModel()
        model.listener = this
        return model
    }

    override fun isSupportDagger(): Boolean = true

    override fun init() {
        val binding = mBindView!!
        binding.imageBack.setOnClickListener { activity?.finish() }
        binding.btnQianyi.setOnClickListener { moveTo("befor") }
        binding.btnHouyi.setOnClickListener { moveTo("after") }
        binding.btnSearch.setOnClickListener { SearchActivity.startForResultFragment(this) }
        bindStock(StockCommonData.searchStock)
    }

    /**
     * Null when this fragment is not hosted in a StockContainerFragment; callers then act on this
     * fragment alone.
     */
    private fun container(): StockContainerFragment? = parentFragment as? StockContainerFragment

    /** Pages the parent's list; a stock of another market makes the parent replace this detail. */
    private fun moveTo(position: String) {
        val parent = container() ?: return
        // Read before the move, while the tabs still belong to the stock being left.
        parent.setCurrentTabName(getCurrentTabName())
        parent.moveTo(position, false, true)
        // Only a US stock is bound here; for any other market this fragment leaves the parent's
        // new stock unbound.
        if (StringUtils.equals("US", parent.getSearchStock()?.finance_mic)) {
            bindStock(parent.getSearchStock())
        }
    }

    /**
     * Shows the stock here (the underlying of a warrant, a searched stock): it is put in the
     * parent's list after the current one unless the list has it already.
     */
    fun showStock(stock: SearchStock) {
        val parent = container()
        if (parent == null) {
            bindStock(stock)
            return
        }
        var list = parent.getStockList()
        if (list == null) {
            list = ArrayList()
        }
        // Matching is by truthCode, so a stock already in the list is jumped to rather than added
        // a second time.
        var position = list.indexOfFirst { StringUtils.equals(it.truthCode, stock.truthCode) }
        if (position < 0) {
            // An empty list takes the stock at 0. Otherwise it goes right after the current index:
            // for example, index 2 gives position 3 and shifts the later stocks up by one.
            position = if (list.isEmpty()) 0 else parent.getIndex() + 1
            list.add(position, stock)
            // A null is inserted into the extra list at the same position so its entries stay
            // aligned with the stock list.
            parent.getExtraList()?.add(position, null)
        }
        parent.setStockList(list)
        parent.setIndex(position)
        parent.setSearchStock(stock)
        // The index and stock are set first because moveTo reads parent.getSearchStock() right
        // after the parent's move.
        moveTo("middle")
    }

    private fun bindStock(stock: SearchStock?) {
        if (stock == null) return
        searchStock = stock
        // searchStock is stored even before the view exists, so getStockCode already answers; the
        // views are set only once the binding is there.
        val binding = mBindView ?: return
        binding.tvTitle.text = stock.stock_name
        binding.tvCode.text = stock.stock_code
        // With at most one stock in the parent's list, the paging buttons are hidden.
        val single = StringUtils.sizeOf(container()?.getStockList()) <= 1
        binding.btnQianyi.visibility = if (single) View.GONE else View.VISIBLE
        binding.btnHouyi.visibility = if (single) View.GONE else View.VISIBLE
        commentFragment.updateStock(stock.truthCode, stock.stock_name)
        (pageFragments["概况"] as ContentConditionFragment?)?.onRefresh()
        // The groups come back through getGroupList below, because getViewModel set this fragment
        // as the model's listener.
        mViewModel!!.getGroupList(stock)
        initTabs(stock)
    }

    private fun initTabs(stock: SearchStock) {
        val titles = AppSettings.getVisibleTabs(stock)
        // Identical titles keep the pager and its fragments untouched, for example when paging
        // between two US stocks that have the same tabs.
        if (titles == tabTitles) return
        val fragments = ArrayList<Fragment>()
        val shown = ArrayList<String>()
        for (title in titles) {
            // Titles that createTab does not know are left out of both lists, so fragments and
            // shown stay aligned by index.
            val fragment = pageFragments[title] ?: createTab(title) ?: continue
            pageFragments[title] = fragment
            fragments.add(fragment)
            shown.add(title)
        }
        tabTitles = titles
        val binding = mBindView!!
        binding.viewPager.adapter = TabPagerAdapter(childFragmentManager, fragments, shown)
        binding.slidingTabLayout.setViewPager(binding.viewPager)
        // The parent's default tab is selected only if it is among the tabs shown here.
        val default = container()?.getDefaultTab()
        if (default != null && shown.contains(default)) {
            binding.viewPager.currentItem = shown.indexOf(default)
        }
    }

    private fun createTab(title: String): Fragment? = when (title) {
        "行情" -> {
            // The stock goes into the arguments only when this tab is first made; later binds
            // reuse the same fragment from pageFragments.
            val fragment = StockUSFragment()
            val bundle = Bundle()
            bundle.putSerializable(IntentKeys.INTENT_SEARCH_STOCK, searchStock)
            fragment.arguments = bundle
            fragment
        }
        "评论" -> commentFragment
        "概况" -> ContentConditionFragment()
        else -> null
    }

    /** Title of the tab showing, "" before the tabs are set. */
    fun getCurrentTabName(): String {
        val binding = mBindView ?: return ""
        val adapter = binding.viewPager.adapter ?: return ""
        val position = binding.viewPager.currentItem
        // Guards against a current item beyond the adapter's count, which yields "".
        return if (position < adapter.count) adapter.getPageTitle(position).toString() else ""
    }

    fun getProdCode(): String? = searchStock?.truthCode

    override fun getStockCode(): String? = searchStock?.truthCode

    override fun getStockName(): String? = searchStock?.stock_name

    /** Keeps the stock's groups where the detail's group picker reads them. */
    override fun getGroupList(selfGroups: List<SelfGroup>?) {
        val stock = searchStock ?: return
        // Null groups are stored as an empty list, so a lookup for this stock still finds an
        // entry.
        StockHKActivity.selfGroupMap[stock.truthCode] = selfGroups ?: ArrayList()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a SearchStock with a different truthCode is shown. Picking the stock already shown,
        // or returning with no data, changes nothing.
        val stock = data?.getSerializableExtra(IntentKeys.INTENT_OBJECT) as Serializable?
        if (stock is SearchStock && !StringUtils.equals(stock.truthCode, searchStock?.truthCode)) {
            showStock(stock)
        }
    }
}
