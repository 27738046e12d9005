/*
 * Carries a batch of IM messages over the RxBus; PushV2Util iterates the list without a null
 * check, so it must not be null.
 */
package com.tencent.qcloud.tuikit.common.tencent;

import com.tencent.imsdk.TIMMessage;

import java.util.List;

public class TIMMessageEvent {
    List<TIMMessage> timMessageList;

    public TIMMessageEvent(List<TIMMessage> timMessageList) {
        this.timMessageList = timMessageList;
    }

    public List<TIMMessage> getTimMessageList() {
        return timMessageList;
    }
}
