/*
 * Lists the user's withdrawal records page by page, filtered by a status and a date range that
 * defaults to the last month up to today. loadHistory requests the current page with 20 rows and
 * type "2". Refresh resets the page to 1 and load-more increments it; the response replaces the
 * list on page 1 and appends to it otherwise. Filter changes arrive as CapitalInFilterEvent on
 * RxBus2, update the shared filter fields and reload from page 1. Deleting a record asks for
 * confirmation, calls cancelMoneyOut and reloads when the server returns code 0.
 */
package com.teltarex.security.module.trade.view.capital;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.teltarex.security.R;
import com.teltarex.security.RxBus2;
import com.teltarex.security.base.DatabindingFragment;
import com.teltarex.security.base.ViewSubscriber;
import com.teltarex.security.databinding.CapitalInHistoryBinding;
import com.teltarex.security.http.ApiClient;
import com.teltarex.security.http.modle.BaseData;
import com.teltarex.security.http.modle.BaseResult;
import com.teltarex.security.module.setting.loginsetting.fragment.dialogfragment.SimpleDialogFragment;
import com.teltarex.security.module.trade.adapter.CapitalOutHistoryAdapter;
import com.teltarex.security.module.trade.model.CapitalInFilterEvent;
import com.teltarex.security.module.trade.model.CapitalInHistoryDataModel;
import com.teltarex.security.module.trade.model.CapitalInHistoryModel;
import com.teltarex.security.module.trade.view.ContainerActivity;
import com.teltarex.security.utils.RxUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.torvalio.lib.util.DateUtils;
import com.torvalio.lib.util.EmptyViewHelper;
import com.torvalio.lib.util.Logger;
import com.torvalio.lib.util.StringUtils;
import com.torvalio.lib.util.ToastUtils;

import io.reactivex.subscribers.ResourceSubscriber;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class CapitalOutHistoryFragment extends DatabindingFragment<CapitalInHistoryBinding> {
    /**
     * The adapter starts with an empty list; handleHistory either replaces its data or appends to
     * it.
     */
    private CapitalOutHistoryAdapter adapter;
    /**
     * One-based page number sent to the server. It is shared by refresh, load-more, filter, resume
     * and delete reloads.
     */
    private int page = 1;
    /**
     * Sent to the server as given. It starts empty and only a filter event changes it.
     */
    private String status = "";
    private String startDate;
    private String endDate;
    /**
     * Label of a preset range. When a filter event leaves it empty, the explicit start and end
     * dates are shown instead.
     */
    private String date = "最近一个月";

    @Override
    protected int getLayoutId() {
        return R.layout.lm_fragment_capital_in_history;
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();

        // The default range starts one calendar month before now and ends today, both formatted
        // with DateUtils.datePattern, the same pattern the filter event carries back.
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.MONTH, -1);
        startDate = DateUtils.formatDate(cal.getTime(), DateUtils.datePattern);
        endDate = DateUtils.formatNow(DateUtils.datePattern);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));

        adapter = new CapitalOutHistoryAdapter(new ArrayList<>());
        binding.recyclerView.setAdapter(adapter);

        adapter.setOperateListener(new CapitalOutHistoryAdapter.OnOperateListener() {
            @Override
            public void onOperate(final int id, int operateType) {
                // 30: delete the record
                if (operateType == 30) {
                    // The record is deleted only after the user confirms; cancel just closes the
                    // dialog.
                    final SimpleDialogFragment confirmDialog = SimpleDialogFragment.newInstance(
                            getString(R.string.lm_capital_out_delete_title),
                            getString(R.string.lm_cancle),
                            getString(R.string.lm_confirm));
                    confirmDialog.setListener(new SimpleDialogFragment.ButtonListener() {
                        @Override
                        public void onCancel() {
                            confirmDialog.dismissAllowingStateLoss();
                        }

                        @Override
                        public void onConfirm() {
                            confirmDialog.dismissAllowingStateLoss();

                            deleteRecord(id);
                        }
                    });
                    confirmDialog.show(getFragmentManager(), "SimpleDialogFragment");
                }
            }
        });

        adapter.setScrollListener(new CapitalOutHistoryAdapter.OnScrollToPositionListener() {
            @Override
            public void smoothScrollToPosition(int position) {
                // Scroll errors are swallowed, so a position the adapter reports never interrupts
                // the list.
                try {
                    binding.recyclerView.smoothScrollToPosition(position);
                } catch (Exception e) {

                }
            }
        });

        binding.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Page is incremented before the request, so it holds the page that was last
                // requested.
                page++;
                loadHistory();
            }
        });

        binding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh restarts at page 1, and handleHistory then replaces rather than appends.
                page = 1;
                loadHistory();
            }
        });

        binding.layoutFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the current filter to the filter screen so it can show it; the chosen
                // filter comes back through the RxBus2 subscription below.
                CapitalInFilterEvent event = new CapitalInFilterEvent(date, startDate, endDate, status);
                Bundle bundle = new Bundle();
                bundle.putSerializable("object", event);
                ContainerActivity.launchFragment(mActivity, CapitalInFilterFragment.class, bundle);
            }
        });


        // reload with the filter chosen in CapitalInFilterFragment
        addSubscribe(RxBus2.getInstance().toFlowable(CapitalInFilterEvent.class)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new ResourceSubscriber<Object>() {
                    @Override
                    public void onNext(Object o) {
                        final CapitalInFilterEvent event = (CapitalInFilterEvent) o;
                        if (event != null) {
                            handleFilterEvent(event);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {

                    }

                    @Override
                    public void onComplete() {

                    }

                    // Worked case: an event with an empty date and the range A to B shows "A - B",
                    // while an event with a preset label shows that label. Either way, page resets
                    // to 1 so the reload replaces the list.
                    public void handleFilterEvent(CapitalInFilterEvent event) {
                        Logger.logError("CapitalInFilterEvent==" + event);
                        date = event.getDate();
                        startDate = event.getStartDate();
                        endDate = event.getEndDate();
                        if (TextUtils.isEmpty(date)) {
                            binding.tvDate.setText(startDate + " - " + endDate);
                        } else {
                            binding.tvDate.setText(date);
                        }
                        status = event.getStatus();
                        page = 1;
                        loadHistory();
                    }
                }));

        // The empty view sits in flContainer, and handleHistory toggles it against
        // smartRefreshLayout.
        binding.flContainer.addView(EmptyViewHelper.create(getActivity().getLayoutInflater(), binding.recyclerView,
                getString(R.string.lm_capital_out_history_empty), R.drawable.lm_ipo_weikong));
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume with the current page, status and range.
        loadHistory();
    }

    private void loadHistory() {
        // Error and complete both stop the refresh and load-more spinners; only handleHistory
        // changes the list.
        addSubscribe(ApiClient.getInstance().getTradeService().getMoneyFlow("2", status, startDate, endDate, "" + page, "20").compose(RxUtils.rxSchedulerHelper()).subscribeWith(new ViewSubscriber() {
            @Override
            public void onNext(Object result) {
                handleHistory((BaseResult<CapitalInHistoryDataModel>) result);
            }

            @Override
            public void onError(Throwable t) {
                binding.smartRefreshLayout.finishRefresh();
                binding.smartRefreshLayout.finishLoadMore();
            }

            @Override
            public void onComplete() {
                binding.smartRefreshLayout.finishRefresh();
                binding.smartRefreshLayout.finishLoadMore();
            }

            public void handleHistory(BaseResult<CapitalInHistoryDataModel> result) {
                if (result == null) return;

                CapitalInHistoryDataModel dataModel = result.getData();
                if (dataModel == null) {
                    return;
                }

                // Hides the empty view before the data is applied; the check below shows it again
                // only for an empty first page.
                binding.flContainer.setVisibility(View.GONE);

                if (!dataModel.getMsg_tip().isEmpty()) {
                    binding.tvHint.setText(dataModel.getMsg_tip());
                }

                List<CapitalInHistoryModel> list = dataModel.getFlows();
                // Page 1 replaces the list and any later page appends, so page must be reset
                // before a fresh query.
                if (page == 1) {
                    adapter.setNewData(list);
                } else {
                    adapter.addData(list);
                }

                // When the server flags the last page, load-more is switched off so no further
                // page is requested until a response re-enables it.
                if (dataModel.isIs_last()) {
                    binding.smartRefreshLayout.setEnableLoadMore(false);
                } else {
                    binding.smartRefreshLayout.setEnableLoadMore(true);
                }

                // The empty view appears only when the first page is empty. An empty later page
                // keeps the existing list visible.
                if (StringUtils.sizeOf(list) == 0 && page == 1) {
                    binding.flContainer.setVisibility(View.VISIBLE);
                    binding.smartRefreshLayout.setVisibility(View.GONE);
                } else {
                    binding.flContainer.setVisibility(View.GONE);
                    binding.smartRefreshLayout.setVisibility(View.VISIBLE);
                }

            }
        }));
    }

    /**
     * The server message is shown whatever the code. Only code 0 triggers a reload, which uses the
     * current page.
     */
    private void deleteRecord(int id) {
        addSubscribe(ApiClient.getInstance().getTradeService().cancelMoneyOut(id).compose(RxUtils.rxSchedulerHelper()).subscribeWith(new ViewSubscriber() {
            @Override
            public void onNext(Object result) {
                handleDelete((BaseResult<BaseData>) result);
            }

            @Override
            public void onError(Throwable t) {

            }

            @Override
            public void onComplete() {

            }

            public void handleDelete(BaseResult<BaseData> result) {
                if (result == null) return;

                if (result.getCode() == 0) {
                    loadHistory();
                }

                ToastUtils.showToast(mActivity, result.getMsg_cn());
            }
        }));
    }
}
