/*
 * Builds and drives a fixed-size centered dialog that posts an article, held as a Banner, to a
 * media group. The constructor builds the dialog and all its views at once. setGroupProfile must
 * be called before Post does anything, because it fills the labels and installs the Post listener
 * for that group. On Post, a loading dialog appears. If the group has a chat room id, a custom
 * news message goes to that room, then the typed comment if there is one; on success the group
 * chat screen opens and both dialogs close. Separately, when the current user owns the group, the
 * news message and a comment, or a default text, go to the group's own conversation. The results
 * of those sends are ignored.
 */
package com.tencent.qcloud.tuikit.media.groupchat.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.telberix.gift.common.DisplayUtil2;
import com.telberix.gift.common.ImageLoader2;
import com.telberix.gift.common.PublicPreferences;
import com.telberix.gift.common.ToastUtil;
import com.telberix.gift.media.MediaGroupDetailInfo;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.qcloud.tuikit.R;
import com.tencent.qcloud.tuikit.common.dialog.DialogUtil;
import com.tencent.qcloud.tuikit.common.tencent.Banner;
import com.tencent.qcloud.tuikit.common.tencent.TIMUtil;
import com.tencent.qcloud.tuikit.mediagroupchat.view.GroupChatV2Activity;

import me.drakeet.materialdialog.MaterialDialog;

public class DialogShareEssay {

    /**
     * Built once in the constructor; show and dismiss delegate to it.
     */
    private Dialog dialog;
    private View contentView;
    private Context context;
    private TextView tvChatRoomName;
    private TextView tvEssayTitle;
    private TextView tvCancel;
    private TextView tvPost;
    private ImageView circleImageView;
    /**
     * Source of the title, link, id and author fields written into the news message payload.
     */
    private Banner mBanner;
    private String authorLogo;
    private int web_type;
    private EditText etliuyan;
    /**
     * Sent as the newAbstract field of the news message.
     */
    private String abstractContent;
    /**
     * Loading indicator for the current Post; replaced on each click and dismissed from the
     * chat-room send callbacks.
     */
    private MaterialDialog materialDialog;

    public DialogShareEssay(Context context, Banner banner, String logo, String abstract1, int type) {
        this.context = context;
        this.mBanner = banner;
        this.authorLogo = logo;
        web_type = type;
        abstractContent = abstract1;
        // On a new instance the field is still null, so the dialog is always built here;
        // createDialog also assigns every view field that setGroupProfile and getNewsMessage read.
        if (dialog == null) {
            dialog = createDialog(context);
        }
    }

    /**
     * Each call installs a new Post listener, so the last profile set is the one Post sends to.
     */
    public void setGroupProfile(final MediaGroupDetailInfo groupProfile) {
        if (dialog != null) {
            ImageLoader2.loadCircleImage(context, groupProfile.getFaceUrl(), R.drawable.meuser, circleImageView);
            tvChatRoomName.setText(String.format(context.getString(R.string.chatroom_name), groupProfile.getName()));
            tvEssayTitle.setText(String.format(context.getString(R.string.shareTitle), mBanner.getTitle()));
            tvPost.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    materialDialog = DialogUtil.getLoadingDialog(context, context.getString(R.string.posting));
                    materialDialog.show();

                    // Fetched on every click, but only used when the current user owns the group.
                    final TIMConversation publicConversation = TIMUtil.getConversation(TIMConversationType.Group, groupProfile.getGroupId());

                    // Stays null when the profile has no chat room id, and then nothing is sent to
                    // a chat room.
                    TIMConversation chatRoomConversation = null;
                    String chatRoomId = groupProfile.getChatRoomId();
                    if (!TextUtils.isEmpty(chatRoomId)) {
                        chatRoomConversation = TIMUtil.getConversation(TIMConversationType.Group,
                                chatRoomId);
                    }
                    if (chatRoomConversation != null) {
                        final TIMConversation finalChatRoomConversation = chatRoomConversation;
                        // The comment is sent only after the news message succeeds, so members see
                        // the article before the comment.
                        chatRoomConversation.sendMessage(getNewsMessage(), new TIMValueCallBack<TIMMessage>() {
                            @Override
                            public void onError(int i, String s) {
                                materialDialog.dismiss();
                                ToastUtil.showShortToast(context, "发送失败");
                            }

                            @Override
                            public void onSuccess(TIMMessage timMessage) {
                                // Uses the untrimmed comment; getTextMsg returns null for empty
                                // text, and then the else branch opens the chat without a second
                                // send.
                                TIMMessage messageTxt = getTextMsg(etliuyan.getText().toString());
                                if (messageTxt != null) {
                                    finalChatRoomConversation.sendMessage(messageTxt, new TIMValueCallBack<TIMMessage>() {
                                        @Override
                                        public void onError(int i, String s) {
                                            ToastUtil.showShortToast(context, "发送失败");
                                            materialDialog.dismiss();
                                        }

                                        @Override
                                        public void onSuccess(TIMMessage timMessage) {
                                            String userId = PublicPreferences.getUserId();
                                            // Ownership is decided by comparing the group's owner
                                            // account with the stored user id; the result is
                                            // passed to the chat screen as its owner flag.
                                            boolean isOwner = groupProfile.getOwner_Account().equals(userId);
                                            GroupChatV2Activity.Companion.startGroupChat((FragmentActivity) context,
                                                    groupProfile.getGroupId(), groupProfile.getName(),
                                                    groupProfile.getFaceUrl(), groupProfile.getOwner_Account(),
                                                    groupProfile.getChatRoomId(), isOwner);
                                            // Both dialogs close only after the screen is started,
                                            // so the loading dialog stays up while sends are
                                            // pending.
                                            dialog.dismiss();
                                            materialDialog.dismiss();
                                        }
                                    });
                                } else {
                                    String userId = PublicPreferences.getUserId();
                                    boolean isOwner = groupProfile.getOwner_Account().equals(userId);
                                    GroupChatV2Activity.Companion.startGroupChat((FragmentActivity) context,
                                            groupProfile.getGroupId(), groupProfile.getName(),
                                            groupProfile.getFaceUrl(), groupProfile.getOwner_Account(),
                                            groupProfile.getChatRoomId(), isOwner);
                                    dialog.dismiss();
                                    materialDialog.dismiss();
                                }
                            }
                        });
                    }

                    // Runs right after the chat-room send starts, without waiting for it, so the
                    // two conversations are sent to concurrently and in no fixed order.
                    if (groupProfile.getOwner_Account().equals(PublicPreferences.getUserId())) {
                        publicConversation.sendMessage(getNewsMessage(), new TIMValueCallBack<TIMMessage>() {
                            @Override
                            public void onError(int i, String s) {

                            }

                            @Override
                            public void onSuccess(TIMMessage timMessage) {
                                String content = etliuyan.getText().toString().trim();
                                TIMMessage message;
                                // A blank or whitespace-only comment falls back to a fixed default
                                // text, so the public conversation always gets a text after the
                                // article.
                                if (TextUtils.isEmpty(content)) {
                                    message = getTextMsg("大家都来看看!");
                                } else {
                                    message = getTextMsg(content);
                                }
                                if (message != null) {
                                    publicConversation.sendMessage(message, new TIMValueCallBack<TIMMessage>() {
                                        @Override
                                        public void onError(int i, String s) {

                                        }

                                        @Override
                                        public void onSuccess(TIMMessage timMessage) {

                                        }
                                    });
                                }
                            }
                        });
                    }
                }
            });
        }
    }

    private Dialog createDialog(Context context) {
        // Full-screen style, then shrunk below to 310 by 275 dp and centered.
        Dialog dialog = new Dialog(context, R.style.dialog_fullScreen);
        contentView = LayoutInflater.from(context).inflate(R.layout.essay_shareto_chatroom, null, false);
        dialog.setContentView(contentView);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        // dp values are converted to pixels for the current screen through DisplayUtil2 before
        // being set on the window.
        params.width = DisplayUtil2.dip2px(context, 310);
        params.height = DisplayUtil2.dip2px(context, 275);
        window.setAttributes(params);

        tvChatRoomName = (TextView) contentView.findViewById(R.id.tv_chatRoom_name);
        tvEssayTitle = (TextView) contentView.findViewById(R.id.tv_essayTitle);
        tvCancel = (TextView) contentView.findViewById(R.id.tv_cancel);
        tvPost = (TextView) contentView.findViewById(R.id.tv_post);
        circleImageView = (ImageView) contentView.findViewById(R.id.circleImageView);
        etliuyan = (EditText) contentView.findViewById(R.id.et_liuyan);

        // The cursor stays hidden until the comment field is tapped once.
        etliuyan.setCursorVisible(false);
        etliuyan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etliuyan.setCursorVisible(true);
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the dialog without sending anything.
                dialog.dismiss();
            }
        });
        return dialog;
    }

    /**
     * 获取文本消息
     */
    private TIMMessage getTextMsg(String s){

        // Null or empty text yields null, so callers must null-check before sending.
        if (TextUtils.isEmpty(s)) {
            return null;
        }

        TIMMessage msg = new TIMMessage();
        TIMTextElem elem = new TIMTextElem();
        elem.setText(s);
        msg.addElement(elem);
        return msg;
    }

    /**
     * 获取媒体消息
     */
    private TIMMessage getNewsMessage() {
        TIMMessage msg = new TIMMessage();
        TIMCustomElem elem = new TIMCustomElem();

        String senderName = "";
        String senderIconUrl = "";
        // When not logged in, the login route is opened, but the message is still built and
        // returned with empty sender name and icon.
        if (!PublicPreferences.isLoggedInFlag()) {
            ARouter.getInstance().build("/mine/login").navigation();

        } else {
            senderName = PublicPreferences.getName();
            senderIconUrl = PublicPreferences.getLogo();
        }

        JsonObject json = new JsonObject();
        // Fixed type value 2 written into every news payload.
        json.addProperty("type", 2);
        json.addProperty("receiverIcon", authorLogo);
        json.addProperty("senderName", senderName);
        json.addProperty("senderIconUrl", senderIconUrl);
        // The comment is trimmed here, unlike the chat-room text message, which sends it
        // untrimmed.
        json.addProperty("newsMessage", etliuyan.getText().toString().trim());
        json.addProperty("newsTitle", mBanner.getTitle());
        json.addProperty("newsUrl", mBanner.getLink());
        json.addProperty("newsId", mBanner.get_id());
        json.addProperty("newsAuthorId", mBanner.getAuthorId());
        json.addProperty("newsAuthor", mBanner.getAuthor());
        json.addProperty("newAbstract", abstractContent);
        json.addProperty("newsMedia", web_type);
        // The JSON is stored as bytes in the platform default charset.
        elem.setData(json.toString().getBytes());

        msg.addElement(elem);
        return msg;
    }

    public void show() {
        // Works right after construction, but Post does nothing until setGroupProfile has been
        // called.
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }


}
