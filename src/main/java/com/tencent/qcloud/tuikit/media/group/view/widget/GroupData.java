package com.tencent.qcloud.tuikit.media.group.view.widget;

import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMElemType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageStatus;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.group.TIMGroupDetailInfo;
import com.tencent.imsdk.ext.message.TIMConversationExt;
import com.tencent.qcloud.tuikit.common.data.MediaGroupInfo;
import com.tencent.qcloud.tuikit.common.tencent.GiftElem;
import com.tencent.qcloud.tuikit.common.tencent.IUIKitCallBack;

import java.util.List;

/**
 * Fetches recent messages per group and stores qualifying ones in MediaGroupInfo.
 */
public class GroupData {
    /**
     * Queries at most the first 10 groups at once. When all of them have answered, it calls back
     * once with null and then starts the rest as one batch. The type value only passes through to
     * the callback. A null or empty list gives no callback at all.
     */
    public void getGroupLastCountMessage( final IUIKitCallBack callBack, final List<TIMGroupDetailInfo> list, final int type) {
        // This is an array so the anonymous callbacks can increment the shared completion count.
        final int[] num = {0};
        if (list != null && list.size() > 0) {
            final int count;
            if (list.size() > 10) {
                count = 10;
            } else {
                count = list.size();
            }
            for (int i = 0; i < count; i++) {
                TIMConversation conversation = TIMManager.getInstance().getConversation(TIMConversationType.Group, list.get(i).getGroupId());
                final int finalCount = count;
                // Fetches up to 50 messages for each group.
                new TIMConversationExt(conversation).getMessage(50, null, new TIMValueCallBack<List<TIMMessage>>() {
                    @Override
                    public void onError( int i, String s ) {
                        // Errors also count as completions, so one failing group does not hold
                        // back the callback.
                        num[0]++;
                        if (num[0] == finalCount) {
                            callBack.onSuccess(null, type);
                            if (list.size() > 10) {
                                // Groups from index 10 on, as a view over the same list.
                                getGroupLastCountStillMessage(callBack, list.subList(10, list.size()), type);
                            }
                        }
                    }

                    @Override
                    public void onSuccess( List<TIMMessage> timMessages ) {
                        num[0]++;
                        if (timMessages != null && timMessages.size() != 0) {
                            // Every qualifying message is added, walking from the end of the list
                            // to the start, not just one per group.
                            for (int j = timMessages.size() - 1; j >= 0; j--) {
                                TIMMessage message = timMessages.get(j);
                                //如果此条消息已经被撤回或已经被删除，則忽略
                                if (message.status() == TIMMessageStatus.HasRevoked || message.status() == TIMMessageStatus.HasDeleted) {
                                    continue;
                                }
                                for (int k = 0; k < message.getElementCount(); k++) {
                                    TIMElem elem = message.getElement(k);
                                    if (elem != null) {
                                        TIMElemType type = elem.getType();
                                        // Text, image and sound messages always qualify. A custom
                                        // message qualifies only if its data parses as a gift of
                                        // type 1. Other types are skipped.
                                        if (type == TIMElemType.Text || type == TIMElemType.Image || type == TIMElemType.Sound) {
                                            MediaGroupInfo.getInstance().addTIMMessage(message, message.getConversation().getPeer());
                                            // This only leaves the element loop, so each message
                                            // is added at most once.
                                            break;
                                        } else if (type == TIMElemType.Custom) {
                                            TIMCustomElem customElem = (TIMCustomElem) elem;
                                            // The bytes are decoded with the platform default
                                            // charset.
                                            String gift = new String(customElem.getData());
                                            GiftElem giftelem = GiftElem.getGiftElem(gift);
                                            if (giftelem != null && giftelem.getType() == 1) {
                                                MediaGroupInfo.getInstance().addTIMMessage(message, message.getConversation().getPeer());
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        // The last completion, success or error, fires the callback and the
                        // follow-up batch.
                        if (num[0] == finalCount) {
                            callBack.onSuccess(null, type);
                            if (list.size() > 10) {
                                getGroupLastCountStillMessage(callBack, list.subList(10, list.size()), type);
                            }
                        }
                    }
                });

            }
        }
    }

    /**
     * 超过10个群
     */
    public void getGroupLastCountStillMessage( final IUIKitCallBack callBack, final List<TIMGroupDetailInfo> list, final int type) {
        // Queries every remaining group at once with no cap of 10. It calls back once when all
        // have answered and starts no further batch.
        final int[] num = {0};
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                TIMConversation conversation = TIMManager.getInstance().getConversation(TIMConversationType.Group, list.get(i).getGroupId());
                new TIMConversationExt(conversation).getMessage(50, null, new TIMValueCallBack<List<TIMMessage>>() {
                    @Override
                    public void onError( int i, String s ) {
                        num[0]++;
                        if (num[0] == list.size()) {
                            callBack.onSuccess(null, type);
                        }
                    }

                    @Override
                    public void onSuccess( List<TIMMessage> timMessages ) {
                        num[0]++;
                        if (timMessages != null && timMessages.size() != 0) {
                            for (int j = timMessages.size() - 1; j >= 0; j--) {
                                TIMMessage message = timMessages.get(j);
                                //如果此条消息已经被撤回或已经被删除，則忽略
                                if (message.status() == TIMMessageStatus.HasRevoked || message.status() == TIMMessageStatus.HasDeleted) {
                                    continue;
                                }
                                for (int k = 0; k < message.getElementCount(); k++) {
                                    TIMElem elem = message.getElement(k);
                                    if (elem != null) {
                                        TIMElemType type = elem.getType();
                                        if (type == TIMElemType.Text || type == TIMElemType.Image || type == TIMElemType.Sound) {
                                            MediaGroupInfo.getInstance().addTIMMessage(message, message.getConversation().getPeer());
                                            break;
                                        } else if (type == TIMElemType.Custom) {
                                            TIMCustomElem customElem = (TIMCustomElem) elem;
                                            String gift = new String(customElem.getData());
                                            GiftElem giftelem = GiftElem.getGiftElem(gift);
                                            if (giftelem != null && giftelem.getType() == 1) {
                                                MediaGroupInfo.getInstance().addTIMMessage(message, message.getConversation().getPeer());
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        if (num[0] == list.size()) {
                            callBack.onSuccess(null, type);
                        }
                    }
                });

            }
        }
    }
}
