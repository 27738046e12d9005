/*
 * Mutable request body for a room owner sending a leaderboard reward. Its public fields also have
 * getter and setter pairs, for every field but author_logo. Nothing here derives total_fee from
 * unit_price and present_count or checks that they agree: for 3 presents at 2.5 each, total_fee
 * stays 0.0 until a caller sets it to 7.5.
 */
package com.telberix.stock.module.wemedia.model.chat;

/**
 * 房主发送排行榜奖励 请求参数
 */

public class ParamSendPrize {
    public String target_id;//目标用户id

    public double total_fee;

    public String comment;

    /**
     * Plain int defaulting to 0; this class defines no meaning for its values.
     */
    public int action_type;

    public String article_id;

    public String article_name;

    public double unit_price;

    public int present_count;

    /**
     * Has no accessor methods, so it is set and read only through the public field; toString
     * prints it without the quotes used for the other strings.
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
