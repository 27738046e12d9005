package com.teltarex.security.modle.Info;

import java.io.Serializable;
import java.util.List;

/**
 * How deposits work: the banks offered (data_list), the page a bank opens (clickUrl), and the texts
 * of the rejected-deposit dialog.
 */
public class MoneyInConf implements Serializable {

    private String clickUrl;
    private String title;
    private String content;
    private String mark;
    private String cancel_content;
    private String confirm_content;
    private List<BankMoneyInfo> data_list;

    public String getClickUrl() {
        return clickUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getMark() {
        return mark;
    }

    public String getCancel_content() {
        return cancel_content;
    }

    public String getConfirm_content() {
        return confirm_content;
    }

    public List<BankMoneyInfo> getData_list() {
        return data_list;
    }
}
