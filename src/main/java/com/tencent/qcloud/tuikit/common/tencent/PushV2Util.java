/*
 * Turns incoming IM messages into system notifications. The eagerly created singleton subscribes
 * to TIMMessageEvent on the RxBus, and onNewMessage passes each non-null message to PushNotify.
 * One-to-one messages go to pushC2C, which uses the peer's profile. Group messages must pass
 * checks on age, known membership and the group's receive option before they are posted. Both
 * paths use the conversation peer's hashCode as the notification id and keep a running count per
 * id in the static unReadMap, so each new message from a conversation updates one notification
 * with a rising number. getInstance must set mContext before any message is handled, and onDestroy
 * ends the subscription.
 */
package com.tencent.qcloud.tuikit.common.tencent;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;
import android.util.SparseArray;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.telberix.gift.common.IntentKeys;
import com.telberix.gift.common.PublicPreferences;
import com.telberix.gift.media.GroupInfoCache;
import com.telberix.module_base.util.DateUtils;
import com.torvalio.lib.util.StringUtils;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMGroupReceiveMessageOpt;
import com.tencent.imsdk.TIMGroupTipsElem;
import com.tencent.imsdk.TIMGroupTipsType;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.ext.group.TIMGroupDetailInfo;
import com.tencent.qcloud.tuikit.R;
import com.tencent.qcloud.tuikit.common.data.GroupDetailInfo;
import com.tencent.qcloud.tuikit.media.videochat.util.RxBus;
import com.tencent.qcloud.tuikit.media.videochat.util.RxUtil;
import com.tencent.qcloud.tuikit.service.TIMC2CNotificationService;
import com.tencent.qcloud.tuikit.service.TimeReceiver;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.ArrayList;
import java.util.List;

public class PushV2Util {
    /**
     * Id of the most recent post, reassigned from a peer's hashCode on each push; reset() cancels
     * only this id.
     */
    private int pushId = 1;
    /**
     * Unread count per notification id, shared by all instances and not cleared in this class;
     * each push adds one to the stored value, starting from zero when the id is absent.
     */
    public static SparseArray<Long> unReadMap = new SparseArray<>(0);

    private static PushV2Util instance = new PushV2Util();

    /**
     * Set only by getInstance, and read by both push paths and by getNotificationType.
     */
    private static Context mContext;

    /**
     * Holds the profiles from the last non-empty lookup in pushC2C, which reads element 0 as the
     * profile for the title and the intent extras.
     */
    private List<TIMUserProfile> mTimUserProfileList = new ArrayList<>(0);

    protected CompositeDisposable mCompositeDisposable;

    /**
     * Each call stores the application context rather than the context passed in, so the singleton
     * holds no shorter-lived context; on Android O and later it also creates the notification
     * channels again before returning the shared instance.
     */
    public static PushV2Util getInstance(Context con) {
        mContext = con.getApplicationContext();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannels.createAllNotificationChannels(mContext);
        }
        return instance;
    }

    /**
     * Runs once, when the static instance is created, and keeps the disposable so that onDestroy
     * can end the subscription. onError ignores the throwable, and after an error the stream
     * delivers no more events.
     */
    private PushV2Util() {
        addSubscribe(RxBus.getDefault().toFlowable(TIMMessageEvent.class)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new DisposableSubscriber<TIMMessageEvent>() {
                    @Override
                    public void onNext(TIMMessageEvent timMessageEvent) {
                        onNewMessage(timMessageEvent.getTimMessageList());
                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onComplete() {
                    }
                }));
    }

    /**
     * Each check below returns early, so only group messages that pass every gate reach the
     * NotificationManager.
     */
    private void PushNotify(TIMMessage msg) {
        if (!PublicPreferences.isAllLivingPush()){
            return;
        }
        if (msg != null && msg.getConversation().getType() == TIMConversationType.C2C) {
            pushC2C(msg);
            return;
        }
        // Continues when the conversation is a group or the receive flag value is not 2; a
        // non-group message with flag 2 stops here.
        if (msg != null &&
                (msg.getConversation().getType() == TIMConversationType.Group ||
                        msg.getRecvFlag().getValue() != 2)) {
        } else {
            return;
        }

        // The timestamp is multiplied by 1000 before the recency check, and messages that are not
        // recent post nothing.
        if (!DateUtils.isRecent(msg.timestamp() * 1000)) {
            return;
        }
        TIMConversation con = msg.getConversation();
        con.getType();
        String sessionId = con.getPeer();
        // Only groups that GroupDetailInfo knows and can resolve notify; the group's id, name,
        // face URL and owner later fill the intent and the title.
        if (!GroupDetailInfo.getInstance().containerGroup(sessionId)) {
            return;
        }
        TIMGroupDetailInfo group = GroupDetailInfo.getInstance().getPublicGroupList(sessionId);
        if(group==null){
            return;
        }
        boolean isGroup = true;
        // ReceiveNotNotify mutes the group, and the return comes before the unread count changes.
        if (GroupInfoCache.getInstance().getReceiveOption(sessionId) == TIMGroupReceiveMessageOpt.ReceiveNotNotify) {
            return;
        }
        String msgTemp = "";
        // Only element 0 sets the preview. Text shows its content, images and sound get bracketed
        // placeholders, group-info changes and unlisted types get a generic line, and custom
        // elements or other group tips get the marker "a", which the next check turns into a
        // return.
        switch (msg.getElement(0).getType()) {
            case Text:
                msgTemp = ((TIMTextElem) msg.getElement(0)).getText();
                break;
            case Image:
                msgTemp = "[图片]";
                break;
            case Sound:
                msgTemp = "[语音]";
                break;
            case GroupTips:
                if (((TIMGroupTipsElem) msg.getElement(0)).getTipsType() == TIMGroupTipsType.ModifyGroupInfo) {
                    msgTemp = "一条新消息";
                } else {
                    msgTemp = "a";
                }
                break;
            case Custom:
                msgTemp = "a";
                break;
            default:
                msgTemp = "一条新消息";
                break;
        }
        if (msgTemp.equals("a") || TextUtils.isEmpty(msgTemp)) {
            return;
        }
        // The id comes from the group id, so a second message from the same group replaces the
        // first notification. With no entry, the count is 0+1 = 1; the next message makes it 2,
        // and setNumber shows that number.
        pushId = (sessionId).hashCode();
        Long value = unReadMap.get(pushId);
        long unReadCount = (value != null ? value : 0) + 1;
        unReadMap.put(pushId, unReadCount);
        Context appCon = mContext.getApplicationContext();
        NotificationManager mNM = (NotificationManager) appCon.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder n = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            n = new Notification.Builder(appCon, "importance");
        } else {
            n = new Notification.Builder(appCon);
        }
        Intent intent = null;
        try {
            intent = new Intent(appCon, Class.forName("com.telberix.stock.service.TIMNotificationService"));
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        }
        intent.putExtra(IntentKeys.IS_GROUP, isGroup);
        intent.putExtra(IntentKeys.INTENT_DATA, group.getGroupId());
        intent.putExtra(IntentKeys.GROUP_NAME, group.getGroupName());
        intent.putExtra(IntentKeys.GROUP_FACE, group.getFaceUrl());
        intent.putExtra(IntentKeys.CHAT_ROOM, GroupDetailInfo.getInstance().getChatRoomByGroupName(group.getGroupOwner()));
        intent.putExtra(IntentKeys.MEDIA_INTENT_ID,group.getGroupOwner());
		intent.putExtra(IntentKeys.INTENT_IS_BOOLEAN,true);
        // Request code pushId gives each group its own PendingIntent, and FLAG_UPDATE_CURRENT
        // replaces its extras with those of the latest message.
        PendingIntent pi = PendingIntent.getBroadcast(appCon, pushId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        Notification notify = null;
        int notif_vibrate = getNotificationType(isGroup);
        String msgTitle = group.getGroupName();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel id is the package name, the same id getNotification_26 builds with;
            // creating a channel whose id already exists keeps a single channel.
            NotificationChannel channel = new NotificationChannel(appCon.getPackageName(), "channel_name_1", NotificationManager.IMPORTANCE_HIGH); // The user-visible name of the channel.
            mNM.createNotificationChannel(channel);
            // The title is the chatroom_name resource formatted with the group name, the body is
            // the group name, a colon and the preview, and the count is narrowed to int for the
            // badge number.
            notify = getNotification_26(appCon, String.format(appCon.getString(R.string.chatroom_name), msgTitle), msgTitle + " : " + msgTemp, (int) unReadCount, pi, notif_vibrate).build();
            mNM.notify(pushId, notify);
        } else {
            notify = getNotification_25(appCon, String.format(appCon.getString(R.string.chatroom_name), msgTitle), msgTitle + "xxx : " + msgTemp, (int) unReadCount, pi, notif_vibrate).build();
            mNM.notify(pushId, notify);
        }
    }

    /**
     * Builds a notification for versions before O; its expanded view uses BigPictureStyle with the
     * title as the big title and the message as the summary, and it is removed when tapped.
     */
    public NotificationCompat.Builder getNotification_25(Context context, String title, String message, int unReadCount, PendingIntent intent, int notificationType) {
        NotificationCompat.BigPictureStyle style2 = new NotificationCompat.BigPictureStyle();
        style2.setBigContentTitle(title);
        style2.setSummaryText(message);

        NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
        style.setBigContentTitle(title);
        style.bigText(message);


        NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
                .setContentTitle(title)
                .setContentText(message)
                .setSmallIcon(R.drawable.icon)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.icon))
                .setStyle(style2)
                .setWhen(System.currentTimeMillis())
                .setNumber(unReadCount)
                .setContentIntent(intent)
                .setAutoCancel(true);
        return builder;
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    public Notification.Builder getNotification_26(Context context, String title, String message, int unReadCount, PendingIntent intent, int notificationType) {
        android.app.Notification.Builder builder = new Notification.Builder(context, context.getPackageName())
                .setContentTitle(title)
                .setContentText(message)
                .setContentIntent(intent)
                .setSmallIcon(R.drawable.icon)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.icon))
                .setNumber(unReadCount)
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true);
        return builder;
    }


    /**
     * Posts one-to-one notifications: it drops messages that are not recent and messages whose
     * sender equals the stored user id, then uses a stored profile for the title and the extras.
     */
    private void pushC2C(TIMMessage msg) {
        if (msg == null) {
            return;
        }
        if (!DateUtils.isRecent(msg.timestamp() * 1000)) {
            return;
        }

        if (StringUtils.equals(msg.getSender(), PublicPreferences.getUserId())) {
            return;
        }

        TIMConversation conversation = msg.getConversation();
        List<String> userIds = new ArrayList<>(0);
        userIds.add(conversation.getPeer());
        // On a non-empty result the callback replaces mTimUserProfileList, and super.onSuccess
        // resets the shared error counter in TIMErrorManage.
        TIMUtil.getUsersProfile(mContext, userIds, new TIMErrorManage() {
            @Override
            public void onSuccess(List timUserProfileList) {
                super.onSuccess(timUserProfileList);
                if (StringUtils.sizeOf(timUserProfileList) == 0) {
                    return;
                }
                mTimUserProfileList = timUserProfileList;
            }
        });

        // Uses element 0 of mTimUserProfileList as it stands when this line runs; if the list is
        // empty, nothing is posted.
        TIMUserProfile lastTimUserProfile = null;
        if(StringUtils.sizeOf(mTimUserProfileList) != 0){
            lastTimUserProfile = mTimUserProfileList.get(0);
        }
        if (lastTimUserProfile == null) {
            return;
        }

        String messageInfo = "";
        switch (msg.getElement(0).getType()) {
            case Text:
                messageInfo = ((TIMTextElem) msg.getElement(0)).getText();
                break;
            case Image:
                messageInfo = "[图片]";
                break;
            case Sound:
                messageInfo = "[语音]";
                break;
            case GroupTips:
                if (((TIMGroupTipsElem) msg.getElement(0)).getTipsType() == TIMGroupTipsType.ModifyGroupInfo) {
                    messageInfo = "一条新消息";
                } else {
                    messageInfo = "a";
                }
                break;
            case Custom:
                messageInfo = "a";
                break;
            default:
                messageInfo = "一条新消息";
                break;
        }
        if (messageInfo.equals("a") || TextUtils.isEmpty(messageInfo)) {
            return;
        }
        // Counting works as on the group path, keyed on the peer id, so each peer has one
        // notification with a rising number.
        pushId = conversation.getPeer().hashCode();
        Long value = unReadMap.get(pushId);
        long unReadCount = (value != null ? value : 0) + 1;
        unReadMap.put(pushId, unReadCount);
        NotificationManager mNM = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(mContext);
        Intent intent = new Intent(mContext, TIMC2CNotificationService.class);
        intent.putExtra(IntentKeys.INTENT_OBJECT, lastTimUserProfile.getNickName());
        intent.putExtra(IntentKeys.INTENT_ID, lastTimUserProfile.getIdentifier());
        // Because the action is based on the time, the Intent never matches an earlier one, so
        // each post gets a new PendingIntent with the current extras.
        intent.setAction("" + System.currentTimeMillis());
        PendingIntent pi = PendingIntent.getBroadcast(mContext, pushId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        mBuilder.setContentTitle(lastTimUserProfile.getNickName())
                .setContentText(messageInfo) //发送方的昵称 ；消息内容
                .setContentIntent(pi)
                .setNumber((int) unReadCount)
                .setVisibility(Notification.VISIBILITY_PRIVATE)
                .setTicker(messageInfo)
                .setWhen(System.currentTimeMillis())
                .setDefaults(Notification.DEFAULT_ALL) //震动、声音、led等效果
                .setSmallIcon(R.drawable.icon); //小图标

        Notification notify = mBuilder.build();//获得Notification对象
        notify.flags |= Notification.FLAG_AUTO_CANCEL; //点击后自动消失
        mNM.notify(pushId, notify);
    }


    //根据夜间时段与消息设置返回通知效果标志
    public static int getNotificationType(boolean needVibrate) {
        // Lights only is the default and the result at night. By day, with needVibrate set and
        // disturb mode not 1, the own and peer settings choose all effects, sound only or vibrate
        // only, and both off leaves lights. Example: own off and peer on gives DEFAULT_SOUND.
        int notif_vibrate = Notification.DEFAULT_LIGHTS;
        if (!TimeReceiver.isOnNight(mContext)){
            if (needVibrate) {
                boolean own = PublicPreferences.isMessageVibrate();
                boolean peer = PublicPreferences.isMessageVibrateEnabled();
                if (PublicPreferences.getMessageDisturbMode() != 1){
                    if (own && peer) {
                        notif_vibrate = Notification.DEFAULT_ALL;
                    } else if (!own && peer) {
                        notif_vibrate = Notification.DEFAULT_SOUND;
                    } else if (own && !peer) {
                        notif_vibrate = Notification.DEFAULT_VIBRATE;
                    }
                }
            } else {
                notif_vibrate = -19881210;
            }
        }
        return notif_vibrate;
    }

    /**
     * Other conversations' notifications and every unReadMap count stay as they are.
     */
    public void reset() {
        NotificationManager mNM = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        mNM.cancel(pushId);
    }

    /**
     * Called for each RxBus event; null entries are skipped, and the list itself must not be null.
     */
    public void onNewMessage(List<TIMMessage> msgs) {
        for (final TIMMessage tim : msgs) {
            if (tim != null) {
                PushNotify(tim);
            }
        }
    }

    public void onDestroy() {
        unSubscribe();
    }


    /**
     * 取消订阅
     */
    protected void unSubscribe() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
        }
    }

    /**
     * Creates the container on first use; unSubscribe disposes it but leaves the field set.
     */
    protected void addSubscribe(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

}
