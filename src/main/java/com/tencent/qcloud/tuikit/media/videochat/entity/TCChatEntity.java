/*
 * A mutable record for one live-chat message, holding sender name, text, avatar URL, VIP flag,
 * gift details, question text and a price string. getSenderName and setSenderName read and write
 * the same field as getGrpSendName and setGrpSendName. Equality and hashing look only at type,
 * sender name and context, so two messages that differ only in gift, avatar, VIP, question or
 * price fields compare equal.
 */
package com.tencent.qcloud.tuikit.media.videochat.entity;

public class TCChatEntity {
    /**
     * Message kind; MessageAskFragment keeps only entities whose type is 8 and drops all others.
     */
    private int type;// 消息类型，8-问题消息

    private String grpSendName;//群发送对象
    private String context;
    private String headPic;//头像Url
    private boolean isVip = false;//是否是VIP 靓号

    private String giftLogo;//礼物图片url
    private String giftNum;//礼物数量
    private String giftName;//礼物名称

    private String quesMsg;// 问题消息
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
     * There is no separate sender field, so setSenderName and setGrpSendName overwrite each other.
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
     * Only type, grpSendName and context take part; a null field equals only another null in the
     * same field.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TCChatEntity)) return false;

        TCChatEntity that = (TCChatEntity) o;

        if (getType() != that.getType()) return false;
        if (grpSendName != null ? !grpSendName.equals(that.grpSendName) : that.grpSendName != null)
            return false;
        return getContext() != null ? getContext().equals(that.getContext()) : that.getContext() == null;

    }

    @Override
    public int hashCode() {
        // Combines the same three fields equals compares, so equal entities get equal hashes; a
        // null field adds 0, so null and empty sender names both hash their part as 0.
        int result = grpSendName != null ? grpSendName.hashCode() : 0;
        result = 31 * result + (getContext() != null ? getContext().hashCode() : 0);
        result = 31 * result + getType();
        return result;
    }
}
