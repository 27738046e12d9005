/*
 * Generic in the page data type, so each ranking screen picks its own result class.
 */
package com.telberix.stock.module.home.homepage.presenter.view;

import com.telberix.stock.module.base.presenter.BaseCallback;

/**
 * 排行列表页：某一页的数据（page 为页码）或失败码
 */
public interface RankListView<T> extends BaseCallback {
    void showRankList(T data, int page);

    void showFailure(int code);
}
