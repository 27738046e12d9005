/*
 * Process-wide singleton, built on the first getInstance call through the holder class, that keeps
 * in-memory caches shared across the app. Broker seat names and alias codes are loaded from
 * QuotationSettings when the instance is built and written back through setNameMap and
 * mergeAliasMap. History chart data is held behind soft references, with a JSON file in private
 * app storage, written by writeFile, as fallback. It also runs a heartbeat that posts a
 * CapitalAccountEvent on RxBus2 every ten seconds, and builds a LevelSwitchExt from SocketManager
 * hosts on first request. None of the maps or fields are synchronized.
 */
package com.teltarex.security.config;

import android.content.Context;
import android.text.TextUtils;

import com.telberix.table.stock.StockCache;
import com.teltarex.security.App;
import com.teltarex.security.RxBus2;
import com.teltarex.security.http.socket.LevelSwitch;
import com.teltarex.security.http.socket.LevelSwitchExt;
import com.teltarex.security.http.socket.SocketManager;
import com.teltarex.security.modle.Info.BaseInfo;
import com.teltarex.security.module.trade.model.ExtendedInfo;
import com.teltarex.security.module.trade.model.stock.HistoryTimeData;
import com.teltarex.security.event.CapitalAccountEvent;
import com.teltarex.security.utils.GsonFormatUtil;
import com.torvalio.lib.util.StringUtils;

import io.reactivex.Flowable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class CacheManager {

    private String time;
    private String host;
    private long timestamp = 0;
    private boolean ready = false;
    public HashMap<String, ExtendedInfo> extendedInfoCache = new HashMap<>(0);
    public HashMap<String, Boolean> markedKeys = new HashMap<>(0);

    public HashMap<String, HashMap<String, String>> mapCache = new HashMap<>(0);

    /**
     * The lookup key is group and key joined with no separator, so ("ab","c") and ("a","bc") both
     * become "abc" and share one entry.
     */
    public HashMap<String, String> getCachedMap(String group, String key) {
        return mapCache.get(group + key);
    }

    public void putCachedMap(String group, String key, HashMap<String, String> value) {
        mapCache.put(group + key, value);
    }


    private HashMap<String, String> nameMap = null;
    private HashMap<String, String> aliasMap = null;

    //历史图表数据
    private HashMap<String, SoftReference<HistoryTimeData>> historyCache = new HashMap<>();



    BaseInfo baseInfo;
    /**
     * History entries use group + "_" + key, the same name putHistoryTimeData uses for the cache
     * and readFile uses for the file.
     */
    public HistoryTimeData loadHistoryTimeData(String group, String key) {
        String k = group + "_" + key;
        if (historyCache != null && historyCache.containsKey(k)){
            // A cached entry returns its referent directly; once the collector has cleared it,
            // this yields null without reading the file.
            return historyCache.get(k).get();
        }else {
            // readFile returns "" when the file is missing, and new JSONObject("") throws
            // JSONException, which is caught so the method returns null.
            String history = readFile(k);


            try {
                JSONObject jsStr = new JSONObject(history);
                HistoryTimeData value = new GsonFormatUtil().getHistoryTimeData(jsStr.toString());
                // Only data with a non-empty list is cached and returned; an empty list also ends
                // in null.
                if (null != value && StringUtils.sizeOf(value.getData()) != 0){
                    putHistoryTimeData(group, key, value);
                    return value;
                }
            }catch (JSONException e){
                e.printStackTrace();
            }
        }
        return null;
    }

    public void putHistoryTimeData(String group, String key, HistoryTimeData value){

        if (historyCache == null){
            historyCache = new HashMap<>(0);
        }

        // For group "a" and key "b" the entry is stored under "a_b"; the soft reference lets the
        // collector drop chart data under memory pressure.
        historyCache.put(group + "_" + key, new SoftReference<>(value));


    }

    public static CacheManager getInstance() {
        return InstanceHolder.INSTANCE;
    }


    private CacheManager() {
        if (baseInfo == null) {
            baseInfo = QuotationSettings.getBaseInfo();
        }

        host = QuotationSettings.getMainLand();

        nameMap = QuotationSettings.getBrokerSeatMap();
        timestamp = AppSettings.getTimestamp();
        aliasMap = QuotationSettings.getDrakMap();



    }

    //获取券商席位
    public HashMap<String, String> getNameMap() {
        return nameMap;
    }
    //获取暗盘第三方Code代码
    public HashMap<String, String> getAliasMap() { return aliasMap; }

    public void setNameMap(HashMap<String, String> nameMap) {
        this.nameMap = nameMap;
        QuotationSettings.saveBrokerSeatMap(nameMap);
    }

    public String getNameOrDefault(String key) {
         if (nameMap != null && nameMap.containsKey(key)) {
            return nameMap.get(key);
        }

        // A missing map or key gives the placeholder "- -" rather than null, and getAliasOrDefault
        // does the same.
        return "- -";
    }


    /**
     * 合并港股名称 对照表
     * @param value
     */
    public void mergeAliasMap(HashMap<String, String> value){

        if (aliasMap == null){
            aliasMap = QuotationSettings.getDrakMap();
        }

        if (value != null && value.size() != 0){

            // Incoming entries overwrite existing ones with the same key, and only the incoming
            // entries, not the merged map, are passed to saveDrakMap.
            aliasMap.putAll(value);
            QuotationSettings.saveDrakMap(value);

        }

    }

    public String getAliasOrDefault(String key){

        // An empty map counts as not loaded, so each lookup on an empty map reloads from
        // QuotationSettings.
        if (aliasMap == null || aliasMap.size() == 0){
            aliasMap = QuotationSettings.getDrakMap();

        }


        if (aliasMap != null && aliasMap.containsKey(key)){
            return aliasMap.get(key);
        }

        return "- -";
    }

    public void setStockNames(HashMap<String, String> stockNames) {
        // Replaces StockCache's whole map with the given one before saving it.
        StockCache.getInstance().stringValues = stockNames;
        QuotationSettings.saveHkClassifyMap(stockNames);
    }

    public BaseInfo getBaseInfo() {

        // Reloaded from QuotationSettings while null; getPhone reads the field without this reload
        // and gives "" when it is null.
        if (baseInfo == null) {
            baseInfo = QuotationSettings.getBaseInfo();
        }

        return baseInfo;
    }

    public void setBaseInfo(BaseInfo baseInfo) { this.baseInfo = baseInfo; }

    public String getPhone() {
        return baseInfo != null ? baseInfo.getPhone() : "";
    }

    public void setTime(String curTime) {
        time = curTime;
    }

    public String getTime() {
        return TextUtils.isEmpty(time) ? "" : time;
    }
    public String getHost() {
        return host;
    }

    public void setHost(boolean host) {
        // The boolean is stored as the text "true" or "false", replacing the value getMainLand
        // supplied at construction.
        this.host = String.valueOf(host);
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long newValue) {
        timestamp = newValue;
        // The new value is kept in memory and also persisted under the key "lm_timestamp".
        AppSettings.putLong("lm_timestamp", newValue);
    }

    public boolean isMarked(String key) {
        // Only presence counts: markKey always stores true, and the stored value is never read.
        if (markedKeys.containsKey(key))
        { return true; } else { return false; }
    }

    public void markKey(String key) {
        markedKeys.put(key, true);
    }

    public ExtendedInfo getExtendedInfo(String key) {
        return extendedInfoCache.get(key);
    }

    public void putExtendedInfo(String key, ExtendedInfo info) {
        extendedInfoCache.put(key, info);
    }

    public void writeFile(String filename, String result) {
        FileOutputStream outputStream = null;
        try {
            // MODE_PRIVATE replaces any existing file of that name. Failures are printed, not
            // thrown, and if opening fails the close call on the null stream throws, which the
            // inner catch prints.
            outputStream = App.getContext().openFileOutput(filename, Context.MODE_PRIVATE);
            outputStream.write(result.getBytes("UTF-8"));
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                outputStream.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    public String readFile(String filename) {
        String readStr = "";

        // The file is read in 1024-byte chunks into a growing buffer; any failure, including a
        // missing file, leaves the result as "".
        byte[] output = new byte[1024];
        FileInputStream inputStream = null;
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try {
            inputStream = App.getContext().openFileInput(filename);
            int length;
            while ((length = inputStream.read(output)) != -1) {
                bos.write(output, 0, length);
            }
            byte[] data = bos.toByteArray();
            readStr = new String(data, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                // When opening failed, close on the null stream throws before bos.close runs, and
                // the empty catch drops that exception.
                inputStream.close();
                bos.close();
            } catch (Exception e) { }
        }

        return readStr;
    }


    public boolean isReady() {
        return ready;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }


    private static class InstanceHolder {
        /**
         * The holder class is loaded on the first getInstance call, so the JVM builds the single
         * instance lazily and only once.
         */
        private static final CacheManager INSTANCE = new CacheManager();
    }

    CompositeDisposable mCompositeDisposable;

    public void startHeartbeat() {
        // The composite is created once and each call adds another interval to it; after
        // stopHeartbeat the field still holds the disposed composite, which disposes anything
        // added later at once.
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }

        // The first tick comes ten seconds after subscription; the tick count is ignored, each
        // tick posts CapitalAccountEvent(false), and errors go to an empty consumer.
        mCompositeDisposable.add(Flowable.interval(10, TimeUnit.SECONDS)

                .subscribe(new Consumer<Long>(){
                    @Override
                    public void accept(Long o) throws Exception {
                        onTick(o);




                    }

                    public void onTick(Long aLong) throws Exception {

                        RxBus2.getInstance().post(new CapitalAccountEvent(false));

                    }

                }, new Consumer<Throwable>(){
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }

                }));
    }

    public void stopHeartbeat() {

        if (mCompositeDisposable != null){
            mCompositeDisposable.dispose();
        }
    }

    private LevelSwitchExt levelSwitch;

    public LevelSwitchExt getLevelSwitch() {

        // Built once, on the first call, from SocketManager's hosts at that moment: the third host
        // goes to level 1, the primary to level 2 and the backup to level2SZ. Later host changes
        // are not picked up unless setLevelSwitch replaces it or sets it to null.
        if(levelSwitch ==null){
            levelSwitch = new LevelSwitchExt();
            LevelSwitch levelSwitch1 = new LevelSwitch();
            levelSwitch1.setAddress(SocketManager.getInstance().thirdHost);
            levelSwitch1.setPort(SocketManager.getInstance().thirdPort);

            LevelSwitch levelSwitch2 = new LevelSwitch();
            levelSwitch2.setAddress(SocketManager.getInstance().primaryHost);
            levelSwitch2.setPort(SocketManager.getInstance().primaryPort);

            LevelSwitch levelSwitch3 = new LevelSwitch();
            levelSwitch3.setAddress(SocketManager.getInstance().backupHost);
            levelSwitch3.setPort(SocketManager.getInstance().backupPort);

            levelSwitch.getLevel1().add(levelSwitch1);
            levelSwitch.getLevel2().add(levelSwitch2);
            levelSwitch.getLevel2SZ().add(levelSwitch3);




        }

        return levelSwitch;
    }

    public void setLevelSwitch(LevelSwitchExt levelSwitch) {
        this.levelSwitch = levelSwitch;

    }
}
