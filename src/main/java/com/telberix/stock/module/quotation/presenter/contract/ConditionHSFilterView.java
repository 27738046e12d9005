/*
 * Extends BaseCallback with two view callbacks, one receiving a filtered ConditionHS model and one
 * receiving an int count.
 */
package com.telberix.stock.module.quotation.presenter.contract;

import com.telberix.stock.module.base.presenter.BaseCallback;
import com.telberix.stock.module.quotation.model.ConditionHS;

public interface ConditionHSFilterView extends BaseCallback {
    void showFilteredConditionHS(ConditionHS conditionHS);

    void onFilterCountChanged(int filterCount);
}
