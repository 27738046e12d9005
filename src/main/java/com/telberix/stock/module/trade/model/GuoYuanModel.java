/*
 * Data holder, extending TableBase, for a reply made of a list of answers, where each answer pairs
 * one message header with a list of data rows. Every class here only stores and returns values
 * through getters and setters, with no validation, conversion or copying. Each field stays null,
 * or 0 for the int, until its setter runs.
 */
package com.telberix.stock.module.trade.model;

import com.telberix.stock.module.base.chart.TableBase;

import java.util.List;

public class GuoYuanModel extends TableBase {

    /**
     * getANSWERS returns this reference as it is, with no null check. Callers must therefore
     * handle null, and any change they make to the returned list also changes this object's list.
     */
    private List<ANSWERSBean> ANSWERS;


    public List<ANSWERSBean> getANSWERS() {
        return ANSWERS;
    }

    /**
     * The given list is stored rather than copied, so later changes to it by the caller show up
     * here.
     */
    public void setANSWERS(List<ANSWERSBean> ANSWERS) {
        this.ANSWERS = ANSWERS;
    }

    /**
     * One answer entry, holding the header in ANS_MSG_HDR and zero or more ANSCOMMDATABean rows in
     * ANS_COMM_DATA. Either field may be null if it was never set.
     */
    public static class ANSWERSBean {

        private ANSMSGHDRBean ANS_MSG_HDR;

        private List<ANSCOMMDATABean> ANS_COMM_DATA;

        public ANSMSGHDRBean getANS_MSG_HDR() {
            return ANS_MSG_HDR;
        }

        public void setANS_MSG_HDR(ANSMSGHDRBean ANS_MSG_HDR) {
            this.ANS_MSG_HDR = ANS_MSG_HDR;
        }

        public List<ANSCOMMDATABean> getANS_COMM_DATA() {
            return ANS_COMM_DATA;
        }

        public void setANS_COMM_DATA(List<ANSCOMMDATABean> ANS_COMM_DATA) {
            this.ANS_COMM_DATA = ANS_COMM_DATA;
        }

        /**
         * Every header value is kept as a String, including MSG_CODE and MSG_ID. Any numeric
         * comparison on them needs parsing first, and the parse fails on null or non-digit text.
         */
        public static class ANSMSGHDRBean {
            private String DEBUG_MSG;
            private String MSG_CODE;
            private String MSG_TEXT;
            private String MSG_LEVEL;
            private String SESSION;
            private String MSG_ID;

            public String getMSG_ID() {
                return MSG_ID;
            }

            public void setMSG_ID(String MSG_ID) {
                this.MSG_ID = MSG_ID;
            }

            public String getDEBUG_MSG() {
                return DEBUG_MSG;
            }

            public void setDEBUG_MSG(String DEBUG_MSG) {
                this.DEBUG_MSG = DEBUG_MSG;
            }

            public String getMSG_CODE() {
                return MSG_CODE;
            }

            public void setMSG_CODE(String MSG_CODE) {
                this.MSG_CODE = MSG_CODE;
            }

            public String getMSG_TEXT() {
                return MSG_TEXT;
            }

            public void setMSG_TEXT(String MSG_TEXT) {
                this.MSG_TEXT = MSG_TEXT;
            }

            public String getMSG_LEVEL() {
                return MSG_LEVEL;
            }

            public void setMSG_LEVEL(String MSG_LEVEL) {
                this.MSG_LEVEL = MSG_LEVEL;
            }

            public String getSESSION() {
                return SESSION;
            }

            public void setSESSION(String SESSION) {
                this.SESSION = SESSION;
            }
        }

        /**
         * COMPANY_ID is the only primitive field in these classes. When it is never set, it reads
         * 0 rather than null, so a 0 cannot be told apart from a missing id.
         */
        public static class ANSCOMMDATABean {
            private int COMPANY_ID;
            /**
             * This flag is held as text, not a boolean, so callers have to compare the string
             * themselves.
             */
            private String IS_NATIVE_LIST;
            private String COMPANY_NAME;
            private String TRADE_URL;
            private String USER_ID_CLS;

            public int getCOMPANY_ID() {
                return COMPANY_ID;
            }

            public void setCOMPANY_ID(int COMPANY_ID) {
                this.COMPANY_ID = COMPANY_ID;
            }

            public String getIS_NATIVE_LIST() {
                return IS_NATIVE_LIST;
            }

            public void setIS_NATIVE_LIST(String IS_NATIVE_LIST) {
                this.IS_NATIVE_LIST = IS_NATIVE_LIST;
            }

            public String getCOMPANY_NAME() {
                return COMPANY_NAME;
            }

            public void setCOMPANY_NAME(String COMPANY_NAME) {
                this.COMPANY_NAME = COMPANY_NAME;
            }

            public String getTRADE_URL() {
                return TRADE_URL;
            }

            public void setTRADE_URL(String TRADE_URL) {
                this.TRADE_URL = TRADE_URL;
            }

            public String getUSER_ID_CLS() {
                return USER_ID_CLS;
            }

            public void setUSER_ID_CLS(String USER_ID_CLS) {
                this.USER_ID_CLS = USER_ID_CLS;
            }
        }
    }
}
