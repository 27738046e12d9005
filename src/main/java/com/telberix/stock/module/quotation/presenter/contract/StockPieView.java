/*
 * Extends BaseCallback to deliver trading summary and detail JSON, a StockPie or a list of them,
 * and trading JSON with its parsed StockTrading. Every callback carries an int cache state.
 */
package com.telberix.stock.module.quotation.presenter.contract;

import com.telberix.stock.module.base.presenter.BaseCallback;
import com.telberix.stock.module.quotation.model.stock.StockPie;
import com.telberix.stock.module.quotation.model.stock.StockTrading;

import java.util.List;

public interface StockPieView extends BaseCallback {
    void showTradingSummary(String tradingSummaryJson, int cacheState);

    void showTradingDetail(String tradingDetailJson, int cacheState);

    void showPie(StockPie stockPie, int cacheState);

    void showTrading(String tradingJson, StockTrading stockTrading, int cacheState);

    void showPieList(List<StockPie> pieList, int cacheState);
}
