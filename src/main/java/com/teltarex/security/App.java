package com.teltarex.security;

import com.telberix.module_base.util.ThemeStore;
import android.app.Activity;
import android.app.Fragment;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;
import android.content.Context;
import android.support.v4.util.Pair;

import com.telberix.module_base.AppBridge;
import com.tencent.mmkv.MMKV;
import com.telberix.stock.di.plugin.ARouterPlugin;
import com.telberix.stock.di.plugin.EnvironmentPlugin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;

import javax.inject.Provider;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

/**
 * The securities program's Application (HotFixApplication hands over to it), and the holder of
 * the values its code shares: the server addresses EnvironmentPlugin chooses, the stock picking
 * conditions, and when each quote socket last answered. The stock app reads and fills the same
 * fields.
 */
public class App extends DaggerApplication {
    /**
     * The test environment is selected (EnvironmentPlugin).
     */
    public static boolean isLMTest;

    public static String URL_ACCOUNT;
    public static String URL_TRADE;
    public static String URL_STOCK;
    public static String URL_TRADE_INFO;
    public static String URL_SELF_MEDIA;
    public static String URL_UPLOAD_IMG;
    /**
     * Hosts of all the servers above, resolved ahead by HTTPDNS (CstDns).
     */
    public static HashSet<String> urls = new HashSet<>();

    /**
     * 选股条件：checkPairList holds the chosen conditions (field, value) and descriptionList their
     * descriptions, index for index; the Warrant lists are the same for warrants.
     */
    public static ArrayList<Pair<String, String>> checkPairList = new ArrayList<>();
    public static ArrayList<Pair<String, String>> descriptionList = new ArrayList<>();
    public static ArrayList<Pair<String, String>> checkPairWarrantList = new ArrayList<>();
    public static ArrayList<Pair<String, String>> descriptionWarrantList = new ArrayList<>();

    /**
     * Last time (ms) a frame arrived from the Shanghai, Shenzhen, Hong Kong and protobuf quote
     * sockets; 0 before the first.
     */
    public static long socketSSReceviceTime;
    public static long socketSZReceviceTime;
    public static long socketHKReceviceTime;
    public static long socketPBReceviceTime;

    /**
     * The application context of whichever program runs, this one or the stock app.
     */
    public static Context getContext() {
        return AppBridge.Companion.getContext();
    }

    @Override
    public void onCreate() {
        AppBridge.Companion.setContext(this);
        // The key-value stores (PublicPreferences, BasePreferences) open MMKV instances; the plugins read them.
        MMKV.initialize(this);
        // the day/night choice the skin setting saves and the chat and forum screens read
        ThemeStore.init(this);
        super.onCreate();
        new EnvironmentPlugin().apply(this);
        new ARouterPlugin().apply(this);
    }

    /**
     * This program injects no Android component through the application, so every dispatcher is
     * empty.
     */
    @Override
    protected AndroidInjector<App> applicationInjector() {
        return instance -> AppMembersInjector.create(App.<Activity>noInjectors(), App.<BroadcastReceiver>noInjectors(),
                App.<Fragment>noInjectors(), App.<Service>noInjectors(), App.<ContentProvider>noInjectors()).injectMembers(instance);
    }

    private static <T> Provider<DispatchingAndroidInjector<T>> noInjectors() {
        return () -> DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                Collections.<Class<? extends T>, Provider<AndroidInjector.Factory<? extends T>>>emptyMap());
    }
}
