package com.tencent.qcloud.tuikit.common.tencent;

import com.google.gson.Gson;

/**
 * <pre>
 *     desc   : 聊天中的礼物
 * </pre>
 */
public class GiftElem extends CustomElem {

    private String senderName = "";
    private String senderIconUrl = "http://";
    private String receiverIcon = "http://";
    private String presentName = "";
    private String presentUrl = "http://";
    private String presentType;
    private String presenTotalNum;
    private String quesMsg;
    private String presentPrice;
    /**
     * Gson fills this from a JSON key named isVip, the field's own name; isVip and setVip read and
     * write it.
     */
    private boolean isVip;

    public GiftElem() {
        super();
    }

    /**
     * Returns null instead of throwing when Gson rejects the JSON, so callers must check the
     * result for null.
     */
    public static GiftElem getGiftElem(String json) {
        Gson gson = new Gson();
        GiftElem giftElem = null;
        try {
            giftElem = gson.fromJson(json, GiftElem.class);
        } catch (Exception e) {

        }
        return giftElem;
    }

    public boolean isVip() {
        return isVip;
    }

    public void setVip(boolean vip) {
        isVip = vip;
    }

    public String getPresentName() {
        return presentName;
    }

    public String getPresentUrl() {
        return presentUrl;
    }

    public String getPresentType() {
        return presentType;
    }

    /**
     * Uses Integer.parseInt, so only text in int range succeeds before it is widened to long.
     * Null, non-numeric or overflowing text such as "3000000000" gives 0, while "12" gives 12.
     */
    public long getPresenTotalNum() {
        long result = 0;
        try {
            result = Integer.parseInt(presenTotalNum);
        } catch (NumberFormatException e) {
        } catch (NullPointerException e) {
        }
        return result;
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

    public String getReceiverIcon() {
        return receiverIcon;
    }

    public void setReceiverIcon(String receiverIcon) {
        this.receiverIcon = receiverIcon;
    }

    public void setPresentName(String presentName) {
        this.presentName = presentName;
    }

    public void setPresentUrl(String presentUrl) {
        this.presentUrl = presentUrl;
    }

    public String getQuesMsg() {
        return quesMsg;
    }

    public void setQuesMsg(String quesMsg) {
        this.quesMsg = quesMsg;
    }

    public String getPresentPrice() {
        return presentPrice;
    }

    public void setPresentPrice(String presentPrice) {
        this.presentPrice = presentPrice;
    }
}
