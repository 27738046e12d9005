/*
 * Holds money-out data. It covers the last bank used (number, name, code, region, SWIFT code and
 * address), three bank flags, a tip text, a FundInfo list, a CmbData block and a banner list. Only
 * msg_tip and has_cmb_account have setters, so every other value is read-only through this class's
 * methods once the fields are assigned.
 */
package com.teltarex.security.modle.trade;

import java.io.Serializable;
import java.util.List;

public class MoneyOutInfo implements Serializable {
    String last_bank_number;
    String last_bank_name;
    String last_bank_code;
    String last_bank_region;
    String last_swift_code;
    String last_bank_address;
    /**
     * Unassigned flags read false, so a missing value looks the same as an explicit false.
     */
    boolean has_cmb_account;
    boolean appointment_bank;
    boolean icbc_bank;
    String msg_tip;
    /**
     * fund_info and banners have no initializer, so getFundInfoList and getBanners return null,
     * not an empty list, until the fields are assigned.
     */
    List<FundInfo> fund_info;
    CmbData cmb_data;
    List<BannerMoneyOut> banners;

    public List<BannerMoneyOut> getBanners() {
        return banners;
    }

    public String getMsg_tip() {
        return msg_tip;
    }

    public void setMsg_tip(String msg_tip) {
        this.msg_tip = msg_tip;
    }

    /**
     * Returns the cmb_data field, under the name getCmd_data.
     */
    public CmbData getCmd_data() {
        return cmb_data;
    }

    public boolean isIcbc_bank() {
        return icbc_bank;
    }

    public boolean isAppointment_bank() {
        return appointment_bank;
    }

    public String getLast_bank_number() {
        return last_bank_number;
    }

    public String getLast_bank_name() {
        return last_bank_name;
    }

    public List<FundInfo> getFundInfoList() {
        return fund_info;
    }

    public String getLast_bank_code() {
        return last_bank_code;
    }

    public String getLast_bank_region() {
        return last_bank_region;
    }

    public String getLast_swift_code() {
        return last_swift_code;
    }

    public String getLast_bank_address() {
        return last_bank_address;
    }

    public boolean isHas_cmb_account() {
        return has_cmb_account;
    }

    public void setHas_cmb_account(boolean has_cmb_account) {
        this.has_cmb_account = has_cmb_account;
    }

    /**
     * Leaves out msg_tip and cmb_data, so neither appears when an instance is logged; each list
     * prints through its own toString.
     */
    @Override
    public String toString() {
        return "MoneyOutInfo{" +
                "last_bank_number='" + last_bank_number + '\'' +
                ", last_bank_name='" + last_bank_name + '\'' +
                ", last_bank_code='" + last_bank_code + '\'' +
                ", last_bank_region='" + last_bank_region + '\'' +
                ", last_swift_code='" + last_swift_code + '\'' +
                ", last_bank_address='" + last_bank_address + '\'' +
                ", has_cmb_account=" + has_cmb_account +
                ", appointment_bank=" + appointment_bank +
                ", icbc_bank=" + icbc_bank +
                ", fund_info=" + fund_info +
                ", banners=" + banners +
                '}';
    }
}
