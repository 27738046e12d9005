/*
 * Wraps a BannerAdapter as a ViewPager adapter that reports Integer.MAX_VALUE pages and maps each
 * pager position to an item with position % getCount(), so paging seems endless. Views removed in
 * destroyItem go into cachedViews and are offered back to the BannerAdapter as convertView when a
 * new page is built.
 */
package com.telberix.gift.banner;

import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class BannerPagerAdapter extends PagerAdapter {

    private BannerAdapter adapter;
    private OnItemClickListener onItemClickListener;

    public BannerPagerAdapter(BannerAdapter adapter) {
        this.adapter = adapter;
        cachedViews = new ArrayList<>();

    }

    @Override
    public int getCount() {
        // Effectively endless count; the BannerAdapter's count must be above zero, or the modulo
        // in instantiateItem and in the click handler divides by zero.
        return Integer.MAX_VALUE;
    }

    //做循环 当前显示位置点 % 临界点
    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        //复用已移除的View
        View view = adapter.getView(position % adapter.getCount(), getConvertView());
        container.addView(view);
             //回调点击事件
        if (onItemClickListener != null) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                  onItemClickListener.onItemClick(position % adapter.getCount());
                }
            });
        }
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        View view = (View) object;
        container.removeView(view);
        cachedViews.add(view);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    private List<View> cachedViews;

    private View getConvertView() {
        for (int i = 0; i < cachedViews.size(); i++) {
            //只有没有父布局的 才能返回
            if (cachedViews.get(i).getParent() == null) {
                return cachedViews.get(i);
            }
        }
        return null;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
