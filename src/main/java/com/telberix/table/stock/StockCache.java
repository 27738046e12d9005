/*
 * Holds, per share code, the bit indices that StockBitUtils routes in, kept in six separate
 * groups, plus a map of StockFinanceInfo keyed by a stock's truth code. Group entries are keyed by
 * the code's hashCode and read back with -1 meaning absent. Each put writes only when its group
 * has no entry, so one value per group sticks until clear removes all six for that code. The
 * finance map sits behind a SoftReference, so the garbage collector may drop it under memory
 * pressure, and both accessors then create a new empty map.
 */
package com.telberix.table.stock;

import android.support.v4.util.ArrayMap;
import android.util.SparseArray;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.Observable;

/**
 * 标志位对应实际数据的缓存
 */
public class StockCache extends Observable {

    private StockCache() {

    }

    /**
     * Returns one shared instance, created on first use by the nested holder class's static
     * initializer.
     */
    public static StockCache getInstance() {
        return InstanceHolder.instance;
    }

    private static class InstanceHolder {
        private static final StockCache instance = new StockCache();
    }


    private SparseArray<Long> firstValues = new SparseArray<>(0);
    private SparseArray<Long> secondValues = new SparseArray<>(0);
    private SparseArray<Long> valuesR = new SparseArray<>(0);
    private SparseArray<Long> valuesS = new SparseArray<>(0);
    private SparseArray<Long> valuesT = new SparseArray<>(0);
    private SparseArray<Long> valuesU = new SparseArray<>(0);

    public HashMap<String, String> stringValues = new HashMap<>(0);

    /**
     * Removes the code's entry from all six groups; the put methods need this before they accept a
     * new value for the code.
     */
    public void clear(String shareCode) {
        firstValues.remove(shareCode.hashCode());
        secondValues.remove(shareCode.hashCode());
        valuesR.remove(shareCode.hashCode());
        valuesS.remove(shareCode.hashCode());
        valuesT.remove(shareCode.hashCode());
        valuesU.remove(shareCode.hashCode());
    }

    /**
     * Returns -1 when nothing is stored. Each put method uses the same -1 to detect an empty slot,
     * so a stored -1 would count as absent.
     */
    public long getFirstValue(String shareCode) {
        return firstValues.get(shareCode.hashCode(), -1L);
    }

    public long getSecondValue(String shareCode) {
        return secondValues.get(shareCode.hashCode(), -1L);
    }

    public long getValueR(String shareCode) {
        return valuesR.get(shareCode.hashCode(), -1L);
    }

    public long getValueS(String shareCode) {
        return valuesS.get(shareCode.hashCode(), -1L);
    }

    public long getValueT(String shareCode) {
        return valuesT.get(shareCode.hashCode(), -1L);
    }

    public long getValueU(String shareCode) {
        return valuesU.get(shareCode.hashCode(), -1L);
    }

    public void putSecondValue(String shareCode, long position) {
        // Only the first position written after a clear is kept. SparseArray.append acts like a
        // plain put when the key is not larger than the existing keys.
        if (secondValues.get(shareCode.hashCode(), -1L) == -1L) {
            secondValues.append(shareCode.hashCode(), position);
        }
    }

    public void putFirstValue(String shareCode, long flagIndex) {
        if (firstValues.get(shareCode.hashCode(), -1L) == -1L) {
            firstValues.append(shareCode.hashCode(), flagIndex);
        }
    }

    public void putValueR(String shareCode, long flagIndex) {
        if (valuesR.get(shareCode.hashCode(), -1L) == -1L) {
            valuesR.append(shareCode.hashCode(), flagIndex);
        }
    }

    public void putValueS(String shareCode, long flagIndex) {
        if (valuesS.get(shareCode.hashCode(), -1L) == -1L) {
            valuesS.append(shareCode.hashCode(), flagIndex);
        }
    }

    public void putValueT(String shareCode, long flagIndex) {
        if (valuesT.get(shareCode.hashCode(), -1L) == -1L) {
            valuesT.append(shareCode.hashCode(), flagIndex);
        }
    }

    public void putValueU(String shareCode, long flagIndex) {
        if (valuesU.get(shareCode.hashCode(), -1L) == -1L) {
            valuesU.append(shareCode.hashCode(), flagIndex);
        }
    }

    private SoftReference<ArrayMap<String, StockFinanceInfo>> stockCacheRef
            = new SoftReference<>(new ArrayMap<String, StockFinanceInfo>(0));

    /**
     * A null searchStock gives null. A cleared reference is replaced by an empty map before the
     * lookup, so after a collection every lookup misses until putCached fills the map again.
     */
    public StockFinanceInfo getCached(SearchStock searchStock) {
        if (searchStock == null) {
            return null;
        }
        if (stockCacheRef != null) {
            if (stockCacheRef.get() == null) {
                stockCacheRef = new SoftReference<>(new ArrayMap<String, StockFinanceInfo>(0));
            }
            ArrayMap<String, StockFinanceInfo> cache = stockCacheRef.get();

            if (cache != null && cache.containsKey(searchStock.getTruthCode())) {
                return cache.get(searchStock.getTruthCode());
            }
        }
        return null;
    }

    /**
     * If the collector has cleared the map, a new one is created first. The entry is then stored
     * under the truth code, replacing any earlier entry for that code.
     */
    public void putCached(SearchStock searchStock, StockFinanceInfo stockFinanceInfo) {
        if (stockCacheRef != null) {
            if (stockCacheRef.get() == null) {
                stockCacheRef = new SoftReference<>(new ArrayMap<String, StockFinanceInfo>(0));
            }
            stockCacheRef.get().put(searchStock.getTruthCode(), stockFinanceInfo);
        }
    }

}
