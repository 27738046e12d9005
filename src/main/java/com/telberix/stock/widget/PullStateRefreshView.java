/*
 * Wraps a pull-to-refresh scroll view and a state panel (image plus title) in one frame, and shows
 * either that panel (loading, network error, empty) or the caller's content container. Pull
 * gestures call the PageStateListener, and isRefresh keeps a second pull from calling it again
 * while one is still pending. The state methods change the panel only while isFirst is true, and
 * every one of them clears isRefresh. showData switches to the content and, 500 ms later, ends the
 * pull and chooses the scroll mode from hasMore. setRefreshListener must be called before the user
 * can pull, because both pull callbacks call the listener directly.
 */
package com.telberix.stock.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.telberix.stock.R;
import com.telberix.stock.listener.PageStateListener;

/**
 * 对于网络请求返回数据之类的操作控制
 */
public class PullStateRefreshView extends FrameLayout implements PullToRefreshBase.OnRefreshListener2 {
    FrameLayout layout_container;
    RelativeLayout layout_state;
    PullToRefreshScrollView pullToRefreshScrollView;
    ImageView image;
    TextView tv_title;
    /**
     * Set by the pull callbacks and cleared by each show* method or by setIsRefresh(false); while
     * it is true, a further pull only ends the gesture.
     */
    private boolean isRefresh = false;//是否正在刷新
    /**
     * Read only in Delay(true), where false limits the mode to pull-from-start so the user can no
     * longer pull up at the end.
     */
    private boolean hasMore = true;
    /**
     * While true, error, empty and loading calls replace the content with the state panel; once
     * cleared, they only reset isRefresh and leave the current content on screen.
     */
    private boolean isFirst = true;

    PageStateListener refreshListener;

    public PullStateRefreshView(Context context) {
        super(context);
        initView(context);
    }

    public PullStateRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PullStateRefreshView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        View view;
        // Inflated with no parent, so the layout root's own layout_ attributes are dropped and
        // addView gives it FrameLayout's default match_parent size.
        view = LayoutInflater.from(context).inflate(R.layout.view_pull_state_refresh_view, null);
        addView(view);
        pullToRefreshScrollView = view.findViewById(R.id.pullToRefreshScrollView);
        layout_container = view.findViewById(R.id.layout_container);
        layout_state = view.findViewById(R.id.layout_state);
        // These two ids come from com.telberix.gift.R, not this module's R.
        image = view.findViewById(com.telberix.gift.R.id.image);
        tv_title = view.findViewById(com.telberix.gift.R.id.tv_title);
        // The view starts in the loading look; the animation runs only if the drawable really is
        // an AnimationDrawable.
        image.setBackgroundResource(R.drawable.anim_loading);
        if (image.getBackground() instanceof AnimationDrawable) {
            AnimationDrawable mAnimationDrawable = (AnimationDrawable) image.getBackground();
            mAnimationDrawable.start();
        }
        pullToRefreshScrollView.setOnRefreshListener(this);
    }

    public PullToRefreshScrollView getPullToRefreshScrollView() {
        return pullToRefreshScrollView;
    }

    public void setIsFirst(boolean isFirst) {
        this.isFirst = isFirst;
    }

    public void setRefreshListener(PageStateListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    /**
     * A pull during a pending refresh only closes the spinner after 500 ms with the mode
     * unchanged; otherwise it marks the refresh and asks the listener to load.
     */
    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        if (isRefresh)
            Delay(false);
        else {
            isRefresh = true;
            refreshListener.onShowLoading();
        }
    }

    /**
     * Same guard as pull-down, but a fresh pull-up calls onHideLoading on the listener.
     */
    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {

        if (isRefresh)
            Delay(false);
        else {
            isRefresh = true;
            refreshListener.onHideLoading();
        }
    }

    /**
     * 延迟0.5秒重置
     */
    public void Delay(final boolean isData) {
        // Posting to the main looper means the runnable touches the views on the UI thread,
        // whatever thread Delay is called from.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                pullToRefreshScrollView.onRefreshComplete();
                // With isData false only the spinner is closed. With isData true and hasMore
                // false, for example, the mode becomes PULL_FROM_START and pulling up stops
                // working.
                if (isData) {
                    if (hasMore)
                        pullToRefreshScrollView.setMode(PullToRefreshBase.Mode.BOTH);
                    else
                        pullToRefreshScrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                }
            }
        }, 500);
    }

    public void showNetError() {
        if (isFirst) {
            image.setBackgroundResource(R.drawable.view_net_error);
            tv_title.setText(R.string.state_net_error);
            layout_state.setVisibility(View.VISIBLE);
            layout_container.setVisibility(View.GONE);
            // While the panel is shown, only pull-down stays possible, so the user can pull to
            // retry.
            pullToRefreshScrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        }
        isRefresh = false;
    }

    public void showLoading() {
        if (isFirst) {
            // The drawable is set and started again because an earlier error or empty call may
            // have replaced the animation.
            image.setBackgroundResource(R.drawable.anim_loading);
            if (image.getBackground() instanceof AnimationDrawable) {
                AnimationDrawable mAnimationDrawable = (AnimationDrawable) image.getBackground();
                mAnimationDrawable.start();
            }
            tv_title.setText(R.string.state_loading);
            layout_state.setVisibility(VISIBLE);
            layout_container.setVisibility(GONE);
            pullToRefreshScrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        }
        isRefresh = false;
    }

    public void showEmpty() {
        if (isFirst) {
            image.setBackgroundResource(R.drawable.view_net_error);
            tv_title.setText(R.string.state_empty);
            layout_state.setVisibility(VISIBLE);
            layout_container.setVisibility(GONE);
            pullToRefreshScrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        }
        isRefresh = false;
    }

    /**
     * Hides the image and centres the title; none of the other state methods makes the image
     * visible again or removes the centring rule.
     */
    public void showEmptyCenter(String strHint) {
        if (isFirst) {
            image.setBackgroundResource(R.drawable.view_net_error);
            image.setVisibility(GONE);
            tv_title.setText(strHint);
            RelativeLayout.LayoutParams rLParams = (RelativeLayout.LayoutParams) tv_title.getLayoutParams();
            rLParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            layout_state.setVisibility(VISIBLE);
            layout_container.setVisibility(GONE);
            pullToRefreshScrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        }
        isRefresh = false;
    }

    /**
     * Unlike the state methods, this runs whatever isFirst is, then hands mode selection to
     * Delay(true).
     */
    public void showData() {
        layout_state.setVisibility(GONE);
        layout_container.setVisibility(VISIBLE);
        isRefresh = false;
        Delay(true);
    }

    public void setIsRefresh(boolean isRefresh) {
        this.isRefresh = isRefresh;
    }

    /**
     * Each call adds one more child to the container, so repeated calls stack the views.
     */
    public void setContainerView(View view) {
        layout_container.addView(view);
    }

    /**
     * 设置空状态框显示高度
     */
    public void setStateHeight(int height) {
        // Changes the existing layout params object in place, so the new height applies on the
        // next layout pass.
        layout_state.getLayoutParams().height = height;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    /**
     * 设置模式
     */
    public void setMode(PullToRefreshBase.Mode mode) {
        // A later state method or showData call overrides the mode set here.
        pullToRefreshScrollView.setMode(mode);
    }
}
