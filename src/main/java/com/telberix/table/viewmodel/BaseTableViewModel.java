package com.telberix.table.viewmodel;

import android.databinding.ObservableBoolean;

import com.google.gson.JsonArray;
import com.telberix.module_base.base.BaseViewModel;
import com.telberix.table.data.BaseTableData;
import com.telberix.table.listener.INetListener;
import com.telberix.table.model.BaseTableBean;
import com.uber.autodispose.SingleSubscribeProxy;

import java.util.List;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Logic of a paged quotes table (BaseTableFragment's view model). A subclass sets its table model
 * (setTableData) and builds its request in getStock from page, pageCount, sortFieldName and
 * sortType, then passes the request to subscribeSingle. A reply replaces the rows (reload),
 * appends them (load more) or replaces the pages now on screen (refresh, one page after the
 * other from refreshStartPage to refreshEndPage); then dataLoaded turns true, noMoreData tells
 * whether a further page exists, and the net listener gets the reply. With autoRefresh off the
 * rows on screen are not refreshed again.
 */
public abstract class BaseTableViewModel<T extends BaseTableBean> extends BaseViewModel {

    public final ObservableBoolean autoRefresh = new ObservableBoolean(true);
    /** The call-auction table clears it in start(). */
    public final ObservableBoolean hSort = new ObservableBoolean(true);
    private final ObservableBoolean dataLoaded = new ObservableBoolean(false);
    private final ObservableBoolean noMoreData = new ObservableBoolean(false);
    private final ObservableBoolean running = new ObservableBoolean(false);

    private BaseTableData tableData;
    private INetListener<T> netListener;
    private Disposable disposable;

    private int page = 1;
    private int pageCount = 20;
    private String sortFieldName;
    private Integer sortType;
    private String tab;
    private int tabIndex;

    private boolean reload = true;
    private boolean loadMore;
    private boolean refresh;
    private int refreshStartPage = 1;
    private int refreshEndPage = 1;

    /** Builds the request of the current page and sort and passes it to subscribeSingle. */
    public void getStock() {
        // A view model that builds its request in neither getStock nor requestData sends none.
        if (requesting) return;
        requesting = true;
        try {
            requestData();
        } finally {
            requesting = false;
        }
    }

    private boolean requesting;

    /** Sorts by the field and loads the first page. */
    public void go(String sortFieldName) {
        this.sortFieldName = sortFieldName;
        page = 1;
        reload = true;
        loadMore = false;
        refresh = false;
        loadData();
    }

    public void loadData() {
        if (refresh && !autoRefresh.get()) {
            return;
        }
        getStock();
    }

    public void subscribeSingle(SingleSubscribeProxy<T> single) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        running.set(true);
        disposable = single.subscribe(new Consumer<T>() {
            @Override
            public void accept(T bean) {
                handleResult(bean);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                running.set(false);
                if (netListener != null) netListener.onError(throwable);
            }
        });
    }

    protected void handleResult(T bean) {
        List<JsonArray> stocks = bean == null ? null : bean.getStocks();
        JsonArray fields = bean == null ? null : bean.getFields();
        boolean refreshNext = false;
        if (tableData != null && bean != null) {
            if (loadMore) {
                if (stocks != null) tableData.appendData(fields, stocks);
            } else if (refresh) {
                int start = (page - 1) * pageCount;
                tableData.setFields(fields);
                tableData.replaceRange(start, start + pageCount - 1, stocks);
                refreshNext = page < refreshEndPage;
            } else {
                tableData.setData(fields, stocks);
            }
        }
        if (!refresh) {
            Boolean lastPage = bean == null ? null : bean.isLastPage();
            noMoreData.set(lastPage != null ? lastPage : stocks == null || stocks.size() < pageCount);
        }
        if (refreshNext) {
            page++;
            getStock();
            return;
        }
        running.set(false);
        dataLoaded.set(true);
        if (netListener != null && bean != null) netListener.onSuccess(bean);
    }

    /** Subscribes a page request (the stock view models' form of subscribeSingle). */
    @SuppressWarnings("unchecked")
    public void loadTableData(SingleSubscribeProxy<?> single) {
        subscribeSingle((SingleSubscribeProxy<T>) single);
    }

    /** The table's columns and rows holder (the stock view models' form of setTableData). */
    public void setData(BaseTableData tableData) {
        setTableData(tableData);
    }

    /** Gives the listener each loaded page (the stock view models' form of setNetListener). */
    public void configQuotationChangeCallback(INetListener<T> netListener) {
        setNetListener(netListener);
    }

    public ObservableBoolean dataLoaded() {
        return dataLoaded;
    }

    public ObservableBoolean noMoreData() {
        return noMoreData;
    }

    public ObservableBoolean running() {
        return running;
    }

    /** The bindings' loading flag (progress bar shown): a request is running. */
    public ObservableBoolean getLoadingState() {
        return running;
    }

    public BaseTableData getTableData() {
        return tableData;
    }

    public void setTableData(BaseTableData tableData) {
        this.tableData = tableData;
    }

    /** getTableData under the name the warrant list's view model reads it by (set by setTableDataExecutor). */
    public BaseTableData getTableDataExecutor() {
        return tableData;
    }

    public void setNetListener(INetListener<T> netListener) {
        this.netListener = netListener;
    }

    public Disposable getDisposable() {
        return disposable;
    }

    public INetListener<T> getNetListener() {
        return netListener;
    }

    /** True for a fresh load (first page, rows replaced), false for load-more and page refresh. */
    public boolean isReload() {
        return reload;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPageCount() {
        return pageCount;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public String getSortFieldName() {
        return sortFieldName;
    }

    public void setSortFieldName(String sortFieldName) {
        this.sortFieldName = sortFieldName;
    }

    public Integer getSortType() {
        return sortType;
    }

    public void setSortType(Integer sortType) {
        this.sortType = sortType;
    }

    public String getTab() {
        return tab;
    }

    public void setTab(String tab) {
        this.tab = tab;
    }

    public int getTabIndex() {
        return tabIndex;
    }

    public void setTabIndex(int tabIndex) {
        this.tabIndex = tabIndex;
    }

    public void setReload(boolean reload) {
        this.reload = reload;
    }

    public void setLoadMore(boolean loadMore) {
        this.loadMore = loadMore;
    }

    public boolean isLoadMore() {
        return loadMore;
    }

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }

    public int getRefreshStartPage() {
        return refreshStartPage;
    }

    public void setRefreshStartPage(int refreshStartPage) {
        this.refreshStartPage = refreshStartPage;
    }

    public int getRefreshEndPage() {
        return refreshEndPage;
    }

    public void setRefreshEndPage(int refreshEndPage) {
        this.refreshEndPage = refreshEndPage;
    }

    // The same state under the names the older table view models use (AHBoard, StockConditionList,
    // Dividend, HolderChangeDetail): loading is running, the first load is a reload, the loaded
    // pages end at the last refreshed one, the callback is the net listener.

    public ObservableBoolean getLoading() {
        return running;
    }

    /** The loading flag under the name AhBoardBinding reads. */
    public ObservableBoolean isLoading() {
        return running;
    }

    /** The same flag as QuantitativeBinding reads it: its progress bar shows while loading. */
    public ObservableBoolean getVisible() {
        return running;
    }

    public ObservableBoolean getLoadingFlag() {
        return running;
    }

    public ObservableBoolean getShowProgress() {
        return running;
    }

    /** The loading flag as the cotrun and high-delivery bindings read it: their progress bars show while loading. */
    public ObservableBoolean getState() {
        return running;
    }

    public ObservableBoolean getLoadFinished() {
        return dataLoaded;
    }

    public ObservableBoolean getNoMoreData() {
        return noMoreData;
    }

    public INetListener<T> getCallback() {
        return netListener;
    }

    public void setDisposable(Disposable disposable) {
        this.disposable = disposable;
    }

    // Boxed, so a view model's own isFirstLoad property (ActualQuotation) doesn't clash with it.
    public Boolean isFirstLoad() {
        return reload;
    }

    public boolean isRefreshing() {
        return refresh;
    }

    public int getPageSize() {
        return pageCount;
    }

    public int getLoadedPages() {
        return refreshEndPage;
    }

    public void setSortOrder(Integer sortType) {
        this.sortType = sortType;
    }

    public Integer sortType() {
        return sortType;
    }

    public BaseTableData getmTableData() {
        return tableData;
    }

    // The IPO calendar table's names for the load modes: isRefresh a fresh load (rows replaced),
    // isReloadAll the page-by-page refresh up to getMaxPage.
    public boolean isRefresh() {
        return reload;
    }

    public boolean isReloadAll() {
        return refresh;
    }

    public int getMaxPage() {
        return refreshEndPage;
    }

    public void setmTableData(BaseTableData tableData) {
        this.tableData = tableData;
    }

    /** Rows per page, as the older view models name it. */
    public int getCount() {
        return pageCount;
    }

    public void setTableDataExecutor(BaseTableData tableData) {
        this.tableData = tableData;
    }

    /** The table model when it is a TableDataExecutor (the view models that build one read it under this name). */
    public com.telberix.table.executor.TableDataExecutor getTableExecutor() {
        return tableData instanceof com.telberix.table.executor.TableDataExecutor
                ? (com.telberix.table.executor.TableDataExecutor) tableData : null;
    }

    public void setTableExecutor(com.telberix.table.executor.TableDataExecutor tableExecutor) {
        this.tableData = tableExecutor;
    }

    public void bindSingle(SingleSubscribeProxy<T> single) {
        subscribeSingle(single);
    }

    /** Loads the current page: the older view models build their request here instead of getStock. */
    public void requestData() {
        loadData();
    }

    public void changeSortField(String sortFieldName) {
        this.sortFieldName = sortFieldName;
    }

    public void changeSortType(Integer sortType) {
        this.sortType = sortType;
    }

    /** The title bar's back button (stock_fragment layout): closes the screen. */
    public void onClickBack(android.view.View view) {
        if (getMContext() instanceof android.app.Activity) {
            ((android.app.Activity) getMContext()).finish();
        }
    }

    /** The title bar's search button: onClickJumpSearch. */
    public void onClickSearch(android.view.View view) {
        onClickJumpSearch(view);
    }

    /** Opens the stock search screen (the app's SearchStockActivity); a view model may open its own. */
    public void onClickJumpSearch(android.view.View view) {
        if (getMContext() != null) {
            getMContext().startActivity(new android.content.Intent().setClassName(getMContext(),
                    "com.telberix.stock.module.search.SearchStockActivity"));
        }
    }

    /** Shows rows the view model holds itself (no request); the fragment's reload calls it. */
    public void refreshTable() {
    }
}
