/*
 * Shows a paged, pull-to-refresh list of reward questions for the author passed in the arguments,
 * and switches between two status values with two clickable header areas. Each load goes through
 * RewardPresenter.loadAuthorRewards, and each result comes back into onRewardsLoaded. That
 * callback replaces the adapter data on page 1 and appends later pages, then updates the two
 * header counts. The click handler, the refresh listeners and the callback all share pageIndex,
 * status and hasMore. A main-thread Handler runs the reload Runnable, so a tab switch first drops
 * any pending reload before it posts a new one.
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
import com.telberix.stock.databinding.FragmentMyAuthorBinding;
import com.telberix.stock.module.mine.minepage.model.RewardWrap;
import com.telberix.stock.module.wemedia.model.userinfo.AuthorInfo;
import com.telberix.stock.module.wemedia.presenter.RewardPresenter;
import com.telberix.stock.module.wemedia.view.adapter.pay.RewardWatchAdapter;
import com.module.common.IntentKeys;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.torvalio.lib.util.ThemeUtil;
import com.torvalio.lib.util.ToastUtils;

import java.util.ArrayList;

public class AuthorRewardFragment extends Fragment implements View.OnClickListener, RewardPresenter.RewardListCallback {

    private FragmentMyAuthorBinding binding;
    private RewardWatchAdapter rewardAdapter;
    private RewardPresenter mPresenter;
    private View rootView;
    private AuthorInfo authorInfo;
    /**
     * Next page to request. reloadData resets it to 1, and the callback raises it by one after
     * each non-null result, whatever page that result was for. For example, after pages 1 and 2 it
     * is 3; a pull-to-refresh then asks for page 1, and its result raises this to 4.
     */
    private int pageIndex = 1;
    private int pageSize = 20;
    private boolean hasMore = false;
    private int status = 1;//1待回答 2已回答

    /**
     * Created on the thread that builds the fragment. It queues runnable, and both onPause and the
     * tab clicks clear everything queued on it.
     */
    Handler mHandler = new Handler();
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            reloadData();
        }
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view and its listeners are built only once per fragment instance. Later calls reuse
        // rootView, so init and its first load run only on the first call.
        if (null == rootView) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_author, container, false);
            rootView = binding.getRoot();
            init(rootView);

        }
        // A reused rootView may still be attached to the previous container. Detaching it lets the
        // framework add it again, because addView throws for a child that already has a parent.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    private void init(View rootView) {
        // Posting instead of calling reloadData directly defers the first load until init has
        // returned, so authorInfo, mPresenter and the adapter are all set when it runs.
        mHandler.post(runnable);
        binding = DataBindingUtil.findBinding(rootView);
        // getArguments() must be non-null here. The AuthorInfo itself may be absent, and then
        // reloadData sends no request.
        authorInfo = (AuthorInfo) getArguments().getSerializable(IntentKeys.INTENT_OBJECT);
        binding.answeredLayout.setOnClickListener(this);
        binding.unansweredLayout.setOnClickListener(this);
        mPresenter = new RewardPresenter();
        rewardAdapter = new RewardWatchAdapter(new ArrayList<>(0), getFragmentManager());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(rewardAdapter);
        binding.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Schedules the spinners to stop 500 ms later whatever the request does, since
                // onError does nothing.
                Delay();
                mPresenter.loadAuthorRewards(status, pageIndex, pageSize, AuthorRewardFragment.this);
            }
        });
        binding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                Delay();
                // Refresh always asks for page 1, so onRewardsLoaded replaces the list instead of
                // appending to it.
                mPresenter.loadAuthorRewards(status, 1, pageSize, AuthorRewardFragment.this);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.relative_answered:
                binding.answeredText.setTextColor(ThemeUtil.getAttrColor(getActivity(), R.attr.text_color_red));
                binding.unansweredText.setTextColor(ThemeUtil.getAttrColor(getActivity(), R.attr.text_color));
                status = 2;
                // Clearing pending messages before posting keeps rapid taps down to one queued
                // reload, which uses the latest status.
                mHandler.removeCallbacksAndMessages(null);
                mHandler.post(runnable);
                break;
            case R.id.relative_unanswered:
                binding.answeredText.setTextColor(ThemeUtil.getAttrColor(getActivity(), R.attr.text_color));
                binding.unansweredText.setTextColor(ThemeUtil.getAttrColor(getActivity(), R.attr.text_color_red));
                status = 1;
                mHandler.removeCallbacksAndMessages(null);
                mHandler.post(runnable);
                break;
        }

    }

    /**
     * Empties the adapter before the request, so rows from the other status are not shown while
     * the new ones load.
     */
    private void reloadData() {
        pageIndex = 1;
        if (rewardAdapter != null) {
            rewardAdapter.setNewData(new ArrayList<>());
        }
        if (authorInfo != null) {
            mPresenter.loadAuthorRewards(status, pageIndex, pageSize, AuthorRewardFragment.this);
        }

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();
        // Drops a queued reload so it cannot run while the fragment is paused.
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onRewardsLoaded(RewardWrap result, int pageIndex) {
        // The callback may arrive after the fragment is detached. Returning early avoids using
        // getActivity() and getString() while it is not attached.
        if (!isAdded()) {
            return;
        }
        if (result != null) {
            // Chooses between replacing and appending by the page number the callback reports, not
            // by the field.
            if (pageIndex == 1) {
                if (result.getRewards().size() == 0) {
                    ToastUtils.showToastResource(getActivity(), R.string.no_reward);
                }
                // Both counts come from each page-1 result, so they update on every reload and
                // pull-to-refresh.
                binding.answeredText.setText(getString(R.string.answered) + "(" + result.getAnswered_count() + ")");
                binding.unansweredText.setText(getString(R.string.unanswered) + "(" + result.getUnanswered_count() + ")");
                rewardAdapter.setNewData(result.getRewards());
            } else {
                rewardAdapter.addData(result.getRewards());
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
     * Posts a one-off task that runs 500 ms later. It ends both the refresh and load-more
     * animations and sets load-more from hasMore as it stands at that moment. A new Handler is
     * made on each call and is bound to the calling thread's looper.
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
