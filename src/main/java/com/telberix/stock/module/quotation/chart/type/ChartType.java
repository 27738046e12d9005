package com.telberix.stock.module.quotation.chart.type;

/**
 * Kinds of the quote charts: which areas (boards) a chart draws, and which chart of a stock it is
 * (time share, K line, five days, five seconds).
 */
public class ChartType {
    public enum BoardType {
        BOARD_ONE, BOARD_ONE_TWO, BOARD_ONE_THREE, BOARD_TOTALL
    }

    public enum StockType {
        TIME, K, FS5Day, FS_FIVE_SECONDS
    }
}
