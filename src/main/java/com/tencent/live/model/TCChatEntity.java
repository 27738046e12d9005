/*
 * Represents one chat line in a live room: sender name, avatar, text, a numeric type, a VIP flag,
 * and gift, question and price strings. Equality and hashing use only the type, the sender name
 * and the text, so entries that differ in avatar, VIP flag or gift data still count as equal,
 * which matters for any set or map that holds them.
 */
package com.tencent.live.model;

public class TCChatEntity {
    private String grpSendName;//发送人名字
    private String headPic;//头像
    private String context;//发送内容
    private int type;
    private boolean isVip = false;
    private String giftName;//礼物名称
    private String giftNum;//礼物数量
    private String giftLogo;//礼物图标
    private String quesMsg;
    private String presentPrice;

    public String getPresentPrice() {
        return presentPrice;
    }

    public void setPresentPrice(String presentPrice) {
        this.presentPrice = presentPrice;
    }

    public String getQuesMsg() {
        return quesMsg;
    }

    public void setQuesMsg(String quesMsg) {
        this.quesMsg = quesMsg;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public String getGiftNum() {
        return giftNum;
    }

    public void setGiftNum(String giftNum) {
        this.giftNum = giftNum;
    }

    public String getGiftLogo() {
        return giftLogo;
    }

    public void setGiftLogo(String giftLogo) {
        this.giftLogo = giftLogo;
    }

    public String getGrpSendName() {
        return grpSendName;
    }

    public void setGrpSendName(String grpSendName) {
        this.grpSendName = grpSendName;
    }

    public boolean isVip() {
        return isVip;
    }

    public void setVip(boolean vip) {
        isVip = vip;
    }

    public String getHeadPic() {
        return headPic;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    /**
     * Alias for grpSendName: getGrpSendName and getSenderName read the same field, and both
     * setters overwrite it.
     */
    public String getSenderName() {
        return grpSendName;
    }

    public void setSenderName(String senderName) {
        this.grpSendName = senderName;
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Compares type first, then sender name and text with null-safe checks where two nulls match.
     * Other fields are ignored, so two messages with the same sender, text and type are equal even
     * when their gifts differ.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TCChatEntity)) {
            return false;
        }
        TCChatEntity entity = (TCChatEntity) obj;
        if (this.getType() != entity.getType()) {
            return false;
        }
        if (this.grpSendName != null ? !this.grpSendName.equals(entity.grpSendName) : entity.grpSendName != null) {
            return false;
        }
        if (this.getContext() != null ? !this.getContext().equals(entity.getContext()) : entity.getContext() != null) {
            return false;
        }
        return true;
    }

    /**
     * Combines the same three fields as equals with the usual 31 multiplier, so equal entities
     * hash alike. For example, a null sender, null text and type 3 give 0, then 31*0+0=0, then
     * 31*0+3=3.
     */
    @Override
    public int hashCode() {
        int result = this.grpSendName != null ? this.grpSendName.hashCode() : 0;
        result = 31 * result + (this.getContext() != null ? this.getContext().hashCode() : 0);
        result = 31 * result + this.getType();
        return result;
    }
}
