// Stand-in for Android-PullToRefresh's PullToRefreshBase (com.handmark.pulltorefresh, not served): a
// vertical layout with a loading row above and below the refreshable view. Pulled past the row's
// height at the top (or bottom) of the view and let go, it refreshes and calls its listener, until
// onRefreshComplete.
package com.handmark.pulltorefresh.library;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public abstract class PullToRefreshBase<T extends View> extends LinearLayout {
    private static final float FRICTION = 2.0f;

    /**
     * Lacks the library's MANUAL_REFRESH_ONLY mode, in which pulling is off but setRefreshing
     * still works.
     */
    public enum Mode {
        DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH;

        boolean permitsPullFromStart() {
            return this == PULL_FROM_START || this == BOTH;
        }

        boolean permitsPullFromEnd() {
            return this == PULL_FROM_END || this == BOTH;
        }
    }

    /**
     * Lacks the library's MANUAL_REFRESHING and OVERSCROLLING states, so setRefreshing goes
     * straight to REFRESHING.
     */
    public enum State {
        RESET, PULL_TO_REFRESH, RELEASE_TO_REFRESH, REFRESHING
    }

    public interface OnRefreshListener<V extends View> {
        void onRefresh(PullToRefreshBase<V> refreshView);
    }

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    public interface OnPullEventListener<V extends View> {
        void onPullEvent(PullToRefreshBase<V> refreshView, State state, Mode direction);
    }

    /** The row shown while pulling: a spinner and a label for each stage. */
    public static class LoadingLayout extends LinearLayout {
        private final ProgressBar progress;
        private final TextView label;
        /**
         * These labels are fixed here, where the library reads its labels from string resources.
         */
        private CharSequence pullLabel = "下拉刷新";
        private CharSequence releaseLabel = "松开刷新";
        private CharSequence refreshingLabel = "正在加载...";

        LoadingLayout(Context context, boolean start) {
            super(context);
            setGravity(Gravity.CENTER);
            if (!start) {
                pullLabel = "上拉加载";
            }
            progress = new ProgressBar(context);
            int size = (int) (20 * context.getResources().getDisplayMetrics().density);
            addView(progress, new LayoutParams(size, size));
            label = new TextView(context);
            addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            show(State.RESET);
        }

        /**
         * Shows only a label, plus a spinner while refreshing; the library's row also shows an
         * indicator image that turns while pulling.
         */
        void show(State state) {
            progress.setVisibility(state == State.REFRESHING ? VISIBLE : GONE);
            label.setText(state == State.REFRESHING ? refreshingLabel : state == State.RELEASE_TO_REFRESH ? releaseLabel : pullLabel);
        }

        public void setPullLabel(CharSequence text) {
            pullLabel = text;
            label.setText(text);
        }

        public void setReleaseLabel(CharSequence text) {
            releaseLabel = text;
        }

        public void setRefreshingLabel(CharSequence text) {
            refreshingLabel = text;
        }
    }

    /** Sets the labels of both loading rows at once. */
    public class LoadingLayoutProxy {
        public void setPullLabel(CharSequence text) {
            mHeaderLayout.setPullLabel(text);
            mFooterLayout.setPullLabel(text);
        }

        public void setReleaseLabel(CharSequence text) {
            mHeaderLayout.setReleaseLabel(text);
            mFooterLayout.setReleaseLabel(text);
        }

        public void setRefreshingLabel(CharSequence text) {
            mHeaderLayout.setRefreshingLabel(text);
            mFooterLayout.setRefreshingLabel(text);
        }
    }

    T mRefreshableView;
    private final LoadingLayout mHeaderLayout;
    private final LoadingLayout mFooterLayout;
    private final int mLoadingSize;
    private final boolean mReady;

    private Mode mMode = Mode.PULL_FROM_START;
    private Mode mCurrentMode = Mode.PULL_FROM_START;
    private State mState = State.RESET;
    private boolean mShowViewWhileRefreshing = true;

    private OnRefreshListener<T> mOnRefreshListener;
    private OnRefreshListener2<T> mOnRefreshListener2;
    private OnPullEventListener<T> mOnPullEventListener;

    private final int mTouchSlop;
    private float mInitialMotionY;
    private float mLastMotionY;
    private boolean mIsBeingDragged;
    private ValueAnimator mScrollAnimator;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mLoadingSize = (int) (60 * context.getResources().getDisplayMetrics().density);
        mRefreshableView = createRefreshableView(context, attrs);
        mHeaderLayout = new LoadingLayout(context, true);
        mFooterLayout = new LoadingLayout(context, false);
        addView(mHeaderLayout, new LayoutParams(LayoutParams.MATCH_PARENT, mLoadingSize));
        addView(mRefreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        addView(mFooterLayout, new LayoutParams(LayoutParams.MATCH_PARENT, mLoadingSize));
        // the loading rows sit just outside the layout until it is scrolled by a pull
        setPadding(getPaddingLeft(), -mLoadingSize, getPaddingRight(), -mLoadingSize);
        mReady = true;
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    /** Children given in XML go into the refreshable view. */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // When the refreshable view is not a ViewGroup, the child is added to this layout instead,
        // where the library throws UnsupportedOperationException. mReady keeps this constructor's
        // own header, view and footer out of the redirect.
        if (mReady && mRefreshableView instanceof ViewGroup) {
            ((ViewGroup) mRefreshableView).addView(child, index, params);
        } else {
            super.addView(child, index, params);
        }
    }

    public final T getRefreshableView() {
        return mRefreshableView;
    }

    public final LoadingLayoutProxy getLoadingLayoutProxy() {
        return new LoadingLayoutProxy();
    }

    public final void setMode(Mode mode) {
        if (mode != mMode) {
            mMode = mode;
            mCurrentMode = mode == Mode.PULL_FROM_END ? Mode.PULL_FROM_END : Mode.PULL_FROM_START;
        }
    }

    public final Mode getMode() {
        return mMode;
    }

    public final boolean isRefreshing() {
        return mState == State.REFRESHING;
    }

    public final void setShowViewWhileRefreshing(boolean showView) {
        mShowViewWhileRefreshing = showView;
    }

    public final void setOnRefreshListener(OnRefreshListener<T> listener) {
        mOnRefreshListener = listener;
        mOnRefreshListener2 = null;
    }

    public final void setOnRefreshListener(OnRefreshListener2<T> listener) {
        mOnRefreshListener2 = listener;
        mOnRefreshListener = null;
    }

    public void setOnPullEventListener(OnPullEventListener<T> listener) {
        mOnPullEventListener = listener;
    }

    /** Enters the refreshing state from code; with the view shown while refreshing, the listener is called. */
    public final void setRefreshing() {
        if (!isRefreshing()) {
            setState(State.REFRESHING);
        }
    }

    public final void onRefreshComplete() {
        if (isRefreshing()) {
            setState(State.RESET);
        }
    }

    /**
     * The library leaves both checks abstract for each subclass. Here any view counts as ready
     * once it cannot scroll further up, or further down in the next method.
     */
    protected boolean isReadyForPullStart() {
        return !mRefreshableView.canScrollVertically(-1);
    }

    protected boolean isReadyForPullEnd() {
        return !mRefreshableView.canScrollVertically(1);
    }

    private void setState(State state) {
        mState = state;
        LoadingLayout layout = mCurrentMode == Mode.PULL_FROM_END ? mFooterLayout : mHeaderLayout;
        layout.show(state);
        if (state == State.RESET) {
            mIsBeingDragged = false;
            mHeaderLayout.show(state);
            mFooterLayout.show(state);
            smoothScrollTo(0, null);
        } else if (state == State.REFRESHING) {
            if (mShowViewWhileRefreshing) {
                smoothScrollTo(mCurrentMode == Mode.PULL_FROM_END ? mLoadingSize : -mLoadingSize, new Runnable() {
                    @Override
                    public void run() {
                        callRefreshListener();
                    }
                });
            } else {
                smoothScrollTo(0, null);
            }
        }
        if (mOnPullEventListener != null) {
            mOnPullEventListener.onPullEvent(this, state, mCurrentMode);
        }
    }

    private void callRefreshListener() {
        if (mOnRefreshListener != null) {
            mOnRefreshListener.onRefresh(this);
        } else if (mOnRefreshListener2 != null) {
            if (mCurrentMode == Mode.PULL_FROM_END) {
                mOnRefreshListener2.onPullUpToRefresh(this);
            } else {
                mOnRefreshListener2.onPullDownToRefresh(this);
            }
        }
    }

    private void smoothScrollTo(int y, final Runnable end) {
        if (mScrollAnimator != null) {
            mScrollAnimator.cancel();
        }
        mScrollAnimator = ValueAnimator.ofInt(getScrollY(), y);
        mScrollAnimator.setDuration(200);
        mScrollAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                scrollTo(0, (Integer) animation.getAnimatedValue());
            }
        });
        mScrollAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (end != null) {
                    end.run();
                }
            }
        });
        mScrollAnimator.start();
    }

    // ---- pulling

    private boolean isReadyForPull() {
        return (mMode.permitsPullFromStart() && isReadyForPullStart()) || (mMode.permitsPullFromEnd() && isReadyForPullEnd());
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        if (mMode == Mode.DISABLED) {
            return false;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP) {
            mIsBeingDragged = false;
            return false;
        }
        if (action != MotionEvent.ACTION_DOWN && mIsBeingDragged) {
            return true;
        }
        if (action == MotionEvent.ACTION_DOWN) {
            mLastMotionY = mInitialMotionY = event.getY();
            mIsBeingDragged = false;
        } else if (action == MotionEvent.ACTION_MOVE) {
            if (isRefreshing()) {
                return true;
            }
            float y = event.getY();
            float dy = y - mLastMotionY;
            // Only the vertical distance is checked. By default the library also needs the move to
            // be more vertical than horizontal before it takes over the touch.
            if (Math.abs(dy) > mTouchSlop) {
                if (mMode.permitsPullFromStart() && dy >= 1f && isReadyForPullStart()) {
                    mLastMotionY = y;
                    mIsBeingDragged = true;
                    mCurrentMode = Mode.PULL_FROM_START;
                } else if (mMode.permitsPullFromEnd() && dy <= -1f && isReadyForPullEnd()) {
                    mLastMotionY = y;
                    mIsBeingDragged = true;
                    mCurrentMode = Mode.PULL_FROM_END;
                }
            }
        }
        return mIsBeingDragged;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (mMode == Mode.DISABLED) {
            return false;
        }
        if (isRefreshing()) {
            return true;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (isReadyForPull()) {
                    mLastMotionY = mInitialMotionY = event.getY();
                    return true;
                }
                return false;
            case MotionEvent.ACTION_MOVE:
                if (mIsBeingDragged) {
                    mLastMotionY = event.getY();
                    pullEvent();
                    return true;
                }
                return false;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mIsBeingDragged) {
                    mIsBeingDragged = false;
                    if (mState == State.RELEASE_TO_REFRESH && (mOnRefreshListener != null || mOnRefreshListener2 != null)) {
                        setState(State.REFRESHING);
                    } else {
                        setState(State.RESET);
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    private void pullEvent() {
        int value;
        if (mCurrentMode == Mode.PULL_FROM_END) {
            value = Math.round(Math.max(mInitialMotionY - mLastMotionY, 0) / FRICTION);
        } else {
            value = Math.round(Math.min(mInitialMotionY - mLastMotionY, 0) / FRICTION);
        }
        scrollTo(0, value);
        if (value != 0) {
            State state = Math.abs(value) >= mLoadingSize ? State.RELEASE_TO_REFRESH : State.PULL_TO_REFRESH;
            if (state != mState) {
                setState(state);
            }
        }
    }
}
