/*
 * Shows one IM group's chat: it loads the group's message history from the SDK conversation into a
 * RecyclerView and sends text, stock-tagged, image and voice messages from an input bar with
 * emoji, media and voice panels. The five-argument constructor stores the group identifiers and
 * creates the message list, the sender cache and the presenter. onViewCreated then looks up the
 * views, builds the adapter and conversation, and fetches the first page. History pages pass
 * through addTopMessage, which filters them and moves the cursor, and then through a chain that
 * resolves each sender profile before the adapter gets the list. Outgoing messages go through
 * sendMsgContent or sendFile and are appended with addNewMessage. messageList, senderList,
 * mHeadTIMMessage, mIsLoading, isLastRow and isMove are shared by the load, send, scroll and
 * recall paths.
 */
package com.tencent.qcloud.tuikit.media.groupchat.chat;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.b.a.a.a.a.a_2;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.telberix.gift.common.DisplayUtil2;
import com.telberix.gift.common.MessagePage;
import com.telberix.gift.common.PublicPreferences;
import com.telberix.gift.common.ToastUtil;
import com.telberix.gift.pay.GiftView;
import com.telberix.module_base.FeatureSwitches;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.torvalio.lib.util.Logger;
import com.torvalio.lib.util.StringUtils;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMElemType;
import com.tencent.imsdk.TIMFileElem;
import com.tencent.imsdk.TIMGroupTipsElem;
import com.tencent.imsdk.TIMGroupTipsType;
import com.tencent.imsdk.TIMImageElem;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageStatus;
import com.tencent.imsdk.TIMSoundElem;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.message.TIMConversationExt;
import com.tencent.imsdk.ext.message.TIMMessageExt;
import com.tencent.imsdk.ext.message.TIMMessageLocator;
import com.tencent.qcloud.tuikit.R;
import com.tencent.qcloud.tuikit.common.base.BaseFragmentV2;
import com.tencent.qcloud.tuikit.common.data.GroupDetailInfo;
import com.tencent.qcloud.tuikit.common.tencent.EmojiUtil;
import com.tencent.qcloud.tuikit.common.tencent.GiftElem;
import com.tencent.qcloud.tuikit.common.tencent.TIMErrorManage;
import com.tencent.qcloud.tuikit.common.tencent.TIMMessageUtil;
import com.tencent.qcloud.tuikit.common.tencent.TIMUtil;
import com.tencent.qcloud.tuikit.common.tencent.UIKitMessageRevokedManager;
import com.tencent.qcloud.tuikit.common.utils.CommonHelper;
import com.tencent.qcloud.tuikit.common.utils.Constants;
import com.tencent.qcloud.tuikit.common.widget.EditListenerWidget;
import com.tencent.qcloud.tuikit.common.widget.SearchStock;
import com.tencent.qcloud.tuikit.media.groupchat.presenter.GroupChatPresenter;
import com.tencent.qcloud.tuikit.media.groupchat.view.viewholder.MediaSoundReceiveHolder;
import com.tencent.qcloud.tuikit.media.groupchat.view.viewholder.MediaSoundSendHolder;
import com.tencent.qcloud.tuikit.media.groupchat.view.viewholder.MySpannableTextView;
import com.tencent.qcloud.tuikit.media.groupchat.view.viewholder.TIMMessageBean;
import com.tencent.qcloud.tuikit.media.groupchat.view.widget.EmojiAdapter;
import com.tencent.qcloud.tuikit.media.groupchat.view.widget.GroupChatAdapter;
import com.tencent.qcloud.tuikit.media.groupchat.view.widget.ViewPagerAdapter;
import com.tencent.qcloud.tuikit.mediagroupchat.view.GroupChatV2Activity;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import me.drakeet.materialdialog.MaterialDialog;

@SuppressLint("ValidFragment")
public class GroupChatFragment extends BaseFragmentV2 implements SwipeRefreshLayout.OnRefreshListener,
        View.OnClickListener, UIKitMessageRevokedManager.MessageRevokeHandler {

    /**
     * Built lazily by creatModifyNickNameIntroDialog the first time onClick finds no usable
     * nickname, then reused for later taps.
     */
    MaterialDialog modifyNameIntroDialog;
    /**
     * Request code sent with the runtime microphone permission request in isGrantRecordAudio.
     */
    private static int RECORD_AUDIO = 0x100001;

    private ImageView imageSend;
    private LinearLayout inputBar;
    /**
     * Group conversation for mGroupId, looked up in initBaseData; getMessageFirst returns early
     * while it is null.
     */
    private TIMConversation conversation;
    /**
     * Wraps the same conversation; used for read marks, local deletes and revokes.
     */
    private TIMConversationExt conversationExt;
    /**
     * One adapter per emoji page, in the same order as emojis; the grid click handler picks an
     * entry with the current field.
     */
    private List<EmojiAdapter> emojiAdapters;
    private List<List<String>> emojis;
    private InputMethodManager inputKeyBoard;

    private RelativeLayout mRLVoice;
    private Button mBtnVoice;
    private ImageView mBtnSendVoice;
    private Chronometer chronometer;
    private EditText mETMsgInput;
    private LinearLayout mLLemojis;
    private Button mBtnEmoji;
    private LinearLayout mLLMedia;
    private LinearLayout mLLMedia_1;
    private Button mBtnMediaPls;
    private Button mBtnSendMsg;
    private Button mBtnSendPhoto;
    private Button mBtnSendGift;
    private Button mBtnToolCamera;
    private ProgressBar mPBLoadData;

    private GiftView giftView;
    private LinearLayout linearSendGift;
    private Button mBtnReward;

    private ClipboardManager mClipboard;

    private GroupChatAdapter mAdapter;
    private RecyclerView mRecycler;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Set when a scroll target lies beyond the last visible row; RecyclerViewListener then aligns
     * the target row to the top once and clears the flag.
     */
    boolean isMove = false;
    /**
     * Adapter position that RecyclerViewListener aligns to the top when a pending move is
     * finished.
     */
    private int mIndex = 0;
    /**
     * True while the last visible row is within three rows of the end; send paths force it true,
     * and recall and disturb updates follow the bottom only while it holds.
     */
    private boolean isLastRow = true;
    private SwipeRefreshLayout mRefresh;
    /**
     * Created and prepared in startRecording when null; stopRecording always releases and nulls
     * it, so each recording gets a fresh recorder bound to a new temp file.
     */
    private MediaRecorder mRecorder = null;
    private File mPttFile;
    /**
     * Holds the start timestamp in milliseconds while recording; stopRecording turns it into whole
     * seconds, which sendFile passes as the sound duration.
     */
    private long mPttRecordTime;
    /**
     * Index into emojiAdapters of the visible emoji page, equal to the ViewPager position minus
     * one because page 0 is a blank placeholder.
     */
    private int current = 0;
    private ArrayList<View> pageViews;
    private ViewPager vpEmoji;
    /**
     * Guards against overlapping history loads; onRefresh sets it, and it is cleared when a load
     * yields nothing, fails or finishes publishing to the adapter.
     */
    private boolean mIsLoading = false;
    /**
     * Image level passed to TIMImageElem.setLevel for every outgoing picture.
     */
    private int mPicLevel = 1;
    private EditListenerWidget mEditListenerWidget;
    private Button mBtnSearchStock;
    /**
     * True only while a recall started from the popup menu is pending, so the success toast is
     * shown for menu recalls and not for recalls made through reCallContent(int).
     */
    private boolean mShowCall = false;

    /**
     * Paging cursor: set by addTopMessage from each fetched batch and passed to the SDK and
     * presenter to fetch the page before it; null asks for the newest page.
     */
    private TIMMessage mHeadTIMMessage = null;
    /**
     * Filtered batch currently being turned into beans; addTIMMessageBean walks it with mPosition,
     * and the disturb chain reads its size to finish.
     */
    private List<TIMMessage> messages;
    /**
     * Next index in messages and, at the same time, the insertion index in messageList, so a batch
     * lands at the top of the list in its own order.
     */
    private int mPosition = 0;
    /**
     * Same role as mPosition for the chain started by addDisturbMessage.
     */
    private int mDisturbPosition = 0;
    private boolean mPermission;
    private PopupWindow mpopupWindow;
    private TextView btnCopy, btnDelete, btnReSend, btnSave, btnRecall, btnVoiceText;

    /**
     * The list handed to the adapter, oldest at index 0; history is inserted at the front and new
     * messages are appended.
     */
    private List<TIMMessageBean> messageList;
    /**
     * Cache of sender profiles keyed by sender id, filled by successful profile lookups so later
     * messages from the same sender skip the request.
     */
    private Map<String, TIMUserProfile> senderList;

    /**
     * Loads older pages on pull-to-refresh, starting from mHeadTIMMessage.
     */
    private GroupChatPresenter mPresenter;

    //跳转过来的参数
    private String mGroupId;
    private String mOwnerId;    //群主id
    private String mGroupName;  //群名字
    private String mGroupFace;  //群头像
    private String mChatRoomId;

    /**
     * Leaves the group fields, both lists and the presenter unset; only the five-argument
     * constructor initialises them.
     */
    public GroupChatFragment() {
    }

    @SuppressLint("ValidFragment")
    public GroupChatFragment(String groupId, String ownerId, String groupName, String groupFace, String chatRoomId) {
        // Group id, owner id, name, face and chat room id are kept for the adapter, the gift view,
        // the conversation lookup and the owner check in onActivityCreated.
        mGroupId = groupId;
        mOwnerId = ownerId;
        mGroupName = groupName;
        mGroupFace = groupFace;
        mChatRoomId = chatRoomId;
        messageList = new ArrayList<>();
        senderList = new HashMap<>();
        mPresenter = new GroupChatPresenter(this);
    }

    //判断是否有录音权限
    private boolean isGrantRecordAudio() {
        // Returns true only when the microphone permission is already granted; otherwise it asks
        // for it on API 23 and above and returns false, so the user has to tap again after
        // granting.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            //不具有获取权限
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Activity.requestPermissions exists only from API 23, which is why it is guarded.
                getActivity().requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO},
                        RECORD_AUDIO);
            }
            return false;
        } else {
            //具有权限
            return true;
        }
    }

    public static final int WRITE_PERMISSION_REQ_CODE = 2;

    /**
     * Collects whichever of storage and camera permissions are missing, requests them together
     * with WRITE_PERMISSION_REQ_CODE and returns false; below API 23, or with both granted, it
     * returns true and the picker opens right away.
     */
    protected boolean checkPublishPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> permissions = new ArrayList<>();
            if (PackageManager.PERMISSION_GRANTED != ActivityCompat.checkSelfPermission(getActivity(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (PackageManager.PERMISSION_GRANTED != ActivityCompat.checkSelfPermission(getActivity(),
                    Manifest.permission.CAMERA)) {
                permissions.add(Manifest.permission.CAMERA);
            }
            if (permissions.size() != 0) {
                ActivityCompat.requestPermissions(getActivity(),
                        (String[]) permissions.toArray(new String[0]),
                        WRITE_PERMISSION_REQ_CODE);
                return false;
            }
        }
        return true;
    }

    public GroupChatAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_group_chat, container, false);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // The order matters: initView must fill the view fields before initBaseData, initEvent and
        // initTouchEvent use them, and the popup buttons must exist before showTextLongClick binds
        // them. The revoke handler added here is removed in onDestroy.
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        initBaseData(view);
        initPopupWindow();
        initEvent();
        initTouchEvent();
        UIKitMessageRevokedManager.getInstance().addHandler(this);
    }

    private void initPopupWindow() {
        // The popup and its buttons are built once and reused; showTextLongClick changes button
        // visibility and rebinds the click listeners on every long press.
        if (mpopupWindow == null) {
            View inflate = LayoutInflater.from(getContext()).inflate(R.layout.dialog_chat_text_menu, null);
            btnCopy = (TextView) inflate.findViewById(R.id.bt_copy);
            btnDelete = (TextView) inflate.findViewById(R.id.bt_delete);
            btnReSend = (TextView) inflate.findViewById(R.id.bt_resend);
            btnSave = (TextView) inflate.findViewById(R.id.bt_save);
            btnRecall = (TextView) inflate.findViewById(R.id.btn_recall);
            btnVoiceText = (TextView) inflate.findViewById(R.id.btn_voice_text);

            // Both sizes are WRAP_CONTENT, so showTextLongClick measures the content view before
            // it works out the popup's offset.
            mpopupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            mpopupWindow.setContentView(inflate);
        }
    }

    /**
     * Looks up every view the fragment drives; the gift view starts hidden, and onActivityCreated
     * decides whether it is shown.
     */
    private void initView(View view) {
        imageSend = (ImageView) view.findViewById(R.id.imageSend);
        inputBar = (LinearLayout) view.findViewById(R.id.inputBar);
        mRefresh = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefreshLayout);
        mRecycler = (RecyclerView) view.findViewById(R.id.recyclerviewChat);
        mRLVoice = (RelativeLayout) view.findViewById(R.id.rl_voice);
        mBtnVoice = (Button) view.findViewById(R.id.btn_voice);
        mBtnSendVoice = (ImageView) view.findViewById(R.id.btn_send_voice);
        chronometer = (Chronometer) view.findViewById(R.id.chronometer);

        mETMsgInput = (EditText) view.findViewById(R.id.et_msg_input);
        mLLemojis = (LinearLayout) view.findViewById(R.id.ll_emojis);
        mBtnEmoji = (Button) view.findViewById(R.id.btn_emoji);
        mLLMedia = (LinearLayout) view.findViewById(R.id.ll_media);
        mLLMedia_1 = (LinearLayout) view.findViewById(R.id.ll_media_1);
        mBtnMediaPls = (Button) view.findViewById(R.id.btn_media_pls);
        mBtnSendMsg = (Button) view.findViewById(R.id.btn_send_msg);
        mBtnSendPhoto = (Button) view.findViewById(R.id.btn_send_photo);
        linearSendGift = (LinearLayout) view.findViewById(R.id.linearSendGift);

        mBtnToolCamera = (Button) view.findViewById(R.id.btn_camera);
        mBtnSearchStock = (Button) view.findViewById(R.id.btn_search_stock);

        mBtnReward = (Button) view.findViewById(R.id.btn_reward);
        giftView = (GiftView) view.findViewById(R.id.giftView);
        mBtnSendGift = (Button) view.findViewById(R.id.btn_send_gift);

        mPBLoadData = view.findViewById(R.id.pb_load_more);

        giftView.setVisibility(View.GONE);
    }


    private void initBaseData(View view) {
        // The keyboard and clipboard services are cached for hideMsgInputKeyboard and the copy
        // actions.
        inputKeyBoard = (InputMethodManager) getActivity()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        mClipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        // The soft keyboard stays hidden when the screen opens, until the user focuses the input.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // The drawable set on imageSend in the layout must be an AnimationDrawable for this cast;
        // the animation runs for the life of the view.
        AnimationDrawable drawableImage = (AnimationDrawable) imageSend.getDrawable();
        drawableImage.start();
        // 下拉进度球默认只有一个颜色，這里可以设置多个进度球颜色
        mRefresh.setColorSchemeResources(R.color.black);
        // 设置下拉进度球背景
        mRefresh.setProgressBackgroundColorSchemeResource(android.R.color.white);
        // 设置监听(主要是下拉监听)
        mRefresh.setOnRefreshListener(this);
        mLinearLayoutManager = new LinearLayoutManager(view.getContext());
        mRecycler.setLayoutManager(mLinearLayoutManager);
        // The adapter starts without a list; it receives messageList only when the first batch has
        // been converted in addTIMMessageBean.
        mAdapter = new GroupChatAdapter(view.getContext(), this, null, mOwnerId, mGroupName, mGroupFace);
        mRecycler.setAdapter(mAdapter);
        initViewPager(view);
        // The conversation must be looked up before getMessageFirst below, which returns without
        // fetching while it is null.
        conversation = TIMUtil.getConversation(TIMConversationType.Group, mGroupId);
        conversationExt = new TIMConversationExt(conversation);
        giftView.setInitData(mGroupName, mOwnerId, mGroupId, mChatRoomId, mGroupFace, "0");

        //获取第一次消息
        getMessageFirst();
    }

    /**
     * Routes every panel button through onClick and sends gifts through the hosting activity.
     */
    private void initEvent() {

        mBtnVoice.setOnClickListener(this);
        mBtnEmoji.setOnClickListener(this);
        mBtnMediaPls.setOnClickListener(this);
        mBtnSendMsg.setOnClickListener(this);
        mETMsgInput.setOnClickListener(this);
        mBtnSendPhoto.setOnClickListener(this);
        mBtnToolCamera.setOnClickListener(this);
        mBtnSendGift.setOnClickListener(this);
        mBtnSearchStock.setOnClickListener(this);

        mBtnReward.setOnClickListener(this);
        linearSendGift.setOnClickListener(this);

        // Gift sends are delegated to GroupChatV2Activity; under any other host the cast throws,
        // and the exception is caught and printed.
        giftView.setOnClickListener(new GiftView.GiftSendListener() {
            @Override
            public void onClick(MessagePage i, String profile) {
                try {
                    ((GroupChatV2Activity) getActivity()).sendCustomGiftMessage(i.getMessages(), i.isHas_perm(), profile);
                } catch (Exception e) {
                    a_2.printStackTrace(e);
                }
            }
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initTouchEvent() {
        // Tracks stock tokens inserted by showSearchStock; on send, a non-empty stock list makes
        // onClick build a stock message instead of plain text.
        mEditListenerWidget = new EditListenerWidget(mETMsgInput);

        // 输入框点击事件
        mETMsgInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false lets the EditText still handle the touch for focus and cursor
                // placement after the emoji panel closes.
                if (mLLemojis.getVisibility() == View.VISIBLE) {
                    mLLemojis.setVisibility(View.GONE);
                }
                return false;
            }
        });

        // 是否有字,切换发送按钮
        mETMsgInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // Any text shows the send button; empty text hides it and brings back the plus
                // button. Both branches keep a 10dp right padding on the input bar.
                if (!TextUtils.isEmpty(s)) {
                    mBtnSendMsg.setVisibility(View.VISIBLE);
                    inputBar.setPadding(0, 0, DisplayUtil2.dip2px(getActivity(), 10), 0);
                } else {
                    mBtnSendMsg.setVisibility(View.GONE);
                    mBtnMediaPls.setVisibility(View.VISIBLE);
                    inputBar.setPadding(0, 0, DisplayUtil2.dip2px(getActivity(), 10), 0);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // 按住说话按钮，长按防止乱点没反应 （语音 ）
        mBtnSendVoice.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // ACTION_DOWN shrinks the button to 59dp and starts recording; ACTION_UP restores
                // 76dp and, 300 ms later, stops and sends. Every event returns true, so the button
                // keeps getting the move and up events of the gesture.
                switch (event.getAction()) {

                    case MotionEvent.ACTION_DOWN:
                        mBtnSendVoice.setBackgroundResource(R.drawable.chat_send_voice_small);
                        mBtnSendVoice.getLayoutParams().width = DisplayUtil2.dip2px(getActivity(), 59);
                        mBtnSendVoice.getLayoutParams().height = DisplayUtil2.dip2px(getActivity(), 59);
                        startRecording();
                        return true;

                    case MotionEvent.ACTION_UP:
                        mBtnSendVoice.setBackgroundResource(R.drawable.chat_send_voice_big);
                        mBtnSendVoice.getLayoutParams().width = DisplayUtil2.dip2px(getActivity(), 76);
                        mBtnSendVoice.getLayoutParams().height = DisplayUtil2.dip2px(getActivity(), 76);
                        new Handler().postDelayed(new Runnable() {

                            @Override
                            public void run() {

                                // stopRecording returns false when stopping fails or the clip is
                                // shorter than one second, so in those cases nothing is sent.
                                if (stopRecording() && (mPttFile != null)) {
                                    sendFile(mPttFile.getAbsolutePath(), TIMElemType.Sound);
                                }

                            }
                        }, 300);
                        return true;
                    case MotionEvent.ACTION_MOVE:
                        return true;
                }
                return true;
            }
        });

        // 触摸列表时隐藏软键盘
        mRecycler.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touching the list hides the keyboard, the voice and media panels and shows the
                // text input; returning false leaves the touch to the RecyclerView so scrolling
                // still works.
                hideMsgInputKeyboard();
                mRLVoice.setVisibility(View.GONE);
                mLLMedia.setVisibility(View.GONE);
                mLLMedia_1.setVisibility(View.GONE);
                mETMsgInput.setVisibility(View.VISIBLE);

                return false;
            }
        });

        mRecycler.addOnScrollListener(new RecyclerViewListener());//列表滑动监听

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Compares the logged-in user id with the owner id: the owner gets the text input and no
        // gift UI, while other members and logged-out users get the gift view and a disabled
        // input. The gift feature switch then hides all gift UI, whatever the role.
        super.onActivityCreated(savedInstanceState);
        if (isAdded()) {
            try {
                //防止获取时就是空的
                if (PublicPreferences.isLoggedInFlag()) {
                    String id = mOwnerId;
                    String selfId = PublicPreferences.getUserId();
                    if (TextUtils.equals(selfId, id)) {
                        inputBar.setVisibility(View.VISIBLE);
                        mETMsgInput.setEnabled(true);
                        giftView.setVisibility(View.GONE);
                        linearSendGift.setVisibility(View.GONE);
                    } else {
                        inputBar.setVisibility(View.GONE);
                        mETMsgInput.setEnabled(false);
                        giftView.setVisibility(View.VISIBLE);
                    }
                } else {
                    inputBar.setVisibility(View.GONE);
                    mETMsgInput.setEnabled(false);
                    giftView.setVisibility(View.VISIBLE);
                }
                if (!FeatureSwitches.Companion.isGiftEnabled()) {
                    giftView.setVisibility(View.GONE);
                    linearSendGift.setVisibility(View.GONE);
                }
                giftView.refreshMoney();

            } catch (NullPointerException e) {
                a_2.printStackTrace(e);
            }
        }

    }

    @Override
    public void onClick(View v) {
        // Every tap first makes the voice button visible, then acts only if the stored name is
        // non-empty and differs from the hsl_friend string; otherwise it shows the nickname dialog
        // instead.
        int i = v.getId();
        mBtnVoice.setVisibility(View.VISIBLE);
        // 只有设置过昵称才可以输入
        String userId = PublicPreferences.getName();
        if (!TextUtils.isEmpty(userId)
                && !userId.equals(getString(R.string.hsl_friend))) {
            // Emoji toggles its panel and closes the keyboard, voice and media panels, so only one
            // input panel is open at a time.
            if (i == R.id.btn_emoji) {// 表情
                hideMsgInputKeyboard();
                if (mLLemojis.getVisibility() == View.GONE) {
                    mLLemojis.setVisibility(View.VISIBLE);
                } else {
                    mLLemojis.setVisibility(View.GONE);
                }
                mETMsgInput.setVisibility(View.VISIBLE);
                mRLVoice.setVisibility(View.GONE);
                mLLMedia.setVisibility(View.GONE);
            } else if (i == R.id.btn_media_pls) {// media type
                hideMsgInputKeyboard();
                mLLemojis.setVisibility(View.GONE);
                mRLVoice.setVisibility(View.GONE);
                mETMsgInput.setVisibility(View.VISIBLE);
                if (mLLMedia.getVisibility() == View.GONE) {
                    mLLMedia.setVisibility(View.VISIBLE);
                } else {
                    mLLMedia.setVisibility(View.GONE);
                }
            } else if (i == R.id.btn_voice) {//录音键
                // The voice panel opens only with microphone permission; the button icon switches
                // to a keyboard while the panel is open and back to the voice icon when it closes.
                if (isGrantRecordAudio()) {
                    hideMsgInputKeyboard();
                    mLLemojis.setVisibility(View.GONE);
                    mBtnVoice.setVisibility(View.VISIBLE);//添加判断 按钮切换
                    mBtnVoice.setBackgroundResource(R.drawable.s_chat_jianpan);
                    if (mRLVoice.getVisibility() == View.GONE) {
                        mRLVoice.setVisibility(View.VISIBLE);
                        mBtnVoice.setBackgroundResource(R.drawable.s_chat_jianpan);
                    } else {
                        mRLVoice.setVisibility(View.GONE);
                        mBtnVoice.setBackgroundResource(R.drawable.chat_yuyin);
                    }
                    mLLMedia.setVisibility(View.GONE);
                } else {
                    ToastUtil.showShortToastRes(getActivity(), R.string.toast_setting_record);
                }

            } else if (i == R.id.et_msg_input) {// 文本框点击
                //输入框显示，把其他的都隐藏。
                mETMsgInput.setVisibility(View.VISIBLE);
                mLLemojis.setVisibility(View.GONE);
                mRLVoice.setVisibility(View.GONE);
                mLLMedia.setVisibility(View.GONE);
            } else if (i == R.id.btn_send_msg) {//发送键
                // convertToMsg turns the emoji spans in the editor into message text; input that
                // is only whitespace is refused with a toast and cleared.
                String mMessage = EmojiUtil.getInstace().convertToMsg(mETMsgInput.getText(), getActivity());
                if (!TextUtils.isEmpty(mMessage.trim())) {
                    mLLemojis.setVisibility(View.GONE);
                    mRLVoice.setVisibility(View.GONE);
                    mLLMedia.setVisibility(View.GONE);
                    // sendStockNews reads the editor text itself, so it has to run before the
                    // input is cleared further down; the widget's stock list is cleared after
                    // sending.
                    if (mEditListenerWidget.getStockList().size() > 0) {
                        sendStockNews();
                        mEditListenerWidget.clear();
                    } else {
                        try {
                            sendText(mMessage);
                        } catch (UnsatisfiedLinkError e) {
                        }
                    }
                    // Cleared in both branches, which also fires the TextWatcher and hides the
                    // send button again.
                    mETMsgInput.setText("");
                } else {
                    ToastUtil.showShortToastRes(getActivity(), R.string.toast_msg_empty);
                    mETMsgInput.setText("");
                }

            } else if (i == R.id.btn_camera) {//照相
                // Opens the camera for a single compressed, uncropped image; the result comes back
                // in onActivityResult under CHOOSE_REQUEST.
                mPermission = checkPublishPermission();
                if (mPermission) {
                    PictureSelector.create(GroupChatFragment.this)
                            .openCamera(PictureMimeType.ofImage())
                            .theme(R.style.lm_picture_hsl_style)
                            .maxSelectNum(1)
                            .minSelectNum(1)
                            .previewImage(true)
                            .enableCrop(false)
                            .compress(true)
                            .freeStyleCropEnabled(true)
                            .circleDimmedLayer(false)
                            .showCropFrame(false)
                            .showCropGrid(false)
                            .previewEggs(false)
                            .minimumCompressSize(1024)
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                }
            } else if (i == R.id.btn_send_photo) {//相册
                // The gallery allows GIFs and uses multiple-selection mode but is capped at one
                // image; the result also arrives under CHOOSE_REQUEST.
                mPermission = checkPublishPermission();
                if (mPermission) {
                    PictureSelector.create(GroupChatFragment.this)
                            .openGallery(PictureMimeType.ofImage())
                            .maxSelectNum(1)
                            .minSelectNum(1)
                            .imageSpanCount(4)
                            .selectionMode(PictureConfig.MULTIPLE)
                            .previewImage(true)
                            .isZoomAnim(true)
                            .compress(true)
                            .isGif(true)
                            .minimumCompressSize(1024)
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                }
            } else if (i == R.id.btn_search_stock) {//搜索股票

                // Opens the search route for a result with request code 0x0010, asking it to add a
                // stock and to post stock only.
                ARouter.getInstance()
                        .build("/hsl/search")
                        .withBoolean("intent_is_search_add", true)
                        .withBoolean("onlyPostStock", true)
                        .navigation(getActivity(), 0x0010);

            } else if (i == R.id.lieanrSendGift) {
                // Swaps the send-gift bar for the full gift view.
                linearSendGift.setVisibility(View.INVISIBLE);
                giftView.setVisibility(View.VISIBLE);
            }
        } else {

            // The dialog is created on first need and reused.
            if (modifyNameIntroDialog == null)
                creatModifyNickNameIntroDialog();
            modifyNameIntroDialog.show();

        }
    }

    /*
     * 生成股票
     */
    public void showSearchStock(Intent data) {
        // Expects stockCode in the form code.mic, split on the first dot; for example "600000.SS"
        // gives stock code "600000" and mic "SS".
        if (null != data) {
            String[] stockCodes = data.getStringExtra("stockCode").split("\\.");
            String stockName = data.getStringExtra("stockName");
            String stockCode = stockCodes[0];
            String finance_mic = stockCodes[1];

            SearchStock newSearchStock = new SearchStock();
            newSearchStock.setStock_name(stockName);
            newSearchStock.setStock_code(stockCode);
            newSearchStock.setFinance_mic(finance_mic);

            StringBuilder text = new StringBuilder();
            // Builds the inline token " $name(code)$ ", for example " $Foo(600000)$ "; the stock
            // is added to the widget's list only when addStringSet returns false.
            text.append(" $").append(newSearchStock.getStock_name().trim()).append("(").append(newSearchStock.getStock_code().trim()).append(")").append("$").append(" ");
            String content = text.toString();
            if (!mEditListenerWidget.addStringSet(content)) {
                mEditListenerWidget.addStockList(newSearchStock);
            }

        }

    }


    /**
     * @Description 隐藏键盘
     */
    public void hideMsgInputKeyboard() {
        // Hides the keyboard only when the window's soft input mode is not STATE_HIDDEN and a view
        // has focus. It also closes the gift view and, for anyone but the owner, brings back the
        // send-gift bar. A NullPointerException, for example from getActivity() once detached, is
        // caught.
        try {
            if (getActivity().getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
                if (getActivity().getCurrentFocus() != null) {
                    inputKeyBoard.hideSoftInputFromWindow(getActivity()
                            .getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
            giftView.setVisibility(View.GONE);
            if (!PublicPreferences.getUserId().equals(mOwnerId)) {
                linearSendGift.setVisibility(View.VISIBLE);
            }
        } catch (NullPointerException e) {
            a_2.printStackTrace(e);
        }
    }

    /**
     * Finishes moves started by smoothMoveToPosition or moveToPosition when the target was below
     * the visible rows, and keeps isLastRow up to date.
     */
    class RecyclerViewListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Once scrolling becomes idle (state 0) with a move pending, the row at mIndex is
            // brought to the top. For example, with mIndex 30 and first visible 25, child 5 is
            // used and the list scrolls by that child's top offset.
            if ((GroupChatFragment.this.isMove) && (newState == 0)) {
                GroupChatFragment.this.isMove = false;
                int i = mIndex - GroupChatFragment.this.mLinearLayoutManager.findFirstVisibleItemPosition();
                if ((i >= 0) && (i < recyclerView.getChildCount())) {
                    int j = recyclerView.getChildAt(i).getTop();
                    recyclerView.smoothScrollBy(0, j);
                }
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Same correction, applied at once during the scroll with scrollBy instead of
            // smoothScrollBy.
            if (GroupChatFragment.this.isMove) {
                GroupChatFragment.this.isMove = false;
                int i = mIndex - GroupChatFragment.this.mLinearLayoutManager.findFirstVisibleItemPosition();
                if ((i >= 0) && (i < recyclerView.getChildCount())) {
                    int j = recyclerView.getChildAt(i).getTop();
                    recyclerView.scrollBy(0, j);
                }
            }

            // With 50 items, a last visible position of 47 gives 50 >= 50, so isLastRow is true; a
            // last visible position of 46 gives 49 and false.
            if (GroupChatFragment.this.mLinearLayoutManager.findLastVisibleItemPosition() + 3 >= mAdapter.getItemCount()) {
                isLastRow = true;
            } else {
                isLastRow = false;
            }
        }
    }

    @Override
    public void onRefresh() {
        // A pull while a load is running just stops the spinner, so two pages never load at once.
        if (!mIsLoading) {
            mIsLoading = true;
            getMessage();

        } else {
            mRefresh.setRefreshing(false);
        }

    }

    /**
     * 获取最近的消息
     */
    private void getMessage() {
        // Skips the load if the fragment has no activity or it is finishing; the spinner is
        // stopped at once and the presenter fetches the page before mHeadTIMMessage.
        if ((getActivity() == null) || (getActivity().isFinishing())) {
            return;
        }
        this.mRefresh.setRefreshing(false);
        mPresenter.loadTIMMessage(mGroupId, mHeadTIMMessage);
    }

    /**
     * 上拉加载更多消息
     */
    public void addTopMessage(ArrayList<TIMMessage> msgs) {
        // Merges a fetched batch into the top of the list. It first removes messages whose id
        // already appears in messageList, walking backwards so a removal does not skip the next
        // element.
        Iterator<TIMMessageBean> it;

        if ((this.messageList != null) && (this.messageList.size() > 0)) {
            if (this.messageList != null) {
                it = this.messageList.iterator();
                for (; it.hasNext(); ) {
                    TIMMessage uuid = it.next().getTimMessage();
                    String id = uuid.getMsgId();
                    for (int i = msgs.size() - 1; i >= 0; i--) {
                        if ((msgs.get(i)).getMsgId().equals(id)) {
                            msgs.remove((msgs.get(i)));
                        }
                    }
                }
            }
        }

        // An empty batch after removing duplicates means no older messages; the loading flag is
        // cleared so the next pull can try again.
        if (msgs.size() == 0) {
            ToastUtil.showShortToastRes(getActivity(), R.string.toast_no_more_msg);
            mIsLoading = false;
            return;
        }

        // After reversing, the batch is in insertion order, and msgs.get(0) becomes the paging
        // cursor further down.
        Collections.reverse(msgs);
        List<TIMMessage> timMessages = new ArrayList<>(0);

        for (int i = 0; i < msgs.size(); i++) {
            TIMMessage msg = msgs.get(i);

            // Keeps only messages of this group that are not deleted and have a first element.
            // Image, text and sound are kept; group tips only when they modify group info; custom
            // elements only when they parse as a GiftElem whose type is not -1000; any other type
            // is kept.
            if (!(msg.getConversation().getPeer().equals(mGroupId)))
                continue;


            TIMElem elem = msg.getElement(0);

            if (elem == null)
                continue;

            TIMElemType type = elem.getType();

            if (msg.status() == TIMMessageStatus.HasDeleted) continue;

            if (type == TIMElemType.Image ||
                    type == TIMElemType.Text ||
                    type == TIMElemType.Sound) {
                timMessages.add(msg);
            } else if (type == TIMElemType.GroupTips) {
                TIMGroupTipsElem groupTips = (TIMGroupTipsElem) elem;

                if (groupTips.getTipsType() == TIMGroupTipsType.ModifyGroupInfo) {

                    timMessages.add(msg);

                } else {
                    continue;
                }


            } else if (type == TIMElemType.Custom) {

                TIMCustomElem customElem = (TIMCustomElem) elem;
                // Custom payloads are decoded with the platform default charset, matching
                // sendStockNews, which encodes with getBytes() too.
                String s = new String(customElem.getData());
                GiftElem om = GiftElem.getGiftElem(s);
                if (om == null) continue;
                if (om.getType() == -1000)
                    continue; // 不显示服务端下发消息
                else {
                    timMessages.add(msg);
                }
            } else {
                timMessages.add(msg);
            }


        }


        // The cursor moves on even when every message in the batch was filtered out, so the next
        // pull fetches older messages instead of the same page.
        mHeadTIMMessage = msgs.get(0);

        if (timMessages.size() == 0) {
            mIsLoading = false;
            return;
        }

        // isFirstLoad is true only while messageList is still empty, which decides how the list
        // scrolls once the batch is shown.
        getTIMMessageBean(timMessages, msgs, (this.messageList.size() == 0));
    }

    /**
     * Resets mPosition so the chain starts at the first message of the new batch.
     */
    private void getTIMMessageBean(List<TIMMessage> timMessages, ArrayList<TIMMessage> msgs, boolean isFirstLoad) {

        this.messages = timMessages;
        this.mPosition = 0;
        addTIMMessageBean(msgs, isFirstLoad);

    }


    /**
     * Converts one message per call and then calls itself, either directly for cached senders and
     * profile-less messages, or from the profile callback. Each bean is inserted at mPosition, so
     * with list [A, B] and batch [x, y] the list becomes [x, y, A, B].
     */
    private void addTIMMessageBean(ArrayList<TIMMessage> msgs, boolean isFirstLoad) {

        Logger.d("timmessage:  1 " + StringUtils.sizeOf(msgs) + " : " + isFirstLoad + mPosition + " : " + (messages.size() - 1));

        // Once mPosition passes the last index, the whole batch is in messageList: the read mark
        // is set, the adapter gets the list and the loading flag is cleared.
        if (mPosition > messages.size() - 1) {
            if (msgs.size() > 0) {
                setReadMessage(msgs.get(0));
            }
            if (mAdapter != null) {

                mAdapter.setTimMessageList(messageList);
                mRecycler.setVisibility(View.VISIBLE);

                if (isFirstLoad) {
                    // A first load jumps to the last row and stacks from the end. A later page
                    // scrolls to messages.size(): after inserting 20 messages, the former first
                    // row sits at index 20 and is placed 40dp below the top, so the view does not
                    // jump.
                    moveToPosition(messageList.size() - 1);
                    mLinearLayoutManager.setStackFromEnd(true);
                } else {
                    mLinearLayoutManager.scrollToPositionWithOffset(messages.size(), DisplayUtil2.dip2px(getContext(), 40));
                    mLinearLayoutManager.setStackFromEnd(true);
                }

                mIsLoading = false;
            }

            Logger.d("timmessage: 2  " + StringUtils.sizeOf(msgs) + " : " + isFirstLoad + mPosition + " : " + (messages.size() - 1));

        } else {

            TIMMessage message = messages.get(mPosition);
            // A cached profile avoids a network request, and the chain continues synchronously.
            if (senderList.containsKey(message.getSender())) {
                TIMMessageBean messageBean = new TIMMessageBean(message, senderList.get(message.getSender()));
                messageList.add(mPosition, messageBean);
                mPosition++;
                addTIMMessageBean(msgs, isFirstLoad);

                Logger.d("timmessage: 11  " + StringUtils.sizeOf(msgs) + " : " + isFirstLoad + mPosition + " : " + (messages.size() - 1)
                        + " : " + TIMMessageUtil.getMsgContent(message));

            } else {
                // When a profile is needed, a failed lookup still adds the bean with a null
                // profile so the chain does not stall; a successful lookup also fills the cache.
                if (TIMMessageUtil.isNeedGetSenderProfile(message)) {

                    message.getSenderProfile(new TIMValueCallBack<TIMUserProfile>() {
                        @Override
                        public void onError(int i, String s) {
                            TIMMessageBean messageBean = new TIMMessageBean(message, null);
                            messageList.add(mPosition, messageBean);
                            mPosition++;
                            addTIMMessageBean(msgs, isFirstLoad);
                            Logger.d("timmessage: 5  " + StringUtils.sizeOf(msgs) + " : " + isFirstLoad + mPosition + " : " + (messages.size() - 1));
                        }

                        @Override
                        public void onSuccess(TIMUserProfile userProfile) {
                            TIMMessageBean messageBean = new TIMMessageBean(message, userProfile);
                            messageList.add(mPosition, messageBean);
                            if (!senderList.containsKey(message.getSender())) {
                                senderList.put(message.getSender(), userProfile);
                            }
                            mPosition++;
                            addTIMMessageBean(msgs, isFirstLoad);
                            Logger.d("timmessage: 4  " + StringUtils.sizeOf(msgs) + " : " + isFirstLoad + mPosition + " : " + (messages.size() - 1));
                        }
                    });
                } else {
                    TIMMessageBean messageBean = new TIMMessageBean(message, null);
                    messageList.add(mPosition, messageBean);
                    mPosition++;
                    addTIMMessageBean(msgs, isFirstLoad);
                    Logger.d("timmessage: 3  " + StringUtils.sizeOf(msgs) + " : " + isFirstLoad + mPosition + " : " + (messages.size() - 1));
                }
            }
        }

    }


    /**
     * 新消息直接从最后一条数据加
     */
    public void addNewMessage(TIMMessage msg) {
        // Appends a message at the end only after its sender profile is loaded; if the lookup
        // fails, the message is not shown. The list then scrolls smoothly to the last row.
        if (!isAdded()) {
            return;
        }
        msg.getSenderProfile(new TIMValueCallBack<TIMUserProfile>() {
            @Override
            public void onError(int i, String s) {

            }

            @Override
            public void onSuccess(TIMUserProfile userProfile) {

                TIMMessageBean messageBean = new TIMMessageBean(msg, userProfile);
                messageList.add(messageBean);
                if (!senderList.containsKey(msg.getSender())) {
                    senderList.put(msg.getSender(), userProfile);
                }
                mAdapter.setTimMessageList(messageList);
                mRecycler.setVisibility(View.VISIBLE);
                smoothMoveToPosition(mAdapter.getItemCount() - 1);

            }
        });
    }


    /**
     * [更新消息设置已读]
     */
    private void setReadMessage(final TIMMessage msg) {
        // Marks the conversation read up to msg; the callbacks only log.
        if (conversationExt != null) {
            conversationExt.setReadMessage(msg, new TIMCallBack() {
                @Override
                public void onError(int i, String s) {
                    if (msg != null) {
                        Logger.e("TAG", "数据已读失败--》" + msg.getElementCount());
                    } else {
                        Logger.e("TAG", "数据为空");
                    }
                }

                @Override
                public void onSuccess() {
                    if (msg != null) {
                        Logger.e("TAG", "数据已读成功--》");
                    } else {
                        Logger.e("TAG", "数据为空");
                    }
                }
            });
        }

    }

    /**
     * 平滑滚动到指定位置
     */
    private void smoothMoveToPosition(final int dest) {
        // Three cases: a target above the first visible row is scrolled to directly; a visible
        // target is brought to the top by its child's offset; a target below is scrolled into view
        // and isMove lets RecyclerViewListener finish. For example, with rows 10 to 18 visible,
        // target 14 uses child 4.
        try {
            // 第一个可见项
            int firstItem = this.mLinearLayoutManager.findFirstVisibleItemPosition();
            // 最后一个可见项
            int lastItem = this.mLinearLayoutManager.findLastVisibleItemPosition();
            if (dest <= firstItem) {
                // 如果dest位置在firstItem上面，直接滑到dest
                mRecycler.smoothScrollToPosition(dest);
            } else if (dest <= lastItem) {
                // 如果dest在第一个和最后一个可见项之间
                int top = mRecycler.getChildAt(dest - firstItem).getTop();
                mRecycler.smoothScrollBy(0, top);
            } else {
                // 如果dest在最后一个可见项之后，先滑动过去，再在滚动回调中校正
                mRecycler.smoothScrollToPosition(dest);
                isMove = true;
            }
        } catch (Exception e) {
            a_2.printStackTrace(e);
        }

    }

    /**
     * 直接滚动到指定位置
     */
    private void moveToPosition(final int position) {
        // Same three cases as smoothMoveToPosition but without animation; used for the first
        // history page.
        try {
            int firstItem = this.mLinearLayoutManager.findFirstVisibleItemPosition();
            int lastItem = this.mLinearLayoutManager.findLastVisibleItemPosition();
            if (position <= firstItem) {
                mRecycler.scrollToPosition(position);
            } else if (position <= lastItem) {
                int top = mRecycler.getChildAt(position - firstItem).getTop();
                mRecycler.scrollBy(0, top);
            } else {
                mRecycler.scrollToPosition(position);
                isMove = true;
            }
        } catch (Exception e) {
            a_2.printStackTrace(e);
        }
    }

    /**
     * Sends a built message after a network check. On success the returned message is appended.
     * Codes 85 and 6011 show toasts. Code 80001 records each text element in GroupDetailInfo's
     * fail set, and 10017 records the group and sender in its silence set; both still append the
     * message locally. Other error codes do nothing visible.
     */
    public void sendMsgContent(final TIMMessage msg) {
        if (!CommonHelper.GetNetWorkStatus(getActivity())) {
            Toast.makeText(getActivity(), R.string.toast_network_not_use, Toast.LENGTH_LONG).show();
            return;
        }

        conversation.sendMessage(msg, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int i, String s) {
                if (i == 85) {
                    String errInfo = getString(R.string.msg_is_too_long);
                    Toast.makeText(getActivity(), "发送消息失败. code: " + i + " errmsg: " + errInfo, Toast.LENGTH_SHORT).show();
                } else if (i == 6011) {
                    String errInfo = getString(R.string.msg_account_non_exist);
                    Toast.makeText(getActivity(), "发送消息失败. code: " + i + " errmsg: " + errInfo, Toast.LENGTH_SHORT).show();
                } else if (i == 80001) {
                    TIMMessage message = msg;
                    long cnt = message.getElementCount();
                    for (int index = 0; index < cnt; ++index) {
                        TIMElem elem = message.getElement(index);
                        if (elem.getType() == TIMElemType.Text) {
                            TIMTextElem textElem = (TIMTextElem) elem;
                            GroupDetailInfo.getInstance().addFailSet(getActivity(), textElem.getText().trim());
                        }
                    }
                    addNewMessage(msg);
                    isLastRow = true;
                } else if (i == 10017) {
                    TIMMessage message = msg;
                    String groupid = message.getConversation().getPeer();
                    String userid = message.getSender();
                    GroupDetailInfo.getInstance().addSlienceString(getActivity(), groupid, userid);
                    addNewMessage(msg);
                    isLastRow = true;
                }
            }

            @Override
            public void onSuccess(TIMMessage timMessage) {
                addNewMessage(timMessage);
            }
        });
        // Set right after dispatching, before any callback, so the appended bubble keeps the view
        // pinned to the bottom.
        isLastRow = true;
    }


    /**
     * Builds the emoji pager as a blank page, one seven-column grid per emoji page, and another
     * blank page, starting on page 1. onPageSelected bounces off both blank ends: with 3 emoji
     * pages there are 5 views, and selecting 4 moves back to 3.
     */
    private void initViewPager(View view) {
        EmojiUtil.getInstace().initData();
        emojis = EmojiUtil.getInstace().mEmojiPageList; // 分页后的集合

        vpEmoji = (ViewPager) view.findViewById(R.id.vPagerEmoji);
        pageViews = new ArrayList<>();
        View nullView1 = new View(getContext());
        nullView1.setBackgroundColor(Color.TRANSPARENT);
        pageViews.add(nullView1);
        emojiAdapters = new ArrayList<>();

        for (int i = 0; i < emojis.size(); i++) {
            GridView view1 = new GridView(getContext());

            EmojiAdapter adapter = new EmojiAdapter(getContext(), emojis.get(i));
            view1.setAdapter(adapter);
            emojiAdapters.add(adapter);

            view1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // current is updated in onPageSelected, so the adapter of the page on screen
                    // supplies the tapped name.
                    String selectEmojoName = (String) emojiAdapters.get(current).getItem(position);
                    if (selectEmojoName.equals("EMOJI_DELETE_NAME")) {
                        if (!TextUtils.isEmpty(mETMsgInput.getText())) {
                            int selectionStart = mETMsgInput.getSelectionStart();// 获取光标的位置
                            String body = mETMsgInput.getText().toString();
                            if (selectionStart > 0) {
                                // The substring runs from the character before the cursor to the
                                // end, so it equals "]" only when the cursor is at the end and the
                                // text ends with "]". For "hi[smile]" with the cursor at 9, the
                                // text from the last "[" at 2 up to 9 is deleted, leaving "hi";
                                // otherwise one character before the cursor is deleted.
                                String tempStr = body.substring(selectionStart - 1);// 截取光标前到末尾的内容
                                if ("]".equals(tempStr)) {
                                    int start = body.lastIndexOf("[");// 获取最后一个表情的位置
                                    int end = selectionStart;
                                    mETMsgInput.getText().delete(start, end);// 删除最后一个表情
                                    return;
                                }
                                mETMsgInput.getText().delete(selectionStart - 1,
                                        selectionStart);// 删除光标前一个字符
                            }
                        }
                    } else {
                        // A null span from EmojiUtil leaves the input unchanged.
                        SpannableString span = EmojiUtil.getInstace().addEmoji(getContext(), selectEmojoName);
                        if (span == null) {
                            return;
                        }
                        mETMsgInput.append(span);
                    }
                }
            });

            view1.setBackgroundColor(Color.TRANSPARENT);
            view1.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
            view1.setCacheColorHint(0);
            view1.setNumColumns(7);
            view1.setHorizontalSpacing(1);
            view1.setVerticalSpacing(1);
            view1.setPadding(5, 0, 5, 0);
            view1.setSelector(new ColorDrawable(Color.TRANSPARENT));
            view1.setLayoutParams(new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT));
            view1.setGravity(Gravity.CENTER);

            pageViews.add(view1);
        }

        View nullView2 = new View(getContext());
        // 设置透明背景
        nullView2.setBackgroundColor(Color.TRANSPARENT);

        pageViews.add(nullView2);
        vpEmoji.setAdapter(new ViewPagerAdapter(pageViews));
        vpEmoji.setCurrentItem(1);
        vpEmoji.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // current is set before any bounce; the bounce triggers this callback again, which
                // corrects current to the real page.
                current = position - 1;
                if (position == pageViews.size() - 1 || position == 0) {
                    if (position == 0) {
                        vpEmoji.setCurrentItem(position + 1);// 第二屏
                    } else {
                        vpEmoji.setCurrentItem(position - 1);// 倒数第二屏
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * 第一次获取消息
     */
    private void getMessageFirst() {
        // Fetches up to 20 messages before mHeadTIMMessage, which is null at first, so the newest
        // page is fetched. The spinner is shown after the request goes out and hidden in both
        // callbacks; on success the list is copied into an ArrayList so addTopMessage can remove
        // items from it.
        if ((getActivity() == null) || (getActivity().isFinishing())) {
            return;
        }
        this.mRefresh.setRefreshing(false);
        if (conversation == null) {
            return;
        }

        Logger.d("timmessage:  0 " + TIMMessageUtil.getMsgContent(mHeadTIMMessage));

        conversation.getMessage(20, mHeadTIMMessage, new TIMValueCallBack<List<TIMMessage>>() {
            @Override
            public void onError(int i, String s) {
                mPBLoadData.setVisibility(View.GONE);
                mIsLoading = false;
                new TIMErrorManage().onError(getContext(), i, s);
                Logger.d("timmessage:  03 " + TIMMessageUtil.getMsgContent(mHeadTIMMessage) + " : " + i + " : " + s);
            }

            @Override
            public void onSuccess(List<TIMMessage> timMessages) {
                try {
                    mPBLoadData.setVisibility(View.GONE);
                    ArrayList<TIMMessage> msgs = new ArrayList<>();
                    msgs.addAll(timMessages);
                    addTopMessage(msgs);
                    Logger.d("timmessage:  01 " + TIMMessageUtil.getMsgContent(mHeadTIMMessage));
                } catch (Exception e) {
                    Logger.d("timmessage:  02 " + TIMMessageUtil.getMsgContent(mHeadTIMMessage) + " : " + e.toString());
                    a_2.printStackTrace(e);
                }
            }
        });
        mPBLoadData.setVisibility(View.VISIBLE);
    }

    /**
     * Each recording goes to a new temp file in the default temp directory. The recorder is
     * configured for microphone input, MPEG-4 container, AAC, mono, 16000 Hz and a 16000 bit/s
     * encoding rate. The chronometer and mPttRecordTime start together; a recorder error stops
     * recording and shows a toast with the error code.
     */
    private void startRecording() {
        try {
            File recordTmpFile = new File(
                    "record_tmp.m4a");
            if (recordTmpFile.exists()) {
                recordTmpFile.delete();
            }
            mPttFile = File.createTempFile("record_tmp", ".m4a");
            if (mRecorder == null) {
                mRecorder = new MediaRecorder();
                mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                mRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
                mRecorder.setOutputFile(mPttFile.getAbsolutePath());
                mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
                mRecorder.setPreviewDisplay(null);
                mRecorder.setAudioChannels(1);
                mRecorder.setAudioSamplingRate(16000);
                mRecorder.setAudioEncodingBitRate(16000);
                mRecorder.prepare();
            }

            chronometer.setVisibility(View.VISIBLE);
            chronometer.setBase(SystemClock.elapsedRealtime());
            chronometer.start();

            this.mPttRecordTime = System.currentTimeMillis();
            mRecorder.setOnErrorListener(new MediaRecorder.OnErrorListener() {
                @Override
                public void onError(MediaRecorder mp, int what, int extra) {
                    stopRecording();
                    Toast.makeText(getActivity(),
                            getString(R.string.toast_voice_error) + what, Toast.LENGTH_SHORT)
                            .show();
                }
            });
            mRecorder.start();
        } catch (IOException e) {
            a_2.printStackTrace(e);
        } catch (Exception e) {
            a_2.printStackTrace(e);
        }
    }

    /**
     * Hides and resets the chronometer, then stops and releases the recorder. If stop throws, the
     * recorder is still released and nulled and false is returned, so nothing is sent.
     */
    private boolean stopRecording() {
        chronometer.setVisibility(View.GONE);
        chronometer.stop();
        chronometer.setBase(SystemClock.elapsedRealtime());
        if (mRecorder != null) {
            mRecorder.setOnErrorListener(null);
            try {
                mRecorder.stop();
            } catch (IllegalStateException e) {
                mRecorder.release();
                mRecorder = null;
                return false;
            } catch (Exception e) {
                mRecorder.release();
                mRecorder = null;
                return false;
            }
            mRecorder.release();
            mRecorder = null;
        }

        // Turns the start timestamp into elapsed milliseconds; anything under 1000 ms is refused
        // with a toast.
        this.mPttRecordTime = (System.currentTimeMillis() - this.mPttRecordTime);
        if (this.mPttRecordTime < 1000L) {
            Toast.makeText(getActivity(), R.string.toast_voice_short, Toast.LENGTH_SHORT).show();
            return false;
        }

        // Integer division keeps whole seconds: 2750 ms becomes 2.
        this.mPttRecordTime /= 1000L;

        return true;
    }

    // 创建修改昵称说明
    private void creatModifyNickNameIntroDialog() {
        // The positive button opens the nickname route; both buttons dismiss the dialog.
        modifyNameIntroDialog = new MaterialDialog(getActivity());
        modifyNameIntroDialog.setTitle(R.string.dialog_title_hint);
        modifyNameIntroDialog.setMessage(getString(R.string.chat_mofidy_name_intro));
        modifyNameIntroDialog.setNegativeButton(R.string.dialog_button_no_interactive, new View.OnClickListener() {


            @Override
            public void onClick(View view) {
                modifyNameIntroDialog.dismiss();
            }
        });
        modifyNameIntroDialog.setPositiveButton(R.string.setting_immediately_set, new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                ARouter.getInstance()
                        .build("/modify/name/activity")
                        .navigation();
                modifyNameIntroDialog.dismiss();
            }
        });

    }

    /**
     * 发送股票新闻
     */
    private void sendStockNews() {
        // Builds a custom-element message describing the typed text and its stock tokens. When not
        // logged in it opens the login route and still continues with an empty sender name and
        // icon.
        TIMMessage msg = new TIMMessage();
        TIMCustomElem elem = new TIMCustomElem();
        String senderName = "";
        String senderIconUrl = "";
        // 用户登录才能发送
        if (!PublicPreferences.isLoggedInFlag()) {

            ARouter.getInstance()
                    .build("/mine/login")
                    .navigation();

        } else {
            senderName = PublicPreferences.getName();
            senderIconUrl = PublicPreferences.getLogo();
        }

        // Payload fields: type "3", msgText as the raw editor text, senderName, senderIconUrl, and
        // stockArray with one object per tracked stock holding its display token, mic, quote type
        // code, code and name.
        JsonObject jsonObj = new JsonObject();
        jsonObj.addProperty("type", "3");
        jsonObj.addProperty("msgText", mETMsgInput.getText().toString());
        jsonObj.addProperty("senderName", senderName);
        jsonObj.addProperty("senderIconUrl", senderIconUrl);

        JsonArray stockArray = new JsonArray();
        for (int i = 0; i < mEditListenerWidget.getStockList().size(); i++) {
            SearchStock searchStock = (SearchStock) mEditListenerWidget.getStockList().get(i);
            JsonObject stockInfo = new JsonObject();
            stockInfo.addProperty("displayname", " $" + searchStock.getStock_name().trim() + "(" + searchStock.getStock_code().trim() + ")$ ");
            stockInfo.addProperty("financemic", searchStock.getFinance_mic());
            stockInfo.addProperty("hqtypecode", searchStock.getHq_type_code());
            stockInfo.addProperty("stockcode", searchStock.getStock_code());
            stockInfo.addProperty("stockname", searchStock.getStock_name());
            stockArray.add(stockInfo);
        }
        jsonObj.add("stockArray", stockArray);
        // Encoded with the platform default charset and then sent through sendMsgContent like a
        // text message.
        elem.setData(jsonObj.toString().getBytes());
        msg.addElement(elem);
        sendMsgContent(msg);

    }


    /**
     * Refuses empty text and text whose UTF-8 byte length exceeds Constants.MAX_TEXT_MSG_LENGTH;
     * the toast shows half of that limit as the character count. The message carries the user id
     * as its custom string and is sent only if the element is accepted.
     */
    private void sendText(String msgText) {
        if (StringUtils.length(msgText) == 0) {
            return;
        }
        try {
            if (msgText.getBytes("utf8").length > Constants.MAX_TEXT_MSG_LENGTH) {
                ToastUtil.showShortToast(
                        getActivity(),
                        String.format(getString(R.string.msg_long_num),
                                String.valueOf(Constants.MAX_TEXT_MSG_LENGTH / 2)));
                return;
            }

        } catch (Exception e) {
            a_2.printStackTrace(e);
            return;
        }
        TIMMessage msg = new TIMMessage();

        setCustomStr(msg);

        TIMTextElem textElem = new TIMTextElem();
        textElem.setText(msgText);
        // A non-zero return from addElement means the element was rejected, so the message is
        // dropped without sending.
        if (msg.addElement(textElem) != 0) {
            return;
        }
        sendMsgContent(msg);
    }

    private void setCustomStr(TIMMessage msg) {

        // Attaches the current user id to the message as its custom string; sendText and sendFile
        // call it on every outgoing message.
        TIMMessageExt ext = new TIMMessageExt(msg);
        ext.setCustomStr(PublicPreferences.getUserId());
    }

    //添加免打扰消息
    private void addDisturbMessage(List<TIMMessage> timMessages) {
        // Marks the first message read, reverses the list and converts it one message at a time
        // from index 0.
        if (timMessages.size() > 0) {
            setReadMessage(timMessages.get(0));
        }
        Collections.reverse(timMessages);
        getDisturbTIMMessageBean(timMessages);

    }

    private void getDisturbTIMMessageBean(List<TIMMessage> timMessages) {

        this.mDisturbPosition = 0;
        addDisturbTIMMessageBean(timMessages);

    }

    /**
     * Inserts each message at mDisturbPosition once its profile has loaded, caching the profile.
     * The chain publishes and stops when mDisturbPosition equals messages.size() - 1; if a profile
     * lookup fails, onError does nothing and the chain stops at that message.
     */
    private void addDisturbTIMMessageBean(List<TIMMessage> timMessages) {

        TIMMessage message = timMessages.get(mDisturbPosition);

        message.getSenderProfile(new TIMValueCallBack<TIMUserProfile>() {
            @Override
            public void onError(int i, String s) {

            }

            @Override
            public void onSuccess(TIMUserProfile userProfile) {
                TIMMessageBean messageBean = new TIMMessageBean(message, userProfile);
                messageList.add(mDisturbPosition, messageBean);
                if (!senderList.containsKey(message.getSender())) {
                    senderList.put(message.getSender(), userProfile);
                }
                if (mDisturbPosition == messages.size() - 1) {
                    mAdapter.setTimMessageList(messageList);
                    mRecycler.setVisibility(View.VISIBLE);
                    // A running load scrolls to the top; otherwise the view follows the bottom
                    // only while isLastRow holds.
                    if (mIsLoading) {
                        smoothMoveToPosition(0);
                    } else {
                        if (isLastRow) {
                            smoothMoveToPosition(mAdapter.getItemCount());
                        }
                    }

                    mIsLoading = false;
                } else {
                    mDisturbPosition++;
                    addDisturbTIMMessageBean(timMessages);
                }
            }
        });
    }

    /**
     * 发送文件
     */
    private void sendFile(final String filePath, TIMElemType type) {
        // Sends an image, sound or file after a network check, skipping an empty path or an empty
        // file. The whole file is read into memory, so its length is known for the size check.
        try {
            if (!CommonHelper.GetNetWorkStatus(getActivity())) {
                Toast.makeText(getActivity(), R.string.toast_network_not_use, Toast.LENGTH_LONG).show();
                return;
            }


            if (filePath.length() == 0) {
                return;
            }
            File file = new File(filePath);
            // 检查文件情况。
            if (file.length() == 0) {
                return;
            }

            // The cast to int assumes the file length fits in an int.
            byte[] fileBuff = new byte[(int) file.length()];
            try {
                DataInputStream in = new DataInputStream(new FileInputStream(file));
                in.readFully(fileBuff);
                in.close();
            } catch (FileNotFoundException e) {
                a_2.printStackTrace(e);
                return;
            } catch (IOException e) {
                a_2.printStackTrace(e);
                return;
            }

            TIMMessage msg = new TIMMessage();
            setCustomStr(msg);
            try {

                if (type == TIMElemType.Image) {
                    TIMImageElem elem = new TIMImageElem();
                    // The image keeps its local path, which the send callbacks use to find the
                    // pending entry.
                    elem.setLevel(this.mPicLevel);
                    elem.setPath(filePath);

                    if (msg.addElement(elem) != 0)
                        return;
                } else if (type == TIMElemType.Sound) {
                    TIMSoundElem elem = new TIMSoundElem();
                    elem.setPath(filePath);
                    // Duration in seconds, as set by the last successful stopRecording.
                    elem.setDuration(this.mPttRecordTime);
                    if (msg.addElement(elem) != 0)
                        return;
                } else if (type == TIMElemType.File) {
                    TIMFileElem elem = new TIMFileElem();
                    elem.setFileName(filePath.substring(filePath.lastIndexOf("/") + 1));
                    // Files larger than 8388608 bytes are refused with a toast before the element
                    // is added.
                    if (fileBuff.length > 8388608) {
                        Toast.makeText(getActivity(), R.string.toast_file_28m, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (msg.addElement(elem) != 0)
                        return;
                }
            } catch (Exception e) {
                a_2.printStackTrace(e);
            }

            // The message is shown before sending; both callbacks then look for a matching entry
            // that is still marked Sending.
            addNewMessage(msg);
            isLastRow = true;
            conversation.sendMessage(msg, new TIMValueCallBack<TIMMessage>() {
                @Override
                public void onError(int i, String s) {
                    if (i == 6011) {
                        String errInfo = getString(R.string.msg_account_non_exist);
                    }

                    // On failure, removes the first entry whose first element is an image or sound
                    // with the same path and status Sending, then hands msg with its sender
                    // profile to the adapter through notifyNew.
                    for (int index = 0; index < messageList.size(); ++index) {
                        TIMMessage timMessage = messageList.get(index).getTimMessage();
                        TIMElem elem = timMessage.getElement(0);
                        if (elem.getType() == TIMElemType.Image) {
                            TIMImageElem imgElem = (TIMImageElem) elem;
                            if (timMessage.status() == TIMMessageStatus.Sending &&
                                    imgElem.getPath().equals(filePath)) {
                                messageList.remove(index);
                                break;
                            }
                        } else if (elem.getType() == TIMElemType.Sound) {
                            TIMSoundElem soundElem = (TIMSoundElem) elem;
                            if (timMessage.status() == TIMMessageStatus.Sending &&
                                    soundElem.getPath().equals(filePath)) {
                                messageList.remove(index);
                                break;
                            }
                        }
                    }

                    msg.getSenderProfile(new TIMValueCallBack<TIMUserProfile>() {
                        @Override
                        public void onError(int i, String s) {
                        }

                        @Override
                        public void onSuccess(TIMUserProfile userProfile) {
                            TIMMessageBean messageBean = new TIMMessageBean(msg, userProfile);
                            try {
                                mAdapter.notifyNew(messageBean);
                            } catch (Exception e) {
                                a_2.printStackTrace(e);
                            }
                            isLastRow = true;
                        }
                    });
                }

                @Override
                public void onSuccess(TIMMessage timMessage) {
                    // On success, removes the pending entry in the same way and passes the message
                    // returned by the SDK to the adapter through notifyNew.
                    for (int index = 0; index < messageList.size(); ++index) {
                        TIMMessage listMessage = messageList.get(index).getTimMessage();
                        TIMElem elem = listMessage.getElement(0);
                        if (elem.getType() == TIMElemType.Image) {
                            TIMImageElem imgElem = (TIMImageElem) elem;
                            if (listMessage.status() == TIMMessageStatus.Sending &&
                                    imgElem.getPath().equals(filePath)) {
                                messageList.remove(index);
                                break;
                            }
                        } else if (elem.getType() == TIMElemType.Sound) {
                            TIMSoundElem soundElem = (TIMSoundElem) elem;
                            if (listMessage.status() == TIMMessageStatus.Sending &&
                                    soundElem.getPath().equals(filePath)) {
                                messageList.remove(index);
                                break;
                            }
                        }
                    }

                    timMessage.getSenderProfile(new TIMValueCallBack<TIMUserProfile>() {
                        @Override
                        public void onError(int i, String s) {
                        }

                        @Override
                        public void onSuccess(TIMUserProfile userProfile) {
                            TIMMessageBean messageBean = new TIMMessageBean(timMessage, userProfile);
                            try {
                                mAdapter.notifyNew(messageBean);
                            } catch (Exception e) {
                                a_2.printStackTrace(e);
                            }
                            isLastRow = true;
                        }
                    });
                }
            });
        } catch (UnsatisfiedLinkError e) {
            a_2.printStackTrace(e);
        } catch (Exception e) {
            a_2.printStackTrace(e);
        }

    }


    /**
     * 显示文本长按菜单
     */
    public void showTextLongClick(Bundle bundle) {
        // Reads the item position, chat type and flags from the bundle, sets which menu buttons
        // show, rebinds every button to this item and opens the popup above the item's content
        // view. Type 5 or 7 hides copy and voice-to-text, 8 shows voice-to-text, 6 or 9 shows
        // copy, and 16 shows copy and hides delete.
        final int item_pos = bundle.getInt("item", -1);
        final int chatType = bundle.getInt("type", -1);
        final boolean needReSend = bundle.getBoolean("needReSend", false);
        final boolean needSave = bundle.getBoolean("needSave", false);
        final boolean isSelf = bundle.getBoolean("isSelf", false);


        if (chatType == 5 || chatType == 7) {
            btnCopy.setVisibility(View.GONE);
            btnVoiceText.setVisibility(View.GONE);
        } else if (chatType == 8) {
            btnCopy.setVisibility(View.GONE);
            btnVoiceText.setVisibility(View.VISIBLE);
        } else if (chatType == 6 || chatType == 9) {
            btnCopy.setVisibility(View.VISIBLE);
            btnVoiceText.setVisibility(View.GONE);
        } else if (chatType == 16) {
            btnCopy.setVisibility(View.VISIBLE);
            btnDelete.setVisibility(View.GONE);
            btnVoiceText.setVisibility(View.GONE);
        }

        if (!needReSend) {
            btnReSend.setVisibility(View.GONE);
        }

        if (!needSave) {
            btnSave.setVisibility(View.GONE);
        }

        // Recall is shown only for the user's own messages.
        if (!isSelf) {
            btnRecall.setVisibility(View.GONE);
        } else {
            btnRecall.setVisibility(View.VISIBLE);
        }

        btnCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Types 9 and 16 copy the bundle's content string directly; other types go through
                // longClickHandle, which reads the message's first element as text.
                if (chatType == 9 || chatType == 16) {
                    mpopupWindow.dismiss();
                    ClipData clip = ClipData.newPlainText(bundle.getString("content"), bundle.getString("content"));

                    mClipboard.setPrimaryClip(clip);
                    ToastUtil.showShortToast(getActivity(), "已复制到黏贴板");
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("item", item_pos);
                    intent.putExtra("chatType", chatType);
                    longClickHandle(intent, RESULT_CHAT_MENU_COPY);
                    ToastUtil.showShortToast(getActivity(), "复制成功");
                }

            }
        });

        btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("item", item_pos);
                intent.putExtra("chatType", chatType);
                longClickHandle(intent, RESULT_CHAT_MENU_DELETE);
                ToastUtil.showShortToast(getActivity(), "删除成功");
            }
        });

        btnReSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("item", item_pos);
                intent.putExtra("chatType", chatType);
                longClickHandle(intent, RESULT_CHAT_MENU_RESEND);
            }
        });

        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("item", item_pos);
                intent.putExtra("chatType", chatType);
                longClickHandle(intent, RESULT_CHAT_MENU_SAVE);
            }
        });
        btnRecall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks this recall as started from the menu so reCallContent shows its success
                // toast.
                mShowCall = true;
                Intent intent = new Intent();
                intent.putExtra("item", item_pos);
                intent.putExtra("chatType", chatType);
                longClickHandle(intent, RESULT_CHAT_MENU_RE_CALL);
            }
        });

        btnVoiceText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mpopupWindow.dismiss();
                // Voice-to-text calls setValue on the holder at this position, which is either a
                // MediaSoundReceiveHolder or a MediaSoundSendHolder.
                RecyclerView.ViewHolder baseHolder = getHolder(mRecycler, item_pos);
                if (baseHolder instanceof MediaSoundReceiveHolder) {

                    ((MediaSoundReceiveHolder) baseHolder).setValue();
                } else {
                    ((MediaSoundSendHolder) baseHolder).setValue();
                }
            }
        });

        // showAsDropDown places the popup below the anchor, so the negative y offset lifts it
        // above. With an anchor of 200x60 and a popup of 120x40, x is 100 - 60 = 40 and y is -(40
        // + 60) = -100, which centres the popup and rests its bottom on the anchor's top.
        if (chatType == 6 || chatType == 16) {

            MySpannableTextView textView = getHolder(mRecycler, item_pos).itemView.findViewById(R.id.tv_chatcontent);
            mpopupWindow.getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            mpopupWindow.showAsDropDown(textView,
                    textView.getWidth() / 2 - mpopupWindow.getContentView().getMeasuredWidth() / 2,
                    -(mpopupWindow.getContentView().getMeasuredHeight() + textView.getHeight()));
            mpopupWindow.setFocusable(true);

        } else if (chatType == 9) {

            // Type 9 anchors on the stock content view instead of the text view.
            MySpannableTextView textView = getHolder(mRecycler, item_pos).itemView.findViewById(R.id.tv_stockContent);
            mpopupWindow.getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            mpopupWindow.showAsDropDown(textView,
                    textView.getWidth() / 2 - mpopupWindow.getContentView().getMeasuredWidth() / 2,
                    -(mpopupWindow.getContentView().getMeasuredHeight() + textView.getHeight()));
            mpopupWindow.setFocusable(true);
        } else if (chatType == 5 || chatType == 7) {

            ImageView chat_item_userHead = getHolder(mRecycler, item_pos).itemView.findViewById(R.id.iv_chat_item_content);
            mpopupWindow.getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            mpopupWindow.showAsDropDown(chat_item_userHead,
                    chat_item_userHead.getWidth() / 2 - mpopupWindow.getContentView().getMeasuredWidth() / 2,
                    -(mpopupWindow.getContentView().getMeasuredHeight() + chat_item_userHead.getHeight()));
            mpopupWindow.setFocusable(true);
        } else if (chatType == 8) {

            // Type 8 uses the same anchor as 5 and 7 but moves the popup a further 10dp left and
            // 10dp up.
            ImageView chat_item_userHead = getHolder(mRecycler, item_pos).itemView.findViewById(R.id.iv_chat_item_content);
            mpopupWindow.getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);

            mpopupWindow.showAsDropDown(chat_item_userHead,
                    chat_item_userHead.getWidth() / 2 - mpopupWindow.getContentView().getMeasuredWidth() / 2 - DisplayUtil2.dip2px(10),
                    -(mpopupWindow.getContentView().getMeasuredHeight() + chat_item_userHead.getHeight()) - DisplayUtil2.dip2px(10));
            mpopupWindow.setFocusable(true);
        }

    }

    /**
     * Returns null for a missing or empty adapter or a position outside 0 to count - 1; with 5
     * items, only 0 to 4 pass. If the position has no bound holder, a view-type-0 holder is taken
     * from the recycled pool and put straight back, and that holder is returned.
     */
    public RecyclerView.ViewHolder getHolder(RecyclerView rv, int position) {
        if (rv == null || rv.getAdapter() == null || rv.getAdapter().getItemCount() == 0) {
            return null;
        }
        int count = rv.getAdapter().getItemCount();
        if (position < 0 || position > --count) {
            return null;
        }
        RecyclerView.ViewHolder vh = rv.findViewHolderForAdapterPosition(position);
        if (vh == null) {
            RecyclerView.RecycledViewPool recycledViewPool = rv.getRecycledViewPool();
            recycledViewPool.getRecycledViewCount(0);
            vh = recycledViewPool.getRecycledView(0);
            recycledViewPool.putRecycledView(vh);
        }
        return vh;
    }

    /**
     * Action codes passed from the popup buttons to longClickHandle.
     */
    public static final int RESULT_CHAT_MENU_COPY = 1;
    public static final int RESULT_CHAT_MENU_DELETE = 2;
    public static final int RESULT_CHAT_MENU_RESEND = 3;
    public static final int RESULT_CHAT_MENU_SAVE = 4;
    public static final int RESULT_CHAT_MENU_RE_CALL = 5;

    /**
     * Dismisses the popup, resolves the message at the position through the adapter, and returns
     * if there is none. Copy reads the first element as text. Delete removes the message locally
     * through TIMMessageExt and drops it from messageList only if that succeeds, then refreshes.
     * Resend goes through sendMsgContent, and recall through reCallContent.
     */
    public void longClickHandle(Intent result, int type) {
        mpopupWindow.dismiss();
        if (result == null) {
            return;
        }
        int position = result.getIntExtra("item", -1);

        final TIMMessage msg = mAdapter.getItemMsg(position);
        if (msg == null) {
            return;
        }
        if (type == RESULT_CHAT_MENU_COPY) {
            TIMTextElem elem = (TIMTextElem) msg.getElement(0);
            if (elem == null) {
                return;
            } else {
                ClipData clip = ClipData.newPlainText(elem.getText(), elem.getText());
                mClipboard.setPrimaryClip(clip);

            }
        } else if (type == RESULT_CHAT_MENU_DELETE) {
            TIMMessageExt ext = new TIMMessageExt(msg);
            if (ext.remove()) {
                messageList.remove(position);
            }
            mAdapter.setTimMessageList(messageList);
            smoothMoveToPosition(mAdapter.getItemCount());

        } else if (type == RESULT_CHAT_MENU_RESEND) {
            sendMsgContent(msg);
        } else if (type == RESULT_CHAT_MENU_RE_CALL) {
            reCallContent(msg);
        }
    }

    /**
     * Recalls by list position; positions outside messageList are ignored.
     */
    public void reCallContent(int position) {
        if (messageList != null && messageList.size() > position) {
            TIMMessage message = messageList.get(position).getTimMessage();
            reCallContent(message);
        }
    }

    /**
     * Revokes the message after a network check. Any error shows the same fixed toast whatever its
     * code. On success the message is removed from the list, and the success toast is shown only
     * when mShowCall was set by the menu.
     */
    private void reCallContent(final TIMMessage timMessage) {
        if (!CommonHelper.GetNetWorkStatus(getActivity())) {
            Toast.makeText(getActivity(), R.string.toast_network_not_use, Toast.LENGTH_LONG).show();
            return;
        }

        conversationExt.revokeMessage(timMessage, new TIMCallBack() {
            @Override
            public void onError(int code, String errorMsg) {
                ToastUtil.showShortToast(getContext(), "消息发送已超过2分钟");
            }

            @Override
            public void onSuccess() {
                recallNewMessage(timMessage);
                if (mShowCall) {
                    mShowCall = false;
                    ToastUtil.showShortToast(getContext(), "消息撤回成功");
                }
            }
        });
    }

    /**
     * Removes msg from messageList with List.remove(Object), refreshes the adapter, then scrolls
     * to the top during a load or to the last row while isLastRow holds; the loading flag is
     * cleared either way.
     */
    public void recallNewMessage(TIMMessage msg) {
        if (!isAdded()) {
            return;
        }

        messageList.remove(msg);
        mAdapter.setTimMessageList(messageList);
        mRecycler.setVisibility(View.VISIBLE);
        if (mIsLoading) {
            smoothMoveToPosition(0);
        } else {
            if (isLastRow) {
                smoothMoveToPosition(mAdapter.getItemCount() - 1);
            }
        }
        mIsLoading = false;
    }

    /**
     * Revoke notices from UIKitMessageRevokedManager are passed to the adapter, which updates the
     * matching message by its locator.
     */
    @Override
    public void handleInvoke(TIMMessageLocator locator) {
        mAdapter.updateMessageRevoked(locator);
    }


    public void showKeyboard(View focusView) {
        // Focus is requested before showSoftInput, since the keyboard attaches to the focused
        // view.
        InputMethodManager imm = (InputMethodManager) focusView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);

        if (imm != null) {
            focusView.requestFocus();
            imm.showSoftInput(focusView, 0);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Handles only successful picker results under CHOOSE_REQUEST. Each selected item is sent
        // as an image and the panels are reset; a null path returns at once and skips any
        // remaining items.
        if (Activity.RESULT_OK == resultCode) {
            String resultImg_path = null;
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    if (null != selectList && selectList.size() > 0) {
                        for (int i = 0; i < selectList.size(); ++i) {
                            LocalMedia media = selectList.get(i);
                            resultImg_path = media.getPath();
                            if (resultImg_path == null)
                                return;
                            sendFile(resultImg_path, TIMElemType.Image);
                            hideMsgInputKeyboard();
                            mRLVoice.setVisibility(View.GONE);
                            mLLMedia.setVisibility(View.GONE);
                            mLLMedia_1.setVisibility(View.GONE);
                            mETMsgInput.setVisibility(View.VISIBLE);
                        }
                    }
                    break;

            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the handler added in onViewCreated, so the manager no longer calls this fragment
        // once it is destroyed.
        UIKitMessageRevokedManager.getInstance().removeHandler(this);
    }
}
