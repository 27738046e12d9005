/*
 * Extends BaseCallback to deliver JSON strings for a summary and a detail, each with an int cache
 * state. It also delivers item JSON paired with a parsed MarketValue or StockAnalysisData object.
 */
package com.telberix.stock.module.quotation.presenter.contract;

import com.telberix.stock.module.base.presenter.BaseCallback;
import com.telberix.stock.module.quotation.model.MarketValue;
import com.telberix.stock.module.quotation.model.StockAnalysisData;

public interface StockAnalysisView extends BaseCallback {
    void showMarketSummary(String dataJson, int cacheState);

    void showMarketDetail(String dataJson, int cacheState);

    void showMarketValue(String itemJson, MarketValue detail);

    void showAnalysisData(String itemJson, StockAnalysisData data);
}
