/*
 * Shows one ranking as a scrolling table and keeps the rows on screen fresh. The ranking type
 * comes from the fragment arguments and fixes the server sort field, sort direction and the
 * string-array resource of column fields. All work runs through mHandler messages. Message 1
 * restarts at page 1, message 0 loads the next page, and message 999 re-fetches the pages
 * currently visible. Every successful load re-posts 999 after 3 seconds, giving a polling loop
 * that onResume starts and onPause and onDestroy cancel. Clicking a row opens StockHKActivity with
 * every loaded row, and tab actions change the sort field and direction and reload.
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
import com.telberix.stock.module.column.ParamsInjector;
import com.telberix.stock.request.http.RetrofitClient;
import com.telberix.table.BaseFieldsUtil;
import com.telberix.table.model.StockItem;
import com.telberix.table.data.BaseTableData;
import com.telberix.table.listener.ItemActionListener;
import com.telberix.table.stock.SearchStock;
import com.teltarex.security.base.DatabindingFragment;
import com.teltarex.security.base.ViewSubscriber;
import com.teltarex.security.http.modle.BaseStockResultBean;
import com.teltarex.security.module.trade.view.tread.basic.StockHKActivity;
import com.teltarex.security.utils.RxUtils;
import com.module.common.IntentKeys;
import com.torvalio.lib.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.Disposable;

public class RankSortRatingFunkV2Fragment extends DatabindingFragment<HuanShouLvBinding> implements ItemActionListener {
    /**
     * Column field names from a string-array resource, chosen by rankType and handed to
     * BaseTableData.
     */
    private String[] sortFields;
    /**
     * Sent as sort_field_name; set from the arguments and overwritten by onTabAction when it gets
     * a non-empty type.
     */
    private String sort_field_name = "";
    /**
     * Sent as sort_type. It stays -1, and is sent as "-1", when the argument matches none of the
     * handled names; 0 is used for DieFu and for tab value 1, and 1 otherwise.
     */
    private int sortType = -1;
    /**
     * Page requested by loadPage, reset to 1 by message 1 and advanced by message 0.
     */
    private int pageIndex = 1;


    public static RankSortRatingFunkV2Fragment newInstance(Bundle bundle) {
        RankSortRatingFunkV2Fragment fragment = new RankSortRatingFunkV2Fragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Holds the header and rows for the table. The anonymous subclass below also supplies cell
     * building.
     */
    BaseTableData sortAdapter;
    RankSortFragment.RankType rankType = RankSortFragment.RankType.ZhangFu;

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        Bundle bundle = getArguments();

        // Maps the argument name to a sort field and direction; only DieFu uses direction 0.
        if (bundle != null) {
            String sortType = bundle.getString(IntentKeys.INTENT_SORT_TYPE);
            if (sortType.equals(RankSortFragment.RankType.DieFu.name())) {
                rankType = RankSortFragment.RankType.DieFu;
                sort_field_name = "px_change_rate";
                this.sortType = 0;
            } else if (sortType.equals(RankSortFragment.RankType.ZhangFu.name())) {
                rankType = RankSortFragment.RankType.ZhangFu;
                sort_field_name = "px_change_rate";
                this.sortType = 1;
            } else if (sortType.equals(RankSortFragment.RankType.ZhengFu.name())) {
                rankType = RankSortFragment.RankType.ZhengFu;
                sort_field_name = "amplitude";
                this.sortType = 1;
            } else if (sortType.equals(RankSortFragment.RankType.HuanShouLv.name())) {
                rankType = RankSortFragment.RankType.HuanShouLv;
                sort_field_name = "turnover_ratio";
                this.sortType = 1;
            } else if (sortType.equals(RankSortFragment.RankType.BusinessAmout.name())) {
                rankType = RankSortFragment.RankType.BusinessAmout;
                sort_field_name = "business_amount";
                this.sortType = 1;
            }

        }
        if (rankType == RankSortFragment.RankType.ZhangFu) {
            sortFields = getResources().getStringArray(R.array.rank_funk_zhangfu);
        } else if (rankType == RankSortFragment.RankType.ZhengFu) {
            sortFields = getResources().getStringArray(R.array.rank_funk_zhengfu);
        } else if (rankType == RankSortFragment.RankType.DieFu) {
            sortFields = getResources().getStringArray(R.array.rank_funk_zhangfu);
        } else if (rankType == RankSortFragment.RankType.HuanShouLv) {
            sortFields = getResources().getStringArray(R.array.rank_funk_huanshoulv);
        } else if (rankType == RankSortFragment.RankType.BusinessAmout) {
            sortFields = getResources().getStringArray(R.array.rank_funk_business_amount);

        }
        // The adapter receives the field list at construction, so sortFields must already be
        // chosen.
        sortAdapter = new BaseTableData(sortFields) {
            ParamsInjector injector;

            // Creates the ParamsInjector on first use and reuses it, registering each field's
            // column parameters into the adapter items.
            @Override
            public void addField(String field) {
                if (injector == null) {
                    injector = new ParamsInjector();
                }
                injector.getStockParams(field, getItems());
            }

            @Override
            public void refreshCells() {

                if (getFields() == null) {
                    return;
                }
                StockItem item;
                for (JsonArray array : getRows()) {
                    item = new StockItem();
                    item.setName(getFields().getString(array, "prod_name"));
                    item.setCode(getFields().getString(array, "prod_code"));
                    item.setTag(getFields().getLong(array, "special_marker"));
                    item.setFinanceMic(getFields().getString(array, "finance_mic"));
                    getCells().add(item);
                }
            }
        };
        // The table shares this handler, so table-side events such as load-more can arrive as the
        // 0, 1 and 999 messages handled below.
        mBinding.table.setHandler(mHandler);
        mBinding.table.setTitleClickable(false);
        mBinding.table.setNeedJumpDetail(false);
        mBinding.table.setOnClickEvent(this);
        mBinding.table.setTitle(getString(R.string.stock_name));
        mBinding.table.initTable();
        // Message 1 performs the first load: page 1 with load-more enabled.
        mHandler.sendEmptyMessage(1);
    }

    /**
     * 请求数据
     */
    private void loadPageRange(final int page, final int endPage) {
        addSubscribe((Disposable) RetrofitClient.getInstance().getStockApi().
                getStockRankList(buildParams(page))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new ViewSubscriber() {
                    @Override
                    public void onNext(Object commonData) {


                        BaseStockResultBean<List<JsonArray>> bean = (BaseStockResultBean<List<JsonArray>>) commonData;
                        // A null result ends the chain without rescheduling 999, which stops the
                        // refresh loop until something else restarts it.
                        if (bean == null || bean.getData() == null) {
                            return;
                        }

                        if (page < endPage) {
                            loadPageRange(page + 1, endPage);
                        } else {

                            List<JsonArray> jsonArrays = bean.getData();
                            List<JsonArray> marketArray = jsonArrays.subList(1, jsonArrays.size());
                            // Page p occupies rows 20*p-20 through 20*p-1; page 1 covers rows 0 to
                            // 19.
                            appendData(marketArray, 20 * page - 20, 20 * page - 1, true);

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
     * Overwrites only the given row range, so rows on other pages keep their last values. With
     * isLoadMore set it re-binds the adapter and schedules the next 999 in 3 seconds.
     */
    private void appendData(List<JsonArray> list, int from, int to, boolean isLoadMore) {
        sortAdapter.replaceRange(from, to, list);

        if (isLoadMore) {
            mBinding.table.setExecutor(sortAdapter);
            mHandler.sendEmptyMessageDelayed(999, 3 * 1000);
        }
    }

    /**
     * page_count is fixed at 20, which matches the divide-by-20 page arithmetic used elsewhere in
     * this class.
     */
    private Map<String, String> buildParams(int page) {
        Map<String, String> params = new HashMap<>();
        params.put("sort_type", String.valueOf(sortType));
        params.put("sort_field_name", sort_field_name);
        params.put("page_count", "20");
        params.put("page", String.valueOf(page));
        return params;
    }

    private void loadPage() {
        addSubscribe((Disposable) RetrofitClient.getInstance().getStockApi().
                getStockRankList(buildParams(pageIndex))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new ViewSubscriber() {
                    @Override
                    public void onNext(Object commonData) {


                        BaseStockResultBean<List<JsonArray>> bean = (BaseStockResultBean<List<JsonArray>>) commonData;
                        // The table's loading state is stopped before the null check, so it also
                        // ends when the response has no data.
                        mBinding.table.setStoped();

                        if (bean == null || bean.getData() == null) {
                            return;
                        }
                        List<JsonArray> jsonArrays = bean.getData();
                        // Element 0 is the header row; the rows after it are stocks.
                        JsonArray titles = jsonArrays.get(0);
                        List<JsonArray> marketArray = jsonArrays.subList(1, jsonArrays.size());

                        mBinding.table.setIsLoading(false);

                        if (StringUtils.sizeOf(marketArray) != 0) {
                            mBinding.layoutEmpty.setVisibility(View.GONE);
                            mBinding.table.setVisibility(View.VISIBLE);
                            // Page 1 replaces all data. Load-more stays on only when a full page
                            // of 20 rows arrived, since a shorter page means the list has ended.
                            if (pageIndex == 1) {
                                sortAdapter.setData(titles, marketArray);
                                if (StringUtils.sizeOf(marketArray) < 20) {
                                    mBinding.table.setNeedLoadMore(false);
                                } else {
                                    mBinding.table.setNeedLoadMore(true);
                                }
                            } else {
                                sortAdapter.appendData(titles, marketArray);
                            }
                        } else {
                            // An empty page 1 shows the empty layout. An empty later page just
                            // ends load-more, keeping rows already shown.
                            if (pageIndex == 1) {
                                mBinding.layoutEmpty.setVisibility(View.VISIBLE);
                                mBinding.table.setVisibility(View.GONE);
                            }
                            mBinding.table.setNeedLoadMore(false);
                        }

                        // Any non-null response re-binds the adapter and restarts the 3-second
                        // visible-page refresh.
                        mBinding.table.setExecutor(sortAdapter);
                        mHandler.sendEmptyMessageDelayed(999, 3 * 1000);


                    }

                    @Override
                    public void onError(Throwable t) {
                        mBinding.table.setStoped();
                        mBinding.loading.setVisibility(View.GONE);
                    }

                    @Override
                    public void onComplete() {
                        mBinding.loading.setVisibility(View.GONE);
                        mBinding.table.setStoped();

                    }
                }));
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_huanshoulv;
    }


    @Override
    public void onClick(String item) {
        // The click payload is comma-separated, and its first part is parsed as the row position
        // passed to the detail screen.
        String[] items = item.split(",");

        if (items.length == 0) {
            return;
        }

        List<SearchStock> stockHolders = new ArrayList<>(0);
        SearchStock stock;
        // Builds the list from every loaded row so the detail screen can page through it.
        for (JsonArray array : sortAdapter.getRows()) {
            stock = new SearchStock();

            BaseFieldsUtil fieldsUtil = sortAdapter.getFields();
            stock.setStockCode(fieldsUtil.getString(array, "prod_code"));
            stock.setStockName(fieldsUtil.getString(array, "prod_name"));
            stock.setFinance_mic(fieldsUtil.getString(array, "finance_mic"));
            String hq_type_code = fieldsUtil.getString(array, "hq_type_code");

            // An empty hq_type_code falls back to the fixed default "EM.SF".
            if (TextUtils.isEmpty(hq_type_code)) {
                stock.setHq_type_code("EM.SF");
            } else {
                stock.setHq_type_code(hq_type_code);
            }


            stockHolders.add(stock);
        }
        StockHKActivity.Companion.start(getActivity(), stockHolders, Integer.parseInt(items[0]));

    }

    @Override
    public void onViewAction(String action, View v) {
    }

    @Override
    public void onResume() {
        super.onResume();

        if (mHandler != null) {
            // Sends 999 at once on resume, restarting the polling that onPause cancelled.
            mHandler.sendEmptyMessage(999);
        }
    }

    @Override
    public void onTabAction(String type, int value) {

        // An empty type keeps the current sort field, so only the direction changes.
        if (!TextUtils.isEmpty(type)) {
            sort_field_name = type;
        }

        // Tab value 1 selects sort_type 0 and any other value selects 1; message 1 then reloads
        // from page 1.
        if (value == 1) {
            sortType = 0;
        } else {
            sortType = 1;
        }

        mHandler.sendEmptyMessage(1);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Drops all queued load messages so no requests or polling continue while paused.
        mHandler.removeMessages(1);
        mHandler.removeMessages(999);
        mHandler.removeMessages(0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mHandler.removeMessages(1);
        mHandler.removeMessages(999);
        mHandler.removeMessages(0);
    }

    /**
     * Message dispatcher for all loading. After any message it removes every queued 0, 1 and 999,
     * so messages that arrived meanwhile are discarded and only ones posted later, such as the
     * next delayed 999, run.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 999:
                    // Visible positions map to pages by position/20+1. Rows 25 to 47, for example,
                    // give pages 2 to 3, which loadPageRange then re-fetches.
                    int firstVisiblePosition = mBinding.table.getFirstPosition();
                    int lastVisiblePosition = mBinding.table.getLastPosition();
                    if (firstVisiblePosition == -1 || lastVisiblePosition == -1) {

                        mHandler.removeMessages(1);
                        mHandler.removeMessages(999);
                    }
                    int startPage = firstVisiblePosition / 20 + 1;
                    int endPage = lastVisiblePosition / 20 + 1;
                    loadPageRange(startPage, endPage);
                    break;
                case 0:
                    // Message 0 loads the next page for load-more, keeping the current sort.
                    mBinding.loading.setVisibility(View.VISIBLE);
                    pageIndex += 1;
                    loadPage();

                    break;
                case 1:
                    // Message 1 restarts from page 1 and re-enables load-more before the response
                    // decides whether more pages remain.
                    mBinding.loading.setVisibility(View.VISIBLE);
                    mBinding.table.setNeedLoadMore(true);
                    pageIndex = 1;
                    loadPage();
                    break;
            }
            mHandler.removeMessages(1);
            mHandler.removeMessages(999);
            mHandler.removeMessages(0);
        }
    };
}
