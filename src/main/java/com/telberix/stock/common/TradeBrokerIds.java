/*
 * Gives each supported securities broker a fixed int id. The values run from 1 to 25, are all
 * distinct, and skip 7, which no constant here uses.
 */
package com.telberix.stock.common;

/**
 * Each id is a static final int literal, so code compiled against it holds the number itself.
 * Renumbering a broker takes effect in callers only after they are recompiled, and stored or
 * transmitted ids keep their meaning only while the numbers stay unchanged.
 */
public class TradeBrokerIds {
    /**
     * 东莞证券号
     */
    public static final int TRADE_DONGGUAN = 1;
    /**
     * 中信证券号
     */
    public static final int TRADE_ZHONGXIN = 2;
    /**
     * 第一创业证券号
     */
    public static final int TRADE_DIYICHUANGYE = 3;
    /**
     * 新时代证券号
     */
    public static final int TRADE_XINSHIDAI = 4;
    /**
     * 华西证券号
     */
    public static final int TRADE_HUAXI = 5;
    /**
     * 兴业证券号
     */
    public static final int TRADE_XINGYE = 6;
    /**
     * 恒泰证券号
     */
    public static final int TRADE_HENGTAI = 8;
    /**
     * 新安证券号
     */
    public static final int TRADE_XINAN = 9;
    /**
     * 国泰君安证券号
     */
    public static final int TRADE_GUOTAIJUNAN = 10;
    /**
     * 中山证券号
     */
    public static final int TRADE_ZHONGSHAN = 11;
    /**
     * 万联证券号
     */
    public static final int TRADE_WANLIAN = 12;
    /**
     * 太平洋证券号
     */
    public static final int TRADE_TAIPINGYANG = 13;
    /**
     * 国元证券号
     */
    public static final int TRADE_GUOYUAN = 14;
    /**
     * 华林证券号
     */
    public static final int TRADE_HUALIN = 15;
    /**
     * 华宝证券号
     */
    public static final int TRADE_HUABAO = 16;
    /**
     * 联储证券号
     */
    public static final int TRADE_LIANCHU = 17;
    /**
     * 中泰证券号
     */
    public static final int TRADE_ZHONGTAI = 18;
    /**
     * 德邦证券号
     */
    public static final int TRADE_DEBANG = 19;
    /**
     * 安信证券号
     */
    public static final int TRADE_ANXIN = 20;
    /**
     * 东北证券号
     */
    public static final int TRADE_DONGBEI = 21;
    /**
     * 利弗莫尔证券号
     */
    public static final int TRADE_TELTAREX = 22;
    /**
     * 华泰证券号
     */
    public static final int TRADE_HUATAI = 23;
    /**
     * 天风证券号
     */
    public static final int TRADE_TIANFENG = 24;
    /**
     * 长城证券号
     */
    public static final int TRADE_CHANGCHENG = 25;



}
