// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh, not served): a container around one
// content view. Pulled down while the content is at its top it shows the header and, let go past
// the header's height, refreshes (OnRefreshListener) until finishRefresh; pulled up at the bottom,
// or scrolled to the bottom, it loads more (OnLoadMoreListener) until finishLoadMore.
package com.scwang.smartrefresh.layout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private static final float DRAG_RATE = 0.5f;

    private View mContent;
    private RefreshHeader mHeader;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;

    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore = false;
    private boolean mEnableAutoLoadMore = true;
    private boolean mEnableOverScrollDrag = false;
    private boolean mEnableLoadMoreWhenContentNotFull = true;
    private boolean mNoMoreData = false;
    private boolean mEnableFooterTranslationContent = true;

    private RefreshState mState = RefreshState.None;
    private int mSpinner;
    private int mHeaderHeight;
    private final int mMinHeaderHeight;
    private final int mTouchSlop;
    private float mTouchY;
    private boolean mDragging;
    private ValueAnimator mAnimator;

    private final ViewTreeObserver.OnScrollChangedListener mScrollListener = new ViewTreeObserver.OnScrollChangedListener() {
        @Override
        public void onScrollChanged() {
            // scrolled to the bottom of a content longer than the layout: load the next page
            if (mEnableLoadMore && mEnableAutoLoadMore && !mNoMoreData && mState == RefreshState.None && !mDragging
                    && mContent != null && mContent.canScrollVertically(-1) && !mContent.canScrollVertically(1)) {
                startLoadMore();
            }
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mMinHeaderHeight = (int) (60 * context.getResources().getDisplayMetrics().density);
    }

    // ---- children

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader && mHeader == null) {
                mHeader = (RefreshHeader) child;
            } else if (mContent == null) {
                mContent = child;
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mHeader == null) {
            setRefreshHeader(new ClassicsHeader(getContext()));
        }
        getViewTreeObserver().addOnScrollChangedListener(mScrollListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(mScrollListener);
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }

    private View content() {
        if (mContent == null) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (mHeader == null || child != mHeader.getView()) {
                    mContent = child;
                    break;
                }
            }
        }
        return mContent;
    }

    @Override
    public RefreshLayout setRefreshHeader(RefreshHeader header) {
        if (mHeader != null) {
            removeView(mHeader.getView());
        }
        mHeader = header;
        addView(header.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return this;
    }

    /** Puts this view in place of the content. */
    public RefreshLayout setRefreshContent(View content) {
        if (mContent != null) {
            removeView(mContent);
        }
        mContent = content;
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return this;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int paddingH = getPaddingLeft() + getPaddingRight();
        int paddingV = getPaddingTop() + getPaddingBottom();
        int maxWidth = 0;
        int maxHeight = 0;
        View headerView = mHeader != null ? mHeader.getView() : null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = child.getLayoutParams();
            if (child == headerView) {
                child.measure(getChildMeasureSpec(widthMeasureSpec, paddingH, LayoutParams.MATCH_PARENT),
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                mHeaderHeight = Math.max(child.getMeasuredHeight(), mMinHeaderHeight);
                continue;
            }
            child.measure(getChildMeasureSpec(widthMeasureSpec, paddingH, lp.width),
                    getChildMeasureSpec(heightMeasureSpec, paddingV, lp.height));
            maxWidth = Math.max(maxWidth, child.getMeasuredWidth());
            maxHeight = Math.max(maxHeight, child.getMeasuredHeight());
        }
        setMeasuredDimension(resolveSize(maxWidth + paddingH, widthMeasureSpec), resolveSize(maxHeight + paddingV, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        View headerView = mHeader != null ? mHeader.getView() : null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            if (child == headerView) {
                // the header waits just above the top, and comes down with the content
                int height = child.getMeasuredHeight();
                child.layout(left, top - height, left + child.getMeasuredWidth(), top);
            } else {
                child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            }
        }
    }

    // ---- dragging

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Drags are taken only by intercepting touch events here; the library's layout also takes
        // pulls through nested scrolling from a content that supports it, which this stub does
        // not.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchY = event.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging) {
                    startDragIfPulled(event.getY());
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging) {
                    startDragIfPulled(event.getY());
                }
                if (mDragging) {
                    // The offset follows the finger linearly at half its distance with no upper
                    // limit, whereas the library damps the pull once it passes the header height
                    // and caps it.
                    moveSpinner((int) ((event.getY() - mTouchY) * DRAG_RATE));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    release();
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void startDragIfPulled(float y) {
        View content = content();
        float dy = y - mTouchY;
        if (mState != RefreshState.None || content == null) {
            return;
        }
        boolean down = dy > mTouchSlop && !content.canScrollVertically(-1) && (mEnableRefresh || mEnableOverScrollDrag);
        boolean up = dy < -mTouchSlop && !content.canScrollVertically(1)
                && ((mEnableLoadMore && !mNoMoreData && (mEnableLoadMoreWhenContentNotFull || content.canScrollVertically(-1))) || mEnableOverScrollDrag);
        if (down || up) {
            mDragging = true;
            mTouchY = y;
            if (mAnimator != null) {
                mAnimator.cancel();
            }
        }
    }

    private void moveSpinner(int spinner) {
        setSpinner(spinner);
        if (spinner > 0 && mEnableRefresh) {
            setState(spinner >= mHeaderHeight ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
        } else if (spinner < 0 && mEnableLoadMore && !mNoMoreData) {
            setState(-spinner >= mMinHeaderHeight ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
        } else {
            setState(RefreshState.None);
        }
    }

    private void release() {
        if (mState == RefreshState.ReleaseToRefresh) {
            startRefresh();
        } else if (mState == RefreshState.ReleaseToLoad) {
            startLoadMore();
        } else {
            setState(RefreshState.None);
            animateSpinner(0, null);
        }
    }

    private void setSpinner(int spinner) {
        mSpinner = spinner;
        View content = content();
        if (content != null) {
            content.setTranslationY(spinner < 0 && !mEnableFooterTranslationContent ? 0 : spinner);
        }
        if (mHeader != null) {
            mHeader.getView().setTranslationY(Math.max(spinner, 0));
        }
    }

    private void animateSpinner(int to, final Runnable end) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofInt(mSpinner, to);
        mAnimator.setDuration(250);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setSpinner((Integer) animation.getAnimatedValue());
            }
        });
        mAnimator.addListener(new AnimatorListenerAdapter() {
            private boolean canceled;

            @Override
            public void onAnimationCancel(Animator animation) {
                canceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!canceled && end != null) {
                    end.run();
                }
            }
        });
        mAnimator.start();
    }

    private void setState(RefreshState state) {
        RefreshState old = mState;
        if (old == state) {
            return;
        }
        mState = state;
        if (mHeader != null) {
            mHeader.onStateChanged(this, old, state);
        }
    }

    // ---- refresh and load more

    private void startRefresh() {
        setState(RefreshState.Refreshing);
        animateSpinner(mHeaderHeight > 0 ? mHeaderHeight : mMinHeaderHeight, null);
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        setState(RefreshState.Loading);
        // Load-more closes the spinner at once and shows no footer, whereas the library holds its
        // footer open below the content until finishLoadMore.
        animateSpinner(0, null);
        if (mLoadMoreListener != null) {
            mLoadMoreListener.onLoadMore(this);
        }
    }

    @Override
    public boolean autoRefresh() {
        if (mState != RefreshState.None || !mEnableRefresh) {
            return false;
        }
        setState(RefreshState.PullDownToRefresh);
        post(new Runnable() {
            @Override
            public void run() {
                startRefresh();
            }
        });
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        return finishRefresh(0);
    }

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mState != RefreshState.Refreshing && mState != RefreshState.PullDownToRefresh) {
                    return;
                }
                setState(RefreshState.RefreshFinish);
                int wait = mHeader != null ? mHeader.onFinish(SmartRefreshLayout.this, true) : 0;
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        animateSpinner(0, new Runnable() {
                            @Override
                            public void run() {
                                if (mState == RefreshState.RefreshFinish) {
                                    setState(RefreshState.None);
                                }
                            }
                        });
                    }
                }, wait);
            }
        }, delayed);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        return finishLoadMore(0);
    }

    @Override
    public RefreshLayout finishLoadMore(int delayed) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mState == RefreshState.Loading) {
                    setState(RefreshState.LoadFinish);
                    setState(RefreshState.None);
                }
            }
        }, delayed);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        finishLoadMore();
        return setNoMoreData(true);
    }

    @Override
    public RefreshState getState() {
        return mState;
    }

    // ---- settings

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableAutoLoadMore(boolean enabled) {
        mEnableAutoLoadMore = enabled;
        return this;
    }

    /** This layout never bounces flings at the edges, so there is nothing to switch. */
    @Override
    public RefreshLayout setEnableOverScrollBounce(boolean enabled) {
        // The argument is dropped, unlike the library, where this setting lets a fling carry the
        // content past the edge and spring back.
        return this;
    }

    /** Lets the content be dragged past its edges even with refresh or load-more off. */
    @Override
    public RefreshLayout setEnableOverScrollDrag(boolean enabled) {
        mEnableOverScrollDrag = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMoreWhenContentNotFull(boolean enabled) {
        mEnableLoadMoreWhenContentNotFull = enabled;
        return this;
    }

    @Override
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
        return this;
    }

    /** Loading may start again after finishLoadMoreWithNoMoreData. */
    public RefreshLayout resetNoMoreData() {
        return setNoMoreData(false);
    }

    /** Whether the content moves up with a pull-up (load more); it stays put when false. */
    public RefreshLayout setEnableFooterTranslationContent(boolean enabled) {
        mEnableFooterTranslationContent = enabled;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        mEnableLoadMore = mEnableLoadMore || listener != null;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        setOnRefreshListener(listener);
        return setOnLoadMoreListener(listener);
    }
}
