/*
 * Market-overview payload parsed by getConditionHK. It holds block and data rows for two markets,
 * four long amounts, a ChgRangXp statistics object and a list of Index quotes. After parsing, the
 * factory runs doAll() on the statistics once before returning. The data-row and index getters
 * substitute empty lists for missing values, while the block getters return null.
 */
package com.telberix.stock.module.quotation.model;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.telberix.stock.module.base.chart.TableBase;
import com.telberix.stock.module.quotation.model.stock.ChgRangXp;

import java.util.ArrayList;
import java.util.List;

public class ConditionHK extends TableBase {
    private List<JsonArray> ssBlock;
    private long hk2ss_amount;
    private long sz2hk_amount;
    private long sh2hk_amount;
    private long hk2sz_amount;
    private List<JsonArray> ssData;
    private List<JsonArray> szBlock;
    private List<JsonArray> szData;
    private ChgRangXp stocksStat;
    List<Index> index;

    public ConditionHK() {
        super();
    }

    /**
     * Returns null both when Gson rejects the JSON and when doAll() throws. For JSON null input
     * Gson yields null, which skips doAll() and is returned as is.
     */
    public static ConditionHK getConditionHK(JsonElement element) {
        try {
            ConditionHK r = new Gson().fromJson(element, ConditionHK.class);
            if (r != null && r.getStocksStat() != null) {
                r.getStocksStat().doAll();
            }
            return r;
        }catch (Exception e){
            return null;
        }
    }

    public List<JsonArray> getSsData() {
        if (ssData == null) {
            return new ArrayList<>(0);
        }
        return ssData;
    }

    public List<JsonArray> getSzData() {
        if (szData == null) {
            return new ArrayList<>(0);
        }
        return szData;
    }

    /**
     * No empty-list fallback here: a missing ssBlock comes back as null, unlike getSsData(). The
     * same holds for getSzBlock().
     */
    public List<JsonArray> getSsBlock() {
        return ssBlock;

    }

    public List<JsonArray> getSzBlock() {
        return szBlock;
    }

    public List<Index> getIndex() {
        if (index == null) {
            return new ArrayList<>(0);
        }
        return index;
    }

    public void setIndex(List<Index> index) {
        this.index = index;
    }

    /**
     * Quote row for one index. It is a separate type from ConditionHS.Index even though the fields
     * match.
     */
    public static class Index {
        private long data_timestamp;
        private String prod_name;
        private float last_px;
        private float px_change_rate;
        private float px_change;
        private int shares_per_hand;

        public long getData_timestamp() {
            return data_timestamp;
        }

        public void setData_timestamp(long data_timestamp) {
            this.data_timestamp = data_timestamp;
        }

        /**
         * A stored 0, which is also the value when the field is absent from the JSON, reads as
         * 100; e.g. a row without shares_per_hand reports 100.
         */
        public int getShares_per_hand() {
            if (shares_per_hand == 0) {
                return 100;
            }
            return shares_per_hand;
        }

        public void setShares_per_hand(int shares_per_hand) {
            this.shares_per_hand = shares_per_hand;
        }

        public String getProd_name() {
            return prod_name;
        }

        public void setProd_name(String prod_name) {
            this.prod_name = prod_name;
        }

        public float getLast_px() {
            return last_px;
        }

        public void setLast_px(float last_px) {
            this.last_px = last_px;
        }

        public float getPx_change_rate() {
            return px_change_rate;
        }

        public void setPx_change_rate(float px_change_rate) {
            this.px_change_rate = px_change_rate;
        }

        public float getPx_change() {
            return px_change;
        }

        public void setPx_change(float px_change) {
            this.px_change = px_change;
        }
    }

    public ChgRangXp getStocksStat() {
        return stocksStat;
    }

    /**
     * The four amount getters return 0 when the JSON lacked the field, which cannot be told apart
     * from a real zero.
     */
    public long getSh2hk_amount() {
        return sh2hk_amount;
    }

    public long getHk2ss_amount() {
        return hk2ss_amount;
    }

    public long getHk2sz_amount() {
        return hk2sz_amount;
    }

    public long getSz2hk_amount() {
        return sz2hk_amount;
    }
}
