/*
 * Shows the historical trades of one stock in a table with a sticky header and pull-to-refresh
 * with load-more. The stock comes from the "stock_code", "finance_mic" and "stock_name" arguments.
 * Every request covers the fixed range from startDate to today with type "0". Paging relies only
 * on the server cursor, last_position_str: an empty cursor replaces the list, a set cursor appends
 * to it. Each response stores the next cursor and the is_last flag. The header columns and the
 * adapter's cells share one width, computed from the screen width, so the columns line up.
 */
package com.teltarex.security.module.trade.view.query;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telberix.table.view.TableRefreshHeader;
import com.teltarex.security.R;
import com.teltarex.security.databinding.LmFragmentQueryDetailBinding;
import com.teltarex.security.base.DatabindingFragment;
import com.teltarex.security.http.ApiClient;
import com.teltarex.security.http.modle.BaseResult;
import com.teltarex.security.modle.trade.BusinessInfoPositionWarp;
import com.teltarex.security.module.trade.adapter.StockDetailAdapter;
import com.teltarex.security.utils.RxUtils;
import com.teltarex.security.widget.NavigationBar;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.torvalio.lib.util.DateUtils;
import com.torvalio.lib.util.DisplayUtils;

import io.reactivex.subscribers.ResourceSubscriber;

import java.util.ArrayList;

public class QueryDetailFragment extends DatabindingFragment<LmFragmentQueryDetailBinding> {
    private StockDetailAdapter adapter;
    /**
     * Fixed lower bound of the query range, in compact date form. The refresh and load-more
     * handlers pass it unchanged.
     */
    private String startDate = "20180101";
    /**
     * Replaced in initEventAndData with today's date in DateUtils.compactDatePattern. It is fixed
     * for the life of the fragment, so a screen left open past midnight keeps the old end date.
     */
    private String endDate = "";
    private String stock_code;
    private String finance_mic;
    private boolean isLast;
    /**
     * Null means "start from the beginning". Refresh clears it, and every non-null response
     * overwrites it with the server-supplied position.
     */
    private String last_position_str;

    @Override
    protected int getLayoutId() {
        return R.layout.lm_fragment_query_detail;
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        // Computed before any loadData call, because every request passes endDate.
        endDate = DateUtils.formatNow(DateUtils.compactDatePattern);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // The back handler is installed only when arguments are present. Without arguments the
            // stock fields stay null as well.
            binding.navigationBar.setOnBackPressedListener(new NavigationBar.OnBackListener() {
                @Override
                public void onBack() {
                    getActivity().finish();
                }
            });
            stock_code = arguments.getString("stock_code");
            finance_mic = arguments.getString("finance_mic");
            binding.navigationBar.setTitle(arguments.getString("stock_name"));
            binding.navigationBar.setLable(arguments.getString("stock_code"));
        }
        // The header must be sized with the same formula as stickyItemWidth below. For example, a
        // 1080 px screen where 30 dp converts to 90 px gives (1080 - 90) / 3 = 330 px per column.
        adjustHeaderWidth(binding.getRoot());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        int stickyItemWidth = (getWidth() - DisplayUtils.dipToPxIntNoContext(30)) / 3;
        adapter = new StockDetailAdapter(new ArrayList<>(0), binding.recyclerView, stickyItemWidth);
        binding.recyclerView.setAdapter(adapter);
        binding.smartRefreshLayout.setRefreshHeader(new TableRefreshHeader(getContext(), true));
        binding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Only the cursor is reset: with no cursor the next response replaces the list
                // instead of appending. The date range and type stay the same.
                last_position_str = null;
                loadData(startDate, endDate, "0", false);
            }
        });
        binding.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // No page counter is used. The stored last_position_str alone tells the server
                // where to continue.
                loadData(startDate, endDate, "0", false);
            }
        });
        loadData(startDate, endDate, "0", true);
    }

    private void loadData(String startDate, String endDate, String type, boolean isLoading) {
        if (isLoading) {
            showLoading();
        }
        // The security is sent as stock_code and finance_mic joined by a dot. For example, "A" and
        // "B" become "A.B". The last_position_str read here is the value at subscribe time.
        addSubscribe(ApiClient.getInstance().getTradeInfoService().getHisBargainInfo(startDate, endDate, type, last_position_str, stock_code + "." + finance_mic).compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new ResourceSubscriber<BaseResult<BusinessInfoPositionWarp>>() {
                    @Override
                    public void onNext(BaseResult<BusinessInfoPositionWarp> result) {
                        handleResult(result);
                    }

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

                    public void handleResult(BaseResult<BusinessInfoPositionWarp> result) {
                        if (result != null) {
                            BusinessInfoPositionWarp data = result.getData();
                            if (data != null) {
                                // The replace-or-append choice uses the cursor from before this
                                // response, so the first page after a refresh replaces the list.
                                if (TextUtils.isEmpty(last_position_str)) {
                                    adapter.setNewData(data.getList());
                                } else {
                                    adapter.addData(data.getList());
                                }
                                isLast = data.is_last();
                                // load-more stays available only while more pages remain
                                if (isLast) {
                                    binding.smartRefreshLayout.setEnableLoadMore(false);
                                } else {
                                    binding.smartRefreshLayout.setEnableLoadMore(true);
                                }
                                // The next cursor comes from the server, not from the last row. A
                                // null or empty value makes the following load replace the list
                                // again.
                                last_position_str = data.getLast_position_str();
                            }
                        }
                    }
                }));
    }

    /**
     * Reads the current display width in pixels from the activity's window manager. It needs an
     * attached activity.
     */
    private int getWidth() {
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    /**
     * Sets the sticky header's title and every tab_root child to one third of the screen width
     * minus 30 dp. The width is set on the existing layout params, so it applies when the header
     * is next laid out.
     */
    private void adjustHeaderWidth(View parent) {
        View linearSticky = parent.findViewById(R.id.linearStickyHeader);
        int stickyItemWidth = (getWidth() - DisplayUtils.dipToPxIntNoContext(30)) / 3;
        TextView tvStickyTitle = (TextView) linearSticky.findViewById(R.id.headerTitle);
        tvStickyTitle.getLayoutParams().width = stickyItemWidth;

        LinearLayout linearStickyTab = (LinearLayout) linearSticky.findViewById(R.id.tab_root);
        // Each child of tab_root gets the same width, whatever the number of tabs. The total can
        // exceed the screen when there are more than two tabs besides the title.
        for (int i = 0; i < linearStickyTab.getChildCount(); i++) {
            View child = linearStickyTab.getChildAt(i);
            child.getLayoutParams().width = stickyItemWidth;
        }
    }
}
