/*
 * Runs a set of separate startup fetches for the stock app. Each method fires one network request
 * and writes the decoded reply into app-wide stores (AppConfig, AppPrefs, AppSettings,
 * QuotationSettings, CacheManager, FuturesAccountHelper, AppBridge) instead of handing it to the
 * view. Two client stacks are used: RetrofitClient with RxHelper and CommonSubscriber, and
 * ApiClient with RxUtils and ViewSubscriber, each with its own BaseResult type. Every subscription
 * goes through addSubscribe, so it is tied to the presenter's lifetime. The feed contract's method
 * names do not match the work done, so read each body to see which request it sends.
 */
package com.telberix.stock.module.main;

import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.telberix.module_base.AppBridge;
import com.telberix.stock.config.AppConfig;
import com.telberix.stock.config.AppPrefs;
import com.telberix.stock.module.base.contract.FeedContract;
import com.telberix.stock.module.base.presenter.BasePresenter;
import com.telberix.stock.module.main.model.StartData;
import com.telberix.stock.module.main.model.StockList;
import com.telberix.stock.module.quotation.model.SelfGroup;
import com.telberix.stock.module.trade.model.Security;
import com.telberix.stock.module.wemedia.model.Banner;
import com.telberix.stock.request.ApiResponse;
import com.telberix.stock.request.BaseResult;
import com.telberix.stock.request.http.RetrofitClient;
import com.telberix.stock.widget.CommonSubscriber;
import com.telberix.table.BaseFieldsUtil;
import com.teltarex.security.base.ViewSubscriber;
import com.teltarex.security.config.AppSettings;
import com.teltarex.security.config.CacheManager;
import com.teltarex.security.config.QuotationSettings;
import com.teltarex.security.http.ApiClient;
import com.teltarex.security.modle.Info.BaseInfo;
import com.teltarex.security.modle.stock.Land;
import com.teltarex.security.modle.trend.BaseList;
import com.teltarex.security.utils.RxUtils;
import com.torvalio.lib.util.Logger;
import com.torvalio.lib.util.StringUtils;
import com.tools.util.RxHelper;
import com.tools.util.field.ChangeFieldsUtil;
import com.tools.util.project.SelfGroupMerger;
import com.tools.util.url.FuturesAccountHelper;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 获取股票信息，APP启动广告，设置安信账号之类。
 */
public class MainPresenter2 extends BasePresenter<FeedContract.FeedView> implements FeedContract.FeedPresenter {


    /**
     * Empty body kept only to satisfy the contract, so calling it sends no request and changes no
     * stored state.
     */
    @Override
    public void loadFeed() {
    }

    /**
     * Also empty: the search text is ignored and the view gets no callback.
     */
    @Override
    public void onSearch(String stockSearch) {

    }

    /**
     * 同步股票列表
     */
    @Override
    public void onShareClick() {
        // Sends the timestamp saved by the last successful sync. The reply carries add and remove
        // lists plus a new timestamp, so each call builds on the previous one.
        long timestamp = AppConfig.getInstance().getTimestamp();
        addSubscribe(RetrofitClient.getInstance().getStockApi()
                .getStockList(timestamp)
                .compose(RxHelper.rxSchedulerHelper())
                .compose(RxHelper.handleResult())
                .subscribeWith(new CommonSubscriber<StockList>(mView) {

                    @Override
                    public void onNext(StockList packet) {
                        try {
                            // The merge runs before the timestamp is saved. If the merge throws,
                            // the empty catch skips the timestamp update, and the next sync asks
                            // again from the old point instead of skipping the failed changes.
                            AppConfig.getInstance().mergeQuoteData(packet.getAdd(), packet.getRemove());
                            AppConfig.getInstance().setTimestamp(packet.getTimestamp());
                        } catch (Exception e) {

                        }

                    }
                }));
    }

    /**
     * 更新sgid
     */
    @Override
    public void refreshFeed() {
        // Asks for a signature for the stored user id; handleResult unwraps the reply, so onNext
        // gets the plain string.
        addSubscribe(RetrofitClient.getInstance().getMarketApi()
                .getImSig(AppPrefs.getUserId())
                .compose(RxHelper.rxSchedulerHelper())
                .compose(RxHelper.handleResult())
                .subscribeWith(new CommonSubscriber<String>(mView) {
                    @Override
                    public void onNext(String packet) {
                        // Overwrites the stored signature with whatever string arrives, with no
                        // check for empty.
                        AppPrefs.saveString("user_sig", packet);
                    }
                }));
    }

    /**
     * 获取券商信息
     */
    @Override
    public void loadMoreFeed() {
        // Loads the broker list. Each entry in packet.getList() is a positional JsonArray whose
        // columns are named by packet.getFields().
        addSubscribe(RetrofitClient.getInstance().getNewsApi()
                .getBrokerList(1, true)
                .compose(RxHelper.rxSchedulerHelper())
                .compose(RxHelper.handleResult())
                .subscribeWith(new CommonSubscriber<Security>(mView) {
                    @Override
                    public void onNext(Security packet) {
                        try {
                            // The futures flag is set before the scan, so it ends up true whether
                            // or not a matching title is found. The match below only adds the
                            // download URL.
                            FuturesAccountHelper.INSTANCE.setFuturesEnabled(true);
                            JsonArray jsonArray = packet.getFields();
                            // Maps column names to positions in the shared field header, so
                            // getString(row, "title") finds the right cell in each row array.
                            BaseFieldsUtil baseFieldsUtil = new BaseFieldsUtil(jsonArray);

                            // 获取期货url
                            List<JsonArray> tagsData = packet.getList();
                            // Built on the same field header, but used only to read the dealing
                            // flag for one matched row.
                            ChangeFieldsUtil changeFieldsUtil = new ChangeFieldsUtil(packet.getFields());

                            // sizeOf guards the loop, so an empty list skips the scan while the
                            // Security object below is still stored.
                            if (StringUtils.sizeOf(tagsData) != 0) {
                                for (int i = 0; i < tagsData.size(); i++) {
                                    String title = baseFieldsUtil.getString(tagsData.get(i), "title");
                                    // Rows are matched by exact title text. Any other title is
                                    // ignored, and if two rows share a title, the last one
                                    // processed wins for the download URL.
                                    if (StringUtils.equals(title, "国投安信期货")) {
                                        FuturesAccountHelper.INSTANCE.setDownloadUrl(baseFieldsUtil.getString(tagsData.get(i), "download_url"));
                                        FuturesAccountHelper.INSTANCE.setFuturesEnabled(true);
                                    } else if (StringUtils.equals(title, "利弗莫尔证券")) {
                                        // Dealing is only ever switched on here, never off. A row
                                        // with the flag false leaves any earlier true value in
                                        // AppBridge unchanged.
                                        boolean isOpenDemo = changeFieldsUtil.isEnableDeal(tagsData.get(i));
                                        if (isOpenDemo){
                                            AppBridge.Companion.setDealEnabled(true);
                                        }

                                    }
                                }
                            }
                            // Stored only after the scan finishes. An exception while reading any
                            // row jumps to the empty catch, so this object is not saved for that
                            // reply.
                            AppConfig.getInstance().setSecurity(packet);
                        } catch (Exception e) {

                        }
                    }
                }));
    }

    /**
     * 延迟200毫秒后通知界面
     */
    @Override
    public void onBannerClick() {
        // Waits 200 ms on the timer's scheduler, then switches to the main thread, because
        // showLoading touches the view.
        addSubscribe(Flowable.timer(200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(@NonNull Long aLong) throws Exception {
                        // The view can detach during the delay, so it is checked for null at fire
                        // time rather than at subscribe time.
                        if (mView != null) {
                            mView.showLoading();
                        }
                    }
                }));
    }

    /**
     * 获取自选分组
     */
    @Override
    public void onFeedClick() {
        // There is no handleResult here, so the whole ApiResponse wrapper arrives. This is needed
        // because the call-auction fields sit on the wrapper beside the group list in getData().
        addSubscribe(RetrofitClient.getInstance().getStockApi()
                .getSelfStockGroup(true)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<ApiResponse<List<SelfGroup>>>(mView) {
                    @Override
                    public void onNext(ApiResponse<List<SelfGroup>> packet) {
                        // A null reply returns early, so the stored groups and call-auction values
                        // stay as they were.
                        if (packet == null) {
                            return;
                        }
                        try {
                            // The merge runs first. If it throws, neither call-auction value below
                            // is saved for this reply.
                            SelfGroupMerger.mergeSelfGroups(packet.getData());
                            AppPrefs.saveBoolean("callauction_permitted", packet.isCallauction_permitted());
                            AppPrefs.saveFloat("callauction_expire", packet.getCallauction_expire());
                        } catch (Exception e) {

                        }
                    }
                }));
    }

    /**
     * 获取启动配置
     */
    @Override
    public void onLikeClick() {
        // Fetches the startup configuration; handleResult unwraps it, so onNext gets a StartData.
        addSubscribe(RetrofitClient.getInstance()
                .getStockHolderDetailApi()
                .getStartData()
                .compose(RxHelper.rxSchedulerHelper())
                .compose(RxHelper.<StartData>handleResult())
                .subscribeWith(new CommonSubscriber<StartData>(mView) {
                    @Override
                    public void onNext(StartData result) {
                        try {
                            // data init
                            AppConfig.getInstance().setStartData(result);
                            if (result != null) {
                                String host = result.getHOST();
                                int port = result.getPORT();
                                String hostNotice = result.getNoticeHOST();
                                int portNotice = result.getNoticePORT();
                                String hostInd = result.getIndHOST();
                                int portInd = result.getIndPORT();
                                JsonObject hslData = result.getHslData();
                                // Of the values read above, only the HSL JSON object is passed on,
                                // into AppBridge.
                                AppBridge.Companion.setHslData(hslData);
                            }
                        } catch (Exception e) {

                        }
                    }
                }));
    }

    /**
     * 请求用户接口，忽略结果
     */
    @Override
    public void onCommentClick() {
        // Fires the login refresh only for its side effect. onNext is empty, so no part of the
        // reply is read or stored.
        addSubscribe(RetrofitClient.getInstance().getUserApi()
                .refreshLogin()
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<BaseResult>(mView) {
                    @Override
                    public void onNext(BaseResult packet) {

                    }
                }));
    }

    /**
     * 获取敏感词地址
     */
    @Override
    public void onFollowClick() {
        // Fetches the address of the word list and keeps it in AppPrefs under "dirty_words_url".
        addSubscribe(RetrofitClient.getInstance()
                .getMarketApi()
                .getDirtyWordsUrl()
                .compose(RxHelper.rxSchedulerHelper())
                .compose(RxHelper.handleResult())
                .subscribeWith(new CommonSubscriber<String>(mView) {
                    @Override
                    public void onNext(String result) {
                        // A null or empty reply is not saved, so the previously stored address
                        // stays in use.
                        if (!TextUtils.isEmpty(result)) {
                            AppPrefs.saveString("dirty_words_url", result);
                        }
                    }

                }));

    }

    /**
     * 获取编号与名称对照表
     */
    @Override
    public void onTabSelected() {
        // Uses the second client stack. Its BaseResult is written out in full because the imported
        // BaseResult is a different type. The AppSettings timestamp goes with the request.
        addSubscribe(ApiClient.getInstance().getStockService().fetchBrokerSeats(AppSettings.getTimestamp())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new ViewSubscriber<com.teltarex.security.http.modle.BaseResult<BaseList>>() {
                    @Override
                    public void onNext(com.teltarex.security.http.modle.BaseResult<BaseList> result) {
                        // Only status 200 counts as success on this endpoint. Any other status
                        // leaves the cached map and timestamp unchanged.
                        if (result.getStatus() == 200) {
                            try {
                                BaseList data = result.getData();
                                BaseFieldsUtil baseFieldsUtil = new BaseFieldsUtil(data.getFields());
                                JsonArray list = data.getList();
                                // New pairs are put into the map already held by
                                // QuotationSettings, so this reply adds to the old mapping instead
                                // of replacing it. For a repeated number, the later row's name
                                // overwrites the earlier one.
                                HashMap<String, String> sMap = QuotationSettings.getBrokerSeatMap();
                                for (int i = 0; i < list.size(); i++) {
                                    // Each list item is a row array. Its number and name cells are
                                    // found through the field header, as with the broker list
                                    // above.
                                    JsonArray array = list.get(i).getAsJsonArray();
                                    String number = baseFieldsUtil.getString(array, "number");
                                    String name = baseFieldsUtil.getString(array, "name");
                                    sMap.put(number, name);
                                }
                                // The map is cached before the timestamp is saved. An exception
                                // anywhere in the loop skips both, so the old timestamp is sent
                                // again next time.
                                CacheManager.getInstance().setNameMap(sMap);
                                CacheManager.getInstance().setTimestamp(data.getTimestamp());
                            } catch (Exception e) {

                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only logged, and nothing stored is touched.
                        Logger.e(" requestLogout : " + e);
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    /**
     * 每次请求完毕基础数据后进行基础数据的保存
     */
    @Override
    public void onRefreshDone() {
        // Loads default base settings and spreads them across AppSettings, QuotationSettings and
        // CacheManager.
        addSubscribe(ApiClient.getInstance().getTradeInfoService().getApiConfDefault()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new ViewSubscriber<com.teltarex.security.http.modle.BaseResult<BaseInfo>>() {

                    @Override
                    public void onNext(com.teltarex.security.http.modle.BaseResult<BaseInfo> result) {
                        // This endpoint signals success with status 0, unlike the status 200
                        // checked by the other ApiClient calls here.
                        if (result.getStatus() == 0) {
                            //初始数据
                            BaseInfo data = result.getData();
                            //显示是否可以设置融资融券账户
                            AppSettings.saveBoolean("lm_show_update_account", data.getShow_update_margin());
                            //是否允许美股
                            AppSettings.saveBoolean("is_open_usa", data.isIs_open_usa());
                            //socket信息
                            AppSettings.saveString("socket_ind_host", data.getIndSocketHost());
                            // The industry socket host and port are saved as separate keys next to
                            // the margin-account and US-stock flags. The full BaseInfo is also
                            // kept below.
                            int indSocketPort = data.getIndSocketPort();
                            AppSettings.saveInt("socket_ind_port", indSocketPort);
                            //保存数据
                            QuotationSettings.saveBaseInfo(result.getData());
                            //同时缓存一份
                            CacheManager.getInstance().setBaseInfo(result.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only logged. Settings keep their earlier values.
                        Logger.e(" requestLogout : " + e);
                    }

                    @Override
                    public void onComplete() {

                    }
                }));

    }

    /**
     * 更新用户地区
     */
    @Override
    public void onLoadMoreDone() {
        // Asks the server to classify the user's location from the request address.
        addSubscribe(ApiClient.getInstance().getStockService().fetchIpAddress()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new ViewSubscriber<com.teltarex.security.http.modle.BaseResult<Land>>() {
                    @Override
                    public void onNext(com.teltarex.security.http.modle.BaseResult<Land> result) {
                        // Success is status 200. Any other status leaves the stored region and
                        // host choice as they were.
                        if (result.getStatus() == 200) {
                            // The single mainland flag drives two stores: QuotationSettings keeps
                            // it, and CacheManager uses it to pick its host.
                            boolean mainLand = result.getData().isMainland_user();
                            QuotationSettings.setMainLand(mainLand);
                            CacheManager.getInstance().setHost(mainLand);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.e(" requestLogout : " + e);
                    }

                    @Override
                    public void onComplete() {
                    }
                }));
    }

    /**
     * 获取股票名称数据
     */
    @Override
    public void onEmptyClick() {
        // Uses the single-scheduler helper and a bare Consumer, so only the success path is
        // handled here.
        addSubscribe(ApiClient.getInstance().getStockService().getStockNames()
                .compose(RxUtils.rxSingleSchedulerHelper())
                .subscribe(new Consumer<com.teltarex.security.http.modle.BaseResult<HashMap<String, String>>>() {
                    @Override
                    public void accept(com.teltarex.security.http.modle.BaseResult<HashMap<String, String>> result) throws Exception {
                        // On status 200 the name map is handed to CacheManager as received, with
                        // no merge into earlier names.
                        if (result.getStatus() == 200) {
                            CacheManager.getInstance().setStockNames(result.getData());
                        }
                    }
                }));
    }

    /**
     * 获取各位置的banner
     */
    public void loadBanners() {
        // The two string arguments are passed through as given. The reply is unwrapped by
        // handleResult into a flat list of banners tagged by position.
        addSubscribe(RetrofitClient.getInstance().getConfigApi()
                .getBanners("0", "1")
                .compose(RxHelper.rxSchedulerHelper())
                .compose(RxHelper.handleResult())
                .subscribeWith(new CommonSubscriber<List<Banner>>(mView) {
                    @Override
                    public void onNext(List<Banner> packet) {
                        // 获取不同位置banner
                        if (packet != null && packet.size() != 0) {
                            // 我的页面
                            List<Banner> banners1 = new ArrayList<>();
                            // 首页轮播
                            List<Banner> banners2 = new ArrayList<>();
                            // app首页
                            List<Banner> banners4 = new ArrayList<>();
                            // 仙人指路
                            List<Banner> banners5 = new ArrayList<>();
                            // 牛股底部图(发现页面)
                            List<Banner> banners6 = new ArrayList<>();
                            // 淘股页面
                            List<Banner> banners7 = new ArrayList<>();
                            // 看背面开屏页
                            List<Banner> banners8 = new ArrayList<>();
                            // Each banner is sorted into a list by its position string, and null
                            // positions are skipped. Positions outside 1, 2, 4, 5, 6, 7 and 8 are
                            // dropped. For positions ["2", "3", "2", null], the home carousel list
                            // gets two banners and the other two are discarded.
                            for (int i = 0; i < packet.size(); i++) {
                                if (packet.get(i).getPosition() != null) {
                                    switch (packet.get(i).getPosition()) {
                                        case "1":
                                            banners1.add(packet.get(i));
                                            break;
                                        case "2":
                                            banners2.add(packet.get(i));
                                            break;
                                        case "4":
                                            banners4.add(packet.get(i));
                                            break;
                                        case "5":
                                            banners5.add(packet.get(i));
                                            break;
                                        case "6":
                                            banners6.add(packet.get(i));
                                            break;
                                        case "7":
                                            banners7.add(packet.get(i));
                                            break;
                                        case "8":
                                            banners8.add(packet.get(i));
                                            break;
                                    }
                                }
                            }
                            // All seven lists are saved even when empty, so a position with no
                            // banners in this reply is cleared. A null or empty reply skips every
                            // save and keeps the old banners.
                            AppPrefs.saveMineBanners(banners1);
                            AppPrefs.saveHomeBanners(banners2);
                            AppPrefs.saveAppHomeBanners(banners4);
                            AppPrefs.saveMediaTableBanners(banners5);
                            AppPrefs.saveHeadlineTableBanners(banners6);
                            AppPrefs.saveSearchBanners(banners7);
                            AppPrefs.saveOpenScreenBanners(banners8);
                        }
                    }
                }));

    }
}
