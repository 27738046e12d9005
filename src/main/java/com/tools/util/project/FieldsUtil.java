/*
 * Maps column names to positions so values can be pulled out of positional JSON row arrays. The
 * constructor records the index of each name in the given column list. Every getter then looks up
 * the name's index and reads that element from the row, giving 0, 0.0 or an empty string when the
 * row is null, the name is unknown or the row is too short. Three lazily built shared instances
 * hold fixed column lists for K-line, time-share and fund-flow rows, and getSellBuyList turns a
 * packed order-book string into SellBuy entries.
 */
package com.tools.util.project;

import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.telberix.stock.module.quotation.model.stock.StockData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FieldsUtil implements Serializable {
    /**
     * Lazily created shared instances, one per fixed column list; each is built on the first call
     * to its getter and then returned unchanged.
     */
    private static FieldsUtil kFieldsUtil;
    private static FieldsUtil fsFieldsUtil;
    private static FieldsUtil fsFundflowFieldsUtil;
    /**
     * The column list exactly as given to the constructor, handed back by getFields.
     */
    private JsonArray fields;
    /**
     * Name-to-index table filled by the constructor; only names in the column list are present, so
     * any other key reads as the default value.
     */
    private HashMap<String, Integer> location = new HashMap<>(0);

    /**
     * Assigns each name its position in order, e.g. [time, last_px] gives time→0 and last_px→1. A
     * repeated name keeps its last position, and each element is read with getAsString.
     */
    public FieldsUtil(JsonArray fields) {
        int i = 0;
        for (JsonElement jsonElement : fields) {
            location.put(jsonElement.getAsString(), i);
            i++;
        }
        this.fields = fields;
    }

    /**
     * Counts distinct names, which is fewer than the column count when names repeat.
     */
    public int getMapSize() {
        return location.size();
    }

    /**
     * Names used as column keys through name(); a value such as bid_grp or business_direction is
     * only readable when an instance's column list contains it.
     */
    public enum FIELD {
        time, last_px, business_amount, business_balance, avg_px, bid_grp,
        offer_grp, business_direction, seq_id, fundflow_large, fundflow_big,
        fundflow_middle, fundflow_small, average_more, average_less, open_px,
        high_px, low_px, close_px, capital_fundflow, turnover_ratio,
        ddx, ddy, jujube_radio, jujube_score, average_multi_radio,
        average_short_radio, fish_down_ratio, fish_down_score,
        turnover_all, bbd, intensity
    }

    /**
     * K-line rows: time at 0, then open, high, low and close at 1 to 4, volume at 5, amount at 6,
     * capital_fundflow at 7, turnover_ratio at 8, ddx at 9 and ddy at 10. The order must match the
     * rows being read, since lookups are by position.
     */
    public static FieldsUtil getKFieldsUtil() {
        if (kFieldsUtil == null) {
            JsonArray jsonArray = new JsonArray();
            jsonArray.add(FIELD.time.name());
            jsonArray.add(FIELD.open_px.name());
            jsonArray.add(FIELD.high_px.name());
            jsonArray.add(FIELD.low_px.name());
            jsonArray.add(FIELD.close_px.name());
            jsonArray.add(FIELD.business_amount.name());
            jsonArray.add(FIELD.business_balance.name());
            jsonArray.add(FIELD.capital_fundflow.name());
            jsonArray.add(FIELD.turnover_ratio.name());
            jsonArray.add(FIELD.ddx.name());
            jsonArray.add(FIELD.ddy.name());
            kFieldsUtil = new FieldsUtil(jsonArray);
        }
        return kFieldsUtil;
    }


    /**
     * Time-share rows: time, last_px, business_amount, business_balance and avg_px at positions 0
     * to 4.
     */
    public static FieldsUtil getFsFieldsUtil() {
        if (fsFieldsUtil == null) {
            JsonArray jsonArray = new JsonArray();
            jsonArray.add(FIELD.time.name());
            jsonArray.add(FIELD.last_px.name());
            jsonArray.add(FIELD.business_amount.name());
            jsonArray.add(FIELD.business_balance.name());
            jsonArray.add(FIELD.avg_px.name());
            fsFieldsUtil = new FieldsUtil(jsonArray);
        }
        return fsFieldsUtil;
    }

    /**
     * Fund-flow rows have time at 0, order sizes from small to large at 1 to 4, then average_more
     * and average_less.
     */
    public static FieldsUtil getFsFundflowFieldsUtil() {
        if (fsFundflowFieldsUtil == null) {
            JsonArray jsonArray = new JsonArray();
            jsonArray.add(FIELD.time.name());
            jsonArray.add(FIELD.fundflow_small.name());
            jsonArray.add(FIELD.fundflow_middle.name());
            jsonArray.add(FIELD.fundflow_big.name());
            jsonArray.add(FIELD.fundflow_large.name());
            jsonArray.add(FIELD.average_more.name());
            jsonArray.add(FIELD.average_less.name());
            fsFundflowFieldsUtil = new FieldsUtil(jsonArray);
        }
        return fsFundflowFieldsUtil;
    }

    public JsonArray getFields() {
        return fields;
    }

    /**
     * 获取最新价
     */
    public float getLastPx(JsonArray jsonArray) {
        return getFloat(jsonArray, FIELD.last_px);
    }

    /**
     * 获取均价
     */
    public float getAvgPx(JsonArray jsonArray) {
        return getFloat(jsonArray, FIELD.avg_px);
    }

    /**
     * 获取开盘价
     */
    public float getOpenPx(JsonArray jsonArray) {
        return getFloat(jsonArray, FIELD.open_px);
    }

    /**
     * 获取最高价
     */
    public float getHighPx(JsonArray jsonArray) {
        return getFloat(jsonArray, FIELD.high_px);
    }

    /**
     * 获取最低价
     */
    public float getLowPx(JsonArray jsonArray) {
        return getFloat(jsonArray, FIELD.low_px);
    }

    /**
     * 获取收盘价
     */
    public float getClosePx(JsonArray jsonArray) {
        return getFloat(jsonArray, FIELD.close_px);
    }

    /**
     * 获取抓妖力度
     */
    public long getJujubeRadio(JsonArray jsonArray) {
        // String-keyed getters like this one return 0 on the three shared instances, whose column
        // lists lack the key; they need an instance built from a list that contains it.
        return getLong(jsonArray, "catch_demon");
    }

    /**
     * 抓鬼
     */
    public float getExorcise(JsonArray jsonArray) {
        return getFloat(jsonArray, "exorcise");
    }

    /**
     * 仪表盘
     * 1,2,3
     */
    public float getDashboard1(JsonArray jsonArray) {
        return getFloat(jsonArray, "dashboard1");
    }

    public float getDashboard2(JsonArray jsonArray) {
        return getFloat(jsonArray, "dashboard2");
    }

    public float getDashboard3(JsonArray jsonArray) {
        return getFloat(jsonArray, "dashboard3");
    }

    /**
     * 获取分数
     */
    public long getJujubeScore(JsonArray jsonArray) {
        return getLong(jsonArray, "disk");
    }

    /**
     * 获取多方力度
     */
    public float getAverageMultiRadio(JsonArray jsonArray) {
        return getFloat(jsonArray, "long");
    }

    /**
     * 获取空方力度
     */
    public float getAverageShoreRadio(JsonArray jsonArray) {
        return getFloat(jsonArray, "short");
    }

    /**
     * 获取总换手率
     */
    public float getTurnOverAll(JsonArray jsonArray) {
        return getFloat(jsonArray, "tcl");
    }

    /**
     * 获取bbd指标
     */
    public float getBBD(JsonArray jsonArray) {
        return getFloat(jsonArray, "bbd");
    }

    /**
     * 获取多空抗衡指标
     */
    public float getIntensity(JsonArray jsonArray) {
        return getFloat(jsonArray, "ddqd");
    }

    /**
     * 获取快逃力度
     */
    public float getFishDownRadio(JsonArray jsonArray) {
        return getFloat(jsonArray, "fish");
    }

    /**
     * 获取快逃分数
     */
    public int getFishDownScore(JsonArray jsonArray) {
        return getInt(jsonArray, "fish_type");
    }

    /**
     * 获取平均委买
     */
    public float getAverageMore(JsonArray jsonArray) {
        return getFloat(jsonArray, FIELD.average_more);
    }

    /**
     * 获取平均委卖
     */
    public float getAverageLess(JsonArray jsonArray) {
        return getFloat(jsonArray, FIELD.average_less);
    }

    /**
     * 获取换手率
     */
    public float getTurnover_ratio(JsonArray jsonArray) {
        return getFloat(jsonArray, FIELD.turnover_ratio);
    }

    /**
     * 获取多空值
     */
    public float getDDX(JsonArray jsonArray) {
        return getFloat(jsonArray, FIELD.ddx);
    }

    public float getDDY(JsonArray jsonArray) {
        return getFloat(jsonArray, FIELD.ddy);
    }

    /**
     * 获取时间
     */
    public String getTime(JsonArray jsonArray) {
        // Reads the time column and, when that is empty or absent, the min_time column; returns an
        // empty string if neither is found.
        String time = getString(jsonArray, FIELD.time);
        if (TextUtils.isEmpty(time)) {
            time = getString(jsonArray, "min_time");
        }
        return time;
    }

    /**
     * 获取日期
     */

    public String getDate(JsonArray jsonArray) {
        return getString(jsonArray, "date");
    }

    /**
     * 封住涨停家数
     */
    public int getSurged(JsonArray jsonArray) {
        return getInt(jsonArray, "surged");
    }

    /**
     * 下跌家数
     */
    public int getDecline(JsonArray jsonArray) {
        return getInt(jsonArray, "decline");
    }

    public int getPriceUp(JsonArray jsonArray) {
        return getInt(jsonArray, "priceup");
    }

    public int getPriceDown(JsonArray jsonArray) {
        return getInt(jsonArray, "pricedown");
    }

    /**
     * 获取总成交量
     */
    public long getBusinessAmount(JsonArray jsonArray) {
        return getLong(jsonArray, FIELD.business_amount);
    }

    /**
     * 获取总流通股
     */
    public long getCapitalFundflow(JsonArray jsonArray) {
        return getLong(jsonArray, FIELD.capital_fundflow);
    }

    /**
     * 获取总成交额
     */
    public long getBusinessBalance(JsonArray jsonArray) {
        return getLong(jsonArray, FIELD.business_balance);
    }

    /**
     * 获取特大单成交量
     */
    public long getFundflowLarge(JsonArray jsonArray) {
        return getLong(jsonArray, FIELD.fundflow_large);
    }

    /**
     * 获取大单成交量
     */
    public long getFundflowBig(JsonArray jsonArray) {
        return getLong(jsonArray, FIELD.fundflow_big);
    }

    /**
     * 获取中单成交量
     */
    public long getFundflowMiddle(JsonArray jsonArray) {
        return getLong(jsonArray, FIELD.fundflow_middle);
    }

    /**
     * 获取小单成交量
     */
    public long getFundflowSmall(JsonArray jsonArray) {
        return getLong(jsonArray, FIELD.fundflow_small);
    }

    /**
     * -1 无流速
     * 0 平
     * 1 有流入
     */
    public int getBusinessDirection(JsonArray jsonArray) {
        // Uses the FIELD overload of getInt, which catches nothing, so a non-numeric value throws.
        return getInt(jsonArray, FIELD.business_direction);
    }

    public int getSeqId(JsonArray jsonArray) {
        return getInt(jsonArray, FIELD.seq_id);
    }

    /**
     * Auto-unboxes the map value, so asking for a name not in the column list throws
     * NullPointerException instead of returning a default.
     */
    public int getLocation(FIELD field) {
        return location.get(field.name());
    }

    /**
     * Reverse lookup: scans the map for the name at index, then maps it to one of nine FIELD
     * values. An index without a name, or a name outside those nine, yields last_px; e.g. index 1
     * of the K-line list is open_px, so it returns last_px.
     */
    public FIELD getField(int index) {
        // Default kept when no entry has this position.
        String field = FIELD.last_px.name();
        for (Map.Entry<String, Integer> entry : location.entrySet()) {
            String key = entry.getKey();
            int position = entry.getValue();
            if (index == position) {
                field = key;
                break;
            }
        }
        if (TextUtils.equals(field, FIELD.time.name())) {
            return FIELD.time;
        } else if (TextUtils.equals(field, FIELD.last_px.name())) {
            return FIELD.last_px;
        } else if (TextUtils.equals(field, FIELD.business_amount.name())) {
            return FIELD.business_amount;
        } else if (TextUtils.equals(field, FIELD.business_balance.name())) {
            return FIELD.business_balance;
        } else if (TextUtils.equals(field, FIELD.avg_px.name())) {
            return FIELD.avg_px;
        } else if (TextUtils.equals(field, FIELD.bid_grp.name())) {
            return FIELD.bid_grp;
        } else if (TextUtils.equals(field, FIELD.offer_grp.name())) {
            return FIELD.offer_grp;
        } else if (TextUtils.equals(field, FIELD.business_direction.name())) {
            return FIELD.business_direction;
        } else if (TextUtils.equals(field, FIELD.seq_id.name())) {
            return FIELD.seq_id;
        }
        return FIELD.last_px;
    }

    /**
     * Gives 0 for a null row, an unknown name or an index past the end, e.g. index 3 in a
     * 3-element row. No exception is caught, so a non-numeric or JSON null element throws.
     */
    public int getInt(JsonArray jsonArray, FIELD field) {
        if (jsonArray == null) {
            return 0;
        }
        if (!location.containsKey(field.name())) {
            return 0;
        }
        int index = location.get(field.name());
        if (jsonArray.size() - 1 < index) {
            return 0;
        }
        return jsonArray.get(index).getAsInt();
    }

    public String getString(JsonArray jsonArray, FIELD field) {
        if (jsonArray == null) {
            return "";
        }
        if (!location.containsKey(field.name())) {
            return "";
        }
        int index = location.get(field.name());
        if (jsonArray.size() - 1 < index) {
            return "";
        }
        // getAsString on a JSON null element throws UnsupportedOperationException; this overload
        // does not catch it.
        return jsonArray.get(index).getAsString();
    }

    /**
     * Returns a boxed Long that callers with a primitive long return type unbox. Only
     * NumberFormatException from a non-numeric string is turned into 0L.
     */
    public Long getLong(JsonArray jsonArray, FIELD field) {
        if (jsonArray == null) {
            return 0L;
        }
        if (!location.containsKey(field.name())) {
            return 0L;
        }
        int index = location.get(field.name());
        if (jsonArray.size() - 1 < index) {
            return 0L;
        }
        try {
            return jsonArray.get(index).getAsLong();
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    /**
     * Same as the FIELD overload but keyed by any column name, which lets callers read names
     * outside the FIELD enum such as net_inf.
     */
    public Long getLong(JsonArray jsonArray, String key) {
        if (jsonArray == null) {
            return 0L;
        }
        if (!location.containsKey(key)) {
            return 0L;
        }
        int index = location.get(key);
        if (jsonArray.size() - 1 < index) {
            return 0L;
        }
        try {
            return jsonArray.get(index).getAsLong();
        } catch (NumberFormatException e) {
            return 0L;
        }


    }

    /**
     * Catches nothing: a non-numeric element throws rather than returning 0.0.
     */
    public Double getDouble(JsonArray jsonArray, FIELD field) {
        if (jsonArray == null) {
            return 0.0;
        }
        if (!location.containsKey(field.name())) {
            return 0.0;
        }
        int index = location.get(field.name());
        if (jsonArray.size() - 1 < index) {
            return 0.0;
        }
        return jsonArray.get(index).getAsDouble();
    }

    /**
     * Catches only UnsupportedOperationException, e.g. from a JSON null or object element, and
     * returns 0f; a non-numeric string still throws NumberFormatException.
     */
    public Float getFloat(JsonArray jsonArray, FIELD field) {
        try {
            if (jsonArray == null) {
                return 0f;
            }
            if (!location.containsKey(field.name())) {
                return 0f;
            }
            int index = location.get(field.name());
            if (jsonArray.size() - 1 < index) {
                return 0f;
            }
            return jsonArray.get(index).getAsFloat();
        } catch (UnsupportedOperationException e) {
            return 0f;
        }
    }

    public Float getFloat(JsonArray jsonArray, String key) {
        try {
            if (jsonArray == null) {
                return 0f;
            }
            if (!location.containsKey(key)) {
                return 0f;
            }
            int index = location.get(key);
            if (jsonArray.size() - 1 < index) {
                return 0f;
            }
            return jsonArray.get(index).getAsFloat();
        } catch (UnsupportedOperationException e) {
            return 0f;
        }
    }


    /**
     * Returns the raw element, or null for an unknown name or short row; the row itself is not
     * checked for null.
     */
    public JsonElement getJsonElement(JsonArray jsonArray, FIELD field) {
        if (!location.containsKey(field.name())) {
            return null;
        }
        int index = location.get(field.name());
        if (jsonArray.size() - 1 < index) {
            return null;
        }
        return jsonArray.get(index);
    }

    /**
     * The null-row check sits outside the try; inside, UnsupportedOperationException from a JSON
     * null or object element becomes 0.
     */
    public int getInt(JsonArray jsonArray, String key) {
        if (jsonArray == null) {
            return 0;
        }
        try {
            if (!location.containsKey(key)) {
                return 0;
            }
            int index = location.get(key);
            if (jsonArray.size() - 1 < index) {
                return 0;
            }
            return jsonArray.get(index).getAsInt();
        } catch (UnsupportedOperationException e) {
            return 0;
        }

    }

    public String getString(JsonArray jsonArray, String key) {
        if (jsonArray == null) {
            return "";
        }
        if (!location.containsKey(key)) {
            return "";
        }
        int index = location.get(key);
        if (jsonArray.size() - 1 < index) {
            return "";
        }
        return jsonArray.get(index).getAsString();
    }

    /**
     * Parses an order-book string of exactly ten comma-separated values into five price/amount
     * pairs, e.g. "10.5,100,10.4,200,..." makes SellBuy(10.5, 100) first. For bid_grp the pairs
     * keep their order; for any other key each pair is inserted at the front. An unknown key, a
     * short row or a wrong value count yields ten empty SellBuy objects instead.
     */
    public List<StockData.SellBuy> getSellBuyList(JsonArray jsonArray, String key) {
        List<StockData.SellBuy> sellBuyList = new ArrayList<>(0);
        if (!location.containsKey(key)) {
            for (int i = 0; i < 10; i++) {
                sellBuyList.add(new StockData.SellBuy());
            }
            return sellBuyList;
        }
        int index = location.get(key);
        // The row is not null-checked, so a null row with a known key throws here.
        if (jsonArray.size() - 1 < index) {
            for (int i = 0; i < 10; i++) {
                sellBuyList.add(new StockData.SellBuy());
            }
            return sellBuyList;
        }
        StockData.SellBuy sellBuy = null;
        String grp = jsonArray.get(index).getAsString();
        String[] grps = grp.split(",");
        if (grps == null || grps.length != 10) {
            for (int i = 0; i < 10; i++) {
                sellBuyList.add(new StockData.SellBuy());
            }
            return sellBuyList;
        }
        // Values alternate price, amount: isPrice flips after each one, so a SellBuy is created on
        // a price and added once its amount is set.
        boolean isPrice = true;
        for (String str : grps) {
            if (isPrice) {
                sellBuy = new StockData.SellBuy();
                // Float.parseFloat and Long.valueOf are not guarded, so a non-numeric value throws
                // NumberFormatException.
                float price = Float.parseFloat(str);
                sellBuy.setValue(price);
                isPrice = !isPrice;
                continue;
            }
            if (!isPrice) {
                long count = Long.valueOf(str);
                sellBuy.setBusinessAmunt(count);
                if (TextUtils.equals(key, "bid_grp")) {
                    sellBuyList.add(sellBuy);
                } else {
                    // Inserting at index 0 reverses the order: the last pair in the string ends up
                    // first in the list.
                    sellBuyList.add(0, sellBuy);
                }
                isPrice = !isPrice;
            }
        }
        return sellBuyList;
    }

    /**
     * 金枣评分
     */
    public int getPayScore(JsonArray jsonArray) {
        return getInt(jsonArray, "payscore");
    }

    /**
     * 净流入市值
     */
    public long getNetInf(JsonArray jsonArray) {
        return getLong(jsonArray, "net_inf");
    }

    /**
     * 特大单净
     */
    public long getNetLargest(JsonArray jsonArray) {
        return getLong(jsonArray, "net_largest");
    }

    /**
     * 大单净流
     */
    public long getNetLarge(JsonArray jsonArray) {
        return getLong(jsonArray, "net_large");
    }

    /**
     * 大单中单净
     */
    public long getNetLargeMid(JsonArray jsonArray) {
        return getLong(jsonArray, "net_largemid");
    }

    /**
     * 中单净流
     */
    public long getNetMid(JsonArray jsonArray) {
        return getLong(jsonArray, "net_mid");
    }

    /**
     * 小单净流
     */
    public long getNetSmall(JsonArray jsonArray) {
        return getLong(jsonArray, "net_small");
    }

    /**
     * 投资者水平
     * little 0-less than 1
     * little 1-more than 1
     * more
     * more&better
     */
    public float getInvestorLevel(JsonArray jsonArray) {
        return getFloat(jsonArray, "investor_level");
    }
}
