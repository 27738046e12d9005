/*
 * Defines 58 int constants, one per name, with values running consecutively from 0x0 to 0x39, so
 * no two names share a value. They are ints of the kind a binding's setVariable takes as
 * variableId, such as ActivityBaseBinding.setVariable.
 */
package com.telberix.module_base;

public class BindingVariables {
    /**
     * Zero is held by _all; data binding treats id 0 as a change to every property, so it must not
     * be reused for a named variable.
     */
    public static final int _all = 0x0;

    /**
     * After _all, names follow ASCII order, which puts capitalized names first: DataUtil (0x1) and
     * LimitTop (0x2) come before aStock (0x3).
     */
    public static final int DataUtil = 0x1;

    public static final int LimitTop = 0x2;

    public static final int aStock = 0x3;

    public static final int amount = 0x4;

    public static final int buyData = 0x5;

    public static final int change = 0x6;

    public static final int chgRange = 0x7;

    public static final int color = 0x8;

    public static final int count = 0x9;

    public static final int data = 0xa;

    public static final int detail = 0xb;

    public static final int event = 0xc;

    public static final int fanActiveCount = 0xd;

    public static final int fieldsUtil = 0xe;

    public static final int finance = 0xf;

    public static final int follow = 0x10;

    public static final int goldVM = 0x11;

    public static final int handler = 0x12;

    public static final int hkStock = 0x13;

    public static final int holder = 0x14;

    public static final int income = 0x15;

    public static final int ipo = 0x16;

    public static final int isBuy = 0x17;

    public static final int isVisible = 0x18;

    public static final int jsonArray = 0x19;

    public static final int limit = 0x1a;

    public static final int limitCase = 0x1b;

    public static final int limitGene = 0x1c;

    public static final int market = 0x1d;

    public static final int markets = 0x1e;

    public static final int name = 0x1f;

    public static final int orderDetail = 0x20;

    public static final int pieBelow = 0x21;

    public static final int pieItemBean = 0x22;

    public static final int position = 0x23;

    public static final int progress = 0x24;

    public static final int review = 0x25;

    public static final int rewardCount = 0x26;

    public static final int selectIndex = 0x27;

    public static final int selectSubIndex = 0x28;

    public static final int selectedIndex = 0x29;

    /**
     * Ids are in hex: selfGroup is 0x2a, which is 42 in decimal.
     */
    public static final int selfGroup = 0x2a;

    public static final int sellData = 0x2b;

    public static final int stockAnalysisData = 0x2c;

    public static final int todayVM = 0x2d;

    public static final int topName = 0x2e;

    public static final int trend = 0x2f;

    public static final int type = 0x30;

    public static final int user = 0x31;

    public static final int util = 0x32;

    public static final int value = 0x33;

    public static final int videosCount = 0x34;

    public static final int view = 0x35;

    public static final int vm = 0x36;

    public static final int vmGroup = 0x37;

    public static final int vmmodify = 0x38;

    /**
     * Highest id, 0x39, which is 57 in decimal.
     */
    public static final int yearStat = 0x39;
}
