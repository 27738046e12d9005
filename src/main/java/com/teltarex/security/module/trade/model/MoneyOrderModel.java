package com.teltarex.security.module.trade.model;

import java.util.List;

/**
 * A deposit or withdrawal order as the forms edit it again: amount and currency (money_type 0 RMB,
 * 1 USD, 2 HKD), the bank it goes to and, for a deposit, its proof pictures.
 */
public class MoneyOrderModel {

    private String amount;
    private int money_type;
    private String bank_name;
    private String bank_no;
    private String bank_code;
    private String swift_code;
    private String bank_address;
    private List<ImgsBean> imgs;

    public String getAmount() {
        return amount;
    }

    public int getMoney_type() {
        return money_type;
    }

    public String getBank_name() {
        return bank_name;
    }

    public String getBank_no() {
        return bank_no;
    }

    public String getBank_code() {
        return bank_code;
    }

    public String getSwift_code() {
        return swift_code;
    }

    public String getBank_address() {
        return bank_address;
    }

    public List<ImgsBean> getImgs() {
        return imgs;
    }

    public static class ImgsBean {

        private String img_url;

        public String getImg_url() {
            return img_url;
        }
    }
}
