/*
 * Drives a vertical list whose rows each hold a horizontal RecyclerView (listStockViewId) and a
 * HorizontalScrollView (scrollReasonViewId), keeping them all in step with a separate header
 * RecyclerView. Touches past the touch slop are intercepted and locked to one direction on the
 * first decisive move. Horizontal drags and flings are applied to the header, whose scroll
 * listener forwards each dx to every visible row and reports the position to the
 * QuotesContentAdapter. Idle and load-more events go out as Handler messages 0, 888 and 999.
 * setHeadRecyclerView and setAdapter must be called before the user scrolls, because both scroll
 * listeners dereference the header and the adapter.
 */
package com.telberix.table.view;

import android.content.Context;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.HorizontalScrollView;

import com.telberix.module_table.R;
import com.telberix.table.adapter.content.QuotesContentAdapter;

public class XRecyclerView extends RecyclerView {
    /**
     * Direction lock for the current gesture. It is set on the first decisive move, and both flags
     * are cleared on up or cancel.
     */
    private boolean horizontalDragging;
    private boolean verticalDragging;

    private RecyclerView headRecyclerView;
    private RecyclerView bodyRecyclerView;
    private QuotesContentAdapter contentAdapter;
    /**
     * Finger position at the previous horizontal move, from which scrollHeadByDelta computes the
     * per-move delta.
     */
    private int lastX;
    private int lastY;
    /**
     * 每一行中横向联动列表的id，用来统一控制滚动
     */
    private int listStockViewId = R.id.list_stock;
    private int scrollReasonViewId = R.id.scroll_reason;
    /**
     * Header's first and last visible positions. They change only in the header's onScrolled when
     * its first child is found, and stay 0 until then.
     */
    int headFirstPosition;
    int headLastPosition;

    /**
     * 松手惯性滚动
     */
    private ViewConfiguration viewConfiguration;
    private VelocityTracker mVelocityTracker;
    private int mMaxFlingVelocity;
    /**
     * Pointer captured on ACTION_DOWN in onInterceptTouchEvent and used to read the fling
     * velocity.
     */
    private int mScrollPointerId = -1;

    /**
     * Sum of every dx the header has scrolled since construction or the last resetHeadScroll. It
     * places the reason views and is passed to the adapter.
     */
    private int totalScrollX = 0;

    /**
     * 是否正在滚动当中
     */
    public static boolean isScroll;

    private Handler mHandler;
    private io.reactivex.disposables.Disposable disposable;
    /**
     * Stays false until resetHeadScroll is called, and until then reason views are not scrolled.
     */
    private boolean scrollSyncEnabled;

    private boolean noDelayLoadMore = false;


    private boolean mIsLoading;

    private boolean needLoadMore = true;

    public XRecyclerView(Context context) {
        this(context, null);
    }

    public XRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewConfiguration = ViewConfiguration.get(getContext());
        mMaxFlingVelocity = viewConfiguration.getScaledMaximumFlingVelocity();
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Assumes a LinearLayoutManager and an adapter are already set.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int itemCount = recyclerView.getAdapter().getItemCount();
                int commonFirstVisiblePosition = layoutManager.findFirstCompletelyVisibleItemPosition();
                int commonLastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                int childCount = recyclerView.getChildCount();

                // Load-more fires only when the list is idle with the last item visible, rows
                // present, more allowed, a handler set and no load running. Setting mIsLoading
                // here also stops the idle message below from being scheduled in the same call.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && commonLastVisiblePosition == (itemCount - 1) &&
                        childCount > 0 && needLoadMore && mHandler != null && !mIsLoading) {
                    mIsLoading = true;
                    mHandler.removeMessages(999);
                    mHandler.sendEmptyMessage(0);
                }
                // Each idle settle schedules message 999, at once in no-delay mode or after 2000
                // ms otherwise. A later move in onTouchEvent removes it.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !mIsLoading && mHandler != null) {
                    if (noDelayLoadMore) {
                        mHandler.sendEmptyMessage(999);
                    }else {
                        mHandler.sendEmptyMessageDelayed(999, 2000);
                    }
                }
                if (RecyclerView.SCROLL_STATE_DRAGGING == newState) {
                    // When a vertical drag begins, the first completely visible row's inner list
                    // position and left offset are saved to the adapter.
                    // findFirstCompletelyVisibleItemPosition returns -1 when no row fits fully,
                    // which yields a null view and skips this.
                    View firstVisibleView = getLayoutManager().findViewByPosition(commonFirstVisiblePosition);
                    if (firstVisibleView != null) {
                        RecyclerView recyclerView1 = (RecyclerView) firstVisibleView.findViewById(listStockViewId);
                        if (mHandler != null) {
                            mHandler.sendEmptyMessage(888);
                        }

                        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView1.getLayoutManager();
                        int first = linearLayoutManager.findFirstVisibleItemPosition();
                        View firstChild = linearLayoutManager.findViewByPosition(first);

                        if (firstChild != null) {
                            int left = firstChild.getLeft();
                            contentAdapter.setScrollPosition(first, left);
                            contentAdapter.setDx(totalScrollX);
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 让每一行的内部列表与表头的第一个可见位置对齐
                LinearLayoutManager layoutManager = (LinearLayoutManager) headRecyclerView.getLayoutManager();
                int headFirst = layoutManager.findFirstVisibleItemPosition();
                View firstChild = layoutManager.findViewByPosition(headFirst);
                int firstLeft = firstChild != null ? firstChild.getLeft() : 0;
                // Rows scrolled in vertically may sit at any horizontal offset, so each is snapped
                // to the header's first visible item and its offset. For example, header item 3
                // with left -40 puts every row's item 3 at -40. Reason views get the absolute
                // totalScrollX instead.
                for (int i = 0; i < getChildCount(); i++) {
                    View child = getChildAt(i);
                    ((LinearLayoutManager) ((RecyclerView) child.findViewById(listStockViewId)).getLayoutManager())
                            .scrollToPositionWithOffset(headFirst, firstLeft);
                    if (scrollSyncEnabled) {
                        ((HorizontalScrollView) child.findViewById(scrollReasonViewId)).scrollTo(totalScrollX, 0);
                    }
                }

            }
        });
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //当手指按下的时候
                lastX = (int) ev.getX();
                lastY = (int) ev.getY();
                downX = (int) ev.getX();
                downY = (int) ev.getY();
                mScrollPointerId = ev.getPointerId(0);
                // If the first row's inner list is still flinging, the touch stops every
                // horizontal scroll and is consumed here, so it does not reach the row as a tap.
                View child = getChildAt(0);
                if (child != null) {
                    RecyclerView bodyRecyclerView = child.findViewById(listStockViewId);
                    if (bodyRecyclerView.getScrollState() == RecyclerView.SCROLL_STATE_SETTLING) {
                        stopAllScroll();
                        return true;
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Past the touch slop in either axis the gesture is taken from the rows, so this
                // view's onTouchEvent handles both horizontal and vertical drags.
                if (Math.abs(ev.getX() - downX) > viewConfiguration.getScaledTouchSlop()
                        || Math.abs(ev.getY() - downY) > viewConfiguration.getScaledTouchSlop()) {
                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    private int downY;
    private int downX;

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // The tracker is obtained lazily and released on up or cancel, so each gesture starts with
        // fresh samples.
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(e);
        switch (e.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // Any movement removes a pending message 999 and disposes the supplied disposable,
                // unless a load is running.
                if (!mIsLoading && mHandler != null) {
                    mHandler.removeMessages(999);
                    if (disposable != null) {
                        if (!disposable.isDisposed() && !mIsLoading) {
                            disposable.dispose();
                        }
                    }
                }
                // Direction locks on the first move where the two distances differ. Equal x and y
                // distances leave both flags unset, so the decision waits for a later move.
                if (!horizontalDragging && !verticalDragging) {
                    if (Math.abs(e.getX() - downX) > Math.abs(e.getY() - downY)) {
                        horizontalDragging = true;
                    } else if (Math.abs(e.getX() - downX) < Math.abs(e.getY() - downY)) {
                        verticalDragging = true;
                    }
                }
                // Horizontal moves drive the header and return before super, so the vertical list
                // stays where it is.
                if (horizontalDragging) {
                    scrollHeadByDelta(e);
                    lastX = (int) e.getX();
                    lastY = (int) e.getY();
                    return true;
                } else if (verticalDragging) {
                    //垂直滚动事件禁止触摸内容部分的Recycler的内部滚动
                    stopAllScroll();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                if (horizontalDragging) {
                    // Velocity is in pixels per second (units of 1000 ms), capped at the system
                    // maximum fling velocity, and is then flung onto the header.
                    mVelocityTracker.computeCurrentVelocity(1000, mMaxFlingVelocity);
                    flingHead();
                }
                // ACTION_UP and ACTION_CANCEL fall through into default after the locks and the
                // tracker are reset, and super still receives the event.
                horizontalDragging = false;
                verticalDragging = false;
                releaseVelocityTracker();
            default:
                break;
        }
        // Exceptions from the base handling are swallowed, and the event is reported as consumed.
        try {
            return super.onTouchEvent(e);
        } catch (Exception ex) {
            return true;
        }
    }

    @Override
    public void setAdapter(Adapter adapter) {
        super.setAdapter(adapter);
        // The cast requires a QuotesContentAdapter; any other adapter type throws
        // ClassCastException.
        contentAdapter = (QuotesContentAdapter) adapter;
    }

    /**
     * 按手指横向位移滚动表头列表
     */
    private void scrollHeadByDelta(MotionEvent e) {
        // deltaX is lastX minus the current x, positive when the finger moves left. A move right
        // is limited by the first row's inner list offset: with offset 30 and a 50 px move right,
        // the raw delta is -50 and 30-50 < 0, so deltaX becomes -30 and the header stops at its
        // start. With no rows, deltaX stays 0.
        View view = getChildAt(0);
        int deltaX = 0;
        if (view != null) {
            RecyclerView list = view.findViewById(listStockViewId);
            if (list != null) {
                if ((lastX - (int) e.getX()) < 0 &&
                        (list.computeHorizontalScrollOffset() + (lastX - (int) e.getX())) < 0) {
                    deltaX = -list.computeHorizontalScrollOffset();
                } else {
                    deltaX = (lastX - (int) e.getX());
                }
            }
        }
        // The header's scroll listener then forwards the dx actually scrolled to each row.
        headRecyclerView.scrollBy(deltaX, 0);
    }

    private void flingHead() {
        // Negated because a finger moving left gives a negative velocity while the content must
        // fling forward.
        float vX = -mVelocityTracker.getXVelocity(mScrollPointerId);
        headRecyclerView.fling((int) vX, 0);
    }

    private void stopAllScroll() {
        // Assumes every child row holds a view with listStockViewId.
        headRecyclerView.stopScroll();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            RecyclerView recyclerView = child.findViewById(listStockViewId);
            recyclerView.stopScroll();
        }
    }

    private void releaseVelocityTracker() {
        if (mVelocityTracker != null) {
            mVelocityTracker.clear();
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
    }

    public void setLoadMoreHandler(Handler handler) {
        mHandler = handler;
    }

    /**
     * Turns on no-delay mode for good; a later setLoadMoreHandler call does not turn it off.
     */
    public void setLoadMoreHandlerNoDelay(Handler handler) {
        noDelayLoadMore = true;
        mHandler = handler;
    }


    public void setDisposable(io.reactivex.disposables.Disposable disposable) {
        this.disposable = disposable;
    }


    /**
     * A null Boolean throws on unboxing.
     */
    public void setNeedLoadMore(Boolean mNeedLoadMore) {
        needLoadMore = mNeedLoadMore;
    }

    public boolean getIsNeedLoadMore() {
        return needLoadMore;
    }

    /**
     * The caller must set this back to false after a load, or neither load-more nor message 999 is
     * sent again.
     */
    public void setIsLoading(boolean mIsLoading) {
        this.mIsLoading = mIsLoading;
    }


    public int getHeadListFirstPosition() {
        return headFirstPosition;
    }

    public int getHeadListLastPosition() {
        return headLastPosition;
    }

    public void setHeadRecyclerView(RecyclerView headRecyclerView) {
        this.headRecyclerView = headRecyclerView;
        this.headRecyclerView.addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Only this listener adds to totalScrollX, so the sum follows every header scroll,
                // including flings and the scrolls set off by scrollHeadByDelta.
                totalScrollX += dx;
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int first = layoutManager.findFirstVisibleItemPosition();
                int last = layoutManager.findLastVisibleItemPosition();

                View firstChild = layoutManager.findViewByPosition(first);
                if (firstChild != null) {
                    int left = firstChild.getLeft();
                    // The adapter receives the header's first visible position, that item's left
                    // offset and totalScrollX.
                    contentAdapter.setScrollPosition(first, left);
                    contentAdapter.setDx(totalScrollX);
                    headFirstPosition = first;
                    headLastPosition = last;
                    // Each visible row's inner list scrolls by the same dx as the header. This
                    // shift is relative, unlike the absolute alignment done in the vertical
                    // onScrolled.
                    for (int i = 0; i < getChildCount(); i++) {
                        View child = getChildAt(i);
                        // 处理整个recyclerView的内容的内部recyclerView水平滚动
                        ((RecyclerView) child.findViewById(listStockViewId)).scrollBy(dx, dy);

                        if (scrollSyncEnabled) {
                            ((HorizontalScrollView) child.findViewById(scrollReasonViewId)).scrollBy(dx, dy);
                        }
                    }
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // An idle header clears the static isScroll flag and schedules message 999 under
                // the same rules as the vertical list; any other state sets the flag.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    XRecyclerView.isScroll = false;
                    if (!mIsLoading && mHandler != null) {
                        if (noDelayLoadMore) {
                            mHandler.sendEmptyMessage(999);
                        }else {
                            mHandler.sendEmptyMessageDelayed(999, 2000);
                        }
                    }
                } else {
                    if (!isScroll) {
                        XRecyclerView.isScroll = true;
                    }
                }
            }
        });
    }

    public void setBodyRecyclerView(RecyclerView bodyRecyclerView) {
        this.bodyRecyclerView = bodyRecyclerView;
    }

    public void resetHeadScroll(){
        // Only the counter is reset and pushed to the adapter; the header itself is not moved, so
        // totalScrollX matches it only when the header is at its start. This call also enables
        // reason-view syncing.
        totalScrollX = 0;
        if (contentAdapter != null) {
            contentAdapter.setDx(totalScrollX);
        }
        scrollSyncEnabled = true;
    }

}
