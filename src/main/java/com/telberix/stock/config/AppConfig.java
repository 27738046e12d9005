/*
 * Holds process-wide app configuration in one lazily created instance: server start-up settings,
 * the stored quote list with a keyword search index over it, and a few in-memory caches. The
 * private constructor loads persisted start data and security from AppPrefs and pushes feature
 * switches and the live ad to the shared bridges, and setStartData repeats this for fresh server
 * data and persists it. Quote arrays are read from AppPrefs on first use and changed on disk
 * through mergeQuoteData. The cached map and trie are reloaded only after clearCache. Most getters
 * fall back to a default or null when no start data is held.
 */
package com.telberix.stock.config;

import android.app.Activity;
import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.telberix.module_base.AppBridge;
import com.telberix.module_base.FeatureSwitches;
import com.telberix.moudleplatform.chat.ChatCallbackManager;
import com.telberix.stock.MyApplication;
import com.telberix.stock.module.base.presenter.BaseCallback;
import com.telberix.stock.module.main.StartPresenter;
import com.telberix.stock.module.main.model.StartData;
import com.telberix.stock.module.mine.minepage.model.MineBanner;
import com.telberix.stock.module.quotation.model.SelfGroup;
import com.telberix.stock.module.quotation.model.SurgeLimitList;
import com.telberix.stock.module.trade.model.Security;
import com.telberix.stock.module.wemedia.model.Banner;
import com.telberix.stock.module.wemedia.model.pay.Present;
import com.teltarex.security.config.AppSettings;
import com.torvalio.lib.util.StringUtils;

import org.ahocorasick.trie.Emit;
import org.ahocorasick.trie.Trie;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AppConfig {
    /**
     * Broker display names; initBrokerNames adds all 25 of these constants to brokerNames.
     */
    public static final String trade_dongbei = "东北证券";
    public static final String trade_guotai = "国泰君安";
    public static final String trade_zhongshan = "中山证券";
    public static final String trade_wanlian = "万联证券";
    public static final String trade_tpy = "太平洋证券";
    public static final String trade_hualin = "华林证券";
    public static final String trade_guangda = "光大证券";
    public static final String trade_teltarex = "样本经纪商";
    public static final String trade_lianchu = "联储证券";
    public static final String trade_hengtai = "恒泰证券";
    public static final String trade_nt = "新时代证券";
    public static final String trade_dycy = "第一创业";
    public static final String trade_huaxi = "华西证券";
    public static final String trade_xingye = "兴业证券";
    public static final String trade_debang = "德邦证券";
    public static final String trade_dw = "东莞证券";
    public static final String trade_zx = "中信证券";
    public static final String trade_zhongtai = "中泰证券";
    public static final String trade_cczq = "长城证券";
    public static final String trade_guoyuan = "国元证券";
    public static final String trade_guotou = "国投安信期货";
    public static final String trade_xinan = "西南证券";
    public static final String trade_tianfeng = "天风证券";
    public static final String trade_huabao = "华宝证券";
    public static final String trade_huatai = "华泰证券";

    /**
     * Filled once by the constructor; getBrokerNames hands out this same mutable set, so callers'
     * changes are seen everywhere.
     */
    Set<String> brokerNames = new HashSet<>(0);
    /**
     * In-memory only: nothing here is persisted, so groups are lost with the process and must be
     * put again after a restart.
     */
    private HashMap<String, List<SelfGroup>> selfGroupMap = new HashMap<String, List<SelfGroup>>(0);

    /**
     * Cache of surge-limit lists keyed by the caller's tick string; it is never persisted or
     * cleared, so a tick returns null until putSurgeLimit stores it.
     */
    HashMap<String, SurgeLimitList> surgeLimitMap = new HashMap<>(0);
    private StartData startData;
    private MineBanner mineBanner;
    private Security security;
    private boolean selftick = true;
    private StartData.WemidiaConfig wemidiaConfig;


    public SurgeLimitList getSurgeLimit(String tick) {
        return surgeLimitMap.get(tick);
    }

    public void putSurgeLimit(String tick, SurgeLimitList list) {
        surgeLimitMap.put(tick, list);
    }

    /**
     * Called from the constructor; calling it again changes nothing because the set ignores
     * duplicate names.
     */
    public void initBrokerNames() {
        brokerNames.add(trade_dw);
        brokerNames.add(trade_dycy);
        brokerNames.add(trade_nt);
        brokerNames.add(trade_zx);
        brokerNames.add(trade_xingye);
        brokerNames.add(trade_huaxi);
        brokerNames.add(trade_guangda);
        brokerNames.add(trade_hengtai);
        brokerNames.add(trade_xinan);
        brokerNames.add(trade_guotai);
        brokerNames.add(trade_zhongshan);
        brokerNames.add(trade_wanlian);
        brokerNames.add(trade_tpy);
        brokerNames.add(trade_guoyuan);
        brokerNames.add(trade_hualin);
        brokerNames.add(trade_huabao);
        brokerNames.add(trade_lianchu);
        brokerNames.add(trade_zhongtai);
        brokerNames.add(trade_debang);
        brokerNames.add(trade_dongbei);
        brokerNames.add(trade_teltarex);
        brokerNames.add(trade_tianfeng);
        brokerNames.add(trade_guotou);
        brokerNames.add(trade_cczq);
        brokerNames.add(trade_huatai);
    }

    public Set<String> getBrokerNames() {
        return brokerNames;
    }

    /**
     * The holder class is initialised on the first call to getInstance, so the constructor and its
     * AppPrefs reads run once, with the JVM's class-initialisation locking guarding that single
     * creation.
     */
    private static class InstanceHolder {
        private final static AppConfig instance = new AppConfig();
    }

    public static AppConfig getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Lazily loaded snapshot of the stored quote list; mergeQuoteData writes to storage, not to
     * this map, so it stays stale until clearCache sets it back to null.
     */
    private HashMap<String, JsonArray> quoteDataMap = null;

    /**
     * An all-digit code is tried under both exchange suffixes: "600000" looks up "600000.SS" and
     * "600000.SZ" and returns zero, one or two arrays in that order. Any other text must match a
     * key exactly. The result is never null, only possibly empty.
     */
    public List<JsonArray> getQuoteArrays(String coins) {
        if (quoteDataMap == null) {
            quoteDataMap = AppPrefs.getStockList();
        }
        if (isNumeric(coins)) {
            List<JsonArray> list = new ArrayList<>(0);
            JsonArray sh = quoteDataMap.get(coins + ".SS");
            JsonArray sz = quoteDataMap.get(coins + ".SZ");
            if (sh != null) {
                list.add(sh);
            }
            if (sz != null) {
                list.add(sz);
            }
            return list;
        } else {
            List<JsonArray> list = new ArrayList<>(0);
            JsonArray array = quoteDataMap.get(coins);
            if (array != null) {
                list.add(array);
            }
            return list;
        }
    }

    /**
     * Empty or null input counts as not numeric. Character.isDigit also accepts non-ASCII Unicode
     * digits, so such codes pass here and are then looked up with the suffixes.
     */
    public static boolean isNumeric(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        final int sz = str.length();
        for (int i = sz; --i >= 0; ) {
            if (!Character.isDigit(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Each quote array is stored under two keys: element 0 joined to element 2 with a dot, and
     * element 1 alone. For ["600000","A","SS"] these are "600000.SS" and "A". Arrays in listA are
     * put under both keys and arrays in listB are removed from both. Additions run first, so an
     * array present in both lists ends up removed. The in-memory cache is untouched; call
     * clearCache to see the result.
     */
    public void mergeQuoteData(List<JsonArray> listA, List<JsonArray> listB) {
        // Skips the storage read and write when there is nothing to add or remove.
        if (StringUtils.sizeOf(listA) == 0 && StringUtils.sizeOf(listB) == 0) {
            return;
        }


        // Starts from a fresh copy read from storage, so this merge does not depend on whether
        // quoteDataMap was loaded.
        HashMap<String, JsonArray> map = AppPrefs.getStockList();
        if (StringUtils.sizeOf(listA) != 0) {
            for (JsonArray array : listA) {
                String key = array.get(0).getAsString() + "." + array.get(2).getAsString();
                map.put(key, array);

                key = array.get(1).getAsString();
                map.put(key, array);
            }
        }

        if (StringUtils.sizeOf(listB) != 0) {
            for (JsonArray array : listB) {
                String key = array.get(0).getAsString() + "." + array.get(2).getAsString();
                String tick = array.get(1).getAsString();
                if (map != null && map.containsKey(key)) {
                    map.remove(key);
                }

                if (map != null && map.containsKey(tick)) {
                    map.remove(tick);
                }

            }
        }
        AppPrefs.saveStockList(map);
    }

    /**
     * Builds the Aho-Corasick trie from elements 0 and 1 of every stored array. Because each array
     * sits under two keys, its keywords are added once per key. Any exception while building is
     * swallowed and leaves automaton null.
     */
    private void buildSearchIndex() {
        if (this.quoteDataMap == null) {
            this.quoteDataMap = AppPrefs.getStockList();
        }
        // The trie is built only once; later quote changes reach it only after clearCache resets
        // it to null.
        if (automaton == null) {
            try {
                Trie.TrieBuilder builder = Trie.builder();
                for (Map.Entry<String, JsonArray> entry : quoteDataMap.entrySet()) {
                    JsonArray array = entry.getValue();
                    String tick = array.get(0).getAsString();
                    String name = array.get(1).getAsString();
                    builder.addKeyword(tick);
                    builder.addKeyword(name);
                }
                automaton = builder.build();
            } catch (Exception e) {
            }
        }
    }

    public Trie automaton;

    /**
     * Returns null when the index could not be built; otherwise every keyword occurrence found in
     * data, each Emit carrying the matched keyword and its start and end positions.
     */
    public Collection<Emit> searchText(String data) {
        buildSearchIndex();
        if (automaton == null) {
            return null;
        } else {
            Collection<Emit> emits = automaton.parseText(data);
            return emits;
        }
    }

    /**
     * Both caches are dropped together so the next getQuoteArrays or searchText reloads from
     * storage and rebuilds the trie from the same data.
     */
    public void clearCache() {
        this.quoteDataMap = null;
        automaton = null;
    }

    private long timestamp = 0;

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
        AppPrefs.saveStockLastUpdateUtime(timestamp);
    }

    /**
     * Always re-reads the stored value, so the field only mirrors storage and a value set
     * elsewhere in storage wins.
     */
    public long getTimestamp() {
        timestamp = AppPrefs.getStockLastUpdateUtime();
        return timestamp;
    }


    /**
     * The feature switches below are read from the held startData, which is the new data only when
     * none was held before; otherwise they come from the previously held data. After that the new
     * data replaces it.
     */
    public void setStartData(StartData data) {
        if (data == null) {
            return;
        }
        if (startData == null) {
            startData = data;
        }
        if (startData != null) {
            FeatureSwitches.Companion.setWemediaSearchEnabled(startData.getWemediaSearch());
            FeatureSwitches.Companion.setWemediaSearchVisible(startData.getWemediaSearch());
            wemidiaConfig = startData.getWemidia();
        }
        if (wemidiaConfig != null) {
            FeatureSwitches.Companion.setLiveEnabled(!TextUtils.isEmpty(wemidiaConfig.getLive()));
            FeatureSwitches.Companion.setWemediaEnabled(!TextUtils.isEmpty(wemidiaConfig.getWemedia()));
        }
        StartData.PayPresent payPresent = data.getPayPresents();
        // startData is non-null here because a null one was just set to data, so the old gift list
        // can be read safely.
        StartData.PayPresent oldPresent = this.startData.getPayPresents();

        this.startData = data;
        // keep the previous gift list when the new data brings none
        if (payPresent == null || StringUtils.sizeOf(payPresent.getList()) == 0) {
            this.startData.setPayPresents(oldPresent);
        }
        AppPrefs.saveStartData(startData);

        // The live ad is forwarded as a JSON object with url, image, endTime and startTime, and
        // only when the new data carries one.
        if (data.getAd() != null && data.getAd().getLive_ad() != null) {
            StartData.LiveAD liveAD = data.getAd().getLive_ad();
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("url", liveAD.getUrl());
            jsonObject.addProperty("image", liveAD.getImage());
            jsonObject.addProperty("endTime", liveAD.getEndTime());
            jsonObject.addProperty("startTime", liveAD.getStartTime());
            AppBridge.Companion.setLiveAd(jsonObject);
        }

        // For a logged-in user whose activity content is closed, the chat profile's activity icon
        // fields are overwritten with empty strings; the profile key embeds
        // MyApplication.SDK_APPID.
        if (AppPrefs.isLogin() && startData.getActives() != null) {
            StartData.ActiveContent content = startData.getActives().getContent();
            if (content != null && !content.isOpen()) {
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("activeIcon", "");
                jsonObject.addProperty("activeIconName", "");
                jsonObject.addProperty("activeId", "");
                ChatCallbackManager.getInstance().setCustomInfo("Tag_Profile_Custom_" + MyApplication.SDK_APPID + "_AcIcon", jsonObject.toString());
            }
        }
    }

    /**
     * Returns an empty list rather than null when no gifts are known, so callers can iterate
     * without checks.
     */
    public List<Present> getPresentList() {
        if (startData != null && startData.getPayPresents() != null) {
            return startData.getPayPresents().getList();
        }
        return new ArrayList<>(0);
    }

    /**
     * Linear scan by id; the first match wins and null means no gift has that id.
     */
    public Present findPresent(String id) {
        List<Present> list = getPresentList();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).get_id().equals(id)) {
                return list.get(i);
            }
        }
        return null;
    }

    public StartData.AD getAd() {
        if (startData != null && startData.getAd() != null) {
            return startData.getAd();
        }
        return null;
    }


    /**
     * Requests start data only when no activity data is held; the callback passed here overrides
     * nothing, so this method itself does nothing with the response.
     */
    public void fetchActives(Activity context) {
        if (startData == null || startData.getActives() == null) {
            StartPresenter startPresenter = new StartPresenter(new BaseCallback() {
            }, context);
            startPresenter.requestStartData();
        }

    }

    public StartData.ActiveContent getActiveContent() {
        if (startData != null && startData.getActives() != null) {
            return startData.getActives().getContent();
        } else {
            return null;
        }
    }

    public String getIndicatorUrl() {
        if (startData != null && startData.getAppSettings() != null) {
            return startData.getAppSettings().getIndicator_url();
        } else {
            return null;
        }
    }

    public String getIndicatorTopTimeUrl() {
        if (startData != null && startData.getAppSettings() != null) {
            return startData.getAppSettings().getIndicatorTopTime_url();
        } else {
            return null;
        }
    }

    public String getIndicatorAIJiHuiUrl() {
        if (startData != null && startData.getAppSettings() != null) {
            return startData.getAppSettings().getIndicatorAIJiHui_url();
        } else {
            return null;
        }
    }


    /**
     * This getter and the next two return built-in defaults when start data or the field is
     * missing, never null.
     */
    public String getPhone() {
        if (startData != null && startData.getPhone() != null) {
            return startData.getPhone();
        } else {
            return "400-0000-000";
        }
    }

    public String getPhoneMsg() {
        if (startData != null && startData.getPhoneMsg() != null) {
            return startData.getPhoneMsg();
        } else {
            return "服务时间:上午09:00-下午17:00";
        }
    }

    public String getOpenUrl() {
        if (startData != null && startData.getOpenurl() != null) {
            return startData.getOpenurl();
        } else {
            return "https://static.quotes.example/GTAXApp.apk";
        }
    }

    public JsonObject getHslData() {
        if (startData != null && startData.getHslData() != null) {
            return startData.getHslData();
        }
        return new JsonObject();
    }

    /**
     * The field therefore keeps its initial true, and isSelftick returns true in every case.
     */
    public void setSelftick(boolean selftick) {
        // 空实现, selftick 保持不变
    }

    /**
     * Without held start data the value is dropped: neither the in-memory copy nor AppSettings is
     * updated.
     */
    public void setHslData(JsonObject data) {
        if (startData != null) {
            startData.setHslData(data);
            AppSettings.saveHslData(data);
        }
    }

    /**
     * Defaults to 0 before any start data exists.
     */
    public int getMqttQos() {
        if (startData != null) {
            return startData.getMqtt_qos();
        }
        return 0;
    }

    public boolean isEnableWeixinAd() {
        if (startData != null) {
            return startData.isEnable_weixin_ad();
        }
        return false;
    }

    /**
     * Returns an empty list while mineBanner is null.
     */
    public List<Banner> getBanners() {
        if (mineBanner == null) {
            return new ArrayList<>(0);
        }
        return mineBanner.getBanners();
    }

    /**
     * A null argument is ignored and the previous security stays; otherwise it is persisted first
     * and then cached.
     */
    public void setSecurity(Security s) {
        if (s != null) {
            AppPrefs.saveSecurity(s);
            security = s;
        }
    }

    public Security getSecurity() {
        return security;
    }

    public StartData.StartAuthor getAuthor() {
        if (startData == null) {
            return null;
        }
        return startData.getAuthor();
    }

    public boolean isSelftick() {
        return selftick;
    }

    /**
     * This getter and getPORT return built-in fallback address and port values only when no start
     * data is held; with start data they return whatever it holds, even null.
     */
    public String getHOST() {
        if (startData == null) {
            return "203.0.113.10";
        }
        return startData.getHOST();
    }

    public int getPORT() {
        if (startData == null) {
            return 8081;
        }
        return startData.getPORT();
    }

    public HashMap<String, List<SelfGroup>> getSelfGroupMap() {
        return selfGroupMap;
    }

    public void putSelfGroups(String key, List<SelfGroup> groups) {
        selfGroupMap.put(key, groups);
    }

    public StartData.WemidiaConfig getWemidiaConfig() {
        return wemidiaConfig;
    }

    /**
     * Falls back to a built-in payment URL when start data or its app settings are missing.
     */
    public String getH5HappyUrl() {
        if (startData == null || startData.getAppSettings() == null) {
            return "https://h5pay.quotes.example/pay.html";
        } else {
            return startData.getAppSettings().getH5_happy_url();
        }
    }

    /**
     * Runs once through InstanceHolder. Broker names are filled first, then persisted start data
     * and security are restored, and the same feature-switch and live-ad steps as setStartData are
     * applied, so the bridges are set before any server response arrives.
     */
    private AppConfig() {
        initBrokerNames();
        startData = AppPrefs.getStartData();
        security = AppPrefs.getSecurity();
        if (startData != null) {
            FeatureSwitches.Companion.setWemediaSearchEnabled(startData.getWemediaSearch());
            FeatureSwitches.Companion.setWemediaSearchVisible(startData.getWemediaSearch());
            wemidiaConfig = startData.getWemidia();
        }
        if (wemidiaConfig != null) {
            FeatureSwitches.Companion.setLiveEnabled(!TextUtils.isEmpty(wemidiaConfig.getLive()));
            FeatureSwitches.Companion.setWemediaEnabled(!TextUtils.isEmpty(wemidiaConfig.getWemedia()));
        }
        if (startData != null && startData.getAd() != null && startData.getAd().getLive_ad() != null) {
            StartData.LiveAD liveAD = startData.getAd().getLive_ad();
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("url", liveAD.getUrl());
            jsonObject.addProperty("image", liveAD.getImage());
            jsonObject.addProperty("endTime", liveAD.getEndTime());
            jsonObject.addProperty("startTime", liveAD.getStartTime());
            AppBridge.Companion.setLiveAd(jsonObject);
        }
    }

}
