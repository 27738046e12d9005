/*
 * Keeps one process-wide pair of in-memory maps from a symbol string to softly referenced analysis
 * data and K-line models. Callers wrap values in a SoftReference before putting them. Lookups
 * return null both for an unknown symbol and for an entry the garbage collector has already
 * cleared.
 */
package com.telberix.stock.cache;

import com.telberix.stock.module.quotation.model.StockAnalysisData;
import com.telberix.stock.module.quotation.model.stock.KLineModle;

import java.lang.ref.SoftReference;
import java.util.HashMap;

/**
 * @名称 StockDataCache
 * @描述 缓存工具类
 */

public class StockDataCache {
    /**
     * Declared volatile so that the double-checked getInstance never hands out a reference to a
     * partly built instance.
     */
    private static volatile StockDataCache instance;
    private HashMap<String, SoftReference<StockAnalysisData>> analysisDataCache;
    private HashMap<String, SoftReference<KLineModle>> kLineCache;

    private StockDataCache() {
        analysisDataCache = new HashMap<>(0);
        kLineCache = new HashMap<>(0);
    }

    public static StockDataCache getInstance() {
        // The unlocked first check skips synchronization once the instance exists. The second
        // check inside the lock stops two racing threads from each building one.
        if (instance == null) {
            synchronized (StockDataCache.class) {
                if (instance == null) {
                    instance = new StockDataCache();
                }
            }
        }
        return instance;
    }

    private HashMap<String, SoftReference<StockAnalysisData>> getAnalysisDataCache() {
        return analysisDataCache;
    }

    public StockAnalysisData getAnalysisData(String symbol) {
        if (!analysisDataCache.containsKey(symbol)) {
            return null;
        }
        // The stored SoftReference must not be null, because once the key is present its get() is
        // called directly.
        return analysisDataCache.get(symbol).get();
    }

    public void putAnalysisData(String symbol, SoftReference<StockAnalysisData> softReference) {
        analysisDataCache.put(symbol, softReference);
    }

    public HashMap<String, SoftReference<KLineModle>> getKLineCache() {
        return kLineCache;
    }

    public KLineModle getKLine(String symbol) {
        if (!kLineCache.containsKey(symbol)) {
            return null;
        }
        return kLineCache.get(symbol).get();
    }

    public void putKLine(String symbol, SoftReference<KLineModle> softReference) {
        kLineCache.put(symbol, softReference);
    }
}
