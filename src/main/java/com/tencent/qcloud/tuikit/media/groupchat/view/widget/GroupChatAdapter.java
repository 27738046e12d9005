/*
 * Feeds a RecyclerView with chat messages held as TIMMessageBean wrappers, choosing a row layout
 * and holder from each message's first element and from whether its sender matches the stored user
 * id. getItemViewType computes a numeric code, onCreateViewHolder turns that code into an inflated
 * layout and holder, and onBindViewHolder gives each holder the newest message's timestamp, the
 * previous row's timestamp and the group face before binding. Holders call back into the adapter
 * through OnChatListener to open the image viewer or to start a text long-press action on the
 * hosting fragment. The message list is shared by reference with the caller, and setTimMessageList
 * and updateMessageRevoked remove entries from it in place before refreshing.
 */
package com.tencent.qcloud.tuikit.media.groupchat.view.widget;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.telberix.gift.common.PublicPreferences;
import com.torvalio.lib.util.StringUtils;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMElemType;
import com.tencent.imsdk.TIMImage;
import com.tencent.imsdk.TIMImageElem;
import com.tencent.imsdk.TIMImageType;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageStatus;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.ext.message.TIMMessageExt;
import com.tencent.imsdk.ext.message.TIMMessageLocator;
import com.tencent.qcloud.tuikit.R;
import com.tencent.qcloud.tuikit.common.tencent.CustomElem;
import com.tencent.qcloud.tuikit.media.groupchat.chat.GroupChatFragment;
import com.tencent.qcloud.tuikit.media.groupchat.chat.PersonalChatFragment;
import com.tencent.qcloud.tuikit.media.groupchat.view.viewholder.MediaEmptyHolder;
import com.tencent.qcloud.tuikit.media.groupchat.view.viewholder.MediaEssayReceiveHolder;
import com.tencent.qcloud.tuikit.media.groupchat.view.viewholder.MediaEssaySendHolder;
import com.tencent.qcloud.tuikit.media.groupchat.view.viewholder.MediaGiftHolder;
import com.tencent.qcloud.tuikit.media.groupchat.view.viewholder.MediaGroupTipsHolder;
import com.tencent.qcloud.tuikit.media.groupchat.view.viewholder.MediaImageChat;
import com.tencent.qcloud.tuikit.media.groupchat.view.viewholder.MediaImageReceiveHolder;
import com.tencent.qcloud.tuikit.media.groupchat.view.viewholder.MediaImageSendHolder;
import com.tencent.qcloud.tuikit.media.groupchat.view.viewholder.MediaRewardReceiveHolder;
import com.tencent.qcloud.tuikit.media.groupchat.view.viewholder.MediaRewardSendHolder;
import com.tencent.qcloud.tuikit.media.groupchat.view.viewholder.MediaSoundReceiveHolder;
import com.tencent.qcloud.tuikit.media.groupchat.view.viewholder.MediaSoundSendHolder;
import com.tencent.qcloud.tuikit.media.groupchat.view.viewholder.MediaStockReceiveHolder;
import com.tencent.qcloud.tuikit.media.groupchat.view.viewholder.MediaStockSendHolder;
import com.tencent.qcloud.tuikit.media.groupchat.view.viewholder.MediaTextReceiveHolder;
import com.tencent.qcloud.tuikit.media.groupchat.view.viewholder.MediaTextSendHolder;
import com.tencent.qcloud.tuikit.media.groupchat.view.viewholder.MediaViewHolder;
import com.tencent.qcloud.tuikit.media.groupchat.view.viewholder.TIMMessageBean;

import java.util.ArrayList;
import java.util.List;

public class GroupChatAdapter extends RecyclerView.Adapter<MediaViewHolder> implements MediaViewHolder.OnChatListener {
    /**
     * View type codes come in send/receive pairs, except group tips and gifts. getItemViewType
     * returns them and getViewHolder switches on them; any other code, including -1, gets the
     * empty holder.
     */
    public static final int TYPE_TEXT_SEND = 0;
    public static final int TYPE_TEXT_RECV = 1;
    public static final int TYPE_IMAGE_SEND = 2;
    public static final int TYPE_IMAGE_RECV = 3;
    public static final int TYPE_SOUND_SEND = 6;
    public static final int TYPE_SOUND_RECV = 7;
    public static final int TYPE_GROUP_TIPS = 8;
    public static final int TYPE_GIFT = 11;
    public static final int TYPE_ESSAY_SEND = 12;
    public static final int TYPE_ESSAY_RECV = 13;
    public static final int TYPE_STOCK_SEND = 14;
    public static final int TYPE_STOCK_REVC = 15;
    public static final int TYPE_REWARD_SEND = 16;
    public static final int TYPE_REWARD_REVC = 17;

    /**
     * Held by reference, so removals made here also change the caller's list.
     */
    private List<TIMMessageBean> mTimMessageList;
    /**
     * Passed unchanged to every holder's bindView; the send/receive decision uses the
     * PublicPreferences user id instead.
     */
    private String mOwnerId;
    /**
     * Handed to holders through setLastMessage on every bind.
     */
    private String mGroupFace;
    private LayoutInflater inflater;
    /**
     * Only a GroupChatFragment or PersonalChatFragment host receives copyText callbacks.
     */
    private Fragment mFragment;
    /**
     * Defaults to group chat and is copied into each holder as it is created.
     */
    private TIMConversationType type = TIMConversationType.Group;

    public GroupChatAdapter(Context context, Fragment fragment, List<TIMMessageBean> msgList, String ownerId, String groupName, String groupFace) {
        this.mTimMessageList = msgList;
        this.mOwnerId = ownerId;
        this.mGroupFace = groupFace;
        this.inflater = LayoutInflater.from(context);
        this.mFragment = fragment;
    }

    @Override
    public MediaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return getViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(MediaViewHolder holder, int position) {
        TIMMessage msg = mTimMessageList.get(position).getTimMessage();
        int itemCount = mTimMessageList.size();
        // The newest message's timestamp and the previous row's timestamp are passed together,
        // with -1 for row 0. For example, row 0 gets -1 and row 3 gets row 2's timestamp. Binding
        // only happens when the list has entries, so index itemCount - 1 exists.
        holder.setLastMessage(mTimMessageList.get(itemCount - 1).getTimMessage().timestamp(), position != 0 ? mTimMessageList.get(position - 1).getTimMessage().timestamp() : -1, mGroupFace);
        holder.bindView(mTimMessageList.get(position), mOwnerId, position);
    }

    @Override
    public void notifyDataSetChanged(int messageIndex) {
    }

    /**
     * The given list becomes the adapter's list and is then pruned in place. A null or empty list
     * is stored but triggers no refresh.
     */
    public void setTimMessageList(List<TIMMessageBean> list) {
        this.mTimMessageList = list;
        if (mTimMessageList != null && mTimMessageList.size() > 0) {
            // Walking from the end means a removal only shifts entries that have already been
            // checked.
            for (int i = mTimMessageList.size() - 1; i >= 0; i--) {
                if (mTimMessageList.get(i).getTimMessage().status() == TIMMessageStatus.HasRevoked) {
                    mTimMessageList.remove(mTimMessageList.get(i));
                }
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Swaps the last entry for msg, so the count stays the same: with 5 entries, index 4 is
     * dropped and msg becomes the new index 4. The list must not be empty.
     */
    public void notifyNew(TIMMessageBean msg) {
        mTimMessageList.remove(getItemCount() - 1);
        mTimMessageList.add(msg);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {

        TIMMessage msg = mTimMessageList.get(position).getTimMessage();
        TIMUserProfile userProfile = mTimMessageList.get(position).getTimUserProfile();

        boolean isSelf = false;
        String sender = null;
        if (null != userProfile) sender = userProfile.getIdentifier();
        // The sender is the profile identifier when a profile is attached, otherwise the message's
        // own sender. A match with the logged-in user id selects the "send" layout.
        if (StringUtils.equals(userProfile == null ? msg.getSender() : sender, PublicPreferences.getUserId())) {
            isSelf = true;
        }
        // Only the first element decides the row type, even if the message carries several
        // elements.
        TIMElem elem = msg.getElement(0);

        switch (elem.getType()) {
            case Text:
                if (isSelf) {//发送
                    return TYPE_TEXT_SEND;
                } else {
                    return TYPE_TEXT_RECV;
                }
            case Image:
                if (isSelf) {//发送
                    return TYPE_IMAGE_SEND;
                } else {//接收
                    return TYPE_IMAGE_RECV;
                }
            case Sound:
                if (isSelf) {
                    return TYPE_SOUND_SEND;
                } else {
                    return TYPE_SOUND_RECV;
                }
            case GroupTips:
                return TYPE_GROUP_TIPS;
            case Custom:
                TIMCustomElem timCustomElem = (TIMCustomElem) elem;

                // The custom payload bytes are turned into a String with the platform default
                // charset and parsed by CustomElem. Its type picks the row: 1 is a gift regardless
                // of side, and 2, 3 and 4 are essay, stock and reward, each split by sender.
                CustomElem customElem = CustomElem.getCustomElem(new String(timCustomElem.getData()));
                //判断消息类型
                if (customElem.getType() == 1) {
                    return TYPE_GIFT;
                } else if (customElem.getType() == 2) {
                    return isSelf ? TYPE_ESSAY_SEND : TYPE_ESSAY_RECV;
                } else if (customElem.getType() == 3) {
                    return isSelf ? TYPE_STOCK_SEND : TYPE_STOCK_REVC;
                } else if (customElem.getType() == 4) {
                    return isSelf ? TYPE_REWARD_SEND : TYPE_REWARD_REVC;
                }
                break;
            default:
                break;
        }
        // Reached for element types not handled above and for unmatched custom types;
        // getViewHolder maps -1 to the empty holder.
        return -1;
    }

    @Override
    public int getItemCount() {
        // A null list is reported as zero rows.
        return mTimMessageList != null ? mTimMessageList.size() : 0;
    }

    /**
     * Returns null instead of throwing when the list is empty or the position lies past its end.
     */
    public TIMMessage getItemMsg(int position){
        if (StringUtils.sizeOf(mTimMessageList) == 0) return null;
        if (position > StringUtils.sizeOf(mTimMessageList) - 1){
            return null;
        }
        return mTimMessageList.get(position).getTimMessage();
    }

    /**
     * Reward rows reuse the plain text bubble layouts but bind them with reward-specific holders.
     */
    private MediaViewHolder getViewHolder(ViewGroup parent, int viewType) {
        MediaViewHolder holder;
        View view;
        switch (viewType) {
            case TYPE_TEXT_SEND:
                view = inflater.inflate(R.layout.media_chat_item_text_right, parent, false);
                holder = new MediaTextSendHolder(view);
                break;
            case TYPE_TEXT_RECV:
                view = inflater.inflate(R.layout.media_chat_item_text_left, parent, false);
                holder = new MediaTextReceiveHolder(view);
                break;
            case TYPE_IMAGE_SEND:
                view = inflater.inflate(R.layout.media_chat_item_pic_right, parent, false);
                holder = new MediaImageSendHolder(view);
                break;
            case TYPE_IMAGE_RECV:
                view = inflater.inflate(R.layout.media_chat_item_pic_left, parent, false);
                holder = new MediaImageReceiveHolder(view);
                break;
            case TYPE_SOUND_SEND:
                view = inflater.inflate(R.layout.media_chat_item_ptt_right, parent, false);
                holder = new MediaSoundSendHolder(view);
                break;
            case TYPE_SOUND_RECV:
                view = inflater.inflate(R.layout.media_chat_item_ptt_left, parent, false);
                holder = new MediaSoundReceiveHolder(view);
                break;
            case TYPE_GROUP_TIPS:
                view = inflater.inflate(R.layout.media_chat_item_group_tips, parent, false);
                holder = new MediaGroupTipsHolder(view);
                break;
            case TYPE_GIFT:
                view = inflater.inflate(R.layout.media_chat_item_gift, parent, false);
                holder = new MediaGiftHolder(view);
                break;
            case TYPE_ESSAY_SEND:
                view = inflater.inflate(R.layout.media_chat_item_essay_right, parent, false);
                holder = new MediaEssaySendHolder(view);
                break;
            case TYPE_ESSAY_RECV:
                view = inflater.inflate(R.layout.media_chat_item_essay_left, parent, false);
                holder = new MediaEssayReceiveHolder(view);
                break;
            case TYPE_STOCK_SEND:
                view = inflater.inflate(R.layout.media_chat_item_stock_right, parent, false);
                holder = new MediaStockSendHolder(view);
                break;
            case TYPE_STOCK_REVC:
                view = inflater.inflate(R.layout.media_chat_item_stock_left, parent, false);
                holder = new MediaStockReceiveHolder(view);
                break;
            case TYPE_REWARD_SEND:
                view = inflater.inflate(R.layout.media_chat_item_text_right, parent, false);
                holder = new MediaRewardSendHolder(view);
                break;
            case TYPE_REWARD_REVC:
                view = inflater.inflate(R.layout.media_chat_item_text_left, parent, false);
                holder = new MediaRewardReceiveHolder(view);
                break;
            default:
                view = inflater.inflate(R.layout.media_view_empty, parent, false);
                holder = new MediaEmptyHolder(view);
        }
        // Each holder reports clicks back to this adapter and takes the conversation type current
        // at creation time, so a later setType only affects holders created afterwards.
        holder.setListener(this);
        holder.setType(type);
        return holder;
    }

    /**
     * 查看大图
     */
    @Override
    public void showImageList(TIMImageElem imgElem, int position) {

        // Gathers thumbnail and large URLs from every image message, in list order, so the viewer
        // can page through the whole conversation's pictures.
        List<String> smallImageGroup = new ArrayList<String>(0);
        List<String> largeImageGroup = new ArrayList<String>(0);
        List<String> pathList = new ArrayList<>(0);

        //获取收到的图片地址
        for (int i = 0; i < mTimMessageList.size(); i++) {
            TIMElem elem = mTimMessageList.get(i).getTimMessage().getElement(0);
            if (elem.getType() == TIMElemType.Image) {
                TIMImageElem e = (TIMImageElem) elem;
                pathList.add(e.getPath());
                for (int j = 0; j < e.getImageList().size(); j++) {
                    TIMImage image = e.getImageList().get(j);
                    // Only Large and Thumb variants are collected; any other image type is
                    // skipped.
                    if (image.getType() == TIMImageType.Large) {
                        largeImageGroup.add(image.getUrl());
                    } else if (image.getType() == TIMImageType.Thumb) {
                        smallImageGroup.add(image.getUrl());
                    }
                }
            }
        }

        // Finds the tapped image's thumbnail URL among the collected thumbnails and uses that
        // index as the start page. For example, thumbnails [a, b, c] with tapped thumb b give
        // position 1. The break only leaves the inner loop, so the last match wins, and with no
        // match the caller's position is kept.
        for (int i = 0; i < smallImageGroup.size(); i++) {
            for (int j = 0; j < imgElem.getImageList().size(); j++) {
                TIMImage image = imgElem.getImageList().get(j);
                if (image.getType() != TIMImageType.Thumb || !smallImageGroup.get(i).equals(image.getUrl())) {
                    continue;
                }
                position = i;
                break;
            }
        }

        MediaImageChat infoBean = new MediaImageChat();
        infoBean.setSmallImage(smallImageGroup);
        infoBean.setLargeImage(largeImageGroup);
        infoBean.setPathImage(largeImageGroup);
        infoBean.setPosition(position);

        // The viewer receives the bean as Gson JSON under "intent_object", together with the flag
        // "media", through the ARouter route.
        String json = new Gson().toJson(infoBean);

        ARouter.getInstance().build("/binner/show/chat/activity")
                .withString("intent_object", json)
                .withString("flag", "media")
                .navigation();
    }

    /**
     * 复制文字
     */
    @Override
    public void copyText(Bundle bundle) {
        // Forwards the long-press bundle to whichever of the two chat fragment types hosts the
        // list; any other host ignores it.
        if (mFragment instanceof GroupChatFragment) {
            ((GroupChatFragment) mFragment).showTextLongClick(bundle);
        } else if (mFragment instanceof PersonalChatFragment) {
            ((PersonalChatFragment) mFragment).showTextLongClick(bundle);
        }
    }

    /**
     * Only holders created after this call see the new type, because the type is applied in
     * getViewHolder.
     */
    public void setType(TIMConversationType type) {
        this.type = type;
    }

    /**
     * Removes every message that TIMMessageExt.checkEquals matches against the locator, walking
     * backwards so indices stay valid. The list refreshes even when nothing was removed or the
     * list is null.
     */
    public void updateMessageRevoked(TIMMessageLocator timMessageLocator) {
        if (mTimMessageList != null && mTimMessageList.size() > 0) {
            for (int i = mTimMessageList.size() - 1; i >= 0; i--) {
                TIMMessage timMessage = mTimMessageList.get(i).getTimMessage();
                if (new TIMMessageExt(timMessage).checkEquals(timMessageLocator)) {
                    mTimMessageList.remove(mTimMessageList.get(i));
                }
            }
        }
        notifyDataSetChanged();
    }
}
