/*
 * Deserializes one page of warrant rows: getWarrant asks Gson to map a JsonElement onto a Warrant,
 * whose last_page flag and list of ListBean rows are then read through getters. Any parse failure
 * is caught and turned into null, so callers must check the result before reading the page. The
 * setters let code build or alter a page after parsing, and each ListBean is a flat row with one
 * getter and setter per JSON key.
 */
package com.teltarex.security.modle.trend;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.List;

public class Warrant {

    /**
     * Primitive, so a missing key reads as false rather than null.
     */
    private boolean last_page;
    /**
     * Left null when the JSON has no list key; unlike TickList, no empty-list fallback is applied
     * here.
     */
    private List<ListBean> list;

    @Nullable
    public static Warrant getWarrant(JsonElement jsonElement){
        Warrant warrant=null;
        try {
            warrant=new Gson().fromJson(jsonElement,Warrant.class);
        }catch (Exception e){
            warrant=null;
        }
        return warrant;
    }

    public boolean isLast_page() {
        return last_page;
    }

    public void setLast_page(boolean last_page) {
        this.last_page = last_page;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One row of the page; Gson fills each field by its exact JSON key, so renaming a field
     * silently drops its value.
     */
    public static class ListBean {

        private String _id;
        /**
         * Long fields make Gson reject a fractional number such as 12.5 with an exception, which
         * getWarrant turns into a null page.
         */
        private long business_amount;
        private long business_balance;
        private String code;
        private String date;
        private String exercise_date;
        private double exercise_price;
        private String hq_type_code;
        /**
         * Numeric prices default to 0.0 when absent, which cannot be told apart from a real zero
         * price.
         */
        private double last_px;
        private String prod_name;
        private double px_change;
        private double px_change_rate;
        /**
         * Kept as the raw string from the JSON; no date or time parsing happens here.
         */
        private String timestamp;
        /**
         * High and low arrive as strings, unlike last_px, so callers must parse them before
         * comparing them with the double prices.
         */
        private String high_price;
        private String low_price;

        public String get_id() {
            return _id;
        }

        public void set_id(String _id) {
            this._id = _id;
        }

        public long getBusiness_amount() {
            return business_amount;
        }

        public void setBusiness_amount(long business_amount) {
            this.business_amount = business_amount;
        }

        public long getBusiness_balance() {
            return business_balance;
        }

        public void setBusiness_balance(long business_balance) {
            this.business_balance = business_balance;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getExercise_date() {
            return exercise_date;
        }

        public void setExercise_date(String exercise_date) {
            this.exercise_date = exercise_date;
        }

        public double getExercise_price() {
            return exercise_price;
        }

        public void setExercise_price(double exercise_price) {
            this.exercise_price = exercise_price;
        }

        public String getHq_type_code() {
            return hq_type_code;
        }

        public void setHq_type_code(String hq_type_code) {
            this.hq_type_code = hq_type_code;
        }

        public double getLast_px() {
            return last_px;
        }

        public void setLast_px(double last_px) {
            this.last_px = last_px;
        }

        public String getProd_name() {
            return prod_name;
        }

        public void setProd_name(String prod_name) {
            this.prod_name = prod_name;
        }

        public double getPx_change() {
            return px_change;
        }

        public void setPx_change(double px_change) {
            this.px_change = px_change;
        }

        public double getPx_change_rate() {
            return px_change_rate;
        }

        public void setPx_change_rate(double px_change_rate) {
            this.px_change_rate = px_change_rate;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

        public String getHigh_price() {
            return high_price;
        }

        public void setHigh_price(String high_price) {
            this.high_price = high_price;
        }

        public String getLow_price() {
            return low_price;
        }

        public void setLow_price(String low_price) {
            this.low_price = low_price;
        }
    }
}
