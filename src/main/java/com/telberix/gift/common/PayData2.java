/*
 * Holds the details of one gift payment: the chat and public room ids, the article and its author,
 * the gift's id, name, image URL and count, the target id and a comment. It only stores values
 * through getters and setters; nothing is checked or derived, so any string left unset stays null.
 */
package com.telberix.gift.common;

public class PayData2 {
    private String chatroom_id;
    private String publicroom_id;
    private String article_id;
    private String article_name;
    private String author_name;
    private String author_logo;
    private String present_id;
    /**
     * Count is a long here, unlike the String ids; when unset it stays 0.
     */
    private long present_count;
    private String target_id;
    /**
     * Name and URL of the gift item, filled separately from present_id.
     */
    private String presentName;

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

    /**
     * Declared below the accessors that use them; Java resolves fields anywhere in the class, so
     * this order has no effect.
     */
    private String presentUrl;
    private String comment;

    public String getPresent_id() {
        return present_id;
    }

    public void setPresent_id(String present_id) {
        this.present_id = present_id;
    }

    /**
     * Count setter sits apart from its getter further down; no bounds are checked, so zero or
     * negative counts are stored as given.
     */
    public void setPresent_count(long present_count) {
        this.present_count = present_count;
    }

    public String getTarget_id() {
        return target_id;
    }

    public void setTarget_id(String target_id) {
        this.target_id = target_id;
    }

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

    /**
     * Prints every field, with unset strings shown as 'null'; the label reads PayData rather than
     * the class name, so search logs for that text.
     */
    @Override
    public String toString() {
        return "PayData{" +
                "chatroom_id='" + chatroom_id + '\'' +
                ", publicroom_id='" + publicroom_id + '\'' +
                ", article_id='" + article_id + '\'' +
                ", article_name='" + article_name + '\'' +
                ", author_name='" + author_name + '\'' +
                ", author_logo='" + author_logo + '\'' +
                ", present_id='" + present_id + '\'' +
                ", present_count=" + present_count +
                ", target_id='" + target_id + '\'' +
                ", presentName='" + presentName + '\'' +
                ", presentUrl='" + presentUrl + '\'' +
                ", comment='" + comment + '\'' +
                '}';
    }
}
