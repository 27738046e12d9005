/*
 * Wraps one stock's reminder settings in stockData. Only the inner SigBean implements
 * Serializable, so it is the part that can be passed on its own.
 */
package com.teltarex.security.modle.setting;

import java.io.Serializable;

/**
 * The signal-reminder settings of a stock (stockData).
 */
public class SigPushBean {
    /**
     * This field has no setter and stays null until it is filled from outside.
     */
    private SigBean stockData;

    public SigBean getStockData() {
        return stockData;
    }

    /**
     * How reminders are sent (app push, SMS with its count and daily limit) and which signals
     * (tu, ya_p, zhi, zhi_m) are reminded. Passed between screens as an extra.
     */
    public static class SigBean implements Serializable {
        /**
         * The flags are boxed Boolean, so an absent value reads null, not false, and unboxing a
         * null flag into a boolean throws NullPointerException.
         */
        private Boolean app_push;
        private Boolean sms_push;
        /**
         * sms_count is an Integer with no setter, while sms_max_remind is a primitive int that
         * defaults to 0 and can be set.
         */
        private Integer sms_count;
        private int sms_max_remind;
        private Boolean tu;
        private Boolean ya_p;
        private Boolean zhi;
        private Boolean zhi_m;

        public Boolean getApp_push() {
            return app_push;
        }

        public void setApp_push(Boolean app_push) {
            this.app_push = app_push;
        }

        public Boolean getSms_push() {
            return sms_push;
        }

        public void setSms_push(Boolean sms_push) {
            this.sms_push = sms_push;
        }

        public Integer getSms_count() {
            return sms_count;
        }

        public int getSms_max_remind() {
            return sms_max_remind;
        }

        public void setSms_max_remind(int sms_max_remind) {
            this.sms_max_remind = sms_max_remind;
        }

        public Boolean getTu() {
            return tu;
        }

        public void setTu(Boolean tu) {
            this.tu = tu;
        }

        public Boolean getYa_p() {
            return ya_p;
        }

        public void setYa_p(Boolean ya_p) {
            this.ya_p = ya_p;
        }

        public Boolean getZhi() {
            return zhi;
        }

        public void setZhi(Boolean zhi) {
            this.zhi = zhi;
        }

        public Boolean getZhi_m() {
            return zhi_m;
        }

        public void setZhi_m(Boolean zhi_m) {
            this.zhi_m = zhi_m;
        }
    }
}
