/*
 * Request parameters for sending a gift to a target: total fee, comment, action type, article,
 * unit price, count and author logo. Fields are public and also have bean accessors, so they can
 * be set either way.
 */
package com.telberix.gift.common;

public class SendPrizeParam {

    public String target_id;
    /**
     * Not computed here from unit_price and present_count; callers set each one, e.g. 2 gifts at
     * 1.5 need total_fee set to 3.0 separately.
     */
    public double total_fee;
    public String comment;
    public int action_type;
    public String article_id;
    public String article_name;
    public double unit_price;
    /**
     * An int count; no bounds check, so zero or negative values pass through.
     */
    public int present_count;
    /**
     * Has no getter or setter, so it is reachable only through the public field.
     */
    public String author_logo;

    public String getTarget_id() {
        return target_id;
    }

    public void setTarget_id(String target_id) {
        this.target_id = target_id;
    }

    public double getTotal_fee() {
        return total_fee;
    }

    public void setTotal_fee(double total_fee) {
        this.total_fee = total_fee;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public int getAction_type() {
        return action_type;
    }

    public void setAction_type(int action_type) {
        this.action_type = action_type;
    }

    public String getArticle_id() {
        return article_id;
    }

    public void setArticle_id(String article_id) {
        this.article_id = article_id;
    }

    public String getArticle_name() {
        return article_name;
    }

    public void setArticle_name(String article_name) {
        this.article_name = article_name;
    }

    public double getUnit_price() {
        return unit_price;
    }

    public void setUnit_price(double unit_price) {
        this.unit_price = unit_price;
    }

    public int getPresent_count() {
        return present_count;
    }

    public void setPresent_count(int present_count) {
        this.present_count = present_count;
    }

    /**
     * Label reads ParamSendPrize; author_logo is printed without quotes, unlike the other strings.
     */
    @Override
    public String toString() {
        return "ParamSendPrize{" +
                "target_id='" + target_id + '\'' +
                ", total_fee=" + total_fee +
                ", comment='" + comment + '\'' +
                ", action_type=" + action_type +
                ", article_id='" + article_id + '\'' +
                ", article_name='" + article_name + '\'' +
                ", unit_price=" + unit_price +
                ", present_count=" + present_count +
                ", author_logo=" + author_logo +
                '}';
    }
}
