/*
 * Lists the authors the user follows, one page at a time, and opens an author's article screen
 * when a row is tapped. onCreate asks AuthorPresenter for page 1, and getFollowAuthorListSuccess
 * or getFollowAuthorListFailure fill AuthorListAdapter and drive the PullStateRefreshView. Paging
 * follows the same page-counter rules as MyAuthorArticalActivity, and the other AuthorView
 * callbacks are empty.
 */
package com.telberix.stock.view.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.torvalio.lib.util.DensityUtil;
import com.common.util.Logger;
import com.telberix.stock.R;
import com.telberix.stock.common.IntentKeys;
import com.telberix.stock.databinding.ActivityMyFollowAuthorBinding;
import com.telberix.stock.db.preference.PreferencesUtil;
import com.telberix.stock.module.wemedia.model.ArticleData;
import com.telberix.stock.module.wemedia.model.userinfo.AuthorInfo;
import com.telberix.stock.module.wemedia.model.Banner;
import com.telberix.stock.module.mine.minepage.model.User;
import com.telberix.stock.view.adapter.AuthorListAdapter;
import com.telberix.stock.module.base.view.activity.BaseActivity;
import com.telberix.stock.view.presenter.AuthorPresenter;
import com.telberix.stock.view.presenter.contract.AuthorView;
import com.telberix.stock.widget.PullStateRefreshView;
import com.telberix.stock.widget.UnListView;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class MyFollowAuthorActivity extends BaseActivity implements AuthorView {

    AuthorPresenter presenter;
    UnListView listView;
    PullStateRefreshView refreshView;
    AuthorListAdapter adapter;
    /**
     * Next page to request; a page-1 reply sets it to 2 and each later reply adds one.
     */
    int page = 1;
    ActivityMyFollowAuthorBinding binding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_follow_author);
        binding.tvTitle.setText(getString(R.string.my_follow));
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MyFollowAuthorActivity.this, AllAuthorActivity.class);
                startActivity(intent);
                // This screen finishes, so going back from the author list does not return to it.
                finish();
            }
        });
        presenter = new AuthorPresenter(this, this);
        // The reply goes to getFollowAuthorListSuccess or getFollowAuthorListFailure, which use
        // the views set up below.
        presenter.getFollowAuthorList(page);
        binding.pullRefreshView.setRefreshListener(new FollowAuthorRefreshListener(this));
        refreshView = binding.pullRefreshView;
        listView = (UnListView) LayoutInflater.from(this).inflate(R.layout.listview_no_divider, null);
        refreshView.setContainerView(listView);
        refreshView.showLoading();
        refreshView.setIsRefresh(true);
        // State area height is the screen height minus 200 dp, the same as on the author article
        // screen.
        refreshView.setStateHeight(PreferencesUtil.getScreenHeight(this) - DensityUtil.dp2px(this, 200.0F));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // Before the first reply there is no adapter, so taps are ignored.
            if (adapter != null) {
                Intent intent = new Intent(MyFollowAuthorActivity.this, MyAuthorArticalActivity.class);
                // MyAuthorArticalActivity requires this extra, since it reads the author id from
                // it in onCreate.
                intent.putExtra(IntentKeys.KEY_AUTHOR_INFO, (AuthorInfo) adapter.getItem(position));
                startActivity(intent);
            }
        });
    }

    @Override
    public void getArticalInfoSuccess(ArticleData banners) {

    }

    @Override
    public void getArticalInfoFailure(int status, String msg) {

    }

    @Override
    public void followAuthorFailure(int status, String msg) {

    }

    @Override
    public void collectArticalFailure(int status, String msg) {
    }

    @Override
    public void getCollectAriticalSuccess(boolean isLast, int page, List<Banner> banners) {

    }

    @Override
    public void getCollectAriticalFailure(int status, int page, String msg) {
    }

    @Override
    public void getFollowAuthorListSuccess(boolean isLast, int page, List<AuthorInfo> authorInfos) {
        // authorInfos must not be null, since size() is called here and below.
        Logger.e("AuthorInfo : " + authorInfos.size());
        // Page 1 (first load or pull refresh) replaces the list, keeping the one adapter once it
        // exists.
        if (page == 1) {
            this.page = 2;
            if (adapter == null) {
                adapter = new AuthorListAdapter(this, authorInfos);
                listView.setAdapter(adapter);
            } else {
                adapter.setList(authorInfos);
            }
            // With no followed authors, the empty state is shown; loading is switched back on by
            // the last line of this method.
            if (authorInfos.size() == 0) {
                refreshView.setIsFirst(true);
                refreshView.showEmpty();
                refreshView.setLoadState(false);
            } else {
                refreshView.setIsFirst(false);
                refreshView.showContent();
                refreshView.setLoadState(true);
            }
            listView.setSelectionAfterHeaderView();
        } else {
            // Later pages are appended to the list.
            this.page++;
            adapter.addList(authorInfos);
            refreshView.refreshComplete();
            refreshView.setLoadState(false);
        }
        // Runs after both branches, so a further page is allowed only while isLast is false.
        refreshView.setHasMore(!isLast);
        refreshView.setLoadState(true);
    }

    @Override
    public void getFollowAuthorListFailure(int status, int page, String msg) {
        // A failed first page ends the refresh gesture; a failed later page only re-enables
        // loading.
        if (page == 1) {
            refreshView.refreshComplete();
            refreshView.setLoadState(false);
        } else {
            refreshView.setLoadState(true);
        }
    }

    @Override
    public void getAuthorAriticalSuccess(boolean isLast, int page, User user, int total, List<Banner> banners) {

    }

    @Override
    public void getAuthorAriticalFailure(int status, int page, String msg) {

    }

    @Override
    protected void onPause() {
        super.onPause();
        // The page label is the my_follow string, paired with onPageStart in onResume.
        MobclickAgent.onPageEnd(getString(R.string.my_follow));
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getString(R.string.my_follow));
        MobclickAgent.onResume(this);
    }
}
