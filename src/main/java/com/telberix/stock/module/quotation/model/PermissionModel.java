package com.telberix.stock.module.quotation.model;

import android.support.annotation.Keep;

/**
 * The paid functions of the user (answer of getPaidFunction, kept in AppPrefs as JSON): for each
 * function whether the user owns it and until when. Every function is present, an unowned one
 * when the answer leaves it out.
 */
@Keep
public class PermissionModel {
    Permission aiChance = new Permission();
    Permission ailimit = new Permission();
    Permission largeOrder = new Permission();
    Permission listedPortrait = new Permission();
    Permission lv2gsd = new Permission();
    Permission lv2limit = new Permission();
    Permission newconcept = new Permission();
    Permission sameKline = new Permission();
    Permission strongStocks = new Permission();
    Permission thermoGraph = new Permission();
    Permission timeSharing = new Permission();
    Permission topNotice = new Permission();
    Permission toptime = new Permission();
    Permission tu = new Permission();
    Permission vipserver = new Permission();
    Permission longHu = new Permission();
    Permission limitForecast = new Permission();

    public Permission getLongHu() {
        return longHu;
    }

    public Permission getLimitForecast() {
        return limitForecast;
    }

    public Permission getAiChance() {
        return aiChance;
    }

    public Permission getAilimit() {
        return ailimit;
    }

    public Permission getLargeOrder() {
        return largeOrder;
    }

    public Permission getListedPortrait() {
        return listedPortrait;
    }

    public Permission getLv2gsd() {
        return lv2gsd;
    }

    public Permission getLv2limit() {
        return lv2limit;
    }

    public Permission getNewconcept() {
        return newconcept;
    }

    public Permission getSameKline() {
        return sameKline;
    }

    public Permission getStrongStocks() {
        return strongStocks;
    }

    public Permission getThermoGraph() {
        return thermoGraph;
    }

    public Permission getTimeSharing() {
        return timeSharing;
    }

    public Permission getTopNotice() {
        return topNotice;
    }

    public Permission getToptime() {
        return toptime;
    }

    public Permission getTu() {
        return tu;
    }

    public Permission getVipserver() {
        return vipserver;
    }

    /**
     * One paid function: owned or not, and the end date of the purchase.
     */
    @Keep
    public static class Permission {
        boolean own;
        boolean paid;
        String end;

        public boolean isOwn() {
            return own;
        }

        public boolean getPaid() {
            return paid;
        }

        public String getEnd() {
            return end;
        }
    }
}
