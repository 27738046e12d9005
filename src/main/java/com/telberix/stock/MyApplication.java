package com.telberix.stock;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.util.Pair;

import com.telberix.module_base.AppBridge;
import com.telberix.module_base.util.ThemeStore;
import com.tencent.mmkv.MMKV;
import com.telberix.stock.di.DaggerAppComponent;
import com.telberix.stock.di.plugin.ApplicationPlugin;
import com.telberix.stock.di.plugin.EnvironmentPlugin;
import com.teltarex.security.App;
import com.teltarex.security.http.socket.netty.ChannelRegistry;
import com.teltarex.security.http.socket.netty.NettyClient;
import com.teltarex.security.http.socket.netty.NettyConstant;
import com.teltarex.security.modle.msg.HeartBeat;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

/**
 * The stock app's Application (HotFixApplication hands over to it). Dagger (DaggerAppComponent)
 * injects it with the application plugins, which onCreate applies: routes, environment, crash
 * guard and the MQTT push connection; then the initializers run in InitializeService. It holds
 * the app-wide values: the server addresses of the chosen environment, the stock picking
 * conditions, the open activities, the trade order handed to the trade tab, and the timers that
 * keep the quote sockets alive.
 */
public class MyApplication extends DaggerApplication {
    /**
     * 10001 正式, 10002 测试, 10003 线上测试, 10004, 10005 H5 测试 (EnvironmentPlugin).
     */
    public static long ENVIRONMENT_TYPE = 10001;

    public static String PACK_URL;
    public static String WEMEDIA_URL;
    public static String GO_URL;
    public static String PAY_URL;
    public static String REWARD_URL;
    public static String REQUEST_XUANGU;
    public static String API_QUOTE_TREND;
    public static String BILLBOARD;
    public static String FORUMS;
    public static String FS5S_MQTT;
    /**
     * Host name of the MQTT broker, without scheme and port.
     */
    public static String MQTT_V2;
    public static int SDK_APPID;
    public static int ACCOUNT_TYPE;
    /**
     * The test environment is selected; the same as App.isLMTest.
     */
    public static boolean isLMTest;

    public static boolean loggable;
    public static boolean isLogClass;
    public static boolean isLogJson;
    public static boolean isLogResult;

    /**
     * How often the main screen was left (paused).
     */
    public static int times;

    /**
     * 选股条件：the chosen conditions (field, value) and their descriptions, index for index.
     */
    public static ArrayList<Pair<String, String>> checkPairList = new ArrayList<>();
    public static ArrayList<Pair<String, String>> descriptionList = new ArrayList<>();

    private static MyApplication instance;

    /**
     * Set by Dagger (ApplicationInjector.injectPlugins).
     */
    public Set<ApplicationPlugin> plugins;

    private final List<Activity> activities = new LinkedList<>();
    private Bundle tradeIntentBundle;
    private Disposable socketHeart;
    private Disposable socketListenerTimer;

    public static Context getContext() {
        return AppBridge.Companion.getContext();
    }

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        instance = this;
        AppBridge.Companion.setContext(this);
        ThemeStore.init(this);
        // The key-value stores (PublicPreferences, BasePreferences) open MMKV instances; the plugins read them.
        MMKV.initialize(this);
        // The quotes table module (com.telberix.table) draws its stock tags' text in the colour the app gives it.
        com.telberix.table.TableBridge.Companion.setTagTextColor(R.color.font_white);
        // Injects the plugins.
        super.onCreate();
        if (plugins != null) {
            // The set has no order; EnvironmentPlugin goes first, as it sets the server addresses
            // the others read at once (MQTTPlugin connects to MQTT_V2).
            List<ApplicationPlugin> ordered = new ArrayList<>(plugins);
            ordered.sort(Comparator.comparing(plugin -> !(plugin instanceof EnvironmentPlugin)));
            for (ApplicationPlugin plugin : ordered) {
                plugin.apply(this);
            }
        }
        isLMTest = App.isLMTest;
        PlatformCallbacks.register();
        InitializeService.Companion.start(this);
    }

    /**
     * The graph is the committed DaggerAppComponent.
     */
    @Override
    protected AndroidInjector<? extends DaggerApplication> applicationInjector() {
        return DaggerAppComponent.builder().create(this);
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * Finishes every open activity.
     */
    public void exitApp() {
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }

    /**
     * The order (stock, direction, ...) a page hands to the trade tab; null once the trade tab
     * has taken it or another tab is chosen.
     */
    public Bundle getTradeIntentBundle() {
        return tradeIntentBundle;
    }

    public void setTradeIntentBundle(Bundle tradeIntentBundle) {
        this.tradeIntentBundle = tradeIntentBundle;
    }

    /**
     * Sends a heartbeat on every quote socket each NettyConstant.WRITE_WAIT_SECONDS; a socket
     * that is gone is reconnected by the send. The servers answer with a heartbeat, which stamps
     * App's receive times.
     */
    public void startSendHeart() {
        stopSocketHeart();
        long period = NettyConstant.Companion.getWRITE_WAIT_SECONDS();
        socketHeart = Observable.interval(period, period, TimeUnit.SECONDS).subscribe(tick -> {
            NettyClient.Companion.sendMessage(new HeartBeat(), NettyConstant.Companion.getSOCKET_STOCK_SS());
            NettyClient.Companion.sendMessage(new HeartBeat(), NettyConstant.Companion.getSOCKET_STOCK_SZ());
            NettyClient.Companion.sendMessage(new HeartBeat(), NettyConstant.Companion.getSOCKET_STOCK_HK());
            NettyClient.Companion.sendMessage(new HeartBeat(true), NettyConstant.Companion.getSOCKET_STOCK_QUANT());
        }, error -> {
        });
    }

    public void stopSocketHeart() {
        if (socketHeart != null) {
            socketHeart.dispose();
            socketHeart = null;
        }
    }

    /**
     * Watches the quote sockets: one that has answered before but not for three heartbeat periods
     * is closed, and the sockets are reconnected with their stored subscriptions.
     */
    public void startSocketListenerTimer() {
        stopSocketListenerTimer();
        long period = NettyConstant.Companion.getWRITE_WAIT_SECONDS();
        socketListenerTimer = Observable.interval(period, period, TimeUnit.SECONDS).subscribe(tick -> {
            long silence = TimeUnit.SECONDS.toMillis(3 * period);
            boolean stale = closeIfSilent(App.socketSSReceviceTime, NettyConstant.Companion.getSOCKET_STOCK_SS(), silence);
            stale |= closeIfSilent(App.socketSZReceviceTime, NettyConstant.Companion.getSOCKET_STOCK_SZ(), silence);
            stale |= closeIfSilent(App.socketHKReceviceTime, NettyConstant.Companion.getSOCKET_STOCK_HK(), silence);
            stale |= closeIfSilent(App.socketPBReceviceTime, NettyConstant.Companion.getSOCKET_STOCK_QUANT(), silence);
            if (stale) {
                NettyClient.Companion.resendPending();
            }
        }, error -> {
        });
    }

    public void stopSocketListenerTimer() {
        if (socketListenerTimer != null) {
            socketListenerTimer.dispose();
            socketListenerTimer = null;
        }
    }

    private static boolean closeIfSilent(long lastReceived, String key, long silence) {
        if (lastReceived == 0 || System.currentTimeMillis() - lastReceived < silence) {
            return false;
        }
        ChannelRegistry.Companion.removeChannel(key);
        return true;
    }
}
