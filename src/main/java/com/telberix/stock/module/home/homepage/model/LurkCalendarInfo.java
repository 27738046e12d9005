/*
 * Models one calendar entry that Gson reads from JSON. Each entry has a title, an effect time, an
 * author, a logo and two nested lists, one of Stocks rows and one of Blocks rows. getCalendarList
 * turns a JSON array into a list of entries. The list getters replace a missing stocks or blocks
 * array with an empty list and store it back in the field. Stocks extends Blocks, so each stock
 * row carries the inherited code and name plus its own rate figures.
 */
package com.telberix.stock.module.home.homepage.model;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.telberix.stock.module.base.chart.TableBase;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class LurkCalendarInfo extends TableBase {

    /**
     * _id : 5d11c2f4b5a2d9013e6f82cd
     * title : 燃料电池：一箭双雕：数据截止日期2019-06-27，周四
     * effectTime : 2019/07/01
     * stocks : [{"code":"600508","name":"上海能源","px_change_rate":"9.98","changeRate3Day":18,"changeRate5Day":32.87,"limitGene":0.52}]
     * blocks : [{"code":"500859","name":"燃料电池"}]
     */

    private String _id;
    private String author;
    private String title;
    private String effectTime;
    private String logo;
    private List<Stocks> stocks;
    private List<Blocks> blocks;

    /**
     * False unless setShowMonth is called. Gson also writes this field when the JSON carries an
     * isShowMonth key, because it fills private fields by name.
     */
    private boolean isShowMonth = false;

    public boolean isShowMonth() {
        return isShowMonth;
    }

    public void setShowMonth(boolean showMonth) {
        isShowMonth = showMonth;
    }

    /**
     * The anonymous TypeToken subclass keeps the List<LurkCalendarInfo> element type at runtime,
     * so Gson builds entries rather than maps. A null result from Gson, as for a null element,
     * becomes an empty list, so the returned list is never null. Malformed JSON still throws.
     */
    public static List<LurkCalendarInfo> getCalendarList(JsonElement jsonElement) {
        Gson gson = new Gson();

        Type listType = new TypeToken<List<LurkCalendarInfo>>() {
        }.getType();
        List<LurkCalendarInfo> list = gson.fromJson(jsonElement, listType);

        if (list == null) {
            list = new ArrayList<>(0);
        }

        return list;

    }

    public String getAuthor() {
        return author;
    }

    public String get_id() {
        return _id;
    }

    public String getTitle() {
        return title;
    }

    public String getEffectTime() {
        return effectTime;
    }

    public String getLogo() {
        return logo;
    }

    /**
     * Stores the empty list in the field, so rows a caller adds to the returned list stay on this
     * entry and later calls return the same list.
     */
    public List<Stocks> getStocks() {
        if (stocks == null) {
            stocks = new ArrayList<>(0);
        }
        return stocks;
    }

    public List<Blocks> getBlocks() {
        if (blocks == null) {
            blocks = new ArrayList<>(0);
        }
        return blocks;
    }


    /**
     * Gson fills the inherited code and name fields from the same JSON object as the rate fields.
     */
    public static class Stocks extends Blocks {

        /**
         * code : 600508
         * name : 上海能源
         * px_change_rate : "9.98"
         * changeRate3Day : 18
         * changeRate5Day : 32.87
         * limitGene : 0.52
         */
        private double px_change_rate;

        private double changeRate3Day;
        private double changeRate5Day;
        private int limitGene;

        public double getPx_change_rate() {
            return px_change_rate;
        }

        public int getLimitGene() {
            return limitGene;
        }

        public void setLimitGene(int limitGene) {
            this.limitGene = limitGene;
        }

        public double getChangeRate3Day() {
            return changeRate3Day;
        }

        public void setChangeRate3Day(double changeRate3Day) {
            this.changeRate3Day = changeRate3Day;
        }

        public double getChangeRate5Day() {
            return changeRate5Day;
        }

        public void setChangeRate5Day(double changeRate5Day) {
            this.changeRate5Day = changeRate5Day;
        }

    }

    public static class Blocks {
        /**
         * code : 500859
         * name : 燃料电池
         */

        private String code;
        private String name;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }


}
