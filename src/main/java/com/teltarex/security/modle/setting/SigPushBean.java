package com.teltarex.security.modle.setting;

import java.io.Serializable;

/**
 * 买卖信号提醒设置 of one stock (stock/trend_remind/{stock_code}): the settings in stockData.
 */
public class SigPushBean implements Serializable {

    private SigBean stockData;

    public SigBean getStockData() {
        return stockData;
    }

    public void setStockData(SigBean stockData) {
        this.stockData = stockData;
    }

    /**
     * The reminder switches: app push, SMS (sms_max_remind reminders, sms_count left), and the four
     * signal switches tu, zhi, zhi_m and ya_p. Passed between screens as an Intent extra.
     */
    public static class SigBean implements Serializable {
        private Boolean app_push;
        private Boolean sms_push;
        private int sms_max_remind;
        private Integer sms_count;
        private Boolean tu;
        private Boolean zhi;
        private Boolean zhi_m;
        private Boolean ya_p;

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

        public int getSms_max_remind() {
            return sms_max_remind;
        }

        public void setSms_max_remind(int sms_max_remind) {
            this.sms_max_remind = sms_max_remind;
        }

        public Integer getSms_count() {
            return sms_count;
        }

        public void setSms_count(Integer sms_count) {
            this.sms_count = sms_count;
        }

        public Boolean getTu() {
            return tu;
        }

        public void setTu(Boolean tu) {
            this.tu = tu;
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

        public Boolean getYa_p() {
            return ya_p;
        }

        public void setYa_p(Boolean ya_p) {
            this.ya_p = ya_p;
        }
    }
}
