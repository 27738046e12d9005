/*
 * Extends BaseCallback with a ConditionHS display callback and an int count callback, the same
 * shape as ConditionHSFilterView.
 */
package com.telberix.stock.module.quotation.presenter.contract;

import com.telberix.stock.module.base.presenter.BaseCallback;
import com.telberix.stock.module.quotation.model.ConditionHS;

public interface ConditionHSView extends BaseCallback {
    void showConditionHS(ConditionHS conditionHS);

    void onConditionCountChanged(int conditionCount);
}
