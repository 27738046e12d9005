/*
 * Lists the user's cleared-stock records in pages of 20 inside a pull-to-refresh layout. Each load
 * calls getCleanStockList with the current page number and a cursor, last_position_str. The cursor
 * holds the id of the last row received. While the cursor is empty, a response replaces the list;
 * once it is set, a response appends to the list. Pull-to-refresh and refresh() reset both the
 * page and the cursor. Load-more moves to the next page and keeps the cursor.
 */
package com.teltarex.security.module.trade.view.query;

import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;

import com.teltarex.security.R;
import com.teltarex.security.databinding.ClearStockFragmentBinding;
import com.teltarex.security.base.DatabindingFragment;
import com.teltarex.security.http.ApiClient;
import com.teltarex.security.http.modle.BaseResult;
import com.teltarex.security.module.trade.adapter.ClearStockAdapter;
import com.teltarex.security.module.trade.model.ClearStockModel;
import com.teltarex.security.utils.RxUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.torvalio.lib.util.EmptyViewHelper;
import com.torvalio.lib.util.StringUtils;

import io.reactivex.subscribers.ResourceSubscriber;

import java.util.ArrayList;
import java.util.List;

public class ClearStockFragment extends DatabindingFragment<ClearStockFragmentBinding> {
    /**
     * The page number is 1-based. Only load-more increments it, and both refresh paths reset it to
     * 1.
     */
    private int page = 1;
    private ClearStockAdapter adapter;
    /**
     * Copied from each response's is_last flag. It decides whether load-more stays enabled.
     */
    private boolean isLast;
    /**
     * A null or empty value means "first page": the next response replaces the adapter data.
     * Otherwise the response is appended.
     */
    private String last_position_str;

    @Override
    protected int getLayoutId() {
        return R.layout.lm_fragment_clear_stock;
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        adapter = new ClearStockAdapter(new ArrayList<ClearStockModel.DateListBean>());
        binding.recyclerView.setAdapter(adapter);
        adapter.setEmptyView(EmptyViewHelper.createEmptyView(getActivity().getLayoutInflater(), binding.recyclerView, getString(R.string
                .lm_no_record), R.drawable.wu));
        // The cursor is cleared together with the page so that handleResult replaces the old rows
        // instead of appending to them. The spinner is skipped because the refresh header already
        // shows progress.
        binding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                last_position_str = null;
                loadData(false);
            }
        });
        binding.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // For example, after page 1 the cursor holds the last id of that page, and this
                // call requests page 2 with that id.
                page++;
                loadData(false);
            }
        });
        loadData(true);
    }

    /**
     * Public entry point for a full reload. It does the same as pull-to-refresh but shows the
     * loading dialog, because no refresh header is visible.
     */
    public void refresh() {
        page = 1;
        last_position_str = null;
        loadData(true);
    }

    /**
     * isLoading only controls the loading dialog. Every outcome, success or error, dismisses the
     * dialog and ends any refresh or load-more animation after 200 ms, so the layout never stays
     * stuck in a loading state.
     */
    private void loadData(boolean isLoading) {
        if (isLoading) {
            showLoading();
        }
        // Page size is fixed at 20. Both the page number and the cursor are sent with each
        // request.
        addSubscribe(ApiClient.getInstance().getOrderService().getCleanStockList(page, 20, last_position_str).compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new ResourceSubscriber<BaseResult<ClearStockModel>>() {
                    @Override
                    public void onError(Throwable t) {
                        dismissLoading();
                        binding.smartRefreshLayout.finishRefresh(200);
                        binding.smartRefreshLayout.finishLoadMore(200);
                    }

                    @Override
                    public void onComplete() {
                        dismissLoading();
                        binding.smartRefreshLayout.finishRefresh(200);
                        binding.smartRefreshLayout.finishLoadMore(200);
                    }

                    @Override
                    public void onNext(BaseResult<ClearStockModel> result) {
                        handleResult(result);
                    }

                    // An empty date_list, or null data, changes nothing. The list, the load-more
                    // flag and the cursor keep their previous values, so a retry requests the same
                    // position again.
                    public void handleResult(BaseResult<ClearStockModel> result) {
                        ClearStockModel data = result.getData();
                        if (data != null) {
                            isLast = data.isIs_last();
                            List<ClearStockModel.DateListBean> dateList = data.getDate_list();
                            if (StringUtils.sizeOf(dateList) != 0) {
                                if (TextUtils.isEmpty(last_position_str)) {
                                    adapter.setNewData(dateList);
                                } else {
                                    adapter.addData(dateList);
                                }
                                // load-more stays available only while more pages remain
                                if (isLast) {
                                    binding.smartRefreshLayout.setEnableLoadMore(false);
                                } else {
                                    binding.smartRefreshLayout.setEnableLoadMore(true);
                                }
                                // The cursor advances to the id of the last row just shown. For
                                // example, rows ending with id "x" make the next request send "x".
                                last_position_str = dateList.get(dateList.size() - 1).getId();
                            }
                        }
                    }
                }));
    }
}
