/*
 * Runs the app's main screen: a tab host with one tab per class in tabFragments, each tab labelled
 * from a string array and given an icon that follows the current skin. initEventAndData starts the
 * presenter requests, platform SDK setup, IM login, a routed hot-fix fragment, the Netty sockets,
 * push, and the application's heartbeat and listener timers, and it registers a local message
 * receiver and a connectivity receiver. onResume and onPause turn the tab widget on and off and
 * refresh presenter data, and onDestroy tears down receivers, timers and socket state. An intent
 * with a non-empty string extra switches to the second tab, and back must be pressed twice within
 * two seconds to leave.
 */
package com.telberix.stock.module.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.telberix.module_base.AppBridge;
import com.telberix.moudleplatform.listener.PlatformManager;
import com.telberix.stock.MyApplication;
import com.telberix.stock.R;
import com.telberix.stock.databinding.MainV2Binding;
import com.telberix.stock.config.AppConfig;
import com.telberix.stock.config.AppPrefs;
import com.telberix.stock.config.StockCache;
import com.telberix.stock.config.StockSettings;
import com.telberix.stock.callback.ConfirmListener;
import com.telberix.stock.module.base.contract.AppInfoContract;
import com.telberix.stock.module.base.presenter.ViewAttacher;
import com.telberix.stock.module.base.view.activity.BaseV2Activity;
import com.telberix.stock.module.home.homepage.view.fragment.HomeV2Fragment;
import com.telberix.stock.module.main.model.AppInfo;
import com.telberix.stock.module.mine.minepage.view.fragment.MineFragment;
import com.telberix.stock.module.quotation.view.fragment.StockConditionFragment;
import com.telberix.stock.module.quotation.view.fragment.StockConditionV2Fragment;
import com.telberix.stock.module.trade.view.fragment.TradeFragment;
import com.telberix.stock.module.wemedia.view.activity.WebContentActivity;
import com.telberix.stock.mqtt.MqttConnectionHelper;
import com.telberix.stock.request.APIResult;
import com.telberix.stock.request.http.RetrofitClient;
import com.telberix.stock.request.http.ASocketInf;
import com.telberix.stock.widget.CommonSubscriber;
import com.telberix.stock.widget.dialogfragment.DialogFragmentCheck;
import com.teltarex.security.config.AppSettings;
import com.teltarex.security.http.socket.SocketManager;
import com.teltarex.security.http.socket.SocketLevelConnection;
import com.teltarex.security.http.socket.SubscribeManager;
import com.teltarex.security.http.socket.netty.NettyClient;
import com.teltarex.security.receiver.NetBroadcastReceiver;
import com.teltarex.security.utils.PriceUtils;
import com.module.common.EnumUtil;
import com.module.common.IntentKeys;
import com.torvalio.lib.util.Logger;
import com.torvalio.lib.util.ToastUtils;
import com.tools.util.RxHelper;
import com.tools.util.push.PushUtil;

import java.util.List;

@Route(path = "/main/MainV2Activity")
public class MainV2Activity extends BaseV2Activity<MainV2Binding, ViewAttacher> implements AppInfoContract.AppInfoView {
    /**
     * Action that registerMessageReceiver filters on; only local broadcasts with this action reach
     * MessageReceiver.
     */
    public static final String MESSAGE_RECEIVED_ACTION = "com.telberix.stock.MESSAGE_RECEIVED_ACTION";
    /**
     * Font scale last handled by onConfigurationChanged. It starts at 0, so the first
     * configuration change, for example at scale 1.0, always counts as a change.
     */
    public float lastFontScale;
    public float fontScale;
    /**
     * Milliseconds of the last back press that showed the quit toast; starting at 0 makes the
     * first press always show it.
     */
    private long lastBackPressTime;
    String[] tabTitles;
    private MessageReceiver messageReceiver;
    /**
     * Tab order. Each class's simple name becomes its tab tag, and index i also selects
     * tabIcons[i], tabIconsDay[i] and tabTitles[i]. The icon arrays must therefore keep the same
     * length and order, and R.array.tab needs at least four entries or createTabView goes out of
     * bounds.
     */
    private Class tabFragments[] = {HomeV2Fragment.class, StockConditionFragment.class, StockConditionV2Fragment.class, MineFragment.class};
    private int tabIcons[] = {R.drawable.s_home, R.drawable.s_hangqing, R.drawable.s_toutiao, R.drawable.s_wo};
    /**
     * Icons used instead of tabIcons when the skin is WHITE.
     */
    private int tabIconsDay[] = {R.drawable.s_home_day, R.drawable.s_hangqing_day, R.drawable.s_toutiao_day, R.drawable.s_wo_day};
    /**
     * Tag of the selected tab; starts at the first tab and is updated by the tab-change listener.
     */
    String currentTabTag = tabFragments[0].getSimpleName();

    /**
     * Holds the subscriptions from subscribeApiResult and requestUserSignature so onDispose can
     * cancel them together.
     */
    protected io.reactivex.disposables.CompositeDisposable mDisposables = new io.reactivex.disposables.CompositeDisposable();

    @Override
    public ViewAttacher createPresenter() {
        // Delegates so the presenter is always a MainPresenter; the casts to MainPresenter
        // throughout this class rely on that.
        return createPresenter2();
    }

    /**
     * clear() cancels the held subscriptions but, unlike dispose(), leaves the container able to
     * accept new ones.
     */
    void onDispose() {
        if (mDisposables != null && !mDisposables.isDisposed()) {
            mDisposables.clear();
        }
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, MainV2Activity.class);
        context.startActivity(starter);
    }

    /**
     * Stores both positions as extras under IntentKeys keys; with the default launch mode each
     * call starts a new instance.
     */
    public static void startWithExtras(Context context, int tabPosition, int titlePosition) {
        Intent starter = new Intent(context, MainV2Activity.class);
        starter.putExtra(IntentKeys.INTENT_TAB_POSITION, tabPosition);
        starter.putExtra(IntentKeys.INTENT_TITLE_POSITION, titlePosition);
        context.startActivity(starter);
    }

    public MainPresenter createPresenter2() {
        return new MainPresenter();
    }

    @Override
    protected void initEventAndData() {

        AppConfig.getInstance();
        PlatformManager.getInstance().pushInstance(MyApplication.getContext());
        PlatformManager.getInstance().initTMSdk(MyApplication.getContext());
        // With a cached signature this logs in at once; otherwise it fetches one asynchronously
        // before the presenter requests below go out.
        requestUserSignature();
        ((MainPresenter) presenter).requestAppInfo();
        ((MainPresenter) presenter).openSettings(this);
        ((MainPresenter) presenter).openAppMarket(this);
        ((MainPresenter) presenter).refreshMainlandUser();
        ((MainPresenter) presenter).loadUserInfo();
        //链接 Netty
        NettyClient.Companion.connectSocket();

        fontScale = getResources().getConfiguration().fontScale;
        tabTitles = getResources().getStringArray(R.array.tab);
        // setup must run before any addTab; it binds the host to the fragment manager and to the
        // realtabcontent container.
        binding.tabHost.setup(this, getSupportFragmentManager(), R.id.realtabcontent);

        for (int i = 0; i < tabFragments.length; i++) {
            // The tag passed here is the class simple name, which the listener and
            // findFragmentByTag below compare against.
            TabHost.TabSpec tabSpec = binding.tabHost.newTabSpec(tabFragments[i].getSimpleName()).setIndicator(createTabView(i));
            binding.tabHost.addTab(tabSpec, tabFragments[i], null);
            binding.tabHost.getTabWidget().setShowDividers(TabWidget.SHOW_DIVIDER_NONE);
        }

        // Each switch away from the first tab runs hideLoading, which can show the study dialog,
        // and turns off the home banner if that fragment has already been created.
        binding.tabHost.setOnTabChangedListener(tabId -> {
            if (!tabId.equals(TradeFragment.class.getSimpleName())) {
                MyApplication.getInstance().setTradeIntentBundle(null);
            }
            currentTabTag = tabId;
            if (!tabId.equals(HomeV2Fragment.class.getSimpleName())) {
                hideLoading();
                Fragment homeFragment = getSupportFragmentManager().findFragmentByTag(HomeV2Fragment.class.getSimpleName());
                if (homeFragment != null) {
                    ((HomeV2Fragment) homeFragment).resetBanner(false);
                }
            }
        });

        // A non-empty string extra at creation selects index 1, the second tab, and then calls
        // StockConditionFragment's static refresh; onNewIntent repeats this check.
        if (!TextUtils.isEmpty(getIntent().getStringExtra(IntentKeys.INTENT_STRING))) {
            setCurrentTab(1);
            StockConditionFragment.refresh();
        }

        registerMessageReceiver();
        //热修复
        Fragment fixFragment = (Fragment) ARouter.getInstance().build("/stock/hot/fix").navigation();
        getSupportFragmentManager().beginTransaction().add(R.id.fragment_hot_fix, fixFragment).commitAllowingStateLoss();

        // An existing socket interface is kept, and a new ASocketInf is installed only when none
        // is set; the network-available branch does the same.
        if (NettyClient.Companion.getMASocketInf() == null) {
            NettyClient.Companion.setMASocketInf(new ASocketInf());
        }
        // The switch socket connects only when AppSettings reports a market login.
        if (AppSettings.isMarketLogin()) {
            NettyClient.Companion.connectSwitchSocket();
        }

        registerNetReceiver();
        PushUtil.Companion.init();
        // Starts application-level timers that onDestroy stops with stopSocketListenerTimer and
        // stopSocketHeart.
        MyApplication.getInstance().startSocketListenerTimer();
        MyApplication.getInstance().startSendHeart();
    }

    private View createTabView(int index) {
        // Inflated with no parent, so the tab host lays the view out when it is added as an
        // indicator.
        View view = LayoutInflater.from(this).inflate(R.layout.item_tab_main, null);
        ImageView imv = (ImageView) view.findViewById(R.id.img_tab);
        TextView tv = (TextView) view.findViewById(R.id.tv_tab);
        // Compares enum names, so only the WHITE skin picks the day icons and every other skin
        // uses tabIcons.
        if (TextUtils.equals(AppSettings.getSkinChange().name(), EnumUtil.SKIN_CHANGE.WHITE.name())) {
            imv.setImageResource(tabIconsDay[index]);
        } else {
            imv.setImageResource(tabIcons[index]);
        }
        tv.setText(tabTitles[index]);
        return view;
    }

    @Override
    public void showAppInfo(final AppInfo appInfo) {
        // Shows a dialog only when an update is needed. The negative button has no listener and
        // just closes the dialog.
        if (appInfo.isNeedUpdate()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(R.string.dialog_title_new_version);
            builder.setMessage(appInfo.getDescription());
            builder.setNegativeButton(R.string.cancel, null);
            builder.setPositiveButton(R.string.dialog_button_update, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    // The update URL is opened with an ACTION_VIEW intent by whatever app handles
                    // that URI.
                    Uri uri = Uri.parse(appInfo.getUrl());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                }
            });
            builder.show();
        }
    }

    /**
     * Created on the first hideLoading that needs it, then reused for later ones.
     */
    DialogFragmentCheck studyDialog;

    @Override
    public void hideLoading() {
        if (AppPrefs.isDisabled()) {
            Bundle bundle = new Bundle();
            bundle.putString("title", getString(R.string.study_title));
            bundle.putString("content", getString(R.string.study_content));
            bundle.putString("confirm", getString(R.string.study_confirm));
            bundle.putString("cancel", getString(R.string.study_cancle));
            if (studyDialog == null) {
                studyDialog = DialogFragmentCheck.newInstance(bundle);
            }
            // The listener is set after show and replaced on every call, so only the newest one
            // acts.
            studyDialog.show(getSupportFragmentManager(), "main_study");
            studyDialog.setListener(new ConfirmListener() {
                @Override
                public void onItemSelected(Object btnText) {
                    studyDialog.dismiss();
                }

                @Override
                public void onConfirm(Object url) {
                    WebContentActivity.navToWebContent(MainV2Activity.this, 65552L, "");
                    studyDialog.dismiss();
                }
            });
            // Every dismissal, from either button or otherwise, stores false under
            // is_first_study_dialog.
            studyDialog.setOnDismissListener(() -> AppPrefs.saveBoolean("is_first_study_dialog", false));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        try {
            if (lastFontScale != newConfig.fontScale) {
                lastFontScale = newConfig.fontScale;
                // Cached price steps are cleared only when the scale actually changes, for example
                // from 1.0 to 1.15; a repeat of the same scale leaves them alone.
                PriceUtils.clearCachedSteps();
            }
            super.onConfigurationChanged(newConfig);
        } catch (Exception e) {
        }
    }

    /**
     * Runs on every onResume, each time adding a new subscription to mDisposables; results are
     * cast to APIResult.
     */
    void subscribeApiResult() {
        mDisposables.add(RetrofitClient.getInstance().getStockApi()
                .requestApiResult()
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        b((APIResult) o);
                    }

                    public void b(APIResult apiResult) {

                    }
                }));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes getIntent below read the new extras rather than the
        // ones the activity was created with.
        setIntent(intent);
        if (!TextUtils.isEmpty(getIntent().getStringExtra(IntentKeys.INTENT_STRING))) {
            setCurrentTab(1);
            StockConditionFragment.refresh();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Tab clicks are blocked while the activity is paused and allowed again in onResume.
        if (binding.tabHost != null)
            binding.tabHost.getTabWidget().setEnabled(false);
        AppConfig.getInstance().clearCache();
        MyApplication.times++;
        // Clears every sticky event on the default EventBus, so none remain for subscribers that
        // register later.
        org.greenrobot.eventbus.EventBus.getDefault().removeAllStickyEvents();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The push alias is the user id when logged in, and a fixed alias otherwise.
        if (AppPrefs.isLogin()) {
            PushUtil.Companion.setAlias(AppPrefs.getUserId());
            ((MainPresenter) presenter).loadUserInfo();
        } else {
            PushUtil.Companion.setAlias("hsl");
        }
        subscribeApiResult();
        if (binding.tabHost != null) {
            binding.tabHost.getTabWidget().setEnabled(true);
        }
        // Removes every observer registered on the shared StockCache each time this screen returns
        // to the foreground.
        StockCache.getInstance().deleteObservers();

        //检查升级
        ((MainPresenter) presenter).checkUpdate();
        ((MainPresenter) presenter).requestLevel2("000001.SS");
        ((MainPresenter) presenter).requestGetPaidFunction();
    }

    @Override
    protected void onDestroy() {
        // Shutdown order: app exit and push teardown first, then receivers are unregistered and
        // set to null, then timers stop and socket state is reset before NettyClient is destroyed,
        // and subscriptions are cleared last.
        MyApplication.getInstance().exitApp();
        PlatformManager.getInstance().pushDestroy(MyApplication.getContext());
        StockSettings.setRequestTime(1);
        if (messageReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(messageReceiver);
            messageReceiver = null;
        }
        if (netReceiver != null) {
            // The network receiver was registered on this activity's context, so it is
            // unregistered here rather than through LocalBroadcastManager.
            unregisterReceiver(netReceiver);
            netReceiver = null;
        }
        MyApplication.getInstance().stopSocketHeart();
        MyApplication.getInstance().stopSocketListenerTimer();
        SubscribeManager.getInstance().reset();
        SocketManager.getInstance().resetState();
        // Same reset-then-startSocket sequence as the network-lost branch of registerNetReceiver.
        SocketLevelConnection.Companion.getInstance().startSocket();
        NettyClient.Companion.onDestroy();
        super.onDestroy();
        onDispose();
    }

    @Override
    public void onBackPressed() {
        countFragments();
        // Example: a first press at t=5000 with lastBackPressTime 0 shows the toast and stores
        // 5000. A press at 6500 (gap of 1500) falls through to super, while one at 7500 (gap of
        // 2500) shows the toast again.
        if (System.currentTimeMillis() - lastBackPressTime > 2000) {
            ToastUtils.showToast(this, getString(R.string.quit_app));
            lastBackPressTime = System.currentTimeMillis();
            return;
        }
        super.onBackPressed();
    }

    public void countFragments() {
        List fragments = getSupportFragmentManager().getFragments();
        if (fragments != null) {
            int size = fragments.size();
        }
    }

    /**
     * The index follows tabFragments order, 0 to 3; nothing happens if the tab host is not bound.
     */
    public void setCurrentTab(int tabPosition) {
        if (binding.tabHost != null) {
            binding.tabHost.setCurrentTab(tabPosition);
        }
    }

    /**
     * Does nothing when logged out. A fetched signature is saved as user_sig before loginTIM, so
     * later launches take the early return above.
     */
    private void requestUserSignature() {
        if (AppPrefs.isLogin()) {
            if (!TextUtils.isEmpty(AppPrefs.getUserSig())) {
                PlatformManager.getInstance().loginTIM(this);
                return;
            }
            mDisposables.add(
                    RetrofitClient.getInstance().getMarketApi().getImSig(AppPrefs.getUserId())
                            .compose(RxHelper.rxSchedulerHelper())
                            .compose(RxHelper.handleResult())
                            .subscribeWith(new CommonSubscriber() {
                                @Override
                                public void onNext(Object s) {
                                    onSignatureLoaded((String) s);
                                }

                                public void onSignatureLoaded(String signature) {
                                    AppPrefs.saveString("user_sig", signature);
                                    PlatformManager.getInstance().loginTIM(MainV2Activity.this);
                                }
                            }));
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Exceptions from super.onSaveInstanceState are caught and ignored, so a failure there
        // does not end the activity.
        try {
            super.onSaveInstanceState(outState);
        } catch (Exception e) {

        }
    }

    public void registerMessageReceiver() {
        messageReceiver = new MessageReceiver();
        IntentFilter filter = new IntentFilter();
        filter.setPriority(1000); // 设置优先级
        filter.addAction(MESSAGE_RECEIVED_ACTION);
        // Registered with the local broadcast manager, so only broadcasts sent in-process through
        // it arrive; onDestroy unregisters it.
        LocalBroadcastManager.getInstance(this).registerReceiver(messageReceiver, filter);
    }

    NetBroadcastReceiver netReceiver;

    private void registerNetReceiver() {
        // Listens for the system connectivity broadcast on this activity's context.
        IntentFilter filter1 = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        netReceiver = new NetBroadcastReceiver();
        this.registerReceiver(netReceiver, filter1);
        netReceiver.setListener(new NetBroadcastReceiver.NetworkListener() {
            @Override
            public void netContent(boolean available) {
                // When the network is back, MQTT reconnects to the bridge's server URI, the socket
                // interface is restored if it is missing, pending Netty sends are resent, and the
                // mainland user is refreshed if a presenter exists.
                if (available) {
                    Logger.logDebug("网络连接正常");
                    //重新链接MQTT
                    MqttConnectionHelper.reconnect(MqttConnectionHelper.getConnection(MyApplication.getContext(), AppBridge.companion.getServerUri()));
                    if (NettyClient.Companion.getMASocketInf() == null) {
                        NettyClient.Companion.setMASocketInf(new ASocketInf());
                    }
                    NettyClient.Companion.resendPending();
                    if (presenter != null) {
                        ((MainPresenter) presenter).refreshMainlandUser();
                    }
                } else {
                    // When the network is lost, subscription and socket state are reset and the
                    // level socket is started again before the user is warned.
                    SubscribeManager.getInstance().reset();
                    SocketManager.getInstance().resetState();
                    SocketLevelConnection.Companion.getInstance().startSocket();
                    ToastUtils.showToast(getApplicationContext(), "网络不给力,请检查网络设置。");
                    Logger.logDebug("网络断开");
                }
            }
        });
    }

    @Override
    public boolean isSupportDagger() {
        return true;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_main_v2;
    }

    /**
     * 自定义广播接收器
     */
    public class MessageReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
        }
    }

}
