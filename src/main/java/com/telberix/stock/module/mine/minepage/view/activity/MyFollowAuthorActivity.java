/*
 * Shows the authors the user follows as a paged list with pull-to-refresh and load-more. Both
 * gestures call presenter.loadFollowingAuthors with a page number, and the results come back in
 * getFollowAuthorListSuccess or getFollowAuthorListFailure. nextPage holds the page that the next
 * load-more will request. The other AuthorArticleView callbacks do nothing on this screen.
 */
package com.telberix.stock.module.mine.minepage.view.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;

import com.telberix.stock.R;
import com.telberix.stock.databinding.ActivityMyFollowAuthorBinding;
import com.telberix.stock.module.base.view.activity.BaseActivity;
import com.telberix.stock.module.mine.minepage.model.User;
import com.telberix.stock.module.mine.minepage.view.adapter.AuthorAdapter;
import com.telberix.stock.module.search.SearchStockActivity;
import com.telberix.stock.module.wemedia.model.ArticleData;
import com.telberix.stock.module.wemedia.model.Banner;
import com.telberix.stock.module.wemedia.model.userinfo.AuthorInfo;
import com.telberix.stock.module.wemedia.presenter.WeMediaInfoPresenter;
import com.telberix.stock.module.wemedia.presenter.article.AuthorArticleView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MyFollowAuthorActivity extends BaseActivity implements AuthorArticleView {

    ActivityMyFollowAuthorBinding binding;
    WeMediaInfoPresenter authorPresenter;
    AuthorAdapter followAuthorAdapter;
    /**
     * The page the next load-more asks for. It resets to 2 after page 1 loads and goes up by one
     * after each later page.
     */
    int nextPage = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_follow_author);
        binding.tvTabName.setText(getString(R.string.my_follow));

        binding.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.imageSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent();
                intent.setClass(MyFollowAuthorActivity.this, SearchStockActivity.class);
                startActivity(intent);
            }
        });
        authorPresenter = new WeMediaInfoPresenter(this, this);
        // Requests page 1 before the adapter is created. The success handler also builds an
        // adapter if there is still none when it runs.
        authorPresenter.loadFollowingAuthors(1);
        followAuthorAdapter = new AuthorAdapter(new ArrayList<AuthorInfo>());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(followAuthorAdapter);
        // Inflated without a parent and shown by the adapter whenever the list has no items.
        View viewEmpty = LayoutInflater.from(this).inflate(R.layout.empty_view, null);
        followAuthorAdapter.setEmptyView(viewEmpty);
        binding.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more asks for nextPage, while refresh always starts again from page 1.
                authorPresenter.loadFollowingAuthors(nextPage);
            }
        });

        binding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                authorPresenter.loadFollowingAuthors(1);
            }
        });
    }


    @Override
    public void getArticleInfoSuccess(ArticleData articleData) {

    }

    @Override
    public void getArticleInfoFailure(int checkInterval, String message) {

    }

    @Override
    public void collectArticleFailure(int checkInterval, String message) {

    }

    @Override
    public void getAuthorArticleSuccess(boolean hasMorePage, int pageNumber, User user, int articleCount, int pageCount, int checkResult, int checkCode, int checkText, List<Banner> news) {

    }

    @Override
    public void getAuthorArticleFailure(int type, int pageNumber, String error) {

    }

    @Override
    public void getCollectArticleSuccess(boolean hasMorePage, int pageNumber, List<Banner> news) {

    }

    @Override
    public void getCollectArticleFailure(int type, int pageNumber, String error) {

    }

    @Override
    public void getFollowAuthorListSuccess(boolean hasMorePage, int pageNumber, List<AuthorInfo> authors) {
        // Page 1 replaces the list and later pages are appended. For example, after page 1
        // succeeds nextPage is 2, load-more then asks for page 2, and its success sets nextPage to
        // 3.
        if (pageNumber == 1) {
            nextPage = 2;
            if (followAuthorAdapter == null) {
                followAuthorAdapter = new AuthorAdapter(authors);
                binding.recyclerView.setAdapter(followAuthorAdapter);
            } else {
                followAuthorAdapter.setNewData(authors);
            }

        } else {
            nextPage += 1;
            followAuthorAdapter.addData(authors);
        }
        // Both finish calls are made, so whichever indicator is running, refresh or load-more,
        // stops.
        binding.smartRefreshLayout.finishRefresh();
        binding.smartRefreshLayout.finishLoadMore();
        if (hasMorePage) {
            binding.smartRefreshLayout.setEnableLoadMore(false);
        } else {
            binding.smartRefreshLayout.setEnableLoadMore(true);
        }

    }

    @Override
    public void getFollowAuthorListFailure(int checkInterval, int layout, String str) {
        // Only stops the indicators. nextPage is left unchanged, so the next load-more asks for
        // the same page again.
        binding.smartRefreshLayout.finishRefresh();
        binding.smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void followAuthorFailure(int checkInterval, String message) {

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
