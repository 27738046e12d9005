/*
 * Models one stock group read by Gson from a JsonElement, plus view state for the group page. Gson
 * fills fields by their declared names, so names such as _id, group_name and __v must match the
 * JSON keys. A key missing from the JSON leaves the field at its initializer, because Gson builds
 * the object through the implicit no-arg constructor; is_self therefore stays true and expire_at
 * stays 0. Each static parser makes a new Gson per call.
 */
package com.telberix.gift.stock;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SelfGroup implements Serializable {
    List<SelfGroupStock2> stocks;
    private String _id;
    private String group_name;
    private String _creator;
    private String __v;

    private String select_name;
    private String tag;
    // vip expiry timestamp
    private long expire_at = 0;

    /**
     * Returns null when data is null or a JSON null, since Gson returns null for those; this
     * method adds no empty fallback.
     */
    public static SelfGroup getSelfGroup(JsonElement data) {
        Gson gson = new Gson();
        return gson.fromJson(data, SelfGroup.class);
    }

    /**
     * The TypeToken keeps the element type, so each array entry becomes a SelfGroup rather than a
     * map; a null or JSON-null input gives an empty list instead of null.
     */
    public static List<SelfGroup> getSelfGroupList(JsonElement data) {
        Gson gson = new Gson();
        List<SelfGroup> l = gson.fromJson(data, new TypeToken<List<SelfGroup>>() {
        }.getType());
        if (l == null) {
            l = new ArrayList<>(0);
        }
        return l;
    }

    /**
     * 自选股页中此值代表自选股是否可用
     * true   可用
     * false  不可用
     */
    private boolean isCheck = false;

    /**
     * 该分组中是否包含此标的
     */
    private boolean isInGroup = false;

    /**
     * 该自选股分组是否为VIP
     */
    private boolean vip = false;

    public boolean isPermitted() {
        return permitted;
    }

    public void setPermitted(boolean permitted) {
        this.permitted = permitted;
    }

    /**
     * 该vip自选股是否可用
     * true    可用，显示
     * false   不可用，不显示
     */
    private boolean permitted = false;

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
     * When stocks is null, a new empty list is returned on each call and is not stored, so items
     * added to it are lost; use setStocks to keep a list.
     */
    public List<SelfGroupStock2> getStocks() {
        if (stocks == null) return new ArrayList<>();
        return stocks;
    }

    public void setStocks(List<SelfGroupStock2> stocks) {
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

    public void setIsInGroup(boolean isInGroup) {
        this.isInGroup = isInGroup;
    }

    public boolean isVip() {
        return vip;
    }

    /**
     * 获取过期时间
     *
     * @return vip会员的过期日期，时间戳
     */
    public long getExpire_at() {
        return expire_at;
    }

    /**
     * Defaults to true and has no setter, so only an is_self key in the JSON can make it false.
     */
    private boolean is_self = true;

    public boolean isSelf() {
        return is_self;
    }

    public String getSelect_name() {
        return select_name;
    }

    public String getTag() {
        return tag;
    }

    public void setExpireAt(long expireAt) {
        this.expire_at = expireAt;
    }
}
