/*
 * Fetches several sets of shared market reference data and stores most of them in application-wide
 * caches and preferences instead of passing them to the view. onSwitchTab builds a map from
 * broker-seat numbers to names, onSortChanged saves a configuration object field by field,
 * onFilterChanged records a mainland-user flag, onDetailOpened caches stock names, onRequestData
 * merges stock codes with their dark dates, and loadBannerCache stores open-screen banners. Two
 * responses also push their server timestamp into TimeReceiver. No method here calls showLoading,
 * and four subscribers call dismissLoading when they complete.
 */
package com.teltarex.security.base.presenter;

import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.telberix.table.BaseFieldsUtil;
import com.teltarex.security.base.BasePresenter;
import com.teltarex.security.base.ViewSubscriber;
import com.teltarex.security.base.contract.OptionContract;
import com.teltarex.security.config.AppSettings;
import com.teltarex.security.config.CacheManager;
import com.teltarex.security.config.QuotationSettings;
import com.teltarex.security.http.ApiClient;
import com.teltarex.security.http.modle.BaseResult;
import com.teltarex.security.modle.Info.BaseInfo;
import com.teltarex.security.modle.stock.Land;
import com.teltarex.security.modle.trend.BaseList;
import com.teltarex.security.module.trade.view.more.ipo.BannerInfo;
import com.teltarex.security.receiver.TimeReceiver;
import com.teltarex.security.utils.RxUtils;
import com.torvalio.lib.util.Logger;

import java.util.HashMap;
import java.util.List;

import io.reactivex.functions.Consumer;

public class MarketDataPresenter extends BasePresenter<OptionContract.View2> implements
        OptionContract.Presenter {

    @Override
    public void onSwitchTab() {
        long timeStamp = AppSettings.getTimestamp();

        addSubscribe(ApiClient.getInstance().getStockService().fetchBrokerSeats(timeStamp)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new ViewSubscriber<BaseResult<BaseList>>() {
                    @Override
                    public void onNext(BaseResult<BaseList> result) {
                        // The timestamp is forwarded whenever it is non-zero, before the status
                        // check, so a non-200 response still updates TimeReceiver.
                        if (null != result && result.getTimestamp() != 0) {
                            TimeReceiver.setTimestamp(result.getTimestamp());
                        }
                        if (result.getStatus() == 200) {
                            // Any exception while reading rows, such as an element that is not a
                            // JSON array, abandons the rest of the loop, and nothing is written to
                            // CacheManager.
                            try {
                                BaseList response = result.getData();
                                // BaseFieldsUtil is built from the response's field list and then
                                // reads named cells, here "number" and "name", from each row
                                // array.
                                BaseFieldsUtil baseFieldsUtil = new BaseFieldsUtil(response.getFields());
                                JsonArray list = response.getList();
                                // Rows are put into the map returned by
                                // QuotationSettings.getBrokerSeatMap, so any entries it already
                                // holds are kept and a repeated number replaces the earlier name.
                                HashMap<String, String> maps = QuotationSettings.getBrokerSeatMap();
                                for (int i = 0; i < list.size(); i++) {
                                    JsonArray obj = list.get(i).getAsJsonArray();
                                    String serial = baseFieldsUtil.getString(obj, "number");
                                    String brokerSeat = baseFieldsUtil.getString(obj, "name");
                                    maps.put(serial, brokerSeat);
                                }
                                CacheManager.getInstance().setNameMap(maps);
                                // This timestamp comes from the BaseList data, not from the outer
                                // result timestamp sent to TimeReceiver.
                                CacheManager.getInstance().setTimestamp(response.getTimestamp());
                            } catch (Exception e) {
                            }
                        }
                    }

                    // The failure is only logged; dismissLoading below runs only when the stream
                    // completes normally.
                    @Override
                    public void onError(Throwable e) {
                        Logger.logError(" requestLogout : " + e);
                    }

                    @Override
                    public void onComplete() {
                        view.dismissLoading();
                    }
                }));
    }

    @Override
    public void onSortChanged() {
        addSubscribe(ApiClient.getInstance().getTradeInfoService().getApiConfDefault()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new ViewSubscriber<BaseResult<BaseInfo>>() {
                    @Override
                    public void onNext(BaseResult<BaseInfo> result) {
                        if (null != result && result.getTimestamp() != 0) {
                            TimeReceiver.setTimestamp(result.getTimestamp());
                        }
                        // Success here is status 0, while the other fetches in this class check
                        // for 200.
                        if (result.getStatus() == 0 && result.getData() != null) {
                            BaseInfo baseInfo = result.getData();
                            QuotationSettings.saveBaseInfo(result.getData());
                            // Preference keys do not always match the getter names, for example
                            // lm_show_update_account stores getShow_update_margin. The whole
                            // object is also stored through QuotationSettings.saveBaseInfo and
                            // CacheManager.setBaseInfo.
                            AppSettings.saveBoolean("lm_show_update_account", baseInfo.getShow_update_margin());
                            AppSettings.saveBoolean("is_open_usa", baseInfo.isIs_open_usa());
                            AppSettings.saveString("socket_ind_host", baseInfo.getIndSocketHost());
                            AppSettings.saveInt("socket_ind_port", baseInfo.getIndSocketPort());
                            AppSettings.saveBoolean("allow_trade", baseInfo.isAllow_trade());
                            CacheManager.getInstance().setBaseInfo(result.getData());
                            AppSettings.saveBoolean("lm_money_in", result.getData().isIs_money_in());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.logError(" requestLogout : " + e);
                    }

                    @Override
                    public void onComplete() {
                        view.dismissLoading();
                    }
                }));
    }

    @Override
    public void onFilterChanged() {
        addSubscribe(ApiClient.getInstance().getStockService().fetchIpAddress()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new ViewSubscriber<BaseResult<Land>>() {
                    @Override
                    public void onNext(BaseResult<Land> result) {
                        // The same mainland flag goes to both QuotationSettings and
                        // CacheManager.setHost; any other status leaves both unchanged.
                        if (result.getStatus() == 200) {
                            QuotationSettings.setMainLand(result.getData().isMainland_user());
                            CacheManager.getInstance().setHost(result.getData().isMainland_user());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.logError(" requestLogout : " + e);
                    }

                    @Override
                    public void onComplete() {
                        view.dismissLoading();
                    }
                }));
    }

    @Override
    public void onDetailOpened() {
        // Unlike the other methods, this one uses rxSingleSchedulerHelper and a plain Consumer, so
        // it registers no error or completion callback and never touches the view.
        addSubscribe(ApiClient.getInstance().getStockService().fetchHkClassify().compose(RxUtils
                .rxSingleSchedulerHelper())
                .subscribe(new Consumer<BaseResult<HashMap<String, String>>>() {
                    @Override
                    public void accept(BaseResult<HashMap<String, String>> hashMapBaseResult) throws
                            Exception {
                        // A status other than 200 leaves the cached stock names as they were.
                        if (hashMapBaseResult.getStatus() == 200) {
                            CacheManager.getInstance().setStockNames(hashMapBaseResult.getData());
                        }
                    }
                })
        );
    }

    @Override
    public void onRequestData() {
        addSubscribe(ApiClient.getInstance().getStockService().fetchDarkStocks()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new ViewSubscriber<BaseResult<BaseList>>() {
                    @Override
                    public void onNext(BaseResult<BaseList> result) {
                        if (result.getStatus() == 200) {
                            try {
                                BaseList response = result.getData();
                                BaseFieldsUtil baseFieldsUtil = new BaseFieldsUtil(response.getFields());
                                JsonArray list = response.getList();
                                // A fresh map is built on each call and handed to mergeAliasMap,
                                // while onSwitchTab writes into the map from QuotationSettings.
                                HashMap<String, String> maps = new HashMap<>(0);
                                for (int i = 0; i < list.size(); i++) {
                                    JsonArray obj = list.get(i).getAsJsonArray();
                                    String code = baseFieldsUtil.getStockCode(obj);
                                    String market = baseFieldsUtil.getString(obj, "finance_mic");
                                    // An empty or missing finance_mic defaults to HK, so code
                                    // 12345 with no market gives the key "12345.HK" mapped to its
                                    // dark_date string; a repeated key keeps the later row.
                                    market = TextUtils.isEmpty(market) ? "HK" : market;
                                    String exchange_time = baseFieldsUtil.getString(obj, "dark_date");
                                    maps.put(code + "." + market, exchange_time);
                                }
                                CacheManager.getInstance().mergeAliasMap(maps);
                            } catch (Exception e) {

                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.logError(" requestLogout : " + e);
                    }

                    @Override
                    public void onComplete() {
                        view.dismissLoading();
                    }
                })
        );
    }

    public void loadBannerCache() {
        addSubscribe(ApiClient.getInstance().getSelfMediaService().getBanners("8","2")
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new ViewSubscriber<BaseResult<List<BannerInfo>>>(view) {
                    @Override
                    public void onNext(BaseResult<List<BannerInfo>> result) {
                        // Only a non-empty list is saved, so an empty response leaves any earlier
                        // saved banners in place. The whole BaseResult is passed, not only the
                        // list.
                        if ( result.getData().size()>0){
                            AppSettings.saveBannerOpenScreen(result);
                        }
                    }
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }
                }));
    }

}
