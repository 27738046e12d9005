/*
 * Acts as a process-wide observable store for the quotation screens: it keeps the selected and
 * default stocks, the current tab and a few flags, plus reference-wrapped caches of chart, K-line,
 * code-array, history and block data keyed by strings built from a stock's truth code. Setters for
 * shared state call setChanged and then notifyObservers with a StockNotification whose type tells
 * observers how to read its data, and getChartTimeData also notifies on every hit. The cache
 * getters return null on a missing key or a cleared referent, so callers must refetch. Two helpers
 * write and read UTF-8 strings in the app's private file storage.
 */
package com.telberix.stock.config;

import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.telberix.stock.MyApplication;
import com.telberix.stock.module.home.homepage.model.BlockKLine;
import com.telberix.stock.module.home.homepage.model.BlockStock;
import com.telberix.stock.module.home.homepage.model.block.HistroyStock;
import com.telberix.stock.module.quotation.model.ArrayCode;
import com.telberix.stock.module.quotation.model.ChartNewTimeData;
import com.telberix.stock.module.quotation.model.stock.CallAuction;
import com.telberix.stock.module.quotation.model.stock.KData;
import com.telberix.table.stock.SearchStock;
import com.module.common.EnumUtil.StocktNotifyType;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.tools.util.DateUtil;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;

public class StockCache extends Observable {

    private StockCache() {
    }

    //默认空股
    private SearchStock defaultStock;
    //选择股
    private SearchStock otherStock;
    //集合竞价实时数据
    public HashMap<String, CallAuction.CallAuctionReal> callAuctionMap = new HashMap<>();
    /**
     * Plain value holder with no notification; setTag changes it silently.
     */
    private String tag = "";
    /**
     * Observers learn of changes through setSpecial_marker, which sends the new value boxed as a
     * Long.
     */
    private long special_marker = 0;
    //当前Tab
    private String currentTab = "分时";
    //历史行情
    private HashMap<String, WeakReference<HistroyStock>> historyStockMap = new HashMap<>();
    //板块个股
    private HashMap<String, WeakReference<BlockStock>> blockStockMap = new HashMap<>();
    //板块的K线
    private HashMap<String, WeakReference<BlockKLine>> blockKLineMap = new HashMap<>();
    //行情的缓存
    private Map<String, SoftReference<ChartNewTimeData>> chartTimeDataMap = new HashMap<>();
    //ArrayCode的缓存
    private Map<String, SoftReference<ArrayCode>> arrayCodeMap = new HashMap<>();
    /**
     * A second, independent time-chart cache keyed by truth code; unlike chartTimeDataMap, reads
     * and writes here never notify observers.
     */
    private Map<String, SoftReference<ChartNewTimeData>> secondChartTimeDataMap = new HashMap<>();
    //是否移动
    private boolean isMove = false;
    //k线的缓存
    private Map<String, SoftReference<KData>> kDataMap = new HashMap<>();

    public static StockCache getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Created on the first getInstance call through class initialization, so one instance serves
     * the whole process.
     */
    private static class InstanceHolder {
        private static final StockCache INSTANCE = new StockCache();
    }

    /**
     * 获取分时数据的缓存,并通知观察者
     */
    public ChartNewTimeData getChartTimeData(SearchStock stock) {
        if (stock == null) {
            return null;
        }
        // Returns null both for an unknown code and for an entry whose soft referent was
        // collected; only a live hit reaches observers.
        if (chartTimeDataMap.containsKey(stock.getTruthCode())) {
            SoftReference<ChartNewTimeData> softReference = chartTimeDataMap.get(stock.getTruthCode());
            if (softReference == null || softReference.get() == null) {
                return null;
            } else {
                ChartNewTimeData chartNewTimeData = softReference.get();
                // Observable.notifyObservers does nothing unless setChanged was called first, so
                // this pair must stay in order.
                setChanged();
                notifyObservers(new StockNotification(StocktNotifyType.CHART_TIME_DATA, chartNewTimeData));
                return chartNewTimeData;
            }
        }
        return null;
    }

    public void putChartTimeData(SearchStock stock, ChartNewTimeData chartTimeData) {
        if (null != chartTimeData) {
            SoftReference<ChartNewTimeData> chartNewTimeDataSoftReference = new SoftReference<>(chartTimeData);
            // A later put for the same truth code replaces the earlier reference.
            chartTimeDataMap.put(stock.getTruthCode(), chartNewTimeDataSoftReference);
            setChanged();
            notifyObservers(new StockNotification(StocktNotifyType.CHART_TIME_DATA, chartTimeData));
        }
    }

    public void setMove(boolean isMove) {
        this.isMove = isMove;
        setChanged();
        // The boolean is boxed, so observers receive a Boolean in StockNotification.data.
        notifyObservers(new StockNotification(StocktNotifyType.IS_MOVE, this.isMove));
    }

    public void setOtherStock(SearchStock stock) {
        this.otherStock = stock;
        setChanged();
        notifyObservers(new StockNotification(StocktNotifyType.OTHER_STOCKCODE, stock));
    }

    public void setDefaultStock(SearchStock stock) {
        this.defaultStock = stock;
        setChanged();
        notifyObservers(new StockNotification(StocktNotifyType.DEFAULT_STOCKCODE, stock));
    }

    public void setCurrentTab(String tab) {
        // TextUtils.equals treats two nulls as equal, so repeating the current tab (or null twice)
        // sends no notification.
        if (!TextUtils.equals(this.currentTab, tab)) {
            this.currentTab = tab;
            setChanged();
            notifyObservers(new StockNotification(StocktNotifyType.CURRENT_TAB, tab));
        }
    }

    /**
     * 缓存ArrayCode
     */
    public void putArrayCode(String key, ArrayCode arrayCode) {
        if (null != arrayCode) {
            SoftReference<ArrayCode> arrayCodeSoftReference = new SoftReference<>(arrayCode);
            arrayCodeMap.put(key, arrayCodeSoftReference);
        }
    }

    /**
     * 以"Ca"后缀的键缓存ArrayCode
     */
    public void putArrayCodeCa(String key, ArrayCode arrayCode) {
        if (null != arrayCode) {
            SoftReference<ArrayCode> arrayCodeSoftReference = new SoftReference<>(arrayCode);
            // Stored under the key plus "Ca", e.g. key "X" becomes "XCa", so it lives beside the
            // plain entry for the same key in one map.
            arrayCodeMap.put(key + "Ca", arrayCodeSoftReference);
        }
    }

    public ArrayCode getArrayCode(SearchStock stock) {
        if (stock == null) {
            return null;
        }
        if (arrayCodeMap.containsKey(stock.getTruthCode())) {
            SoftReference<ArrayCode> softReference = arrayCodeMap.get(stock.getTruthCode());
            if (softReference == null || softReference.get() == null) {
                return null;
            } else {
                return softReference.get();
            }
        }
        return null;
    }

    public ArrayCode getArrayCodeCa(SearchStock stock) {
        if (stock == null) {
            return null;
        }
        // Reads the entry written by putArrayCodeCa when its key equals this stock's truth code.
        if (arrayCodeMap.containsKey(stock.getTruthCode() + "Ca")) {
            SoftReference<ArrayCode> softReference = arrayCodeMap.get(stock.getTruthCode() + "Ca");
            if (softReference == null || softReference.get() == null) {
                return null;
            } else {
                return softReference.get();
            }
        }
        return null;
    }

    /**
     * 获取k线的缓存
     */
    public KData getKData(SearchStock stock, int candle_period) {
        if (stock == null) {
            return null;
        }
        // Each period has its own slot, e.g. truth code "X" with period 5 uses key "X_5", so
        // switching periods never returns another period's data.
        if (kDataMap.containsKey(stock.getTruthCode() + "_" + candle_period)) {
            SoftReference<KData> softReference = kDataMap.get(stock.getTruthCode() + "_" + candle_period);
            if (softReference == null || softReference.get() == null) {
                return null;
            } else {
                return softReference.get();
            }
        }
        return null;
    }

    /**
     * 缓存k线
     */
    public void putKData(SearchStock stock, List<JsonArray> jsonArray, int candle_period) {
        // Wraps the raw arrays in a new KData on each call, replacing any earlier entry for the
        // same code and period.
        KData kData = new KData();
        kData.setJsonArrayList(jsonArray);
        kData.setCandle_period(candle_period);
        SoftReference<KData> kDataSoftReference = new SoftReference<>(kData);
        kDataMap.put(stock.getTruthCode() + "_" + candle_period, kDataSoftReference);
    }

    /**
     * 获取行情的缓存
     */
    public ChartNewTimeData getSecondChartTimeData(SearchStock stock) {
        if (stock == null) {
            return null;
        }
        if (secondChartTimeDataMap.containsKey(stock.getTruthCode())) {
            SoftReference<ChartNewTimeData> softReference = secondChartTimeDataMap.get(stock.getTruthCode());
            if (softReference == null || softReference.get() == null) {
                return null;
            } else {
                return softReference.get();
            }
        }
        return null;
    }

    public void putSecondChartTimeData(SearchStock stock, ChartNewTimeData chartTimeData) {
        if (null != chartTimeData) {
            SoftReference<ChartNewTimeData> chartNewTimeDataSoftReference = new SoftReference<>(chartTimeData);
            secondChartTimeDataMap.put(stock.getTruthCode(), chartNewTimeDataSoftReference);
        }
    }

    public SearchStock getOtherStock() {
        return otherStock;
    }

    public SearchStock getDefaultStock() {
        // Each call builds a fresh instance with a fixed code and name and stores it in the field,
        // so a stock passed to setDefaultStock is replaced here.
        defaultStock = new SearchStock();
        defaultStock.setStock_code("600516");
        defaultStock.setStock_name("方大炭素");
        return defaultStock;
    }

    public String getCurrentTab() {
        return currentTab;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setSpecial_marker(long special_marker) {
        this.special_marker = special_marker;
        setChanged();
        notifyObservers(new StockNotification(StocktNotifyType.SPECIAL_MARKER, special_marker));
    }

    public void notifyChangeTimeSort() {
        setChanged();
        // These notifications carry no payload; observers act on the type alone.
        notifyObservers(new StockNotification(StocktNotifyType.CHANGE_TIME_SORT, null));
    }

    public void notifyChangeKSort() {
        setChanged();
        notifyObservers(new StockNotification(StocktNotifyType.CHANGE_K_SORT, null));
    }

    /**
     * 板块K线,键由code、当天日期和candleP组成
     *
     * @param code    板块代码
     * @param candleP k线周期
     * @return BlockKLine
     */
    public BlockKLine getBlockKLine(String code, int candleP) {
        // The key embeds today's date as yyyyMMdd, e.g. "KLINE_" + code + "_" + yyyyMMdd + "_" +
        // candleP, so entries written on an earlier day are no longer found.
        String key = "KLINE_" + code + "_" + DateUtil.formatDate("yyyyMMdd", System.currentTimeMillis()) + "_" + candleP;
        if (blockKLineMap != null) {
            if (blockKLineMap.containsKey(key)) {
                WeakReference<BlockKLine> weakReference = blockKLineMap.get(key);
                // Weak referents can be cleared at the next collection once nothing else holds
                // them, so this may return null even though the key is present.
                return weakReference.get();
            }
        }
        return null;
    }


    public void putBlockKLine(String code, int candleP, BlockKLine blockKLine) {
        String key = "KLINE_" + code + "_" + DateUtil.formatDate("yyyyMMdd", System.currentTimeMillis()) + "_" + candleP;
        if (blockKLineMap != null) {
            blockKLineMap.put(key, new WeakReference<>(blockKLine));
        }
    }

    /**
     * The argument must be the full key as built by the put methods, such as truthCode + "_" +
     * code or truthCode + "_index_" + code.
     */
    public HistroyStock getHistoryStock(String code) {
        if (historyStockMap != null) {
            if (historyStockMap.containsKey(code)) {
                WeakReference<HistroyStock> weakReference = historyStockMap.get(code);
                return weakReference.get();
            }
        }
        return null;
    }

    public void putHistoryStock(SearchStock mStock, String mCode, HistroyStock stock) {
        if (historyStockMap == null) {
            historyStockMap = new HashMap<>(0);
        }
        String key = mStock.getTruthCode() + "_" + mCode;
        historyStockMap.put(key, new WeakReference<>(stock));
    }

    public void putHistoryStockByKey(String key, HistroyStock stock) {
        if (historyStockMap == null) {
            historyStockMap = new HashMap<>(0);
        }
        historyStockMap.put(key, new WeakReference<>(stock));
    }


    public void putHistoryStockIndex(SearchStock mStock, String mCode, HistroyStock stock) {
        if (historyStockMap == null) {
            historyStockMap = new HashMap<>(0);
        }
        // The "_index_" infix keeps index history apart from plain history for the same truth code
        // and code.
        String key = mStock.getTruthCode() + "_index_" + mCode;
        historyStockMap.put(key, new WeakReference<>(stock));
    }

    public BlockStock getBlockStock(String key) {
        if (blockStockMap != null) {
            if (blockStockMap.containsKey(key)) {
                WeakReference<BlockStock> weakReference = blockStockMap.get(key);
                return weakReference.get();
            }
        }
        return null;
    }

    /**
     * Entries stay in the map after their referents are cleared; only a new put for the key
     * refreshes them.
     */
    public void putBlockStock(String key, BlockStock blockStock) {
        if (blockStockMap != null) {
            blockStockMap.put(key, new WeakReference<>(blockStock));
        }
    }

    /**
     * An inner class, so each notification holds a reference to the cache instance; data is an
     * untyped payload whose meaning depends on type.
     */
    public class StockNotification {
        public final StocktNotifyType type;
        public final Object data;

        StockNotification(StocktNotifyType type, Object Data) {
            this.type = type;
            this.data = Data;
        }
    }

    public void writeFile(String fileName, String JsonString) {
        FileOutputStream fos = null;
        try {
            // MODE_PRIVATE replaces any existing file content rather than appending.
            fos = MyApplication.getContext().openFileOutput(fileName,
                    MyApplication.getContext().MODE_PRIVATE);
            fos.write(JsonString.getBytes("UTF-8"));
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        } finally {
            try {
                // Any exception from close, including one when the stream never opened, is printed
                // and swallowed.
                fos.close();
            } catch (Exception e) {
                ThrowableExtension.printStackTrace(e);
            }
        }
    }

    public String readFile(String fileName) {
        // Reads in 1024-byte chunks and collects them all before decoding, so multibyte UTF-8
        // characters split across chunks decode correctly.
        byte[] buffer = new byte[1024];
        int len = 0;
        ByteArrayOutputStream bas = new ByteArrayOutputStream();
        FileInputStream fis = null;
        try {
            fis = MyApplication.getContext().openFileInput(fileName);
            while ((len = fis.read(buffer)) != -1) {
                bas.write(buffer, 0, len);
            }

            byte[] data = bas.toByteArray();
            return new String(data, "UTF-8");
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        } finally {
            try {
                if (fis != null) {
                    fis.close();
                }
                bas.close();
            } catch (Exception e) {
            }
        }
        // A missing or unreadable file yields an empty string rather than null.
        return "";
    }


}
