/*
 * Loads comparison trend data, pairing a stock with another code, and candlestick series for a
 * KLineView, using the requestManager and view inherited from PresenterBase. Both compare loaders
 * call the main stock's basic endpoint and send the other code as compares_stocks. They then hand
 * the view the compare code and the HHmm start minute they sent, along with the data.
 * loadCompareStock also rescales index trend columns before showing the result. loadKLine wraps
 * candle rows, together with the server's finance_mic and prod_code, in a KLineModle.
 */
package com.telberix.stock.module.quotation.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.reflect.TypeToken;
import com.telberix.stock.config.AppConfig;
import com.telberix.stock.config.AppPrefs;
import com.telberix.stock.module.base.presenter.PresenterBase;
import com.telberix.stock.module.quotation.model.stock.KLineModle;
import com.telberix.stock.module.quotation.model.stock.StockCompare;
import com.telberix.stock.module.quotation.presenter.contract.KLineView;
import com.telberix.stock.request.APIJsonHttpResponseHandler;
import com.telberix.stock.request.APIResult;
import com.telberix.stock.request.RequestParams;
import com.telberix.table.stock.SearchStock;
import com.tools.util.DateUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 线图Presenter对比
 */
public class StockQuotePresenter extends PresenterBase<KLineView> {

    public StockQuotePresenter(KLineView presenter, Context context) {
        super(presenter, context);
    }

    public void loadCompare(final SearchStock stock,String min_time ,final String compareCode) {

        String url = "stock/basic/" + stock.getTruthCode();

        RequestParams params = new RequestParams();

        params.addProperty("new_tick", true);
        params.addProperty("tick_filter_callauction", false);

        // When a compare code is given, tick data is never requested; otherwise only non-index
        // stocks ask for ticks.
        if (!TextUtils.isEmpty(compareCode)) {
            params.addProperty("compares_stocks", compareCode);
        } else if (!stock.isIndex()) {
            params.putInt("tick", 1);
        }
        // minTime is final so that the callback can report exactly the start minute that was sent:
        // 0930 by default, or else the HHmm part of a yyyyMMddHHmm value.
        final String minTime ;
        if (TextUtils.isEmpty(min_time)) {
            params.addProperty("min_time", "0930");
            minTime = "0930";
        } else {
            minTime = DateUtil.formatDate(DateUtil.parseDate(min_time,"yyyyMMddHHmm"),"HHmm");
            params.addProperty("min_time", minTime);
        }
        if (!TextUtils.isEmpty(stock.getHq_type_code())) {
            params.addProperty("hq_type_code", stock.getHq_type_code());
        }

        APIJsonHttpResponseHandler handler = new APIJsonHttpResponseHandler(context) {
            @Override
            public void onSuccessResult(APIResult results) {
                super.onSuccessResult(results);
                // selftick is updated from every successful response, including one that is then
                // not shown.
                AppConfig.getInstance().setSelftick(results.isSelftick());
                StockCompare stockCompare = StockCompare.getStockCompare(results.getData());

                // An empty data object or a null parse result causes no view call at all, whereas
                // loadCompareStock reports -1 in that case.
                if (stockCompare != null && results.getData().getAsJsonObject().size() != 0) {
                    presenter.showStockCompare(stockCompare, compareCode, minTime);
                }
            }

            @Override
            public void onFailure(int code) {
                super.onFailure(code);
                presenter.onIndicatorSelected(code);
            }

        };
        requestManager.get(url, params, handler);
    }
    public void loadCompareStock(SearchStock stock, String min_time, final SearchStock compareStock) {

        String url = "stock/basic/" + stock.getTruthCode();

        RequestParams params = new RequestParams();
        params.addProperty("new_tick", true);
        params.addProperty("tick_filter_callauction", false);
        // A null compareStock becomes an empty code, which turns this into a plain trend request
        // that asks for ticks for non-index stocks.
        String codes = compareStock != null ? compareStock.getTruthCode() : "";
        final String compareCode = codes;
        if (!TextUtils.isEmpty(compareCode)) {
            params.addProperty("compares_stocks", compareCode);
        } else if (!stock.isIndex()) {
            params.putInt("tick", 1);
        }

        final String minTime;
        if (TextUtils.isEmpty(min_time)) {
            params.addProperty("min_time", "0930");
            minTime = "0930";
        } else {
            min_time = DateUtil.formatDate(DateUtil.parseDate(min_time,"yyyyMMddHHmm"),"HHmm") ;
            minTime = min_time;
            params.addProperty("min_time", min_time);
        }
        if (!TextUtils.isEmpty(stock.getHq_type_code())) {
            params.addProperty("hq_type_code", stock.getHq_type_code());
        }
        APIJsonHttpResponseHandler handler = new APIJsonHttpResponseHandler(context) {
            @Override
            public void onSuccessResult(APIResult results) {
                super.onSuccessResult(results);
                StockCompare stockCompare = StockCompare.getStockCompare(results.getData());
                if (stockCompare != null && results.getData().getAsJsonObject().size() != 0) {
                    AppConfig.getInstance().setSelftick(results.isSelftick());

                    List<JsonArray> datas = stockCompare.getTrendData();
                    // For an index main stock, position 2 of every trend row is read as a long and
                    // multiplied by 100, so 37 becomes 3700. Other positions are copied unchanged.
                    if (stock.isIndex() && datas != null && datas.size() != 0) {
                        List<JsonArray> jsonArrays = new ArrayList<>();
                        for (int i = 0; i < datas.size(); i++) {
                            JsonArray jsonArray = datas.get(i);
                            JsonArray newArray = new JsonArray();
                            for (int j = 0; j < jsonArray.size(); j++) {

                                if (j == 2) {
                                    long volume = jsonArray.get(j).getAsLong() * 100;
                                    newArray.add(volume);
                                } else {
                                    newArray.add(jsonArray.get(j));
                                }
                            }
                            jsonArrays.add(newArray);
                        }
                        stockCompare.setTrendData(jsonArrays);
                    }

                    // The same rescaling is applied to the compare series when the compared stock
                    // is an index, but only to the first entry of the compares list.
                    if (compareStock != null && compareStock.isIndex()) {
                        List<StockCompare.Compares> comparess = stockCompare.getCompares();
                        if (comparess.size() != 0) {
                            StockCompare.Compares compares = comparess.get(0);
                            List<JsonArray> datasCompare = compares.getTrend();
                            if (datasCompare != null && datasCompare.size() != 0) {
                                List<JsonArray> jsonArrayCompare = new ArrayList<>();
                                for (int i = 0; i < datasCompare.size(); i++) {
                                    JsonArray jsonArray = datasCompare.get(i);
                                    JsonArray newArray = new JsonArray();
                                    for (int j = 0; j < jsonArray.size(); j++) {
                                        if (j == 2) {
                                            long volume = jsonArray.get(j).getAsLong() * 100;
                                            newArray.add(volume);
                                        } else {
                                            newArray.add(jsonArray.get(j));
                                        }
                                    }
                                    jsonArrayCompare.add(newArray);
                                }
                                compares.setTrend(jsonArrayCompare);
                                // The list is cleared and refilled with only the rescaled first
                                // entry, so any further compares are removed before the view sees
                                // them.
                                comparess.clear();
                                comparess.add(compares);
                                stockCompare.setCompares(comparess);
                            }
                        }
                    }

                    presenter.showStockCompare(stockCompare, compareCode, minTime);
                } else {
                    // An empty or null-parsed response is reported as -1 through
                    // onIndicatorSelected, the same call a network failure makes with its code.
                    presenter.onIndicatorSelected(-1);
                }
            }

            @Override
            public void onFailure(int code) {
                super.onFailure(code);
                presenter.onIndicatorSelected(code);
            }

        };
        requestManager.get(url, params, handler);
    }


    public void loadKLine(final SearchStock stock, final int period) {
        String url = "stock/kline/" + stock.getTruthCode();

        RequestParams params = new RequestParams();
        params.addProperty("get_type", "range");
        // Period 6 adds the fund-flow request; unlike StockChartPresenter.loadKLine, it does not
        // ask for newMetrics.
        if (period == 6) {
            params.putInt("get_fundflow", 1);
        }
        // Periods below 1 send nothing.
        if (period < 1) {
            return;
        }

        params.putInt("candle_period", period);
        // Settings 1 and 2 select candle_mode 1 and 2; every other value, including 3, selects 0.
        if (AppPrefs.getKSettingIssue() == 1) {
            params.putInt("candle_mode", 1);
        } else if (AppPrefs.getKSettingIssue() == 2) {
            params.putInt("candle_mode", 2);
        } else if (AppPrefs.getKSettingIssue() == 3) {
            params.putInt("candle_mode", 0);
        } else {
            params.putInt("candle_mode", 0);
        }
        if (!TextUtils.isEmpty(stock.getHq_type_code())) {
            params.addProperty("hq_type_code", stock.getHq_type_code());
        }
        APIJsonHttpResponseHandler handler = new APIJsonHttpResponseHandler(context) {
            @Override
            public void onSuccessResult(APIResult apiResult) {
                super.onSuccessResult(apiResult);
                Type kline = new TypeToken<List<JsonArray>>() {
                }.getType();
                // Rows are parsed into raw JsonArrays with a plain Gson instance rather than
                // GsonUtil.
                List<JsonArray> jsonLists = new Gson().fromJson(apiResult.getData(), kline);
                if (stock.isIndex()) {
                    List<JsonArray> jsonArrays = new ArrayList<>();
                    for (int i = 0; i < jsonLists.size(); i++) {
                        JsonArray jsonArray = jsonLists.get(i);
                        JsonArray newArray = new JsonArray();
                        for (int j = 0; j < jsonArray.size(); j++) {

                            // For index stocks, position 5 of each row is multiplied by 100 and
                            // truncated, so 4.567 becomes 456.
                            if (j == 5) {
                                long volume = (long) (jsonArray.get(j).getAsDouble() * 100);
                                newArray.add(volume);
                            } else {
                                newArray.add(jsonArray.get(j));
                            }

                        }
                        jsonArrays.add(newArray);

                    }
                    // Both branches build the same KLineModle from period, finance_mic and
                    // prod_code. The only difference is the row list, which is rescaled for
                    // indexes and passed as received otherwise.
                    KLineModle kLineModle = new KLineModle();
                    kLineModle.setCandle_period(period);
                    kLineModle.setFinance_mic(apiResult.getFinance_mic());
                    kLineModle.setProd_code(apiResult.getProd_code());
                    kLineModle.setJsonList(jsonArrays);
                    presenter.showKLine(kLineModle);
                } else {
                    KLineModle kLineModle = new KLineModle();
                    kLineModle.setCandle_period(period);
                    kLineModle.setFinance_mic(apiResult.getFinance_mic());
                    kLineModle.setProd_code(apiResult.getProd_code());
                    kLineModle.setJsonList(jsonLists);
                    presenter.showKLine(kLineModle);
                }
            }

            @Override
            public void onFailure(int code) {
                super.onFailure(code);
                // Failures reach the view as onPeriodSelected with the failure code.
                presenter.onPeriodSelected(code);
            }
        };
        requestManager.get(url, params, handler);
    }


}
