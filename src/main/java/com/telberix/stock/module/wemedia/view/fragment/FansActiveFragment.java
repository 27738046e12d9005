/*
 * Shows fan activity as a grid of fan avatars and a pull-to-refresh list of monthly data. request
 * asks BasicPresenter for the current month and for the fans, and the four callbacks on this
 * fragment fill the grid, fill the list and pass the fan count to the listener. Every callback,
 * success or failure, calls Delay, which closes the refresh indicator 500 ms later, so one refresh
 * leads to two close calls.
 */
package com.telberix.stock.module.wemedia.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.telberix.stock.R;
import com.telberix.stock.databinding.FragmentFansActiveBinding;
import com.telberix.stock.module.base.presenter.BasicPresenter;
import com.telberix.stock.module.wemedia.model.MonthData;
import com.telberix.stock.module.wemedia.model.userinfo.AuthorInfo;
import com.telberix.stock.view.activity.FansActiveListActivity;
import com.telberix.stock.module.wemedia.view.adapter.MonthDataAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tools.util.project.ImageLoader2;

import java.util.List;

/**
 * 粉丝活跃度
 */


public class FansActiveFragment extends Fragment implements BasicPresenter.FansCallback, BasicPresenter.MonthDataCallback {
    private BasicPresenter presenter;
    View rootView;
    FragmentFansActiveBinding binding;
    MonthDataAdapter adapter;

    public FansCountListener getCountListener() {
        return countListener;
    }

    public void setCountListener(FansCountListener countListener) {
        this.countListener = countListener;
    }

    /**
     * Optional; receives the fans count of the first monthly entry.
     */
    FansCountListener countListener;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The view is built once and reused. A kept view is removed from its old parent, because
        // Android rejects adding a view that already has one.
        if (rootView == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.fragment_fans_active, container, false);

            initView();

            rootView = binding.getRoot();
        }
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    private void initView() {
        presenter = new BasicPresenter(getActivity());
        // Color 0 is fully transparent, so a pressed grid cell shows no highlight.
        binding.gridView.setSelector(new ColorDrawable(0));
        binding.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), FansActiveListActivity.class);
                startActivity(intent);
            }
        });
        request();


        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Pull-to-refresh only; there is no load-more paging.
        binding.smartRefreshLayout.setEnableLoadMore(false);

        binding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                request();
            }
        });
    }

    public void request() {
        presenter.loadCurMonth(this);
        // Both requests are sent on every refresh and reply through this fragment's callbacks.
        presenter.loadFans(1, this);
    }

    @Override
    public void onFansLoaded(int total, List<AuthorInfo> authors, boolean loading) {
        // Callbacks that arrive after the fragment is detached are dropped.
        if (!isAdded()) {
            return;
        }
        // A new FansActiveAdapter is set on each load instead of updating the old one.
        binding.gridView.setAdapter(new FansActiveAdapter(getContext(), authors));
        Delay();
    }

    @Override
    public void onFansFailed(int err, int total, String msg) {
        Delay();
    }

    @Override
    public void onMonthDataLoaded(List<MonthData> data) {
        if (!isAdded()) {
            return;
        }
        // Only the first entry's count is reported; for example, data [m0, m1] reports
        // m0.getFans_count().
        if (countListener != null && data != null && data.size() > 0) {
            MonthData item = data.get(0);
            countListener.onFansCount(item.getFans_count());
        }

        Delay();

        // The adapter is created on the first success and refilled afterwards, so the RecyclerView
        // keeps a single adapter.
        if (adapter == null) {
            adapter = new MonthDataAdapter(data);
            binding.recyclerView.setAdapter(adapter);
        } else {
            adapter.setNewData(data);
        }
    }

    @Override
    public void onMonthDataFailed(int err, String msg) {
        Delay();
    }

    /**
     * Waits 500 ms on the main thread before calling finishRefresh; binding is read when the delay
     * ends.
     */
    public void Delay() {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.smartRefreshLayout.finishRefresh();
            }
        }, 500);
    }

    /**
     * Implemented by the host to receive the fan count.
     */
    public interface FansCountListener {
        void onFansCount(int count);
    }

    /**
     * Grid adapter that shows at most 20 cells and ends the grid with an expand icon.
     */
    public class FansActiveAdapter extends BaseAdapter {
        List<AuthorInfo> authors;
        LayoutInflater mInflater;

        public FansActiveAdapter(Context context, List<AuthorInfo> authors) {
            this.authors = authors;
            this.mInflater = LayoutInflater.from(context);
        }

        /**
         * Adds one cell for the expand icon, so 5 authors give 6 cells. Exactly 20 authors give 20
         * cells, with the last cell used for the icon.
         */
        @Override
        public int getCount() {
            if (authors.size() == 20) {
                return 20;
            } else {
                return authors.size() + 1;
            }
        }

        @Override
        public Object getItem(int position) {
            // getItem and getItemId return no data, and the click listener does not use them.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new view is inflated on every call instead of reusing convertView.
            convertView = mInflater.inflate(R.layout.item_imageview, null);
            ImageView imageView = (ImageView) convertView.findViewById(R.id.circleImageView);

            // Position 19, the twentieth cell, and the last cell both show the expand icon instead
            // of an avatar.
            if (position == 19) {
                imageView.setImageResource(R.drawable.zhankai_circle_nor);
            } else if (position == getCount() - 1) {
                imageView.setImageResource(R.drawable.zhankai_circle_nor);
            } else {
                AuthorInfo author = authors.get(position);

                //没有头像时显示默认图片
                if (TextUtils.isEmpty(author.getLogo())) {
                    imageView.setImageResource(R.drawable.meuser);
                } else {
                    // meuser is also the placeholder passed to the image loader.
                    ImageLoader2.loadCircleImage(getContext(), author.getLogo(), R.drawable.meuser, imageView);
                }
            }

            return convertView;
        }
    }
}
