/*
 * Extends BaseCallback to deliver a KLineModle model and a StockCompare comparison with its
 * product code and previous close string. Two further callbacks receive the selected period and
 * indicator as ints.
 */
package com.telberix.stock.module.quotation.presenter.contract;

import com.telberix.stock.module.base.presenter.BaseCallback;
import com.telberix.stock.module.quotation.model.stock.KLineModle;
import com.telberix.stock.module.quotation.model.stock.StockCompare;

public interface KLineView extends BaseCallback {
    void showKLine(KLineModle model);

    void showStockCompare(StockCompare compare, String prodCode, String yestodayClosingPrice);

    void onPeriodSelected(int period);

    void onIndicatorSelected(int indicator);
}
