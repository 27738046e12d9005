/*
 * Models a named group of SelfGroupStock entries, read from JSON either as one object or as an
 * array, plus two boolean flags, isCheck and isInGroup, that the JSON need not contain.
 */
package com.telberix.stock.modle;

import com.tencent.qcloud.tuikit.common.tencent.BaseModle;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SelfGroup extends BaseModle implements Serializable {
    private String group_name, _id;
    List<SelfGroupStock> stocks;
    private String _creator;
    private String __v;
    /**
     * Both flags start false through their initializers, which Gson keeps because the class has an
     * implicit no-argument constructor; they turn true only from matching JSON keys or a setter.
     */
    private boolean isCheck = false;
    private boolean isInGroup = false;

    /**
     * Returns null when the element is JSON null, unlike the list factory below.
     */
    public static SelfGroup getSelfGroup(JsonElement jsonElement) {
        SelfGroup group = new Gson()
                .fromJson(jsonElement, SelfGroup.class);
        return group;
    }

    public static List<SelfGroup> getSelfGroupList(JsonElement jsonElement) {
        List<SelfGroup> dayBallotList;
        dayBallotList = new Gson().fromJson(jsonElement,
                new TypeToken<List<SelfGroup>>() {
                }.getType());
        if (dayBallotList == null) {
            dayBallotList = new ArrayList<SelfGroup>(0);
        }
        return dayBallotList;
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

    /**
     * A missing stocks list yields a fresh empty list that is not stored, so adding to it leaves
     * the group unchanged; use setStocks instead.
     */
    public List<SelfGroupStock> getStocks() {
        if (stocks == null) {
            return new ArrayList<SelfGroupStock>();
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

    public void setIsInGroup(boolean isInGroup) {
        this.isInGroup = isInGroup;
    }

}
