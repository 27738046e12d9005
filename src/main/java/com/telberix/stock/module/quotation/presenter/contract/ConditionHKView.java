/*
 * Extends BaseCallback with two view callbacks, one receiving a ConditionHK model and one
 * receiving an int count.
 */
package com.telberix.stock.module.quotation.presenter.contract;

import com.telberix.stock.module.base.presenter.BaseCallback;
import com.telberix.stock.module.quotation.model.ConditionHK;

public interface ConditionHKView extends BaseCallback {
    void showConditionHK(ConditionHK conditionHK);

    void onConditionCountChanged(int conditionCount);
}
