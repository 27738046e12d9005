/*
 * Runs one group chat room screen: a RecyclerView of messages sits above an input bar that sends
 * text, emoji, voice clips, images, stock mentions and reward custom messages through the room's
 * conversation. History arrives in pages, first from getMessageFirst and later through the
 * presenter on pull-to-refresh. addTopMessage drops duplicates and unsupported messages, then a
 * recursive chain fetches each sender profile and inserts TIMMessageBean entries into messageList,
 * which goes to the adapter when the chain ends. Sends go through sendMsgContent or sendFile, and
 * their results are appended by addNewMessage, while revocations and reconnects touch the same
 * list. The shared state is messageList with the senderList profile cache, the mHeadTIMMessage
 * paging cursor, and the mIsLoading and isLastRow flags that decide where the list scrolls.
 */
package com.tencent.qcloud.tuikit.media.groupchat.chat;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaRecorder;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.DialogFragment;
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

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.telberix.gift.common.DisplayUtil2;
import com.telberix.gift.common.ToastUtil;
import com.telberix.gift.common.PublicPreferences;
import com.telberix.gift.common.MessagePage;
import com.telberix.gift.dialog.AlertDialog;
import com.telberix.gift.pay.GiftView;
import com.telberix.gift.reward.RewardAskVDialogDFragment;
import com.telberix.module_base.FeatureSwitches;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.torvalio.lib.util.StringUtils;
import com.torvalio.lib.util.Logger;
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
import com.tencent.qcloud.tuikit.common.tencent.TIMUtil;
import com.tencent.qcloud.tuikit.common.tencent.UIKitMessageRevokedManager;
import com.tencent.qcloud.tuikit.common.utils.CommonHelper;
import com.tencent.qcloud.tuikit.common.utils.Constants;
import com.tencent.qcloud.tuikit.common.widget.EditListenerWidget;
import com.tencent.qcloud.tuikit.common.widget.SearchStock;
import com.tencent.qcloud.tuikit.media.groupchat.presenter.GroupChatRoomPresenter;
import com.tencent.qcloud.tuikit.media.groupchat.view.viewholder.MediaSoundReceiveHolder;
import com.tencent.qcloud.tuikit.media.groupchat.view.viewholder.MediaSoundSendHolder;
import com.tencent.qcloud.tuikit.media.groupchat.view.viewholder.MySpannableTextView;
import com.tencent.qcloud.tuikit.media.groupchat.view.viewholder.TIMMessageBean;
import com.tencent.qcloud.tuikit.media.groupchat.view.widget.EmojiAdapter;
import com.tencent.qcloud.tuikit.media.groupchat.view.widget.GroupChatAdapter;
import com.tencent.qcloud.tuikit.media.groupchat.view.widget.ViewPagerAdapter;
import com.tencent.qcloud.tuikit.mediagroupchat.view.GroupChatV2Activity;
import com.tencent.qcloud.tuikit.timinit.NetBroadcastReceiver;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.drakeet.materialdialog.MaterialDialog;

/**
 * Plays three listener roles: a pull-to-refresh calls onRefresh to load an older page, its own
 * onClick serves every input-bar button, and as a MessageRevokeHandler it receives revocations
 * through handleInvoke while registered, from onViewCreated until onDestroy.
 */
@SuppressLint("ValidFragment")
public class PersonalChatFragment extends BaseFragmentV2 implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, UIKitMessageRevokedManager.MessageRevokeHandler {

    /**
     * Pull-to-refresh container; a pull calls onRefresh, which asks for the page of messages older
     * than mHeadTIMMessage.
     */
    private SwipeRefreshLayout mRefresh;

    private RecyclerView mRecycler;
    private ProgressBar mPBLoadData;
    /**
     * Displays messageList. Most paths that change the list pass it back with setTimMessageList;
     * sendFile results use notifyNew and revocations use updateMessageRevoked.
     */
    private GroupChatAdapter mAdapter;
    /**
     * Kept as a field because moveToPosition, smoothMoveToPosition and the scroll listener read
     * visible positions from it, and addTIMMessageBean switches it to stack from the end.
     */
    private LinearLayoutManager mLinearLayoutManager;

    /**
     * Text input bar; it trades visibility with giftView, and hideMsgInputKeyboard restores it
     * whenever a panel is toggled.
     */
    private LinearLayout mInputBar;
    private Button      mBtnVoice;
    /**
     * Hold-to-talk button: pressing starts recording and releasing sends the clip; see the touch
     * listener in initTouchEvent.
     */
    private ImageView mBtnSendVoice;
    private Chronometer chronometer;                            //录音时间显示
    private EditText mETMsgInput;
    /**
     * Emoji panel holding vpEmoji; touching the message input and most panel toggles hide it.
     */
    private LinearLayout mLLemojis;
    private Button mBtnEmoji;                           // emojis

    private LinearLayout mLLMedia;   //媒体平台
    private LinearLayout mLLMedia_1; //摄像头与相册
    private Button mBtnMediaPls;
    private Button mBtnSendMsg;
    private Button mBtnSendPhoto; //相册
    private LinearLayout linearSendGift;
    private LinearLayout linearReward;
    private Button mBtnToolCamera;//摄像头
    private Button mBtnSearchStock;
    private Button mBtnReward;
    /**
     * Gift picker; hidden in initView, then shown or hidden by onActivityCreated depending on
     * whether the current user owns the group.
     */
    private GiftView giftView;
    private Button mBtnSendGift;
    private ImageView imageSend;

    private ClipboardManager mClipboard;            //系统复制粘贴板

    /**
     * Request code shared by checkPublishPermission and onRequestPermissionsResult for the storage
     * and camera permissions.
     */
    public static final int WRITE_PERMISSION_REQ_CODE = 2;
    /**
     * Set from checkPublishPermission on each photo or camera tap, and set true when the
     * permission callback reports every requested permission granted.
     */
    private boolean mPermission;

    /**
     * Reward dialog created on the first reward tap and reused on later taps; exposed through
     * getDialogFragment.
     */
    private RewardAskVDialogDFragment dialogFragment;
    /**
     * Paging cursor: after each batch, addTopMessage stores the first message of the reversed
     * batch here, and the next history request, direct or through the presenter, continues from
     * it. It is null on the first load, so that load fetches the newest messages.
     */
    private TIMMessage mHeadTIMMessage;
    public GroupChatAdapter getAdapter() {
        return mAdapter;
    }

    public RewardAskVDialogDFragment getDialogFragment() {
        return dialogFragment;
    }

    /**
     * Returns true when no request is needed. Below API 23 permissions are granted at install
     * time, so it returns true at once. Otherwise it collects whichever of storage write and
     * camera is missing; if any are missing, it raises one request for them and returns false, so
     * the tap that called it does nothing and the user has to tap again after granting.
     */
    protected boolean checkPublishPermission() {
        if (Build.VERSION.SDK_INT >= 23) {
            List<String> permissions = new ArrayList<>();
            if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (ActivityCompat.checkSelfPermission(getActivity(),
                    Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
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

    /**
     * 权限请求
     */
    private boolean isGrantRecordAudio() {
        // Returns true only when microphone permission is already held. If it is missing, it
        // requests it on API 23 and above with its own request code and returns false either way,
        // so handleVoice shows the settings toast.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                getActivity().requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, 1048577);
            }
            return false;
        }
        return true;

    }

    /**
     * Only the storage and camera request is handled here: mPermission becomes true when no entry
     * in grantResults is a denial, and any denial leaves it unchanged. An empty grantResults array
     * also passes, since the loop finds no denial.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == WRITE_PERMISSION_REQ_CODE) {
            boolean isGranted = true;
            for (final int grantResult : grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    isGranted = false;
                    break;
                }
            }
            if (isGranted) {
                // 获得授权
                mPermission = true;
            }
        }

    }



    /**
     * No-argument constructor for framework re-creation; it sets none of the room fields, lists or
     * presenter that the five-argument constructor creates.
     */
    public PersonalChatFragment() {

    }

    /**
     * Stores the room identifiers. mChatRoom is the peer id used to open the group conversation
     * and to filter incoming messages, while mGroupId only goes to giftView. It also creates the
     * message list, the sender profile cache and the presenter that pull-to-refresh loads through,
     * all of which view setup and loading use.
     */
    @SuppressLint("ValidFragment")
    public PersonalChatFragment(String groupId, String ownerId, String groupName, String groupAvatar, String chatRoom) {
        super();
        this.mGroupId = groupId;
        this.mOwnerId = ownerId;
        this.mGroupName = groupName;
        this.mGroupFace = groupAvatar;
        this.mChatRoom = chatRoom;
        messageList = new ArrayList<>();
        senderList = new HashMap<>();
        mPresenter = new GroupChatRoomPresenter(PersonalChatFragment.this);
    }
    private String mGroupId;
    private String mOwnerId;
    private String mGroupName;
    private String mGroupFace;
    private String mChatRoom;

    // emojis
    private List<List<String>> emojis;
    /**
     * One adapter per emoji grid page. Index i matches pageViews position i + 1, because page 0 is
     * a blank spacer.
     */
    private ArrayList<EmojiAdapter> emojiAdapters;

    private ArrayList<View> pageViews;

    /**
     * Created and prepared lazily by startRecording; stopRecording releases and nulls any existing
     * recorder on every path, so a press after a stop gets a fresh recorder.
     */
    private MediaRecorder            mRecorder = null;
    /**
     * Temp file of the current clip; the release handler passes its path to sendFile after a
     * successful stop.
     */
    private File                     mPttFile;
    /**
     * Holds the wall-clock start time in milliseconds while recording. stopRecording replaces it
     * with the duration in whole seconds, which sendFile puts on the sound element.
     */
    private long mPttRecordTime;
    private InputMethodManager inputKeyBoard;

    /**
     * Display list of beans in chat order. History pages are inserted at the front, and sends and
     * receipts are appended at the end.
     */
    private List<TIMMessageBean> messageList;
    /**
     * Cache from sender id to profile; addTIMMessageBean reuses its entries to skip a profile
     * request.
     */
    private Map<String, TIMUserProfile> senderList;
    /**
     * Kept batch currently being turned into beans by addTIMMessageBean; it is replaced for each
     * page.
     */
    private List<TIMMessage> messages;
    private GroupChatRoomPresenter mPresenter;

    private TIMConversation conversation;
    private TIMConversationExt conversationExt;
    /**
     * Level passed to every outgoing image element in sendFile.
     */
    private int mPicLevel = 2;
    /**
     * True while a pull-to-refresh page is loading. onRefresh ignores pulls while it is set, and
     * the completion paths clear it. If a message is added while it is set, the list scrolls to
     * the top instead of the bottom.
     */
    private boolean mIsLoading;

    /**
     * True when the user is within the last three rows. onScrolled maintains it and sends force it
     * to true; new messages scroll into view only while it holds.
     */
    private boolean isLastRow = true;
    /**
     * Index of the visible emoji grid in emojiAdapters, which is the pager position minus one.
     */
    private int current = 0;
    /**
     * Set when a scroll target lay below the visible rows; the scroll listener then makes one
     * alignment pass and clears it.
     */
    boolean isMove = false;
    private int mIndex = 0;
    /**
     * Set by the recall menu item, so that only a revocation the user started shows the success
     * toast.
     */
    private boolean mShowCall = false;
    /**
     * The reconnect reload in registerNetReceiver runs only once this is false; addTopMessage
     * clears it when a batch yields no displayable messages.
     */
    private boolean mFirstLoad = true;
    /**
     * Insertion index for the addDisturbTIMMessageBean chain, reset to zero for each batch.
     */
    private int mDisturbPosition = 0;
    /**
     * Insertion index for the addTIMMessageBean chain; it equals the number of beans from the
     * current batch already inserted at the front of messageList.
     */
    private int mPosition = 0;

    private AlertDialog dialog1;

    /**
     * Connectivity receiver registered in onViewCreated and unregistered in onDestroy.
     */
    private NetBroadcastReceiver mNetBroadcastReceiver;

    private ViewPager vpEmoji;

    /**
     * Tracks stock mentions typed into the input. A non-empty stock list makes a send go out as a
     * stock custom message instead of plain text.
     */
    private EditListenerWidget mEditListenerWidget;

    private TextView btnCopy;
    private TextView btnDelete;
    private TextView btnReSend;
    private TextView btnSave;
    private TextView btnRecall;
    private TextView btnVoiceText;
    /**
     * Long-press menu built once by initPopupWindow and reused, so showTextLongClick reconfigures
     * its buttons and listeners for each message.
     */
    private PopupWindow mpopupWindow;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_personal_chat, container, false);
    }

    /**
     * The order matters. initView binds the views that every later step touches. initBaseData
     * creates the adapter and the conversation and starts the first load. initPopupWindow builds
     * the menu buttons that showTextLongClick later reconfigures. The revocation handler added
     * here is removed in onDestroy.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        initBaseData(view);
        initPopupWindow();
        initEvent();
        initTouchEvent();
        registerNetReceiver();
        UIKitMessageRevokedManager.getInstance().addHandler(this);
    }

    /**
     * Binds the view fields. giftView starts hidden until onActivityCreated chooses between it and
     * the input bar.
     */
    private void initView(View view){
        mRefresh = (SwipeRefreshLayout) view.findViewById(R.id.room_chat_swipe);
        mRecycler = (RecyclerView) view.findViewById(R.id.room_chat_recycler);
        mRLVoice = view.findViewById(R.id.rl_voice);
        mBtnVoice = view.findViewById(R.id.btn_voice);
        mBtnSendVoice = view.findViewById(R.id.btn_send_voice);
        chronometer = (Chronometer) view.findViewById(R.id.chronometer);
        mETMsgInput = view.findViewById(R.id.et_msg_input);
        mLLemojis = view.findViewById(R.id.ll_emojis);
        mBtnEmoji = view.findViewById(R.id.btn_emoji);
        mLLMedia = view.findViewById(R.id.ll_media);
        mLLMedia_1 = view.findViewById(R.id.ll_media_1);
        mBtnMediaPls = view.findViewById(R.id.btn_media_pls);
        mBtnSendMsg = view.findViewById(R.id.btn_send_msg);
        mInputBar = (LinearLayout)view. findViewById(R.id.inputBar);
        mBtnSendPhoto = (Button) view.findViewById(R.id.btn_send_photo);
        linearSendGift = (LinearLayout) view.findViewById(R.id.linearSendGift);
        mBtnToolCamera = (Button) view.findViewById(R.id.btn_camera);
        mBtnSearchStock = (Button) view.findViewById(R.id.btn_search_stock);
        mBtnReward = (Button) view.findViewById(R.id.btn_reward);
        giftView = (GiftView) view.findViewById(R.id.giftView);
        mBtnSendGift = (Button) view.findViewById(R.id.btn_send_gift);
        mPBLoadData = (ProgressBar) view.findViewById(R.id.pb_load_more);
        linearReward = (LinearLayout) view.findViewById(R.id.linear_reward);
        giftView.setVisibility(View.GONE);
    }

    private RelativeLayout mRLVoice;

    /**
     * Inflates the long-press menu once; the null check keeps repeat calls from replacing buttons
     * that listeners already point to. The popup is created focusable, so it takes focus while
     * shown.
     */
    private void initPopupWindow(){
        if(mpopupWindow== null){
            View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_chat_text_menu,null);
            btnCopy = (TextView) view.findViewById(R.id.bt_copy);
            btnDelete = (TextView) view.findViewById(R.id.bt_delete);
            btnReSend = (TextView) view.findViewById(R.id.bt_resend);
            btnSave = (TextView) view.findViewById(R.id.bt_save);
            btnRecall = (TextView) view.findViewById(R.id.btn_recall);
            btnVoiceText = view.findViewById(R.id.btn_voice_text);
            mpopupWindow = new PopupWindow(view,LinearLayout.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT,true);
            mpopupWindow.setContentView(view);
        }

    }
    /**
     * Sets up the input and clipboard services, the refresh colors, the list, the emoji pager, the
     * conversation and the gift view, then starts the first history load. getMessageFirst must
     * come last because it uses conversationExt and delivers into the adapter created here.
     */
    private void initBaseData(View view){

        inputKeyBoard = (InputMethodManager) getActivity().getSystemService(
                Context.INPUT_METHOD_SERVICE);

        mClipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);


        //设置卷轴的颜色
        mRefresh.setColorSchemeResources(R.color.black);

        mRefresh.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mRefresh.setOnRefreshListener(this);

        mRecycler.setLayoutManager(mLinearLayoutManager = new LinearLayoutManager(view.getContext()));

        mAdapter = new GroupChatAdapter(view.getContext(), this, null, mOwnerId, mGroupName, mGroupFace);
        mRecycler.setAdapter(mAdapter);

        initViewPager(view);
        // Opens the group conversation keyed by mChatRoom, not mGroupId; every send, read mark and
        // history request below goes through it or its extension.
        conversation = TIMUtil.getConversation(TIMConversationType.Group, mChatRoom);
        conversationExt = new TIMConversationExt(conversation);
        giftView.setInitData(mGroupName, mOwnerId, mGroupId, mChatRoom, mGroupFace, "0");
        getMessageFirst();
    }

    /**
     * Routes all input-bar buttons to onClick, which applies the nickname check before handling
     * any of them.
     */
    private void initEvent(){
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

        // Gift sends are handed to the host activity. The cast expects a GroupChatV2Activity, and
        // any failure there is only logged.
        giftView.setOnClickListener(new GiftView.GiftSendListener() {
            @Override
            public void onClick(MessagePage messages, String content) {
                try {
                    ((GroupChatV2Activity) getActivity()).sendCustomGiftMessage(messages.getMessages(), messages.isHas_perm(), content);
                } catch (Exception e) {
                    ThrowableExtension.printStackTrace(e);
                }
            }
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initTouchEvent(){
        // Wraps the input so that stock mentions inserted through showSearchStock are tracked.
        mEditListenerWidget = new EditListenerWidget(mETMsgInput);
        // Touching the text field closes the emoji panel. Returning false lets the EditText still
        // handle the touch, placing the cursor and opening the keyboard.
        mETMsgInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (mLLemojis.getVisibility() == View.VISIBLE) {
                    mLLemojis.setVisibility(View.GONE);
                }
                return false;
            }
        });

        mETMsgInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (!TextUtils.isEmpty(charSequence)) {
                    mBtnSendMsg.setVisibility(View.VISIBLE);
                    mInputBar.setPadding(0, 0, DisplayUtil2.dip2px(getActivity(), 10), 0);
                } else {
                    mBtnSendMsg.setVisibility(View.GONE);
                    mBtnMediaPls.setVisibility(View.VISIBLE);
                    mInputBar.setPadding(0, 0, DisplayUtil2.dip2px(getActivity(), 10), 0);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        // Hold-to-talk: returning true for each event keeps the gesture with this view, so
        // ACTION_UP is delivered here.
        mBtnSendVoice.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    // A press shrinks the button to 59 dp and starts recording immediately.
                    case MotionEvent.ACTION_DOWN: {
                        mBtnSendVoice.setBackgroundResource(R.drawable.chat_send_voice_small);
                        mBtnSendVoice.getLayoutParams().width = DisplayUtil2.dip2px(getActivity(), 59);
                        mBtnSendVoice.getLayoutParams().height = DisplayUtil2.dip2px(getActivity(), 59);
                        startRecording();
                    }
                    return true;

                    case MotionEvent.ACTION_MOVE:
                        return true;

                    // Release restores the 76 dp size, and recording continues for 300 ms before
                    // it is stopped. The clip is sent only when stopRecording reports a clean stop
                    // of at least one second and a temp file exists.
                    case MotionEvent.ACTION_UP: {
                        mBtnSendVoice.setBackgroundResource(R.drawable.chat_send_voice_big);
                        mBtnSendVoice.getLayoutParams().width = DisplayUtil2.dip2px(getActivity(), 76);
                        mBtnSendVoice.getLayoutParams().height = DisplayUtil2.dip2px(getActivity(), 76);
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (stopRecording()) {
                                    if (mPttFile != null) {
                                        sendFile(mPttFile.getAbsolutePath(),TIMElemType.Sound);
                                    }
                                }
                            }
                        }, 300);
                    }
                    return true;
                }
                return true;
            }
        });

        // Any touch on the list hides the keyboard and the voice and media panels and shows the
        // text field. Returning false lets the list still scroll.
        mRecycler.setOnTouchListener(new View.OnTouchListener() {//点击消息列表时底部切换为输入框
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hideMsgInputKeyboard();
                mRLVoice.setVisibility(View.GONE);
                mLLMedia.setVisibility(View.GONE);
                mLLMedia_1.setVisibility(View.GONE);
                mETMsgInput.setVisibility(View.VISIBLE);
                return false;
            }
        });
        // Keeps isLastRow and the alignment after a long jump up to date.
        mRecycler.addOnScrollListener(new RecyclerViewListener());
    }

    /**
     * Every button first passes a nickname check: an empty name, or one equal to the default
     * friend string, opens the rename prompt (created lazily and reused) and the tap does nothing
     * else. Any exception thrown inside the handler is logged and ignored.
     */
    @Override
    public void onClick(View view) {
        try{
            int viewId = view.getId();
            // The voice toggle is made visible on every tap before dispatch.
            mBtnVoice.setVisibility(View.VISIBLE);

            String userName = PublicPreferences.getName();
            if(TextUtils.isEmpty(userName) || userName.equals(getString(R.string.hsl_friend))){
                if (modifyNameIntroDialog == null) {
                    creatModifyNickNameIntroDialog();
                }
                modifyNameIntroDialog.show();
                return;
            }

            if(viewId == R.id.btn_voice){//语音
                handleVoice();
            }else if(viewId == R.id.btn_emoji){
                handleEmoji();
            }else if(viewId == R.id.btn_media_pls){ //媒体平台
                handleMediaPlat();
            }else if(viewId == R.id.btn_send_msg){ //发送文本消息
                // A text send is blocked while the stored binding state says a mobile number must
                // be bound. The binding dialog opens instead, and the text stays in the field.
                if(PublicPreferences.getBindMobileStates().equals("no_bind_mobile_need_bind")){ //否需绑定手机号码
                    DialogFragment dialogFragment = (DialogFragment) ARouter.getInstance().build("/mine/bindMobile").navigation();
                    dialogFragment.show(getFragmentManager(), null);
                    return;
                }
                handleTextMessage();
            }else if(viewId == R.id.btn_send_photo){//打开相册
                // If permissions are missing, a request is raised and the picker does not open on
                // this tap.
                mPermission = checkPublishPermission();
                if (mPermission) {
                    // The picker returns at most one compressed image. Request code 188 is matched
                    // in onActivityResult, which sends the compressed path.
                    PictureSelector.create(PersonalChatFragment.this)
                            .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片PictureMimeType.ofImage()、视频.PictureMimeType.ofVideo()、音频PictureMimeType.ofAudio()
                            .maxSelectNum(1)// 最大图片选择数量 int
                            .minSelectNum(1)// 最小选择数量 int
                            .imageSpanCount(4)// 每行显示个数 int
                            .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                            .previewImage(true)// 是否可预览图片 true or false
                            .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                            .compress(true)// 是否压缩 true or false
                            .isGif(true)// 是否显示gif图片 true or false
                            .minimumCompressSize(1024)
                            .forResult(188);//结果回调onActivityResult code
                }
            }else if(viewId == R.id.btn_camera){ //打开照相机
                mPermission = checkPublishPermission();
                // Camera capture uses the same request code 188 and the same compressed-path
                // handling as the gallery.
                if (mPermission) {
                    // 单独拍照
                    PictureSelector.create(PersonalChatFragment.this)
                            .openCamera(PictureMimeType.ofImage())// 单独拍照，也可录像或也可音频 看你传入的类型是图片or视频
                            .theme(R.style.lm_picture_hsl_style)// 主题样式设置 具体参考 values/styles   如：R.style.picture.white.style
                            .maxSelectNum(1)// 最大图片选择数量 int
                            .minSelectNum(1)// 最小选择数量 int
                            .previewImage(true)// 是否可预览图片 true or false
                            .enableCrop(false)// 是否裁剪 true or false
                            .compress(true)// 是否压缩 true or false
                            .freeStyleCropEnabled(true) //可自由裁剪
                            .circleDimmedLayer(false)// 是否圆形裁剪 true or false
                            .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                            .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                            .previewEggs(false)
                            .minimumCompressSize(1024)
                            .forResult(188);//结果回调onActivityResult code
                }
            }else if(viewId == R.id.btn_send_gift){ // 发送礼物
                // Swaps the input bar for the gift picker and closes the media rows;
                // hideMsgInputKeyboard swaps them back.
                mInputBar.setVisibility(View.GONE);
                giftView.setVisibility(View.VISIBLE);
                mLLMedia.setVisibility(View.GONE);
                mLLMedia_1.setVisibility(View.GONE);
            }else if(viewId == R.id.btn_search_stock){
                // Opens stock search in add mode, limited to stocks, from the host activity with
                // request code 17.
                Postcard forward = ARouter.getInstance()
                        .build("/hsl/search")
                        .withBoolean("intent_is_search_add", true)
                        .withBoolean("onlyPostStock", true);
                forward.navigation(getActivity(), 17);

            }else if(viewId == R.id.btn_reward){ // 悬赏
                // A reward needs a logged-in user; otherwise the login route opens.
                if (PublicPreferences.isLoggedInFlag()) {
                    if(dialogFragment == null){
                        dialogFragment = (RewardAskVDialogDFragment) RewardAskVDialogDFragment.newInstance(mOwnerId, mGroupFace);
                    }
                    // Adding only when the fragment is not already added avoids a second
                    // transaction for it. commitAllowingStateLoss lets the add go through even
                    // after state has been saved.
                    if(!dialogFragment.isAdded()){
                        getFragmentManager().beginTransaction().add(dialogFragment, "ask").commitAllowingStateLoss();
                    }
                    // The dismiss listener is set on every tap. When the dialog reports a price
                    // and optional stock, sendReward posts them to the room.
                    dialogFragment.setDismissListener(new RewardAskVDialogDFragment.DismissListener() {
                        @Override
                        public void onDismiss(double price, String stockName, String stockNum) {
                            sendReward(price, stockName, stockNum);
                        }
                    });
                } else {
                    ARouter.getInstance().build("/mine/login").navigation();
                }
            }
        }catch (Exception e){
            ThrowableExtension.printStackTrace(e);
        }
    }

    private MaterialDialog modifyNameIntroDialog;
    /**
     * Builds the rename prompt: the negative button just closes it, and the positive one opens the
     * nickname screen route and then closes it.
     */
    private void creatModifyNickNameIntroDialog() {
        modifyNameIntroDialog = new MaterialDialog(getActivity());
        modifyNameIntroDialog.setTitle(R.string.dialog_title_hint);
        modifyNameIntroDialog.setMessage(getString(R.string.chat_mofidy_name_intro));
        modifyNameIntroDialog.setNegativeButton(R.string.dialog_button_no_interactive, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                modifyNameIntroDialog.dismiss();
            }
        });

        modifyNameIntroDialog.setPositiveButton(R.string.setting_immediately_set, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/modify/name/activity").navigation();
                modifyNameIntroDialog.dismiss();
            }
        });

    }

    /**
     * Loads the first history page: up to 20 messages before mHeadTIMMessage, which is null here,
     * so the newest come back. It quits if the activity is gone or finishing, or if no
     * conversation was opened.
     */
    private void getMessageFirst() {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }

        mRefresh.setRefreshing(false);
        if (conversation == null) {
            return;
        }

        // While this bar is visible, addNewMessage ignores incoming messages. It is hidden on
        // error, on a batch that is empty after de-duplication, or when the bean chain finishes.
        mPBLoadData.setVisibility(View.VISIBLE);
        conversationExt.getMessage(20, mHeadTIMMessage, new TIMValueCallBack<List<TIMMessage>>() {
            @Override
            public void onError(int code, String desc) {
                mPBLoadData.setVisibility(View.GONE);
                mIsLoading = false;
                new TIMErrorManage().onError(getContext(), code, desc);
            }

            @Override
            public void     onSuccess(List<TIMMessage> msgs) {
                try {
                    // Copies into a fresh ArrayList because addTopMessage removes entries from the
                    // list it gets and reverses it.
                    ArrayList<TIMMessage> msgsArray = new ArrayList<>();
                    msgsArray.addAll(msgs);
                    addTopMessage(msgsArray, false);
                } catch (Exception e) {
                    ThrowableExtension.printStackTrace(e);
                }
            }
        });
    }

    /**
     * Catches up after a reconnect by fetching the newest 100 messages of the room.
     */
    private void getOnNetMessage() {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (conversation == null) {
            return;
        }
        conversationExt.getMessage(100, null, new TIMValueCallBack<List<TIMMessage>>() {
            @Override
            public void onError(int code, String desc) {
                mPBLoadData.setVisibility(View.GONE);
                new TIMErrorManage().onError(getContext(), code, desc);
            }

            @Override
            public void onSuccess(List<TIMMessage> msgs) {
                try {
                    // With no list at all, the batch is treated as ordinary history.
                    if (PersonalChatFragment.this.messageList == null) {
                        ArrayList<TIMMessage> msgsArray = new ArrayList<>();
                        msgsArray.addAll(msgs);
                        addTopMessage(msgsArray, true);
                    } else {
                        // Applies the same keep rules as addTopMessage: same room, not deleted,
                        // and a first element that is text, image or sound, a ModifyGroupInfo tip,
                        // a custom element that parses as a GiftElem with a type other than -1000,
                        // or any other element type.
                        List<TIMMessage> results = new ArrayList<>(0);
                        for (int i = 0; i < msgs.size(); i++) {
                            TIMMessage msg = msgs.get(i);
                            TIMConversation timConversation = msg.getConversation();
                            if(timConversation.getPeer().equals(mChatRoom)){
                                TIMElem elem = msg.getElement(0);
                                if (elem != null && msg.status() != TIMMessageStatus.HasDeleted) {
                                    TIMElemType elemType = elem.getType();
                                    if (elemType != TIMElemType.Image && elemType != TIMElemType.Text
                                            && elemType != TIMElemType.Sound) {
                                        if (elemType == TIMElemType.GroupTips) {
                                            if (((TIMGroupTipsElem) elem).getTipsType() != TIMGroupTipsType.ModifyGroupInfo) {
                                                continue;
                                            }
                                        } else if (elemType == TIMElemType.Custom) {
                                            TIMCustomElem custom = (TIMCustomElem) elem;
                                            GiftElem r_gift = GiftElem.getGiftElem(new String(custom.getData()));
                                            if (r_gift == null || r_gift.getType() == -1000) {
                                                continue;
                                            }
                                        }
                                    }
                                    results.add(msg);
                                }
                            }
                        }
                        // Collects, in the order returned, the kept messages up to but not
                        // including the one whose id matches the last bean in messageList. For
                        // example, kept [m9, m8, m7] with m7 shown last gives [m9, m8]. If no id
                        // matches, every kept message is taken.
                        ArrayList<TIMMessage> r = new ArrayList<>();
                        String s = messageList.get(messageList.size() - 1).getTimMessage().getMsgId();
                        for (int k = 0; k < results.size(); k++) {
                            if (results.get(k).getMsgId().equals(s)) {
                                break;
                            }
                            r.add(results.get(k));
                        }
                        addTopMessage(r, true);
                    }
                } catch (Exception e) {
                    ThrowableExtension.printStackTrace(e);
                }
            }
        });
    }

    //****************************************************************************************
    // emojis
    //****************************************************************************************
    private void handleEmoji() {
        // Toggles the emoji panel and closes the voice and media panels, keeping the text field
        // shown. hideMsgInputKeyboard also puts the input bar back in place of the gift view.
        hideMsgInputKeyboard();
        if(mLLemojis.getVisibility() == View.GONE){
            mLLemojis.setVisibility(View.VISIBLE);
        }else {
            mLLemojis.setVisibility(View.GONE);
        }
        mETMsgInput.setVisibility(View.VISIBLE);
        mRLVoice.setVisibility(View.GONE);
        mLLMedia.setVisibility(View.GONE);
        mLLMedia_1.setVisibility(View.GONE);
    }

    /**
     * Builds the emoji pager as a blank page, one 7-column grid per emoji page from EmojiUtil, and
     * another blank page. The blank pages at both ends only act as bounce targets: selecting one
     * jumps back to the neighbouring grid.
     */
    private void initViewPager(View view) {
        EmojiUtil.getInstace().initData();
        emojis = EmojiUtil.getInstace().mEmojiPageList;
        vpEmoji = (ViewPager) view.findViewById(R.id.vPagerEmoji);
        // 载入emojis
        pageViews = new ArrayList<>();
        // 1
        View blankItem = new View(getContext());
        blankItem.setBackgroundColor(Color.TRANSPARENT);
        pageViews.add(blankItem);
        // 2
        emojiAdapters = new ArrayList<>();
        for (int a = 0; a < emojis.size(); a++) {
            GridView view2 = new GridView(getContext());
            EmojiAdapter adapter = new EmojiAdapter(getContext(), emojis.get(a));
            view2.setAdapter(adapter);
            emojiAdapters.add(adapter);
            view2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Looks the item up through current rather than through the grid it came from;
                    // current tracks the selected page, which is the grid being tapped.
                    String emoji = (String) emojiAdapters.get(current).getItem(position);
                    // 删除键的作用
                    if (emoji.equals("EMOJI_DELETE_NAME")) {
                        if (!TextUtils.isEmpty(mETMsgInput.getText())) {
                            int selection = mETMsgInput.getSelectionStart();
                            String text = mETMsgInput.getText().toString();
                            if (selection > 0) {
                                if ("]".equals(text.substring(selection - 1))) {
                                    int start = text.lastIndexOf("[");
                                    mETMsgInput.getText().delete(start, selection);
                                    return;
                                }
                                mETMsgInput.getText().delete(selection - 1, selection);
                            }
                        }
                    } else {
                        // 非删除键
                        SpannableString spannableString = EmojiUtil.getInstace().addEmoji(getContext(), emoji);
                        // addEmoji returns null for a name it cannot render, and then nothing is
                        // appended. A non-null span is appended at the end of the text, not at the
                        // cursor.
                        if (spannableString == null) {
                            return;
                        }
                        mETMsgInput.append(spannableString);
                    }
                }
            });
            view2.setBackgroundColor(Color.TRANSPARENT);
            view2.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
            view2.setCacheColorHint(0);
            view2.setNumColumns(7);
            view2.setHorizontalSpacing(1);
            view2.setVerticalSpacing(1);
            view2.setPadding(5, 0, 5, 0);
            view2.setSelector(new ColorDrawable(Color.TRANSPARENT));
            view2.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            view2.setGravity(Gravity.CENTER);
            pageViews.add(view2);
        }
        // 3
        View blankItem1 = new View(getContext());
        blankItem1.setBackgroundColor(Color.TRANSPARENT);
        pageViews.add(blankItem1);

        vpEmoji.setAdapter(new ViewPagerAdapter(pageViews));
        // Starts on page 1 because page 0 is the leading blank spacer.
        vpEmoji.setCurrentItem(1);
        vpEmoji.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int position) {
                // Maps the pager position to a grid index by subtracting the leading blank page.
                // Example with 3 grids and 5 pages: selecting page 4 sets current to 3 and jumps
                // to page 3, whose own selection then sets current to 2, the last grid. Selecting
                // page 0 jumps to page 1, and current ends at 0.
                current = position - 1;
                // 首尾为空白页，滑到时跳回相邻的表情页
                if (position == pageViews.size() - 1 || position == 0) {
                    if (position == 0) {
                        vpEmoji.setCurrentItem(position + 1);
                        // 开始一屏
                    } else {
                        vpEmoji.setCurrentItem(current);
                        // 最后一屏
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    /**
     * Opens or closes the two media rows, each toggled from its own visibility, while hiding the
     * keyboard, the emoji panel and the voice panel.
     */
    private void handleMediaPlat(){ //媒体平台
        hideMsgInputKeyboard();

        mLLemojis.setVisibility(View.GONE);
        mRLVoice.setVisibility(View.GONE);
        mETMsgInput.setVisibility(View.VISIBLE);
        if(mLLMedia.getVisibility() == View.GONE){
            mLLMedia.setVisibility(View.VISIBLE);
        }else {
            mLLMedia.setVisibility(View.GONE);
        }
        if(mLLMedia_1.getVisibility() == View.GONE){
            mLLMedia_1.setVisibility(View.VISIBLE);
        }else {
            mLLMedia_1.setVisibility(View.GONE);
        }
    }

    /**
     * Converts the editor text, emoji spans included, into message text with convertToMsg.
     * Whitespace-only content is rejected with a toast, and the field is cleared.
     */
    private void handleTextMessage() {
        String content = EmojiUtil.getInstace().convertToMsg(mETMsgInput.getText(), getActivity());
        if (TextUtils.isEmpty(content.trim())) {
            ToastUtil.showShortToastRes(getActivity(), R.string.toast_msg_empty);
            mETMsgInput.setText("");
            return;
        }

        mLLemojis.setVisibility(View.GONE);
        mRLVoice.setVisibility(View.GONE);
        mLLMedia.setVisibility(View.GONE);
        mLLMedia_1.setVisibility(View.GONE);
        // When stock mentions are present, the whole input goes out as a stock custom message
        // instead of text. sendStockNews reads the raw editor text, so it must run before the
        // field is cleared below; the mention list is cleared after the send.
        if(mEditListenerWidget.getStockList().size() > 0){
            sendStockNews();
            mEditListenerWidget.clear();
        }else {
            // An UnsatisfiedLinkError from the send path is swallowed, so the field is still
            // cleared.
            try {
                sendText(content);
            } catch (UnsatisfiedLinkError e) {
            }
        }
        mETMsgInput.setText("");
    }

    /**
     * Sends a plain text message after two checks: the content must be non-empty, and its UTF-8
     * encoding must fit within Constants.MAX_TEXT_MSG_LENGTH bytes. Length is measured in bytes,
     * so multi-byte characters count more than once, and the toast quotes half the byte limit as
     * the allowed size. An encoding failure is logged and the send is dropped.
     */
    private void sendText(String content){
        if (StringUtils.length(content) == 0) {
            return;
        }

        try {
            byte utf8[] = content.getBytes("utf8");
            if (utf8.length > Constants.MAX_TEXT_MSG_LENGTH) {
                String format = String.format(getString(R.string.msg_long_num), String.valueOf(Constants.MAX_TEXT_MSG_LENGTH / 2));
                ToastUtil.showShortToast(getActivity(), format);
                return;
            }
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
            return;
        }

        // Tags the message with the current user id before the element is added.
        TIMMessage msg = new TIMMessage();
        setCustomStr(msg);
        TIMTextElem elem = new TIMTextElem();
        elem.setText(content);

        // A non-zero addElement result means the element was rejected, and the message is dropped
        // without feedback.
        if (msg.addElement(elem) != 0) {
            return;
        }
        sendMsgContent( msg);
    }

    /**
     * Posts the reward chosen in the dialog as a custom element. Its JSON has a numeric type 4 and
     * presentPrice; stockNum and stockName are added only when stockName is non-empty. Example: a
     * price of 5.0 with no stock gives {"type":4,"presentPrice":5.0}.
     */
    private void sendReward(double price, String stockName, String stockNum){
        TIMMessage msg = new TIMMessage();
        setCustomStr(msg);
        TIMCustomElem customElem = new TIMCustomElem();
        JsonObject object = new JsonObject();
        object.addProperty("type", 4);
        object.addProperty("presentPrice", price);
        if (!TextUtils.isEmpty(stockName)) {
            object.addProperty("stockNum", stockNum);
        }
        if (!TextUtils.isEmpty(stockName)) {
            object.addProperty("stockName", stockName);
        }
        // The bytes come from the platform default charset, which is UTF-8 on Android.
        customElem.setData(object.toString().getBytes());
        msg.addElement(customElem);
        sendMsgContent(msg);
    }
    //****************************************************************************************
    // 聊天记录
    //****************************************************************************************

    /**
     * 添加聊天消息记录
     */
    private void addDisturbMessage(List<TIMMessage> msgs) {
        // Marks the first message of the batch as read before the reversal below changes the
        // order. The batch must be non-empty, because the chain reads its first element.
        if(msgs.size() > 0){
            setReadMessage(msgs.get(0));
        }

        // Reverses the batch, then builds its beans from index zero.
        Collections.reverse(msgs);
        getDisturbTIMMessageBean(msgs);
    }

    private void getDisturbTIMMessageBean(List<TIMMessage> msgs){
        mDisturbPosition = 0;
        addDisturbTIMMessageBean(msgs);
    }

    /**
     * Fetches the sender of the message at mDisturbPosition, inserts its bean at that index, and
     * recurses to the next index from the success callback, so profiles load one at a time in
     * order. When the index reaches the last index of the messages field, the adapter is
     * refreshed, and the list scrolls to the top during a refresh or to the end when near the
     * bottom. A profile error ends the chain.
     */
    private void addDisturbTIMMessageBean(final List<TIMMessage> messages) {
        final TIMMessage message = messages.get(mDisturbPosition);
        message.getSenderProfile(new TIMValueCallBack<TIMUserProfile>() {
            @Override
            public void onSuccess(TIMUserProfile timUserProfile) {
                TIMMessageBean timMessageBean = new TIMMessageBean(message, timUserProfile);
                messageList.add(mDisturbPosition, timMessageBean);
                // Caches the profile so addTIMMessageBean can skip the request for later messages
                // from this sender.
                if(!senderList.containsKey(message.getSender())){
                    senderList.put(message.getSender(), timUserProfile);
                }
                if(mDisturbPosition == PersonalChatFragment.this.messages.size() - 1){
                    mAdapter.setTimMessageList(messageList);
                    mRecycler.setVisibility(View.VISIBLE);
                    if(mIsLoading){
                        smoothMoveToPosition(0);
                    }else {
                        if (isLastRow) {
                            smoothMoveToPosition(mAdapter.getItemCount());
                        }
                    }
                    mIsLoading = false;
                }else {
                    mDisturbPosition++;
                    addDisturbTIMMessageBean(messages);
                }
            }
            @Override
            public void onError(int i, String s) {

            }
        });
    }

    /**
     * 发送股票信息
     */
    private void sendStockNews() {
        // Builds a custom element whose JSON has type "3" (a string, unlike the numeric reward
        // type), the raw input text, the sender's name and avatar, and one entry per tracked stock
        // mention.
        TIMMessage msg = new TIMMessage();

        TIMCustomElem customElem = new TIMCustomElem();
        String userName = "";
        String img = "";
        // Without a login the login route opens, and the message is still sent, with an empty
        // sender name and icon.
        if (!PublicPreferences.isLoggedInFlag()) {
            ARouter.getInstance().build("/mine/login").navigation();
        } else {
            userName = PublicPreferences.getName();
            img = PublicPreferences.getLogo();
        }
        JsonObject object1 = new JsonObject();
        object1.addProperty("type", "3"); // 发送股票新闻标记为3
        object1.addProperty("msgText", mETMsgInput.getText().toString());
        object1.addProperty("senderName", userName);
        object1.addProperty("senderIconUrl", img);

        JsonArray array1 = new JsonArray();
        SearchStock rs;
        for (int i = 0; i < mEditListenerWidget.getStockList().size(); i++) {
            rs = (SearchStock) mEditListenerWidget.getStockList().get(i);
            JsonObject object = new JsonObject();
            // displayname uses the same " $name(code)$ " form that showSearchStock puts into the
            // mention set, with the name and code trimmed. Example: name "Abc" and code "001" give
            // " $Abc(001)$ ".
            object.addProperty("displayname", " $" + rs.getStock_name().trim() + "(" + rs.getStock_code().trim() + ")$ ");
            object.addProperty("financemic", rs.getFinance_mic());
            object.addProperty("hqtypecode", rs.getHq_type_code());
            object.addProperty("stockcode", rs.getStock_code());
            object.addProperty("stockname", rs.getStock_name());
            array1.add(object);
        }

        object1.add("stockArray", array1);
        customElem.setData(object1.toString().getBytes());
        msg.addElement(customElem);
        sendMsgContent(msg);
    }

    /**
     * Sends a prepared message through the conversation; it is used both for new messages and for
     * resends from the long-press menu. With no network it shows a toast and returns before
     * sending. isLastRow is set at once and again in each appending callback, so the new entry
     * scrolls into view.
     */
    public void sendMsgContent(final TIMMessage msg) {

        if (!CommonHelper.GetNetWorkStatus(getActivity())) {
            Toast.makeText(getActivity(), R.string.toast_network_not_use, Toast.LENGTH_LONG).show();
            return;
        }

        conversation.sendMessage(msg, new TIMValueCallBack<TIMMessage>() {
            // Only four error codes are handled, and any other failure is silent. Codes 85 and
            // 6011 show a toast with the code and a localised reason.
            @Override
            public void onError(int code, String desc) {
                //错误码code和错误描述desc，可用于定位请求失败原因
                //错误码code列表请参见错误码表
                if (code == 85) {
                    String errStr = getString(R.string.msg_is_too_long);
                    Toast.makeText(getActivity(), "发送消息失败. code: " + code + " errmsg: " + errStr,
                            Toast.LENGTH_SHORT).show();
                } else if (code == 6011) {
                    String errStr = getString(R.string.msg_account_non_exist);
                    Toast.makeText(getActivity(), "发送消息失败. code: " + code + " errmsg: " + errStr,
                            Toast.LENGTH_SHORT).show();
                } else if (code == 80001) {
                    //发送内容包含敏感词
                    TIMMessage tempmsg = msg;
                    // Records the trimmed text of each text element in the GroupDetailInfo fail
                    // set, then still appends the message locally.
                    for (int i = 0, len = (int) tempmsg.getElementCount(); i < len; i++) {
                        TIMElem elem = tempmsg.getElement(i);
                        if (elem.getType() == TIMElemType.Text) {
                            //处理文本消息
                            TIMTextElem timTextElem = (TIMTextElem) elem;
                            GroupDetailInfo.getInstance().addFailSet(getActivity(), timTextElem.getText().trim().toString());
                        }
                    }
                    addNewMessage(msg);
                    isLastRow = true;
                } else if (code == 10017) {
                    TIMMessage tempmsg = msg;

                    // Records the room peer and the sender in the GroupDetailInfo silence store,
                    // then still appends the message locally.
                    GroupDetailInfo.getInstance().addSlienceString(getActivity(),
                            tempmsg.getConversation().getPeer(),
                            tempmsg.getSender());
                    addNewMessage(msg);

                    isLastRow = true;
                }
            }

            @Override
            public void onSuccess(TIMMessage msg) {
                // Successful sends are appended here. Unlike sendFile, this path does not insert
                // the message before sending.
                addNewMessage(msg);
                isLastRow = true;
            }
        });
        isLastRow = true;
    }



    /**
     * Revokes a message through the conversation extension after a network check. Codes 6223 and
     * 10031 share one toast text, 10030 has another, and any other code shows the description it
     * came with. On success the message goes to recallNewMessage, and the success toast appears
     * only when the recall menu set mShowCall, which is reset here.
     */
    private void reCallContent(final TIMMessage timMessage) {
        if (!CommonHelper.GetNetWorkStatus(getActivity())) {
            Toast.makeText(getActivity(), R.string.toast_network_not_use, Toast.LENGTH_LONG).show();
            return;
        }
        conversationExt.revokeMessage(timMessage, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {

                switch (code) {
                    default:
                        ToastUtil.showShortToast(getContext(), desc);
                        break;
                    case 6223:
                        ToastUtil.showShortToast(getContext(), "撤回的消息超出时间限制");
                        break;
                    case 10030:
                        ToastUtil.showShortToast(getContext(), "撤回的消息不存在");
                        break;
                    case 10031:
                        ToastUtil.showShortToast(getContext(), "撤回的消息超出时间限制");
                        break;
                }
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
     * 聊天发送语音事件 /添加到聊天列表
     */
    private void handleVoice() {
        // Needs microphone permission; without it only a toast is shown. Otherwise it hides the
        // keyboard and emoji panel, toggles the voice panel, and closes both media rows. The
        // button shows the keyboard icon while the panel is open and the voice icon when it
        // closes.
        if (isGrantRecordAudio()) {
            hideMsgInputKeyboard();
            mLLemojis.setVisibility(View.GONE);
            mBtnVoice.setVisibility(View.VISIBLE);
            mBtnVoice.setBackgroundResource(R.drawable.s_chat_jianpan);
            
            if (mRLVoice.getVisibility() == View.GONE) {
                mRLVoice.setVisibility(View.VISIBLE);
                mBtnVoice.setBackgroundResource(R.drawable.s_chat_jianpan);
            } else {
                mRLVoice.setVisibility(View.GONE);
                mBtnVoice.setBackgroundResource(R.drawable.chat_yuyin);
            }
            mLLMedia.setVisibility(View.GONE);
            mLLMedia_1.setVisibility(View.GONE);
        } else {
            ToastUtil.showShortToastRes(getActivity(), R.string.toast_setting_record);
        }
    }

    //****************************************************************************************
    //录音相关
    //****************************************************************************************
    private void startRecording() {
        // Creates a new, uniquely named temp .m4a file for this clip in the default temp
        // directory. The recorder is built and prepared only when none exists; because
        // stopRecording releases and nulls it, a press after a stop binds a new recorder to the
        // new file.
        try {
            File tmp = new File("record_tmp.m4a");
            if (tmp.exists()) {
                tmp.delete();
            }
            mPttFile = File.createTempFile("record_tmp", ".m4a");

            if (mRecorder == null) {
                mRecorder = new MediaRecorder();
                // The settings follow the order MediaRecorder requires: audio source, then output
                // format, then output file and encoder, all before prepare. The output is mono 16
                // kHz AAC at 16000 bits per second.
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
            // Resetting the base makes the on-screen timer start from zero.
            chronometer.setBase(SystemClock.elapsedRealtime());
            chronometer.start();
            // The start time is kept in wall-clock milliseconds; stopRecording subtracts it to get
            // the duration.
            mPttRecordTime = System.currentTimeMillis();

            // A recorder error during capture stops recording and shows the error's what code in a
            // toast.
            mRecorder.setOnErrorListener(new MediaRecorder.OnErrorListener() {
                @Override
                public void onError(MediaRecorder mr, int what, int extra) {
                    stopRecording();
                    Toast.makeText(getActivity(), getString(R.string.toast_voice_error) + what, Toast.LENGTH_SHORT).show();
                }
            });
            mRecorder.start();
        } catch (IOException e) {
            ThrowableExtension.printStackTrace(e);
        }catch (Exception e){
            ThrowableExtension.printStackTrace(e);
        }
    }

    /**
     * Stops and resets the timer, then stops and releases the recorder. If stop throws, as
     * MediaRecorder does when no valid data was recorded, the recorder is still released and false
     * is returned. After a clean stop, the elapsed time under one second gives a toast and false;
     * otherwise it becomes whole seconds. Example: 2750 ms elapsed gives 2.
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
        mPttRecordTime = System.currentTimeMillis() - mPttRecordTime;
        if (mPttRecordTime < 1000) {
            Toast.makeText(getActivity(), R.string.toast_voice_short, Toast.LENGTH_SHORT).show();
            return false;
        } else {
            mPttRecordTime /= 1000;
        }

        return true;
    }

    /**
     * Sends an image, sound or file from a local path. It checks the network, a non-empty path and
     * a non-empty file, reads the whole file into memory, builds the matching element, and shows
     * the message locally before uploading. A read failure is logged and nothing is sent.
     */
    private void sendFile(final String path, TIMElemType type) {
        try {
            if (!CommonHelper.GetNetWorkStatus(getActivity())) {
                Toast.makeText(getActivity(), R.string.toast_network_not_use, Toast.LENGTH_LONG).show();
                return;
            }

            if (path.length() == 0) {
                return;
            }

            File file = new File(path);
            if (file.length() == 0) {
                return;
            }


            // The buffer is sized from the file length and is only consulted for the File size
            // limit below.
            byte[] buff = new byte[(int) file.length()];

            try {
                DataInputStream mis = new DataInputStream(new FileInputStream(file));
                mis.readFully(buff);
                mis.close();
            } catch (FileNotFoundException e) {
                ThrowableExtension.printStackTrace(e);
                return;
            } catch (IOException e) {
                ThrowableExtension.printStackTrace(e);
                return;
            }
            final TIMMessage msg = new TIMMessage();
            setCustomStr(msg);

            try {
                if (type == TIMElemType.Image) {
                    TIMImageElem elem = new TIMImageElem();
                    elem.setLevel(mPicLevel);
                    elem.setPath(path);
                    int ret = msg.addElement(elem);
                    if (ret != 0) {
                        return;
                    }
                } else if (type == TIMElemType.Sound) {
                    TIMSoundElem elem = new TIMSoundElem();
                    elem.setPath(path);
                    // The duration is the whole-second value left by stopRecording.
                    elem.setDuration(mPttRecordTime);
                    int ret = msg.addElement(elem);
                    if (ret != 0) {
                        return;
                    }
                } else if (type == TIMElemType.File) {
                    TIMFileElem elem = new TIMFileElem();
                    // 设置文件名为路径名中的名字
                    elem.setFileName(path.substring(path.lastIndexOf("/") + 1));
                    // Files over 8 * 1024 * 1024 = 8,388,608 bytes are refused with a toast before
                    // the element is added.
                    if (buff.length > 8 * 1024 * 1024) {
                        Toast.makeText(getActivity(), R.string.toast_file_28m, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    int ret = msg.addElement(elem);
                    if (ret != 0) {
                        return;
                    }
                }
            } catch (Exception e) {
                ThrowableExtension.printStackTrace(e);
            }
            // The message is appended before sending, so it shows while uploading; addNewMessage
            // ignores it if a history load is showing its progress bar.
            isLastRow = true;
            addNewMessage(msg);
            conversation.sendMessage(msg, new TIMValueCallBack<TIMMessage>() {
                @Override
                public void onError(int code, String desc) {
                    //错误码code和错误描述desc，可用于定位请求失败原因
                    //错误码code列表请参见错误码表
                    Logger.logDebug("TIM: " + code + " : " + desc + " : " + path);
                    if (code == 6011) {
                        getString(R.string.msg_account_non_exist);
                    }
                    // On failure, removes the first entry whose first element is an image or sound
                    // with this same path and whose status is still Sending, then hands a fresh
                    // bean for the message to the adapter through notifyNew.
                    for (int i = 0; i < messageList.size(); i++) {
                        TIMMessage message = messageList.get(i).getTimMessage();
                        TIMElem elem = message.getElement(0);
                        if (elem.getType() == TIMElemType.Image) {
                            TIMImageElem imageElem = (TIMImageElem) elem;
                            if (message.status() == TIMMessageStatus.Sending) {
                                if (imageElem.getPath().equals(path)) {
                                    messageList.remove(i);
                                    break;
                                }
                            }
                        } else if (elem.getType() == TIMElemType.Sound) {
                            TIMSoundElem soundElem = (TIMSoundElem) elem;
                            if (message.status() == TIMMessageStatus.Sending) {
                                if (soundElem.getPath().equals(path)) {
                                    messageList.remove(i);
                                    break;
                                }
                            }
                        }
                    }

                    msg.getSenderProfile(new TIMValueCallBack<TIMUserProfile>() {
                        @Override
                        public void onSuccess(TIMUserProfile timUserProfile) {
                            try {
                                TIMMessageBean timMessageBean = new TIMMessageBean(msg, timUserProfile);
                                mAdapter.notifyNew(timMessageBean);
                            } catch (Exception e) {
                                ThrowableExtension.printStackTrace(e);
                            }
                            isLastRow = true;
                        }

                        @Override
                        public void onError(int i, String s) {
                        }
                    });

                }

                @Override
                public void onSuccess(TIMMessage msg) {
                    Logger.logDebug("TIM: onSuccess  : " + path);
                    // Same replacement as the error path: the local entry still marked Sending for
                    // this path is dropped, and the adapter receives a new bean for the sent
                    // message.
                    for (int i = 0; i < messageList.size(); i++) {
                        TIMMessage message = messageList.get(i).getTimMessage();
                        TIMElem elem = message.getElement(0);
                        if (elem.getType() == TIMElemType.Image) {
                            TIMImageElem imageElem = (TIMImageElem) elem;
                            if (message.status() == TIMMessageStatus.Sending) {
                                if (imageElem.getPath().equals(path)) {
                                    messageList.remove(i);
                                    break;
                                }
                            }
                        } else if (elem.getType() == TIMElemType.Sound) {
                            TIMSoundElem soundElem = (TIMSoundElem) elem;
                            if (message.status() == TIMMessageStatus.Sending) {
                                if (soundElem.getPath().equals(path)) {
                                    messageList.remove(i);
                                    break;
                                }
                            }
                        }
                    }

                    msg.getSenderProfile(new TIMValueCallBack<TIMUserProfile>() {
                        @Override
                        public void onSuccess(TIMUserProfile timUserProfile) {
                            try {
                                TIMMessageBean timMessageBean = new TIMMessageBean(msg, timUserProfile);
                                mAdapter.notifyNew(timMessageBean);
                            } catch (Exception e) {
                                ThrowableExtension.printStackTrace(e);
                            }
                            isLastRow = true;
                        }

                        @Override
                        public void onError(int i, String s) {
                        }
                    });
                }
            });
        } catch (UnsatisfiedLinkError e) {
            ThrowableExtension.printStackTrace(e);
        } catch (Exception e){
            ThrowableExtension.printStackTrace(e);
        }

    }

    /**
     * Stores the current user id in the message's custom string before the message is sent.
     */
    private void setCustomStr(TIMMessage msg) {
        TIMMessageExt ext = new TIMMessageExt(msg);
        ext.setCustomStr(PublicPreferences.getUserId());
    }


    /**
     * 消息的长按事件
     */
    public void showTextLongClick(final Bundle bundle) {
        // Configures and shows the reused long-press menu for the row at the bundle's item
        // position. chatType decides which buttons show and where the menu is anchored, while
        // needReSend, needSave and isSelf gate resend, save and recall. The listeners are replaced
        // on each call, so they capture this row's position and type.
        final int item_pos = bundle.getInt("item", -1);
        final int chatType = bundle.getInt("type", -1);
        boolean needReSend = bundle.getBoolean("needReSend", false);
        boolean needSave = bundle.getBoolean("needSave", false);
        boolean isSelf = bundle.getBoolean("isSelf", false);

        // Types 5 and 7 hide copy and voice-to-text; 8 shows voice-to-text; 6 and 9 show copy; 16
        // shows copy and hides delete. Other types leave the previous visibility in place.
        if(chatType == 5 || chatType == 7){
            btnCopy.setVisibility(View.GONE);
            btnVoiceText.setVisibility(View.GONE);

        }else if(chatType == 8){
            btnCopy.setVisibility(View.GONE);
            btnVoiceText.setVisibility(View.VISIBLE);

        }else if(chatType == 6 || chatType == 9){
            btnCopy.setVisibility(View.VISIBLE);
            btnVoiceText.setVisibility(View.GONE);
        }else if(chatType == 16){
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
        // Recall is offered only on the user's own messages.
        if (!isSelf) {
            btnRecall.setVisibility(View.GONE);
        } else {
            btnRecall.setVisibility(View.VISIBLE);
        }

        btnCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Types 9 and 16 copy the bundle's content string directly. Other types go through
                // longClickHandle, which copies the message's first element as text.
                if (chatType == 9 || chatType == 16) {
                    mpopupWindow.dismiss();
                    //模拟一个剪贴文本
                    ClipData clipData = ClipData.newPlainText(bundle.getString("content"), bundle.getString("content"));
                    mClipboard.setPrimaryClip(clipData);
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
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("item", item_pos);
                intent.putExtra("chatType", chatType);
                longClickHandle(intent, RESULT_CHAT_MENU_DELETE);
                ToastUtil.showShortToast(getActivity(), "删除成功");
            }
        });
        btnReSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("item", item_pos);
                intent.putExtra("chatType", chatType);
                longClickHandle(intent, RESULT_CHAT_MENU_RESEND);
            }
        });
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("item", item_pos);
                intent.putExtra("chatType", chatType);
                longClickHandle(intent, RESULT_CHAT_MENU_SAVE);
            }
        });
        btnRecall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Marks this revocation as started by the user, so reCallContent shows the success
                // toast.
                mShowCall = true;
                Intent intent = new Intent();
                intent.putExtra("item", item_pos);
                intent.putExtra("chatType", chatType);
                longClickHandle(intent, RESULT_CHAT_MENU_RE_CALL);


            }
        });
        btnVoiceText.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("HandlerLeak")
            @Override
            public void onClick(View view) {
                mpopupWindow.dismiss();
                // Voice-to-text runs on the row's holder, treated as a receive holder and
                // otherwise as a send holder; getHolder may fall back to a pooled holder when the
                // row is not attached.
                RecyclerView.ViewHolder holder = getHolder(mRecycler, item_pos);
                if(holder instanceof MediaSoundReceiveHolder){
                    ((MediaSoundReceiveHolder)holder).setValue();
                }else {
                    ((MediaSoundSendHolder)holder).setValue();
                }
            }
        });
        //*****************************************************************************************
        if(chatType == 5 || chatType == 7){
            // Anchors above the image. The x offset, anchor width/2 minus menu width/2, centers
            // the menu, and the y offset raises it by the menu height plus the anchor height.
            // Example: a 200 by 80 image and a 120 by 50 menu give offsets 40 and -130.
            // measure(0,0) sizes the menu before it is shown.
            ImageView imageView = getHolder(mRecycler, item_pos).itemView.findViewById(R.id.iv_chat_item_content);
            mpopupWindow.getContentView().measure(0,0);
            mpopupWindow.showAsDropDown(imageView,imageView.getWidth()/2 - mpopupWindow.getContentView().getMeasuredWidth()/2,-(mpopupWindow.getContentView().getMeasuredHeight()+imageView.getHeight()));
            mpopupWindow.setFocusable(true);
        }else if(chatType == 8){
            ImageView imageView = getHolder(mRecycler, item_pos).itemView.findViewById(R.id.iv_chat_item_content);
            mpopupWindow.getContentView().measure(0,0);
            // Voice rows use the same centering, shifted a further 10 dp left and 10 dp up.
            mpopupWindow.showAsDropDown(imageView,imageView.getWidth()/2 - mpopupWindow.getContentView().getMeasuredWidth()/2 - DisplayUtil2.dip2px(10),-(mpopupWindow.getContentView().getMeasuredHeight()+imageView.getHeight()) - DisplayUtil2.dip2px(10));
            mpopupWindow.setFocusable(true);
        }else if(chatType == 6 || chatType == 16) {
            // Text types 6 and 16 anchor on the text content view with the same centering.
            MySpannableTextView textView = getHolder(mRecycler, item_pos).itemView.findViewById(R.id.tv_chatcontent);
            mpopupWindow.getContentView().measure(0, 0);
            mpopupWindow.showAsDropDown(textView, textView.getWidth() / 2 - mpopupWindow.getContentView().getMeasuredWidth() / 2, -(mpopupWindow.getContentView().getMeasuredHeight() + textView.getHeight()));
            mpopupWindow.setFocusable(true);
        }else if(chatType == 9) {
            // Stock posts anchor on the stock content view with the same centering.
            MySpannableTextView textView = getHolder(mRecycler, item_pos).itemView.findViewById(R.id.tv_stockContent);
            mpopupWindow.getContentView().measure(0, 0);
            mpopupWindow.showAsDropDown(textView, textView.getWidth() / 2 - mpopupWindow.getContentView().getMeasuredWidth() / 2, -(mpopupWindow.getContentView().getMeasuredHeight() + textView.getHeight()));
            mpopupWindow.setFocusable(true);
        }

    }

    /**
     * Returns the holder shown at position, or null for a missing adapter, an empty list, or a
     * position outside 0 to itemCount - 1. When the row is not attached, it takes a holder of view
     * type 0 from the recycled pool and puts it back, so the pool still has it.
     */
    public RecyclerView.ViewHolder getHolder(RecyclerView recyclerView, int position) {
        RecyclerView.ViewHolder holder = null;
        if (recyclerView == null || recyclerView.getAdapter() == null || recyclerView.getAdapter().getItemCount() == 0) {
            return holder;
        }
        int max = recyclerView.getAdapter().getItemCount();
        if (position < 0 || position > --max) {
            return holder;
        }
        holder = recyclerView.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            RecyclerView.RecycledViewPool mPool = recyclerView.getRecycledViewPool();
            mPool.getRecycledViewCount(0);
            holder = mPool.getRecycledView(0);
            mPool.putRecycledView(holder); // 需要手动执行一次放置 ，不然下次检索相同ItemViewType不会检查到缓存中的type
        }
        return holder;
    }
    /**
     * Result codes passed from the menu buttons to longClickHandle.
     */
    public static final int RESULT_CHAT_MENU_COPY = 1;
    public static final int RESULT_CHAT_MENU_DELETE = 2;
    public static final int RESULT_CHAT_MENU_RESEND = 3;
    public static final int RESULT_CHAT_MENU_SAVE = 4;
    public static final int RESULT_CHAT_MENU_RE_CALL = 5; // 撤回消息标记
    /**
     * 聊天menu事件处理中心
     */
    public void longClickHandle(Intent data, int resultCode) {
        mpopupWindow.dismiss();
        if (data == null) {
            return;
        }

        int position = data.getIntExtra("item", -1);
        TIMMessage msg = mAdapter.getItemMsg(position);
        if (msg == null) {
            return;
        }
        if (resultCode == RESULT_CHAT_MENU_COPY) {
            TIMTextElem elem = (TIMTextElem) msg.getElement(0); //获取消息的第一个Elem，一个消息可能有多个Elem
            if (elem != null) {
                //模拟一个剪贴文本
                ClipData clipData = ClipData.newPlainText(elem.getText(), elem.getText());
                //黏贴到剪贴板
                mClipboard.setPrimaryClip(clipData);
            }
        } else if (resultCode == RESULT_CHAT_MENU_DELETE) {
            TIMMessageExt ext = new TIMMessageExt(msg);
            boolean result = ext.remove();
            if (result) {
                messageList.remove(position);
            }
            mAdapter.setTimMessageList(messageList);
            smoothMoveToPosition(mAdapter.getItemCount());
        } else if (resultCode == RESULT_CHAT_MENU_RESEND) {
            sendMsgContent(msg);
            return;
        } else if (resultCode == RESULT_CHAT_MENU_RE_CALL) {
            reCallContent(msg);
            return;
        }
    }

    /**
     * Revokes by list index; an index at or past the list size is ignored.
     */
    public void reCallContent(int position) {
        if (messageList != null && messageList.size() > position) {
            reCallContent(messageList.get(position).getTimMessage());
        }
    }
    /**
     * Starts loading an older page unless one is already running; in that case the spinner is just
     * stopped.
     */
    @Override
    public void onRefresh() {
        if (!mIsLoading) {
            mIsLoading = true;
            getMessage();
        } else {
            mRefresh.setRefreshing(false);
        }
    }


    /**
     * 添加一条新消息到列表中
     */
    public void addNewMessage(TIMMessage msg) {
        // Appends one message at the bottom, and ignores it when the fragment is detached or the
        // first-load progress bar is showing. It marks the message read, fetches the sender
        // profile, appends the bean, caches the profile and refreshes the adapter. The list then
        // scrolls to the top if a refresh is loading, to the last row if the user was near the
        // bottom, and otherwise stays put. On a profile error the message is not shown.
        if (!isAdded() || mPBLoadData.getVisibility() == View.VISIBLE) {
            return;
        }

        setReadMessage(msg);

        msg.getSenderProfile(new TIMValueCallBack<TIMUserProfile>() {
            @Override
            public void onSuccess(TIMUserProfile timUserProfile){
                TIMMessageBean timMessageBean = new TIMMessageBean(msg, timUserProfile);
                messageList.add(timMessageBean);
                if(!senderList.containsKey(msg.getSender())){
                    senderList.put(msg.getSender(), timUserProfile);
                }
                mAdapter.setTimMessageList(messageList);
                mRecycler.setVisibility(View.VISIBLE);
                if(mIsLoading){
                    smoothMoveToPosition(0);
                }else{
                    if (isLastRow) {
                        smoothMoveToPosition(mAdapter.getItemCount() - 1);
                    }
                }
                mIsLoading = false;
            }

            @Override
            public void onError(int code, String desc) {

            }
        });
    }

    /**
     * Passes the revoked message to messageList.remove, refreshes the adapter, and scrolls by the
     * same rules as addNewMessage.
     */
    public void recallNewMessage(TIMMessage msg){
        if (!isAdded()) {
            return;
        }
        messageList.remove(msg);
        mAdapter.setTimMessageList(messageList);
        mRecycler.setVisibility(View.VISIBLE);
        if(mIsLoading){
            smoothMoveToPosition(0);
        }else{
            if (isLastRow) {
                smoothMoveToPosition(mAdapter.getItemCount()-1);
            }
        }
        mIsLoading = false;
    }


    /**
     * Marks the conversation read up to this message. No callback is given, so failures are not
     * reported.
     */
    private void setReadMessage(TIMMessage timMessage) {
        conversationExt.setReadMessage(timMessage, null);
    }

    /**
     * Pull-to-refresh load: stops the spinner at once and asks the presenter for the page before
     * mHeadTIMMessage in this room.
     */
    private void getMessage() {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        mRefresh.setRefreshing(false);
        mPresenter.loadTIMMessage(mChatRoom, mHeadTIMMessage);
    }


    /**
     * 添加更多消息到头部
     */
    public void addTopMessage(ArrayList<TIMMessage> msgs, boolean isDisturb) {
        // Prepends a batch of older messages. It first drops any message whose id is already in
        // messageList, scanning backwards so removals do not skip entries. If nothing is left, it
        // shows the no-more toast and ends loading.
        if (messageList != null) {
            if(messageList.size() > 0) {
                for (TIMMessageBean timMessageBean : messageList) {
                    String msgId = timMessageBean.getTimMessage().getMsgId();
                    for (int i = msgs.size() - 1; i >= 0; i--) {
                        if (msgs.get(i).getMsgId().equals(msgId)) {
                            msgs.remove(msgs.get(i));
                        }
                    }
                }
            }
        }

        int size = msgs.size();

        if (size == 0) {
            mIsLoading = false;
            ToastUtil.showShortToastRes(getActivity(), R.string.toast_no_more_msg);
            mPBLoadData.setVisibility(View.GONE);
            return;
        }

        // Reverses the batch; its first element then becomes the next paging cursor.
        Collections.reverse(msgs);
        List<TIMMessage> results = new ArrayList<>(0);

        // Keeps only messages of this room that are not deleted and whose first element is text,
        // image or sound, a ModifyGroupInfo tip, a custom element that parses as a GiftElem with a
        // type other than -1000, or any other element type.
        for (int i = 0; i < msgs.size(); i++) {
            TIMMessage msg = msgs.get(i);
            TIMConversation timConversation = msg.getConversation();
            if(timConversation.getPeer().equals(mChatRoom)){
                TIMElem elem = msg.getElement(0);
                if (elem != null) {
                    TIMElemType elemType = elem.getType();
                    if (msg.status() != TIMMessageStatus.HasDeleted) {
                        if (elemType != TIMElemType.Image && elemType != TIMElemType.Text
                                && elemType != TIMElemType.Sound) {
                            if (elemType == TIMElemType.GroupTips) {
                                if (((TIMGroupTipsElem) elem).getTipsType() != TIMGroupTipsType.ModifyGroupInfo) {
                                    continue;
                                }
                            } else if (elemType == TIMElemType.Custom) {
                                TIMCustomElem custom = (TIMCustomElem) elem;
                                GiftElem r_gift = GiftElem.getGiftElem(new String(custom.getData()));
                                if (r_gift == null || r_gift.getType() == -1000) {
                                    continue;
                                }
                            }
                        }
                        results.add(msg);
                    }
                }
            }
        }

        // The cursor comes from the de-duplicated batch, including the messages filtered out, so
        // the next page continues past them.
        mHeadTIMMessage = msgs.get(0);
        // Nothing displayable: loading ends and the reconnect reload is enabled.
        if(results.size() == 0){
            mIsLoading = false;
            mFirstLoad = false;
            return;
        }
        // bPos is true when the list was empty, so the first page scrolls to the bottom while
        // later pages keep the reading position.
        getTIMMessageBean(results, msgs, messageList.size() == 0);
    }


    /**
     * Stores the kept batch in the messages field and restarts insertion at index 0.
     */
    private void getTIMMessageBean(List<TIMMessage> messages, ArrayList<TIMMessage> lastMessages, boolean bPos){
        this.messages = messages;
        mPosition = 0;
        addTIMMessageBean(lastMessages, bPos);

    }

    /**
     * Turns the kept batch into beans one message at a time, inserting each at mPosition, so the
     * batch lands at the front of messageList in order. Example: list [c, d] and batch [a, b] give
     * [a, c, d], then [a, b, c, d]. Cached senders are handled synchronously; the others wait for
     * getSenderProfile and recurse from its success callback, and an error stops the chain.
     */
    private void addTIMMessageBean(final ArrayList<TIMMessage> lastMessages, final boolean bPos) {
        // Completion step: marks the batch's first message read, hides the progress bar, pushes
        // the list to the adapter and scrolls.
        if (mPosition > messages.size() - 1) {
            if (lastMessages.size() > 0) {
                setReadMessage(lastMessages.get(0));
            }
            if(mAdapter != null){
                mPBLoadData.setVisibility(View.GONE);
                mAdapter.setTimMessageList(messageList);
                mRecycler.setVisibility(View.VISIBLE);
                // First page: jump to the last row and stack from the end. Later pages: place the
                // first row shown before, now at index messages.size(), 40 dp below the top, so
                // the reading position is kept.
                if (bPos){
                    moveToPosition(messageList.size() - 1);
                    mLinearLayoutManager.setStackFromEnd(true);
                }else{
                    mLinearLayoutManager.scrollToPositionWithOffset(messages.size(), DisplayUtil2.dip2px(getContext(), 40));
                    mLinearLayoutManager.setStackFromEnd(true);
                }
                mIsLoading = false;
            }
            return;
        }
        final TIMMessage message = messages.get(mPosition);

        // Cache hit: the bean is inserted without a request and the method recurses directly, once
        // per message from a cached sender.
        if(senderList.containsKey(message.getSender())){
            TIMUserProfile timUserProfile = senderList.get(message.getSender());
            TIMMessageBean timMessageBean = new TIMMessageBean(message, timUserProfile);
            messageList.add(mPosition, timMessageBean);
            mPosition++;
            addTIMMessageBean(lastMessages, bPos);
            return;
        }
        message.getSenderProfile(new TIMValueCallBack<TIMUserProfile>() {
            @Override
            public void onSuccess(TIMUserProfile timUserProfile) {
                TIMMessageBean timMessageBean = new TIMMessageBean(message, timUserProfile);
                messageList.add(mPosition, timMessageBean);
                if(!senderList.containsKey(message.getSender())){
                    senderList.put(message.getSender(), timUserProfile);
                }
                mPosition++;
                addTIMMessageBean(lastMessages, bPos);
            }
            @Override
            public void onError(int i, String s) {
            }
        });
    }

    /**
     * Instant scroll that puts row n at the top where it can. At or above the first visible row it
     * scrolls to n; within the visible range it scrolls by that child's top offset; below the
     * visible range it scrolls to n and sets isMove, so the scroll listener can align the row
     * afterwards. Example: first visible 10, last visible 15 and n 12 scroll by the top of child
     * 2.
     */
    private void moveToPosition(int n) {
        try {
            int firstItem = mLinearLayoutManager.findFirstVisibleItemPosition();
            int lastItem = mLinearLayoutManager.findLastVisibleItemPosition();
            if (n <= firstItem) {
                mRecycler.scrollToPosition(n);
            } else if (n <= lastItem) {
                int top = mRecycler.getChildAt(n - firstItem).getTop();
                mRecycler.scrollBy(0, top);
            } else {
                mRecycler.scrollToPosition(n);
                isMove = true;
                return;
            }
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);

        }
    }

    /**
     * Smooth version of moveToPosition, with the same three cases.
     */
    private void smoothMoveToPosition(int n) {
        try {
            int firstItem = mLinearLayoutManager.findFirstVisibleItemPosition();
            int lastItem = mLinearLayoutManager.findLastVisibleItemPosition();
            if (n <= firstItem) {
                mRecycler.smoothScrollToPosition(n);
            } else if (n <= lastItem) {
                int top = mRecycler.getChildAt(n - firstItem).getTop();
                mRecycler.smoothScrollBy(0, top);
            } else {
                mRecycler.smoothScrollToPosition(n);
                isMove = true;
                return;
            }
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        }
    }

    /**
     * Finishes long jumps and tracks whether the user is near the bottom.
     */
    class RecyclerViewListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // After a jump past the visible rows settles, scrolls once more so the row at mIndex
            // sits at the top, if that row is attached.
            if (isMove && newState == RecyclerView.SCROLL_STATE_IDLE) {
                isMove = false;
                int n = mIndex - mLinearLayoutManager.findFirstVisibleItemPosition();
                if (0 <= n && n < recyclerView.getChildCount()) {
                    int top = recyclerView.getChildAt(n).getTop();
                    recyclerView.smoothScrollBy(0, top);
                }
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if (isMove) {
                isMove = false;
                int n = mIndex - mLinearLayoutManager.findFirstVisibleItemPosition();
                if (0 <= n && n < recyclerView.getChildCount()) {
                    int top = recyclerView.getChildAt(n).getTop();
                    recyclerView.scrollBy(0, top);
                }
            }

            // isLastRow is true when the last visible row is within the last three positions.
            // Example with 50 rows: last visible 46 gives 49 < 50, so false; last visible 47 gives
            // 50, so true.
            if ((mLinearLayoutManager.findLastVisibleItemPosition() + 3) < mAdapter.getItemCount()) {
                isLastRow = false;
            } else {
                isLastRow = true;
            }
        }
    }

    // 隐藏键盘
    public void hideMsgInputKeyboard() {
        // Hides the soft keyboard from the focused view unless the window's soft input mode is the
        // hidden state, then swaps the gift view out for the input bar. A NullPointerException, as
        // when the fragment has no activity, is logged.
        try {

            if (getActivity().getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                    && getActivity().getCurrentFocus() != null) {
                // 隐藏软键盘
                inputKeyBoard.hideSoftInputFromWindow(getActivity().getCurrentFocus()
                        .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
            giftView.setVisibility(View.GONE);
            mInputBar.setVisibility(View.VISIBLE);

        } catch (NullPointerException e) {
            ThrowableExtension.printStackTrace(e);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only OK results with request code 188, from the picker and the camera. Each
        // selected item is sent by its compressed path; the first item without one ends the loop,
        // so with one selected image nothing is sent in that case.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 188: //相册、照片后的回调处理
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // 例如 LocalMedia 里面返回三种path
                    // 1.media.getPath(); 为原图path
                    // 2.media.getCutPath();为裁剪后path，需判断media.isCut();是否为true
                    // 3.media.getCompressPath();为压缩后path，需判断media.isCompressed();是否为true
                    if (selectList != null && selectList.size() > 0) {
                        hideMsgInputKeyboard();
                        mRLVoice.setVisibility(View.GONE);
                        mLLMedia.setVisibility(View.GONE);
                        mLLMedia_1.setVisibility(View.GONE);
                        mETMsgInput.setVisibility(View.VISIBLE);
                        for(int i = 0; i < selectList.size(); i++){
                            String picturePath = selectList.get(i).getCompressPath();
                            if(picturePath == null){
                                return;
                            }
                            sendFile(picturePath,TIMElemType.Image);
                        }
                    }
                    break;
            }
        }
    }

    @Override
    public void handleInvoke(TIMMessageLocator locator) {
        // Revocations from UIKitMessageRevokedManager are forwarded to the adapter by locator.
        mAdapter.updateMessageRevoked(locator);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Refreshes the gift balance, then chooses the bottom bar: the group owner gets the text
        // input without gift and reward entries, and any other user gets the gift view with both
        // entries. When the gift feature switch is off, the gift view and both entries are hidden
        // regardless.
        super.onActivityCreated(savedInstanceState);
        if (!isAdded()) {
            return;
        }
        try {
            giftView.refreshMoney();
            String ownerId = this.mOwnerId;
            if (TextUtils.equals(PublicPreferences.getUserId(), ownerId)) {
                giftView.setVisibility(View.GONE);
                mInputBar.setVisibility(View.VISIBLE);
                linearSendGift.setVisibility(View.GONE);
                linearReward.setVisibility(View.GONE);
            } else {
                giftView.setVisibility(View.VISIBLE);
                mInputBar.setVisibility(View.GONE);
                linearSendGift.setVisibility(View.VISIBLE);
                linearReward.setVisibility(View.VISIBLE);
            }

            boolean openGiftEnable = FeatureSwitches.companion.isGiftEnabled();
            if (!openGiftEnable) {
                giftView.setVisibility(View.GONE);
                linearSendGift.setVisibility(View.GONE);
                linearReward.setVisibility(View.GONE);
            }
        } catch (NullPointerException e) {
            ThrowableExtension.printStackTrace(e);
        }
    }

    public void showSearchStock(Intent data) {
            // Adds a stock picked in stock search as a mention. stockCode must have the form
            // code.mic, so "ABC.XY" gives code ABC and mic XY. addStringSet reports whether the
            // mention text already existed, and only a new mention is added to the stock list.
            if (data != null) {
                String stock_code = data.getStringExtra("stockCode"); // 显示code
                String stock_name = data.getStringExtra("stockName");
                String[] codes = stock_code.split("\\.");
                stock_code = codes[0];
                String finance_mic = codes[1];
                SearchStock rs = new SearchStock();
                rs.setStock_name(stock_name);
                rs.setStock_code(stock_code);
                rs.setFinance_mic(finance_mic);
                String contentText = " $" + rs.getStock_name().trim() + "(" + rs.getStock_code().trim() + ")$ ";
                boolean isExist = mEditListenerWidget.addStringSet(contentText);
                if (!isExist) {
                    mEditListenerWidget.addStockList(rs);
                }
            }
    }

    public void showKeyboard(View view) {
        // Requests focus before asking the input method to show the keyboard for the view.
        InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            view.requestFocus();
            inputMethodManager.showSoftInput(view, 0);
        }
    }


    private void registerNetReceiver() {
        // Listens for connectivity changes with a receiver registered on the activity. When the
        // network comes back and mFirstLoad is false, it shows the progress bar, waits 5 seconds
        // on a background thread, then fetches the newest messages on the UI thread. The activity
        // is read again after the wait, and nothing happens if it is gone.
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        mNetBroadcastReceiver = new NetBroadcastReceiver();
        getActivity().registerReceiver(mNetBroadcastReceiver, filter);
        mNetBroadcastReceiver.setNetContentListener(new NetBroadcastReceiver.NetContentListener() {
            @Override
            public void netContent(boolean isNetAvailable) {
                if (isNetAvailable) { //有网络连接
                    if(!mFirstLoad){
                        mPBLoadData.setVisibility(View.VISIBLE);
                        //加载
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    Thread.sleep(5000);
                                } catch (InterruptedException e) {
                                    ThrowableExtension.printStackTrace(e);
                                }
                                // 等待期间页面可能已关闭
                                Activity activity = getActivity();
                                if (activity == null) {
                                    return;
                                }
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        getOnNetMessage();
                                    }
                                });
                            }
                        }).start();
                    }
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // Unregisters the receiver from the activity it was registered on and detaches from
        // revocation updates, undoing what onViewCreated set up.
        super.onDestroy();
        if (mNetBroadcastReceiver != null) {
            getActivity().unregisterReceiver(mNetBroadcastReceiver);
            mNetBroadcastReceiver = null;
        }
        UIKitMessageRevokedManager.getInstance().removeHandler(this);
    }


}
