package com.tencent.qcloud.tuikit.common.tencent;

import com.google.gson.Gson;

/**
 * <pre>
 *     desc   : 聊天中的新闻
 * </pre>
 */
public class EssayElem extends CustomElem {

    private String receiverIcon;
    private String senderName;
    private String senderIconUrl;
    private String newsMessage;
    private String newsTitle = "";
    private String newsUrl = "http://";
    private String newsId;
    private String newsAuthor;
    private String newsAuthorId;
    private String newsMedia;
    private String newAbstract;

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

    public String getNewsAuthorId() {
        return newsAuthorId;
    }

    public String getNewsId() {
        return newsId;
    }

    public String getNewsAuthor() {
        return newsAuthor;
    }

    /**
     * Parses newsMedia as an int. For example "2" gives 2, while a null or non-numeric value such
     * as "video" gives TYPE_OTHER, -1000.
     */
    public int getNewsMedia() {
        int result = TYPE_OTHER;
        try {
            result = Integer.parseInt(newsMedia);
        } catch (NumberFormatException e) {
        } catch (NullPointerException e) {
        }
        return result;
    }


}
