/*
 * Main-screen presenter that starts network requests and one event-bus subscription, then writes
 * the results into shared settings, caches and socket state instead of returning values. Each
 * request is built the same way: an API call gets a scheduler transformer, is subscribed with an
 * anonymous subscriber, and that subscriber is cast to a Disposable and passed to addSubscribe.
 * Results go to AppPrefs, AppSettings, QuotationSettings, CacheManager, AppBridge and
 * PlatformManager, where other code reads them. requestLevel2 and the level-switch event handler
 * both use LevelUtil and the static SocketManager flags to decide whether to mark the socket
 * manager active or inactive before calling onDisconnect. The event handler also rebuilds the SS
 * and SZ Netty channels when their registered server no longer appears in the new address lists. A
 * TimeSharingListener set from outside is notified when a paid-function response grants time
 * sharing.
 */
package com.telberix.stock.module.main;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.telberix.module_base.AppBridge;
import com.telberix.moudleplatform.listener.PlatformManager;
import com.telberix.stock.config.AppPrefs;
import com.telberix.stock.event.EmptyHolder;
import com.telberix.stock.module.base.contract.AppInfoContract;
import com.telberix.stock.module.base.presenter.BasePresenter;
import com.telberix.stock.module.main.model.AppInfo;
import com.telberix.stock.module.mine.minepage.model.User;
import com.telberix.stock.module.quotation.model.Level2;
import com.telberix.stock.module.quotation.model.PermissionModel;
import com.telberix.stock.module.wemedia.model.userinfo.SpecialList;
import com.telberix.stock.request.http.RetrofitClient;
import com.telberix.stock.request.http.ASocketInf;
import com.telberix.stock.widget.CommonSubscriber;
import com.telberix.table.BaseFieldsUtil;
import com.teltarex.security.RxBus2;
import com.teltarex.security.base.ViewSubscriber;
import com.teltarex.security.config.AppSettings;
import com.teltarex.security.config.CacheManager;
import com.teltarex.security.config.QuotationSettings;
import com.teltarex.security.http.ApiClient;
import com.teltarex.security.http.modle.BaseResult;
import com.teltarex.security.http.socket.LevelSwitch;
import com.teltarex.security.http.socket.LevelSwitchExt;
import com.teltarex.security.http.socket.SocketManager;
import com.teltarex.security.http.socket.netty.ChannelRegistry;
import com.teltarex.security.http.socket.netty.NettyClient;
import com.teltarex.security.http.socket.netty.NettyConstant;
import com.teltarex.security.modle.msg.ISendable;
import com.teltarex.security.modle.stock.Land;
import com.teltarex.security.modle.trend.BaseList;
import com.teltarex.security.utils.RxUtils;
import com.torvalio.lib.util.Logger;
import com.torvalio.lib.util.StringUtils;
import com.tools.util.AppUpdateUtils;
import com.tools.util.DeviceInfoUtil;
import com.tools.util.RxHelper;
import com.tools.util.project.CookieUtil;
import com.tools.util.project.LevelUtil;

import java.util.HashMap;

import org.reactivestreams.Subscriber;

public class MainPresenter extends BasePresenter<AppInfoContract.AppInfoView>
        implements AppInfoContract.AppInfoPresenter {

    /**
     * Optional callback, null until setTimeSharingListener is called; handlePermission checks for
     * null before notifying it.
     */
    private TimeSharingListener timeSharingListener;

    @Override
    public void openAppMarket(Context context) {
    }

    @Override
    public void openSettings(Context context) {
        // Requests app info with type 2 and the current version name. Unlike requestLevel2 and
        // loadUserInfo, whose subscribers receive the BaseResult wrapper, this chain applies
        // handleResult and its subscriber is typed for AppInfo itself, which is handed straight to
        // the view.
        addSubscribe((io.reactivex.disposables.Disposable) RetrofitClient.getInstance().getStockHolderDetailApi().getAppInfo(2, AppUpdateUtils.getAppVersionName(context))
                .compose(RxHelper.rxSchedulerHelper())
                .compose(RxHelper.handleResult()).subscribeWith((Subscriber) new CommonSubscriber<AppInfo>(mView){
                    @Override
                    public void onNext(AppInfo o) {
                        handleAppInfo(o);
                    }

                    public void handleAppInfo(AppInfo appInfo){
                        mView.showAppInfo(appInfo);
                    }
                })
        );
    }

    // 查询是否为大陆用户并缓存
    public void refreshMainlandUser() {
        // Built on ApiClient and RxUtils with no handleResult step, so the subscriber receives the
        // whole BaseResult<Land> and must check the status itself.
        io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) ApiClient.getInstance().getStockService()
                .fetchIpAddress()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith((Subscriber) new ViewSubscriber<BaseResult<Land>>() {
                    @Override
                    public void onNext(BaseResult<Land> value) {
                        handleLand(value);
                    }

                    public void handleLand(BaseResult<Land> value){
                        // Only status 200 updates anything; any other status leaves the cached
                        // mainland flag and host as they were.
                        if (value.getStatus() == 200) {
                            // The same mainland flag feeds both QuotationSettings and the
                            // CacheManager host choice, so the two are always set together from
                            // one response.
                            QuotationSettings.setMainLand(value.getData().isMainland_user());
                            CacheManager.getInstance().setHost(value.getData().isMainland_user());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Errors are only logged, so the previously cached mainland flag stays in
                        // effect.
                        Logger.logError(" requestLogout : " + t);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        addSubscribe(disposable);
    }

    // 拉取暗盘日期列表并缓存
    @Override
    public void checkUpdate() {
        // The response is a field-described table: getFields names the columns, and each list
        // entry is a JsonArray row read by column name through BaseFieldsUtil.
        io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) ApiClient.getInstance().getStockService()
                .fetchDarkStocks()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith((Subscriber) new ViewSubscriber<BaseResult<BaseList>>()  {
                    @Override
                    public void onNext(BaseResult<BaseList> value) {
                        handleBaseList(value);
                    }

                    public void handleBaseList(BaseResult<BaseList> value){
                        if (value.getStatus() == 200L) {
                            try {
                                BaseList baseList = value.getData();
                                BaseFieldsUtil baseFieldsUtil = new BaseFieldsUtil(baseList.getFields());
                                JsonArray jsonArray = baseList.getList();
                                // Collects every row first, so the cache is only touched once,
                                // after the whole list has parsed.
                                HashMap<String, String> baseMap = new HashMap<>(0);
                                for (int i = 0; i < jsonArray.size(); i++) {
                                    JsonArray jsonArray1 = jsonArray.get(i).getAsJsonArray();
                                    String code = baseFieldsUtil.getStockCode(jsonArray1);
                                    String financeMic = baseFieldsUtil.getString(jsonArray1, "finance_mic");
                                    // Rows without a finance_mic fall back to the HK suffix.
                                    if(TextUtils.isEmpty(financeMic)){
                                        financeMic="HK";
                                    }
                                    String _baseTime = baseFieldsUtil.getString(jsonArray1, "dark_date");
                                    // Key example: a row with stock code 00700 and an empty
                                    // finance_mic is stored as "00700.HK" mapped to its dark_date
                                    // string. A key that repeats later in the list overwrites the
                                    // earlier date.
                                    baseMap.put(code+"."+financeMic, _baseTime);
                                }
                                // An exception on any row is caught outside the loop, so the merge
                                // is skipped and none of that response's rows reach the cache.
                                CacheManager.getInstance().mergeAliasMap(baseMap);
                            } catch (Exception e) {
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        Logger.logError(" requestLogout : " + t);

                    }

                    @Override
                    public void onComplete() {

                    }
                });
        addSubscribe(disposable);
    }

    // 获取勋章列表并保存
    @Override
    public void dismissGuide() {
        // Fetches the medal list and stores it as one comma-joined string.
        addSubscribe((io.reactivex.disposables.Disposable) RetrofitClient.getInstance().getUserApi().getSpecialList()
                .compose(RxHelper.rxSchedulerHelper()).compose(RxHelper.handleResult())
                .subscribeWith((Subscriber) new CommonSubscriber<SpecialList>() {
                    @Override
                    public void onNext(SpecialList specialList) {
                        handleSpecialList(specialList);
                    }

                    public void handleSpecialList(SpecialList specialList){
                        // Example: a list of "a", "b", "c" becomes "a,b,c", with the comma skipped
                        // after the last item. A null or empty list yields the empty string, which
                        // is still saved and passed on, replacing any earlier value.
                        String mVipMedal = "";
                        JsonArray medals=specialList.getList();
                        if(medals==null||medals.size()==0){
                            mVipMedal ="";
                        }else{
                            for (int i = 0; i < medals.size(); i++) {
                                mVipMedal += medals.get(i).getAsString();
                                if(i!=medals.size() - 1){
                                    mVipMedal += ",";
                                }
                            }
                        }
                        AppPrefs.saveVipMedal(mVipMedal);
                        // The same joined string is passed to PlatformManager after it is saved
                        // locally.
                        PlatformManager.getInstance().fetchTmSelfProfile(mVipMedal);
                    }
                }));
    }

    /**
     * Sends the selected symbol with a session id, which stays empty unless the market login flag
     * is set, then reconciles the socket level from the response.
     */
    public void requestLevel2(String symbol) {
        String session_id = "";
        if (AppSettings.isMarketLogin()) {
            session_id = CookieUtil.Companion.getSessionId();
        }
        addSubscribe((io.reactivex.disposables.Disposable) RetrofitClient.getInstance().getConfigApi().selectStock(symbol ,true,session_id)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith((Subscriber) new io.reactivex.subscribers.ResourceSubscriber<com.telberix.stock.request.BaseResult<Level2>>() {
                    @Override
                    public void onNext(com.telberix.stock.request.BaseResult<Level2> value) {
                        // Level-2 entitlement and expiry are saved only when data is present, but
                        // the socket check below runs on every response.
                        if(value!=null&&value.getData()!=null){
                            AppPrefs.saveBoolean("can_use_level_2",value.getData().isCan_use_level_2());
                            AppPrefs.saveString("level_2_expire_at",value.getData().getLevel_2_expire_at());
                        }
                        // A fresh ASocketInf listener is installed on every response, before
                        // either branch is tested.
                        SocketManager.getInstance().setListener(new ASocketInf());
                        // Only two transitions act. Level 2 wanted while SocketManager.running is
                        // false marks the manager active, and level 1 wanted while running is true
                        // marks it inactive; each then calls onDisconnect. When the wanted level
                        // already matches running, nothing changes beyond the listener swap.
                        if(LevelUtil.Companion.isLevel2()&&!SocketManager.running){
                            Logger.logDebug("NettyClientBootstrap : requestUserActonSelectStock initLevel2");
                            SocketManager.getInstance().markActive();
                            SocketManager.getInstance().onDisconnect();
                        }else if(!LevelUtil.Companion.isLevel2()&&SocketManager.running){
                            Logger.logDebug("NettyClientBootstrap : requestUserActonSelectStock initLevel1");
                            SocketManager.getInstance().markInactive();
                            SocketManager.getInstance().onDisconnect();
                        }
                    }

                    // Errors are ignored, so the socket state is left unchanged when the request
                    // fails.
                    @Override
                    public void onError(Throwable t) {
                    }

                    @Override
                    public void onComplete() {

                    }
                })
        );
    }

    // 服务器开关 通知
    @Override
    public void requestAppInfo() {
        // Rather than making a request, this subscribes to LevelSwitchExt posts on RxBus2, and the
        // handler runs once for each posted event.
        addSubscribe((io.reactivex.disposables.Disposable) RxBus2.getInstance().toFlowable(LevelSwitchExt.class)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith((Subscriber) new io.reactivex.subscribers.ResourceSubscriber<LevelSwitchExt>() {
                    @Override
                    public void onNext(LevelSwitchExt value) {
                        handleLevelSwitch(value);
                    }
                    @Override
                    public void onError(Throwable t) {
                    }

                    public void handleLevelSwitch(LevelSwitchExt value){
                        // onSent(null) is called before the null check, so it runs even for a null
                        // event.
                        SocketManager.getInstance().onSent(null);
                        if (value != null) {
                            // Both address lists are stored before any reconnect decision, so the
                            // reconnect calls below run after the new addresses have been saved.
                            AppSettings.saveLevel2SsAddress(value.getLevel2());
                            AppSettings.saveLevel2SzAddress(value.getLevel2SZ());
                            // The quant socket connect depends on the toptime permission saved by
                            // requestGetPaidFunction.
                            if (AppPrefs.getPermissionModel().getToptime().isOwn()) {
                                NettyClient.Companion.connectQuantSocket();
                            }
                            // When paused is set, level 1 marks the manager inactive only if the
                            // socket is running. When paused is not set, both levels always
                            // reinstall the listener, mark the manager and call onDisconnect.
                            if(SocketManager.paused){
                                if (LevelUtil.Companion.isLevel2()) {
                                    SocketManager.getInstance().setListener(new ASocketInf());
                                    SocketManager.getInstance().markActive();
                                    SocketManager.getInstance().onDisconnect();
                                } else {
                                    if(SocketManager.running) {
                                        SocketManager.getInstance().setListener(new ASocketInf());
                                        SocketManager.getInstance().markInactive();
                                        SocketManager.getInstance().onDisconnect();
                                    }
                                }
                            }else {
                                if (LevelUtil.Companion.isLevel2()) {
                                    SocketManager.getInstance().setListener(new ASocketInf());
                                    SocketManager.getInstance().markActive();
                                    SocketManager.getInstance().onDisconnect();
                                } else {
                                    SocketManager.getInstance().setListener(new ASocketInf());
                                    SocketManager.getInstance().markInactive();
                                    SocketManager.getInstance().onDisconnect();
                                }
                            }
                            // Set after the branch choice, so every later event takes the paused
                            // branch; nothing in this class sets it back to false.
                            SocketManager.paused = true;

                            // A size of 0 removes the SS channel outright. A non-empty list keeps
                            // the channel only if its registered address and port match some
                            // entry.
                            int size = StringUtils.sizeOf(value.getLevel2());
                            if (size != 0) {
                                // oldSwitch is the address currently registered for the SS
                                // channel. If none is registered, nothing is done for SS, even
                                // when servers are listed.
                                LevelSwitch oldSwitch = ChannelRegistry.Companion.getMAddressMap().get(NettyConstant.Companion.getSOCKET_STOCK_SS());
                                boolean serverFound=false;
                                if(oldSwitch!=null) {
                                    // The loop does not stop at a match; it only sets serverFound.
                                    // Example: registered A:9000 with the list B:9000, A:9000
                                    // finds a match on the second entry, so the channel is kept.
                                    // The list B:9000, A:9001 fails because the port must match
                                    // too.
                                    for (LevelSwitch levelSwitch : value.getLevel2()) {
                                        final int oldPort = oldSwitch.getPort();
                                        int newPort = levelSwitch.getPort();
                                        if (StringUtils.equals(oldSwitch.getAddress(), levelSwitch.getAddress()) && oldPort == newPort) {
                                            serverFound = true;
                                        }
                                    }
                                    if (!serverFound) {
                                        String tag = NettyConstant.Companion.getTAG();
                                        Logger.logDebugTagged(tag, "notice 服务中断  上证 " + oldSwitch.getAddress() + oldSwitch.getPort());
                                        // The channel is removed first, then its stored message
                                        // map is read and passed to connectSSSocket for the new
                                        // connection.
                                        ChannelRegistry.Companion.removeChannel(NettyConstant.Companion.getSOCKET_STOCK_SS());
                                        HashMap<String, ISendable> messages = ChannelRegistry.Companion.getMsgMap(NettyConstant.Companion.getSOCKET_STOCK_SS());
                                        NettyClient.Companion.connectSSSocket(messages);
                                    }
                                }
                            } else {//服务中断
                                Logger.logDebugTagged(NettyConstant.Companion.getTAG(), "notice 服务中断 上证 服务中断 size ==0 关闭");
                                ChannelRegistry.Companion.removeChannel(NettyConstant.Companion.getSOCKET_STOCK_SS());
                            }

                            // Same check for the SZ channel: a size of 0 removes it, and a
                            // registered server missing from the new list leads to removal and
                            // connectSZSocket with that channel's messages.
                            if (StringUtils.sizeOf(value.getLevel2SZ()) != 0) {
                                LevelSwitch oldSwitch=ChannelRegistry.Companion.getMAddressMap().get(NettyConstant.Companion.getSOCKET_STOCK_SZ());
                                boolean serverFound=false;
                                if(oldSwitch!=null) {
                                    for (LevelSwitch levelSwitch : value.getLevel2SZ()) {
                                        final int oldPort = oldSwitch.getPort();
                                        int newPort = levelSwitch.getPort();
                                        if (StringUtils.equals(oldSwitch.getAddress(), levelSwitch.getAddress()) && oldPort == newPort) {
                                            serverFound = true;
                                        }
                                    }
                                    if (!serverFound) {
                                        String tag = NettyConstant.Companion.getTAG();
                                        Logger.logDebugTagged(tag, "notice 服务中断 深证 服务中断 " + oldSwitch.getAddress() + oldSwitch.getPort());
                                        ChannelRegistry.Companion.removeChannel(NettyConstant.Companion.getSOCKET_STOCK_SZ());
                                        HashMap<String, ISendable> messages = ChannelRegistry.Companion.getMsgMap(NettyConstant.Companion.getSOCKET_STOCK_SZ());
                                        NettyClient.Companion.connectSZSocket(messages);
                                    }
                                }
                            } else {//服务中断
                                Logger.logDebugTagged(NettyConstant.Companion.getTAG(), "notice 服务中断 深证 服务中断 size ==0 关闭");
                                ChannelRegistry.Companion.removeChannel(NettyConstant.Companion.getSOCKET_STOCK_SZ());
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                })
        );
    }

    @Override
    public void requestGetPaidFunction() {
        // Logged-out users skip the request, and toptime ownership is cleared in AppBridge.
        if (AppSettings.isLoggedIn()) {
            addSubscribe((io.reactivex.disposables.Disposable) RetrofitClient.getInstance().getUserApi()
                    .getPaidFunction().compose(RxHelper.rxSchedulerHelper()).compose(RxHelper.handleResult()).subscribeWith((Subscriber) new CommonSubscriber<PermissionModel>() {
                        @Override
                        public void onNext(PermissionModel model) {
                            handlePermission(model);
                        }

                        public void handlePermission(PermissionModel model){
                            if (model != null) {
                                // enable_index_rate_open is set to true only when toptime goes
                                // from not owned, or no saved model, to owned, so a value changed
                                // later is not reset on each refresh.
                                if (model.getToptime().isOwn()) {
                                    // The old model must be read before savePermissionModel below,
                                    // or the comparison would always see the new owned state.
                                    PermissionModel oldModel = AppPrefs.getPermissionModel();
                                    if (oldModel == null || !oldModel.getToptime().isOwn()) {
                                        AppPrefs.saveBoolean("enable_index_rate_open", true);
                                    }
                                }
                                // 保存Toptime权限信息到AppBridge
                                AppBridge.Companion.setToptimeOwn(model.getToptime().isOwn());
                                //特殊处理分时优化 if
                                AppPrefs.savePermissionModel(model);
                                // Fires on every response where time sharing is owned, not only
                                // when it changes, and only if a listener is set.
                                if(model.getTimeSharing().isOwn()&& timeSharingListener != null){
                                    timeSharingListener.onTimeSharingOpened();
                                }
                                // The EmptyHolder is posted after the new model is saved, so
                                // subscribers reading AppPrefs see the updated permissions.
                                RxBus2.getInstance().post(new EmptyHolder());
                            }
                        }
                    })
            );
        } else {
            AppBridge.Companion.setToptimeOwn(false);
        }
    }

    /**
     * Replaces any earlier listener; passing null stops notifications.
     */
    public void setTimeSharingListener(TimeSharingListener timeSharingListener) {
        this.timeSharingListener = timeSharingListener;
    }

    /**
     * Requests user info with the device uuid, the stored user id, and status and scope both fixed
     * at "1", then mirrors the returned profile into AppPrefs.
     */
    public void loadUserInfo() {
        String uuid= "", scope="",status="";
        uuid = DeviceInfoUtil.getUuid();
        String user_id = AppPrefs.getUserId();
        status = "1";
        scope = "1";
        addSubscribe((io.reactivex.disposables.Disposable) RetrofitClient.getInstance().getUserApi().getUserInfo(user_id, uuid, status, scope)
                .compose(RxHelper.rxSchedulerHelper()).subscribeWith((Subscriber) new CommonSubscriber<com.telberix.stock.request.BaseResult<User>>(mView) {
                    @Override
                    public void onNext(com.telberix.stock.request.BaseResult<User> bean) {
                        if (bean != null && bean.getData() != null) {
                            User u = bean.getData();
                            AppPrefs.saveMedals(u.getMedalList());
                            // is_login is set to true on every response that carries user data.
                            AppPrefs.saveBoolean("is_login", true);
                            AppPrefs.saveString("user_id", u.get_id());
                            AppPrefs.saveString("user_mobile", u.getMobile());
                            AppPrefs.saveString("user_type", u.getUser_type());
                            AppPrefs.saveString("summary", u.getSummary());
                            AppPrefs.saveBoolean("isAuthor", u.isAuthor());
                            AppPrefs.saveString("money", u.getAmount());//软妹币
                            AppPrefs.saveBoolean("hasPushService", u.isHasPushService());
                            AppPrefs.saveBoolean("vhasVideo", u.isVhasVideo());

                            // bind_mobile_states is cleared first, and in the last branch below it
                            // stays empty.
                            AppPrefs.saveString("bind_mobile_states", "");
                            // No bound mobile with user type 1, 2 or 3 needs binding and reports
                            // not bound. No bound mobile with type 0 or 100 counts as a mobile
                            // login and reports bound. Everything else, including a null
                            // bindMobile with any other type, stores bind_mobile and reports
                            // bound. Example: type "2" with a null bindMobile gives
                            // no_bind_mobile_need_bind.
                            if (u.getBindMobile() == null && (u.getUser_type().equals("1")
                                    || u.getUser_type().equals("2")
                                    || u.getUser_type().equals("3"))) {
                                AppPrefs.saveString("bind_mobile_states", "no_bind_mobile_need_bind");
                                AppBridge.Companion.setMobileBound(false); // 未绑定手机
                            } else if (u.getBindMobile() == null &&
                                    (u.getUser_type().equals("0")
                                            || u.getUser_type().equals("100"))) {
                                AppPrefs.saveString("bind_mobile_states", "no_bind_mobile_of_mobile_login");
                                AppBridge.Companion.setMobileBound(true); // 手机用户
                            } else {
                                AppPrefs.saveString("bind_mobile", u.getBindMobile());
                                AppBridge.Companion.setMobileBound(true); // 已绑定手机
                            }
                            // logo and name are overwritten only when non-empty, so an empty value
                            // keeps the previously saved one.
                            if (!TextUtils.isEmpty(u.getLogo())) {
                                AppPrefs.saveString("logo", u.getLogo());
                            }
                            if (!TextUtils.isEmpty(u.getName())) {
                                AppPrefs.saveString("name", u.getName());
                            }

                        }
                    }
                }));
    }

    /**
     * Called by handlePermission whenever a paid-function response shows time sharing as owned.
     */
    public interface TimeSharingListener{
        void onTimeSharingOpened();
    }
}
