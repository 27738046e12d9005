package com.teltarex.security.module.trade.view.more.ipo.calendar.model;

import com.telberix.table.model.BaseTableBean;

/**
 * The IPO calendar as a stock table (fields and rows).
 */
public class CalendarTableBean extends BaseTableBean {

}
