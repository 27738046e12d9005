/*
 * Paged, pull-to-refresh list of the current user's own rewards for one status, fetched through
 * RewardPresenter.loadMyRewards. Each request passes a page number, page_count as the page size,
 * the status and the sort settings. init sends the first request and wires the listeners;
 * onRewardsLoaded replaces the adapter data on page 1 and appends later pages, then advances
 * pageIndex and reads hasMore. Subclasses set the package-visible status field before calling
 * super.init, which lets them reuse this list for other statuses.
 */
package com.telberix.stock.module.wemedia.view.fragment.pay;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telberix.stock.R;
import com.telberix.stock.databinding.PullToRefreshListBinding;
import com.telberix.stock.module.mine.minepage.model.RewardWrap;
import com.telberix.stock.module.wemedia.presenter.RewardPresenter;
import com.telberix.stock.module.wemedia.view.adapter.pay.MyRewardAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.torvalio.lib.util.ToastUtils;

import java.util.ArrayList;

public class MyRewardAnsweredFragment extends Fragment implements RewardPresenter.RewardListCallback {
    private PullToRefreshListBinding binding;
    private MyRewardAdapter rewardAdapter;
    private boolean hasMore = false;
    private int pageIndex = 1;
    private int page_count = 20;
    private String sort_field_name;
    /**
     * Passed unchanged on every request together with sort_field_name, which stays null because
     * nothing in this class assigns it.
     */
    private int sortType=-1;
    private RewardPresenter mPresenter;
    View rootView;
    /**
     * Updated from the last row of each non-empty result but not included in any request this
     * class sends.
     */
    private long create_ts = 0;
    int status = 2;//1待回答 2已回答 3 已过期

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (null == rootView) {
            binding = DataBindingUtil.inflate(inflater, R.layout.layout_pulltorefresh_listview, container, false);
            rootView = binding.getRoot();
            init(rootView);
        }
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    /**
     * Public and overridable, so a subclass can change status before the first request below.
     */
    public void init(View rootView) {

        binding = DataBindingUtil.findBinding(rootView);
        mPresenter = new RewardPresenter();
        mPresenter.loadMyRewards(pageIndex, page_count, status, sortType, sort_field_name, this);
        rewardAdapter = new MyRewardAdapter(new ArrayList<>(0), getFragmentManager());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(rewardAdapter);
        binding.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                Delay();
                mPresenter.loadMyRewards(pageIndex, page_count, status, sortType, sort_field_name, MyRewardAnsweredFragment.this);
            }
        });
        binding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                Delay();
                // Refresh asks for page 1 so the result replaces the list. Only the callback
                // changes pageIndex.
                mPresenter.loadMyRewards(1, page_count,  status,sortType, sort_field_name, MyRewardAnsweredFragment.this);
            }
        });
    }

    @Override
    public void onRewardsLoaded(RewardWrap result, int pageIndex) {
        if (!isAdded()) {
            return;
        }
        if (result != null) {
            if (pageIndex == 1) {
                // An empty first page only shows a toast and leaves the current rows in place.
                if (result.getRewards().size() == 0) {
                    ToastUtils.showToastResource(getActivity(), R.string.no_reward);
                } else {
                    rewardAdapter.setNewData(result.getRewards());
                }
            } else {
                rewardAdapter.addData(result.getRewards());
            }
            if (result.getRewards().size() > 0) {
                create_ts = result.getRewards().get(result.getRewards().size() - 1).getCreate_ts();
            }
            hasMore = result.is_last();//true没有更多数据了
            // Incremented for every non-null result. For example, after pages 1 and 2 it is 3, so
            // the next load-more asks for page 3.
            this.pageIndex++;
            Delay();
        }
    }

    @Override
    public void onError(String error, int requestId) {
        // Errors are shown as a toast. The spinners still stop through the Delay call made when
        // the request was sent.
        ToastUtils.showToast(getActivity(), error);
    }

    /**
     * Ends both animations 500 ms later and sets load-more from hasMore at that moment, using a
     * new Handler bound to the calling thread's looper.
     */
    private void Delay() {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.smartRefreshLayout.finishRefresh();
                binding.smartRefreshLayout.finishLoadMore();
                if (hasMore) {
                    binding.smartRefreshLayout.setEnableLoadMore(true);
                } else {
                    binding.smartRefreshLayout.setEnableLoadMore(false);
                }
            }
        }, 500);

    }
}
