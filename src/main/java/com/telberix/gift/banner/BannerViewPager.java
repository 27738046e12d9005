/*
 * ViewPager that swaps its private mScroller for a BannerScroller through reflection, so page
 * animations take a fixed duration, and that wraps a BannerAdapter in a BannerPagerAdapter.
 */
package com.telberix.gift.banner;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

import java.lang.reflect.Field;

public class BannerViewPager extends ViewPager {

    private BannerScroller scroller;
    private BannerPagerAdapter pagerAdapter;

    public BannerViewPager(@NonNull Context context) {
        this(context, null);
    }

    public BannerViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        //通过反射替换ViewPager的Scroller，以控制滑动时长
        try {
            //私有属性
            Field mField = ViewPager.class.getDeclaredField("mScroller");
            scroller = new BannerScroller(context);

            // private 属性需要先设置为可访问
            mField.setAccessible(true);
            // 设置属性
            mField.set(this, scroller);

        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        }

    }

    /*
    * 封装的一个 动画的滑动时长
    * */
    public void setScrollerDuration(int duration) {
        // Takes effect on the next scroll, since BannerScroller reads the field in startScroll.
        scroller.setScrollerDuration(duration);
    }

    public void setAdapter(BannerAdapter adapter) {
        pagerAdapter = new BannerPagerAdapter(adapter);
        setAdapter(pagerAdapter);
    }


    public void setOnItemClickListener(OnItemClickListener listener) {
        // pagerAdapter is created in setAdapter, so this must follow it.
        pagerAdapter.setOnItemClickListener(listener);

    }


    public void release() {

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}
