/*
 * Lists the user's collected news articles with pull-to-refresh and load-more, driven by
 * ArticlePresenter. The view is inflated once and reused. initView requests page 1 and binds
 * refresh to page 1 and load-more to the page counter. getCollectArticleSuccess ignores results
 * that arrive after the fragment is detached, then replaces or appends rows, moves the counter and
 * stops the indicators; getCollectArticleFailure only stops the indicators.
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
import com.telberix.stock.databinding.ActivityMyCollectNewsBinding;
import com.telberix.stock.module.wemedia.model.ArticleData;
import com.telberix.stock.module.wemedia.model.Banner;
import com.telberix.stock.module.wemedia.presenter.ArticlePresenter;
import com.telberix.stock.module.wemedia.presenter.article.ArticleView;
import com.telberix.stock.module.wemedia.view.activity.WebContentActivity;
import com.telberix.stock.module.wemedia.view.adapter.NewsTopNewsV2Adapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class CollectNewsFragment extends Fragment implements ArticleView{

    ActivityMyCollectNewsBinding binding;
    /**
     * Next page to ask for: 1 at start, reset to 2 by every first-page result, and incremented by
     * each appended page.
     */
    int page = 1;
    View rootView;
    ArticlePresenter presenter;
    NewsTopNewsV2Adapter newsAdapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflation and presenter setup run once; later calls reuse the root, so rows and the
        // counter survive view recreation.
        if (rootView == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()),
                    R.layout.activity_my_collect_news, container, false);
            initView();
            rootView = binding.getRoot();
        }else {
            //缓存的view需要判断是否已经被加过parent
            ViewGroup parent = (ViewGroup) rootView.getParent();
            // A reused root must be removed from its previous parent before the fragment returns
            // it, or attaching it again throws.
            if (parent != null) {
                parent.removeView(rootView);
            }
        }
        return rootView;
    }

    private void initView(){
        presenter = new ArticlePresenter(this,getActivity());
        presenter.loadCollectArticles(page);
        newsAdapter = new NewsTopNewsV2Adapter(new ArrayList<>(0), WebContentActivity.TYPE_NEWS);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(newsAdapter);
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_view,null);
        newsAdapter.setEmptyView(emptyView);
        binding.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more requests the stored counter, which after a success points to the page
                // after the last one loaded.
                presenter.loadCollectArticles(page);
            }
        });
        binding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh always requests page 1; the counter is only reset when that result
                // arrives.
                presenter.loadCollectArticles(1);
            }
        });

    }

    @Override
    public void collectArticleFailure(int code, String error) {

    }

    @Override
    public void getArticleInfoFailure(int code, String error) {

    }

    @Override
    public void getArticleInfoSuccess(ArticleData articleData) {

    }

    @Override
    public void getCollectArticleSuccess(boolean lastPage, int currentPage, List<Banner> list) {

        try {
            // A result that arrives after the fragment is detached is dropped before it touches
            // the adapter or the binding.
            if(!isAdded()){
                return;
            }
            // Page 1 replaces the rows and sets the counter to 2; a later page is appended and
            // bumps the counter, e.g. from 3 to 4 after page 3.
            if (currentPage == 1) {
                page = 2;
                if(newsAdapter == null){
                    newsAdapter = new NewsTopNewsV2Adapter(list, WebContentActivity.TYPE_NEWS);
                    binding.recyclerView.setAdapter(newsAdapter);
                }else {
                    newsAdapter.setNewData(list);
                }
            } else {
                page++;
                newsAdapter.addData(list);
            }
            binding.smartRefreshLayout.finishRefresh();
            binding.smartRefreshLayout.finishLoadMore();
            // Load-more stays disabled while the last page is shown and is re-enabled by any
            // result that is not the last page.
            if (lastPage) {
                binding.smartRefreshLayout.setEnableLoadMore(false);
            } else {
                binding.smartRefreshLayout.setEnableLoadMore(true);
            }
        } catch (Exception e) {
        }

    }

    @Override
    public void getCollectArticleFailure(int code,int subCode, String error) {
        // Failure stops both indicators and leaves the counter as it was, so the next load-more
        // asks for the same page again.
        binding.smartRefreshLayout.finishRefresh();
        binding.smartRefreshLayout.finishLoadMore();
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
}
