/*
 * Shows a fixed-size, centered dialog for sharing an article with a group, along with an optional
 * note the user types. The article arrives as Banner JSON in the arguments, with a few extra
 * fields. onCreate reads the arguments and onCreateView binds the views. onViewCreated then looks
 * up the group by groupId, fills the header and wires the post button. Posting sends a custom news
 * message, then the note as text if it has one, to the conversation whose id comes from the group
 * owner, and opens the group chat once those sends succeed. If the current user owns the group,
 * the same two messages also go to the group conversation, in a separate chain whose results are
 * not shown.
 */
package com.tencent.qcloud.tuikit.common.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.telberix.gift.common.DisplayUtil2;
import com.telberix.gift.common.ImageLoader2;
import com.telberix.gift.common.ToastUtil;
import com.telberix.gift.common.PublicPreferences;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.group.TIMGroupDetailInfo;
import com.tencent.qcloud.tuikit.R;
import com.tencent.qcloud.tuikit.common.data.GroupDetailInfo;
import com.tencent.qcloud.tuikit.common.tencent.Banner;
import com.tencent.qcloud.tuikit.common.tencent.TIMUtil;
import com.tencent.qcloud.tuikit.mediagroupchat.view.GroupChatV2Activity;

import me.drakeet.materialdialog.MaterialDialog;

public class DialogShareEssayFragment extends DialogFragment {

    private ImageView circleImageView;
    private TextView tvChatRoomName;
    private TextView tvCancel;
    private TextView tvPost;
    private TextView tvEssayTitle;
    private String authorLogo;
    private String groupId;
    private EditText etliuyan;
    /**
     * Article parsed from the "banner" argument; its title, link, id and author fill both the
     * title line and the news message.
     */
    private Banner mBanner;
    private String abstractContent;
    /**
     * Media flag copied into the newsMedia field of the news message; it is 0 when the argument is
     * absent.
     */
    private int web_type;
    /**
     * Loading dialog created on each post tap and dismissed from the send callbacks of the chat
     * room path.
     */
    private MaterialDialog materialDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //注意这里DialogFragment样式设置样式
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.dialog_fullScreen);
        //获取传递过来的参数
        String bannerJson = getArguments().getString("banner");
        // Expects the article serialized as Banner JSON under "banner"; the other keys are read as
        // plain strings, except web_type, which is an int.
        mBanner = new Gson().fromJson(bannerJson, Banner.class);
        authorLogo = getArguments().getString("authorLogo");
        abstractContent = getArguments().getString("abstractContent");
        web_type = getArguments().getInt("web_type", 0);
        groupId = getArguments().getString("groupId");

    }

    @Override
    public void onStart() {
        super.onStart();
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(true);
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        // Sizing happens in onStart because the dialog window exists by then; 310 x 275 dp is
        // converted to pixels for the current density.
        layoutParams.width = DisplayUtil2.dip2px(getContext(), 310);
        layoutParams.height = DisplayUtil2.dip2px(getContext(), 275);
        window.setAttributes(layoutParams);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dialog_share_essay, container, false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        tvChatRoomName = (TextView) view.findViewById(R.id.tv_chatRoom_name);
        tvEssayTitle = (TextView) view.findViewById(R.id.tv_essayTitle);
        tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        tvPost = (TextView) view.findViewById(R.id.tv_post);
        circleImageView = (ImageView) view.findViewById(R.id.circleImageView);
        etliuyan = (EditText) view.findViewById(R.id.et_liuyan);
        // The caret stays hidden until the note field is tapped, so the dialog opens without a
        // blinking cursor.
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
                DialogShareEssayFragment.this.dismiss();
            }
        });
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The profile is used without a null check, so groupId must name a group that
        // GroupDetailInfo already holds.
        final TIMGroupDetailInfo groupProfile = GroupDetailInfo.getInstance().getPublicGroupList(groupId);
        // The group owner's id is used to look up a second conversation id, which is passed on as
        // chatId and may be empty.
        final String chatRoomByGroupName = GroupDetailInfo.getInstance().getChatRoomByGroupName(groupProfile.getGroupOwner());
        setGroupProfile(groupProfile, chatRoomByGroupName);
        getDialog().show();
    }

    /**
     * Fills the avatar, room name and article title, then binds the post action. Both arguments
     * are captured by the click listener, so a post always uses the values passed in here.
     */
    public void setGroupProfile(final TIMGroupDetailInfo groupProfile, final String chatId) {
        //显示图片
        ImageLoader2.loadCircleImage(getContext(),groupProfile.getFaceUrl(),R.drawable.meuser,circleImageView);
        //名称
        tvChatRoomName.setText(String.format(getContext().getString(R.string.chatroom_name),groupProfile.getGroupName()));
        tvEssayTitle.setText(String.format(getContext().getString(R.string.shareTitle),mBanner.getTitle()));
        //发布
        tvPost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new loading dialog replaces the field on each tap, and the callbacks dismiss
                // whichever dialog the field holds when they run.
                materialDialog = DialogUtil.getLoadingDialog(getContext(), getContext().getString(R.string.posting));
                materialDialog.show();
                // Conversation of the group itself; it is only sent to when the current user owns
                // the group.
                final TIMConversation publicConversation = TIMUtil.getConversation(TIMConversationType.Group, groupProfile.getGroupId());
                //讨论组或者私聊天室
                TIMConversation chatRoomConversation = null;
                // With an empty chat id no chat room message is sent, and this click never opens
                // the group chat.
                if (!TextUtils.isEmpty(chatId)){
                    chatRoomConversation = TIMUtil.getConversation(TIMConversationType.Group, chatId);
                }

                if (chatRoomConversation!=null){
                    // Copied into a final local so the nested callback can send the follow-up text
                    // on the same conversation.
                    final TIMConversation finalChatRoomConversation = chatRoomConversation;
                    chatRoomConversation.sendMessage(getNewsMessage(), new TIMValueCallBack<TIMMessage>() {
                        @Override
                        public void onError(int i, String s) {
                            materialDialog.dismiss();
                            DialogShareEssayFragment.this.dismiss();
                            ToastUtil.showShortToast(getContext(),"发送失败");

                        }

                        @Override
                        public void onSuccess(final TIMMessage timMessage) {
                            // The note goes out as a second message only after the news card has
                            // been delivered. It is not trimmed here, so a note of only spaces is
                            // still sent. An empty note gives null and skips straight to opening
                            // the chat.
                            TIMMessage textMsg = getTextMsg(etliuyan.getText().toString());
                            if (textMsg!=null){
                                finalChatRoomConversation.sendMessage(textMsg, new TIMValueCallBack<TIMMessage>() {
                                    @Override
                                    public void onError(int i, String s) {
                                        ToastUtil.showShortToast(getContext(),"发送失败");
                                        materialDialog.dismiss();
                                        DialogShareEssayFragment.this.dismiss();

                                    }

                                    @Override
                                    public void onSuccess(TIMMessage timMessage) {
                                        // isSelf is true when the stored user id equals the group
                                        // owner id.
                                        boolean isSelf = groupProfile.getGroupOwner().equals(PublicPreferences.getUserId());
                                        // The cast requires the fragment's context to be a
                                        // FragmentActivity.
                                        GroupChatV2Activity.Companion.startGroupChat((FragmentActivity) getContext(),groupProfile.getGroupId(),groupProfile.getGroupName(),groupProfile.getFaceUrl(),groupProfile.getGroupOwner(),chatId,isSelf);
                                        materialDialog.dismiss();
                                        DialogShareEssayFragment.this.dismiss();

                                    }
                                });
                            }else {
                                // Same result as the text-success branch, reached when there is no
                                // note to send.
                                boolean isSelf = groupProfile.getGroupOwner().equals(PublicPreferences.getUserId());
                                GroupChatV2Activity.Companion.startGroupChat((FragmentActivity) getContext(),groupProfile.getGroupId(),groupProfile.getGroupName(),groupProfile.getFaceUrl(),groupProfile.getGroupOwner(),chatId,isSelf);
                                materialDialog.dismiss();
                                DialogShareEssayFragment.this.dismiss();
                            }
                        }
                    });
                }

                // Runs right after the chat room send is started, not after it finishes, so the
                // two chains run side by side.
                if (groupProfile.getGroupOwner().equals(PublicPreferences.getUserId())){

                    // getNewsMessage builds a new message on each call, so this is a separate copy
                    // of the card.
                    publicConversation.sendMessage(getNewsMessage(), new TIMValueCallBack<TIMMessage>() {
                        @Override
                        public void onSuccess(TIMMessage timMessage) {
                            // Unlike the chat room path, the note is trimmed here. An empty note
                            // is replaced by a fixed default text, so a text message always
                            // follows the card in the group.
                            String liuyanText = etliuyan.getText().toString().trim();
                            TIMMessage textMsg;
                            if (TextUtils.isEmpty(liuyanText)){
                                textMsg = getTextMsg("大家都来看看!");
                            }else {
                                textMsg = getTextMsg(liuyanText);
                            }

                            if (textMsg!=null){

                                publicConversation.sendMessage(textMsg, new TIMValueCallBack<TIMMessage>() {
                                    @Override
                                    public void onError(int i, String s) {

                                    }

                                    @Override
                                    public void onSuccess(TIMMessage timMessage) {
                                    }
                                });
                            }
                        }

                        @Override
                        public void onError(int i, String s) {

                        }
                    });
                }

            }
        });

    }

    /**
     * Wraps the text in a single text element; null or empty text returns null so callers can skip
     * the send.
     */
    private TIMMessage getTextMsg(String text){
        if (TextUtils.isEmpty(text)){
            return  null;
        }
        TIMMessage msg = new TIMMessage();
        TIMTextElem textElem = new TIMTextElem();
        textElem.setText(text);
        msg.addElement(textElem);
        return msg;
    }

    /**
     * Builds a message with one custom element holding the JSON below. When the user is not logged
     * in, it opens the login route and still returns a card, with empty sender name and logo.
     */
    private TIMMessage getNewsMessage() {
        TIMMessage timMessage = new TIMMessage();
        TIMCustomElem customElem = new TIMCustomElem();
        String senderName = "";
        String senderLogo = "";
        if (!PublicPreferences.isLoggedInFlag()){
            ARouter.getInstance().build("/mine/login").navigation();
        }else {
            senderName = PublicPreferences.getName();
            senderLogo = PublicPreferences.getLogo();
        }

        // The trimmed note is placed inside the card, so the note also appears in the separate
        // text message that follows.
        String newsMessage = etliuyan.getText().toString().trim();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("type", 2);//消息类型
        jsonObject.addProperty("receiverIcon", authorLogo);//接收方头像
        jsonObject.addProperty("senderName", senderName);//发送方名字
        jsonObject.addProperty("senderIconUrl", senderLogo);//发送方头像
        jsonObject.addProperty("newsMessage", newsMessage);//留言
        jsonObject.addProperty("newsTitle", mBanner.getTitle());//文章标题
        jsonObject.addProperty("newsUrl", mBanner.getLink());//文章地址
        jsonObject.addProperty("newsId", mBanner.get_id());//文章id
        jsonObject.addProperty("newsAuthorId", mBanner.getAuthorId());//文章作者id
        jsonObject.addProperty("newsAuthor", mBanner.getAuthor());//文章作者
        jsonObject.addProperty("newAbstract", abstractContent);//文章摘要
        jsonObject.addProperty("newsMedia", web_type);//媒体标识
        // The JSON string is encoded with the platform default charset before it is attached.
        customElem.setData(jsonObject.toString().getBytes());
        timMessage.addElement(customElem);
        return timMessage;
    }
}
