/*
 * Paged, pull-to-refresh list of reward questions for the author in the arguments, filtered by the
 * protected status field that subclasses set before init. Requests go through
 * RewardPresenter.loadRewardsByAuthor with the page number, the page size, a create_ts cursor, the
 * status and the author id. onRewardsLoaded fills the adapter and records the last row's create_ts
 * for the next page. The listeners and the callback share pageIndex, create_ts and hasMore.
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
import com.telberix.stock.module.mine.minepage.model.RewardInfo;
import com.telberix.stock.module.mine.minepage.model.RewardWrap;
import com.telberix.stock.module.wemedia.model.userinfo.AuthorInfo;
import com.telberix.stock.module.wemedia.presenter.RewardPresenter;
import com.telberix.stock.module.wemedia.view.adapter.pay.RewardWatchAdapter2;
import com.module.common.IntentKeys;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.torvalio.lib.util.ToastUtils;

import java.util.ArrayList;

//作者待答
public class MyAuthorUnansweredFragment extends Fragment implements RewardPresenter.RewardListCallback {
    private RewardWatchAdapter2 rewardAdapter;
    private RewardPresenter mPresenter;
    private View rootView;
    private PullToRefreshListBinding binding;
    private AuthorInfo authorInfo;
    private int pageIndex = 1;
    /**
     * Author id saved from the arguments so the listeners can keep paging. It stays null when no
     * AuthorInfo was passed.
     */
    private String vid;
    private int pageSize = 20;
    private boolean hasMore = false;
    /**
     * Cursor sent with each page request. It starts at 0, then holds the create_ts of the last row
     * received.
     */
    private long create_ts = 0;
    /**
     * Protected so a subclass can set it before calling super.init, because init sends the first
     * request with it.
     */
    protected int status = 1;//1待回答 2已回答 3 已过期

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Built once per instance, so the first request in init is sent only when the view is
        // first created.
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

    protected void init(View rootView) {
        binding = DataBindingUtil.findBinding(rootView);
        authorInfo = (AuthorInfo) getArguments().getSerializable(IntentKeys.INTENT_OBJECT);
        mPresenter = new RewardPresenter();
        // Without an AuthorInfo no first request is sent, but the listeners still send requests
        // with a null vid.
        if (authorInfo != null) {
            vid = authorInfo.get_id();
            mPresenter.loadRewardsByAuthor(pageIndex, pageSize, create_ts, status, authorInfo.get_id(), this);
        }

        rewardAdapter = new RewardWatchAdapter2(new ArrayList<RewardInfo>(0), getFragmentManager());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(rewardAdapter);

        binding.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                Delay();
                mPresenter.loadRewardsByAuthor(pageIndex, pageSize, create_ts, status, vid, MyAuthorUnansweredFragment.this);
            }
        });
        binding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                Delay();
                // Refresh sends page 1 and cursor 0 in the request only. The fields keep their
                // values until the callback updates them.
                mPresenter.loadRewardsByAuthor(1, pageSize, 0, status, vid, MyAuthorUnansweredFragment.this);
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onRewardsLoaded(RewardWrap result, int pageIndex) {
        if (!isAdded()) {
            return;
        }
        if (result != null) {
            if (pageIndex == 1) {
                // An empty first page only shows a toast, and the adapter keeps whatever rows it
                // already had.
                if (result.getRewards().size() == 0) {
                    ToastUtils.showToastResource(getActivity(), R.string.no_reward);
                } else {
                    rewardAdapter.setNewData(result.getRewards());
                }
            } else {
                rewardAdapter.addData(result.getRewards());
            }

            // The cursor moves only when rows arrived. For example, rows with create_ts 900, 800
            // and 750 set it to 750, while an empty page leaves it as it was.
            if (result.getRewards().size()>0){
                create_ts=result.getRewards().get(result.getRewards().size()-1).getCreate_ts();
            }
            this.pageIndex++;
            // Delay enables load-more exactly when this flag is true.
            hasMore = result.is_last();//true没有更多数据了
            Delay();
        }
    }

    @Override
    public void onError(String error, int requestId) {
    }

    /**
     * Ends both animations 500 ms later and sets load-more from hasMore as it stands then. Each
     * request triggers this twice, once from the listener and once from the callback.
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
