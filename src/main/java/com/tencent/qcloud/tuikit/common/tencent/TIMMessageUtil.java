/*
 * Maps a message's first element to a short preview string, or to a yes/no on whether to fetch the
 * sender's profile. The two getMsgContent overloads share one mapping; the message form adds a
 * null check on the message and reads element 0. Custom elements are decoded from their JSON bytes
 * as both a gift and a reward payload to tell the two red-packet kinds apart.
 */
package com.tencent.qcloud.tuikit.common.tencent;

import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMElemType;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;

public class TIMMessageUtil {
    /**
     * 是否需要获取发送者的用户信息
     */
    public static boolean isNeedGetSenderProfile(TIMMessage msg){
        // Only element 0 is checked: text, image, file, sound and custom need the profile, while
        // group tips, video, a null element and unlisted types do not.
        TIMElem elem = msg.getElement(0);
        if(elem == null){
            return false;
        }

        if(elem.getType() == TIMElemType.Text){
            return true;
        } else if(elem.getType() == TIMElemType.Image){
            return true;
        } else if(elem.getType() == TIMElemType.File){
            return true;
        } else if(elem.getType() == TIMElemType.Sound){
            return true;
        } else if(elem.getType() == TIMElemType.GroupTips){
            return false;
        } else if(elem.getType() == TIMElemType.Video){
            return false;
        } else if(elem.getType() == TIMElemType.Custom){
            return true;
        }
        return false;
    }

    /**
     * 获取消息内容
     * @return 视频显示为[视频]，文件显示为[文件]
     */
    public static String getMsgContent(TIMMessage msg){
        // Returns an empty string for a null message, a null first element, an unlisted type, or a
        // custom payload that matches neither check.
        if(msg == null){
            return "";
        }
        String text = new String();

        TIMElem elem = msg.getElement(0);
        if(elem == null){
            return "";
        }


        if(elem.getType() == TIMElemType.Text){
            text = ((TIMTextElem)elem).getText();
        } else if(elem.getType() == TIMElemType.Image){
            text = "[图片]";
        } else if(elem.getType() == TIMElemType.File){
            text = "[文件]";
        } else if(elem.getType() == TIMElemType.Sound){
            text = "[语音]";
        } else if(elem.getType() == TIMElemType.GroupTips){
            text = "[群事件通知]";
        } else if(elem.getType() == TIMElemType.Video){
            text = "[视频]";
        } else if(elem.getType() == TIMElemType.Custom){
            // The bytes become a String in the platform default charset and are parsed once for
            // each payload class. The gift check runs first, so a payload whose gift type is 1
            // shows as a red packet even if its reward type is 4.
            TIMCustomElem customElem = (TIMCustomElem) elem;
            GiftElem giftElem = GiftElem.getGiftElem(new String(customElem.getData()));
            RewardElem rewardElem = RewardElem.getRewardElem(new String(customElem.getData()));
            if (giftElem.getType() == 1) {
                text = "[红包]";
            } else if (rewardElem.getType() == 4) {
                text = "[红包悬赏]";
            } else {
                text = "";
            }
        } else {
            text = "";
        }
        return text;
    }

    /**
     * 获取消息内容
     * @return 视频显示为[视频]，文件显示为[文件]
     */
    public static String getMsgContent(TIMElem elem){
        // Uses the same mapping as the message overload, for callers that already hold an element,
        // including one other than element 0.
        String text = new String();

        if(elem == null){
            return "";
        }

        if(elem.getType() == TIMElemType.Text){
            text = ((TIMTextElem)elem).getText();
        } else if(elem.getType() == TIMElemType.Image){
            text = "[图片]";
        } else if(elem.getType() == TIMElemType.File){
            text = "[文件]";
        } else if(elem.getType() == TIMElemType.Sound){
            text = "[语音]";
        } else if(elem.getType() == TIMElemType.GroupTips){
            text = "[群事件通知]";
        } else if(elem.getType() == TIMElemType.Video){
            text = "[视频]";
        } else if(elem.getType() == TIMElemType.Custom){
            TIMCustomElem customElem = (TIMCustomElem) elem;
            GiftElem giftElem = GiftElem.getGiftElem(new String(customElem.getData()));
            RewardElem rewardElem = RewardElem.getRewardElem(new String(customElem.getData()));
            if (giftElem.getType() == 1) {
                text = "[红包]";
            } else if (rewardElem.getType() == 4) {
                text = "[红包悬赏]";
            } else {
                text = "";
            }
        } else {
            text = "";
        }
        return text;
    }

}
