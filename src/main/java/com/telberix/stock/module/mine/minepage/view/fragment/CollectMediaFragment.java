/*
 * Lists the user's collected media articles in a paged list with pull-to-refresh and load-more.
 * onCreateView inflates the layout once and returns the cached view on later calls. initView
 * creates the presenter, requests the first page and wires refresh to page 1 and load-more to the
 * page counter. The presenter answers through getCollectArticleSuccess or
 * getCollectArticleFailure, which replace or append rows, move the counter and stop the refresh
 * indicators.
 */
package com.telberix.stock.module.mine.minepage.view.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telberix.stock.R;
import com.telberix.stock.databinding.ActivityMyCollectArticalBinding;
import com.telberix.stock.module.mine.minepage.model.User;
import com.telberix.stock.module.wemedia.model.ArticleData;
import com.telberix.stock.module.wemedia.model.Banner;
import com.telberix.stock.module.wemedia.model.userinfo.AuthorInfo;
import com.telberix.stock.module.wemedia.presenter.WeMediaInfoPresenter;
import com.telberix.stock.module.wemedia.presenter.article.AuthorArticleView;
import com.telberix.stock.module.wemedia.view.activity.WebContentActivity;
import com.telberix.stock.module.wemedia.view.adapter.NewsTopNewsV2Adapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class CollectMediaFragment extends Fragment implements AuthorArticleView {

    private ActivityMyCollectArticalBinding binding;
    View rootView;
    /**
     * Next page to request: it starts at 1, becomes 2 after any first-page result, and grows by
     * one per later page.
     */
    int page = 1;

    WeMediaInfoPresenter presenter;
    NewsTopNewsV2Adapter newsAdapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is built only on the first call; later calls return the same root, which keeps
        // the list rows and the page counter when the view is recreated.
        if (rootView == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()),
                    R.layout.activity_my_collect_artical, container, false);
            initView();
            rootView = binding.getRoot();
        }else {
            //缓存的view需要判断是否已经被加过parent
            ViewGroup parent = (ViewGroup) rootView.getParent();
            // A cached root may still be attached to its old container, and adding a view that
            // already has a parent throws, so it is detached first.
            if (parent != null) {
                parent.removeView(rootView);
            }
        }
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        if(!isAdded()){
            return;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if(!isAdded()){
            return;
        }
    }

    private void initView(){
        presenter = new WeMediaInfoPresenter(this,getActivity());
        presenter.loadCollectArticles(page);
        newsAdapter = new NewsTopNewsV2Adapter(new ArrayList<>(0), WebContentActivity.TYPE_MEDIA);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(newsAdapter);
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_view,null);
        newsAdapter.setEmptyView(emptyView);
        binding.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more sends the stored counter, which after a success holds the page after
                // the last one shown.
                presenter.loadCollectArticles(page);
            }
        });
        binding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh always asks for page 1 and leaves the counter alone until the result
                // resets it to 2.
                presenter.loadCollectArticles(1);
            }
        });
    }

    @Override
    public void collectArticleFailure(int code, String error) {

    }

    @Override
    public void followAuthorFailure(int code, String error) {

    }

    @Override
    public void getArticleInfoFailure(int code, String error) {

    }

    @Override
    public void getArticleInfoSuccess(ArticleData articleData) {

    }

    @Override
    public void getAuthorArticleFailure(int code,int subCode, String msg) {

    }

    @Override
    public void getAuthorArticleSuccess(boolean lastPage, int p, User user, int totalPage, int followerCount, int followCount, int pageView, int articleCount, List<Banner> list) {

    }

    @Override
    public void getFollowAuthorListFailure(int code,int subCode, String msg) {

    }

    @Override
    public void getFollowAuthorListSuccess(boolean lastPage, int p, List<AuthorInfo> list) {

    }

    @Override
    public void getCollectArticleSuccess(boolean lastPage, int currentPage, List<Banner> list) {
        try {
            // A first-page result replaces all rows and sets the next page to 2; any other page is
            // appended and bumps the counter, e.g. after page 2 arrives the counter goes from 2 to
            // 3 and the next load-more asks for page 3.
            if (currentPage == 1) {
                page = 2;
                if(newsAdapter == null){
                    newsAdapter = new NewsTopNewsV2Adapter(list, WebContentActivity.TYPE_MEDIA);
                    binding.recyclerView.setAdapter(newsAdapter);
                }else {
                    newsAdapter.setNewData(list);
                }
            } else {
                page++;
                newsAdapter.addData(list);
            }
            // Both indicators are finished whichever gesture started the request, since the
            // callback does not say which one did.
            binding.smartRefreshLayout.finishRefresh();
            binding.smartRefreshLayout.finishLoadMore();
            // On the last page load-more is turned off; a later result that is not the last page
            // turns it back on.
            if (lastPage) {
                binding.smartRefreshLayout.setEnableLoadMore(false);
            } else {
                binding.smartRefreshLayout.setEnableLoadMore(true);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void getCollectArticleFailure(int code,int subCode,String error) {
        // On failure only the indicators stop; the rows and the counter stay, so the next
        // load-more asks for the same page again.
        binding.smartRefreshLayout.finishRefresh();
        binding.smartRefreshLayout.finishLoadMore();
    }
}
