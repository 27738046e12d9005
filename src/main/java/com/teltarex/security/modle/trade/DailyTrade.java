package com.teltarex.security.modle.trade;

import java.util.HashMap;

/**
 * The user's trades in one stock, marked on its charts: data_list maps a chart time key to the
 * trade shown there; begin_date is the first day the answer covers.
 */
public class DailyTrade {

    String begin_date;
    HashMap<String, String> data_list;

    public String getBegin_date() {
        return begin_date;
    }

    public HashMap<String, String> getData_list() {
        return data_list;
    }
}
