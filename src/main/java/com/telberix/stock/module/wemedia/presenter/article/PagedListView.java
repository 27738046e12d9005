/*
 * Generic callbacks for paged lists: one reports the append state as an int, the other appends
 * further items.
 */
package com.telberix.stock.module.wemedia.presenter.article;

import com.telberix.stock.module.base.chart.TableBase;
import com.telberix.stock.module.base.presenter.BaseCallback;

import java.util.List;

/**
 * Page Items View
 */
public interface PagedListView <T extends TableBase> extends BaseCallback {

    void showAppendState(int state);

    void appendItems(List<T> items);

}
