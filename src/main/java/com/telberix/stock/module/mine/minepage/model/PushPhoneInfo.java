/*
 * Holds an SMS count and a mobile number as read-only longs, with no parsing factory.
 */
package com.telberix.stock.module.mine.minepage.model;

public class PushPhoneInfo {

    /**
     * sms_count : 1
     */

    private long sms_count;
    private long mobile;

    public long getSms_count() {
        return sms_count;
    }

    public long getMobile() {
        return mobile;
    }


}
