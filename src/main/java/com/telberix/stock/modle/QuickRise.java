/*
 * Deserializes a JSON array of per-stock quote records into QuickRise objects, one per element,
 * with Gson mapping each key to the field of the same name, including _id and __v. The class only
 * stores and returns values; getQuickRiseList is the entry point and turns a null result into an
 * empty list.
 */
package com.telberix.stock.modle;

import com.tencent.qcloud.tuikit.common.tencent.BaseModle;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class QuickRise extends BaseModle {
    private String _id;
    private String stock_name;
    /**
     * Prices and rates are floats with about seven significant digits, so 1234.567 fits exactly in
     * display terms but longer decimals are rounded when Gson reads them.
     */
    private float px_change_rate;
    private float turnover_ratio;
    private float last_px;
    private float preclose_px;
    /**
     * Keys missing from the JSON leave numeric fields at 0 and strings at null, so a zero here may
     * mean the value was absent.
     */
    private long current_amount;
    /**
     * Read as a float here, while SelfGroup keeps a field of the same name as a String.
     */
    private float __v;
    private float amplitude;
    private long business_amount;
    private float start_px;
    /**
     * The class does no computation linking these fields to start_px or the prices; it only
     * carries what the JSON held.
     */
    private int addup_day_count;
    private float addup_change_rate;

    public float getStart_px() {
        return start_px;
    }

    public void setStart_px(float start_px) {
        this.start_px = start_px;
    }

    public int getAddup_day_count() {
        return addup_day_count;
    }

    public void setAddup_day_count(int addup_day_count) {
        this.addup_day_count = addup_day_count;
    }

    public float getAddup_change_rate() {
        return addup_change_rate;
    }

    public void setAddup_change_rate(float addup_change_rate) {
        this.addup_change_rate = addup_change_rate;
    }

    public long getBusiness_amount() {
        return business_amount;
    }

    public void setBusiness_amount(long business_amount) {
        this.business_amount = business_amount;
    }

    public float getAmplitude() {
        return amplitude;
    }

    public void setAmplitude(float amplitude) {
        this.amplitude = amplitude;
    }

    public float get__v() {
        return __v;
    }

    public void set__v(float __v) {
        this.__v = __v;
    }

    public long getCurrent_amount() {
        return current_amount;
    }

    public void setCurrent_amount(long current_amount) {
        this.current_amount = current_amount;
    }

    public float getPreclose_px() {
        return preclose_px;
    }

    public void setPreclose_px(float preclose_px) {
        this.preclose_px = preclose_px;
    }

    public float getTurnover_ratio() {
        return turnover_ratio;
    }

    public void setTurnover_ratio(float turnover_ratio) {
        this.turnover_ratio = turnover_ratio;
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

    public String getStock_name() {
        return stock_name;
    }

    public void setStock_name(String stock_name) {
        this.stock_name = stock_name;
    }

    public String get_id() {
        return _id;
    }


    public void set_id(String _id) {
        this._id = _id;
    }

    public static List<QuickRise> getQuickRiseList(JsonElement jsonElement) {
        List<QuickRise> datax;
        // Gson takes the element type from the anonymous TypeToken subclass, hence the empty
        // braces; a raw List type would give generic map objects instead of QuickRise instances.
        datax = new Gson().fromJson(jsonElement,
                new TypeToken<List<QuickRise>>() {
                }.getType());
        if (datax == null) {
            datax = new ArrayList<QuickRise>(0);
        }
        return datax;
    }
}
