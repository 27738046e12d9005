/*
 * Shows a paged list of money-in records, 20 per request, with pull-to-refresh, load-more and an
 * empty view. The filter button sends the current date label, date range and status to
 * CapitalInFilterFragment. A CapitalInFilterEvent coming back over RxBus2 replaces those values
 * and reloads from page 1. At start it loads a money-in config, then one sub-account per bank type
 * in it, and builds a link per bank type into map. Rows with type 21 or 30 open a confirm dialog,
 * and confirming calls cancelFlow, which reloads the list when the server answers with code 0.
 */
package com.teltarex.security.module.trade.view.capital;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.teltarex.security.R;
import com.teltarex.security.RxBus2;
import com.teltarex.security.base.DatabindingFragment;
import com.teltarex.security.base.SimpleSubscriber;
import com.teltarex.security.base.ViewSubscriber;
import com.teltarex.security.config.AppSettings;
import com.teltarex.security.databinding.CapitalInHistoryBinding;
import com.teltarex.security.http.ApiClient;
import com.teltarex.security.http.modle.BaseData;
import com.teltarex.security.http.modle.BaseResult;
import com.teltarex.security.modle.Info.ConfData;
import com.teltarex.security.modle.Info.MoneyInConf;
import com.teltarex.security.modle.Info.SubAccount;
import com.teltarex.security.modle.Info.SubAccountData;
import com.teltarex.security.modle.user.FundAccount;
import com.teltarex.security.module.setting.loginsetting.fragment.dialogfragment.SimpleDialogFragment;
import com.teltarex.security.module.trade.adapter.CapitalInHistoryAdapter;
import com.teltarex.security.module.trade.model.CapitalInFilterEvent;
import com.teltarex.security.module.trade.model.CapitalInHistoryDataModel;
import com.teltarex.security.module.trade.model.CapitalInHistoryModel;
import com.teltarex.security.module.trade.view.ContainerActivity;
import com.teltarex.security.module.trade.view.dialog.DialogCAFragment;
import com.teltarex.security.module.trade.view.dialog.DialogTurnDownFragment;
import com.teltarex.security.utils.RxUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.torvalio.lib.util.DateUtils;
import com.torvalio.lib.util.EmptyViewHelper;
import com.torvalio.lib.util.Logger;
import com.torvalio.lib.util.StringUtils;
import com.torvalio.lib.util.ToastUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

/**
 * 入金记录
 */
public class CapitalInHistoryFragment extends DatabindingFragment<CapitalInHistoryBinding> {
    /**
     * 1-based page sent to getMoneyFlow. Refresh and filter events reset it to 1 and load-more
     * increments it. loadHistory replaces the list when it is 1 and appends otherwise.
     */
    private int page = 1;
    private CapitalInHistoryAdapter adapter;
    /**
     * Both dates use DateUtils.datePattern. By default they span from one month before today up to
     * today, and filter events replace them.
     */
    private String startDate;
    private String endDate;
    /**
     * Empty by default and passed unchanged to getMoneyFlow as the status filter.
     */
    private String status = "";
    /**
     * Preset range label. When a filter event brings an empty label, tvDate shows "start - end"
     * instead.
     */
    private String date = "最近一个月";
    /**
     * Null until loadMoneyInConf succeeds. A turn-down dialog opened before then receives null as
     * its INTENT_DATA.
     */
    public MoneyInConf moneyInConf = null;
    /**
     * Maps bank type to the link built in loadSubAccount. It is filled asynchronously, one
     * response at a time, and the same key is overwritten if it repeats. The dialog gets this same
     * map object through setMap.
     */
    HashMap<String, String> map = new HashMap<>(0);
    private boolean showDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.lm_fragment_capital_in_history;
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        Bundle bundle = getArguments();
        // Without arguments showDialog stays false, so the account-info request below is skipped.
        if (bundle != null) showDialog = bundle.getBoolean("showDialog");
        Calendar starCalendar = Calendar.getInstance();
        // Calendar clamps the day: from the 31st of March, one month back gives the last day of
        // February.
        starCalendar.add(Calendar.MONTH, -1);
        startDate = DateUtils.formatDate(starCalendar.getTime(), DateUtils.datePattern);
        endDate = DateUtils.formatNow(DateUtils.datePattern);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        adapter = new CapitalInHistoryAdapter(new ArrayList<>());
        binding.recyclerView.setAdapter(adapter);
        // Only types 21 and 30 open a dialog, and any other type is ignored. In both cases
        // cancelFlow receives the row's flowId and type, and only after the user confirms.
        adapter.setOperateListener(new CapitalInHistoryAdapter.OnOperateListener() {
            @Override
            public void onOperate(int flowId, int type) {
                if (type == 21) {
                    DialogTurnDownFragment dialog = DialogTurnDownFragment.newInstance();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("INTENT_DATA", moneyInConf);
                    dialog.setArguments(bundle);
                    dialog.setMap(map);
                    dialog.setListener(new DialogTurnDownFragment.OnTurnDownListener() {

                        @Override
                        public void onCancel() {
                            dialog.dismissAllowingStateLoss();
                        }

                        @Override
                        public void onConfirm() {
                            // The dialog is dismissed before the request starts, so a slow
                            // response does not keep it on screen.
                            dialog.dismissAllowingStateLoss();
                            cancelFlow(flowId, type);
                        }

                    });
                    dialog.show(getFragmentManager(), "DialogTurnDownFragment");
                } else if (type == 30) {
                    SimpleDialogFragment dialog = SimpleDialogFragment.newInstance(getString(R.string.lm_capital_in_delete_title), getString(R.string.lm_cancle), getString(R.string.lm_confirm));
                    dialog.setListener(new SimpleDialogFragment.ButtonListener() {
                        @Override
                        public void onCancel() {
                            dialog.dismissAllowingStateLoss();
                        }

                        @Override
                        public void onConfirm() {
                            dialog.dismissAllowingStateLoss();
                            cancelFlow(flowId, type);
                        }

                    });
                    dialog.show(getFragmentManager(), "SimpleDialogFragment");
                }
            }

        });
        adapter.setScrollListener(new CapitalInHistoryAdapter.OnScrollToPositionListener() {
            @Override
            public void smoothScrollToPosition(int position) {
                try {
                    // Any exception from the scroll is swallowed and the list stays where it is.
                    binding.recyclerView.smoothScrollToPosition(position);
                } catch (Exception e1) {
                }
            }
        });
        binding.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page moves forward before the request, so the response is appended to the
                // existing rows.
                page++;
                loadHistory();
            }

        });
        binding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Page 1 makes loadHistory replace the adapter data instead of appending.
                page = 1;
                loadHistory();
            }
        });
        binding.layoutFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current criteria are handed over so the filter screen opens with them
                // preset.
                CapitalInFilterEvent event = new CapitalInFilterEvent(date, startDate, endDate, status);
                Bundle bundle = new Bundle();
                bundle.putSerializable("object", event);
                ContainerActivity.launchFragment(mActivity, CapitalInFilterFragment.class, bundle);
            }
        });
        // The subscription is registered through addSubscribe, so it shares the fragment's
        // subscription handling. Null events are ignored.
        addSubscribe(RxBus2.getInstance().toFlowable(CapitalInFilterEvent.class).compose(RxUtils.rxSchedulerHelper()).subscribeWith(new io.reactivex.subscribers.ResourceSubscriber<CapitalInFilterEvent>() {

            @Override
            public void onNext(CapitalInFilterEvent data) {
                if (!(data == null)) {
                    Logger.logError("CapitalInFilterEvent==" + data);
                    date = data.getDate();
                    startDate = data.getStartDate();
                    endDate = data.getEndDate();
                    // Example: with an empty label and dates 2020-01-01 and 2020-01-31, tvDate
                    // reads "2020-01-01 - 2020-01-31".
                    if (TextUtils.isEmpty(date)) {
                        binding.tvDate.setText(startDate + " - " + endDate);
                    } else {
                        binding.tvDate.setText(date);
                    }
                    status = data.getStatus();
                    // Back to page 1 so the filtered result replaces the old rows rather than
                    // being appended.
                    page = 1;
                    loadHistory();
                }
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        }));
        // The empty view sits in flContainer, and loadHistory switches between it and
        // smartRefreshLayout.
        binding.flContainer.addView(EmptyViewHelper.createEmptyView(getActivity().getLayoutInflater(), binding.recyclerView, getString(R.string.lm_capital_in_history_empty), R.drawable.lm_ipo_weikong));
        // The config loads once per initEventAndData, while the history reloads on every onResume.
        loadMoneyInConf();
        if (showDialog) {
            // This runs only when the "showDialog" argument is true. It saves four account values
            // into AppSettings and, if getAlertCa() then returns a nonzero value, shows
            // DialogCAFragment.
            addSubscribe(ApiClient.getInstance().getAccountDataService()
                    .getUserInfo().compose(RxUtils.rxSchedulerHelper()).subscribeWith(new SimpleSubscriber<BaseResult<FundAccount>>() {
                        @Override
                        public void onNext(BaseResult<FundAccount> fundAccount) {
                            if (fundAccount.getCode() == 0) {
                                FundAccount account = fundAccount.getData();
                                if (account != null) {
                                    AppSettings.saveInt("lm_status", account.getStatus());
                                    AppSettings.saveBoolean("lm_money_in", account.isIs_money_in());
                                    AppSettings.saveInt("alert_ca", account.getAlert_ca());
                                    AppSettings.saveBoolean("allow_us_trade", account.isAllowUsaTrade());
                                    if (AppSettings.getAlertCa() != 0) {
                                        DialogCAFragment dialog = DialogCAFragment.Companion.newInstance(false);
                                        if (dialog != null) {
                                            dialog.show(getChildFragmentManager(), "");
                                        }
                                    }
                                }
                            }

                        }

                    }));
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // Reloads with whatever page currently holds. At page 1 the list is replaced; at a later
        // page the response is appended again.
        loadHistory();
    }

    /**
     * 获取入金记录
     */
    private void loadHistory() {
        // The arguments are "1", status, both dates, page and a page size of "20", the numbers
        // passed as strings.
        addSubscribe(ApiClient.getInstance().getTradeService().getMoneyFlow("1", status, startDate, endDate, page + "", "20").compose(RxUtils.rxSchedulerHelper()).subscribeWith(new ViewSubscriber<BaseResult<CapitalInHistoryDataModel>>() {
            @Override
            public void onNext(BaseResult<CapitalInHistoryDataModel> result) {
                if (result != null) {
                    CapitalInHistoryDataModel data = result.getData();
                    if (data != null) {
                        // The empty view is hidden first and shown again below only if the first
                        // page is empty.
                        binding.flContainer.setVisibility(View.GONE);
                        // The tip is only replaced when non-empty, so an empty tip leaves the
                        // previous text in place.
                        if (!data.getMsg_tip().isEmpty()) {
                            binding.tvHint.setText(data.getMsg_tip());
                        }
                        List<CapitalInHistoryModel> flowList = data.getFlows();
                        if (page == 1) {
                            adapter.setNewData(flowList);
                        } else {
                            adapter.addData(flowList);
                        }
                        // The is_last flag turns off load-more, and any other response turns it
                        // back on.
                        if (data.isIs_last()) {
                            binding.smartRefreshLayout.setEnableLoadMore(false);
                        } else {
                            binding.smartRefreshLayout.setEnableLoadMore(true);
                        }
                        // The empty state is shown only for an empty first page. An empty later
                        // page leaves the loaded rows visible.
                        if (StringUtils.sizeOf(flowList) == 0 && page == 1) {
                            binding.flContainer.setVisibility(View.VISIBLE);
                            binding.smartRefreshLayout.setVisibility(View.GONE);
                        } else {
                            binding.flContainer.setVisibility(View.GONE);
                            binding.smartRefreshLayout.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // Both indicators are stopped on error and on completion, because either a refresh
                // or a load-more may have started this request.
                binding.smartRefreshLayout.finishRefresh();
                binding.smartRefreshLayout.finishLoadMore();
            }

            @Override
            public void onComplete() {
                binding.smartRefreshLayout.finishRefresh();
                binding.smartRefreshLayout.finishLoadMore();
            }
        }));
    }

    /**
     * 提交入金记录操作，成功后刷新列表
     */
    private void cancelFlow(int flowId, int flowType) {
        // On code 0 the list reloads with the current page. The server's message is toasted for
        // any non-null result, whatever its code.
        addSubscribe(ApiClient.getInstance().getTradeService().cancelMoneyIn(flowId, flowType).compose(RxUtils.rxSchedulerHelper()).subscribeWith(new ViewSubscriber<BaseResult<BaseData>>() {
            @Override
            public void onNext(BaseResult<BaseData> result) {
                if (result != null) {
                    if (result.getCode() == 0) {
                        loadHistory();
                    }
                    ToastUtils.showToast(mActivity, result.getMsg_cn());
                }
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        }));
    }

    /**
     * 获取入金配置
     */
    private void loadMoneyInConf() {
        // Requests the "money_in_conf" entry. On code 0 it stores the config and starts one
        // loadSubAccount per data_list entry. These requests run side by side, so map fills in
        // response order.
        addSubscribe(ApiClient.getInstance().getTradeInfoService().getConf("money_in_conf").compose(RxUtils.rxSchedulerHelper()).subscribeWith(new ViewSubscriber<BaseResult<ConfData>>() {

            @Override
            public void onNext(BaseResult<ConfData> result) {
                if (result != null && result.getCode() == 0) {
                    moneyInConf = result.getData().getMoney_in_conf();
                    if (com.torvalio.lib.util.StringUtils.sizeOf(moneyInConf.getData_list()) != 0) {
                        for (int i = 0; i < moneyInConf.getData_list().size(); i++) {
                            loadSubAccount(moneyInConf.getData_list().get(i).getBankType());
                        }
                    }
                }
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable e) {
            }
        }));
    }

    /**
     * 获取子账户信息并生成对应银行的跳转链接
     */
    private void loadSubAccount(String bankType) {
        addSubscribe(ApiClient.getInstance().getTradeInfoService().getSubAccount(bankType).compose(RxUtils.rxSchedulerHelper()).subscribeWith(new ViewSubscriber<BaseResult<SubAccountData>>() {

            @Override
            public void onNext(BaseResult<SubAccountData> result) {
                if (result != null) {
                    // Only the first sub-account is used. Example: bank type A gives clickUrl +
                    // "?banktype=A&applying=" + appling. When bank equals "2" it adds
                    // "&isjt=true", and when the account number contains "*" it adds
                    // "&nosubaccount=true".
                    StringBuilder stringBuilder = new StringBuilder(moneyInConf.getClickUrl());
                    SubAccountData data = result.getData();
                    SubAccount subAccount = data.getSub_accounts().get(0);
                    stringBuilder.append("?banktype=" + bankType);
                    stringBuilder.append("&applying=" + data.getAppling());
                    if (StringUtils.equals(subAccount.getBank(), "2")) {
                        stringBuilder.append("&isjt=true");
                    }
                    if (StringUtils.containsSubstring(subAccount.getAccount_no(), "*")) {
                        stringBuilder.append("&nosubaccount=true");
                    }
                    map.put(bankType, stringBuilder.toString());
                }
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable e) {
            }
        }));
    }

}
