/*
 * Requests capital-flow data for one stock and hands the parsed result to a StockPieView: an
 * intraday flow series, a multi-day pie list, or the pie for one day. Each method builds its
 * endpoint from a base path plus the stock's truth code and sends a GET through the inherited
 * requestManager. When StockCodeUtils reports an index, the method switches to the index variant
 * of the endpoint and forces org to 1. Callbacks identify the stock to the view by stock code, not
 * by the truth code used in the URL. Failures go to showTradingSummary for the series and to
 * showTradingDetail for both pie requests.
 */
package com.telberix.stock.module.quotation.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.telberix.stock.module.base.presenter.PresenterBase;
import com.telberix.stock.module.quotation.model.stock.StockPie;
import com.telberix.stock.module.quotation.model.stock.StockTrading;
import com.telberix.stock.module.quotation.presenter.contract.StockPieView;
import com.telberix.stock.request.APIJsonHttpResponseHandler;
import com.telberix.stock.request.APIResult;
import com.telberix.stock.request.RequestParams;
import com.telberix.table.stock.SearchStock;
import com.tools.util.DateUtil;
import com.tools.util.project.StockCodeUtils;

import java.util.List;

/**
 * 资金流向Presenter
 */
public class FundFlowPresenter extends PresenterBase<StockPieView> {

    public FundFlowPresenter(StockPieView presenter, Context context) {
        super(presenter, context);
    }

    public void loadFundFlow(final SearchStock stock, String min_time, String fundflow_min_time, int org) {

        RequestParams params = new RequestParams();
        String url = "stock/fundflowStock";
        // Index stocks use a separate endpoint and always send org=1, overriding the caller's
        // value; for other stocks org passes through unchanged.
        if (StockCodeUtils.isIndexStock(stock)) {
            url = "stock/fundflowIndex";
            org = 1;
        }
        url = url + "/" + stock.getTruthCode();

        // An empty or null time falls back to 0930; otherwise the twelve-digit yyyyMMddHHmm value
        // is cut down to HHmm, so a value ending in 1035 is sent as 1035.
        if (TextUtils.isEmpty(min_time)) {
            params.addProperty("min_time", "0930");
        } else {
            params.addProperty("min_time", DateUtil.formatDate(DateUtil.parseDate(min_time,"yyyyMMddHHmm"),"HHmm"));
        }
        if (TextUtils.isEmpty(fundflow_min_time)) {
            params.addProperty("fundflow_min_time", "0930");
        } else {
            params.addProperty("fundflow_min_time", DateUtil.formatDate(DateUtil.parseDate(fundflow_min_time,"yyyyMMddHHmm"),"HHmm"));
        }

        params.putInt("org", org);
        APIJsonHttpResponseHandler handler = new APIJsonHttpResponseHandler(context) {
            @Override
            public void onFailure(int code) {
                super.onFailure(code);
                presenter.showTradingSummary(stock.getStock_code(), code);
            }

            @Override
            public void onSuccessResult(APIResult results) {
                super.onSuccessResult(results);
                // A null parse result is reported through showTradingSummary with -1, the same
                // view call a network failure makes with its own code.
                StockTrading stockTrading = StockTrading.getStockTrading(results.getData());

                if (stockTrading != null) {
                    presenter.showTrading(stock.getStock_code(), stockTrading, results.getOrg());
                } else {
                    presenter.showTradingSummary(stock.getStock_code(), -1);
                }
            }
        };
        requestManager.get(url, params, handler);
    }


    public void loadFundFlowPie(final SearchStock stock, int org) {

        RequestParams params = new RequestParams();
        String url = "stock/fundflowPie";

        if (StockCodeUtils.isIndexStock(stock)) {
            url = "stock/fundflowPieIndex";
            org = 1;
        }

        url = url + "/" + stock.getTruthCode();
        params.putInt("org", org);
        APIJsonHttpResponseHandler handler = new APIJsonHttpResponseHandler(context) {

            @Override
            public void onFailure(int code) {
                super.onFailure(code);
                presenter.showTradingDetail(stock.getStock_code(), code);
            }

            @Override
            public void onSuccessResult(APIResult results) {
                super.onSuccessResult(results);
                // The parsed list is passed on as it is, empty or not, together with the org value
                // returned by the server.
                List<StockPie> list = StockPie.getStockPieList(results.getData());
                presenter.showPieList(list, results.getOrg());
            }
        };
        requestManager.get(url, params, handler);
    }


    /** One earlier day's pie (loadFundFlowPieSingleDay), as the trading tab's date picker asks. */
    public void loadHistoryPie(SearchStock stock, String date, int org) {
        // The date string is forwarded without any conversion.
        loadFundFlowPieSingleDay(stock, date, org);
    }

    public void loadFundFlowPieSingleDay(final SearchStock stock, String data, int org) {

        String url = "stock/fundflowPieSingleDay";
        if (StockCodeUtils.isIndexStock(stock)) {
            url = "stock/fundflowPieIndexSingleDay";
            org = 1;
        }
        url = url + "/" + stock.getTruthCode();
        RequestParams params = new RequestParams();
        params.putInt("org", org);
        // The date is sent as given, without the HHmm conversion that loadFundFlow applies to its
        // times.
        params.addProperty("date", data);

        APIJsonHttpResponseHandler handler = new APIJsonHttpResponseHandler(context) {
            @Override
            public void onFailure(int code) {
                super.onFailure(code);
                presenter.showTradingDetail(stock.getStock_code(), code);
            }

            @Override
            public void onSuccessResult(APIResult results) {
                super.onSuccessResult(results);
                List<StockPie> list = StockPie.getStockPieList(results.getData());
                // Only the first pie of the returned list is shown. An empty list produces no view
                // call at all, whereas a failure reaches showTradingDetail.
                if (list.size() > 0) {
                    StockPie stockPie = list.get(0);
                    presenter.showPie(stockPie, results.getOrg());
                }
            }
        };
        requestManager.get(url, params, handler);
    }

}
