/*
 * Callbacks for views fed TableBase data: a first display with a type, later updates, and an error
 * code.
 */
package com.telberix.stock.module.home.homepage.presenter.view;

import com.telberix.stock.module.base.chart.TableBase;
import com.telberix.stock.module.base.presenter.BaseCallback;

public interface DataView<T extends TableBase> extends BaseCallback {
    void showData(T t, int type);

    void updateData(T t);

    void onDataError(int cd);
}
