/*
 * Keeps process-wide stock state in a singleton: a fixed placeholder stock, two tables of
 * first-recorded times per module string, and a ProfileF10 map keyed by each stock's truth code.
 * The time setters write only while no value is stored, so the earliest recorded time wins, and
 * the getters return -1 when nothing has been recorded. The profile map sits behind a
 * SoftReference and is rebuilt empty after the collector clears it, so getProfile can return null
 * even after putProfile.
 */
package com.telberix.stock.config;

import android.support.v4.util.ArrayMap;
import android.util.SparseArray;

import com.telberix.stock.module.quotation.model.ProfileF10;
import com.telberix.table.stock.SearchStock;

import java.lang.ref.SoftReference;
import java.util.Observable;

public class ProfileCache extends Observable {

    private ProfileCache() {
    }

    //默认空股
    private SearchStock defaultStock;

    //按名称的hashCode记录的时间,只记录第一次
    private SparseArray<Long> firstTimes = new SparseArray<>(0);
    /**
     * Same scheme as firstTimes, kept as a separate table so each module can hold two independent
     * first timestamps.
     */
    private SparseArray<Long> secondTimes = new SparseArray<>(0);
    //股票F10数据的缓存
    private SoftReference<ArrayMap<String, ProfileF10>> profileCache = new SoftReference<>(new ArrayMap<String, ProfileF10>(0));

    public static ProfileCache getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * The holder class is initialized on the first getInstance call, which creates the single
     * instance lazily without explicit locking.
     */
    private static class InstanceHolder {
        private static final ProfileCache INSTANCE = new ProfileCache();
    }

    public SearchStock getDefaultStock() {
        defaultStock = new SearchStock();
        defaultStock.setStock_code("600516");
        defaultStock.setStock_name("方大炭素");
        return defaultStock;
    }

    public long getFirstTime(String module) {
        // Keys are the module string's hashCode, so two module names with equal hash codes share
        // one slot.
        return firstTimes.get(module.hashCode(), -1L);
    }

    public long getSecondTime(String module) {
        return secondTimes.get(module.hashCode(), -1L);
    }

    public void setSecondTimeIfAbsent(String module, long time) {
        // -1 doubles as the "absent" marker, so a stored time of -1 reads as unset and a later
        // call may replace it; append falls back to a normal put when the key is not larger than
        // all existing keys.
        if (secondTimes.get(module.hashCode(), -1L) == -1L) {
            secondTimes.append(module.hashCode(), time);
        }
    }

    public void setFirstTimeIfAbsent(String module, long time) {
        if (firstTimes.get(module.hashCode(), -1L) == -1L) {
            firstTimes.append(module.hashCode(), time);
        }
    }

    public ProfileF10 getProfile(SearchStock stock) {
        if (stock == null) {
            return null;
        }
        ArrayMap<String, ProfileF10> longArrayMap;
        if (profileCache != null) {
            // A cleared soft reference is swapped for a fresh empty map, so every profile cached
            // before collection is lost and this lookup misses.
            if (profileCache.get() == null) {
                profileCache = new SoftReference<>(new ArrayMap<String, ProfileF10>(0));
            }
            longArrayMap = profileCache.get();
            if (longArrayMap != null && longArrayMap.containsKey(stock.getTruthCode())) {
                return longArrayMap.get(stock.getTruthCode());
            }
        }
        return null;
    }

    public void putProfile(SearchStock stock, ProfileF10 f10) {
        ArrayMap<String, ProfileF10> longArrayMap;
        if (profileCache != null) {
            if (profileCache.get() == null) {
                profileCache = new SoftReference<>(new ArrayMap<String, ProfileF10>(0));
            }
            longArrayMap = profileCache.get();
            // An existing entry for the same truth code is overwritten.
            longArrayMap.put(stock.getTruthCode(), f10);
        }
    }

}
