package com.telberix.table.view

import android.databinding.Observable
import android.databinding.ViewDataBinding
import android.view.View
import com.telberix.module_base.base.BaseFragment
import com.telberix.module_base.util.hideFragment
import com.telberix.module_base.util.showFragment
import com.telberix.table.listener.IHandlerListener
import com.telberix.table.listener.IOnClickEvent
import com.telberix.table.model.BaseTableBean
import com.telberix.table.viewmodel.BaseTableViewModel
import com.torvalio.lib.util.Logger

/**
 *@Description:行情表格基类，把 ViewModel 的状态绑定到表格，并处理刷新与分页加载
 */
abstract class BaseTableFragment<T : ViewDataBinding,V : BaseTableViewModel<out BaseTableBean>>:BaseFragment<T,V>(){
    @get:JvmName("tableFragment") @set:JvmName("tableFragment")
    protected var table :QuotesTableFragment? = null
    // The call forms the table screens use.
    protected fun setTable(table: QuotesTableFragment?) { this.table = table }
    protected fun getTable(): QuotesTableFragment? = table
    protected var lazyLoad = false
    override fun init() {
        Logger.logDebugTagged("BaseTableFragment","init")
        // The table is created only once, even if init() runs again.
        if(table == null){
            initTable()
        }
        initViewModel()

    }
    protected var supportLoadMore = false
    protected var supportRefresh = true
    @JvmName("supportLoadMoreSet") protected fun setSupportLoadMore(support: Boolean) { supportLoadMore = support }
    @JvmName("supportRefreshSet") protected fun setSupportRefresh(support: Boolean) { supportRefresh = support }
    protected fun supportLoadMore(support: Boolean) { supportLoadMore = support }
    protected fun supportRefresh(support: Boolean) { supportRefresh = support }
    // The names the table screens of the V2 form use for the same members.
    protected var mSupportLoadMore: Boolean
        get() = supportLoadMore
        set(support) { supportLoadMore = support }
    protected val handlerListener: IHandlerListener? get() = mHandlerListener
    protected fun bindObservers() = initViewModel()
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        if(!isVisibleToUser){
            table?.stopLoadData()
            table?.stopLoadMoreData()
            table?.stopRefressData()
            // Dispose the pending request when hidden, so results stop arriving for an invisible
            // table.
            if(mViewModel?.getDisposable()!= null && !mViewModel?.getDisposable()!!.isDisposed){
                mViewModel?.getDisposable()!!.dispose()
            }
        }else{
            // Rows are already loaded, so only refresh them instead of reloading from scratch.
            if(mViewModel?.getTableData()?.rows?.size != null && mViewModel?.getTableData()?.rows?.size!! >0 ){
                table?.refressData(300)
                super.setUserVisibleHint(isVisibleToUser)
                return
            }
            // 表格尚未创建时，记下延迟加载
            if(table == null){
                // Records that a load was wanted before the table existed.
                lazyLoad = true
            }
            table?.loadData(300)
        }
        super.setUserVisibleHint(isVisibleToUser)
    }

    abstract fun initTable()

    override fun onDestroy() {
        super.onDestroy()
        // Callbacks must be removed before the fields are nulled below, or the !! would throw.
        mViewModel?.dataLoaded()?.removeOnPropertyChangedCallback(mNoMoreDataCallback!!)
        mViewModel?.noMoreData()?.removeOnPropertyChangedCallback(mRefreshCallback!!)
        mRefreshCallback = null
        mNoMoreDataCallback = null
        mHandlerListener = null
        mOnClickEvent = null
        table = null
    }

    protected var mNoMoreDataCallback : Observable.OnPropertyChangedCallback? = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(observable: Observable?, propertyId: Int) {
            if (mViewModel!!.dataLoaded().get() ) {
                if(mViewModel!!.getTableData()!!.rows.size == 0){
                    if(table != null) {
                        hideFragment(this@BaseTableFragment, table!!)
                    }
                }else{
                    // Data can arrive before the table is created. The !! below relies on
                    // initTable() assigning table.
                    if(table == null){
                        initTable()
                    }
                    if(table!!.isHidden) {
                        showFragment(this@BaseTableFragment, table!!)
                    }
                    table!!.setExecutor(mViewModel!!.getTableData()!!)
                    table?.stopRefressData()
                    table?.refressData(3000)
                }
                // Reset to false so the next set(true) counts as a change and fires this callback
                // again. The false write fires it too, but the get() check above ignores it.
                mViewModel!!.dataLoaded().set(false)
                table?.setIsLoading(false)
            }
        }
    }
    protected var mRefreshCallback : Observable.OnPropertyChangedCallback? = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(observable: Observable?, propertyId: Int) {
            if (mViewModel!!.noMoreData().get()) {
                table?.setNeedLoadMore(false)
            }else {
                table?.setNeedLoadMore(true)
            }
        }
    }
    protected var mHandlerListener : IHandlerListener? = object : IHandlerListener {
        override fun onReload() {
            mViewModel!!.setReload(true)
            mViewModel!!.setLoadMore(false)
            mViewModel!!.setRefresh(false)
            table?.setNeedLoadMore(true)
            // A reload always restarts from the first page.
            mViewModel!!.page = 1
            mViewModel!!.loadData()
        }

        override fun onRefreshPages(startIndex: Int, endIndex: Int) {
            if(!supportLoadMore)  return
            mViewModel?.setReload(false)
            mViewModel!!.setLoadMore(false)
            mViewModel?.setRefresh(true)
            // Row indexes map to 1-based pages. With page size 20, startIndex 25 gives page 2 and
            // endIndex 59 gives page 3. Loading starts from the start page.
            mViewModel!!.setRefreshStartPage(startIndex / mViewModel!!.getPageCount() + 1)
            mViewModel!!.setRefreshEndPage(endIndex / mViewModel!!.getPageCount() + 1)
            mViewModel!!.page = mViewModel!!.getRefreshStartPage()
            mViewModel!!.loadData()
            if(QuotesTableFragment.DEBUG){
                Logger.logDebugTagged("QuotesTableFragment", "refreshStartPage：" + mViewModel!!.getRefreshStartPage() + "refreshEndPage：" + mViewModel!!.getRefreshEndPage())
            }
        }
        override fun onLoadMore() {
            if(!supportRefresh)  return
            mViewModel?.setReload(false)
            mViewModel!!.setLoadMore(true)
            mViewModel!!.setRefresh(false)
            // 按已加载行数算出当前页，再请求下一页
            var page = mViewModel!!.getTableData()!!.rows.size / mViewModel!!.getPageCount()
            if (mViewModel!!.getTableData()!!.rows.size % mViewModel!!.getPageCount() > 0) page += 1
            mViewModel!!.page = page
            mViewModel!!.page += 1
            mViewModel!!.loadData()
        }
    }

    protected var mOnClickEvent: IOnClickEvent? = object : IOnClickEvent {
        override fun onTabAction(tab: String?, index: Int) {
            mViewModel!!.setTab(tab)
            mViewModel!!.setTabIndex(index)
            table?.loadData(0)
        }
        override fun onViewAction(tab: String?, view: View?) {}
        override fun onClick(tab: String?) {}
    }
    open fun initViewModel() {
        mViewModel!!.dataLoaded().addOnPropertyChangedCallback(mNoMoreDataCallback!!)
        mViewModel!!.noMoreData().addOnPropertyChangedCallback(mRefreshCallback!!)
        mViewModel!!.running().addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable?, i: Int) {
                // When the ViewModel stops running, the table leaves its loading state.
                if (!mViewModel!!.running().get()) {
                    table?.setStoped()
                }
            }
        })

    }

}
