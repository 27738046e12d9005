/*
 * Shows a paged list of fans inside a TabLoadView. The presenter loads page 1 on create and on
 * pull-to-refresh, and load-more asks for the next page. Results come back through
 * onAuthorsLoaded, which replaces or appends the adapter's list. That method also tracks pageIndex
 * and lastId, the two values the next loadMoreFans call needs. Load failures only restore the
 * view's load-more switch.
 */
package com.telberix.stock.view.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.torvalio.lib.util.DensityUtil;
import com.telberix.stock.R;
import com.telberix.stock.databinding.FansActiveListBinding;
import com.telberix.stock.db.preference.PreferencesUtil;
import com.telberix.stock.module.wemedia.model.userinfo.AuthorInfo;
import com.telberix.stock.view.adapter.FansAdapter;
import com.telberix.stock.module.base.view.activity.BaseActivity;
import com.telberix.stock.view.presenter.FansPresenter;
import com.telberix.stock.widget.TabLoadView;
import com.telberix.stock.widget.UnListView;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class FansActiveListActivity extends BaseActivity implements FansPresenter.FansView {
    FansPresenter presenter;
    FansActiveListBinding binding;
    FansAdapter adapter;
    /**
     * Id of the last user on the most recent page that was neither final nor empty; it is sent
     * with pageIndex as the load-more cursor.
     */
    String lastId;
    /**
     * Next page number to request. It is reset to 2 after every page-1 result and goes up by one
     * after each later page.
     */
    int pageIndex = 1;
    UnListView listView;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_fans_active_list);
        presenter = new FansPresenter(this);
        presenter.loadFans(1, this);

        listView = ((UnListView) LayoutInflater.from(this).inflate(R.layout.listview, null));
        binding.loadView.setContainerView(listView);
        binding.loadView.showLoading();
        binding.loadView.setIsRefresh(true);
        // The loading and empty state area takes the screen height less 200dp.
        binding.loadView.setStateHeight(PreferencesUtil.getScreenHeight(this) - DensityUtil.dp2px(this, 200.0F));
        binding.loadView.setRefreshListener(new TabLoadView.RefreshListener() {
            @Override public void onRefresh() {
                presenter.loadFans(1, FansActiveListActivity.this);
            }

            @Override public void onLoadMore() {
                presenter.loadMoreFans(pageIndex, lastId, FansActiveListActivity.this);
            }
        });

        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                finish();
            }
        });
    }

    @Override public void onAuthorsLoaded(int page, List<AuthorInfo> users, boolean lastPage) {
        // Page 1 comes from create or refresh, so it replaces the list and restarts paging. An
        // empty first page shows the empty state and turns load-more off.
        if (page == 1) {
            pageIndex = 2;
            if (adapter == null) {
                adapter = new FansAdapter(FansActiveListActivity.this, users);
                listView.setAdapter(adapter);
            }
            else {
                adapter.setList(users);
            }
            if (users.size() == 0) {
                binding.loadView.setIsFirst(true);
                binding.loadView.showEmpty();
                binding.loadView.setLoadEnabled(false);
            }
            else {
                binding.loadView.setIsFirst(false);
                binding.loadView.showContent();
                binding.loadView.setLoadEnabled(true);
            }
            listView.setSelectionAfterHeaderView();
        }
        else {
            // Example: after page 1, pageIndex is 2. A load-more result for page 2 appends its
            // users and moves pageIndex to 3.
            pageIndex++;
            adapter.addList(users);
            binding.loadView.completeLoading();
            binding.loadView.setLoadEnabled(false);
        }
        // On the last page, or on an empty page, lastId keeps its previous value.
        if (!lastPage && users.size() != 0) {
            lastId = users.get(users.size() - 1).get_id();
        }
        binding.loadView.setHasMore(!lastPage);
        binding.loadView.setLoadEnabled(true);
    }

    /**
     * A failed first page ends the loading state and turns load-more off. A failed later page
     * leaves load-more on so it can be tried again.
     */
    @Override public void onLoadFailed(int page, int code, String message) {
        if (page == 1) {
            binding.loadView.completeLoading();
            binding.loadView.setLoadEnabled(false);
        }else{
            binding.loadView.setLoadEnabled(true);
        }
    }

    @Override protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getString(R.string.new_active_fans));
        MobclickAgent.onPause(this);
    }

    @Override protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getString(R.string.new_active_fans));
        MobclickAgent.onResume(this);
    }
}
