/*
 * Describes one group parsed from JSON with Gson, either singly through getSelfGroup or as a list
 * through getSelfGroupList. It holds the group's id, names, tag, its SelfGroupStock entries and
 * several flags. isCheck and isInGroup start false and are changed through their setters. vip and
 * is_self have no setters, so they hold whatever Gson read or their field defaults. The class
 * implements Serializable so a group can go through Java object serialization.
 */
package com.telberix.stock.module.quotation.model;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.telberix.stock.module.base.chart.TableBase;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SelfGroup extends TableBase implements Serializable {

    private String _id;

    private String group_name;

    private String select_name;

    private String tag;

    public static SelfGroup getSelfGroup(JsonElement jsonElement) {
        return new Gson().fromJson(jsonElement, SelfGroup.class);
    }

    /**
     * Gson returns null for a JSON null input, so that case is mapped to a fresh empty list. The
     * anonymous TypeToken subclass carries the List<SelfGroup> element type, which erasure would
     * otherwise drop.
     */
    public static List<SelfGroup> getSelfGroupList(JsonElement jsonElement) {
        List<SelfGroup> selfGroups = new Gson().fromJson(jsonElement, new TypeToken<List<SelfGroup>>() {
        }.getType());
        if (selfGroups == null) {
            return new ArrayList<>(0);
        }

        return selfGroups;
    }

    private String _creator;
    // 是否是自选状态
    private boolean isCheck = false;
    private boolean isInGroup = false;

    // 是否是vip自选
    private boolean vip = false;

    List<SelfGroupStock> stocks;
    private String __v;

    public boolean isPermitted() {
        return permitted;
    }

    public void setPermitted(boolean permitted) {
        this.permitted = permitted;
    }

    private boolean permitted = false;

    /**
     * Defaults to true, and Gson builds the object through its no-argument constructor, so
     * isSelf() returns true for a group whose JSON lacks is_self.
     */
    private boolean is_self = true;

    private long expire_at = 0L;

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getGroup_name() {
        return group_name;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    /**
     * Null stocks yield an empty list that is not stored; use setStocks to attach a list that
     * persists.
     */
    public List<SelfGroupStock> getStocks() {
        if (stocks == null) {
            return new ArrayList<>();
        }

        return stocks;
    }

    public void setStocks(List<SelfGroupStock> stocks) {
        this.stocks = stocks;
    }

    public String get_creator() {
        return _creator;
    }

    public void set_creator(String _creator) {
        this._creator = _creator;
    }

    public String get__v() {
        return __v;
    }

    public void set__v(String __v) {
        this.__v = __v;
    }


    public boolean isCheck() {
        return isCheck;
    }

    public void setIsCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }

    public boolean isInGroup() {
        return isInGroup;
    }

    public void setIsInGroup(boolean inGroup) {
        isInGroup = inGroup;
    }


    public boolean isVip() {
        return vip;
    }

    public long getExpire_at() {
        return expire_at;
    }

    public boolean isSelf() {
        return is_self;
    }

    public String getSelect_name() {
        return select_name;
    }

    public String getTag() {
        return tag;
    }

    public void setExpireAt(long expire_at) {
        this.expire_at = expire_at;
    }
}
