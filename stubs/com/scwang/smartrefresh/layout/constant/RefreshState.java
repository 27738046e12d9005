// Stand-in for SmartRefreshLayout 1.x's RefreshState (com.scwang.smartrefresh, not served): the
// states SmartRefreshLayout passes through while pulled, refreshing, loading and closing.
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None, PullDownToRefresh, PullUpToLoad, ReleaseToRefresh, ReleaseToLoad, Refreshing, Loading, RefreshFinish, LoadFinish
}
