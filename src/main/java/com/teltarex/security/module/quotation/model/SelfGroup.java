/*
 * Serializable model of one user watchlist group and its stocks, built from JSON by two Gson
 * factory methods. getSelfGroup maps one JSON element to a group, and getSelfGroupList maps an
 * array and replaces a null result with an empty list. Besides the server fields, the group
 * carries UI flags isCheck and isInGroup, which start false and change only through their setters.
 * getStocks never returns null: when no list is held it hands back a fresh empty list, so adding
 * to that list does not change the group.
 */
package com.teltarex.security.module.quotation.model;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SelfGroup implements Serializable {

    private String _id;
    private String group_name;//自选名称
    private String _creator;//创建者
    private String __v;
    private boolean isCheck = false;
    private boolean isInGroup = false;
    private boolean vip = false;
    private boolean permitted = false;
    /**
     * Starts true; it is read through isSelf and has no setter.
     */
    private boolean is_self = true;
    private long expire_at = 0;
    private String select_name;
    private String tag;


    /**
     * Package-private and may be null; read it through getStocks, which substitutes an empty list.
     */
    List<SelfGroupStock> stocks;

    public static SelfGroup getSelfGroup(JsonElement jsonElement) {
        Gson gson = new Gson();
        SelfGroup selfGroup = gson.fromJson(jsonElement, SelfGroup.class);
        return selfGroup;
    }

    public static List<SelfGroup> getSelfGroupList(JsonElement jsonElement) {
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the List<SelfGroup> element type, so Gson builds
        // SelfGroup objects rather than generic maps.
        List<SelfGroup> selfGroup = gson.fromJson(jsonElement, new TypeToken<List<SelfGroup>>() {
        }.getType());
        // A null result, as for a JSON null element, becomes an empty list of capacity 0, so
        // callers always receive a list.
        if (selfGroup == null) {
            return new ArrayList<>(0);
        }
        return selfGroup;

    }

    public boolean isPermitted() {
        return permitted;
    }

    public void setPermitted(boolean permitted) {
        this.permitted = permitted;
    }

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

    public void setIsCheck(boolean check) {
        isCheck = check;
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

    /**
     * The only writer for expire_at apart from deserialization; its name differs in style from the
     * getter getExpire_at.
     */
    public void setExpireAt(long expireAt) {
        this.expire_at = expireAt;
    }
}
