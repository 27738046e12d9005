/*
 * Names the chart lines the module can draw and the slots they sit in, and maps each line type to
 * the text shown for it. LineLocation gives four numbered slots plus NULL. LineDataType lists
 * placeholder entries, intraday (TIME_) indicator types and K-line (K_) indicator types. getLabel
 * turns a type into its display text through one switch, and LocationWarp pairs a location with a
 * type, so these enums are its vocabulary.
 */
package com.module.chart;

public class LineEnum {

    /**
     * NULL is an ordinary constant, not a Java null, so a field set to it still passes null
     * checks; ONE to FOUR are the only numbered slots.
     */
    public enum LineLocation {
        ONE,TWO,THREE,FOUR,NULL
    }
    /**
     * Constants are grouped by prefix: TIME_ entries, then BOTTOM and SORT, more TIME_ entries,
     * then K_ entries from K_BASE on. ordinal() follows this declaration order, so inserting a
     * constant shifts every later ordinal. Java serialization and valueOf go by name, so renaming
     * a constant breaks values that were stored or parsed under the old name.
     */
    public enum LineDataType {
        /**
         * The placeholders, TREND_DATA, FUNDFLOW_LINE and the base intraday lines TIME,
         * TIME_LAST_PX and TIME_AVG_PX have no case in getLabel, so their label is the empty
         * string.
         */
        NULL,//占位线1
        TREND_DATA,//长线
        FUNDFLOW_LINE,
        TIME,//分时
        TIME_LAST_PX,//现价
        TIME_AVG_PX,//均价 或 分时线
        TIME_BUSINESS_AMOUNT, //成交量
        TIME_BUSINESS_BALANCE, //成交额
        TIME_MACD,//macd
        TIME_FUNDFLOW_LINE,//资金量化
        TIME_AVERAGE,//多空博弈
        TIME_FUNDFLOW_VALUE,//资金流向
        TIME_BUSINESS_AVERAGE,//游资多空
        TIME_MONSTER_RADIO,//捉妖系数
        TIME_DDE,//DDE决策
        TIME_PRE_BUSINESS,//今昨量比
        TIME_DASHBOARD,//大盘风向
        TIME_EXORCISE,//强弱系数
        TIME_LARGE_NET_AMOUNT,//大单净额
        TIME_SD,//涨跌停家数
        TIME_UPDOWN,//涨跌家数
        /**
         * Unlike its neighbours, TIME_PAYSCROE has no case in getLabel and so gets an empty label.
         */
        TIME_PAYSCROE,//个股评分
        TIME_FUNDFLOW_6, //游资视角
        TIME_FUNDFLOW_BUY, //主动买盘
        TIME_FUNDFLOW_SELL, //被动买盘
        TIME_INVESTOR_LEVEL, //散户力度
        BOTTOM,//占位线2
        /**
         * SORT has no comment of its own here, but getLabel gives it the text 设置顺序.
         */
        SORT,
        TIME_SURGED_RATIO,//涨停概率
        TIME_CANCEL_ORDER,//涨停撤单
        TIME_BUY_ONE_ORDER,//涨停盘口
        TIME_INDENT_ICP,//涨停委托
        TIME_TRADE_ICP,//涨停成交
        TIME_ORDER_QTY_ICP,//涨停委笔
        TIME_ORDER_MONEY_ICP,//涨停委量
        TIME_QUANT,//分时之巅
        /**
         * TIME_SJN through TIME_BAISC_LEVEL1, plus TIME_YZSL and TIME_YZCY, also have no case in
         * getLabel and return an empty label.
         */
        TIME_SJN,
        TIME_DDC1,
        TIME_ZHSH,//综合算法
        TIME_SIG,//正負信号
        TIME_BAISC_LEVEL1,//基础主力线1
        TIME_XFMM,//小F买卖
        TIME_FHL,//防护栏
        TIME_QZDL,//全主动率
        TIME_YZSL,//一致乐观
        TIME_YZCY,//一致参与
        TIME_OKSIX,//中距比
        TIME_QZXS,//全栈系数
        /**
         * K_BASE, K_LINE, K_MA, K_SJN, K_DDC1, K_ZHSH, K_SMORE, K_YZCY and K_YZSL have no case in
         * getLabel, so their label is the empty string.
         */
        K_BASE,
        K_LINE,//k线
        K_MACD,//macd
        K_KDJ,//kdj
        K_BOLL,//宝林带
        K_WR,//威廉指标
        K_OBV,//能量平衡
        K_RSI,//相对强弱
        K_BIAS,//乖离率
        K_VR,
        K_TRIX,///三重指数
        K_CCI,//CCI
        K_SKDJ,//SKDJ
        K_FUNDFLOW,//主力资金
        K_BUSINESS_AMOUNT,//成交量
        K_DDX,//DDX
        K_DDY,//DDY
        K_DMI,//dmi
        K_BUSINESS_BALANCE,//成交额
        K_ROC,// 变异率
        K_DMA,//平均价格
        K_ARBR,//人气意愿
        K_LOG,//LON
        K_SRDM, //动力指标
        K_SAR,//抛物线sar
        K_MTM,//动量指标
        K_CR,
        K_CYR,
        K_MA,
        K_ENE,
        K_EXPMA,
        K_BBI,
        K_AVERAGE,
        K_TCL,//通吃率
        K_INVESTOR_LEVEL,//散户力度
        K_TURNOVER_RATIO,//换手率
        K_SJN,
        K_DDC1,
        K_ZHSH,//综合算法
        K_SMORE,//正负信号
        K_PSY,
        K_MFI,
        K_FHL,//防护栏
        K_XFMM,//小F买卖
        K_QUANT,//分时之巅
        K_QZDL,//全主动率
        K_YZCY,//一致参与
        K_OKSIX,//中距比
        K_YZSL,//一致乐观
        K_QZXS,//全栈系数
    }

    //获取指标的显示名称，未定义的类型返回空字符串
    public static String getLabel(LineDataType lineDataType) {
        // Starts empty and changes only when a case matches; the switch has no default, so every
        // unmatched constant returns this value.
        String label = "";
        // Checked first because switching on a null enum reference throws NullPointerException, so
        // null gets the empty label instead.
        if(lineDataType == null) {
            return label;
        }
        // Each case assigns a fixed literal and breaks, so the same type always yields the same
        // text. Labels are not unique: TIME_MACD and K_MACD both give MACD, and TIME_AVERAGE and
        // K_AVERAGE both give 多空博弈.
        switch (lineDataType) {
            case TIME_MACD:
                label = "MACD";
                break;
            case TIME_BUSINESS_AMOUNT:
                label = "成交量";
                break;
            case TIME_BUSINESS_BALANCE:
                label = "成交额";
                break;
            case TIME_FUNDFLOW_VALUE:
                label = "资金流向";
                break;
            case TIME_BUSINESS_AVERAGE:
                label = "游资多空";
                break;
            case TIME_MONSTER_RADIO:
                label = "捉妖系数";
                break;
            // The label for TIME_DDE is BBD, which differs from the constant name.
            case TIME_DDE:
                label = "BBD";
                break;
            case TIME_PRE_BUSINESS:
                label = "今昨量比";
                break;
            case TIME_DASHBOARD:
                label = "大盘风向";
                break;
            case TIME_EXORCISE:
                label = "强弱系数";
                break;
            case TIME_LARGE_NET_AMOUNT:
                label = "大单净额";
                break;
            case TIME_SD:
                label = "涨跌停家数";
                break;
            case TIME_UPDOWN:
                label = "涨跌家数";
                break;
            case TIME_FUNDFLOW_6:
                label = "游资视角";
                break;
            case TIME_FUNDFLOW_BUY:
                label = "主动买盘";
                break;
            case TIME_FUNDFLOW_SELL:
                label = "被动买盘";
                break;
            case TIME_INVESTOR_LEVEL:
                label = "散户力度";
                break;
            case TIME_SURGED_RATIO:
                label = "涨停概率";
                break;
            case TIME_CANCEL_ORDER:
                label = "涨停撤单";
                break;
            case TIME_BUY_ONE_ORDER:
                label = "涨停盘口";
                break;
            case TIME_INDENT_ICP:
                label = "涨停委托";
                break;
            case TIME_TRADE_ICP:
                label = "涨停成交";
                break;
            case TIME_ORDER_QTY_ICP:
                label = "涨停委笔";
                break;
            case TIME_ORDER_MONEY_ICP:
                label = "涨停委量";
                break;
            // TIME_FUNDFLOW_LINE has a case here, but the unprefixed FUNDFLOW_LINE does not and
            // gets an empty label.
            case TIME_FUNDFLOW_LINE:
                label = "资金量化";
                break;
            case TIME_AVERAGE:
                label = "多空博弈";
                break;
            case TIME_QUANT:
                label = "分时之巅";
                break;
            case TIME_XFMM:
                label = "小F买卖";
                break;
            case TIME_FHL:
                label = "防护栏";
                break;
            case TIME_QZDL:
                label = "全主动率";
                break;
            case TIME_OKSIX:
                label = "中距比";
                break;
            case TIME_QZXS:
                label = "全栈系数";
                break;
            case K_OBV:

                label = "OBV";
                break;
            case K_BIAS:

                label = "BIAS";
                break;
            case K_BOLL:

                label = "BOLL";
                break;
            case K_BUSINESS_AMOUNT:

                label = "成交量";
                break;
            case K_BUSINESS_BALANCE:

                label = "成交额";
                break;
            case K_CCI:

                label = "CCI";
                break;
            case K_DDX:

                label = "DDX";
                break;
            case K_DDY:

                label = "DDY";
                break;
            case K_FUNDFLOW:

                label = "主力资金";
                break;
            case K_DMI:

                label = "DMI";
                break;
            case K_MACD:

                label = "MACD";
                break;
            case K_KDJ:

                label = "KDJ";
                break;
            case K_SKDJ:

                label = "SKDJ";
                break;
            case K_RSI:

                label = "RSI";
                break;
            case K_TRIX:

                label = "TRIX";
                break;
            case K_VR:

                label = "VR";
                break;
            case K_WR:

                label = "WR";
                break;
            case K_ROC:

                label = "ROC";
                break;
            case K_DMA:

                label = "DMA";
                break;
            case K_ENE:

                label = "ENE";
                break;
            case K_EXPMA:

                label = "EXPMA";
                break;
            case K_BBI:

                label = "BBI";
                break;
            case K_ARBR:

                label = "ARBR";
                break;
            // K_LOG is shown as LON, not as its constant name.
            case K_LOG:

                label = "LON";
                break;
            case K_SRDM:

                label = "SRDM";
                break;
            case K_SAR:

                label = "SAR";
                break;
            case K_MTM:

                label = "MTM";
                break;
            case K_CR:

                label = "CR";
                break;
            case K_CYR:

                label = "CYR";
                break;
            case K_AVERAGE:

                label = "多空博弈";
                break;
            case K_TCL:

                label = "通吃率";
                break;
            case K_INVESTOR_LEVEL:

                label = "散户力度";
                break;
            case K_TURNOVER_RATIO:
                label = "换手率";
                break;
            case K_MFI:

                label = "MFI";
                break;
            case K_PSY:

                label = "PSY";
                break;
            case K_XFMM:

                label = "小F买卖";
                break;
            case K_FHL:

                label = "防护栏";
                break;
            // K_QUANT carries an E21 suffix, so its text differs from TIME_QUANT's 分时之巅.
            case K_QUANT:

                label = "分时之巅E21";
                break;
            case K_QZDL:

                label = "全主动率";
                break;
            case K_QZXS:

                label = "全栈系数";
                break;
            case K_OKSIX:

                label = "中距比";
                break;
            // SORT is the only constant outside the TIME_ and K_ groups that gets a label here.
            case SORT:

                label = "设置顺序";
                break;

        }
        // For example, getLabel(K_KDJ) returns KDJ, getLabel(K_MA) returns an empty string, and
        // getLabel(null) has already returned that same empty string.
        return label;
    }
}
