/*
 * Loads two independent pieces of single-stock analysis, an earnings forecast and a market-value
 * summary, each with a GET whose path ends in the stock code. Every view callback receives the
 * stock code again, so a StockAnalysisView can match the reply to the stock it asked about even if
 * several requests are in flight. Parsed results go to showAnalysisData or showMarketValue.
 * Failures go to showMarketDetail for the forecast and to showMarketSummary for the market value.
 */
package com.telberix.stock.module.quotation.presenter;

import android.content.Context;

import com.telberix.stock.module.base.presenter.PresenterBase;
import com.telberix.stock.module.quotation.model.MarketValue;
import com.telberix.stock.module.quotation.model.StockAnalysisData;
import com.telberix.stock.module.quotation.presenter.contract.StockAnalysisView;
import com.telberix.stock.request.APIJsonHttpResponseHandler;
import com.telberix.stock.request.APIResult;
import com.telberix.stock.request.RequestParams;

/**
 * 个股分析
 */
public class StockAnalysisPresenter extends PresenterBase<StockAnalysisView> {

    public StockAnalysisPresenter(StockAnalysisView presenter, Context context) {
        super(presenter, context);
    }

    public void loadForecast(final String stockCode) {
        RequestParams params = new RequestParams();
        // The stock code is appended to the path unchanged, so it must already be in the form the
        // server expects.
        final String url = "stock/forecast/" + stockCode;

        requestManager.get(url, params, new APIJsonHttpResponseHandler(context) {
            @Override
            public void onFailure(int status) {
                super.onFailure(status);
                presenter.showMarketDetail(stockCode, status);
            }

            // Both failure overloads go to the same view call with only the status code, so the
            // error text is dropped.
            @Override
            public void onFailure(int statusCode, String errorString) {
                super.onFailure(statusCode, errorString);
                presenter.showMarketDetail(stockCode, statusCode);
            }

            @Override
            public void onSuccessResult(APIResult data) {
                super.onSuccessResult(data);
                // The parsed data is passed to the view whatever it contains, including null.
                StockAnalysisData stockAnalysisData = StockAnalysisData.getStockAnalysisData(data.getData());
                presenter.showAnalysisData(stockCode, stockAnalysisData);
            }
        });
    }

    public void loadMarketValue(final String stockCode) {
        RequestParams params = new RequestParams();
        // Built the same way as the forecast path: the code is appended to "stock/marketValue/".
        final String url = "stock/marketValue/" + stockCode;

        requestManager.get(url, params, new APIJsonHttpResponseHandler(context) {
            @Override
            public void onFailure(int status) {
                // Only the status-only failure is overridden here, unlike in loadForecast.
                super.onFailure(status);
                presenter.showMarketSummary(stockCode, status);
            }

            @Override
            public void onSuccessResult(APIResult data) {
                super.onSuccessResult(data);
                MarketValue marketValue = MarketValue.getMarketValue(data.getData());
                presenter.showMarketValue(stockCode, marketValue);
            }
        });
    }
}
