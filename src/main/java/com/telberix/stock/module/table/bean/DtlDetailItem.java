package com.telberix.stock.module.table.bean;

import com.telberix.stock.module.table.tag.StockNameTagBean;

/**
 * A trading-department row of the dragon-tiger detail tables, shown by QuotesSideDtlAdapter as a
 * StockNameTagBean.
 */
public class DtlDetailItem extends StockNameTagBean {
}
