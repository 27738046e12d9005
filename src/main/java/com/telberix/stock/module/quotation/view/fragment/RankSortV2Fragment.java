/*
 * Shows one stock ranking list in a table and keeps the rows on screen fresh. The list is sorted
 * by a field picked from the rank type passed in the arguments. initEventAndData fixes the sort
 * field, sort direction and column titles, builds the table data and posts message 1 to mHandler.
 * The handler drives all loading: 1 reloads from page 1, 0 loads the next page, and 999 re-fetches
 * the 20-row pages under the visible rows. Loads that return a non-empty data list post 999 again
 * after 3000 ms, so a polling loop runs until onPause or onDestroy drops the queued messages.
 */
package com.telberix.stock.module.quotation.view.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.JsonArray;
import com.telberix.stock.R;
import com.telberix.stock.databinding.HuanShouLvBinding;
import com.telberix.stock.config.StockSettings;
import com.telberix.stock.module.column.ParamsInjector;
import com.telberix.stock.request.http.RetrofitClient;
import com.telberix.table.data.BaseTableData;
import com.telberix.table.listener.ItemActionListener;
import com.telberix.table.model.StockItem;
import com.telberix.table.stock.SearchStock;
import com.teltarex.security.base.DatabindingFragment;
import com.teltarex.security.base.ViewSubscriber;
import com.teltarex.security.http.modle.BaseStockResultBean;
import com.teltarex.security.module.trade.view.tread.basic.StockHKActivity;
import com.teltarex.security.utils.RxUtils;
import com.torvalio.lib.util.StringUtils;
import com.module.common.IntentKeys;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RankSortV2Fragment extends DatabindingFragment<HuanShouLvBinding> implements ItemActionListener {
    /**
     * Server field the ranking is sorted by. It is set from the rank type and replaced by the
     * tapped column's tag in onTabAction.
     */
    private String sort_field_name = "";
    /**
     * Sort direction sent as sort_type: 0 for the DieFu list and 1 for the other rank types. It
     * stays -1 only if the arguments match no rank type.
     */
    private int sortType = -1;
    /**
     * 1-based page for the paged load. Message 1 resets it to 1 and message 0 advances it.
     */
    private int page = 1;
    /**
     * Kept as ZhangFu when there are no arguments or the type name matches no branch below.
     */
    RankSortFragment.RankType rankType = RankSortFragment.RankType.ZhangFu;
    /**
     * Holds the field header row and every loaded row. Paging appends to it and polling overwrites
     * 20-row ranges of it.
     */
    BaseTableData listAdapter;
    /**
     * Column titles read from StockSettings for the chosen rank type.
     */
    private String[] rankKeys;

    public static RankSortV2Fragment newInstance(Bundle bundle) {
        RankSortV2Fragment fragment = new RankSortV2Fragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_huanshoulv;
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        // Without arguments the ZhangFu titles are still used, but sort_field_name stays empty and
        // sortType stays -1.
        Bundle args = getArguments();
        if (args != null) {
            // The argument is compared against enum constant names, so only an exact name selects
            // a rank type.
            String _type = args.getString(IntentKeys.INTENT_SORT_TYPE);
            if (_type.equals(RankSortFragment.RankType.DieFu.name())) {
                rankType = RankSortFragment.RankType.DieFu;
                sort_field_name = "px_change_rate";
                sortType = 0;
            } else if (_type.equals(RankSortFragment.RankType.ZhangFu.name())) {
                rankType = RankSortFragment.RankType.ZhangFu;
                sort_field_name = "px_change_rate";
                sortType = 1;
            } else if (_type.equals(RankSortFragment.RankType.ZhengFu.name())) {
                rankType = RankSortFragment.RankType.ZhengFu;
                sort_field_name = "amplitude";
                sortType = 1;
            } else if (_type.equals(RankSortFragment.RankType.HuanShouLv.name())) {
                rankType = RankSortFragment.RankType.HuanShouLv;
                sort_field_name = "turnover_ratio";
                sortType = 1;
            } else if (_type.equals(RankSortFragment.RankType.MIN5_ZHANG_SU.name())) {
                rankType = RankSortFragment.RankType.MIN5_ZHANG_SU;
                sort_field_name = "min5_chgpct";
                sortType = 1;
            } else if (_type.equals(RankSortFragment.RankType.VOL_RATIO.name())) {
                rankType = RankSortFragment.RankType.VOL_RATIO;
                sort_field_name = "vol_ratio";
                sortType = 1;
            } else if (_type.equals(RankSortFragment.RankType.BUSINESS_BALANCE.name())) {
                rankType = RankSortFragment.RankType.BUSINESS_BALANCE;
                sort_field_name = "business_balance";
                sortType = 1;
            }
        }


        // Titles are chosen apart from the argument parsing, so the default ZhangFu type also gets
        // its titles.
        if (rankType == RankSortFragment.RankType.ZhangFu) {
            rankKeys = StockSettings.getDisplayTitles("rank_increase");
        } else if (rankType == RankSortFragment.RankType.ZhengFu) {
            rankKeys = StockSettings.getDisplayTitles("rank_amplitude");
        } else if (rankType == RankSortFragment.RankType.DieFu) {
            rankKeys = StockSettings.getDisplayTitles("rank_drop");
        } else if (rankType == RankSortFragment.RankType.HuanShouLv) {
            rankKeys = StockSettings.getDisplayTitles("rank_turnover_ratio");
        } else if (rankType == RankSortFragment.RankType.MIN5_ZHANG_SU) {
            rankKeys = StockSettings.getDisplayTitles("rank_min5_chgpct");
        } else if (rankType == RankSortFragment.RankType.VOL_RATIO) {
            rankKeys = StockSettings.getDisplayTitles("rank_vol_ratio");
        } else if (rankType == RankSortFragment.RankType.BUSINESS_BALANCE) {
            rankKeys = StockSettings.getDisplayTitles("rank_business_balance");
        }

        // addField creates a ParamsInjector on its first call and reuses it to build stock request
        // parameters from the current items. refreshCells turns each row into a StockItem for the
        // fixed name column.
        listAdapter = new BaseTableData(rankKeys) {
            ParamsInjector paramsInjector;
            @Override
            public void addField(String context) {
                if (paramsInjector == null) {
                    paramsInjector = new ParamsInjector();
                }
                paramsInjector.getStockParams(context, getItems());
            }

            @Override
            public void refreshCells() {
                // Columns are read by name through the field header, so without a header no cell
                // can be built.
                if(getFields() == null){
                    return;
                }
                for(JsonArray array : getRows()){
                    StockItem item = new StockItem();
                    String name = getFields().getString(array, "prod_name");
                    String code = getFields().getString(array, "prod_code");
                    item.setName(name);
                    item.setCode(code);
                    item.setTag(getFields().getLong(array, "special_marker"));
                    item.setFinanceMic(getFields().getString(array, "finance_mic"));
                    getCells().add(item);
                }
            }
        };
        // The table posts through the same mHandler that runs the loads. Titles are not sortable
        // here, and detail jumps go through onClick instead of the table.
        mBinding.table.setHandler(mHandler);
        mBinding.table.setTitleClickable(false);
        mBinding.table.setNeedJumpDetail(false);
        mBinding.table.setOnClickEvent(this);
        mBinding.table.setTitle(getString(R.string.stock_name));
        mBinding.table.initTable();
        // Message 1 starts the first load from page 1.
        mHandler.sendEmptyMessage(1);
    }

    /**
     * Requests pages startPage to endPage one at a time. Each response only triggers the request
     * for the next page, and only the response for endPage is written into the table. For example,
     * startPage 2 and endPage 3 requests page 2, then page 3, and writes page 3 into indices 40 to
     * 59.
     */
    private void loadRankPages(int startPage, int endPage) {
        addSubscribe(RetrofitClient.getInstance().getStockApi().getStockRankList(buildParams(startPage))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new ViewSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        handleBean((BaseStockResultBean<List<JsonArray>>) o);
                    }

                    public void handleBean(BaseStockResultBean<List<JsonArray>> beans) {
                        if (beans != null && beans.getData() != null) {
                            // 递归查询 起始页——结束页
                            // 模拟串行
                            if (startPage < endPage && startPage < endPage) {
                                int nextStartPage = startPage + 1;
                                loadRankPages(nextStartPage, endPage);
                            } else{
                                List<JsonArray> datas = beans.getData();
                                // Element 0 of the response is the field header, as in loadPage,
                                // so only the rows after it are written.
                                List<JsonArray> its = datas.subList(1, datas.size());
                                // Page p covers indices 20p-20 to 20p-1. For p = 3 that is 40 to
                                // 59.
                                applyPage(its, (startPage * 20) - 20,(startPage * 20) - 1, true);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        mBinding.loading.setVisibility(View.GONE);
                    }

                    @Override
                    public void onComplete() {
                        mBinding.loading.setVisibility(View.GONE);
                    }
                }));
    }

    /**
     * Hands listAdapter the page's index range and its new rows. With noticeAll the table gets the
     * data again and the next poll is queued 3000 ms later.
     */
    private void applyPage(List<JsonArray> its, int rangeIndexStart, int rangeIndexEnd, boolean noticeAll) {
        listAdapter.replaceRange(rangeIndexStart, rangeIndexEnd, its);
        if (noticeAll) {
            mBinding.table.setExecutor(listAdapter);
            mHandler.sendEmptyMessageDelayed(999, 3000);
        }
    }

    /**
     * page_count 20 must match the 20 used in the index arithmetic of loadRankPages and message
     * 999, and in the size < 20 test in loadPage.
     */
    private Map<String, String> buildParams(int page) {
        Map<String, String> map = new HashMap<>();
        map.put("sort_type", String.valueOf(sortType));
        map.put("sort_field_name", sort_field_name);
        map.put("page_count", "20");
        map.put("page", String.valueOf(page));
        return map;
    }

    Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Advances one page and appends its rows.
                case 0: {
                    mBinding.loading.setVisibility(View.VISIBLE);
                    RankSortV2Fragment.this.page++;
                    loadPage();
                }
                break;
                // Reloads from page 1 and turns load-more back on, since a short page may have
                // turned it off.
                case 1: {
                    mBinding.loading.setVisibility(View.VISIBLE);
                    mBinding.table.setNeedLoadMore(true);
                    RankSortV2Fragment.this.page = 1;
                    loadPage();
                }
                break;
                case 999:
                    // Turns the visible row positions into page numbers. For example, positions 25
                    // to 47 give pages 25/20+1 = 2 to 47/20+1 = 3.
                    int start = mBinding.table.getFirstPosition();
                    int end = mBinding.table.getLastPosition();
                    // A position of -1 means no row is visible; queued reloads and polls are then
                    // removed.
                    if (start == -1 || end == -1) {
                        mHandler.removeMessages(1);
                        mHandler.removeMessages(999);
                    }
                    loadRankPages(start / 20 + 1, end / 20 + 1);
                    break;
                default:
                    break;
            }
            // After any message, pending 1, 999 and 0 are dropped, so at most the next 999 posted
            // by a response keeps the loop going.
            mHandler.removeMessages(1);
            mHandler.removeMessages(999);
            mHandler.removeMessages(0);
        }
    };

    /**
     * Requests the current page. Element 0 of the result is the field header and the rest are
     * rows; page 1 replaces the data and later pages append to it.
     */
    private void loadPage() {
        addSubscribe(RetrofitClient.getInstance().getStockApi().getStockRankList(buildParams(page))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new ViewSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        handleBean((BaseStockResultBean<List<JsonArray>>) o);
                    }

                    public void handleBean(BaseStockResultBean<List<JsonArray>> beans) {
                        // The table's loading state is stopped for every response, with or without
                        // data.
                        mBinding.table.setStoped();
                        if (beans != null && beans.getData() != null) {
                            List<JsonArray> datas = beans.getData();
                            // An empty list carries no header, so loading ends here and no 999 is
                            // queued. Polling then waits for onResume or a reload.
                            if (StringUtils.sizeOf(datas) == 0) {
                                mBinding.loading.setVisibility(View.GONE);
                                return;
                            }

                            JsonArray fields = datas.get(0);
                            List<JsonArray> its = datas.subList(1, datas.size());

                            mBinding.table.setIsLoading(false);
                            // With no rows, the empty view shows only on page 1. On a later page
                            // paging simply ends.
                            if (StringUtils.sizeOf(its) == 0) {
                                if (RankSortV2Fragment.this.page == 1) {
                                    mBinding.layoutEmpty.setVisibility(View.VISIBLE);
                                    mBinding.table.setVisibility(View.GONE);
                                }
                                mBinding.table.setNeedLoadMore(false);
                            } else {
                                mBinding.layoutEmpty.setVisibility(View.GONE);
                                mBinding.table.setVisibility(View.VISIBLE);
                                int size = StringUtils.sizeOf(its);
                                if (RankSortV2Fragment.this.page == 1) {
                                    listAdapter.setData(fields, its);
                                    // A first page of fewer than 20 rows means there are no more
                                    // pages. For example, 13 rows turns load-more off.
                                    if (size < 20) {
                                        mBinding.table.setNeedLoadMore(false);
                                    } else {
                                        mBinding.table.setNeedLoadMore(true);
                                    }
                                } else {
                                    listAdapter.appendData(fields, its);
                                }
                            }
                            mBinding.table.setExecutor(listAdapter);
                            // Starts or continues the 3-second poll of the visible pages.
                            mHandler.sendEmptyMessageDelayed(999, 3000);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // On failure no 999 is queued, so polling stops until onResume posts one.
                        mBinding.loading.setVisibility(View.GONE);
                        mBinding.table.setStoped();
                    }

                    @Override
                    public void onComplete() {
                        mBinding.loading.setVisibility(View.GONE);
                        mBinding.table.setStoped();
                    }
                }));
    }

    @Override
    public void onClick(String data) {
        String[] ids = data.split(",");
        if (ids.length == 0) {
            return;
        }
        List<SearchStock> searchStocks = new ArrayList<>(0);
        for (JsonArray a : listAdapter.getRows()) {
            SearchStock searchStock = new SearchStock();
            searchStock.setStockCode(listAdapter.getFields().getString(a, "prod_code"));
            searchStock.setStockName(listAdapter.getFields().getString(a, "prod_name"));
            searchStock.setFinance_mic(listAdapter.getFields().getString(a, "finance_mic"));
            searchStock.setHq_type_code(listAdapter.getFields().getString(a, "hq_type_code"));
            searchStocks.add(searchStock);
        }
        StockHKActivity.Companion.start(getActivity(), searchStocks, Integer.parseInt(ids[0]));
    }

    @Override
    public void onViewAction(String data, View target) {

    }

    @Override
    public void onTabAction(String sortTag, int sortStatus) {
        if (!TextUtils.isEmpty(sortTag)) {
            sort_field_name = sortTag;
        }
        if (sortStatus == 1) {
            sortType = 0;
        } else {
            sortType = 1;
        }
        mHandler.sendEmptyMessage(1);
    }

    @Override
    public void onResume() {
        // Posting 999 at once refreshes the visible rows and restarts the poll loop.
        super.onResume();
        if (mHandler != null) {
            mHandler.sendEmptyMessage(999);
        }
    }

    @Override
    public void onPause() {
        // Removing the queued messages stops the polling while the fragment is not shown. A
        // response already in flight can still queue a new 999.
        super.onPause();
        mHandler.removeMessages(1);
        mHandler.removeMessages(999);
        mHandler.removeMessages(0);
    }

    @Override
    public void onDestroy() {
        // Drops every queued message so none runs against a destroyed fragment's views.
        super.onDestroy();
        mHandler.removeMessages(1);
        mHandler.removeMessages(999);
        mHandler.removeMessages(0);
    }
}
