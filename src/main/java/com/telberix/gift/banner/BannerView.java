/*
 * Builds a banner from ui_banner_layout: a BannerViewPager, a caption TextView and a row of dot
 * views, styled from BannerView attributes. setAdapter hands the BannerAdapter to the pager,
 * builds one dot per item and listens for page changes. Each change moves the focus drawable from
 * the dot at mCurrentPosition to the dot for the new item and updates the caption. When both
 * proportion attributes are non-zero, the view's height is set from its measured width after
 * layout.
 */
package com.telberix.gift.banner;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telberix.gift.R;

/**
 * 轮播图控件
 */
public class BannerView extends RelativeLayout {
    private Context mContext;
    //宽高比例
    private float widthProportion, heightProportion;

    //mIndicator当前指示器所在位置
    private int mCurrentPosition = 0;
    //指示点位置: -1 左, 0 中, 1 右
    private int dotGravity = 1;
    /**
     * Dot size and spacing are in dp here; initAttrs overwrites them with pixel values.
     */
    private int mDotSize = 8;
    private int dotDistance = 8;
    private int bottomColor = 0;
    private Drawable focusDrawable;
    private Drawable defaultDrawable;

    private TextView descTextView;
    //点指示器
    private LinearLayout dotContainer;
    private BannerViewPager bannerViewPager;

    public BannerViewPager getBannerViewPager() {
        return bannerViewPager;
    }

    private BannerAdapter bannerAdapter;

    public BannerView(Context context) {
        this(context, null);
    }

    public BannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        // The layout must be inflated before initView looks up its children, and initAttrs must
        // run first so bottomColor is known when it is applied.
        inflate(context, R.layout.ui_banner_layout, this);
        initAttrs(attrs);
        initView();
    }


    private void initView() {
        bannerViewPager = findViewById(R.id.banner_vp);
        descTextView = findViewById(R.id.banner_desc_tv);
        dotContainer = findViewById(R.id.dot_container);
        // Hidden here; nothing in this class makes it visible again.
        RelativeLayout banner_bottom_view = findViewById(R.id.banner_bottom_view);
        banner_bottom_view.setVisibility(GONE);
        banner_bottom_view.setBackgroundColor(bottomColor);
    }

    private void initAttrs(AttributeSet attrs) {
        TypedArray typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.BannerView);
        // Missing attributes keep the field defaults: gravity 1 (end), bottom color 0, proportions
        // 0.
        dotGravity = typedArray.getInt(R.styleable.BannerView_dotGravity, dotGravity);
        bottomColor = typedArray.getColor(R.styleable.BannerView_bottomColor, bottomColor);
        widthProportion = typedArray.getFloat(R.styleable.BannerView_widthProportion, widthProportion);
        heightProportion = typedArray.getFloat(R.styleable.BannerView_heightProportion, heightProportion);

        focusDrawable = typedArray.getDrawable(R.styleable.BannerView_dotIndicatorFocus);
        if (focusDrawable == null) {
            focusDrawable = new ColorDrawable(Color.RED);
        }

        defaultDrawable = typedArray.getDrawable(R.styleable.BannerView_dotIndicatorDefault);
        if (defaultDrawable == null) {
            defaultDrawable = new ColorDrawable(Color.WHITE);
        }

        // getDimension returns pixels; the fallback converts the 8 dp default, e.g. 16 px at
        // density 2.
        mDotSize = (int) typedArray.getDimension(R.styleable.BannerView_dotSize, dp2px(mDotSize));
        dotDistance = (int) typedArray.getDimension(R.styleable.BannerView_dotDistance, dp2px(dotDistance));

        typedArray.recycle();
    }

    /**
     * 设置Adapter，并初始化指示点和页面切换监听
     */
    public void setAdapter(BannerAdapter bannerAdapter) {
        this.bannerAdapter = bannerAdapter;
        //设置Adapter
        bannerViewPager.setAdapter(bannerAdapter);

        initDots();
        //初始化viewpager页面改变事件
        bannerViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
              onPageChanged(position);
            }
        });
        //如果有描述设置一下值
        String description = this.bannerAdapter.getDescription(0);
        if (!TextUtils.isEmpty(description)) {
            descTextView.setText(description);
        }
         if (widthProportion != 0 && heightProportion != 0) {
            post(new Runnable() {
                @Override
                public void run() {
                    // Runs after layout so the width is measured; e.g. width 1080 with proportions
                    // 16:9 gives height 1080 * 9 / 16 = 607.
                    int width = getMeasuredWidth();
                    android.view.ViewGroup.LayoutParams p = getLayoutParams();
                    p.height = (int) (width * heightProportion / widthProportion);
                }
            });
        }
    }

    /**
     * The dot container must hold one child per item, as initDots builds it, or getChildAt returns
     * null here.
     */
    private void onPageChanged(int position) {
        ((DotIndicatorView) dotContainer.getChildAt(mCurrentPosition))
                .setDrawable(defaultDrawable);

        //修改currentIndex
        mCurrentPosition = position % bannerAdapter.getCount();

        ((DotIndicatorView) dotContainer.getChildAt(mCurrentPosition))
                .setDrawable(focusDrawable);

        //设置描述
        String description = bannerAdapter.getDescription(mCurrentPosition);
        // An empty description leaves the previous caption in place.
        if (!TextUtils.isEmpty(description)) {
            descTextView.setText(description);
        }
    }

    private void initDots() {

        // Clears dots from any earlier adapter before adding new ones.
        dotContainer.removeAllViews();
        int count = bannerAdapter.getCount();
        //设置dot的位置
        dotContainer.setGravity(getDotGravity());

        //添加指示点
        for (int i = 0; i < count; i++) {
            DotIndicatorView dotIndicatorView = new DotIndicatorView(mContext);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(mDotSize, mDotSize);
            // Every dot, including the first, gets dotDistance as its left margin.
            params.leftMargin = dotDistance;
            dotIndicatorView.setLayoutParams(params);

            if (i == 0){
                dotIndicatorView.setDrawable(focusDrawable);
            }else {
                dotIndicatorView.setDrawable(defaultDrawable);
            }

            dotContainer.addView(dotIndicatorView);
        }
    }

    private int dp2px(int size) {
        //dp*disPlayMetrics.density 原始分辨率适配
        DisplayMetrics disPlayMetrics = getResources().getDisplayMetrics();
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, size, disPlayMetrics);
    }

    public void release() {
        bannerViewPager.release();
    }

    /**
     * Takes an OnItemClickListener, not a View.OnClickListener, and passes it to the pager; call
     * it only after setAdapter, because the pager adapter it needs is made there.
     */
    public void setOnClickListener(OnItemClickListener listener) {
        bannerViewPager.setOnItemClickListener(listener);

    }

    /**
     * Maps the attribute value -1, 0, 1 to START, CENTER, END; any other value falls back to
     * START.
     */
    public int getDotGravity() {
        switch (dotGravity) {
            case -1:
                return Gravity.START;
            case 0:
                return Gravity.CENTER;
            case 1:
                return Gravity.END;
            default:
                return Gravity.START;
        }
    }
}
