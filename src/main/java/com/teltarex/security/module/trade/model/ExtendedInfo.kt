/*
 * Bundles four required info objects with two mutable flags that both default to false.
 */
package com.teltarex.security.module.trade.model

class ExtendedInfo(
    val financial_report_info: FinancialReportInfo,
    val warrant_info: WarrantInfo,
    val stockInfo: StockInfo,
    val right_issues_info: RightIssuesInfo,
    var is_show: Boolean = false,
    var is_anpan_trade_time: Boolean = false
)
