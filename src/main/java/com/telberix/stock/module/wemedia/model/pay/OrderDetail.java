/*
 * Read-only record of one spending entry, filled by Gson as an element of OrderDetailWarp's list
 * and exposed only through getters. It implements Serializable, so an entry can be written with
 * Java serialization.
 */
package com.telberix.stock.module.wemedia.model.pay;

import java.io.Serializable;

/**
 * Has no setters, so instances are populated only by Gson reflection, which writes the private
 * fields directly.
 */
public class OrderDetail implements Serializable {

    private String from_id;
    /**
     * Starts as an empty string, so an absent key yields "" rather than null; author_name and
     * article_name work the same way, while the other strings stay null.
     */
    private String from_name = "";
    private String from_logo;
    private int action_type;
    private String order_id;
    private String detail;
    private long create_time;


    private String target_id;
    private String author_name = "";
    private String author_logo;
    /**
     * 聊天室ID
     */
    private String chatroom_id;

    /**
     * 科目名称
     */
    private String article_name = "";
    private String article_id;
    /**
     * 公共聊天室ID
     */
    private String publicroom_id;
    private String url;

    /**
     * 支出的费用
     */
    private float amount;


    public String getArticle_id() {
        return article_id;
    }

    public float getAmount() {
        return amount;
    }

    public String getArticle_name() {
        return article_name;
    }

    public String getUrl() {
        return url;
    }

    public String getFrom_id() {
        return from_id;
    }

    public String getFrom_name() {
        return from_name;
    }

    public String getFrom_logo() {
        return from_logo;
    }

    public int getAction_type() {
        return action_type;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getDetail() {
        return detail;
    }

    public long getCreate_time() {
        return create_time;
    }

    public String getTarget_id() {
        return target_id;
    }

    public String getAuthor_name() {
        return author_name;
    }

    public String getAuthor_logo() {
        return author_logo;
    }

    public String getChatroom_id() {
        return chatroom_id;
    }

    public String getPublicroom_id() {
        return publicroom_id;
    }
}
