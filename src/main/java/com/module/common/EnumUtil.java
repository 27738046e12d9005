package com.module.common;

/**
 * Used as a namespace: nested enums and interfaces are implicitly static and public.
 */
public interface EnumUtil {

    /* k线主图  MA ENE EXPMA BBI */
    enum K_MAIN_TARGET{
            MA,
            ENE,
            EXPMA,
            BBI
    }

    /* k线均线图 Day,  30min, 60 min, season, year */
    enum K_AVERAGE_SETTING {
        /**
         * Day is mixed case, unlike the other constants. name() and valueOf depend on this exact
         * spelling.
         */
        Day,
        WEEK,
        MONTH,
        ONE_MINUTE,
        FIVE_MINUTE,
        FIFTEEN_MINUTE,
        THIRTY_MINUTE,
        SIXTY_MINUTE,
        SEASON,
        YEAR
    }
    /* 皮肤颜色更换 白色 黑色 */
    enum SKIN_CHANGE {
        WHITE,
        BLACK
    }

    /* 分时指标 均价标准 normal , up down*/
    enum FS_REFERENCE {
        NORMAL,
        UP_DOWN
    }

    /* K线形态设置  蜡烛图 or 美国线 */
    enum K_STYLE{
        /**
         * 蜡烛图
         */
        NORMAL,
        /**
         * 美国线
         */
        WALL_STEET
    }

    /**
     * Constants name notification kinds. Reordering them changes ordinal values for any code that
     * stores ordinals.
     */
    enum StocktNotifyType {
        /**
         * 停止移动
         */
        IS_MOVE,
        /**
         *分时图切换时间选中
         */
        CHART_TIME_DATA,
        /**
         * 点击切换默认的股票
         */
        DEFAULT_STOCKCODE,
        /**
         * 切换除上证指数之外的股票
         */
        OTHER_STOCKCODE,
        /**
         * 当前 列表刷新 和 定位涨幅
         */
        CURRENT_TAB,
        /**
         * 分时的特殊markview
         */
        SPECIAL_MARKER,
        /**
         * 改变分时刷新的排序
         */
        CHANGE_TIME_SORT,
        /**
         * 改变k线刷新的排序
         */
        CHANGE_K_SORT
    }

    /* k线 和 分时 */
    enum KOT {
        /**
         * 分时
         */
        CHART_TIME,
        /**
         * k线
         */
        CHART_K,
        /**
         * 分时 k线
         */
        CHART_K_TIME,

        /**
         *k线，分时，一起用
         */
        CHART_TORGERTHER

    }

    //周期约束
    interface ChartPosition {
        /**
         * Values run 1 to 3, so 0 is not a defined position.
         */
        int befor = 1;
        int middle = 2;
        int after = 3;
    }

}
