/*
 * Wraps the app's quotation HTTP endpoints. Most load methods build a RequestParams set and send
 * it through the shared ApiHttpClient singleton. The response handler is an
 * APIJsonHttpResponseHandler bound to the application context, and a model factory parses its data
 * before a small callback interface declared beside the method receives the result. Null or empty
 * parse results usually go to the callback's error method with code -1, while transport failures
 * pass the server's status code and text through. The two history loaders look in the StockCache
 * memory map first, then a file under the same key, then the network, and write the result back to
 * both caches on success. Some calls also change shared state: StockCache's special marker and
 * call-auction map, and the convertible-bond data saved in AppPrefs.
 */
package com.telberix.stock.module.quotation.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.telberix.stock.MyApplication;
import com.telberix.stock.config.AppConfig;
import com.telberix.stock.config.AppPrefs;
import com.telberix.stock.config.StockCache;
import com.telberix.stock.module.base.chart.TableBase;
import com.telberix.stock.module.home.homepage.model.BlockKLine;
import com.telberix.stock.module.home.homepage.model.BlockStock;
import com.telberix.stock.module.home.homepage.model.block.FeatureBlock;
import com.telberix.stock.module.home.homepage.model.block.HistroyStock;
import com.telberix.stock.module.home.homepage.model.block.StockBillBoardDetail;
import com.telberix.stock.module.home.homepage.model.block.StockBoom;
import com.telberix.stock.module.home.homepage.model.block.StockCallAuction;
import com.telberix.stock.module.home.homepage.model.block.StockSubNew;
import com.telberix.stock.module.quotation.model.ArrayCode;
import com.telberix.stock.module.quotation.model.ArrayCodeHistory;
import com.telberix.stock.module.quotation.model.ChartNewTimeData;
import com.telberix.stock.module.quotation.model.MarketValue;
import com.telberix.stock.module.quotation.model.SelfGroup;
import com.telberix.stock.module.quotation.model.StockAnalysisData;
import com.telberix.stock.module.quotation.model.mark.StarMark;
import com.telberix.stock.module.quotation.model.mark.StockMark;
import com.telberix.stock.module.quotation.model.stock.CallAuction;
import com.telberix.stock.module.quotation.model.stock.ConvbondData;
import com.telberix.stock.module.quotation.model.stock.StockBBI;
import com.telberix.stock.module.quotation.model.stock.StockData;
import com.telberix.stock.module.quotation.model.stock.StockDetail;
import com.telberix.stock.module.trade.model.GuoYuanModel;
import com.telberix.stock.request.APIJsonHttpResponseHandler;
import com.telberix.stock.request.APIResult;
import com.telberix.stock.request.ApiHttpClient;
import com.telberix.stock.request.RequestParams;
import com.telberix.stock.request.RequestUrl;
import com.telberix.table.stock.SearchStock;
import com.torvalio.lib.util.Logger;
import com.tools.util.CryptoUtil;
import com.tools.util.DateUtil;
import com.tools.util.DeviceInfoUtil;
import com.tools.util.project.StockCodeUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 股票行情相关数据请求Presenter
 */
public class HSLStockPresenter {

    /**
     * Application context handed to every response handler in this class. The constructor's
     * Context argument is not kept, so all handlers use this one regardless of which screen
     * created the presenter.
     */
    Context context = MyApplication.getContext();
    /**
     * Shared HTTP client singleton used by every load method except loadSelfGroups, which fetches
     * the same singleton into a local variable instead.
     */
    ApiHttpClient requestClient = ApiHttpClient.getInstance();

    /**
     * Takes a Context but stores nothing from it. An instance holds only the two fields above, so
     * it can be created wherever a callback is ready.
     */
    public HSLStockPresenter(Context context) {
    }

    // ================================================================
    // 分时数据
    // ================================================================

    public void loadChartTime(final SearchStock stock, final ChartTimeCallback callback) {
        // Full-day load. Passing null for both times makes loadChartTimeWithRange request the
        // previous day as well and start the fund flow at 0930.
        loadChartTimeWithRange(stock, null, null, callback);
    }

    public void loadChartTimeWithRange(final SearchStock stock, final String minTime,
                                       final String fundflowMinTime, final ChartTimeCallback callback) {
        // The stock's truth code forms the last path segment, so each stock has its own URL rather
        // than a query parameter.
        String url = "stock/basic/" + stock.getTruthCode();
        RequestParams rp = new RequestParams();
        rp.addProperty("new_tick", true);
        rp.addProperty("tick_filter_callauction", false);
        // Tick data is asked for only for non-index instruments; an index gets the chart without
        // the tick series.
        if (!stock.isIndex()) {
            rp.putInt("tick", 1);
        }

        // With no minTime the request is a full load that includes the last day. With one, it is
        // an incremental request for points from that minute onward, and with_lastday is left out.
        if (TextUtils.isEmpty(minTime)) {
            rp.putInt("with_lastday", 1);
        } else {
            // minTime arrives as yyyyMMddHHmm and only its hour and minute are sent. For example,
            // a 12-digit value ending in 1035 is parsed and re-formatted to min_time 1035.
            rp.addProperty("min_time",
                    DateUtil.formatDate(DateUtil.parseDate(minTime, "yyyyMMddHHmm"), "HHmm"));
        }

        // Fund flow starts at 0930 unless the caller gives its own start. That start is converted
        // to HHmm the same way as minTime, so both values must use the 12-digit format.
        if (TextUtils.isEmpty(fundflowMinTime)) {
            rp.addProperty("fundflow_min_time", "0930");
        } else {
            rp.addProperty("fundflow_min_time",
                    DateUtil.formatDate(DateUtil.parseDate(fundflowMinTime, "yyyyMMddHHmm"), "HHmm"));
        }

        // hq_type_code is optional and is sent only when the stock carries a non-empty one.
        if (!TextUtils.isEmpty(stock.getHq_type_code())) {
            rp.addProperty("hq_type_code", stock.getHq_type_code());
        }
        // need_indexp and fundflowLine are sent on every chart request, full or incremental.
        rp.addProperty("need_indexp", true);
        rp.addProperty("fundflowLine", "1");

        requestClient.get(url, rp, new APIJsonHttpResponseHandler(context) {
            @Override
            public void onSuccessResult(APIResult result) {
                super.onSuccessResult(result);
                // The raw data element becomes the chart model. The model is then tagged with the
                // requesting stock and the result's enabled flag before any check reads it.
                ChartNewTimeData model = ChartNewTimeData.getChartTimeData(result.getData());
                model.setSearchStock(stock);
                model.setEnabled(result.isEnabled());

                // The special marker is copied into StockCache before the emptiness check below.
                // It is therefore updated even when the model is then reported as an error.
                StockData stockData = model.getStockData();
                if (stockData != null) {
                    StockCache.getInstance().setSpecial_marker(stockData.getSpecial_marker());
                }

                // An empty model counts as failure and is reported with code -1. Otherwise minTime
                // is echoed back, so the caller can tell a full load (null) from an incremental
                // one.
                if (!model.isNull()) {
                    callback.onChartTimeLoaded(model, result.isEnabled(), minTime);
                } else {
                    callback.onError(-1);
                }
            }

            @Override
            public void onFailure(int statusCode) {
                super.onFailure(statusCode);
                // Only the status code reaches the callback, because this handler overrides the
                // single-argument onFailure.
                callback.onError(statusCode);
            }
        });
    }

    /**
     * Receives the parsed chart, the enabled flag and the minTime the request was made with;
     * onError gets -1 for an empty model or the transport status code.
     */
    public interface ChartTimeCallback {
        void onChartTimeLoaded(ChartNewTimeData model, boolean enabled, String minTime);
        void onError(int statusCode);
    }

    // ================================================================
    // BBI 均线
    // ================================================================

    public void loadBbi(String minTime, final BbiCallback callback) {
        // BBI line request. minTime is passed through unchanged when present, without the HHmm
        // conversion used by the chart loaders.
        String url = "stock/bbiLine";
        RequestParams rp = new RequestParams();
        if (!TextUtils.isEmpty(minTime)) {
            rp.addProperty("min_time", minTime);
        }

        requestClient.get(url, rp, new APIJsonHttpResponseHandler(context) {
            @Override
            public void onSuccessResult(APIResult result) {
                super.onSuccessResult(result);
                // A null parse result is reported as error -1 with an empty message. A null
                // callback makes the result and any error silently dropped.
                StockBBI stockBBI = StockBBI.getStockBBI(result.getData());
                if (callback != null) {
                    if (stockBBI == null) {
                        callback.onError(-1, "");
                    } else {
                        callback.onBbiLoaded(stockBBI);
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, String data) {
                // The two-argument failure overload is used here, so the callback receives the
                // server's response text along with the code.
                super.onFailure(statusCode, data);
                if (callback != null) {
                    callback.onError(statusCode, data);
                }
            }
        });
    }

    /**
     * onError receives the server text on transport failures and an empty string when parsing
     * yields nothing.
     */
    public interface BbiCallback {
        void onBbiLoaded(StockBBI model);
        void onError(int statusCode, String msg);
    }

    // ================================================================
    // 历史数据（个股）
    // ================================================================

    public void loadHistoryStock(final SearchStock stock, final String time,
                                 final HistoryCallback callback) {
        // First lookup is the in-memory cache under the key truth code + "_" + date. An entry with
        // no trend points is treated as a miss.
        HistroyStock model = StockCache.getInstance().getHistoryStock(stock.getTruthCode() + "_" + time);
        if (model != null && model.getTrendData() != null && model.getTrendData().size() != 0) {
            callback.onHistoryStockLoaded(model);
            return;
        }

        // Second lookup uses the same key as a file name in StockCache. The content is parsed as a
        // JSONObject first, so malformed content fails before reaching the model factory.
        String content = StockCache.getInstance().readFile(stock.getTruthCode() + "_" + time);
        try {
            JSONObject info = new JSONObject(content);
            HistroyStock temp = HistroyStock.getHistroy(info.toString());
            if (temp != null && temp.getTrendData() != null && temp.getTrendData().size() != 0) {
                // A valid file hit is promoted into the memory cache, so the next call for the
                // same stock and date returns at the first lookup.
                StockCache.getInstance().putHistoryStock(stock, time, temp);
                callback.onHistoryStockLoaded(temp);
                return;
            }
        } catch (JSONException e) {
            ThrowableExtension.printStackTrace(e);
        }

        // 请求网络
        String url = "stock/historyBasic";
        RequestParams rp = new RequestParams();
        rp.addProperty("stock_code", stock.getTruthCode());
        rp.addProperty("date", time);
        // after1500 is sent only by this stock variant; the index variant below sends index_basic
        // instead.
        rp.addProperty("after1500", true);

        requestClient.get(url, rp, new APIJsonHttpResponseHandler(context) {
            @Override
            public void onSuccessResult(APIResult result) {
                super.onSuccessResult(result);
                HistroyStock temp = HistroyStock.getHistroy(result.getData());
                // Missing or empty trend data is an error here, so an empty day is never stored in
                // memory or on disk.
                if (temp == null || temp.getTrendData() == null || temp.getTrendData().size() == 0) {
                    callback.onError(-1, "");
                } else {
                    // On success the model goes into memory and the raw data object is written to
                    // the file under the same key, both before the callback runs. By the time the
                    // caller sees the data, a repeat call will hit the cache.
                    StockCache.getInstance().putHistoryStock(stock, time, temp);
                    StockCache.getInstance().writeFile(stock.getTruthCode() + "_" + time,
                            result.getData().getAsJsonObject().toString());
                    callback.onHistoryStockLoaded(temp);
                }
            }

            @Override
            public void onFailure(int statusCode, String data) {
                super.onFailure(statusCode, data);
                callback.onError(statusCode, data);
            }
        });
    }

    /**
     * 历史数据（指数）
     */
    public void loadIndexHistoryStock(final SearchStock stock, final String time,
                                      boolean ori, final HistoryCallback callback) {
        // Index history uses the key truth code + "_index_" + date and putHistoryStockIndex, which
        // keeps its entries apart from the stock variant's for the same code and date.
        HistroyStock model = StockCache.getInstance().getHistoryStock(stock.getTruthCode() + "_index_" + time);
        if (model != null && model.getTrendData() != null && model.getTrendData().size() != 0) {
            callback.onHistoryStockLoaded(model);
            return;
        }

        // The file lookup mirrors loadHistoryStock: the content is validated as JSON, checked for
        // trend points, then promoted to memory.
        String content = StockCache.getInstance().readFile(stock.getTruthCode() + "_index_" + time);
        try {
            JSONObject info = new JSONObject(content);
            HistroyStock temp = HistroyStock.getHistroy(info.toString());
            if (temp != null && temp.getTrendData() != null && temp.getTrendData().size() != 0) {
                StockCache.getInstance().putHistoryStockIndex(stock, time, temp);
                callback.onHistoryStockLoaded(temp);
                return;
            }
        } catch (JSONException e) {
            ThrowableExtension.printStackTrace(e);
        }

        String url = "stock/historyBasic";
        RequestParams rp = new RequestParams();
        rp.addProperty("stock_code", stock.getTruthCode());
        rp.addProperty("date", time);
        // index_basic is sent only when ori is true. A false ori leaves the parameter out instead
        // of sending false.
        if (ori) {
            rp.addProperty("index_basic", ori);
        }

        requestClient.get(url, rp, new APIJsonHttpResponseHandler(context) {
            @Override
            public void onSuccessResult(APIResult result) {
                super.onSuccessResult(result);
                HistroyStock data = HistroyStock.getHistroy(result.getData());
                // Same rule as the stock variant: no data, no trend list or an empty trend list
                // all give error -1 and nothing is cached.
                if (data == null || data.getTrendData() == null || data.getTrendData().size() == 0) {
                    callback.onError(-1, "");
                } else {
                    // Writes to the index memory cache and to the "_index_" file, matching the
                    // keys read at the top of this method.
                    StockCache.getInstance().putHistoryStockIndex(stock, time, data);
                    StockCache.getInstance().writeFile(stock.getTruthCode() + "_index_" + time,
                            result.getData().getAsJsonObject().toString());
                    callback.onHistoryStockLoaded(data);
                }
            }

            @Override
            public void onFailure(int statusCode, String data) {
                super.onFailure(statusCode, data);
                callback.onError(statusCode, data);
            }
        });
    }

    /**
     * Shared by both history loaders. onHistoryStockLoaded may run synchronously inside the load
     * call when either cache hits, before the method returns.
     */
    public interface HistoryCallback {
        void onHistoryStockLoaded(HistroyStock model);
        void onError(int statusCode, String data);
    }

    // ================================================================
    // 股票详细数据
    // ================================================================

    public void loadStockDetail(final SearchStock stock, final StockDetailCallback callback) {
        // realMore with more=true asks for the extended detail of one stock, identified by the
        // truth code in the path.
        String url = "stock/realMore/" + stock.getTruthCode();
        RequestParams rp = new RequestParams();
        rp.addProperty("more", "true");

        requestClient.get(url, rp, new APIJsonHttpResponseHandler(context) {
            @Override
            public void onSuccessResult(APIResult result) {
                super.onSuccessResult(result);
                // The parsed detail is passed on without a null check, so the callback must cope
                // with a null detail.
                StockDetail detail = StockDetail.getStockDetail(result.getData());
                callback.onStockDetailLoaded(detail);
            }

            @Override
            public void onFailure(int statusCode) {
                super.onFailure(statusCode);
                callback.onError(statusCode);
            }
        });
    }

    /**
     * onError receives only a status code, since the handler above overrides the single-argument
     * onFailure.
     */
    public interface StockDetailCallback {
        void onStockDetailLoaded(StockDetail detail);
        void onError(int statusCode);
    }

    // ================================================================
    // 个股预测
    // ================================================================

    public void loadForecast(final SearchStock stock, final ForecastCallback callback) {
        RequestParams rp = new RequestParams();
        String url = "stock/forecast/" + stock.getTruthCode();

        // Both onFailure overloads are overridden and both report to onError with the requesting
        // stock. This lets one callback serve several stocks and match each error to its stock.
        requestClient.get(url, rp, new APIJsonHttpResponseHandler(context) {
            @Override
            public void onFailure(int statusCode) {
                super.onFailure(statusCode);
                callback.onError(stock, statusCode);
            }

            @Override
            public void onFailure(int statusCode, String data) {
                super.onFailure(statusCode, data);
                callback.onError(stock, statusCode);
            }

            @Override
            public void onSuccessResult(APIResult result) {
                super.onSuccessResult(result);
                // The parsed analysis is forwarded with the stock and without a null check.
                StockAnalysisData data = StockAnalysisData.getStockAnalysisData(result.getData());
                callback.onForecastLoaded(stock, data);
            }
        });
    }

    public interface ForecastCallback {
        void onForecastLoaded(SearchStock stock, StockAnalysisData data);
        void onError(SearchStock stock, int statusCode);
    }

    // ================================================================
    // 自选分组
    // ================================================================

    public void loadSelfGroups(final String stockCode, final SelfGroupCallback callback) {
        // Asks for groups related to the given stock code; user_id and the device uuid identify
        // whose groups are returned.
        String url = "stock/groupsByStock/" + stockCode;
        RequestParams rp = new RequestParams();
        ApiHttpClient client = ApiHttpClient.getInstance();
        rp.addProperty("user_id", AppPrefs.getUserId());
        rp.addProperty("open_uuid", DeviceInfoUtil.getUuid());

        client.get(url, rp, new APIJsonHttpResponseHandler(context) {
            @Override
            public void onSuccessResult(APIResult result) {
                super.onSuccessResult(result);
                // The list goes to the callback as parsed, with no emptiness check, whenever a
                // callback is set.
                List<SelfGroup> data = SelfGroup.getSelfGroupList(result.getData());
                if (callback != null) {
                    callback.onSelfGroupsLoaded(data);
                }
            }

            @Override
            public void onFailure(int statusCode) {
                // Failures reach only the base handler; SelfGroupCallback.onError is not called
                // from this method.
                super.onFailure(statusCode);
            }
        });
    }

    public interface SelfGroupCallback {
        void onSelfGroupsLoaded(List<SelfGroup> data);
        void onError(int statusCode);
    }

    // ================================================================
    // 市值
    // ================================================================

    public void loadMarketValue(final String stockCode, final MarketValueCallback callback) {
        RequestParams rp = new RequestParams();
        // The code is used directly in the path, unlike most loaders here, which take a
        // SearchStock and use its truth code.
        String url = "stock/marketValue/" + stockCode;

        requestClient.get(url, rp, new APIJsonHttpResponseHandler(context) {
            @Override
            public void onFailure(int statusCode) {
                super.onFailure(statusCode);
                // The stock code is echoed in both outcomes, so one callback can tell concurrent
                // market-value requests apart.
                callback.onError(stockCode, statusCode);
            }

            @Override
            public void onSuccessResult(APIResult result) {
                super.onSuccessResult(result);
                MarketValue data = MarketValue.getMarketValue(result.getData());
                // The parsed value is forwarded without a null check.
                callback.onMarketValueLoaded(stockCode, data);
            }
        });
    }

    public interface MarketValueCallback {
        void onMarketValueLoaded(String stockCode, MarketValue data);
        void onError(String stockCode, int statusCode);
    }

    // ================================================================
    // 分笔成交（分页）
    // ================================================================

    public void loadTicks(final SearchStock stock, int page, final TickPageCallback callback) {
        // Fetches one page of tick-by-tick trades. The selftick flag is read from AppConfig at
        // request time, so changing the setting affects only later pages.
        String url = "stock/hqTick/" + stock.getTruthCode();
        RequestParams rp = new RequestParams();
        rp.addProperty("new_tick", true);
        rp.addProperty("selftick", AppConfig.getInstance().isSelftick());
        rp.addProperty("tick_filter_callauction", false);
        rp.putInt("page", page);

        requestClient.get(url, rp, new APIJsonHttpResponseHandler(context) {
            @Override
            public void onSuccessResult(APIResult result) {
                super.onSuccessResult(result);
                // The data is read by Gson as a list of JSON arrays, one array per tick row, with
                // no mapping into a model class.
                Gson gson = new Gson();
                Type type = new TypeToken<List<JsonArray>>() {}.getType();
                List<JsonArray> ticks = gson.fromJson(result.getData(), type);
                // A null or empty list is reported as error -1 with a check-network message. This
                // also covers a page past the last one.
                if (ticks == null || ticks.size() == 0) {
                    if (callback != null) {
                        callback.onError(-1, "请检查网络");
                    }
                } else {
                    if (callback != null) {
                        // The page number passed on comes from the response, not from the page
                        // argument, so the caller sees the page the server reports.
                        callback.onTicksLoaded(result.getPage(), ticks);
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, String data) {
                super.onFailure(statusCode, data);
                if (callback != null) {
                    callback.onError(statusCode, data);
                }
            }
        });
    }

    /**
     * onError's data is the server text on transport failure, or the fixed message above for an
     * empty page.
     */
    public interface TickPageCallback {
        void onTicksLoaded(int page, List<JsonArray> ticks);
        void onError(int statusCode, String data);
    }

    // ================================================================
    // 分时资金流向
    // ================================================================

    public void loadFundFlowSimple(final SearchStock stock, final ArrayCodeSimpleCallback callback) {
        // Delegates with a null minTime, which makes loadFundFlow start from 0930.
        loadFundFlow(stock, null, callback);
    }

    public void loadFundFlowHistory(final SearchStock stock, final ArrayCodeHistoryCallback callback) {
        // A null stock returns silently and the callback is never invoked.
        if (stock == null) return;

        // Skipped without any callback when supportsFundFlow is false and the stock is an index
        // (by hq type or flag) or a rating fund. A stock for which supportsFundFlow is true always
        // proceeds, and so does an unsupported stock that is none of those three.
        if (!StockCodeUtils.supportsFundFlow(stock) && (StockCodeUtils.isIndex(stock.getHq_type_code())
                || stock.isIndex() || StockCodeUtils.isRatingFund(stock.getHq_type_code()))) {
            return;
        }

        String url = "stock/fundflowLineJG/" + stock.getTruthCode();
        RequestParams rp = new RequestParams();
        // with_history asks the same endpoint for the historical series, which is parsed into
        // ArrayCodeHistory rather than ArrayCode.
        rp.addProperty("with_history", true);

        requestClient.get(url, rp, new APIJsonHttpResponseHandler(context) {
            @Override
            public void onSuccessResult(APIResult result) {
                super.onSuccessResult(result);
                // An empty data field and a Gson mapping failure both end in onError with the
                // truth code and an empty message.
                if (result.DataEmpty()) {
                    if (callback != null) {
                        callback.onError(stock.getTruthCode(), "");
                    }
                } else {
                    try {
                        ArrayCodeHistory model = ArrayCodeHistory.getArrayCodeHistroy(result.getData());
                        if (callback != null) {
                            callback.onArrayCodeHistoryLoaded(model);
                        }
                    } catch (JsonSyntaxException e) {
                        if (callback != null) {
                            callback.onError(stock.getTruthCode(), "");
                        }
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, String data) {
                super.onFailure(statusCode, data);
                if (callback != null) {
                    // Transport failures carry the server text, unlike the parse failures above.
                    callback.onError(stock.getTruthCode(), data);
                }
            }
        });
    }

    public void loadFundFlowWithCallAuction(final SearchStock stock, String minTime,
                                            final ArrayCodeCallback callback) {
        // Same null guard and same fund-flow eligibility test as loadFundFlowHistory, with the
        // same silent return.
        if (stock == null) return;

        if (!StockCodeUtils.supportsFundFlow(stock) && (StockCodeUtils.isIndex(stock.getHq_type_code())
                || stock.isIndex() || StockCodeUtils.isRatingFund(stock.getHq_type_code()))) {
            return;
        }

        String url = "stock/fundflowLineJG/" + stock.getTruthCode();
        RequestParams rp = new RequestParams();
        // with_ca includes the call auction period, so the default start here is 0925 instead of
        // 0930.
        rp.addProperty("with_ca", true);

        // A NullPointerException during the conversion is swallowed; if it is thrown, min_time is
        // simply left out of the request.
        try {
            if (TextUtils.isEmpty(minTime)) {
                rp.addProperty("min_time", "0925");
            } else {
                rp.addProperty("min_time",
                        DateUtil.formatDate(DateUtil.parseDate(minTime, "yyyyMMddHHmm"), "HHmm"));
            }
        } catch (NullPointerException e) {
            // ignore
        }

        requestClient.get(url, rp, new APIJsonHttpResponseHandler(context) {
            @Override
            public void onSuccessResult(APIResult result) {
                super.onSuccessResult(result);
                // An empty data field and a Gson mapping failure both go to onArrayCodeError with
                // an empty message.
                if (result.DataEmpty()) {
                    if (callback != null) {
                        callback.onArrayCodeError(stock.getTruthCode(), "");
                    }
                } else {
                    try {
                        ArrayCode model = ArrayCode.getArrayCode(result.getData());
                        if (callback != null) {
                            callback.onArrayCodeLoaded(model);
                        }
                    } catch (JsonSyntaxException e) {
                        if (callback != null) {
                            callback.onArrayCodeError(stock.getTruthCode(), "");
                        }
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, String data) {
                super.onFailure(statusCode, data);
                if (callback != null) {
                    callback.onArrayCodeError(stock.getTruthCode(), data);
                }
            }
        });
    }

    /**
     * Plain intraday fund flow, starting at the HHmm part of minTime (yyyyMMddHHmm) or at 0930
     * when minTime is empty.
     */
    public void loadFundFlow(final SearchStock stock, String minTime,
                             final ArrayCodeSimpleCallback callback) {
        if (stock == null) return;

        // Same eligibility test as the other fund-flow loaders; an ineligible stock produces no
        // callback.
        if (!StockCodeUtils.supportsFundFlow(stock) && (StockCodeUtils.isIndex(stock.getHq_type_code())
                || stock.isIndex() || StockCodeUtils.isRatingFund(stock.getHq_type_code()))) {
            return;
        }

        String url = "stock/fundflowLineJG/" + stock.getTruthCode();
        RequestParams rp = new RequestParams();

        // As in the call-auction variant, a NullPointerException from the conversion only drops
        // min_time.
        try {
            if (TextUtils.isEmpty(minTime)) {
                rp.addProperty("min_time", "0930");
            } else {
                rp.addProperty("min_time",
                        DateUtil.formatDate(DateUtil.parseDate(minTime, "yyyyMMddHHmm"), "HHmm"));
            }
        } catch (NullPointerException e) {
            // ignore
        }

        requestClient.get(url, rp, new APIJsonHttpResponseHandler(context) {
            @Override
            public void onSuccessResult(APIResult result) {
                super.onSuccessResult(result);
                // Success handling matches loadFundFlowWithCallAuction: empty or unmappable data
                // goes to the error path with the truth code.
                if (result.DataEmpty()) {
                    if (callback != null) {
                        callback.onArrayCodeError(stock.getTruthCode(), "");
                    }
                } else {
                    try {
                        ArrayCode model = ArrayCode.getArrayCode(result.getData());
                        if (callback != null) {
                            callback.onArrayCodeLoaded(model);
                        }
                    } catch (JsonSyntaxException e) {
                        if (callback != null) {
                            callback.onArrayCodeError(stock.getTruthCode(), "");
                        }
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, String data) {
                super.onFailure(statusCode, data);
                if (callback != null) {
                    callback.onArrayCodeError(stock.getTruthCode(), data);
                }
            }
        });
    }

    /**
     * ArrayCodeCallback and ArrayCodeSimpleCallback declare the same two methods in a different
     * order. They are still distinct types, so an implementation of one is not accepted where the
     * other is required.
     */
    public interface ArrayCodeCallback {
        void onArrayCodeLoaded(ArrayCode model);
        void onArrayCodeError(String stockCode, String data);
    }

    public interface ArrayCodeSimpleCallback {
        void onArrayCodeError(String stockCode, String data);
        void onArrayCodeLoaded(ArrayCode model);
    }

    /**
     * Used only by loadFundFlowHistory; its error method is named onError rather than
     * onArrayCodeError.
     */
    public interface ArrayCodeHistoryCallback {
        void onArrayCodeHistoryLoaded(ArrayCodeHistory model);
        void onError(String stockCode, String data);
    }

    // ================================================================
    // 暴涨股票
    // ================================================================

    public void loadBoomStocks(int sortType, String sortField, String stockType,
                               final int page, final StockBoomCallback callback) {
        // Boom stock list, 20 rows per page, with related blocks included.
        String url = "stock/boomStockF";
        RequestParams rp = new RequestParams();
        // sortType 1 is sent as -1, and every other value, including -1 and 0, is sent as 1. Only
        // 1 gives the -1 order.
        rp.putInt("sort_type", sortType == 1 ? -1 : 1);
        rp.addProperty("sort_field_name", sortField);
        rp.putInt("page_count", 20);
        rp.putInt("page", page);
        rp.addProperty("stock_type", stockType);
        rp.addProperty("need_blocks", true);

        requestClient.get(url, rp, new APIJsonHttpResponseHandler(context) {
            @Override
            public void onSuccessResult(APIResult result) {
                super.onSuccessResult(result);
                StockBoom stockBoom = StockBoom.getStockBoom(result.getData());
                // A null parse result produces no callback at all, unlike the failure path, which
                // always reports.
                if (stockBoom != null && callback != null) {
                    callback.onStockBoomLoaded(stockBoom, page);
                }
            }

            @Override
            public void onFailure(int statusCode, String data) {
                super.onFailure(statusCode, data);
                if (callback != null) {
                    // The server's error text is not forwarded here; the message is always empty.
                    callback.onStockBoomError(statusCode, "");
                }
            }
        });
    }

    public interface StockBoomCallback {
        void onStockBoomLoaded(StockBoom model, int page);
        void onStockBoomError(int statusCode, String data);
    }

    // ================================================================
    // 交易路由
    // ================================================================

    public void loadTradeUrl(final TradeUrlCallback callback) {
        String url = "http://broker.example:9088/91/common/kesb_req";
        JSONArray array = new JSONArray();
        JSONObject object = new JSONObject();
        JSONObject request = new JSONObject();
        JSONObject REQ_MSG_HDR = new JSONObject();
        JSONObject REQ_COMM_DATA = new JSONObject();
        // The serial is the current time in milliseconds followed by a fixed eight-digit suffix.
        // The same string is both signed and sent in the header, so the two must stay identical.
        String serial = System.currentTimeMillis() + "12345678";
        // The string to sign lists SERIAL, SERVICE_ID, SIGN_TYPE, VERSION and USER_ID_CLS as
        // key=value pairs joined by &, then appends the key. Each value must equal what is placed
        // in the header and comm data below, or the signature will not correspond to the sent
        // fields.
        String SIGN = "SERIAL=" + serial +
                "&SERVICE_ID=800007A&SIGN_TYPE=MD5&VERSION=1.0&USER_ID_CLS=91&key=YOUR_SIGN_KEY";
        // The MD5 of that string becomes the SIGN header field.
        String md5 = CryptoUtil.getMD5(SIGN);

        // The body is an object whose REQUESTS array holds one request, made of a REQ_MSG_HDR
        // header and a REQ_COMM_DATA section.
        try {
            REQ_MSG_HDR.put("SERVICE_ID", "800007A");
            REQ_MSG_HDR.put("SIGN_TYPE", "MD5");
            REQ_MSG_HDR.put("VERSION", "1.0");
            REQ_MSG_HDR.put("SERIAL", serial);
            REQ_MSG_HDR.put("SIGN", md5);
            REQ_COMM_DATA.put("USER_ID_CLS", "91");
            request.put("REQ_MSG_HDR", REQ_MSG_HDR);
            request.put("REQ_COMM_DATA", REQ_COMM_DATA);
            array.put(request);
            object.put("REQUESTS", array);
        } catch (JSONException e) {
            // A JSON failure is only logged, and whatever was built so far is still posted.
            ThrowableExtension.printStackTrace(e);
        }

        // The request is posted as a raw JSON string to an absolute URL. It is handled in
        // onResponse, which receives the response text rather than a parsed APIResult.
        requestClient.postJson(url, object.toString(), new APIJsonHttpResponseHandler(context) {
            @Override
            public void onResponse(String response) {
                super.onResponse(response);
                Logger.logError("GuoYuanUrl====" + response);

                // The response is mapped with Gson; the trade URL is read from the first
                // ANS_COMM_DATA entry of the first ANSWERS entry.
                GuoYuanModel gm = new Gson().fromJson(response, GuoYuanModel.class);
                List<GuoYuanModel.ANSWERSBean> answers = gm.getANSWERS();
                if (answers != null && answers.size() > 0) {
                    GuoYuanModel.ANSWERSBean answersBean = answers.get(0);
                    if (answersBean != null) {
                        List<GuoYuanModel.ANSWERSBean.ANSCOMMDATABean> ans_comm_data =
                                answersBean.getANS_COMM_DATA();
                        if (ans_comm_data != null && ans_comm_data.size() > 0) {
                            GuoYuanModel.ANSWERSBean.ANSCOMMDATABean anscommdataBean =
                                    ans_comm_data.get(0);
                            if (anscommdataBean != null) {
                                callback.onTradeUrl(anscommdataBean.getTRADE_URL());
                                // Returning here skips the fallback below, so each response
                                // triggers the callback exactly once.
                                return;
                            }
                        }
                    }
                }
                // Any missing or empty level falls back to a fixed base URL instead of reporting
                // an error.
                callback.onTradeUrl("http://broker.example:9088/");
            }
        });
    }

    /**
     * The only method receives a URL string; there is no error callback, since failure paths
     * resolve to the fallback.
     */
    public interface TradeUrlCallback {
        void onTradeUrl(String url);
    }

    // ================================================================
    // 板块列表（FeatureBlock）
    // ================================================================

    public void loadFeatureBlocks(String type, String dateType, String resumeDate, final int page,
                                  String sortField, int sortType, final FeatureBlockCallback callback) {
        // Block list, 20 per page, sent with the device uuid.
        RequestParams rp = new RequestParams();
        rp.addProperty("type", type);
        rp.putInt("page", page);
        rp.putInt("page_count", 20);
        rp.addProperty("open_uuid", DeviceInfoUtil.getUuid());

        // The optional filters are added only when non-empty.
        if (!TextUtils.isEmpty(sortField)) {
            rp.addProperty("sort_field_name", sortField);
        }
        if (!TextUtils.isEmpty(dateType)) {
            rp.addProperty("date_type", dateType);
        }
        if (!TextUtils.isEmpty(resumeDate)) {
            rp.addProperty("resume_date", resumeDate);
        }
        // -100 means no sort_type parameter. Otherwise 1 is sent as -1, -1 as 1, and any other
        // value unchanged; for example 0 stays 0 and 2 stays 2.
        if (sortType != -100) {
            rp.putInt("sort_type", sortType == 1 ? -1 : (sortType == -1 ? 1 : sortType));
        }

        String url = "stock/featureBlocks";
        requestClient.get(url, rp, new APIJsonHttpResponseHandler(context) {
            @Override
            public void onSuccessResult(APIResult result) {
                super.onSuccessResult(result);
                FeatureBlock fb = FeatureBlock.getFeatureBlock(result.getData());
                // A null parse result is dropped without a callback; only transport failures reach
                // onFeatureBlockError.
                if (fb != null && callback != null) {
                    callback.onFeatureBlockLoaded(fb, page);
                }
            }

            @Override
            public void onFailure(int statusCode, String data) {
                super.onFailure(statusCode, data);
                if (callback != null) {
                    callback.onFeatureBlockError(statusCode, data);
                }
            }
        });
    }

    /**
     * Five-minute change block list; it uses the same paging and sort conventions as
     * loadFeatureBlocks and reports through FeatureBlockCallback.
     */
    public void loadChg5Blocks(String min5Type, final int page, String sortField, int sortType,
                               final FeatureBlockCallback callback) {
        RequestParams rp = new RequestParams();
        rp.addProperty("min5_type", min5Type);
        rp.putInt("page", page);
        rp.putInt("page_count", 20);
        rp.addProperty("open_uuid", DeviceInfoUtil.getUuid());

        if (!TextUtils.isEmpty(sortField)) {
            rp.addProperty("sort_field_name", sortField);
        }
        // Same mapping as in loadFeatureBlocks: -100 omits the parameter, 1 and -1 swap, and other
        // values pass through.
        if (sortType != -100) {
            rp.putInt("sort_type", sortType == 1 ? -1 : (sortType == -1 ? 1 : sortType));
        }

        String url = "chg5/get";
        // This call passes RequestUrl.REQUEST_XUANGU as an extra argument to get, which
        // loadFeatureBlocks does not do.
        requestClient.get(url, rp, new APIJsonHttpResponseHandler(context) {
            @Override
            public void onSuccessResult(APIResult result) {
                super.onSuccessResult(result);
                FeatureBlock fb = FeatureBlock.getFeatureBlock(result.getData());
                if (fb != null && callback != null) {
                    callback.onFeatureBlockLoaded(fb, page);
                }
            }

            @Override
            public void onFailure(int statusCode, String data) {
                super.onFailure(statusCode, data);
                if (callback != null) {
                    callback.onFeatureBlockError(statusCode, data);
                }
            }
        }, RequestUrl.REQUEST_XUANGU);
    }

    /**
     * Price change rate board. It returns a StockBoom page, so it shares StockBoomCallback with
     * loadBoomStocks, and unlike that method it forwards the server's error text.
     */
    public void loadPxChangeRateBoard(int boardType, final int page, String sortField,
                                      int sortType, final StockBoomCallback callback) {
        RequestParams rp = new RequestParams();
        rp.putInt("board_type", boardType);
        rp.putInt("page", page);
        rp.putInt("page_count", 20);
        rp.addProperty("open_uuid", DeviceInfoUtil.getUuid());

        if (!TextUtils.isEmpty(sortField)) {
            rp.addProperty("sort_field_name", sortField);
        }
        // Here -100 omits sort_type and the 1/-1 swap applies, which differs from loadBoomStocks,
        // where every value other than 1 becomes 1.
        if (sortType != -100) {
            rp.putInt("sort_type", sortType == 1 ? -1 : (sortType == -1 ? 1 : sortType));
        }

        String url = "board/pxchangerateboard";
        // RequestUrl.GO_URL is passed as an extra argument to get.
        requestClient.get(url, rp, new APIJsonHttpResponseHandler(context) {
            @Override
            public void onSuccessResult(APIResult result) {
                super.onSuccessResult(result);
                StockBoom stockBoom = StockBoom.getStockBoom(result.getData());
                if (stockBoom != null && callback != null) {
                    callback.onStockBoomLoaded(stockBoom, page);
                }
            }

            @Override
            public void onFailure(int statusCode, String data) {
                super.onFailure(statusCode, data);
                if (callback != null) {
                    callback.onStockBoomError(statusCode, data);
                }
            }
        }, RequestUrl.GO_URL);
    }

    /**
     * Shared by loadFeatureBlocks and loadChg5Blocks; the page passed back is the requested page
     * captured at call time.
     */
    public interface FeatureBlockCallback {
        void onFeatureBlockLoaded(FeatureBlock model, int page);
        void onFeatureBlockError(int statusCode, String data);
    }

    // ================================================================
    // 集合竞价
    // ================================================================

    public void loadCallAuctions(int sortType, String sortField, final int page,
                                 int type, final CallAuctionCallback callback) {
        // sortType is swapped between 1 and -1 in place, and other values are sent unchanged.
        // Unlike the block loaders, there is no value that omits the parameter.
        RequestParams rp = new RequestParams();
        if (sortType == 1) {
            sortType = -1;
        } else if (sortType == -1) {
            sortType = 1;
        }
        rp.putInt("type", type);
        rp.putInt("sort_type", sortType);
        rp.addProperty("sort_field_name", sortField);
        rp.putInt("page_count", 20);
        rp.putInt("page", page);
        rp.addProperty("need_blocks", true);

        String url = "stock/callAuction";
        requestClient.get(url, rp, new APIJsonHttpResponseHandler(context) {
            @Override
            public void onSuccessResult(APIResult result) {
                super.onSuccessResult(result);
                StockCallAuction stockCallAuction = StockCallAuction.getStockCallAuction(result.getData());
                // A null parse result gives no callback; the requested page is echoed back on
                // success.
                if (stockCallAuction != null && callback != null) {
                    callback.onCallAuctionLoaded(stockCallAuction, page);
                }
            }

            // Only the single-argument onFailure is overridden, so the callback receives an empty
            // message.
            @Override
            public void onFailure(int statusCode) {
                super.onFailure(statusCode);
                if (callback != null) {
                    callback.onError(statusCode, "");
                }
            }
        });
    }

    /**
     * VIP 集合竞价
     */
    public void loadVipCallAuctions(int sortType, String sortField, final int page, int type,
                                    String groupId, boolean isVip, final CallAuctionCallback callback) {
        // Same request as loadCallAuctions plus group_id and is_vip, sent to the same endpoint.
        RequestParams rp = new RequestParams();
        if (sortType == 1) {
            sortType = -1;
        } else if (sortType == -1) {
            sortType = 1;
        }
        rp.putInt("type", type);
        rp.putInt("sort_type", sortType);
        rp.addProperty("sort_field_name", sortField);
        rp.putInt("page_count", 20);
        rp.putInt("page", page);
        rp.addProperty("group_id", groupId);
        rp.addProperty("is_vip", isVip);
        rp.addProperty("need_blocks", true);

        String url = "stock/callAuction";
        requestClient.get(url, rp, new APIJsonHttpResponseHandler(context) {
            @Override
            public void onSuccessResult(APIResult result) {
                super.onSuccessResult(result);
                StockCallAuction stockCallAuction = StockCallAuction.getStockCallAuction(result.getData());
                if (stockCallAuction != null && callback != null) {
                    callback.onCallAuctionLoaded(stockCallAuction, page);
                }
            }

            @Override
            public void onFailure(int statusCode) {
                super.onFailure(statusCode);
                if (callback != null) {
                    callback.onError(statusCode, "");
                }
            }
        });
    }

    /**
     * Shared by both call-auction loaders.
     */
    public interface CallAuctionCallback {
        void onCallAuctionLoaded(StockCallAuction model, int page);
        void onError(int statusCode, String data);
    }

    // ================================================================
    // 次新股
    // ================================================================

    public void loadSubNewStocks(int sortType, String sortField, final int page,
                                 int subNewType, final SubNewCallback callback) {
        // Sub-new stock list, using the same sort swap, page size and need_blocks flag as the
        // call-auction loaders.
        RequestParams rp = new RequestParams();
        if (sortType == 1) {
            sortType = -1;
        } else if (sortType == -1) {
            sortType = 1;
        }
        rp.putInt("subnew_type", subNewType);
        rp.putInt("sort_type", sortType);
        rp.addProperty("sort_field_name", sortField);
        rp.putInt("page_count", 20);
        rp.putInt("page", page);
        rp.addProperty("need_blocks", true);

        String url = "stock/subnewStock";
        requestClient.get(url, rp, new APIJsonHttpResponseHandler(context) {
            @Override
            public void onSuccessResult(APIResult result) {
                super.onSuccessResult(result);
                StockSubNew stockSubNew = StockSubNew.getStockSubNew(result.getData());
                // A null parse result gives no callback; failures report with an empty message.
                if (stockSubNew != null && callback != null) {
                    callback.onSubNewLoaded(stockSubNew, page);
                }
            }

            @Override
            public void onFailure(int statusCode) {
                super.onFailure(statusCode);
                if (callback != null) {
                    callback.onError(statusCode, "");
                }
            }
        });
    }

    public interface SubNewCallback {
        void onSubNewLoaded(StockSubNew model, int page);
        void onError(int statusCode, String data);
    }

    // ================================================================
    // 分时走势
    // ================================================================

    public void loadQuoteTrend(String prod_code, String min_time,
                               final BlockDataCallback<BlockStock> callback) {
        // min_time is sent as given when present, with no format conversion.
        RequestParams rp = new RequestParams();
        rp.addProperty("prod_code", prod_code);
        if (!TextUtils.isEmpty(min_time)) {
            rp.addProperty("min_time", min_time);
        }

        String url = "stock/quote/trend";
        requestClient.get(url, rp, new APIJsonHttpResponseHandler(context) {
            @Override
            public void onSuccessResult(APIResult result) {
                super.onSuccessResult(result);
                if (callback != null) {
                    BlockStock data = BlockStock.getBlockStock(result.getData());
                    // The null check runs only when a callback exists, so without one the data is
                    // not parsed at all.
                    if (data == null) {
                        callback.onError2(-1, "");
                    } else {
                        callback.onData(data);
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, String content) {
                super.onFailure(statusCode, content);
                if (callback != null) {
                    callback.onError2(statusCode, content);
                }
            }
        }, RequestUrl.API_QUOTE_TREND);
    }

    /**
     * K线
     */
    public void loadQuoteKline(String prod_code, int candle_period, int candle_mode,
                               final BlockDataCallback<BlockKLine> callback) {
        String url = "stock/quote/kline";
        RequestParams rp = new RequestParams();
        rp.addProperty("prod_code", prod_code);
        // date_time is today's date in yyyyMMdd from the device clock, and count asks for 100
        // candles.
        rp.addProperty("date_time", DateUtil.formatMillis("yyyyMMdd", System.currentTimeMillis()));
        rp.putInt("candle_period", candle_period);
        rp.putInt("candle_mode", candle_mode);
        rp.putInt("count", 100);

        // Uses the same extra RequestUrl.API_QUOTE_TREND argument as loadQuoteTrend, although the
        // path differs.
        requestClient.get(url, rp, new APIJsonHttpResponseHandler(context) {
            @Override
            public void onSuccessResult(APIResult result) {
                super.onSuccessResult(result);
                if (callback != null) {
                    BlockKLine data = BlockKLine.getBlockKLine(result.getData());
                    if (data == null) {
                        callback.onError2(-1, "");
                    } else {
                        callback.onData(data);
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, String content) {
                super.onFailure(statusCode, content);
                if (callback != null) {
                    callback.onError2(statusCode, content);
                }
            }
        }, RequestUrl.API_QUOTE_TREND);
    }

    /**
     * Generic callback for models that extend TableBase. onError2 carries the status code and
     * server text, or -1 and an empty string when parsing yields null.
     */
    public interface BlockDataCallback<T extends TableBase> {
        void onError2(int statusCode, String content);
        void onData(T bean);
    }

    // ================================================================
    // 行情标记
    // ================================================================

    public void loadMarketMark(String authorId, boolean following, String date,
                               final StockMarkCallback callback) {
        // All three filters are optional. following adds account_type=following, and an empty
        // authorId or date leaves that filter out.
        RequestParams rp = new RequestParams();
        if (!TextUtils.isEmpty(authorId)) {
            rp.addProperty("author_id", authorId);
        }
        if (following) {
            rp.addProperty("account_type", "following");
        }
        if (!TextUtils.isEmpty(date)) {
            rp.addProperty("date", date);
        }

        String url = "stock/marketMark";
        requestClient.get(url, rp, new APIJsonHttpResponseHandler(context) {
            @Override
            public void onSuccessResult(APIResult result) {
                super.onSuccessResult(result);
                // The parsed mark is forwarded without a null check.
                StockMark stockMark = StockMark.getStockMark(result.getData());
                if (callback != null) {
                    callback.onStockMark(stockMark);
                }
            }

            @Override
            public void onFailure(int statusCode, String data) {
                super.onFailure(statusCode, data);
                if (callback != null) {
                    callback.onError(statusCode, data);
                }
            }
        });
    }

    public void loadStarMark(String authorId, String action,
                             final BlockDataCallback<StarMark> callback) {
        RequestParams rp = new RequestParams();
        if (!TextUtils.isEmpty(authorId)) {
            rp.addProperty("author_id", authorId);
        }
        // action is always added, even when null or empty.
        rp.addProperty("action", action);

        String url = "stock/starMark";
        requestClient.get(url, rp, new APIJsonHttpResponseHandler(context) {
            @Override
            public void onSuccessResult(APIResult result) {
                super.onSuccessResult(result);
                // StarMark is delivered through BlockDataCallback without a null check, so onData
                // may receive null.
                StarMark starMark = StarMark.getStarMark(result.getData());
                if (callback != null) {
                    callback.onData(starMark);
                }
            }

            @Override
            public void onFailure(int statusCode, String data) {
                super.onFailure(statusCode, data);
                if (callback != null) {
                    callback.onError2(statusCode, data);
                }
            }
        });
    }

    /**
     * onStockMark may receive null, since loadMarketMark does not check the parse result.
     */
    public interface StockMarkCallback {
        void onError(int statusCode, String data);
        void onStockMark(StockMark mark);
    }

    // ================================================================
    // 实时数据
    // ================================================================

    public void loadRealData(SearchStock stock, final RealDataCallback callback) {
        // One snapshot request that also asks for parent, fund flow, convertible bond and price
        // limit data besides the real quote.
        RequestParams rp = new RequestParams();
        rp.addProperty("prod_code", stock.getTruthCode());
        rp.addProperty("need_farther_data", true);
        rp.addProperty("need_fundflow_data", true);
        rp.addProperty("need_convbond_data", true);
        rp.addProperty("need_px_limit", true);

        String url = "stock/realData";
        requestClient.get(url, rp, new APIJsonHttpResponseHandler(context) {
            @Override
            public void onSuccessResult(APIResult result) {
                super.onSuccessResult(result);
                try {
                    // data.real must exist and must hold call_auction_direction and
                    // call_auction_updown. If any is missing, the exception is caught below and no
                    // callback is made.
                    JsonObject dataObj = result.getData().getAsJsonObject();
                    JsonObject realObj = dataObj.getAsJsonObject("real");

                    int call_auction_direction = realObj.get("call_auction_direction").getAsInt();
                    int updown = realObj.get("call_auction_updown").getAsInt();
                    // The optional fields fall back to an empty string or 0 when absent.
                    String px_limit_flag = realObj.has("px_limit_flag")
                            ? realObj.get("px_limit_flag").getAsString() : "";
                    String issue_date = realObj.has("issue_date")
                            ? realObj.get("issue_date").getAsString() : "";
                    float issue_price = realObj.has("issue_price")
                            ? realObj.get("issue_price").getAsFloat() : 0f;

                    // A new CallAuctionReal holding the issue date and price replaces any earlier
                    // entry for this truth code in StockCache's callAuctionMap.
                    CallAuction.CallAuctionReal call = new CallAuction.CallAuctionReal();
                    call.setIssue_date(issue_date);
                    call.setIssue_price(issue_price);
                    StockCache.getInstance().callAuctionMap.put(stock.getTruthCode(), call);

                    // farther_data stays an empty string when the field is absent.
                    String farther_data = "";
                    if (dataObj.has("farther_data")) {
                        farther_data = dataObj.get("farther_data").getAsString();
                    }

                    // When present, fundflowData is copied element by element into a list of JSON
                    // arrays; a missing field yields an empty list, not null.
                    JsonArray fundflowArr = null;
                    if (dataObj.has("fundflowData")) {
                        fundflowArr = dataObj.get("fundflowData").getAsJsonArray();
                    }

                    List<JsonArray> fundflow = new ArrayList<>(0);
                    if (fundflowArr != null) {
                        for (JsonElement element : fundflowArr) {
                            // Each element must itself be an array, or getAsJsonArray throws and
                            // the whole response is dropped by the catch below.
                            fundflow.add(element.getAsJsonArray());
                        }
                    }

                    ConvbondData convbondData = null;
                    Gson gson = new Gson();
                    if (dataObj.has("convbondData")) {
                        // Gson maps the convbondData object straight into ConvbondData.
                        convbondData = gson.fromJson(dataObj.get("convbondData"), ConvbondData.class);
                    }
                    if (convbondData != null) {
                        // The bond data is saved to preferences only when at least one of its two
                        // codes is non-empty.
                        if (!TextUtils.isEmpty(convbondData.getConv_code())
                                || !TextUtils.isEmpty(convbondData.getUn_code())) {
                            AppPrefs.saveConvertibleBond(stock.getTruthCode(), convbondData);
                        }
                    }

                    // The callback is reached only after all parsing and side effects have
                    // succeeded.
                    if (callback != null) {
                        callback.onRealData(call_auction_direction, updown, farther_data,
                                fundflow, px_limit_flag);
                    }
                } catch (Exception e) {
                    // ignore
                }
            }

            @Override
            public void onFailure(int statusCode, String content) {
                // Failures stop at the base handler, since RealDataCallback has no error method.
                super.onFailure(statusCode, content);
            }
        });
    }

    /**
     * Receives the call-auction direction and up/down values, the parent data string, the
     * fund-flow rows and the price-limit flag, in that order.
     */
    public interface RealDataCallback {
        void onRealData(int call_auction_direction, int updown, String farther_data,
                        List<JsonArray> fundflow, String px_limit_flag);
    }

    // ================================================================
    // 其他回调
    // ================================================================

    public interface BillBoardDetailCallback {
        void onError(int statusCode, String data);
        void onBillBoardLoaded(boolean hasMore, List<StockBillBoardDetail> details);
    }

    /**
     * Same shape as TickPageCallback's success method: a page number and a list of JSON array
     * rows, with an error that carries only a status code.
     */
    public interface JsonArrayListCallback {
        void onListLoaded(int page, List<JsonArray> list);
        void onError(int statusCode);
    }
}
