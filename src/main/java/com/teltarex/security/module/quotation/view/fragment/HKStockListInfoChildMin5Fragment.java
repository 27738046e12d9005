/*
 * Shows a table of Hong Kong stocks ranked by five-minute change (type 6) or turnover ratio (type
 * 7) and fills it from socket replies. Requests go out through NettyClient as HKDashboardInfoMsg,
 * and replies come back as HKBoardResponse events on RxBus2. Each reply first sizes the table with
 * empty placeholder rows for the total count, then writes the received page into its slice. The
 * handler drives refreshes (message 1) and scroll pauses (888 and 999), while the fields isStop,
 * isScroll, beginIndex and mCount link each request to its reply.
 */
package com.teltarex.security.module.quotation.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.JsonArray;
import com.telberix.table.adapter.content.QuotesContentAdapter;
import com.telberix.table.data.BaseTableData;
import com.telberix.table.listener.ItemActionListener;
import com.telberix.table.model.StockItem;
import com.telberix.table.stock.SearchStock;
import com.teltarex.security.R;
import com.teltarex.security.RxBus2;
import com.teltarex.security.base.DatabindingFragment;
import com.teltarex.security.base.SimpleSubscriber;
import com.teltarex.security.config.AppSettings;
import com.teltarex.security.databinding.HkInfoChildMin5Binding;
import com.teltarex.security.http.ApiClient;
import com.teltarex.security.http.modle.BaseResult;
import com.teltarex.security.http.socket.SubscribeManager;
import com.teltarex.security.http.socket.netty.NettyClient;
import com.teltarex.security.http.socket.netty.NettyConstant;
import com.teltarex.security.modle.msg.HKDashboardInfoMsg;
import com.teltarex.security.module.quotation.view.adapter.NewQuotesSubAdapter;
import com.teltarex.security.module.quotation.view.model.EmptyQuotationMarker;
import com.teltarex.security.module.setting.loginsetting.event.AuditInfoModel;
import com.teltarex.security.module.setting.loginsetting.fragment.dialogfragment.OpenFeedbackDialogFragment;
import com.teltarex.security.module.trade.view.tread.basic.StockHKActivity;
import com.teltarex.security.table.params.ParamsInjector;
import com.teltarex.security.utils.RxUtils;
import com.teltarex.security.utils.UserUtils;
import com.model.proto.board.HKBoard;
import com.module.chart.time.HKBoardResponse;
import com.torvalio.lib.util.StringUtils;

import io.reactivex.subscribers.ResourceSubscriber;

import java.util.ArrayList;
import java.util.List;

public class HKStockListInfoChildMin5Fragment extends DatabindingFragment<HkInfoChildMin5Binding> implements ItemActionListener {
    /**
     * Read from the "type" argument; only 6 and 7 set a title array, and any other value leaves
     * the fragment without a table.
     */
    private int mType;
    String sortType = "-1";  //排序方式,-1-降序
    HKBoard.HqType hqType = HKBoard.HqType.HK_MG;
    private String sort_field_name = "px_change_rate";  //默认排序字段
    private int firstPosition = 0; //第一个可见位置
    private int lastPosition = 20; //最后一个可见位置
    //请求的起始位置，0开始
    private int beginIndex = 0;
    //分页需要，默认 0 -20
    private int mCount = 20;
    /**
     * False while a request is in flight; refresh() does nothing until a reply sets it back to
     * true.
     */
    boolean isStop = true;// 默认停旋
    /**
     * Rows of the latest reply only, kept so onClick can pass the same page to the detail screen.
     */
    List<JsonArray> rowDataList = new ArrayList<>();
    /**
     * Set by handler message 888 and cleared by 999; while true, every reply is dropped.
     */
    private boolean isScroll = false;
    /**
     * Number of placeholder rows the table holds now, so a change in the total length forces a
     * rebuild.
     */
    private int rowCount = 0;

    BaseTableData stockAdapter;
    /**
     * Column names in the same order as the values each reply row is built with, so a row's values
     * line up with these names.
     */
    JsonArray jsonArray;
    private String[] titleArray;

    @Override
    protected int getLayoutId() {
        return R.layout.lm_fragment_hk_info_child_min5;
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        Bundle bundle = getArguments();
        if (bundle != null) {
            mType = bundle.getInt("type");
            // Both types use the same board type and differ only in the sort field and the column
            // titles.
            switch (mType) {
                case 6:
                    hqType = HKBoard.HqType.HK_MG;
                    sort_field_name = "min5_chgpct";
                    titleArray = getResources().getStringArray(R.array.lm_hk_stock_list_5min);
                    break;
                case 7:
                    hqType = HKBoard.HqType.HK_MG;
                    sort_field_name = "turnover_ratio";
                    titleArray = getResources().getStringArray(R.array.lm_hk_stock_list_turnover_ratio);
                    break;
            }
        }
        // Without titles no subscription, adapter or request is set up, so the fragment stays
        // empty.
        if (titleArray == null) {
            return;
        }
        // Replies are subscribed before the adapter is built, but nothing is requested until
        // message 1 is sent after setup, so the adapter exists when this fragment's first reply is
        // handled.
        addSubscribe(RxBus2.getInstance().toFlowable(HKBoardResponse.class)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new ResourceSubscriber<HKBoardResponse>() {
                    @Override
                    public void onNext(HKBoardResponse response) {
                        handleResponse(response);
                    }

                    public void handleResponse(HKBoardResponse response) {
                        // Replies that arrive during a scroll are ignored, and the visible range
                        // is requested again when message 999 ends the scroll.
                        if (isScroll) {
                            return;
                        }
                        if (response != null) {
                            // Any non-null reply ends the pending state, even one whose range is
                            // later filtered out, so refresh() can run again.
                            isStop = true;
                            binding.quotesTable.setStoped();
                            List<HKBoardResponse.Real> data = response.getStocks();
                            if (StringUtils.sizeOf(data) != 0) {
                                List<JsonArray> rowData = new ArrayList<>(0);

                                // 总数据量
                                int length = response.getLength();
                                //如果不是大陆用户,总数据量固定为20条
                                if (!UserUtils.isDomesticUser()) {
                                    length = 20;
                                    beginIndex = 0;
                                }
                                //首次进入加载元素
                                if (stockAdapter.getRows().size() == 0 || rowCount != length) {
                                    for (int i = 0; i < length; i++) {
                                        rowData.add(new JsonArray());
                                    }
                                    stockAdapter.setData(jsonArray, rowData);
                                    rowCount = length;
                                }
                                // Values are added in the same order as the names in jsonArray,
                                // because rows are plain positional arrays.
                                List<JsonArray> response_list = new ArrayList<>();//设置数据放入到集合中
                                for (HKBoardResponse.Real response1 : data) {
                                    JsonArray rowValuesChild = new JsonArray();
                                    rowValuesChild.add(response1.getProd_code());
                                    rowValuesChild.add(response1.getProd_name());
                                    rowValuesChild.add(response1.getHq_type_code());
                                    rowValuesChild.add(response1.getPx_change_rate());
                                    rowValuesChild.add(response1.getLast_px());
                                    rowValuesChild.add(response1.getTurnover_ratio());
                                    rowValuesChild.add(response1.getMin5_chgpct());
                                    rowValuesChild.add(response1.getBusiness_balance());
                                    rowValuesChild.add(response1.getSpecial_marker());
                                    rowValuesChild.add(response1.getFinance_mic());
                                    response_list.add(rowValuesChild);
                                    rowDataList = response_list;
                                }
                                binding.layoutEmpty.setVisibility(View.GONE);
                                binding.quotesTable.setVisibility(View.VISIBLE);
                                //匹配数据
                                String begin = response.getReq().getBegin();
                                // An empty begin in the echoed request counts as 0, so the check
                                // below still matches a request sent from the top.
                                if (begin.length() == 0) {
                                    begin = "0";
                                }

                                //过滤不相同请求
                                if (beginIndex == Integer.parseInt(begin) && mCount == Integer.parseInt(response.getReq().getCount())) {
                                    // Writes the page into rows beginIndex up to beginIndex plus
                                    // its size. A request with begin 7 and count 28 that gets 28
                                    // stocks fills rows 7 through 34.
                                    stockAdapter.replaceRange(beginIndex, beginIndex + response_list.size(), response_list);
                                }
                            }
                            // Runs for every non-null reply, including one with no stocks, so the
                            // table redraws from the adapter either way.
                            binding.quotesTable.setExecutor(stockAdapter);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        binding.quotesTable.setStoped();
                    }

                    @Override
                    public void onComplete() {
                        binding.quotesTable.setStoped();
                    }
                }));

        // Holds the table rows and builds one StockItem cell per row for the name column.
        stockAdapter = new BaseTableData(titleArray) {
            ParamsInjector paramsInjector;

            @Override
            public void addField(String fieldName) {
                // The injector is created on first use and reused for every later field.
                if (paramsInjector == null) paramsInjector = new ParamsInjector();
                paramsInjector.inject(fieldName, getItems());
            }

            @Override
            public void refreshCells() {
                // Cells are built only after setFields has supplied the column names.
                if (getFields() == null) {
                    return;
                }
                for (JsonArray row : getRows()) {
                    StockItem itemSelect = new StockItem();
                    itemSelect.setName(getFields().getString(row,
                            "prod_name"));
                    itemSelect.setCode(getFields().getString(row,
                            "prod_code"));
                    itemSelect.setTag(getFields().getLong(row, "special_marker"));
                    // The market code is fixed to HK and not read from the row's finance_mic
                    // value.
                    itemSelect.setFinanceMic("HK");
                    getCells().add(itemSelect);
                }
            }
        };

        jsonArray = new JsonArray();
        jsonArray.add("prod_code");
        jsonArray.add("prod_name");
        jsonArray.add("hq_type_code");
        jsonArray.add("px_change_rate");
        jsonArray.add("last_px");
        jsonArray.add("turnover_ratio");
        jsonArray.add("min5_chgpct");
        jsonArray.add("business_balance");
        jsonArray.add("special_marker");
        jsonArray.add("finance_mic");
        stockAdapter.setFields(jsonArray);

        // Passing the handler lets the table post messages 888 and 999 around scrolls. The default
        // sort here uses the field chosen from the type, with -1 matching sortType's default of
        // descending.
        binding.quotesTable.setHandlerNoDelay(mHandler);
        binding.quotesTable.setTitleClickable(false);
        binding.quotesTable.setNeedJumpDetail(false);
        binding.quotesTable.setOnClickEvent(this);
        binding.quotesTable.setNeedLoadMore(false);
        binding.quotesTable.setTitle(getResources().getString(R.string.lm_stock_name));
        binding.quotesTable.setDefaultSort(sort_field_name, -1);
        binding.quotesTable.setSupportTitleSort(true);
        QuotesContentAdapter quotesContentAdapter = new QuotesContentAdapter(getContext(), NewQuotesSubAdapter.class);
        binding.quotesTable.setMContentAdapter(quotesContentAdapter);
        binding.quotesTable.initTable();
        // The first refresh starts loading once the table and adapter are ready.
        mHandler.sendEmptyMessage(1);

        // A separate bus event only toggles the header's visibility; errors and completion are
        // ignored.
        addSubscribe(RxBus2.getInstance().toFlowable(EmptyQuotationMarker.class)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new ResourceSubscriber<EmptyQuotationMarker>() {
                                   @Override
                                   public void onNext(EmptyQuotationMarker response) {
                                       handleModel((EmptyQuotationMarker) response);
                                   }

                                   public void handleModel(EmptyQuotationMarker emptyQuotationMarker) {
                                       //设置header是否可见.
                                       binding.bmpHeaderView.setVisibility();
                                   }

                                   @Override
                                   public void onComplete() {
                                   }

                                   @Override
                                   public void onError(Throwable t) {
                                   }
                               }
                ));

    }

    /**
     * Jumps back to the top and asks again from row 0, but only when no request is pending.
     */
    public void refresh() {
        if (!isStop) {
            return;
        }
        // The visible window is reset to 0 to 20, so requestStockList computes begin 0 and count
        // 30.
        beginIndex = 0;
        firstPosition = 0;
        lastPosition = 20;
        binding.quotesTable.setXRecycleViewTo(0);
        requestStockList();
    }

    /**
     * Marks a request as pending and sends the sort field, direction and row window to the socket.
     */
    private void requestStockList() {
        isStop = false;
        // Asks for five rows above the visible range, clamped at 0. For example, with
        // firstPosition 12 the begin is 7.
        beginIndex = firstPosition - 5;
        if (beginIndex < 0) {
            beginIndex = 0;
        }
        if (!UserUtils.isDomesticUser()) {
            mCount = 20;
            beginIndex = 0;
        }
        // The count covers the visible rows plus a margin of ten. For example, with lastPosition
        // 30 and firstPosition 12 the count is 28. The values sent here are the ones each reply is
        // matched against.
        mCount = lastPosition - firstPosition + 10;
        NettyClient.Companion.sendMessage(new HKDashboardInfoMsg(hqType, sort_field_name, "" + beginIndex, "" + mCount,
                sortType), NettyConstant.Companion.getSOCKET_STOCK_QUANT());
    }

    @Override
    public void onClick(String value) {
        // The first comma-separated part is taken as the row's absolute position in the table.
        String[] split = value.split(",");
        if (split.length == 0) {
            return;
        }
        List<SearchStock> stockList = new ArrayList<>(0);
        // Only the rows of the latest reply go to the detail screen, so the list covers that page
        // and not the whole table.
        for (JsonArray row : rowDataList) {
            SearchStock sInfo = new SearchStock();
            sInfo.setStock_code(stockAdapter.getFields().getString(row,
                    "prod_code"));
            sInfo.setStock_name(stockAdapter.getFields().getString(row,
                    "prod_name"));
            sInfo.setHq_type_code(stockAdapter.getFields().getString(row,
                    "hq_type_code"));
            sInfo.setFinance_mic("HK");
            sInfo.setSpecial_marker(stockAdapter.getFields().getLong(row, "special_marker"));
            stockList.add(sInfo);
        }
        // The absolute position becomes an index into that page. For example, row 12 with
        // beginIndex 7 opens item 5.
        StockHKActivity.Companion.start(mActivity, stockList, Integer.parseInt(split[0])-beginIndex);
    }

    @Override
    public void onViewAction(String s, View view) {

    }

    /**
     * Called when a column title is tapped; an empty name keeps the current sort field.
     */
    @Override
    public void onTabAction(String sort_field_name, int direction) {
        if (!TextUtils.isEmpty(sort_field_name)) {
            this.sort_field_name = sort_field_name;
        }
        // A direction of -100 maps to "-1", the default descending order; any other direction is
        // sent as its number.
        if (direction == -100) {
            sortType = "-1";
        } else {
            sortType = String.valueOf(direction);
        }
        //切换tab的时候先清空数据
        List<JsonArray> rowData = new ArrayList<>(0);
        for (int i = 0; i < rowCount; i++) {
            rowData.add(new JsonArray());
        }
        stockAdapter.setData(jsonArray, rowData);
        mHandler.sendEmptyMessage(1);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pending refresh and scroll-end messages are removed so no request is sent while paused.
        mHandler.removeMessages(1);
        mHandler.removeMessages(999);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // An HKDashboardInfoMsg with no arguments is sent through SubscribeManager as the fragment
        // goes away, before pending messages are dropped.
        SubscribeManager.getInstance().sendMessage(new HKDashboardInfoMsg());
        mHandler.removeMessages(1);
        mHandler.removeMessages(999);
    }

    /**
     * Message 1 refreshes from the top, 888 marks a scroll in progress, and 999 ends it. After any
     * message, pending 1 and 999 messages are removed so they collapse into one.
     */
    Handler mHandler = new Handler( ) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    refresh();
                    break;
                // Only sets the flag; the request waits for 999.
                case 888:
                    if (!isScroll) {
                        isScroll = true;
                    }
                    break;
                // Only domestic users request the newly visible range. For other users the table
                // keeps its fixed 20-row page.
                case 999:
                    isScroll = false;
                    //如果是大陆用户，按可见区域请求数据

                    if (UserUtils.isDomesticUser()) {
                        firstPosition = binding.quotesTable.getFirstPosition();
                        lastPosition = binding.quotesTable.getLastPosition();
                        requestStockList();
                    }

                    break;
            }
            // Removes queued duplicates, so a burst of scroll-end messages leads to at most one
            // request.
            mHandler.removeMessages(1);
            mHandler.removeMessages(999);
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // Only request code 1003 with a successful result checks the audit status.
        switch (requestCode) {
            case 1003:
                checkAuditStatus();
                break;
        }
    }

    /**
     * Fetches the account-opening note and stores the note and the earlier-failure flag in
     * AppSettings.
     */
    private void checkAuditStatus() {
        addSubscribe(ApiClient.getInstance().getAccountInfoService().getOpenAccountNote()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new SimpleSubscriber() {
                    @Override
                    public void onNext(Object response) {
                        handleAuditResult((BaseResult<AuditInfoModel>) response);
                    }

                    public void handleAuditResult(BaseResult<AuditInfoModel> result) {
                        // Only a result with code 0 is handled, and any other code leaves the
                        // stored values unchanged.
                        if (result.getCode() == 0) {
                            AuditInfoModel data = result.getData();
                            String reject_reason = data.getNote();
                            int status = data.getStatus();
                            boolean isEverAuditFailed = data.isEverAuditFailed();
                            AppSettings.saveString("lm_note", reject_reason);
                            AppSettings.saveBoolean("lm_ever_audit_failed", isEverAuditFailed);
                            // The feedback dialog shows only when an audit has failed before and
                            // the status is between 1 and 25, inclusive.
                            if (isEverAuditFailed) {
                                if (status > 0 && status <= 25) {
                                    OpenFeedbackDialogFragment
                                            .newInstance(reject_reason)
                                            .show(getFragmentManager(), "OpenFeedbackDialogFragment");
                                }
                            }
                        }
                    }
                }));
    }
}
