/*
 * Wraps one page of spending records parsed by getOrderDetailWarp: the account balance, the
 * OrderDetail list, a special_wemedia list of Medal items and a last_page flag. Setters exist for
 * the balance, the list and the flag, so a caller can adjust a parsed page.
 */
package com.telberix.stock.module.wemedia.model.pay;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.telberix.stock.module.mine.minepage.model.Medal;

import java.util.ArrayList;
import java.util.List;

/**
 * 获取支出详情包装
 */

public class OrderDetailWarp {

    /**
     * 用户余额
     */
    private double account_amount;
    /**
     * 支出详情列表
     */
    private List<OrderDetail> list;

    private List<Medal> special_wemedia;
    private boolean last_page;


    public static OrderDetailWarp getOrderDetailWarp(JsonElement data) {
        return new Gson().fromJson(data, OrderDetailWarp.class);
    }

    public boolean isLast_page() {
        return last_page;
    }

    public void setLast_page(boolean last_page) {
        this.last_page = last_page;
    }

    public double getAccount_amount() {
        return account_amount;
    }

    public void setAccount_amount(double account_amount) {
        this.account_amount = account_amount;
    }

    /**
     * When list is null, each call returns a new empty list without storing it, so items added to
     * that result are not kept; getSpecial_wemedia instead stores its empty list.
     */
    public List<OrderDetail> getOrderDetailList() {
        if(list == null){
            return new ArrayList<>(0);
        }else {
            return list;
        }
    }


    public void setList(List<OrderDetail> list) {
        this.list = list;
    }

    public List<Medal> getSpecial_wemedia() {
        if (special_wemedia == null){
            special_wemedia = new ArrayList<>(0);
        }
        return special_wemedia;
    }

}
