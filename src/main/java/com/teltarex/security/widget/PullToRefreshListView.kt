/*
 * Puts a library pull-to-refresh list inside a SmartRefreshLayout, so the outer layout handles the
 * pull gestures while the list's own refresh listener still does the work. Each gesture on the
 * outer layout sets the list refreshing and calls the matching method of the list's listener. When
 * the list returns to RESET, both outer indicators are closed. Callers can therefore keep
 * completing refreshes on the list as before.
 */
package com.teltarex.security.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ListView

import com.handmark.pulltorefresh.library.PullToRefreshBase
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class PullToRefreshListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    private val refreshListView: com.handmark.pulltorefresh.library.PullToRefreshListView = com.handmark.pulltorefresh.library.PullToRefreshListView(context, attrs)

    private val refreshView = SmartRefreshLayout(context)

    init {
        // The inner list takes the id given in XML and this frame drops it. A lookup by that id
        // then returns the list rather than the wrapper.
        refreshListView.id = id
        id = NO_ID
        refreshView.setRefreshContent(refreshListView)
        addView(refreshView)
        refreshListView.setOnPullEventListener(object : PullToRefreshBase.OnPullEventListener<ListView> {
            override fun onPullEvent(view: PullToRefreshBase<ListView>?, event: PullToRefreshBase.State?, direction: PullToRefreshBase.Mode?) {
                when (event) {
                    // RESET follows a finished refresh. Both indicators are closed because either
                    // gesture may have started it.
                    PullToRefreshBase.State.RESET -> {
                        refreshView.finishRefresh()
                        refreshView.finishLoadMore()
                    }
                    else -> {}
                }
            }

        })

        // The list keeps its refresh listener in a private field of its base class; read it reflectively
        // so refresh and load-more gestures of the outer layout can be forwarded to it.
        var refreshLsSuper = refreshListView.javaClass.superclass
        // This walks two levels up from the list's runtime class. getDeclaredField throws during
        // construction if the field is not declared there.
        var refreshLsSuperSuper = refreshLsSuper.superclass
        val field = refreshLsSuperSuper.getDeclaredField("mOnRefreshListener2");
        field.isAccessible = true;
        // The list's own header stays hidden, since the outer layout shows the progress.
        refreshListView.setShowViewWhileRefreshing(false)

        refreshView.setOnRefreshListener(object : com.scwang.smartrefresh.layout.listener.OnRefreshListener {
            override fun onRefresh(it: com.scwang.smartrefresh.layout.api.RefreshLayout) {
                // The field is read on each gesture, so a listener set after construction is still
                // found.
                val obj = field.get(refreshListView)
                if (obj != null && obj is PullToRefreshBase.OnRefreshListener2<*>) {
                    // Marking the list as refreshing lets its later completion reach RESET, which
                    // closes the outer indicator.
                    refreshListView.setRefreshing()
                    (obj as PullToRefreshBase.OnRefreshListener2<ListView>).onPullDownToRefresh(refreshListView)
                }
            }

        })
        refreshView.setOnLoadMoreListener(object : com.scwang.smartrefresh.layout.listener.OnLoadMoreListener {
            override fun onLoadMore(it: com.scwang.smartrefresh.layout.api.RefreshLayout) {
                val obj = field.get(refreshListView)
                if (obj != null && obj is PullToRefreshBase.OnRefreshListener2<*>) {
                    // Same as the refresh path, but this calls the pull-up (load-more) handler.
                    refreshListView.setRefreshing()
                    (obj as PullToRefreshBase.OnRefreshListener2<ListView>).onPullUpToRefresh(refreshListView)
                }
            }

        })
    }

}
