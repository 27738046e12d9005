/*
 * Models one stock row that holds buy and sell lists of BusinessDepart entries along with overall
 * totals, all read from JSON through getDragonTigerSimpleList. getTotal builds a synthetic
 * BusinessDepart summary row from the totals and the rows' net amounts, then caches it in the
 * total field. BusinessDepart holds one department's buy and sell amounts, its ratios as strings
 * and its net amount.
 */
package com.telberix.stock.module.home.homepage.model.block;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.telberix.stock.module.base.chart.TableBase;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class DragonTigerSimple extends TableBase {

    private String _id;
    private String stock_code;
    private String stock_name;
    private float px_change_rate;
    private float buy_amount_total;
    private float buy_ratio_total;
    private float sell_amount_total;
    private float sell_ratio_total;
    private String reason;
    private List<BusinessDepart> buy;
    private List<BusinessDepart> sell;
    /**
     * Filled from JSON and exposed only through getNet_amount_total; getTotal does not read it.
     */
    private float net_amount_total;

    /**
     * Returns the summary row; built once from the totals and the summed net amounts of buy and sell.
     */
    public BusinessDepart getTotal() {
        // The merged list is built before the cache check, so buy and sell must both be non-null
        // on every call, even after caching. ArrayList.addAll throws NullPointerException for a
        // null collection.
        List<BusinessDepart> arrayList = new ArrayList<>(0);
        arrayList.addAll(buy);
        arrayList.addAll(sell);

        // Once built, the row is reused, so later setBuy, setSell or total changes are not
        // reflected in it.
        if (total != null) {
            return total;
        }

        // The net amount is summed over every buy and sell row. For example, buy rows of 100.0 and
        // 50.0 and a sell row of -30.0 give 120.0.
        float net_amount = 0;
        for (int i = 0; i < arrayList.size(); i++) {
            net_amount += arrayList.get(i).getNet_amount();
        }


        total = new BusinessDepart();
        total.setBuy_amount(buy_amount_total);
        // String concatenation turns the ratios into strings, so a buy_ratio_total of 3.93f is
        // stored as "3.93".
        total.setBuy_ratio("" + buy_ratio_total);
        total.setSell_amount(sell_amount_total);
        total.setSell_ratio("" + sell_ratio_total);
        total.setNet_amount(net_amount);

        return total;
    }

    /**
     * This field is not transient, so Gson also fills it when the JSON has a total object.
     * getTotal then returns that parsed row instead of building one.
     */
    private BusinessDepart total;

    public static class BusinessDepart {
        /**
         * buy_amount : 51265169.51
         * sell_amount : 1681787.44
         * buy_ratio : 3.93
         * sell_ratio : 0.13
         * net_amount : 49583382.07
         * sales_department : 机构专用
         */

        public String getSales_department() {
            return sales_department;
        }

        public void setSales_department(String sales_department) {
            this.sales_department = sales_department;
        }

        String sales_department;
        float buy_amount;
        float sell_amount;
        /**
         * Ratios default to "0", so a row whose JSON lacks a ratio shows "0" rather than null. An
         * explicit JSON null still sets the ratio to null.
         */
        String buy_ratio = "0";
        String sell_ratio = "0";
        float net_amount;

        public float getBuy_amount() {
            return buy_amount;
        }

        public void setBuy_amount(float buy_amount) {
            this.buy_amount = buy_amount;
        }

        public float getSell_amount() {
            return sell_amount;
        }

        public void setSell_amount(float sell_amount) {
            this.sell_amount = sell_amount;
        }

        public String getBuy_ratio() {
            return buy_ratio;
        }

        public void setBuy_ratio(String buy_ratio) {
            this.buy_ratio = buy_ratio;
        }

        public String getSell_ratio() {
            return sell_ratio;
        }

        public void setSell_ratio(String sell_ratio) {
            this.sell_ratio = sell_ratio;
        }

        public float getNet_amount() {
            return net_amount;
        }

        public void setNet_amount(float net_amount) {
            this.net_amount = net_amount;
        }
    }


    /**
     * Follows the same parsing pattern: TypeToken keeps the element type for Gson, and a null
     * result becomes an empty list.
     */
    public static List<DragonTigerSimple> getDragonTigerSimpleList(JsonElement jsonElement) {
        Gson gson = new Gson();

        Type listType = new TypeToken<List<DragonTigerSimple>>() {
        }.getType();
        List<DragonTigerSimple> list = gson.fromJson(jsonElement, listType);

        if (list == null) {
            list = new ArrayList<>(0);
        }

        return list;
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getStock_code() {
        return stock_code;
    }

    public void setStock_code(String stock_code) {
        this.stock_code = stock_code;
    }

    public String getStock_name() {
        return stock_name;
    }

    public void setStock_name(String stock_name) {
        this.stock_name = stock_name;
    }

    public float getPx_change_rate() {
        return px_change_rate;
    }

    public void setPx_change_rate(float px_change_rate) {
        this.px_change_rate = px_change_rate;
    }

    public float getBuy_amount_total() {
        return buy_amount_total;
    }

    public void setBuy_amount_total(float buy_amount_total) {
        this.buy_amount_total = buy_amount_total;
    }

    public float getBuy_ratio_total() {
        return buy_ratio_total;
    }

    public void setBuy_ratio_total(float buy_ratio_total) {
        this.buy_ratio_total = buy_ratio_total;
    }

    public float getSell_amount_total() {
        return sell_amount_total;
    }

    public void setSell_amount_total(float sell_amount_total) {
        this.sell_amount_total = sell_amount_total;
    }

    public float getSell_ratio_total() {
        return sell_ratio_total;
    }

    public void setSell_ratio_total(float sell_ratio_total) {
        this.sell_ratio_total = sell_ratio_total;
    }

    public float getNet_amount_total() {
        return net_amount_total;
    }

    /**
     * Returns the raw field, which is null when the JSON has no buy array. The same holds for
     * getSell.
     */
    public List<BusinessDepart> getBuy() {
        return buy;
    }

    public void setBuy(List<BusinessDepart> buy) {
        this.buy = buy;
    }

    public List<BusinessDepart> getSell() {
        return sell;
    }

    public void setSell(List<BusinessDepart> sell) {
        this.sell = sell;
    }
}
