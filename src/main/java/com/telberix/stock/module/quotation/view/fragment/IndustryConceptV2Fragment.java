/*
 * Shows a ranking of industry or concept blocks, fetched through getUrlRanking with the
 * INTENT_NAME_TITLE argument in the URL, 20 rows per page. Paging and refreshing follow the same
 * mHandler scheme: message 1 reloads page 1, 0 appends the next page, and 999 replaces the visible
 * pages and is re-posted 3 seconds after each successful response. onResume posts 999 to restart
 * that loop after onPause cleared it. Clicking a block opens ContainerActivity hosting
 * IndustryConceptDetailV2Fragment with the block's prod_code, so that fragment lists the block's
 * stocks.
 */
package com.telberix.stock.module.quotation.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.JsonArray;
import com.telberix.stock.R;
import com.telberix.stock.databinding.HuanShouLvBinding;
import com.telberix.stock.module.column.ParamsInjector;
import com.telberix.stock.module.home.homepage.view.activity.ContainerActivity;
import com.telberix.stock.request.http.RetrofitClient;
import com.telberix.table.model.StockItem;
import com.telberix.table.data.BaseTableData;
import com.telberix.table.listener.ItemActionListener;
import com.teltarex.security.base.DatabindingFragment;
import com.teltarex.security.base.ViewSubscriber;
import com.teltarex.security.http.modle.BaseStockResultBean;
import com.teltarex.security.utils.RxUtils;
import com.module.common.IntentKeys;
import com.torvalio.lib.util.StringUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IndustryConceptV2Fragment extends DatabindingFragment<HuanShouLvBinding> implements ItemActionListener {
    /**
     * Set in initEventAndData before message 1 is posted; loadData, loadPages and onClick all read
     * it.
     */
    BaseTableData adapter;
    /**
     * Sent as sort_field_name; onTabAction keeps it when the tab supplies an empty name.
     */
    private String sort_field_name = "px_change_rate";
    /**
     * Sent as sort_type; onTabAction maps the table's sort 1 to 0 and any other value to 1.
     */
    private int sortType = 1;
    /**
     * One-based page for loadData; message 1 sets it to 1 and message 0 increments it.
     */
    private int page = 1;

    /**
     * Used as the path argument of getUrlRanking, not as a request parameter; it is null when the
     * bundle lacks INTENT_NAME_TITLE.
     */
    String industryCode = "";

    public static IndustryConceptV2Fragment newInstance(Bundle bundle) {
        IndustryConceptV2Fragment fragment = new IndustryConceptV2Fragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_huanshoulv;
    }

    /**
     * Message 1 is posted last, once the adapter and the table are both ready.
     */
    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        Bundle bundle = getArguments();
        if (bundle != null) {
            industryCode = bundle.getString(IntentKeys.INTENT_NAME_TITLE);
        }

        // Column titles come from the stock_hot_hy_gn string array resource.
        adapter = new BaseTableData(getResources().getStringArray(R.array.stock_hot_hy_gn)) {
            ParamsInjector paramsInjector;

            @Override
            public void addField(String field) {
                if (paramsInjector == null) {
                    paramsInjector = new ParamsInjector();
                }
                paramsInjector.getStockParams(field, getItems());
            }

            // Adds nothing while getFields() is null; otherwise it adds one StockItem per row.
            @Override
            public void refreshCells() {
                if (getFields() == null)
                    return;
                for (JsonArray item : getRows()) {
                    StockItem stockItem = new StockItem();
                    stockItem.setName(getFields().getString(item, "prod_name"));
                    // Only the part before the first dot is shown, e.g. "ABC.X" becomes "ABC"; a
                    // code with no dot stays whole.
                    stockItem.setCode(getFields().getString(item, "prod_code").split("\\.")[0]);
                    stockItem.setTag(getFields().getLong(item, "special_marker"));
                    stockItem.setFinanceMic(getFields().getString(item, "finance_mic"));
                    getCells().add(stockItem);
                }

            }


        };
        binding.table.setHandler(mHandler);
        binding.table.setTitleClickable(false);
        binding.table.setNeedJumpDetail(false);
        binding.table.setOnClickEvent(this);
        binding.table.setTitle(getString(R.string.stock_name));
        binding.table.initTable();
        mHandler.sendEmptyMessage(1);
    }

    /**
     * After handling any message, pending 1, 999 and 0 messages are removed; only a later response
     * schedules the next 999.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // 刷新第一页
                case 1:
                    binding.loading.setVisibility(View.VISIBLE);
                    binding.table.setNeedLoadMore(true);
                    page = 1;
                    loadData();
                    break;
                // 加载下一页
                case 0:
                    binding.loading.setVisibility(View.VISIBLE);
                    page++;
                    loadData();
                    break;
                // 定时刷新当前可见的页
                case 999:
                    int first = binding.table.getFirstPosition();
                    int last = binding.table.getLastPosition();
                    if (first == -1 || last == -1) {
                        mHandler.removeMessages(1);
                        mHandler.removeMessages(999);
                    }
                    // Example: visible rows 0 to 19 give startPage 1 and endPage 1, so one request
                    // covers them.
                    int startPage = first / 20 + 1;
                    int endPage = last / 20 + 1;
                    loadPages(startPage, endPage);
                    break;
            }
            mHandler.removeMessages(1);
            mHandler.removeMessages(999);
            mHandler.removeMessages(0);
        }
    };


    /**
     * 从startPage 逐页请求到endPage，只用endPage 的数据刷新表格
     */
    private void loadPages(final int startPage, final int endPage) {
        // Walks pages from startPage to endPage one request at a time and applies only the last
        // reply. It drops its leading title row and overwrites rows (page-1)*20 to page*20-1, e.g.
        // rows 20 to 39 for page 2.
        addSubscribe(RetrofitClient.getInstance().getStockApi().getUrlRanking(industryCode, buildParams(startPage))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new ViewSubscriber<BaseStockResultBean<List<JsonArray>>>() {
                    @Override
                    public void onNext(BaseStockResultBean<List<JsonArray>> rootItem) {
                        if (rootItem != null) {
                            if (rootItem.getData() != null) {
                                if (startPage < endPage && startPage < endPage) {
                                    loadPages(startPage + 1, endPage);
                                } else {
                                    //获取当页数据
                                    List<JsonArray> items = rootItem.getData();
                                    List<JsonArray> pageItems = items.subList(1, items.size());
                                    applyPage(pageItems, startPage * 20 - 20, startPage * 20 - 1, true);
                                }
                            }
                        }
                    }


                    @Override
                    public void onError(Throwable t) {
                        binding.loading.setVisibility(View.GONE);
                    }

                    @Override
                    public void onComplete() {
                        binding.loading.setVisibility(View.GONE);
                    }

                }));
    }

    /**
     * 更新表格数据
     */
    private void applyPage(List<JsonArray> data, int start, int end, boolean needScroll) {
        // Rebinding the adapter and posting 999 after 3 seconds keeps the visible-rows refresh
        // running.
        adapter.replaceRange(start, end, data);
        if (needScroll) {
            binding.table.setExecutor(adapter);
            mHandler.sendEmptyMessageDelayed(999, 3000);
        }
    }

    /**
     * 构建指定页的请求参数
     */
    private Map<String, String> buildParams(int page) {
        // Unlike the detail list, no prod_code is sent, because the block set is chosen by
        // industryCode in the URL.
        Map<String, String> params = new HashMap<>();
        params.put("sort_type", String.valueOf(sortType));
        params.put("sort_field_name", sort_field_name);
        params.put("page_count", "20");
        params.put("page", String.valueOf(page));
        return params;
    }

    /**
     * 获取行情数据
     */
    private void loadData() {
        // Same flow as the detail list: the first element of the reply is the title row, and the
        // rest are appended or set depending on page.
        addSubscribe(RetrofitClient.getInstance().getStockApi().getUrlRanking(industryCode, buildParams(page))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new ViewSubscriber<BaseStockResultBean<List<JsonArray>>>() {

                    public void onNext(BaseStockResultBean<List<JsonArray>> rootItem) {
                        binding.table.setStoped();
                        if (rootItem != null && rootItem.getData() != null) {
                            List<JsonArray> allItems = rootItem.getData();
                            // An empty list returns here before get(0), which would throw on an
                            // empty list; the refresh loop is still rescheduled.
                            if(StringUtils.sizeOf(allItems)==0){
                                if (page == 1) {
                                    binding.layoutEmpty.setVisibility(View.VISIBLE);
                                    binding.table.setVisibility(View.GONE);
                                }
                                binding.table.setNeedLoadMore(false);
                                binding.table.setExecutor(adapter);
                                mHandler.sendEmptyMessageDelayed(999, 3000);
                                return;
                            }
                            JsonArray titles = allItems.get(0);
                            List<JsonArray> items = allItems.subList(1, allItems.size());
                            binding.table.setIsLoading(false);
                            if (StringUtils.sizeOf(items) == 0) {
                                if (page == 1) {
                                    binding.layoutEmpty.setVisibility(View.VISIBLE);
                                    binding.table.setVisibility(View.GONE);
                                }
                                binding.table.setNeedLoadMore(false);
                            } else {
                                binding.layoutEmpty.setVisibility(View.GONE);
                                binding.table.setVisibility(View.VISIBLE);
                                if (page == 1) {
                                    adapter.setData(titles, items);
                                    // A first page with fewer than 20 rows is the whole ranking,
                                    // so load-more is switched off.
                                    if (StringUtils.sizeOf(items) < 20) {
                                        binding.table.setNeedLoadMore(false);
                                    } else {
                                        binding.table.setNeedLoadMore(true);

                                    }
                                } else {
                                    adapter.appendData(titles, items);
                                }
                            }
                            // The table is rebound and the next refresh is scheduled whenever a
                            // non-empty reply arrives.
                            binding.table.setExecutor(adapter);
                            mHandler.sendEmptyMessageDelayed(999, 3000);
                        }
                    }


                    @Override
                    public void onError(Throwable t) {
                        binding.table.setStoped();
                        binding.loading.setVisibility(View.GONE);
                    }

                    @Override
                    public void onComplete() {
                        binding.table.setStoped();
                        binding.loading.setVisibility(View.GONE);
                    }

                }));
    }

    @Override
    public void onViewAction(String actionEvent, View view) {

    }

    /**
     * The row index is the first comma-separated value; the row's code and name are then read
     * through the adapter's field mapping.
     */
    @Override
    public void onClick(String clickParam) {
        String[] params = clickParam.split(",");
        if (params.length == 0)
            return;
        int pos = Integer.parseInt(params[0]);
        List<JsonArray> codeList = adapter.getRows();
        if (StringUtils.sizeOf(codeList) >= pos) {
            JsonArray item = codeList.get(pos);
            String stockCode = adapter.getFields().getString(item, "prod_code");
            String stockName = adapter.getFields().getString(item, "prod_name");
            Intent intent = new Intent();
            // The detail fragment reads INTENT_PROD_CODE as its block code; INTENT_IS_BOOLEAN is
            // not set, so it opens outside select mode.
            intent.setClass(getActivity(), ContainerActivity.class);
            intent.putExtra(IntentKeys.INTENT_PROD_CODE, stockCode);
            intent.putExtra(IntentKeys.INTENT_PROD_NAME, stockName);
            // The target fragment is named by its simple class name under EXTRA_FRAGMENT_NAME, so
            // renaming that class changes the value sent.
            intent.putExtra(IntentKeys.EXTRA_FRAGMENT_NAME,IndustryConceptDetailV2Fragment.class.getSimpleName());
            intent.putExtra(IntentKeys.INTENT_NAME_TITLE,stockCode);
            startActivity(intent);
        }
    }

    /**
     * Posting message 1 resets page to 1, so a sort change always reloads from the top.
     */
    @Override
    public void onTabAction(String s, int sort) {
        if (!TextUtils.isEmpty(s)) {
            sort_field_name = s;
        }
        if (sort == 1) {
            sortType = 0;
        } else {
            sortType = 1;
        }
        mHandler.sendEmptyMessage(1);
    }

    /**
     * Restarts the periodic refresh right away, since onPause removed any pending 999.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mHandler != null)
            mHandler.sendEmptyMessage(999);
    }

    /**
     * Clears pending loads and refreshes so nothing is requested while paused.
     */
    @Override
    public void onPause() {
        super.onPause();
        mHandler.removeMessages(1);
        mHandler.removeMessages(999);
        mHandler.removeMessages(0);
    }

    /**
     * Clears the queue so no queued message reaches the handler after the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mHandler.removeMessages(1);
        mHandler.removeMessages(999);
        mHandler.removeMessages(0);
    }
}
