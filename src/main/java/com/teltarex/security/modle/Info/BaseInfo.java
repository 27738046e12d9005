/*
 * Carries app-wide settings the server can supply, such as service phone numbers, page addresses,
 * trade permission flags, trading-day data and socket endpoints, with defaults set in field
 * initializers. Nested value classes group the trade day, socket server info, sub-account, AnPan
 * and action-display parts, each read only through getters. The top-level getters shield callers
 * from missing parts: a null nested object yields a fresh default instance, true, an empty string
 * or a stored setting. The socket host and port getters also write any usable server value into
 * AppSettings, so the next ServerInfo created starts from it.
 */
package com.teltarex.security.modle.Info;

import android.text.TextUtils;

import com.teltarex.security.config.AppSettings;

import java.io.Serializable;

public class BaseInfo implements Serializable {
    //  服务器电话
    String phone = "400-000-0000";
    //    是是否支持交易
    boolean allow_trade = false;
    boolean is_money_in = false;
    // 电子开户地址
    String open_account_url = "https://h5-hk-account.broker.example/index.html?notapp";
    //    帮助中心地址
    String help_center_url = "https://h5-hk-help.broker.example/";
    String open_account_check_url = "https://h5-hk-account.broker.example/pending_review.html?notapp";
    String hk_phone = "(852)00000001 (852)00000002";
    //查询sokect信息 是否正常
    String trade_socket_info = "https://trade-socket.broker.example";
    /**
     * These four parts are created eagerly, so they start non-null; getSubAccount returns its
     * field without the null fallback that getAnpan adds.
     */
    TradeDay trade_day = new TradeDay();
    ServerInfo server_info = new ServerInfo();
    SubAccount subAccount = new SubAccount();
    AnPan anpan = new AnPan();
    boolean is_open_usa;
    /**
     * Field initializers call AppSettings whenever a ServerInfo is built, so a new instance starts
     * from whatever host and port were last stored there.
     */
    public static class ServerInfo {
        //    socket地址
        String HOST = AppSettings.getSocketHkHost();
        //       socket端口
        int PORT = AppSettings.getSocketHkPort();
        String indSocketHost = AppSettings.getSocketIndHost();
        int indSocketPort = AppSettings.getSocketIndPort();

        public int getIndSocketPort() {
            return indSocketPort;
        }

        public String getIndSocketHost() {
            return indSocketHost;
        }

        public String getHOST() {
            return HOST;
        }

        public int getPORT() {
            return PORT;
        }
    }

    public static class AnPan {
        /**
         * transient keeps use_lm out of Java serialization; after deserializing it is null rather
         * than true, so getUse_lm can return null and unboxing that value throws a
         * NullPointerException.
         */
        transient Boolean use_lm = true;
        String ban_trade_msg_phone_number;
        boolean ban_trade_msg_is_phone;
        String ban_trade_btn_msg;
        boolean online_trade = false;
        String ban_trade_msg;

        public Boolean getUse_lm() {
            return use_lm;
        }

        public String getBan_trade_msg_phone_number() {
            return ban_trade_msg_phone_number;
        }

        public boolean isBan_trade_msg_is_phone() {
            return ban_trade_msg_is_phone;
        }

        public String getBan_trade_btn_msg() {
            return ban_trade_btn_msg;
        }

        public boolean isOnline_trade() {
            return online_trade;
        }

        public String getBan_trade_msg() {
            return ban_trade_msg;
        }
    }

    public boolean isIs_open_usa() {
        return is_open_usa;
    }

    public void setIs_open_usa(boolean is_open_usa) {
        this.is_open_usa = is_open_usa;
    }

    public static class SubAccount {
        String subAccount_url = "https://h5-trade.broker.example/subaccount.html";
        boolean subAccountOpen = true;

        public String getSubAccount_url() {
            return subAccount_url;
        }

        public boolean isSubAccountOpen() {
            return subAccountOpen;
        }
    }

    public static class TradeDay {
        Data data;

        public Data getData() {
            return data;
        }
    }
    public static class Data {
        String duration;
        boolean is_tradeday;

        public boolean isIs_tradeday() {
            return is_tradeday;
        }

        public String getDuration() {
            return duration;
        }
    }

    boolean show_update_margin;

    public boolean getShow_update_margin() {
        return show_update_margin;
    }

    ActionDisplay action_display;

    public static class ActionDisplay {
        private boolean history_clean_stock = false;
        private boolean money_exchange = false;

        public boolean isHistory_clean_stock() {
            return history_clean_stock;
        }

        public boolean isMoney_exchange() {
            return money_exchange;
        }
    }

    /**
     * When action_display is null this returns a new ActionDisplay with both flags false, without
     * storing it, so each call yields a separate object.
     */
    public ActionDisplay getAction_display() {
        if(action_display==null){
            return new ActionDisplay();
        }
        return action_display;
    }

    public String getVoice_msg_phone() {
        return voice_msg_phone;
    }

    String voice_msg_phone;

    public boolean isIs_money_in() {
        return is_money_in;
    }

    /**
     * Missing trade-day data counts as a trading day and returns true; only a present Data object
     * can yield false.
     */
    public boolean isIs_tradeday() {
        if (trade_day != null && trade_day.getData() != null) {
            return trade_day.getData().isIs_tradeday();
        } else {
            return true;
        }
    }

    /**
     * Returns "" when the trade day or its data is missing, but passes through a null duration
     * when Data exists without one.
     */
    public String getDuration() {
        if (trade_day != null && trade_day.getData() != null) {
            return trade_day.getData().getDuration();
        } else {
            return "";
        }
    }

    public AnPan getAnpan() {
        if(anpan==null){
            return new AnPan();
        }
        return anpan;
    }

    public String getPhone() {
        return phone;
    }

    public boolean isAllow_trade() {
        return allow_trade;
    }

    public String getOpen_account_url() {
        return open_account_url;
    }

    public String getHelp_center_url() {
        return help_center_url;
    }

    public SubAccount getSubAccount() {
        return subAccount;
    }

    /**
     * Each call with a non-empty server host saves it to AppSettings under socket_hk_host before
     * returning it; a null server_info or an empty host falls back to the stored value. getPORT
     * below does the same, with port 0 as the missing case.
     */
    public String getHOST() {
        if (server_info != null && !TextUtils.isEmpty(server_info.getHOST())) {
            AppSettings.saveString("socket_hk_host", server_info.getHOST());
            return server_info.getHOST();
        } else {
            return AppSettings.getSocketHkHost();
        }
    }

    public int getPORT() {
        if (server_info != null && server_info.getPORT() != 0) {
            AppSettings.saveInt("socket_hk_port", server_info.getPORT());
            return server_info.getPORT();
        } else {
            return AppSettings.getSocketHkPort();
        }
    }

    /**
     * Unlike getHOST, only null counts as missing here, so an empty indSocketHost is saved and
     * returned as is.
     */
    public String getIndSocketHost() {
        if (server_info != null && server_info.getIndSocketHost() != null) {
            AppSettings.saveString("socket_ind_host", server_info.getIndSocketHost());
            return server_info.getIndSocketHost();
        } else {
            return AppSettings.getSocketIndHost();
        }
    }

    public int getIndSocketPort() {
        if (server_info != null && server_info.getIndSocketPort() != 0) {
            AppSettings.saveInt("socket_ind_port", server_info.getIndSocketPort());
            return server_info.getIndSocketPort();
        } else {
            return AppSettings.getSocketIndPort();
        }
    }

    /**
     * A null or empty value falls back to the same address that open_account_url starts with, not
     * this field's own initial address.
     */
    public String getOpen_account_check_url() {
        return TextUtils.isEmpty(open_account_check_url) ? "https://h5-hk-account.broker.example/index.html?notapp" : open_account_check_url;
    }

    public String getHk_phone() {
        return hk_phone;
    }

    public String getTrade_socket_info() {
        return trade_socket_info;
    }


}
