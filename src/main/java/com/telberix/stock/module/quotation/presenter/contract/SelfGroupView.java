/*
 * Extends BaseCallback with the callbacks a group-list view receives: an OptionStock with the
 * request code that produced it, one or many SelfGroup items, and messages carrying a level
 * string. It also has an error callback with a code, clear and refresh signals, and int-valued
 * notifications for sort, market, range, status, selection, display mode and a refresh period.
 */
package com.telberix.stock.module.quotation.presenter.contract;

import com.telberix.stock.module.base.presenter.BaseCallback;
import com.telberix.stock.module.home.homepage.model.block.OptionStock;
import com.telberix.stock.module.quotation.model.SelfGroup;

import java.util.List;

public interface SelfGroupView extends BaseCallback {
    void showOptionStock(OptionStock optionStock, int requestCode);

    void showSelfGroups(List<SelfGroup> selfGroups);

    void clearGroups();

    void refreshGroups();

    void showGroupMessage(String message, String level);

    void showSelfGroup(SelfGroup selfGroup);

    /**
     * Carries an int code beside the message, unlike showGroupMessage, which takes a level string.
     */
    void showError(int code, String message);

    void onSortModeChanged(int sortMode);

    void onMarketChanged(int market);

    void onRangeChanged(int range);

    void onStatusChanged(int status);

    void onSelectionChanged(int selection);

    void onDisplayModeChanged(int displayMode);

    void onRefreshRequested(int period);
}
