/*
 * Shows a paged, sortable table of Hong Kong warrants for one ranking, either by change rate (type
 * 4) or by turnover (type 5), with tabs that switch the warrant category. Requests go out only
 * through the Handler: message 1 restarts at page 0, message 0 asks for the next page, and both
 * call loadWarrantPage, which sends a subscription through SubscribeManager. That call returns
 * nothing; the table is filled only from Warrant events on RxBus2, whose handler turns each bean
 * into a JSON row and either replaces or appends the table data depending on pageIndex. Row clicks
 * open the stock detail screen with every loaded row, and a successful return from request 1003
 * triggers an account audit-status check.
 */
package com.teltarex.security.module.quotation.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.TabLayout;
import android.view.View;

import com.google.gson.JsonArray;
import com.telberix.table.event.TableEventListener;
import com.telberix.table.executor.TableExecutor;
import com.telberix.table.model.StockNameCell;
import com.telberix.table.stock.SearchStock;
import com.teltarex.security.R;
import com.teltarex.security.RxBus2;
import com.teltarex.security.base.DatabindingFragment;
import com.teltarex.security.base.SimpleSubscriber;
import com.teltarex.security.config.AppSettings;
import com.teltarex.security.databinding.HkInfoChildWarrantBinding;
import com.teltarex.security.http.ApiClient;
import com.teltarex.security.http.modle.BaseResult;
import com.teltarex.security.http.socket.SocketManager;
import com.teltarex.security.http.socket.SubscribeManager;
import com.teltarex.security.modle.trend.Warrant;
import com.teltarex.security.module.quotation.view.model.EmptyQuotationMarker;
import com.teltarex.security.module.setting.loginsetting.fragment.dialogfragment.OpenFeedbackDialogFragment;
import com.teltarex.security.module.setting.loginsetting.event.AuditInfoModel;
import com.teltarex.security.module.trade.view.tread.basic.StockHKActivity;
import com.teltarex.security.table.params.ParamsInjector;
import com.teltarex.security.utils.ConnectionUtils;
import com.teltarex.security.utils.RxUtils;
import com.torvalio.lib.util.ListUtils;
import com.torvalio.lib.util.LogUtils;

import io.reactivex.subscribers.ResourceSubscriber;

import java.util.ArrayList;
import java.util.List;

/**
 * 港股 列表 衍生品 窝轮 版块
 */
public class HKStockListInfoChildWarrantFragment extends DatabindingFragment<HkInfoChildWarrantBinding> implements TableEventListener {
    /**
     * Current table model; a fresh instance replaces it on every tab selection, and both the
     * Warrant handler and onClick read whichever instance is current.
     */
    TableExecutor tableExecutor;

    /**
     * Sort direction sent with each request as a string; starts at 1, and onTabAction sets 1 for
     * status -1 and 0 for status 1.
     */
    int sortOrder = 1;
    /**
     * Column titles chosen by type; stays null for any type other than 4 or 5, which makes
     * initEventAndData stop before any setup.
     */
    private String[] titles;
    /**
     * Request values for the warrant category, indexed by tab position, so it needs at least as
     * many entries as the tab-title array.
     */
    private String[] warrantTypes;

    private int type;

    /**
     * Category sent with each request; set to the first entry at setup and replaced on each tab
     * selection.
     */
    String warrantType = "";
    /**
     * Field the server sorts by; set from type at setup and replaced by the label of a tapped
     * column header.
     */
    private String sort_field_name = "px_change_rate";
    /**
     * Zero-based page number; 0 means a fresh load whose result replaces the table, and any higher
     * value appends to it.
     */
    private int pageIndex = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.lm_fragment_hk_info_child_warrant;
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();

        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getInt("type");

            // Types 4 and 5 set both the default sort field and the title array; the parent
            // container passes this same bundle on.
            switch (type) {
                case 4: {//窝轮涨幅
                    sort_field_name = "px_change_rate";
                    titles = getResources().getStringArray(R.array.lm_hk_stock_list_warrant_px);
                    break;
                }
                case 5: {//窝轮成交额
                    sort_field_name = "business_balance";
                    titles = getResources().getStringArray(R.array.lm_hk_stock_list_warrant_business);
                    break;
                }
            }
        }

        // A missing bundle or an unhandled type leaves titles null, and returning here means no
        // tabs, table, Handler link or subscriptions are set up.
        if (titles == null) {
            return;
        }

        warrantTypes = getResources().getStringArray(R.array.lm_warrant_type_arr);
        String[] tabTitles = getResources().getStringArray(R.array.lm_tab_warrant);
        //默认请求第一个类型
        warrantType = warrantTypes[0];
        // One tab per title; the listener is attached only after this loop, so adding the tabs
        // does not run onTabSelected.
        for (int i = 0; i < tabTitles.length; i++) {
            binding.tablayout.addTab(binding.tablayout.newTab().setText(tabTitles[i]));
        }

        binding.tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The position indexes warrantTypes directly; e.g. selecting the third tab sends
                // warrantTypes[2] with later requests.
                int tabPostion = tab.getPosition();
                warrantType = warrantTypes[tabPostion];
                // A new executor drops the rows of the previous category; its overrides repeat
                // those of the initial executor built further down.
                tableExecutor = new TableExecutor(titles) {
                    ParamsInjector paramsInjector;

                    @Override
                    public void addField(String s) {
                        if (paramsInjector == null) {
                            paramsInjector = new ParamsInjector();
                        }
                        // The injector is created on first use and reused for every later field of
                        // this executor.
                        paramsInjector.inject(s, getItems());

                    }

                    @Override
                    public void refreshCells() {
                        if (getFields() == null)
                            return;
                        // Builds one name cell per row for the fixed first column, each tagged
                        // with the HK market.
                        for (JsonArray row : getRows()) {
                            StockNameCell cell = new StockNameCell();
                            cell.setName(getFields().getString(row, "prod_name"));
                            cell.setCode(getFields().getString(row, "code"));
                            cell.setTag(getFields().getLong(row, "special_marker"));
                            cell.setFinanceMic("HK");
                            getCells().add(cell);
                        }
                    }
                };

                binding.tableView.setExecutor(tableExecutor);
                // The refresh waits 250 ms, and because the Handler clears every pending 0, 1 and
                // 999 message after handling one, several quick tab taps produce a single request
                // that uses the last selected category.
                mHandler.sendEmptyMessageDelayed(1, 250);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Receives Warrant pages; every callback first hides the loading view and stops the
        // table's loading state, even on error or completion.
        addSubscribe(RxBus2.getInstance().toFlowable(Warrant.class).compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new ResourceSubscriber<Warrant>() {

                    @Override
                    public void onError(Throwable t) {
                        binding.loadingView.setVisibility(View.GONE);
                        binding.tableView.setStoped();
                    }

                    @Override
                    public void onComplete() {
                        binding.loadingView.setVisibility(View.GONE);
                        binding.tableView.setStoped();
                    }

                    @Override
                    public void onNext(Warrant warrant) {
                        binding.loadingView.setVisibility(View.GONE);
                        binding.tableView.setStoped();

                        // A null event leaves the table and the load-more setting unchanged.
                        if (null == warrant)
                            return;
                        List<Warrant.ListBean> warrantList = warrant.getList();
                        binding.tableView.setIsLoading(false);
                        //close refresh

                        if (ListUtils.sizeOf(warrantList) == 0) {
                            // Only an empty first page shows the empty view; an empty later page
                            // keeps the rows already on screen.
                            if (pageIndex == 0) {
                                binding.emptyView.setVisibility(View.VISIBLE);
                                binding.tableView.setVisibility(View.GONE);
                            }
                            // The isLast_page check further down runs for empty and non-empty
                            // pages alike and overwrites this value.
                            binding.tableView.setNeedLoadMore(false);
                        } else {
                            // Header names for the rows built below; each row adds its values in
                            // exactly this order, so adding or moving a column means changing both
                            // lists together.
                            JsonArray fields = new JsonArray();
                            fields.add("_id");
                            fields.add("business_amount");
                            fields.add("business_balance");
                            fields.add("code");
                            fields.add("date");
                            fields.add("exercise_date");
                            fields.add("exercise_price");
                            fields.add("hq_type_code");
                            fields.add("last_px");
                            fields.add("prod_name");
                            fields.add("px_change");
                            fields.add("px_change_rate");
                            fields.add("timestamp");
                            fields.add("high_price");
                            fields.add("low_price");

                            List<JsonArray> jsonArrays = new ArrayList<>();

                            // One row per bean, its 15 values lined up with the 15 names above.
                            for (Warrant.ListBean bean : warrantList) {
                                JsonArray jsonArray = new JsonArray();
                                jsonArray.add(bean.get_id());
                                jsonArray.add(bean.getBusiness_amount());
                                jsonArray.add(bean.getBusiness_balance());
                                jsonArray.add(bean.getCode());
                                jsonArray.add(bean.getDate());
                                jsonArray.add(bean.getExercise_date());
                                jsonArray.add(bean.getExercise_price());
                                jsonArray.add(bean.getHq_type_code());
                                jsonArray.add(bean.getLast_px());
                                jsonArray.add(bean.getProd_name());
                                jsonArray.add(bean.getPx_change());
                                jsonArray.add(bean.getPx_change_rate());
                                jsonArray.add(bean.getTimestamp());
                                jsonArray.add(bean.getHigh_price());
                                jsonArray.add(bean.getLow_price());

                                jsonArrays.add(jsonArray);
                            }

                            binding.emptyView.setVisibility(View.GONE);
                            binding.tableView.setVisibility(View.VISIBLE);

                            // Page 0 replaces the table and later pages append; e.g. a refresh
                            // (pageIndex 0) followed by one load-more (pageIndex 1) leaves 40 rows
                            // when both pages come back full at 20.
                            if (pageIndex == 0) {
                                tableExecutor.setData(fields, jsonArrays);
                            } else {
                                tableExecutor.appendData(fields, jsonArrays);
                            }
                        }

                        // Re-attached after every non-null event, including empty pages.
                        binding.tableView.setExecutor(tableExecutor);

                        // Only the server's last-page flag decides whether the table offers
                        // load-more afterwards.
                        if (warrant.isLast_page()) {
                            binding.tableView.setNeedLoadMore(false);
                        } else {
                            binding.tableView.setNeedLoadMore(true);
                        }
                    }
                }));

        // Executor in use before any tab is selected; it behaves the same as the one built in
        // onTabSelected.
        tableExecutor = new TableExecutor(titles) {
            ParamsInjector paramsInjector;

            @Override
            public void addField(String field) {
                if (paramsInjector == null) {
                    paramsInjector = new ParamsInjector();
                }
                paramsInjector.inject(field, getItems());

            }

            @Override
            public void refreshCells() {
                if (getFields() == null)
                    return;
                for (JsonArray row : getRows()) {
                    StockNameCell cell = new StockNameCell();
                    cell.setName(getFields().getString(row, "prod_name"));
                    cell.setCode(getFields().getString(row, "code"));
                    cell.setTag(getFields().getLong(row, "special_marker"));

                    cell.setFinanceMic("HK");
                    getCells().add(cell);
                }
            }
        };

        // The table gets this Handler, which treats message 0 as load-more and 1 as refresh.
        binding.tableView.setHandler(mHandler);
        binding.tableView.setTitleClickable(false);
        binding.tableView.setNeedJumpDetail(false);
        // Row clicks and header sort taps come back through this fragment's TableEventListener
        // methods.
        binding.tableView.setOnClickEvent(this);
        binding.tableView.setTitle(getResources().getString(R.string.lm_stock_name));
        binding.tableView.initTable();

        // First page-0 request for the default category, sent with no delay.
        mHandler.sendEmptyMessage(1);

        // Shows the quotation status view whenever an EmptyQuotationMarker event arrives; errors
        // and completion are ignored.
        addSubscribe(RxBus2.getInstance().toFlowable(EmptyQuotationMarker.class).compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new ResourceSubscriber<EmptyQuotationMarker>() {

                    @Override
                    public void onError(Throwable t) {

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(EmptyQuotationMarker emptyQuotationMarker) {
                        binding.quotationStatusView.setVisibility();
                    }
                }));
    }

    /**
     * Entry point for the parent container; runs the same page-0 reload as a tab change, without
     * the 250 ms delay.
     */
    public void refresh() {
        mHandler.sendEmptyMessage(1);
    }

    /**
     * Built with no Looper argument, so it runs on the Looper of the thread that creates the
     * fragment.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Load-more: with no connection pageIndex stays unchanged and only the loading
                // state is cleared, so the next attempt asks for the same page.
                case 0: {//load more
                    if (ConnectionUtils.isConnected()) {
                        binding.loadingView.setVisibility(View.VISIBLE);
                        pageIndex++;
                        loadWarrantPage();
                    } else {
                        binding.tableView.setIsLoading(false);//close refresh

                    }
                    break;
                }
                // Refresh: resets to page 0 and turns load-more back on before the request, so a
                // previous last-page state does not carry over.
                case 1: {//refresh
                    binding.loadingView.setVisibility(View.VISIBLE);
                    binding.tableView.setNeedLoadMore(true);//open load more
                    pageIndex = 0;
                    loadWarrantPage();
                    break;
                }
                // When connected and the table reports no visible position (either end is -1),
                // pending 1 and 999 messages are dropped; the removal below does the same for
                // every message anyway.
                case 999: {
                    if (ConnectionUtils.isConnected()) {
                        int first = binding.tableView.getFirstPosition();
                        int end = binding.tableView.getLastPosition();
                        if (first == -1 || end == -1) {
                            mHandler.removeMessages(1);
                            mHandler.removeMessages(999);
                        }
                    }
                    break;
                }
            }
            // After any message, all pending 1, 999 and 0 messages are cleared, so several queued
            // requests collapse into the one just handled.
            mHandler.removeMessages(1);//刷新 处理了
            mHandler.removeMessages(999);//定时偵測是否需要開始發送请求
            mHandler.removeMessages(0);//上拉 加载更多处理了
        }
    };

    private void loadWarrantPage() {
        // Asks for 20 rows of the current category, sort order and sort field at pageIndex, with
        // every number passed as a string.
        SubscribeManager.getInstance().subscribeWarrant(warrantType, sortOrder + "", sort_field_name, pageIndex + "", "20");
    }

    @Override
    public void onViewAction(String cmd, View view) {

    }

    @Override
    public void onClick(String position) {
        // The table passes the position as comma-separated text; only the first part is used,
        // parsed as an int index into the list built below.
        String[] split = position.split(",");
        if (split.length == 0) {
            return;
        }

        // Every loaded row goes into the list, so the detail screen receives the whole loaded list
        // together with the clicked index.
        List<SearchStock> searchStockList = new ArrayList<>(0);
        for (JsonArray js : tableExecutor.getRows()) {
            SearchStock searchStock = new SearchStock();
            searchStock.setStock_code(tableExecutor.getFields().getString(js, "code"));
            searchStock.setStock_name(tableExecutor.getFields().getString(js, "prod_name"));
            searchStock.setHq_type_code(tableExecutor.getFields().getString(js, "hq_type_code"));
            searchStock.setFinance_mic("HK");
            searchStock.setSpecial_marker(tableExecutor.getFields().getLong(js, "special_marker"));
            searchStockList.add(searchStock);
            LogUtils.logError("SearchStock===" + searchStock);
        }

        StockHKActivity.Companion.start(mActivity, searchStockList, Integer.parseInt(split[0]));
    }

    @Override
    public void onTabAction(String label, int status) {
        // The tapped column label becomes the sort field; a status other than -1 or 1 keeps the
        // previous sortOrder, and either way the table reloads from page 0.
        sort_field_name = label;
        if (status == -1) {
            sortOrder = 1;
        } else if (status == 1) {
            sortOrder = 0;
        }
        mHandler.sendEmptyMessage(1);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Dropping pending messages stops a queued refresh or load-more from running while the
        // fragment is paused.
        mHandler.removeMessages(1);//刷新 处理了
        mHandler.removeMessages(999);//定时偵測是否需要開始發送请求
        mHandler.removeMessages(0);//上拉 加载更多处理了
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SubscribeManager.getInstance().sendWarrant();
        // Pending messages are cleared so none of them runs after the fragment is destroyed.
        mHandler.removeMessages(1);//刷新 处理了
        mHandler.removeMessages(999);//定时偵測是否需要開始發送请求
        mHandler.removeMessages(0);//上拉 加载更多处理了
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK results with request code 1003 lead to the audit-status check.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        if (requestCode == 1003) {
            //返回成功后检查审核状态
            checkAuditStatus();
        }
    }

    private void checkAuditStatus() {
        // Fetches the open-account note; a result whose code is not 0 is ignored.
        addSubscribe(ApiClient.getInstance().getAccountInfoService().getOpenAccountNote()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new SimpleSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        handleResult((BaseResult<AuditInfoModel>) o);
                    }

                    public void handleResult(BaseResult<AuditInfoModel> baseResult) {
                        if (baseResult.getCode() == 0) {
                            AuditInfoModel model = baseResult.getData();
                            String msg = model.getNote();
                            int status = model.getStatus();
                            boolean isEverAuditFailed = model.isEverAuditFailed();
                            // The note and the failed flag are stored in AppSettings under lm_note
                            // and lm_ever_audit_failed whether or not the dialog is shown.
                            AppSettings.saveString("lm_note", msg);
                            AppSettings.saveBoolean("lm_ever_audit_failed", isEverAuditFailed);
                            // The dialog appears only for an account that failed audit before and
                            // whose status is 1 to 25; e.g. status 0 or 26 stores the values but
                            // shows nothing.
                            if (isEverAuditFailed && status > 0 && status <= 25) {
                                OpenFeedbackDialogFragment.newInstance(msg)
                                        .show(getFragmentManager(), "OpenFeedbackDialogFragment");
                            }
                        }
                    }
                }));
    }
}
