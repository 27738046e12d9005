/*
 * Loads intraday time-share data, call-auction data and candlestick series for one stock and feeds
 * them to a ChartTimeView; it also sends a request that removes the stock from a watch group.
 * Unlike the other presenters, it holds its own ApiHttpClient singleton, context and view instead
 * of inheriting them. Both basic loaders share one success path: they write server flags to
 * AppPrefs and AppConfig, tag the parsed ChartTimeData with the stock, and push stock-level
 * markers into StockCache and CacheManager before calling the view. They differ in endpoint, in
 * the default fund-flow start time, and in whether the view shows or updates the chart.
 */
package com.telberix.stock.module.quotation.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.reflect.TypeToken;
import com.telberix.stock.config.AppConfig;
import com.telberix.stock.config.AppPrefs;
import com.telberix.stock.config.StockCache;
import com.telberix.stock.module.quotation.model.stock.ChartTimeData;
import com.telberix.stock.module.quotation.model.stock.StockData;
import com.telberix.stock.module.quotation.presenter.contract.ChartTimeView;
import com.telberix.stock.request.APIJsonHttpResponseHandler;
import com.telberix.stock.request.APIResult;
import com.telberix.stock.request.ApiHttpClient;
import com.telberix.stock.request.RequestParams;
import com.telberix.table.stock.SearchStock;
import com.teltarex.security.config.CacheManager;
import com.tools.util.DateUtil;
import com.tools.util.DeviceInfoUtil;
import com.tools.util.GsonUtil;
import com.tools.util.url.Analytics;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 分时图
 */
public class StockChartPresenter {
    /**
     * These are set once in the constructor, and every request reads the view and context from
     * here, so all callbacks reach the view passed at construction.
     */
    Context context;
    ApiHttpClient apiClient;
    ChartTimeView view;

    public StockChartPresenter(ChartTimeView v, Context context) {
        this.context = context;
        view = v;
        apiClient = ApiHttpClient.getInstance();
    }

    public void loadBasic(SearchStock stock) {
        // Passing null for both times requests the full series including the previous day
        // (with_lastday=1), with fund flow starting at 0930.
        loadBasic(stock, null, null);
    }

    public void loadBasic(final SearchStock stock, String min_time, String fundflow_min_time) {
        String url = "stock/basic/" + stock.getTruthCode();
        RequestParams params = new RequestParams();
        params.addProperty("new_tick", true);
        params.addProperty("tick_filter_callauction", false);
        params.addProperty("after1500", true);
        // Only non-index stocks request tick data.
        if (!stock.isIndex()) {
            params.putInt("tick", 1);
        }
        // Without a min_time, the whole series plus the previous day is requested. With one, only
        // data from that minute on is requested, and the time is converted from yyyyMMddHHmm to
        // HHmm.
        if (TextUtils.isEmpty(min_time)) {
            params.putInt("with_lastday", 1);
        } else {
            params.addProperty("min_time", DateUtil.formatDate(DateUtil.parseDate(min_time,"yyyyMMddHHmm"),"HHmm"));
        }
        if (TextUtils.isEmpty(fundflow_min_time)) {
            params.addProperty("fundflow_min_time", "0930");
        } else {
            params.addProperty("fundflow_min_time", DateUtil.formatDate(DateUtil.parseDate(fundflow_min_time,"yyyyMMddHHmm"),"HHmm"));
        }
        // hq_type_code is sent only when the stock carries a non-empty one.
        if (!TextUtils.isEmpty(stock.getHq_type_code())) {
            params.addProperty("hq_type_code", stock.getHq_type_code());
        }
        params.addProperty("need_indexp", true);


        apiClient.get(url, params, new APIJsonHttpResponseHandler(context) {
            @Override
            public void onSuccessMessage(APIResult apiResult, String object, String msg) {
                super.onSuccessMessage(apiResult, object, msg);
                try {
                    // These preference flags and the selftick setting are stored before the chart
                    // data is parsed. A response that later throws during parsing has therefore
                    // already updated them.
                    AppPrefs.saveBoolean("enable_call_auction_dislay", apiResult.isEnable_call_auction());
                    AppPrefs.saveBoolean("enable_index_basic", apiResult.isEnable_index_basic());
                    ChartTimeData chartTimeData = ChartTimeData.getChartTimeData(apiResult.getData());
                    // The requested stock and the server's enabled flag are attached to the data
                    // before it reaches the view.
                    chartTimeData.setSearchStock(stock);
                    chartTimeData.setEnabled(apiResult.isEnabled());
                    AppConfig.getInstance().setSelftick(apiResult.isSelftick());
                    StockData stockData = chartTimeData.getStockData();
                    if (stockData != null) {
                        StockCache.getInstance().setSpecial_marker(stockData.getSpecial_marker());
                        // A bond-repurchase flag in the response marks this stock code in
                        // CacheManager.
                        if (stockData.isIs_bond_repurchase()) {
                            CacheManager.getInstance().markKey(stock.getStock_code());
                        }
                        // For index stocks, shares per hand is forced to 1 before the data reaches
                        // the view.
                        if (stock.isIndex()) {
                            stockData.setShares_per_hand(1);
                            chartTimeData.setStockData(stockData);
                        }
                    }
                    // When chartTimeData.isNull() is true, the view gets onChartTypeSelected(-1),
                    // the same call a network failure makes with its code.
                    if (!chartTimeData.isNull()) {
                        view.showChartTime(chartTimeData, apiResult.isEnabled(), min_time);
                    } else {
                        view.onChartTypeSelected(-1);
                    }
                } catch (Exception e) {
                    // Any exception while handling the response reports -1 through
                    // onChartPeriodSelected. It also sends an error report built from the raw
                    // response object, the request parameters as JSON and the server message,
                    // separated by blank lines.
                    view.onChartPeriodSelected(-1);
                    String call_msg = object + "\n\n" + params.toJsonString() + "\n\n" + msg;
                    Analytics.reportError(context, e.toString(), call_msg);
                }
            }

            @Override
            public void onFailure(int code) {
                super.onFailure(code);
                view.onChartTypeSelected(code);
            }
        });
    }


    /** The call-auction basic from the last minute held (chart and fund flow) on. */
    public void loadCallAuctionIncrement(SearchStock stock, String min_time, String fundflow_min_time) {
        loadCallAuctionBasic(stock, min_time, fundflow_min_time);
    }

    public void loadCallAuctionBasic(SearchStock stock) {
        // Null times request the whole call-auction series with the previous day, with fund flow
        // starting at 0925 instead of 0930.
        loadCallAuctionBasic(stock, null, null);
    }

    public void loadCallAuctionBasic(final SearchStock stock, String min_time, String fundflow_min_time) {
        String url = "stock/basicCa/" + stock.getTruthCode();

        RequestParams params = new RequestParams();
        if (!stock.isIndex()) {
            params.putInt("tick", 1);
        }
        params.addProperty("new_tick", true);
        params.addProperty("tick_filter_callauction", false);
        params.addProperty("after1500", true);
        params.addProperty("need_indexp", true);
        if (TextUtils.isEmpty(min_time)) {
            params.putInt("with_lastday", 1);
        } else {
            params.addProperty("min_time", DateUtil.formatDate(DateUtil.parseDate(min_time,"yyyyMMddHHmm"),"HHmm"));
        }
        if (TextUtils.isEmpty(fundflow_min_time)) {
            // The call-auction default starts fund flow at 0925, five minutes earlier than the
            // 0930 that loadBasic uses.
            params.addProperty("fundflow_min_time", "0925");
        } else {
            params.addProperty("fundflow_min_time", DateUtil.formatDate(DateUtil.parseDate(fundflow_min_time,"yyyyMMddHHmm"),"HHmm"));
        }


        apiClient.get(url, params, new APIJsonHttpResponseHandler(context) {
            @Override
            public void onSuccessMessage(APIResult apiResult, String object, String msg) {
                super.onSuccessMessage(apiResult, object, msg);
                AppPrefs.saveBoolean("enable_call_auction_dislay", apiResult.isEnable_call_auction());
                AppPrefs.saveBoolean("enable_index_basic", apiResult.isEnable_index_basic());
                ChartTimeData chartTimeData = ChartTimeData.getChartTimeData(apiResult.getData());
                chartTimeData.setSearchStock(stock);
                chartTimeData.setEnabled(apiResult.isEnabled());
                AppConfig.getInstance().setSelftick(apiResult.isSelftick());

                StockData stockData = chartTimeData.getStockData();
                if (stockData != null) {
                    StockCache.getInstance().setSpecial_marker(stockData.getSpecial_marker());
                    if (stockData.isIs_bond_repurchase()) {
                        CacheManager.getInstance().markKey(stock.getStock_code());
                    }
                    if (stock.isIndex()) {
                        stockData.setShares_per_hand(1);
                        chartTimeData.setStockData(stockData);
                    }
                }
                if (!chartTimeData.isNull()) {
                    // Call-auction data goes to updateChartTime, whereas loadBasic uses
                    // showChartTime.
                    view.updateChartTime(chartTimeData, apiResult.isEnabled(), min_time);
                } else {
                    view.onChartTypeSelected(-1);
                }
            }

            @Override
            public void onFailure(int code) {
                super.onFailure(code);
                view.onChartTypeSelected(code);
            }
        });
    }


    public void loadKLine(final SearchStock stock, final int period) {
        String url = "stock/kline/" + stock.getTruthCode();
        RequestParams params = new RequestParams();
        params.addProperty("get_type", "range");
        // Period 6 additionally asks for fund-flow data and newMetrics. These are added before the
        // period check, so they are simply discarded when the method returns early.
        if (period == 6) {
            params.putInt("get_fundflow", 1);
            params.addProperty("newMetrics","true");
        }
        // A period below 1 sends no request and calls no view method.
        if (period < 1) {
            return;
        }

        params.putInt("candle_period", period);
        // KSettingIssue values 1 and 2 map to candle_mode 1 and 2; 3 and any other value map to 0.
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
        apiClient.get(url, params, new APIJsonHttpResponseHandler(context) {
            @Override
            public void onSuccessMessage(APIResult apiResult, String object, String msg) {
                super.onSuccessMessage(apiResult, object, msg);
                try {
                    // Rows are kept as raw JsonArrays, so the view reads each field by its
                    // position.
                    Type kline = new TypeToken<List<JsonArray>>() {
                    }.getType();
                    List<JsonArray> jsonLists = GsonUtil.createGson().fromJson(apiResult.getData(), kline);

                    if (stock.isIndex()) {
                        List<JsonArray> jsonArrays = new ArrayList<>();
                        for (int i = 0; i < jsonLists.size(); i++) {
                            JsonArray jsonArray = jsonLists.get(i);
                            JsonArray newArray = new JsonArray();
                            for (int j = 0; j < jsonArray.size(); j++) {

                                // For index stocks, the element at position 5 of each row is
                                // multiplied by 100 and truncated to a long, so 12.345 becomes
                                // 1234. Every other element is copied as it is.
                                if (j == 5) {
                                    long volume = (long) (jsonArray.get(j).getAsDouble() * 100);
                                    newArray.add(volume);
                                } else {
                                    newArray.add(jsonArray.get(j));
                                }

                            }
                            jsonArrays.add(newArray);
                        }
                        view.showChartData(period, jsonArrays);
                    } else {
                        view.showChartData(period, jsonLists);
                    }
                } catch (Exception e) {
                    // Parse errors report -1 through onChartPeriodSelected and send the same kind
                    // of error report as loadBasic. Network failures use the same callback with
                    // their code.
                    view.onChartPeriodSelected(-1);
                    String call_msg = object + "\n\n" + params.toJsonString() + "\n\n" + msg;
                    Analytics.reportError(context, e.toString(), call_msg);
                }
            }

            @Override
            public void onFailure(int code) {
                super.onFailure(code);
                view.onChartPeriodSelected(code);
            }
        });
    }

    public void deleteSelfStock(final SearchStock stock, String group_id) {
        RequestParams params = new RequestParams();
        // The stock is identified by its truth code, and the owner by both the device UUID and the
        // user id.
        params.addProperty("stock_code", stock.getTruthCode());
        params.addProperty("group_id", group_id);
        params.addProperty("open_uuid", DeviceInfoUtil.getUuid());
        params.addProperty("user_id", AppPrefs.getUserId());

        // The outcome reaches the view only as onChartReady or onChartError; the response body is
        // not read.
        apiClient.post3("stock/delselfStock", params, new APIJsonHttpResponseHandler(context) {
            @Override
            public void onSuccessResult(APIResult results) {
                super.onSuccessResult(results);
                view.onChartReady();
            }

            @Override
            public void onFailure(int code) {
                super.onFailure(code);
                view.onChartError();
            }
        });
    }

}
