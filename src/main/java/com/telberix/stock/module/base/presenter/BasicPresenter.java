/*
 * Sends the app's network requests for fans, monthly data, self-selected stock groups, tick pages,
 * chart and quote data, app info and medal lists, and adds, deletes or reorders stocks in a group.
 * Each method builds RequestParams, often with the stored user id and device uuid, and issues a
 * get or post3 through the shared ApiHttpClient singleton. An anonymous APIJsonHttpResponseHandler
 * then parses result.getData() into a model and hands it to a per-feature callback interface.
 * Every handler override calls super before doing its own work. Methods return at once and results
 * arrive later through the callback.
 */
package com.telberix.stock.module.base.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.reflect.TypeToken;
import com.telberix.stock.MyApplication;
import com.telberix.stock.config.AppConfig;
import com.telberix.stock.config.AppPrefs;
import com.telberix.stock.module.main.model.AppInfo;
import com.telberix.stock.module.mine.minepage.model.SpecialMedal;
import com.telberix.stock.module.quotation.model.ChartNewTimeData;
import com.telberix.stock.module.quotation.model.SelfGroup;
import com.telberix.stock.module.quotation.model.SelfGroupStock;
import com.telberix.stock.module.quotation.model.stock.StockFs5Seconds;
import com.telberix.stock.module.wemedia.model.MonthData;
import com.telberix.stock.module.wemedia.model.userinfo.AuthorInfo;
import com.telberix.stock.request.APIJsonHttpResponseHandler;
import com.telberix.stock.request.APIResult;
import com.telberix.stock.request.ApiHttpClient;
import com.telberix.stock.request.RequestParams;
import com.telberix.stock.request.RequestUrl;
import com.telberix.stock.service.TimeReceiver;
import com.telberix.table.BaseFieldsUtil;
import com.telberix.table.model.BaseTableBean;
import com.telberix.table.stock.SearchStock;
import com.torvalio.lib.util.StringUtils;
import com.tools.util.DeviceUtil;
import com.tools.util.DeviceInfoUtil;
import com.tools.util.project.StockCodeUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BasicPresenter {
    /**
     * Every handler is built with this application context from MyApplication; the constructor's
     * context argument is not stored.
     */
    Context context = MyApplication.getContext();
    /**
     * Shared client singleton that every request in this class goes through.
     */
    ApiHttpClient requestManager = ApiHttpClient.getInstance();

    public BasicPresenter(Context context) {
    }

    /**
     * The page passed back is the page number the request was made with, captured by the handler,
     * not one read from the response.
     */
    public interface FansCallback {
        void onFansLoaded(int page, List<AuthorInfo> list, boolean isLastPage);

        void onFansFailed(int page, int code, String msg);
    }

    /**
     * Requests one page of 20 fans for the stored user via op=getFans on info/fansActive;
     * isLastPage comes from the server result, not from counting the returned list.
     */
    public void loadFans(int page, FansCallback callback) {
        RequestParams params = new RequestParams();
        params.addProperty("op", "getFans");
        params.putInt("page", page);
        params.putInt("page_count", 20);
        params.addProperty("user_id", AppPrefs.getUserId());
        params.addProperty("open_uuid", DeviceInfoUtil.getUuid());

        requestManager.get("info/fansActive", params, new APIJsonHttpResponseHandler(context) {
            @Override
            public void onSuccessResult(APIResult result) {
                super.onSuccessResult(result);

                // Whatever the parser returns is passed on as is; loadCurMonth, by contrast,
                // replaces a null list with an empty one.
                List<AuthorInfo> authors = AuthorInfo.getAuthorInfoList(result.getData());
                callback.onFansLoaded(page, authors, result.isLastPage());
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                callback.onFansFailed(page, errorCode, msg);
            }
        });
    }

    /**
     * Same request and callbacks as loadFans with an extra last_id parameter, so the callback
     * cannot tell which of the two methods produced a result.
     */
    public void loadFansAfter(int page, FansCallback callback, String lastId) {
        RequestParams params = new RequestParams();
        params.addProperty("op", "getFans");
        params.putInt("page", page);
        params.putInt("page_count", 20);
        params.addProperty("user_id", AppPrefs.getUserId());
        params.addProperty("open_uuid", DeviceInfoUtil.getUuid());
        params.addProperty("last_id", lastId);
        requestManager.get("info/fansActive", params, new APIJsonHttpResponseHandler(context) {
            @Override
            public void onSuccessResult(APIResult result) {
                super.onSuccessResult(result);

                List<AuthorInfo> authors = AuthorInfo.getAuthorInfoList(result.getData());
                callback.onFansLoaded(page, authors, result.isLastPage());
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                callback.onFansFailed(page, errorCode, msg);
            }
        });
    }

    public interface MonthDataCallback {
        void onMonthDataLoaded(List<MonthData> monthData);

        void onMonthDataFailed(int code, String msg);
    }

    /**
     * Uses the same info/fansActive endpoint as the fans list, told apart only by op=getCurMonth;
     * it sends no page parameters.
     */
    public void loadCurMonth(MonthDataCallback callback) {
        RequestParams params = new RequestParams();
        params.addProperty("op", "getCurMonth");

        params.addProperty("user_id", AppPrefs.getUserId());
        params.addProperty("open_uuid", DeviceInfoUtil.getUuid());
        requestManager.get("info/fansActive", params, new APIJsonHttpResponseHandler(context) {
            @Override
            public void onSuccessResult(APIResult result) {
                super.onSuccessResult(result);

                List<MonthData> monthDataList = MonthData.getMonthDataList(result.getData());
                // A null from the parser becomes an empty list, so onMonthDataLoaded never
                // receives null.
                if (monthDataList == null) {
                    monthDataList = new ArrayList<MonthData>(0);
                }
                callback.onMonthDataLoaded(monthDataList);
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                callback.onMonthDataFailed(errorCode, msg);
            }
        });
    }

    public interface GroupStocksCallback {
        void onGroupStocksLoaded(SelfGroup group);

        void onGroupStocksFailed(int code, String msg);
    }

    /**
     * Loads the stocks of one self-selected group and maps each table row into a SelfGroupStock.
     * filterTm is unboxed in the check below, so passing null throws before any request is sent,
     * and filter_tm is sent only when it is true.
     */
    public void loadGroupStocks(String groupId, Boolean filterTm, GroupStocksCallback callback) {
        RequestParams params = new RequestParams();
        params.addProperty("group_id", groupId);
        params.addProperty("user_id", AppPrefs.getUserId());
        params.addProperty("open_uuid", DeviceInfoUtil.getUuid());
        if (filterTm) {
            params.addProperty("filter_tm", true);
        }

        requestManager.get("stock/groupStocks", params, new APIJsonHttpResponseHandler(context) {
            @Override
            public void onSuccessResult(APIResult result) {
                super.onSuccessResult(result);

                SelfGroup selfGroup = new SelfGroup();
                List<SelfGroupStock> list = new ArrayList<SelfGroupStock>();
                BaseTableBean baseTableBean = null;
                try {
                    Gson gson = new Gson();
                    // The data is parsed twice: first into a generic map only to read the group's
                    // _id, then into BaseTableBean for the field list and the stock rows.
                    Map<String, Object> retMap = gson.fromJson(result.getData().toString(),
                            new TypeToken<HashMap<String, Object>>() {
                            }.getType());

                    // A missing _id throws here, inside the try, before baseTableBean is assigned,
                    // so the failure branch below runs even when the table part is valid.
                    selfGroup.set_id(retMap.get("_id").toString().trim());

                    Type type = new TypeToken<BaseTableBean>() {
                    }.getType();
                    baseTableBean = gson.fromJson(result.getData(), type);
                } catch (Exception e) {
                }


                // Any parse problem surfaces as failure code -1 with an empty message rather than
                // a server error.
                if (baseTableBean == null) {
                    if (callback != null) {
                        callback.onGroupStocksFailed(-1, "");
                    }
                    return;
                }

                // Each stock row is a JSON array, and getJsonElement picks a value from it by
                // field name, using the field list that came with the same response.
                BaseFieldsUtil fieldsUtil = new BaseFieldsUtil(baseTableBean.getFields());
                // These reads sit outside the try, so every row must carry all four columns; a
                // missing one throws here instead of reaching onGroupStocksFailed.
                for (int i = 0; i < baseTableBean.getStocks().size(); i++) {
                    SelfGroupStock stock = new SelfGroupStock();
                    stock.set_id(fieldsUtil.getJsonElement(baseTableBean.getStocks().get(i).getAsJsonArray(), "_id").getAsString());
                    stock.setStock_name(fieldsUtil.getJsonElement(baseTableBean.getStocks().get(i).getAsJsonArray(), "stock_name").getAsString());
                    stock.setHq_type_code(fieldsUtil.getJsonElement(baseTableBean.getStocks().get(i).getAsJsonArray(), "hq_type_code").getAsString());
                    stock.setFinance_mic(fieldsUtil.getJsonElement(baseTableBean.getStocks().get(i).getAsJsonArray(), "finance_mic").getAsString());

                    list.add(stock);
                }

                selfGroup.setStocks(list);
                if (callback != null) {
                    callback.onGroupStocksLoaded(selfGroup);
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                if (callback != null) {
                    callback.onGroupStocksFailed(errorCode, msg);
                }
            }
        });
    }

    /**
     * Posts a stock's new position within a group; it takes no callback, and all three handler
     * overrides only delegate to super.
     */
    public void resetStockPlace(String stock, String hq_type_code, String groupId, String finance_mic, int index) {
        RequestParams params = new RequestParams();
        params.addProperty("user_id", AppPrefs.getUserId());
        params.addProperty("open_uuid", DeviceInfoUtil.getUuid());
        params.addProperty("group_id", groupId);
        // An empty groupId ends the call with nothing sent, and the params filled above are
        // discarded.
        if (TextUtils.isEmpty(groupId)) {
            return;
        }
        params.putInt("index", index);
        // Builds the code with a market suffix: stock "00700" with mic "HK" gives "00700.HK",
        // stock "600000" with mic "SS" gives "600000.SS", and an empty mic falls back to
        // StockCodeUtils.getTruthCode(stock, hq_type_code).
        if (StringUtils.equals(finance_mic, "HK")) {
            params.addProperty("stock", stock + ".HK");
        } else if (!TextUtils.isEmpty(finance_mic)) {
            params.addProperty("stock", stock + "." + finance_mic);
        } else {
            params.addProperty("stock", StockCodeUtils.getTruthCode(stock, hq_type_code));
        }

        requestManager.post3("stock/stocksPlaceReset", params,
                new APIJsonHttpResponseHandler(context) {
                    @Override
                    public void onFailure(int errorCode) {
                        super.onFailure(errorCode);
                    }

                    @Override
                    public void onFailure(int errorCode, String msg) {
                        super.onFailure(errorCode, msg);
                    }

                    @Override
                    public void onSuccessResult(APIResult result) {
                        super.onSuccessResult(result);
                    }
                });
    }

    public interface StockOperationCallback {
        void onOperationSuccess();

        void onOperationFailed(int code, String msg);
    }

    /**
     * Removes stocks from a group via post3; the stock_codes value is sent exactly as given, with
     * no suffix added.
     */
    public void deleteSelfStocks(String stock, String groupId, StockOperationCallback callback) {
        RequestParams params = new RequestParams();
        params.addProperty("user_id", AppPrefs.getUserId());
        params.addProperty("open_uuid", DeviceInfoUtil.getUuid());
        params.addProperty("group_id", groupId);
        // An empty groupId returns without sending and without invoking the callback, so a caller
        // waiting on it gets no answer.
        if (TextUtils.isEmpty(groupId)) {
            return;
        }
        params.addProperty("stock_codes", stock);

        requestManager.post3("stock/delSelfStocks", params,
                new APIJsonHttpResponseHandler(context) {
                    // This single-argument onFailure does not reach the callback; only the
                    // two-argument overload reports onOperationFailed.
                    @Override
                    public void onFailure(int errorCode) {
                        super.onFailure(errorCode);
                    }

                    @Override
                    public void onFailure(int errorCode, String msg) {
                        super.onFailure(errorCode, msg);
                        if (callback != null) {
                            callback.onOperationFailed(errorCode, msg);
                        }
                    }

                    @Override
                    public void onSuccessResult(APIResult result) {
                        super.onSuccessResult(result);
                        if (callback != null) {
                            callback.onOperationSuccess();
                        }
                    }
                });
    }

    /**
     * Adds stocks to a group and also sends group_name; callbacks behave as in deleteSelfStocks,
     * including the silent return on an empty groupId.
     */
    public void addSelfStocksToGroup(String stock, String groupId, String groupName, StockOperationCallback callback) {
        RequestParams params = new RequestParams();
        params.addProperty("user_id", AppPrefs.getUserId());
        params.addProperty("open_uuid", DeviceInfoUtil.getUuid());
        params.addProperty("group_id", groupId);
        params.addProperty("group_name", groupName);
        if (TextUtils.isEmpty(groupId)) {
            return;
        }
        params.addProperty("stock_codes", stock);

        requestManager.post3("stock/addSelfStocksOfGroup", params,
                new APIJsonHttpResponseHandler(context) {
                    @Override
                    public void onFailure(int errorCode) {
                        super.onFailure(errorCode);
                    }

                    @Override
                    public void onFailure(int errorCode, String msg) {
                        super.onFailure(errorCode, msg);
                        if (callback != null) {
                            callback.onOperationFailed(errorCode, msg);
                        }
                    }

                    @Override
                    public void onSuccessResult(APIResult result) {
                        super.onSuccessResult(result);
                        if (callback != null) {
                            callback.onOperationSuccess();
                        }
                    }
                });
    }

    /**
     * Asks the server whether today is a trade day and stores the answer and the server timestamp
     * in TimeReceiver's static state; nothing is reported back to the caller.
     */
    public void checkTradeDay() {
        RequestParams params = new RequestParams();

        requestManager.get("stock/isTradeDay", params, new APIJsonHttpResponseHandler(context) {
            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
            }

            @Override
            public void onSuccessResult(APIResult result) {
                super.onSuccessResult(result);

                // Defaults to true, so an empty data string counts as a trade day.
                boolean isTradeDay = true;
                try {
                    // getAsBoolean follows Gson's rules: a boolean primitive is used directly, and
                    // a string is true only when it equals "true" ignoring case.
                    if (!TextUtils.isEmpty(result.getData().getAsString())) {
                        isTradeDay = result.getData().getAsBoolean();
                    }
                    // The timestamp and flag are written only if no exception occurs first; a JSON
                    // null or object in data makes getAsString throw
                    // UnsupportedOperationException, which is caught and leaves TimeReceiver
                    // unchanged.
                    TimeReceiver.setTimestamp(result.getTimestamp());
                    TimeReceiver.isITradeday = isTradeDay;
                } catch (UnsupportedOperationException e) {
                }
            }
        });
    }

    public interface GroupsCallback {
        void onGroupsLoaded(List<SelfGroup> selfGroupList);

        void onGroupsFailed(int code, String msg);
    }

    /**
     * Lists the groups that contain a stock; the code goes into the URL path as stock.finance_mic
     * when a mic is given, otherwise through StockCodeUtils.getTruthCode(stock, hq_type_code).
     */
    public void loadGroupsByStock(String stock, String hq_type_code, String finance_mic, GroupsCallback callback) {
        String path;
        if (TextUtils.isEmpty(finance_mic)) {
            path = "stock/groupsByStock/" + StockCodeUtils.getTruthCode(stock, hq_type_code);
        } else {
            path = "stock/groupsByStock/" + stock + "." + finance_mic;
        }
        RequestParams params = new RequestParams();
        params.addProperty("user_id", AppPrefs.getUserId());
        params.addProperty("open_uuid", DeviceInfoUtil.getUuid());
        requestManager.get(path, params, new APIJsonHttpResponseHandler(context) {
            @Override
            public void onSuccessResult(APIResult result) {
                super.onSuccessResult(result);
                List<SelfGroup> selfGroupList = SelfGroup.getSelfGroupList(result.getData());
                if (callback != null) {
                    callback.onGroupsLoaded(selfGroupList);
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                if (callback != null) {
                    callback.onGroupsFailed(errorCode, msg);
                }
            }
        });
    }

    public interface UserSigCallback {
        void getUserSigSuccess(String sig);

        void onUserSigFailed(int code, String msg);
    }

    /**
     * Returns the stored IM signature synchronously when AppPrefs holds a non-empty one; only when
     * it is empty is im/sig requested, with the user id as identifier.
     */
    public void loadUserSig(UserSigCallback callback) {
        String sig = AppPrefs.getUserSig();
        if (!TextUtils.isEmpty(sig)) {
            if (callback != null) {
                callback.getUserSigSuccess(sig);
            }
            return;
        }

        RequestParams params = new RequestParams();
        params.addProperty("identifier", AppPrefs.getUserId());
        requestManager.get("im/sig", params, new APIJsonHttpResponseHandler(context) {
            @Override
            public void onSuccessResult(APIResult result) {
                super.onSuccessResult(result);
                String sig = result.getData().getAsString();
                AppPrefs.saveString("user_sig", sig);
                if (callback != null) {
                    callback.getUserSigSuccess(sig);
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);

                // Failure is still reported through getUserSigSuccess with whatever AppPrefs holds
                // at that moment; this method never calls onUserSigFailed.
                String sig = AppPrefs.getUserSig();
                if (callback != null) {
                    callback.getUserSigSuccess(sig);
                }
            }
        }, true);
    }

    public interface TickCallback {
        void onTickLoaded(int page, List<JsonArray> list);

        void onTickFailed(int code, String msg);
    }

    /** loadHqTick under the name the stock detail's tick list pages with. */
    public void loadTickPage(SearchStock stock, int page, TickCallback callback) {
        loadHqTick(stock, page, callback);
    }

    /**
     * Requests one page of tick rows for stock.getTruthCode() with new_tick on, call-auction ticks
     * not filtered and the selftick flag taken from AppConfig.
     */
    public void loadHqTick(SearchStock stock, final int page, TickCallback callback) {
        String path = "stock/hqTick/" + stock.getTruthCode();

        RequestParams params = new RequestParams();
        params.addProperty("new_tick", true);
        params.addProperty("tick_filter_callauction", false);
        params.putInt("page", page);
        params.addProperty("selftick", AppConfig.getInstance().isSelftick());

        requestManager.get(path, params, new APIJsonHttpResponseHandler(context) {
            @Override
            public void onSuccessResult(APIResult result) {
                super.onSuccessResult(result);

                Gson gson = new Gson();
                Type type = new TypeToken<List<JsonArray>>() {
                }.getType();
                // Each tick arrives as a raw JsonArray row, and the page given to the callback is
                // result.getPage() from the response rather than the requested page.
                List<JsonArray> list = gson.fromJson(result.getData(), type);
                // A null or empty list is reported as failure with code -1 and a fixed message, so
                // running out of data looks the same as an error to the caller.
                if (list == null || list.size() == 0) {
                    if (callback != null) {
                        callback.onTickFailed(-1, "请检查网络");
                    }
                } else {
                    if (callback != null) {
                        callback.onTickLoaded(result.getPage(), list);
                    }
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                if (callback != null) {
                    callback.onTickFailed(errorCode, msg);
                }
            }
        });
    }

    public interface ChartCallback extends BaseCallback {
        void onChartLoaded(ChartNewTimeData chartData);

        void onChartFailed(int code, String msg);
    }

    /**
     * Loads five-day chart data; after1500 is always sent, while min_time and fundflow_min_time
     * are added only when non-empty.
     */
    public void load5DayChart(SearchStock stock, String min_time, String fundflowMinTime, ChartCallback callback) {
        RequestParams params = new RequestParams();
        params.addProperty("after1500", true);
        if (!TextUtils.isEmpty(min_time)) {
            params.addProperty("min_time", min_time);
        }
        if (!TextUtils.isEmpty(fundflowMinTime)) {
            params.addProperty("fundflow_min_time", fundflowMinTime);
        }
        String path = "stock/basic5day/" + stock.getTruthCode();
        requestManager.get(path, params, new APIJsonHttpResponseHandler(context) {
            @Override
            public void onSuccessResult(APIResult result) {
                super.onSuccessResult(result);

                ChartNewTimeData chartTimeData = ChartNewTimeData.getChartTimeData(result.getData());
                // The requested stock is attached to the parsed data here, and getChartTimeData
                // must return non-null because the result is dereferenced before any check.
                chartTimeData.setSearchStock(stock);
                if (callback != null) {
                    // isNull() decides between onChartLoaded and onChartFailed(-1, "") even though
                    // the HTTP call itself succeeded.
                    if (!chartTimeData.isNull()) {
                        callback.onChartLoaded(chartTimeData);
                    } else {
                        callback.onChartFailed(-1, "");
                    }
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                if (callback != null) {
                    callback.onChartFailed(errorCode, msg);
                }
            }
        });
    }

    public interface Fs5Callback extends BaseCallback {
        void onFs5Loaded(StockFs5Seconds fs5Seconds);

        void onFs5Failed(int code, String msg);
    }

    /**
     * Loads real-time quote data for a stock, optionally for a date, from stock/quote/real, with
     * RequestUrl.API_QUOTE_TREND passed to the client as well.
     */
    public void loadFs5Seconds(SearchStock stock, String date, Fs5Callback callback) {

        RequestParams params = new RequestParams();

        // Without a market suffix, derive it from the first digit of the stock code
        if (TextUtils.isEmpty(stock.getFinance_mic())) {
            // The stock code must be non-empty or charAt(0) throws; for example "600519" gets SS,
            // "000001" gets SZ, and codes starting with any other digit keep an empty mic.
            char firstLetter = stock.getStock_code().charAt(0);
            switch (firstLetter) {
                case '0':
                case '3':
                    // The mic is written into the caller's SearchStock, so it stays set after this
                    // call returns.
                    stock.setFinance_mic("SZ");
                    break;

                case '6':
                case '5':
                case '9':
                    stock.setFinance_mic("SS");
                    break;
            }
        }
        params.addProperty("prod_code", stock.getTruthCode());
        if (!TextUtils.isEmpty(date)) {
            params.addProperty("date", date);
        }

        RequestUrl url = RequestUrl.API_QUOTE_TREND;
        requestManager.get("stock/quote/real", params, new APIJsonHttpResponseHandler(context) {
            @Override
            public void onSuccessResult(APIResult result) {
                super.onSuccessResult(result);

                StockFs5Seconds stockFs5Seconds = StockFs5Seconds.getStockFs5Seconds(result.getData());

                if (callback != null) {
                    if (stockFs5Seconds != null) {
                        callback.onFs5Loaded(stockFs5Seconds);
                    } else {
                        callback.onFs5Failed(-1, "");
                    }
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);

                if (callback != null) {
                    // Reports -1 instead of the server's errorCode and keeps only the message.
                    callback.onFs5Failed(-1, msg);
                }
            }
        }, url);
    }

    /**
     * Works like loadFs5Seconds but sends a time parameter instead of an optional date.
     */
    public void loadFs5SecondsAt(SearchStock stock, String time, Fs5Callback callback) {
        RequestParams params = new RequestParams();

        // Without a market suffix, derive it from the first digit of the stock code
        if (TextUtils.isEmpty(stock.getFinance_mic())) {
            char firstLetter = stock.getStock_code().charAt(0);
            switch (firstLetter) {
                case '0':
                case '3':
                    stock.setFinance_mic("SZ");
                    break;

                case '6':
                case '5':
                case '9':
                    stock.setFinance_mic("SS");
                    break;
            }
        }
        params.addProperty("prod_code", stock.getTruthCode());
        // A null or empty time is replaced by the fixed default "091500", so the time parameter is
        // always present.
        if (TextUtils.isEmpty(time)) {
            time = "091500";
            params.addProperty("time", time);
        } else {
            params.addProperty("time", time);
        }

        RequestUrl url = RequestUrl.API_QUOTE_TREND;
        requestManager.get("stock/quote/real", params, new APIJsonHttpResponseHandler(context) {
            @Override
            public void onSuccessResult(APIResult result) {
                super.onSuccessResult(result);

                StockFs5Seconds stockFs5Seconds = StockFs5Seconds.getStockFs5Seconds(result.getData());

                if (callback != null) {
                    if (stockFs5Seconds != null) {
                        callback.onFs5Loaded(stockFs5Seconds);
                    } else {
                        callback.onFs5Failed(-1, "");
                    }
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);

                if (callback != null) {
                    // As in loadFs5Seconds, the server's errorCode is replaced by -1.
                    callback.onFs5Failed(-1, msg);
                }
            }
        }, url);
    }

    /**
     * Passes null, so the request always uses the default time from loadFs5SecondsAt.
     */
    public void loadLatestFs5Seconds(SearchStock stock, Fs5Callback callback) {
        loadFs5SecondsAt(stock, null, callback);
    }

    public interface AppInfoCallback extends BaseCallback {
        void onAppInfoLoaded(AppInfo appInfo);

        void onAppInfoFailed(int code, String msg);
    }

    /**
     * Requests app info with device_type 2 and the installed version name; a null parse result
     * becomes onAppInfoFailed(-1, "").
     */
    public void loadAppInfo(AppInfoCallback callback) {
        RequestParams params = new RequestParams();
        params.putInt("device_type", 2);
        params.addProperty("version", DeviceUtil.getAppVersionName(context));
        requestManager.get("info/appInfo", params, new APIJsonHttpResponseHandler(context) {
            @Override
            public void onSuccessResult(APIResult result) {
                super.onSuccessResult(result);
                AppInfo appInfo = AppInfo.getAppInfo(result.getData());
                if (callback != null) {
                    if (appInfo != null) {
                        callback.onAppInfoLoaded(appInfo);
                    } else {
                        callback.onAppInfoFailed(-1, "");
                    }
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);

                if (callback != null) {
                    // The server's errorCode is dropped in favor of -1, with only the message
                    // kept.
                    callback.onAppInfoFailed(-1, msg);
                }
            }
        });
    }

    public interface SpecialMedalCallback extends BaseCallback {
        void onSpecialMedalLoaded(int page, SpecialMedal specialMedal);

        void onSpecialMedalFailed(int page, int code, String msg);
    }

    /**
     * Requests a page of 20 medal entries after lastId; page is final, so the handler can report
     * the requested page, and failures always carry code -1.
     */
    public void loadSpecialMedal(SpecialMedalCallback callback, final int page, String lastId) {
        RequestParams params = new RequestParams();
        params.putInt("page", page);
        params.addProperty("last_id", lastId);
        params.putInt("page_count", 20);
        params.addProperty("user_id", AppPrefs.getUserId());
        params.addProperty("open_uuid", DeviceInfoUtil.getUuid());
        requestManager.get("info/specialMediaListNew", params, new APIJsonHttpResponseHandler(context) {
            @Override
            public void onSuccessResult(APIResult result) {
                super.onSuccessResult(result);
                SpecialMedal specialMedal = SpecialMedal.getSpecialMedal(result.getData());
                if (callback != null) {
                    if (specialMedal != null) {
                        callback.onSpecialMedalLoaded(page, specialMedal);
                    } else {
                        callback.onSpecialMedalFailed(page, -1, "");
                    }
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                if (callback != null) {
                    callback.onSpecialMedalFailed(page, -1, msg);
                }
            }
        });
    }
}
