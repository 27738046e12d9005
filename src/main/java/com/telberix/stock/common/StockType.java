/*
 * Holds three enums of chart choices and one shared record limit, a static field that is not
 * final.
 */
package com.telberix.stock.common;

public class StockType {
    // K线图类型
    public enum FrontViewType {
        MinuteOne, MinuteFive, MinuteFifteen, MinuteThirty, MinuteSixty, Day, Week, Month
    }
    // 附图形式
    public  enum DeputyViewType {
        NetWeight, Money, ShareAmount, Quantify, Volume, MainTrade, MACD, KDJ, RSI, BOLL,WR
    }
    // 横屏 竖屏
    public enum WindowDirection {
        portrait, landscape
    }
    public static int MAX_RECORDS = 5000;
}
