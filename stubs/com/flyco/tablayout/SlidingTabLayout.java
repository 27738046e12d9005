// Stand-in for FlycoTabLayout's SlidingTabLayout (com.flyco.tablayout, not served): a scrolling row of
// titled tabs bound to a ViewPager; a tap turns the pager, a page change moves the underline and the
// selected colour to its tab.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SlidingTabLayout extends HorizontalScrollView {
    private final LinearLayout mTabs;
    private final Paint mIndicatorPaint = new Paint();
    private final float mDensity;
    private ViewPager mViewPager;
    private int mCurrentTab;
    private int mSelectColor = Color.WHITE;
    private int mUnselectColor = 0xAAFFFFFF;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        // Only the view's own attributes reach super here; colours, indicator height and tab
        // padding stay at the fixed values below, unlike the library, which reads them from the
        // layout's tab attributes.
        super(context, attrs);
        mDensity = context.getResources().getDisplayMetrics().density;
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        setWillNotDraw(false);
        mTabs = new LinearLayout(context);
        addView(mTabs, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mIndicatorPaint.setColor(mSelectColor);
    }

    /** Tabs titled by the pager adapter's page titles. */
    public void setViewPager(ViewPager viewPager) {
        // A pager without an adapter gives a row of zero tabs in this stub, unlike the library,
        // which throws IllegalStateException when the pager or its adapter is null.
        int count = viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
        String[] titles = new String[count];
        for (int i = 0; i < count; i++) {
            CharSequence title = viewPager.getAdapter().getPageTitle(i);
            titles[i] = title == null ? "" : title.toString();
        }
        setViewPager(viewPager, titles);
    }

    public void setViewPager(ViewPager viewPager, String[] titles) {
        mViewPager = viewPager;
        mTabs.removeAllViews();
        int padding = (int) (10 * mDensity);
        for (int i = 0; i < titles.length; i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(padding, 0, padding, 0);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    mViewPager.setCurrentItem(position);
                }
            });
            mTabs.addView(tab, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, 1f));
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        select(viewPager.getCurrentItem());
    }

    public int getCurrentTab() {
        return mCurrentTab;
    }

    public void setCurrentTab(int currentTab) {
        if (mViewPager != null && currentTab < mTabs.getChildCount()) {
            mViewPager.setCurrentItem(currentTab);
        }
        select(currentTab);
    }

    private void select(int position) {
        mCurrentTab = position;
        for (int i = 0; i < mTabs.getChildCount(); i++) {
            ((TextView) mTabs.getChildAt(i)).setTextColor(i == position ? mSelectColor : mUnselectColor);
        }
        View tab = mTabs.getChildAt(position);
        if (tab != null) {
            smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = mTabs.getChildAt(mCurrentTab);
        if (tab != null) {
            float height = 2 * mDensity;
            canvas.drawRect(tab.getLeft(), getHeight() - height, tab.getRight(), getHeight(), mIndicatorPaint);
        }
    }
}
