package com.telberix.stock.module.wemedia.model.chat;

import com.google.gson.Gson;

/**
 * Description: 礼物消息
 */

public class GiftElem extends CustomElem {
    //用户身份 vip
    private boolean isVip;

    public String getQuesMsg() {
        return quesMsg;
    }

    public void setQuesMsg(String quesMsg) {
        this.quesMsg = quesMsg;
    }

    private String quesMsg;

    public String getPresentName() {
        return presentName;
    }

    public String getPresentUrl() {
        return presentUrl;
    }

    /**
     * Kept as the raw string; getPresenTotalNum converts it on each call.
     */
    private String presenTotalNum;
    //礼物id
    private String presentType;
    //礼物价格
    private String presentPrice;

    public String getPresentType() {
        return presentType;
    }

    /**
     * Parses with Integer.parseInt and widens to long, so "12" gives 12. A missing, non-numeric or
     * out-of-int-range value such as "3000000000" gives 0.
     */
    public long getPresenTotalNum() {
        try {
            return Integer.parseInt(presenTotalNum);
        } catch (NumberFormatException e) {
            return 0;
        } catch (NullPointerException e) {
            return 0;
        }
    }

    public String getSenderName() {
        return senderName;
    }

    public String getSenderIconUrl() {
        return senderIconUrl;
    }

    public void setPresentType(String presentType) {
        this.presentType = presentType;
    }

    public void setPresenTotalNum(String presenTotalNum) {
        this.presenTotalNum = presenTotalNum;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public void setSenderIconUrl(String senderIconUrl) {
        this.senderIconUrl = senderIconUrl;
    }

    private String senderName = "";
    private String senderIconUrl = "http://";

    /**
     * Any exception during parsing returns null, so callers must check before use; a null or empty
     * string also yields null.
     */
    public static GiftElem getGiftElem(String json) {
        try {
            Gson gson = new Gson();
            return gson.fromJson(json, GiftElem.class);
        }catch (Exception e){
            return null;
        }
    }

    public String getReceiverIcon() {
        return receiverIcon;
    }

    public void setReceiverIcon(String receiverIcon) {
        this.receiverIcon = receiverIcon;
    }

    private String receiverIcon = "http://";

    public void setPresentName(String presentName) {
        this.presentName = presentName;
    }

    public void setPresentUrl(String presentUrl) {
        this.presentUrl = presentUrl;
    }

    private String presentName = "";
    private String presentUrl = "http://";

    /**
     * Returned as the raw string, with no numeric conversion.
     */
    public String getPresentPrice() {
        return presentPrice;
    }

    public void setPresentPrice(String presentPrice) {
        this.presentPrice = presentPrice;
    }

    /**
     * Backed by the isVip field, so isVip is the JSON key that fills it.
     */
    public boolean isVip() {
        return isVip;
    }

    public void setVip(boolean vip) {
        isVip = vip;
    }
}
