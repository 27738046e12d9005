/*
 * Callbacks that switch a page's shown state and signal a finished refresh.
 */
package com.telberix.stock.module.wemedia.presenter.article;

import com.telberix.stock.module.base.presenter.BaseCallback;

public interface PageStateView extends BaseCallback {

    void showPageState(int targetState);

    void onRefreshComplete();
}
