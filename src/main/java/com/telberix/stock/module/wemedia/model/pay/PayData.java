/*
 * Mutable holder for a tip payment: which present and how many, the comment, the rooms involved,
 * the target, and the article and author it relates to. Callers build it through setters; there is
 * no JSON parse method and no toString here.
 */
package com.telberix.stock.module.wemedia.model.pay;

/**
 * 打赏付款
 */

public class PayData {
    /**
     * 礼物名称
     */
    private String presentName;
    /**
     * 礼物图片url
     */
    private String presentUrl;
    /**
     * If this class is serialised with Gson, the keys are exactly these field names, which mix
     * camelCase and snake_case.
     */
    private String comment; //打赏评论内容
    private String present_id; //打赏ID
    private String publicroom_id; //公共聊天室ID
    private String chatroom_id; //聊天室ID
    /**
     * A long, unlike the int present_count in ParamSendPrize, so copying between the two needs a
     * narrowing cast.
     */
    private long present_count; //打赏数量
    /**
     * Set and read only by callers; nothing here relates target_id to the author fields.
     */
    private String target_id;
    private String article_name;
    private String article_id;
    private String author_name;
    private String author_logo;

    public String getPresentName() {
        return presentName;
    }

    public void setPresentName(String presentName) {
        this.presentName = presentName;
    }

    public String getPresentUrl() {
        return presentUrl;
    }

    public void setPresentUrl(String presentUrl) {
        this.presentUrl = presentUrl;
    }

    public String getPresent_id() {
        return present_id;
    }

    public void setPresent_id(String present_id) {
        this.present_id = present_id;
    }

    public void setPresent_count(long present_count) {
        this.present_count = present_count;
    }

    public String getTarget_id() {
        return target_id;
    }

    public void setTarget_id(String target_id) {
        this.target_id = target_id;
    }

    /**
     * Returns 0 until setPresent_count is called.
     */
    public long getPresent_count() {
        return present_count;
    }

    public String getArticle_name() {
        return article_name;
    }

    public void setArticle_name(String article_name) {
        this.article_name = article_name;
    }

    public String getChatroom_id() {
        return chatroom_id;
    }

    public void setChatroom_id(String chatroom_id) {
        this.chatroom_id = chatroom_id;
    }

    public String getPublicroom_id() {
        return publicroom_id;
    }

    public void setPublicroom_id(String publicroom_id) {
        this.publicroom_id = publicroom_id;
    }

    public String getArticle_id() {
        return article_id;
    }

    public void setArticle_id(String article_id) {
        this.article_id = article_id;
    }

    public String getAuthor_name() {
        return author_name;
    }

    public void setAuthor_name(String author_name) {
        this.author_name = author_name;
    }

    public String getAuthor_logo() {
        return author_logo;
    }

    public void setAuthor_logo(String author_logo) {
        this.author_logo = author_logo;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }
}
