/*
 * Manages one live-room group chat over the Tencent IM SDK as a process-wide singleton: it joins
 * or binds a group, sends text, live-over and gift messages into it, and turns incoming group
 * messages into typed callbacks on a single TCChatRoomListener. Every send goes through
 * sendTIMMessage, which needs the group conversation that joinGroup or setGroupId sets. Incoming
 * batches arrive in onNewMessages and are marked read. Each message is then paired with its sender
 * profile through a chain of async callbacks, and the batch is filtered by room, sender and a rate
 * limiter before it is dispatched by element type. setMessageListener must run after the SDK is
 * initialised for any message to arrive.
 */
package com.tencent.qcloud.tuikit.media.videochat.util;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.telberix.gift.common.PublicPreferences;
import com.telberix.gift.common.VipInfo;
import com.telberix.moudleplatform.listener.PlatformManager;
import com.torvalio.lib.util.Logger;
import com.torvalio.lib.util.StringUtils;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMElemType;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMGroupSystemElem;
import com.tencent.imsdk.TIMGroupSystemElemType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.message.TIMConversationExt;
import com.tencent.qcloud.tuikit.common.tencent.CustomElem;
import com.tencent.qcloud.tuikit.common.tencent.GiftElem;
import com.tencent.qcloud.tuikit.common.tencent.RewardRankElem;
import com.tencent.qcloud.tuikit.common.tencent.TIMErrorManage;
import com.tencent.qcloud.tuikit.common.tencent.TIMUtil;
import com.tencent.qcloud.tuikit.common.tencent.TextElem;
import com.tencent.qcloud.tuikit.common.utils.DirtyWordUtils;
import com.tencent.live.model.TCSimpleUserInfo;
import com.tencent.qcloud.tuikit.media.groupchat.view.viewholder.TIMMessageBean;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class TCChatRoomMgr implements TIMMessageListener {
    public static final String TAG = "TCChatRoomMgr";
    /**
     * Group id the manager works in. It is set by joinGroup and setGroupId, used to filter
     * incoming messages in handleMessage, and used by removeMsgListener to pick the conversation
     * to delete.
     */
    private String mRoomId;
    /**
     * Conversation that every send goes through. It is null until a join succeeds or setGroupId
     * runs, and quitGroup resets it to null; while it is null, sends are dropped without any
     * callback.
     */
    private TIMConversation mGroupConversation;
    /**
     * Batch being converted by addTIMMessageBean. Together with messageList and mPosition it is
     * shared state that each new batch replaces.
     */
    private List<TIMMessage> messages;
    private List<TIMMessageBean> messageList;
    /**
     * Static and refreshed from preferences on every getInstance call. Incoming messages whose
     * sender equals this id are skipped.
     */
    private static String mUserId;
    private int mPosition = 0;

    int retryNum = 0;

    private static TCFrequeControl mLikeFreque;// 收到点赞消息频率控制
    private static TCFrequeControl mMsgFreque;//收到消息频率控制

    private TCChatRoomListener mTCChatRoomListener;

    /**
     * Rooms joined successfully during this process. joinGroup sends the greeting only on the
     * first successful join of each room.
     */
    private Set<String> roomList = new HashSet<>();

    protected CompositeDisposable mCompositeDisposable;
    /**
     * 单例
     */
    private static class TCChatRoomMgrHolder {
        /**
         * Created by JVM class initialisation the first time the holder is touched, which is the
         * first getInstance call.
         */
        private static TCChatRoomMgr instance = new TCChatRoomMgr();
    }

    private TCChatRoomMgr() {
        // 初始化点赞消息控频器
        mLikeFreque = new TCFrequeControl();
        mLikeFreque.init(10, 1);
        // 初始化普通消息控频器
        mMsgFreque = new TCFrequeControl();
        mMsgFreque.init(20, 1);

    }

    public static TCChatRoomMgr getInstance() {
        // Re-reads the current user id on every call, so a change of login is seen before
        // handleMessage compares senders.
        mUserId = PublicPreferences.getUserId();
        return TCChatRoomMgrHolder.instance;
    }

    /**
     * Sends a chat line as a text element whose text is JSON, for example
     * {"type":0,"isVip":true,"text":"hi"}. Receivers parse it with TextElem.getTextElem in
     * handleTextMsg.
     */
    public void sendTextMessage(String txt, String pusherId) {

        // Text containing a filtered word is dropped with no listener callback.
        if (DirtyWordUtils.isContainerDirtyWord(txt)) {
            return;
        }

        TIMMessage msg = new TIMMessage();
        TIMTextElem elem = new TIMTextElem();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("type", 0);//消息类型
        jsonObject.addProperty("isVip", isSelfVip(pusherId));//是否是VIP
        jsonObject.addProperty("text", txt);//消息内容

        elem.setText(jsonObject.toString());

        // A non-zero result means the element was not attached, so nothing is sent.
        if (msg.addElement(elem) != 0) {
            return;
        }

        // Only success reaches the listener, with code 0; a failed send is not reported from here.
        sendTIMMessage(msg, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int code, String desc) {

            }

            @Override
            public void onSuccess(TIMMessage timMessage) {
                if (mTCChatRoomListener != null) {
                    mTCChatRoomListener.onSendMsgCallback(0, timMessage);
                }
            }
        });
    }

    /**
     * 当前用户是VIP
     */
    public boolean isSelfVip(String pusherId) {
        // Joins the stored medal ids with commas; for example, ids a1 and b2 give "a1,b2". It
        // returns true when pusherId occurs in that text. No stored medals, an empty medal list or
        // an empty pusherId gives false.
        String item = "";
        String medals = PublicPreferences.getMedal();

        if (!TextUtils.isEmpty(medals)) {
            Gson gson = new Gson();
            List<VipInfo> data = gson.fromJson(medals, new TypeToken<List<VipInfo>>() {
            }.getType());

            if (data != null && data.size() != 0) {
                for (int i = 0; i < data.size(); i++) {
                    item = item + data.get(i).get_id();

                    if (i != data.size() - 1) {
                        item = item + ",";
                    }
                }
            }
        }

        return !TextUtils.isEmpty(pusherId) && item.contains(pusherId);
    }


    /**
     * Announces the end of the live as a custom element with JSON {"type":5}. handleCustomTextMsg
     * on the receiving side maps type 5 to onReceiveMsg(5, ..., null, ...).
     */
    public void sendLiveOverMessage() {
        TIMMessage msg = new TIMMessage();
        TIMCustomElem elem = new TIMCustomElem();

        JsonObject createRoomJsonObject = new JsonObject();
        createRoomJsonObject.addProperty("type", 5);

        // Encoded with the platform default charset, which matches the new String(data) decoding
        // in handleCustomTextMsg.
        elem.setData(createRoomJsonObject.toString().getBytes());
        if (msg.addElement(elem) != 0) {
            return;
        }

        sendTIMMessage(msg, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int code, String desc) {
                if (mTCChatRoomListener != null) {
                    mTCChatRoomListener.onSendMsgCallback(-1, null);
                }
            }

            @Override
            public void onSuccess(TIMMessage timMessage) {

                if (mTCChatRoomListener != null) {
                    mTCChatRoomListener.onSendMsgCallback(0, timMessage);
                }
            }
        });

    }

    /**
     * The caller builds the whole message. The listener gets 0 and the sent message on success, or
     * -1 and null on failure.
     */
    public void sendGiftMessage(TIMMessage msg) {
        sendTIMMessage(msg, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int code, String desc) {
                if (mTCChatRoomListener != null) {
                    mTCChatRoomListener.onSendMsgCallback(-1, null);
                }
            }

            @Override
            public void onSuccess(TIMMessage timMessage) {
                if (mTCChatRoomListener != null) {
                    mTCChatRoomListener.onSendMsgCallback(0, timMessage);
                }
            }
        });
    }

    /**
     * 退出群组
     */
    public void quitGroup(String roomId) {

        // Both outcomes clear the conversation, so later sends are ignored until the next
        // successful join or a setGroupId call.
        TIMGroupManager.getInstance().quitGroup(roomId, new TIMCallBack() {
            @Override
            public void onError(int i, String s) {
                mGroupConversation = null;
            }

            @Override
            public void onSuccess() {
                mGroupConversation = null;
            }
        });

    }

    /**
     * 加入IM群聊
     */
    public void joinGroup(final Context context, final String roomId, final String pusherId) {

        // Stored before the init check, so a delayed retry or later call works on this room.
        mRoomId = roomId;
        if (!TIMManager.getInstance().isInited()) {
            Logger.logDebug(TIMUtil.TAG + "TIM : !isInited");
            // Only starts SDK initialisation and returns; this call does not join the group, so
            // joinGroup has to be called again later.
            PlatformManager.getInstance().initTMSdk(context);
            return;
        }

        TIMGroupManager.getInstance().applyJoinGroup(roomId, "", new TIMCallBack() {
            @Override
            public void onError(int i, String s) {
                new TIMErrorManage().onError(context, i, s);

                // Retries every 5 seconds with no limit. It passes mRoomId rather than roomId, so
                // the retry targets whatever room was stored most recently.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        joinGroup(context, mRoomId, pusherId);
                    }
                }, 5 * 1000);

            }

            @Override
            public void onSuccess() {
                Logger.logDebug(TIMUtil.TAG + "TIM : joinGroup !onSuccess");
                // Binds the conversation first, because the greeting sent next needs it.
                mGroupConversation = TIMManager.getInstance().getConversation(TIMConversationType.Group, roomId);
                // Checked before roomList.add below, so the greeting goes out once per room per
                // process.
                if (!roomList.contains(roomId)) {
                    sendTextMessage("我来啦！", pusherId);
                }

                if (mTCChatRoomListener != null) {
                    mTCChatRoomListener.onJoinGroupCallback(0, roomId);
                }
                roomList.add(roomId);

            }
        });
    }


    /**
     * The listener is stored even when the SDK is not initialised. In that case this manager is
     * not registered and receives no messages until this method is called again after init.
     */
    public void setMessageListener(TCChatRoomListener tcChatRoomListener) {
        Logger.logDebug(TIMUtil.TAG + " setMessageListener");
        mTCChatRoomListener = tcChatRoomListener;
        if (!TIMManager.getInstance().isInited()) {
            return;
        }
        TIMManager.getInstance().addMessageListener(this);
    }

    @Override
    public boolean onNewMessages(List<TIMMessage> msgs) {


        if (msgs != null) {

            parseIMMessage(msgs);
        }
        return false;

    }

    private void parseIMMessage(List<TIMMessage> msgs) {
        // Marks the group conversation read up to the first message of the batch. This step is
        // skipped when no conversation is bound.
        if (StringUtils.sizeOf(msgs) != 0) {
            if (mGroupConversation != null) {
                TIMConversationExt timConversationExt = new TIMConversationExt(mGroupConversation);
                timConversationExt.setReadMessage(msgs.get(0), new TIMCallBack() {
                    @Override
                    public void onError(int i, String s) {

                    }

                    @Override
                    public void onSuccess() {

                    }
                });
            }


        }
        getTIMMessageBean(msgs);
    }

    /**
     * 封装TIMMessageBean
     */
    private void getTIMMessageBean(List<TIMMessage> messageList) {
        // Resets the shared batch state and starts the profile chain at index 0.
        messages = messageList;
        this.messageList = new ArrayList<>();
        mPosition = 0;
        addTIMMessageBean();
    }

    /**
     * Fetches the sender profile of messages[mPosition]. On success it stores the bean at that
     * index and recurses for the next index, and after the last index it passes the full list to
     * handleMessage. With 3 messages the fetches run for 0, 1, 2 in turn, and handleMessage runs
     * once. A failed profile fetch ends the chain, so that batch is never handled.
     */
    private void addTIMMessageBean() {
        final TIMMessage message = messages.get(mPosition);
        message.getSenderProfile(new TIMValueCallBack<TIMUserProfile>() {
            @Override
            public void onError(int i, String s) {

            }

            @Override
            public void onSuccess(final TIMUserProfile timUserProfile) {
                TIMMessageBean timMessageBean = new TIMMessageBean(message, timUserProfile);
                messageList.add(mPosition, timMessageBean);
                if (mPosition == messages.size() - 1) {
                    handleMessage(messageList);
                } else {
                    mPosition++;
                    addTIMMessageBean();
                }
            }
        });
    }

    private void handleMessage(List<TIMMessageBean> messageList) {
        // Walks the beans from last to first. An exception on one message is swallowed and the
        // loop moves on.
        for (int i = messageList.size() - 1; i >= 0; i--) {
            try {
                TIMMessageBean timMessageBean = messageList.get(i);
                TIMMessage timMessage = timMessageBean.getTimMessage();
                // Only messages whose conversation peer equals mRoomId are handled; messages from
                // other groups or chats are skipped.
                if (timMessage != null
                        && timMessage.getConversation() != null
                        && timMessage.getConversation().getPeer() != null
                        && StringUtils.equals(mRoomId, timMessage.getConversation().getPeer())) {

                    for (int j = 0; j < timMessage.getElementCount(); j++) {
                        if (timMessage.getElement(j) != null) {
                            TIMElem elem = timMessage.getElement(j);
                            TIMElemType elemType = elem.getType();
                            String sender = timMessage.getSender();
                            TIMUserProfile timUserProfile = timMessageBean.getTimUserProfile();
                            // Messages sent by the current user are skipped for every element.
                            if (sender.equals(mUserId)) {
                                continue;
                            }

                            // Custom elements are handled before the rate check, so gift,
                            // live-over, text-type and reward-rank custom messages are never
                            // throttled.
                            if (elemType == TIMElemType.Custom){
                                handleCustomTextMsg(elem, timUserProfile, timMessage.getMsgId());
                                continue;
                            }

                            // When the limiter refuses, the remaining elements of this message are
                            // skipped, but the next message is still tried.
                            if (!mMsgFreque.canTrigger()){
                                break;
                            }

                            if (elemType == TIMElemType.GroupSystem) {
                                // Group deletion is the only system-element subtype passed to the
                                // listener.
                                if (TIMGroupSystemElemType.TIM_GROUP_SYSTEM_DELETE_GROUP_TYPE == ((TIMGroupSystemElem) elem).getSubtype()) {
                                    if (mTCChatRoomListener != null) {
                                        mTCChatRoomListener.onGroupDelete();
                                    }
                                }
                            }


                            if (elemType == TIMElemType.Text) {
                                handleTextMsg(elem, timUserProfile, timMessage.getMsgId());
                            }
                        }
                    }
                }


            } catch (Exception e) {

            }

        }
    }

    /**
     * Text elements carry the JSON built by sendTextMessage. Text that TextElem cannot parse is
     * dropped, and a parsed element is reported as type 0.
     */
    private void handleTextMsg(TIMElem elem, TIMUserProfile timUserProfile, String msgID) {
        String data = ((TIMTextElem) elem).getText();
        if (!TextUtils.isEmpty(data)) {
            if (mTCChatRoomListener != null) {
                TextElem textElem = TextElem.getTextElem(data);
                if (textElem != null) {
                    mTCChatRoomListener.onReceiveMsg(0,
                            new TCSimpleUserInfo(timUserProfile.getIdentifier(),
                                    timUserProfile.getNickName(), timUserProfile.getFaceUrl()), textElem, msgID);
                }
            }
        }
    }

    /**
     * Dispatches on the JSON type field. Type 5 reports the live end with no element, 1 and 8 both
     * report a gift as type 1, 0 reports a text and 9 a reward-rank element. Any other type, or a
     * parse that returns null, is ignored.
     */
    private void handleCustomTextMsg(TIMElem elem, TIMUserProfile timUserProfile, String msgID) {
        byte[] data = ((TIMCustomElem) elem).getData();
        // Decoded with the platform default charset, matching the getBytes() encoding used when
        // sending.
        String jsonString = new String(data);
        if (!TextUtils.isEmpty(jsonString)) {
            int type = CustomElem.getCustomElem(jsonString).getType();
            if (mTCChatRoomListener != null) {
                switch (type) {
                    case 5:
                        mTCChatRoomListener.onReceiveMsg(5,
                                new TCSimpleUserInfo(timUserProfile.getIdentifier(),
                                        timUserProfile.getNickName(), timUserProfile.getFaceUrl()), null, msgID);
                        break;
                    case 1://礼物
                    case 8:
                        GiftElem giftElem = GiftElem.getGiftElem(jsonString);
                        if (giftElem != null) {
                            mTCChatRoomListener.onReceiveMsg(1,
                                    new TCSimpleUserInfo(timUserProfile.getIdentifier(),
                                            timUserProfile.getNickName(), timUserProfile.getFaceUrl()), giftElem, msgID);
                        }
                        break;
                    case 0:
                        TextElem textElem = TextElem.getTextElem(jsonString);
                        if (textElem != null) {
                            mTCChatRoomListener.onReceiveMsg(0,
                                    new TCSimpleUserInfo(timUserProfile.getIdentifier(),
                                            timUserProfile.getNickName(), timUserProfile.getFaceUrl()), textElem, msgID);
                        }
                        break;
                    case 9:
                        RewardRankElem rewardRankElem = RewardRankElem.getRewardRankElem(jsonString);
                        if (rewardRankElem != null) {
                            mTCChatRoomListener.onReceiveMsg(9,
                                    new TCSimpleUserInfo(timUserProfile.getIdentifier(),
                                            timUserProfile.getNickName(), timUserProfile.getFaceUrl()), rewardRankElem, msgID);
                        }
                        break;
                }

            }
        }
    }

    /**
     * Unregisters from incoming messages and deletes the local group conversation for mRoomId. The
     * stored listener and mGroupConversation keep their values.
     */
    public void removeMsgListener() {
        TIMManager.getInstance().removeMessageListener(this);
        TIMManager.getInstance().deleteConversation(TIMConversationType.Group, mRoomId);

    }

    /**
     * With no bound conversation the message is dropped and the callback never runs.
     */
    private void sendTIMMessage(TIMMessage message, TIMValueCallBack<TIMMessage> timValueCallBack) {
        if (mGroupConversation != null) {
            mGroupConversation.sendMessage(message, timValueCallBack);
        }

    }

    /**
     * The int argument of onSendMsgCallback is 0 on success or -1 on failure, onJoinGroupCallback
     * gets 0, and onReceiveMsg gets the message type code (0, 1, 5 or 9).
     */
    public interface TCChatRoomListener {
        void onGroupDelete();

        void onJoinGroupCallback(int i, String roomId);

        void onSendMsgCallback(int i, TIMMessage timMessage);

        void onReceiveMsg(int i, TCSimpleUserInfo tcSimpleUserInfo, CustomElem customElem, String msgID);
    }

    /**
     * Binds sending and room filtering to roomId without applying to join the group.
     */
    public void setGroupId(String roomId) {
        mRoomId = roomId;
        mGroupConversation = TIMManager.getInstance().getConversation(TIMConversationType.Group, mRoomId);
    }
}
