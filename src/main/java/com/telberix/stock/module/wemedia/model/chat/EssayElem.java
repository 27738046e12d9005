/*
 * Parses an article-share chat message, adding sender, receiver and news fields to the type code
 * inherited from CustomElem.
 */
package com.telberix.stock.module.wemedia.model.chat;

import com.google.gson.Gson;

/**
 * Description: 文章
 */


public class EssayElem extends CustomElem {
    private String receiverIcon;
    private String senderName;
    private String senderIconUrl;
    private String newsMessage;

    /**
     * Unlike GiftElem.getGiftElem, parse errors reach the caller instead of producing null.
     */
    public static EssayElem getEssayElem(String json) {
        Gson gson = new Gson();
        return gson.fromJson(json, EssayElem.class);
    }


    public String getReceiverIcon() {
        return receiverIcon;
    }

    public String getSenderName() {
        return senderName;
    }

    public String getSenderIconUrl() {
        return senderIconUrl;
    }

    public String getNewsMessage() {
        return newsMessage;
    }

    public String getNewsTitle() {
        return newsTitle;
    }

    public String getNewsUrl() {
        return newsUrl;
    }

    public String getNewAbstract() {
        return newAbstract;
    }

    private String newsTitle = "";
    private String newsUrl = "http://";
    private String newAbstract;
    private String newsAuthorId;
    private String newsAuthor;
    private String newsId;
    private String newsMedia;
    public String getNewsAuthorId(){
        return newsAuthorId;
    }
    public String getNewsId(){
        return newsId;
    }

    public String getNewsAuthor(){
        return newsAuthor;
    }

    /**
     * Parses newsMedia to an int; a missing or non-numeric value gives TYPE_OTHER, -1000.
     */
    public int getNewsMedia(){
        try {
            return Integer.parseInt(newsMedia);
        } catch (NumberFormatException e) {
            return TYPE_OTHER;
        } catch (NullPointerException e) {
            return TYPE_OTHER;
        }
    }

}
