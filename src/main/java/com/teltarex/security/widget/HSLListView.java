/*
 * A ListView placed inside a ScrollView. It takes the touch from the parent on press and hands
 * scrolling back when the finger keeps pulling past the top or bottom edge. Each such pull fires
 * one refresh callback, and no further callback fires until onRefreshComplete clears the flag.
 * Coordination needs setParent; without a parent the scroll hand-off does nothing.
 */
package com.teltarex.security.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.ScrollView;

public class HSLListView extends ListView {

    private ScrollView parentScrollView;
    /**
     * Passed to setParentScrollAble at an edge: true lets the ScrollView take over scrolling,
     * false keeps the list holding the touch.
     */
    private boolean disallowIntercept = true;
    /**
     * Set only on ACTION_DOWN, so the pull direction is measured from the press point, not from
     * the previous move.
     */
    private float lastTouchY;
    /**
     * Blocks repeated callbacks during one pull and across pulls until onRefreshComplete.
     */
    private boolean isRefresh = false;
    private boolean enableRefreshDown = true;
    private boolean enableRefreshUp = true;

    public HSLListView(Context context) {
        super(context);
    }

    public HSLListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HSLListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setParent(ScrollView parent) {
        parentScrollView = parent;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Pressing inside the list stops the ScrollView from intercepting, so the list
                // scrolls first.
                setParentScrollAble(false);
                lastTouchY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (isAtTop() && (ev.getY() - lastTouchY) > 0) {// 1.是否滚动到顶部,2.手指是否向下滑动
                    setParentScrollAble(disallowIntercept);
                    //下拉刷新
                    if (enableRefreshDown && !isRefresh) {
                        isRefresh = true;
                        if (refreshListener != null) {
                            refreshListener.onRefreshDown();
                        }
                    }
                } else if (isAtBottom() && (ev.getY() - lastTouchY) < 0) {
                    setParentScrollAble(disallowIntercept);
                    //上拉加载
                    if (enableRefreshUp && !isRefresh) {
                        if (refreshListener != null) {
                            refreshListener.onRefreshUp();
                        }
                        isRefresh = true;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Lifting or cancelling always lets the parent intercept again.
                setParentScrollAble(true);
                break;
        }
        return super.onTouchEvent(ev);
    }

    /**
     * 主要解决listview滑动与scrollview 滑动冲突问题
     */
    private void setParentScrollAble(boolean flag) {
        if (parentScrollView != null) {
            // Inverted: scroll-able true means the parent may intercept.
            parentScrollView.requestDisallowInterceptTouchEvent(!flag);
        }
    }

    /**
     * 判断是否滚动到顶部
     */
    public boolean isAtTop() {
        if (getFirstVisiblePosition() == 0) {
            View topChildView = getChildAt(0);
            // At the top only when the first adapter item is the first visible child and its top
            // edge is not above the list's top.
            return topChildView != null && topChildView.getTop() >= 0;
        }

        return false;
    }

    /**
     * 判断是否滚动到底部
     */
    public boolean isAtBottom() {
        if (getLastVisiblePosition() == (getCount() - 1)) {
            // The child index is relative to the first visible position, because getChildAt
            // indexes only the attached children.
            View bottomChildView = getChildAt(getLastVisiblePosition() - getFirstVisiblePosition());
            return bottomChildView != null && this.getHeight() >= bottomChildView.getBottom();
        }

        return false;
    }

    RefreshListener refreshListener;

    public void setOnRefreshListener(RefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    public void setDisallowIntercept(boolean disallowIntercept) {
        this.disallowIntercept = disallowIntercept;
    }

    public void onRefreshComplete() {
        isRefresh = false;
    }

    public void setEnableRefreshDown(boolean enableRefreshDown) {
        this.enableRefreshDown = enableRefreshDown;
    }

    public void setEnableRefreshUp(boolean enableRefreshUp) {
        this.enableRefreshUp = enableRefreshUp;
    }

    public interface RefreshListener {
        void onRefreshDown();

        void onRefreshUp();
    }

}
