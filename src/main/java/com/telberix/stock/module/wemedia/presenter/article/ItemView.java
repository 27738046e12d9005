package com.telberix.stock.module.wemedia.presenter.article;

import com.telberix.stock.module.base.chart.TableBase;
import com.telberix.stock.module.base.presenter.BaseCallback;

/**
 * Display the data of an undetermined item, refresh
 */
public interface ItemView<T extends TableBase> extends BaseCallback {

    void showItemState(int state);

    /**
     * atIndex is the position in the displayed list of the item to redraw.
     */
    void updateItem(T item, int atIndex);

}
