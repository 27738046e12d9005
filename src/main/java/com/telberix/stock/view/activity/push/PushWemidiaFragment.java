/*
 * Shows a paged, pull-to-refresh list of pushed items fetched from requestUrl through
 * AuthorListPresenter, which reports back through the BannerListCallback methods. init loads page
 * 1 at once, pull-down reloads page 1, and pull-up asks for pageIndex + 1. pageIndex only moves
 * when a success arrives carrying its index. Page 1 replaces the adapter data and shows an empty
 * view when empty, while later pages append. Subclasses change the endpoint by setting requestUrl
 * before calling super.init.
 */
package com.telberix.stock.view.activity.push;

import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telberix.stock.R;
import com.telberix.stock.module.base.view.fragment.BaseFragment;
import com.telberix.stock.module.wemedia.model.Banner;
import com.telberix.stock.module.wemedia.model.userinfo.AuthorInfo;
import com.telberix.stock.module.wemedia.presenter.AuthorListPresenter;
import com.telberix.stock.module.wemedia.view.activity.MyAuthorArticalActivity;
import com.telberix.stock.module.wemedia.view.activity.WebContentActivity;
import com.telberix.stock.module.wemedia.view.adapter.NewsTopNewsV2Adapter;
import com.module.common.IntentKeys;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class PushWemidiaFragment extends BaseFragment implements AuthorListPresenter.BannerListCallback {


    /**
     * Last page index confirmed by a successful load, starting at 1.
     */
    int pageIndex = 1;
    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView recyclerView;
    private NewsTopNewsV2Adapter adapter;

    private AuthorListPresenter presenter;
    /**
     * Last flag from the presenter; Delay reads it to switch load-more on or off.
     */
    private boolean noMoreData;

    // 请求路径
    protected String requestUrl = "info/weMediaListPushed";

    @Override
    public int setContentView() {
        return R.layout.layout_pulltorefresh_listview;
    }

    @Override
    public void init(View rootView) {
        smartRefreshLayout = rootView.findViewById(R.id.smartRefreshLayout);
        recyclerView = rootView.findViewById(R.id.recyclerView);

        presenter = new AuthorListPresenter();
        presenter.loadBannerList(requestUrl, pageIndex,PushWemidiaFragment.this);

        adapter = new NewsTopNewsV2Adapter(new ArrayList<Banner>(0),WebContentActivity.TYPE_MEDIA);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);

        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Delay closes the loading indicator after 500 ms whether or not the page has
                // arrived; a success calls it again.
                Delay();
                // The next page is computed from the confirmed index, so a failed or repeated pull
                // asks for the same page again.
                presenter.loadBannerList(requestUrl, pageIndex + 1, PushWemidiaFragment.this);
            }
        });

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                Delay();
                presenter.loadBannerList(requestUrl, 1, PushWemidiaFragment.this);
            }
        });


        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AuthorInfo info = (AuthorInfo) adapter.getItem(position);
                Intent i = new Intent();
                i.setClass(getActivity(), MyAuthorArticalActivity.class);
                // Opens the author article screen only for an item with a non-empty id; otherwise
                // the tap does nothing.
                if (null != info && !TextUtils.isEmpty(info.get_id())) {
                    i.putExtra(IntentKeys.INTENT_OBJECT, info);
                    startActivity(i);
                }
            }
        });

    }


    @Override
    public void onBannerListSuccess(int index, boolean noMoreData, List<Banner> list) {
        // A null list still updates pageIndex and noMoreData below.
        if (null != list) {
            // Example: index 1 with 0 items sets the empty view and clears the rows; index 3 with
            // items appends them and sets pageIndex to 3.
            if (index == 1) {
                if (list.size() == 0) {
                    showEmptyView();
                }
                adapter.setNewData(list);
            } else {
                adapter.addData(list);
            }
        }
        pageIndex = index;
        this.noMoreData = noMoreData;
        Delay();
    }

    @Override
    public void onBannerListFailure(int index, int errorCode, String message) {

    }

    /**
     * Waits 500 ms, then ends both refresh and load-more animations and enables load-more only
     * while more data remains.
     */
    private void Delay() {
        new Handler().postDelayed(new Runnable() {
            public void run() {
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                if (noMoreData) {
                    smartRefreshLayout.setEnableLoadMore(false);
                } else {
                    smartRefreshLayout.setEnableLoadMore(true);
                }
            }
        }, 500);
    }

    /**
     * Builds the empty-state view with the no-pushed-articles text, which the adapter shows in
     * place of rows.
     */
    public void showEmptyView() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.view_vip_empty, null);
        ImageView img_net_error = (ImageView) view.findViewById(R.id.img_net_error);
        img_net_error.setVisibility(View.VISIBLE);

        img_net_error.setImageResource(R.drawable.lm_fundflow_out);
        TextView tv_prompt = (TextView) view.findViewById(R.id.tv_prompt);
        tv_prompt.setText(R.string.no_push_article);
        adapter.setEmptyView(view);
    }


}
