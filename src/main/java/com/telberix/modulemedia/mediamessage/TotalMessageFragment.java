/*
 * Runs a chat screen that lists instant-messaging messages and lets the user write text and emoji
 * or send voice, photo and file messages. Incoming batches arrive in addNewMessage, which runs on
 * the main thread as an event subscriber. It filters each message element and turns the ones it
 * keeps into ChatMessage rows in messageItems, the list behind ChatAdapter. Outgoing media take
 * one of two paths: onActivityResult to sendFile, or the voice button's touch handler, which calls
 * startRecording and stopRecording before sendFile. sendFile hands the built message back to
 * addNewMessage, so it shows up in the same list. onClick switches the emoji, voice and media
 * panels, and it first blocks every action until the user has set a nickname; init must run after
 * the view exists because the emoji panel is looked up through rootView.
 */
package com.telberix.modulemedia.mediamessage;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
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
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.telberix.gift.common.DisplayUtil2;
import com.telberix.gift.common.PublicPreferences;
import com.telberix.gift.common.ToastUtil;
import com.telberix.modulemedia.R;
import com.luck.picture.lib.rxbus2.Subscribe;
import com.luck.picture.lib.rxbus2.ThreadMode;
import com.torvalio.lib.util.StringUtils;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMElemType;
import com.tencent.imsdk.TIMFileElem;
import com.tencent.imsdk.TIMGroupTipsElem;
import com.tencent.imsdk.TIMGroupTipsType;
import com.tencent.imsdk.TIMImageElem;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageStatus;
import com.tencent.imsdk.TIMSoundElem;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.ext.message.TIMMessageExt;
import com.tencent.qcloud.tuikit.common.base.BaseFragmentV2;
import com.tencent.qcloud.tuikit.common.tencent.EmojiUtil;
import com.tencent.qcloud.tuikit.common.tencent.GiftElem;
import com.tencent.qcloud.tuikit.common.utils.CommonHelper;
import com.tencent.qcloud.tuikit.media.groupchat.view.widget.EmojiAdapter;
import com.tencent.qcloud.tuikit.media.groupchat.view.widget.ViewPagerAdapter;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import me.drakeet.materialdialog.MaterialDialog;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * The fragment is its own click listener, so every button that init registers with
 * setOnClickListener ends up in the single onClick dispatcher below.
 */
public class TotalMessageFragment extends BaseFragmentV2 implements View.OnClickListener {
    /**
     * These request codes go to startActivityForResult or ARouter navigation and are matched in
     * onActivityResult. The camera and gallery flows both go on to FOR_PHOTO_PREVIEW, and that
     * preview's result is what sends the image.
     */
    private static final int FOR_SELECT_PHOTO = 1;       // 选择图片
    private static final int FOR_START_CAMERA = 2;       // 开启相机
    private static final int FOR_SELECT_FILE = 3;        // 选择文件
    private static final int FOR_PHOTO_PREVIEW = 4;      // 预览照片
    public static final int FOR_CHAT_TEXT_MENU = 5;     // 文字弹出菜单
    public static final int FOR_GROUPINFO = 7;           // 群资料
    public static final int FOR_TAKE_VEDIO = 8;          // 拍摄小视频
    /**
     * The message menu screens return these result codes. All four are positive, so none equals
     * Activity.RESULT_OK (-1). Menu results therefore skip the first switch in onActivityResult
     * and are handled by the request-code checks that follow it.
     */
    public static final int RESULT_CHAT_MENU_COPY = 1;   // 复制粘贴
    public static final int RESULT_CHAT_MENU_DELETE = 2; // 删除消息
    public static final int RESULT_CHAT_MENU_RESEND = 3; // 重发消息
    public static final int RESULT_CHAT_MENU_SAVE = 4;   // 文件消息下载
    private PullToRefreshListView messageListView;
    private ChatAdapter messageAdapter;
    private Button mBtnEmoji, mediaPlusButton, mBtnSendPhoto;
    private EditText mETMsgInput;
    private InputMethodManager inputKeyBoard;   // 输入法
    private Button mBtnVoice, mBtnSendMsg;
    private RelativeLayout mRLVoice;             // input_box 切换后的语音录制按钮容器
    private ImageView mBtnSendVoice;
    private Chronometer chronometer;    // 录音计时
    private LinearLayout mLLMedia;               // output_box 的附加界面 media_pls img txt addr
    private Button mBtnToolCamera;
    private LinearLayout mLLemojis;              // output_box 的附加界面 emoji
    private ProgressBar mPBLoadData;             // liv 底部的加载进度条
    private ClipboardManager mClipboard;        // 剪贴板
    private View rootView;
    private List<EmojiAdapter> emojiAdapters;
    private ArrayList<View> pageViews;
    private List<List<String>> emojis;
    private ViewPager vpEmoji;
    private String photoPath;            // 照片路径
    /**
     * Index into emojiAdapters of the emoji page on screen. It is the ViewPager page number minus
     * one, because pager page 0 is a blank spacer.
     */
    private int current = 0;
    /**
     * When this is true at the end of addNewMessage, the list jumps to its first row instead of
     * following the bottom. It is reset to false after every batch.
     */
    private boolean mIsLoading = false;
    private final int pageSize = 20;
    private int messageCount = pageSize;    // 本地的消息数量，默认pageSize(20)

    private LinearLayout inputBar;
    private File mPttFile;
    /**
     * Holds two different values over time: the start timestamp in milliseconds while recording,
     * then the length in whole seconds once stopRecording has run. sendFile copies the second
     * value onto the sound element.
     */
    private long mPttRecordTime;
    /**
     * onActivityResult sets this to 0 when the preview asks for the original image. This class
     * does not set it back to 1, so images sent later keep level 0.
     */
    private int mPicLevel = 1;    // 发送的图片大小级别，0为原图
    private MediaRecorder mRecorder = null;
    /**
     * Raw messages are appended here in reversed batch order, while messageItems gets one
     * ChatMessage per displayed element. The two lists are not index-aligned, because one message
     * can produce zero, one or several rows.
     */
    private List<TIMMessage> messageList = new ArrayList<TIMMessage>(0);
    /**
     * True when the list is scrolled to within three rows of its end. It decides whether a new
     * batch scrolls the list to the newest row.
     */
    private boolean isLastRow = true;
    /**
     * Request codes handed to Activity.requestPermissions. The grant result is delivered to the
     * activity's callback, not to this fragment.
     */
    private static int RECORD_AUDIO = 0x100001;
    private static int WRITE_EXTERNAL_STORAGE = 0x100002;
    private List<ChatMessage> messageItems;
    /**
     * Created on the first blocked click and then reused for later ones; onDestroy dismisses it
     * and clears the reference.
     */
    MaterialDialog modifyNameIntroDialog;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_total_message, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // rootView must be stored before init runs, because initEmojiPanel finds the ViewPager
        // through this field rather than through the view parameter.
        rootView = view;
        init(rootView);
    }

    /**
     * 初始化界面和控件
     */
    public void init(View view) {
        // 隐藏软键盘
        getActivity().getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        messageListView = (PullToRefreshListView) view.findViewById(R.id.lv_msg_items);
        mBtnEmoji = (Button) view.findViewById(R.id.btn_emoji);
        mBtnEmoji.setOnClickListener(this);
        mediaPlusButton = (Button) view.findViewById(R.id.btn_media_pls);
        mediaPlusButton.setOnClickListener(this);
        mETMsgInput = (EditText) view.findViewById(R.id.et_msg_input);
        mETMsgInput.setOnClickListener(this);
        mBtnSendMsg = (Button) view.findViewById(R.id.btn_send_msg);
        mBtnSendMsg.setOnClickListener(this);
        mBtnVoice = (Button) view.findViewById(R.id.btn_voice);
        mBtnVoice.setOnClickListener(this);
        mRLVoice = (RelativeLayout) view.findViewById(R.id.rl_voice);
        inputBar = (LinearLayout) view.findViewById(R.id.inputBar);
        // The input bar starts hidden. The text watcher below still sets its right padding on
        // every edit.
        inputBar.setVisibility(View.GONE);
        mBtnSendVoice = (ImageView) view.findViewById(R.id.btn_send_voice);
        //录音计时
        chronometer = (Chronometer) view.findViewById(R.id.chronometer);
        mLLMedia = (LinearLayout) view.findViewById(R.id.ll_media);
        mBtnSendPhoto = (Button) view.findViewById(R.id.btn_send_photo);
        mBtnSendPhoto.setOnClickListener(this);
        mBtnToolCamera = (Button) view.findViewById(R.id.btn_camera);
        mBtnToolCamera.setOnClickListener(this);
        mLLemojis = (LinearLayout) view.findViewById(R.id.ll_emojis);
        mPBLoadData = (ProgressBar) view.findViewById(R.id.pb_load_more);

        inputKeyBoard = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);

        // This call comes after the STATE_HIDDEN call at the start of init and replaces it, so the
        // window ends up with ALWAYS_HIDDEN.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN); // 默认隐藏软件盘

        mClipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);

        messageItems = new ArrayList<>();

        //lv绑定Adapter
        messageAdapter = new ChatAdapter(getActivity(), messageItems, this);
        // The adapter reads messageItems directly. Rows added later appear only after
        // notifyDataSetChanged, which addNewMessage and the delete handlers call.
        messageListView.setAdapter(messageAdapter);
        // Scrolls to the last row so the newest message is visible, but only when the list reports
        // more than one row.
        if (messageListView.getRefreshableView().getCount() > 1) {
            messageListView.getRefreshableView().setSelection(messageListView.getRefreshableView().getCount() - 1);
        }

        // 初始化emoji面板
        initEmojiPanel();

        // 当编辑框中有文本则显示发送按钮
        mETMsgInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Non-empty text shows the send button; empty text hides it and shows the plus
                // button again. Both branches apply the same 10dp right padding to the input bar.
                if (!TextUtils.isEmpty(s)) {
                    mBtnSendMsg.setVisibility(View.VISIBLE);
                    inputBar.setPadding(0, 0, DisplayUtil2.dip2px(getActivity(), 10f), 0);
                } else {
                    mBtnSendMsg.setVisibility(View.GONE);
                    mediaPlusButton.setVisibility(View.VISIBLE);
                    inputBar.setPadding(0, 0, DisplayUtil2.dip2px(getActivity(), 10f), 0);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        mBtnSendVoice.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The handler returns true for every event, so it takes the whole gesture and
                // ACTION_UP is sure to reach it and stop the recording.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        mBtnSendVoice.setBackgroundResource(R.drawable.chat_send_voice_small);
                        // The button shrinks to 59dp while pressed as a visual cue that recording
                        // is on, and goes back to 76dp on release.
                        mBtnSendVoice.getLayoutParams().width = DisplayUtil2.dip2px(getActivity(), 59);
                        mBtnSendVoice.getLayoutParams().height = DisplayUtil2.dip2px(getActivity(), 59);
                        // 开始录音
                        startRecording();
                        break;
                    case MotionEvent.ACTION_UP:
                        mBtnSendVoice.setBackgroundResource(R.drawable.chat_send_voice_big);
                        mBtnSendVoice.getLayoutParams().width = DisplayUtil2.dip2px(getActivity(), 76);
                        mBtnSendVoice.getLayoutParams().height = DisplayUtil2.dip2px(getActivity(), 76);
                        // Recording keeps running for 300 ms after release before stopping. The
                        // sound file is sent only when stopRecording returns true, which needs a
                        // successful stop and at least one second of recording.
                        Handler mHandler = new Handler();
                        mHandler.postDelayed(new Runnable() {
                            public void run() {
                                // 停止录音
                                if (stopRecording()) {
                                    if (mPttFile != null) {
                                        sendFile(mPttFile.getAbsolutePath(), TIMElemType.Sound);
                                    }
                                }
                            }
                        }, 300);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        break;
                    default:
                        break;
                }
                return true;
            }
        });

        //监听列表点击事件：关闭软键盘
        messageListView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touching the list closes the voice and media panels and shows the text field. It
                // returns false so the list still receives the touch and can scroll.
                hideKeyboard();
                mRLVoice.setVisibility(View.GONE);
                mLLMedia.setVisibility(View.GONE);
                mETMsgInput.setVisibility(View.VISIBLE);
                return false;
            }
        });

        // 下拉刷新时延迟结束刷新状态
        messageListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-to-refresh loads nothing here; Delay only ends the refresh spinner 500 ms
                // later.
                Delay();
            }
        });

        messageListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // For example, with 30 rows, the first visible row at 20 and 8 rows visible, 28 >=
                // 27, so isLastRow becomes true; with the first visible row at 10 it becomes
                // false.
                if (firstVisibleItem + visibleItemCount >= totalItemCount - 3 && totalItemCount > 0) {
                    isLastRow = true;
                } else {
                    isLastRow = false;
                }
            }
        });
        // This second listener sits on the inner ListView and hides the keyboard only on
        // ACTION_DOWN; it returns false so normal touch handling continues.
        messageListView.getRefreshableView().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 当列表被按下时隐藏软件盘
                int action = event.getAction();
                if (action == MotionEvent.ACTION_DOWN) {
                    hideKeyboard();
                }
                return false;
            }
        });
        // Ends the refresh state and hides the bottom progress bar as the last step of setup.
        getMessage();
    }


    List<ChatMessage> pendingItems = new ArrayList<>(0);

    /**
     * 录音权限
     */
    private boolean isGrantRecordAudio() {
        // Returns true only if the permission is already granted. Otherwise, on API 23 and up, it
        // starts an asynchronous request and returns false straight away, so the caller shows a
        // toast and the user has to tap again after granting.
        int recordAudioPermission = ContextCompat.checkSelfPermission(getActivity(), Manifest
                .permission.RECORD_AUDIO);
        if (recordAudioPermission != PackageManager.PERMISSION_GRANTED) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                getActivity().requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO},
                        TotalMessageFragment.RECORD_AUDIO);
            }
            return false;
        }
        return true;
    }

    /**
     * 检查存储访问权限
     */
    private boolean checkStoragePermission() {
        // Same pattern for storage access. Both the camera button and the gallery button depend on
        // it, because the captured photo is written to the external image directory.
        int storagePermission = ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (storagePermission != PackageManager.PERMISSION_GRANTED) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                getActivity().requestPermissions(new
                        String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, WRITE_EXTERNAL_STORAGE);
            }
            return false;
        } else {
            return true;
        }
    }

    /**
     * 点击事件
     */
    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // Every click makes the voice button visible again, before the nickname check below can
        // return early.
        mBtnVoice.setVisibility(View.VISIBLE);

        // 未设置昵称时提示先修改昵称
        String name = PublicPreferences.getName();
        // An empty nickname, or one equal to the default friend string, blocks every button in
        // this dispatcher and shows the set-nickname dialog instead.
        if (TextUtils.isEmpty(name) || name.equals(getString(R.string.hsl_friend))) {
            if (null == modifyNameIntroDialog) {
                creatModifyNickNameIntroDialog();
            }
            modifyNameIntroDialog.show();
            return;
        }

        // The emoji button toggles its panel and always closes the voice and media panels, so at
        // most one bottom panel is open.
        if (viewId == R.id.btn_emoji) {

            hideKeyboard();
            if (mLLemojis.getVisibility() == View.GONE) {
                mLLemojis.setVisibility(View.VISIBLE);
            } else {
                mLLemojis.setVisibility(View.GONE);
            }
            mETMsgInput.setVisibility(View.VISIBLE);
            mRLVoice.setVisibility(View.GONE);
            mLLMedia.setVisibility(View.GONE);

        } else if (viewId == R.id.btn_media_pls) {

            hideKeyboard();
            mLLemojis.setVisibility(View.GONE);
            mRLVoice.setVisibility(View.GONE);
            mETMsgInput.setVisibility(View.VISIBLE);

            if (mLLMedia.getVisibility() == View.GONE) {
                mLLMedia.setVisibility(View.VISIBLE);
            } else {
                mLLMedia.setVisibility(View.GONE);
            }

        } else if (viewId == R.id.btn_voice) {

            // The voice button toggles the recording area only when audio permission is granted.
            // It swaps its icon between the keyboard image (recording area open) and the voice
            // image (recording area closed).
            boolean isGrant = isGrantRecordAudio();
            if (isGrant) {
                hideKeyboard();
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
            } else {
                ToastUtil.showShortToastRes(getActivity(), R.string.toast_setting_record);
            }

        } else if (viewId == R.id.et_msg_input) {

            mETMsgInput.setVisibility(View.VISIBLE);
            mLLemojis.setVisibility(View.GONE);
            mRLVoice.setVisibility(View.GONE);
            mLLMedia.setVisibility(View.GONE);

        } else if (viewId == R.id.btn_send_msg) {
            // convertToMsg turns the editable text, emoji spans included, into the string that is
            // sent. Content that is empty after trimming clears the field and shows a toast
            // instead of sending.
            String content = EmojiUtil.getInstace().convertToMsg((mETMsgInput.getText()), getActivity());
            if (TextUtils.isEmpty((content.trim()))) {
                ToastUtil.showShortToastRes(getActivity(), R.string.toast_msg_empty);
                mETMsgInput.setText("");
                return;
            }
            mLLemojis.setVisibility(View.GONE);
            mRLVoice.setVisibility(View.GONE);
            mLLMedia.setVisibility(View.GONE);

            // The field is cleared after sending; that fires the text watcher, which hides the
            // send button again.
            sendText(content);
            mETMsgInput.setText("");

        } else if (viewId == R.id.btn_camera) {

            // Without storage permission the camera is not started, because startCamera writes the
            // photo file to external storage.
            if (checkStoragePermission()) {
                startCamera();
            } else {
                ToastUtil.showShortToast(getActivity(), getString(R.string.toast_need_setting_read));
            }
        } else if (viewId == R.id.btn_send_photo) {

            if (checkStoragePermission()) {
                openPhotoPicker();
            } else {
                ToastUtil.showShortToast(getActivity(), getString(R.string.toast_need_setting_read));
            }
        }
    }

    /**
     * 初始化emoji面板
     */
    private void initEmojiPanel() {

        // initData must run before mEmojiPageList is read. Each inner list is one page of emoji
        // names and gets its own GridView and adapter.
        EmojiUtil.getInstace().initData();

        emojis = EmojiUtil.getInstace().mEmojiPageList;

        vpEmoji = (ViewPager) rootView.findViewById(R.id.vPagerEmoji);

        pageViews = new ArrayList<View>();

        // Blank spacer pages sit at both ends. With N emoji pages the pager holds N + 2 views, and
        // the emoji pages are at positions 1 to N.
        View nullView1 = new View(getContext());
        //设置透明背景
        nullView1.setBackgroundColor(Color.TRANSPARENT);
        pageViews.add(nullView1);

        //给emojiAdapters填充数据
        emojiAdapters = new ArrayList<EmojiAdapter>();
        for (int i = 0; i < emojis.size(); i++) {
            final GridView view = new GridView(getContext());
            final EmojiAdapter adapter = new EmojiAdapter(getContext(), emojis.get(i));
            view.setAdapter(adapter);
            emojiAdapters.add(adapter);
            //gridView绑定点击事件
            view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The emoji is looked up through current rather than the adapter captured for
                    // this grid, so it relies on onPageSelected keeping current equal to the page
                    // on screen.
                    String emojiName = (String) emojiAdapters.get(current).getItem(position);
                    // The delete key comes through the adapter as this fixed name instead of an
                    // emoji to insert.
                    if (emojiName.equals("EMOJI_DELETE_NAME")) {
                        if (!TextUtils.isEmpty(mETMsgInput.getText())) {
                            int selectionStart = mETMsgInput.getSelectionStart();
                            String s = mETMsgInput.getText().toString();
                            if (selectionStart > 0) {
                                // substring runs to the end of the text, so it equals "]" only
                                // when the cursor sits right after a final "]". Example:
                                // "hi[smile]" with the cursor at 9 gives substring(8) = "]" and
                                // lastIndexOf("[") = 2, so range 2 to 9 is deleted and "hi"
                                // remains. Any other case deletes one character.
                                String lastStr = s.substring(selectionStart - 1);
                                if ("]".equals(lastStr)) {
                                    int lastIndex = s.lastIndexOf("[");
                                    //删除Emoji
                                    mETMsgInput.getText().delete(lastIndex, selectionStart);
                                } else {
                                    mETMsgInput.getText().delete(selectionStart - 1, selectionStart);
                                }
                            }
                        }
                    } else {
                        // A null span means addEmoji produced nothing for this name, so nothing is
                        // appended.
                        SpannableString span = EmojiUtil.getInstace().addEmoji(getContext(), emojiName);
                        if (span == null) {
                            return;
                        }
                        mETMsgInput.append(span);
                    }
                }
            });

            // 初始化配置
            view.setBackgroundColor(Color.TRANSPARENT);
            view.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
            view.setCacheColorHint(0);
            // Seven columns per row; the column width stretches to fill the pager width.
            view.setNumColumns(7);
            view.setHorizontalSpacing(1);
            view.setVerticalSpacing(1);
            view.setPadding(5, 0, 5, 0);
            view.setSelector(new ColorDrawable(Color.TRANSPARENT));
            view.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
            view.setGravity(Gravity.CENTER);
            pageViews.add(view);
        }

        //默认设置
        View nullView2 = new View(getContext());
        nullView2.setBackgroundColor(Color.TRANSPARENT);
        pageViews.add(nullView2);
        //填充ViewPager
        vpEmoji.setAdapter(new ViewPagerAdapter(pageViews));
        //设置初始化选择项
        vpEmoji.setCurrentItem(1);
        vpEmoji.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int page) {
                // Landing on a spacer bounces back. Page 0 moves to page 1; with 3 emoji pages (5
                // views) page 4 sets current to 3 and moves to page 3. That move fires this method
                // again, which sets current to 2, the last adapter index.
                current = page - 1;
                if (page == pageViews.size() - 1 || page == 0) {
                    if (page == 0) {
                        vpEmoji.setCurrentItem(page + 1);
                    } else {
                        vpEmoji.setCurrentItem(current);
                    }
                }
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });
    }

    /**
     * 隐藏软件盘
     */
    private void hideKeyboard() {
        // Does nothing when the window's soft input mode equals STATE_HIDDEN. It also needs a
        // focused view, because the window token comes from the current focus.
        if (getActivity().getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            if (getActivity().getCurrentFocus() != null)
                inputKeyBoard.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 结束刷新并隐藏加载进度条
     */
    private void getMessage() {
        // Returns early once the host activity is gone or finishing, so no views are touched after
        // teardown.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        Delay();

        TIMMessage msg = messageList.size() == 0 ? null : messageList.get(0);
        mPBLoadData.setVisibility(View.GONE);

    }

    /**
     * 消息加载完毕回调
     *
     * @param message
     */
    private void onMessageLoaded(TIMMessage message) {
        // Same guard and end-of-load steps as getMessage: end the refresh spinner and hide the
        // bottom progress bar.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        Delay();
        mPBLoadData.setVisibility(View.GONE);
    }

    /**
     * 获取uri文件路径
     *
     * @param data
     * @return
     */
    private String getImagePath(Intent data) {
        Uri uri = data.getData();
        // Some pickers return no URI and put a thumbnail Bitmap in the "data" extra instead. It is
        // inserted into MediaStore, and the URI returned for it is queried like a normal result.
        if (uri == null){
            //如果设置了目标Uri，就不会返回uri,在判断一次是否为null
            //防止使用了第三方相册类似的
            Bitmap bitmap = (Bitmap) data.getExtras().get("data");
            uri = Uri.parse(MediaStore.Images.Media.insertImage(getActivity().getContentResolver(), bitmap, null,null));
        }
        Cursor cursor = null;
        String mImgPath = null;
        // Reads the file path from the DATA column. Any failure is swallowed and leaves null, and
        // the caller then skips the preview.
        try {
            cursor = getActivity().getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
            int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            mImgPath = cursor.getString(columnIndex);
        } catch (Exception e) {

        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return mImgPath;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK results enter this switch. Cancelled picks fall through to the menu
        // checks below, which do not match these request codes.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {

                case FOR_START_CAMERA:

                    // startCamera stores photoPath before launching the camera. A missing path or
                    // a file the camera did not write stops here without a preview.
                    if (photoPath == null || photoPath.length() == 0) {
                        return;
                    }
                    File file = new File(photoPath);
                    if (file == null || !file.exists()) {
                        return;
                    }
                    ARouter.getInstance().build("/photo/preview/activity").withString("photo_url", photoPath)
                            .navigation(getActivity(), FOR_PHOTO_PREVIEW);

                    break;

                case FOR_PHOTO_PREVIEW:
                    if (data != null) {
                        // The preview screen reports whether the original was chosen and which
                        // file to send; without a file path nothing is sent.
                        boolean origPic = data.getBooleanExtra("pic_org", false);
                        String filePath = data.getStringExtra("filePath");
                        if (filePath == null) {
                            return;
                        }
                        // 是否发送原图
                        if (origPic) {
                            mPicLevel = 0;
                        }
                        sendFile(filePath, TIMElemType.Image);
                    }
                    break;

                // 图形
                case FOR_SELECT_PHOTO:
                    // The picked gallery image also goes through the preview screen, whose result
                    // is then handled by the FOR_PHOTO_PREVIEW case.
                    String imagePath = getImagePath(data);
                    if (imagePath != null) {
                        ARouter.getInstance().build("/photo/preview/activity").withString("photo_url", imagePath)
                                .navigation(getActivity(), FOR_PHOTO_PREVIEW);
                    }
                    break;

                // 文件
                case FOR_SELECT_FILE:

                    // Resolves the picked file to a filesystem path: content URIs through the DATA
                    // column, file URIs through their path.
                    ContentResolver mContentResolver = getActivity().getContentResolver();
                    Uri uri_File = data.getData();
                    String path = null;
                    if ("content".equalsIgnoreCase(uri_File.getScheme())) {
                        String[] fileNames = {MediaStore.Images.Media.DATA};
                        Cursor cursor = null;
                        try {
                            cursor = mContentResolver.query(uri_File, fileNames, null, null, null);
                            int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                            if (cursor.moveToFirst()) {
                                path = cursor.getString(columnIndex);
                            }
                        } catch (Exception e) {
                            ThrowableExtension.printStackTrace(e);
                        } finally {
                            if (cursor != null) {
                                cursor.close();
                            }
                        }
                    } else if ("file".equalsIgnoreCase(uri_File.getScheme())) {
                        path = uri_File.getPath();
                    }
                    // Other URI schemes, or a failed query, leave path null, and then nothing is
                    // sent.
                    if (path != null) {
                        //文件路径
                        sendFile(path, TIMElemType.File);
                    }

                    break;
            }
        }


        // Handles the text message menu. "item" is the adapter position the menu was opened for; a
        // missing or null row ends the handling.
        if (requestCode == FOR_CHAT_TEXT_MENU) {
            if (data == null) {
                return;
            }
            int item = data.getIntExtra("item", -1);
            ChatMessage result = (ChatMessage) messageAdapter.getItem(item);
            if (result == null) {
                return;
            }
            // 复制粘贴
            if (resultCode == RESULT_CHAT_MENU_COPY) {
                // Copy assumes the row's element is a text element and puts its text on the
                // clipboard as both label and content.
                TIMTextElem e = (TIMTextElem) result.getElement();
                if (e != null) {
                    ClipData clip = ClipData.newPlainText(e.getText(), e.getText());
                    mClipboard.setPrimaryClip(clip);
                }
                return;
            }
            // 删除消息
            if (resultCode == RESULT_CHAT_MENU_DELETE) {
                TIMMessage message = result.getMessage();
                // 添加删除标志
                boolean DeleteMsgResult = new TIMMessageExt(message).remove();
                if (DeleteMsgResult) {
                    //本地列表上移除删除项
                    messageItems.remove(item);
                }
                messageAdapter.notifyDataSetChanged();
                messageListView.requestFocusFromTouch();                    // 重新获取焦点
                messageListView.getRefreshableView().setSelection(item - 1);
            }
            // 重发
            if (resultCode == RESULT_CHAT_MENU_RESEND) {
                // resend
                sendMsgContent(result.getMessage());
            }
        } else if (requestCode == ChatConstants.FOR_CHAT_FACE_MENU) {
            // The second menu has no copy action, but it adds delete, resend and save for file
            // rows.
            if (data == null) {
                return;
            }
            int item = data.getIntExtra("item", -1);
            ChatMessage result = (ChatMessage) messageAdapter.getItem(item);

            if (resultCode == RESULT_CHAT_MENU_COPY) {

                return;
            }
            // 删除消息
            if (resultCode == RESULT_CHAT_MENU_DELETE) {
                TIMMessage message = result.getMessage();
                boolean DeleteMsgResult = new TIMMessageExt(message).remove();
                if (DeleteMsgResult) {
                    //本地列表上移除删除项
                    messageItems.remove(item);
                }
                messageAdapter.notifyDataSetChanged();
                messageListView.requestFocusFromTouch();                    // 重新获取焦点
                messageListView.getRefreshableView().setSelection(item - 1);
            }

            if (resultCode == RESULT_CHAT_MENU_RESEND) {
                sendMsgContent(result.getMessage());
            }

            if (resultCode == RESULT_CHAT_MENU_SAVE) {
                // Save assumes the row holds a file element and starts its download.
                downloadFile((TIMFileElem) result.getElement());
            }

        }

    }


    /**
     * 创建修改昵称说明 dialog
     */
    private void creatModifyNickNameIntroDialog() {
        // Builds the dialog once. The negative button only closes it; the positive button opens
        // the nickname screen and then closes it.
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
     * 下载文件
     *
     * @param e
     */
    private void downloadFile(TIMFileElem e) {
        // Downloads into the file directory under the element's UUID; both callbacks are empty, so
        // the outcome is not reported to the user.
        e.getToFile(Constant.FILE_DIR + e.getUuid(), new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess() {
            }
        });
    }

    /**
     * 从图库选照片
     */
    private void openPhotoPicker() {
        // ACTION_PICK on the external images URI opens a gallery picker, and its result arrives as
        // FOR_SELECT_PHOTO.
        startActivityForResult(new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI),

                FOR_SELECT_PHOTO);
    }

    /**
     * 获取照片名字
     */
    private String getFileName() {
        // Formats the current time as an underscore, eight date digits, an underscore and six time
        // digits. java.sql.Date is a java.util.Date, so SimpleDateFormat accepts it.
        Date now = new Date(System.currentTimeMillis());
        SimpleDateFormat dateFormat = new SimpleDateFormat("_yyyyMMdd_HHmmss");
        return dateFormat.format(now);
    }

    /**
     * 拍照
     */
    private void startCamera() {
        // The camera is launched only when external storage is mounted, because the photo is
        // written there.
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            Intent getImageByCamera = new Intent(
                    "android.media.action.IMAGE_CAPTURE");
            try {
                File f = new File(Constant.IMAGE_DIR);
                if (!f.exists()) {
                    f.mkdirs();
                }
                // The path is kept in a field because the camera result carries no path;
                // onActivityResult reads photoPath to find the captured file.
                photoPath = Constant.IMAGE_DIR + getFileName() + ".jgp";
                getImageByCamera.putExtra(MediaStore.EXTRA_OUTPUT,
                        Uri.fromFile(new File(photoPath)));
                startActivityForResult(getImageByCamera, FOR_START_CAMERA);
            } catch (Exception e) {
                Toast.makeText(getActivity(), getString(R.string.toast_start_failure) +
                        e.toString(), Toast.LENGTH_LONG).show();
            }
        } else {
            Toast.makeText(getActivity(), R.string.toast_sdcard_no_exist,
                    Toast.LENGTH_LONG).show();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addNewMessage(List<TIMMessage> newMessages) {
        // Skips batches delivered while the fragment is detached, since the adapter and views
        // would not be usable then.
        if (!isAdded()) {
            return;
        }
        int size = newMessages.size();

        // The batch is copied before reversing, so the caller's list keeps its order; the loop
        // below walks the original order.
        CopyOnWriteArrayList<TIMMessage> copyList = new CopyOnWriteArrayList<>(newMessages);
        List<TIMMessage> copies = new ArrayList<TIMMessage>(copyList);
        Collections.reverse(copies);
        messageList.addAll(copies);

        for (int i = 0; i < newMessages.size(); ++i) {
            TIMMessage message = newMessages.get(i);

            for (int j = 0; j < message.getElementCount(); ++j) {
                if (message.getElement(j) == null) {
                    continue;
                }
                // A message marked deleted produces no rows, even though it was already appended
                // to messageList above.
                if (message.status() == TIMMessageStatus.HasDeleted) {
                    continue;
                }
                // Group tips other than group info changes are dropped before the switch; the
                // GroupTips case repeats the same check.
                if (message.getElement(j).getType() == TIMElemType.GroupTips) {
                    TIMGroupTipsElem groupTipsElem = (TIMGroupTipsElem) message.getElement(j);
                    if (groupTipsElem.getTipsType() != TIMGroupTipsType.ModifyGroupInfo) {
                        continue;
                    }
                }

                TIMElemType elemType = message.getElement(j).getType();
                switch (elemType) {
                    // Text that parses as JSON with a "text" field containing the fixed phrase is
                    // skipped. Text that is not JSON throws inside the try, the exception is
                    // ignored, and the element is kept.
                    case Text:
                        TIMTextElem textElem = (TIMTextElem) message.getElement(j);
                        try {
                            JSONObject jsonObject = new JSONObject(textElem.getText());
                            String jsonContent = jsonObject.getString("text");
                            if (StringUtils.containsSubstring(jsonContent, "我来啦")) {
                                // continue here applies to the inner element loop, so only this
                                // element is skipped, not the whole message.
                                continue;
                            }
                        } catch (Exception e) {
                        }
                        break;
                    case Image:
                        break;
                    case GroupTips:
                        TIMGroupTipsElem groupTipsElem = (TIMGroupTipsElem) message.getElement(j);
                        if (groupTipsElem.getTipsType() != TIMGroupTipsType.ModifyGroupInfo) {
                            continue;
                        }
                        break;
                    case Custom:
                        // Custom data is decoded as a string and parsed as a gift. Elements that
                        // do not parse, or whose gift type is -1000, produce no row.
                        TIMCustomElem e = (TIMCustomElem) message.getElement(j);
                        String msg = new String(e.getData());
                        GiftElem giftElem = GiftElem.getGiftElem(msg);
                        if (giftElem == null || giftElem.getType() == -1000) {
                            continue;
                        }
                        break;
                    case Sound:
                        break;
                    default:
                        break;
                }

                // Each element that passes the filters becomes its own row, carrying the parent
                // message's sender, time, status and conversation type.
                final ChatMessage chatMessage = new ChatMessage();
                chatMessage.setMessage(message);
                chatMessage.setElement(message.getElement(j));
                chatMessage.setSelf(message.isSelf());
                chatMessage.setTime(message.timestamp());
                chatMessage.setType(message.getConversation().getType());
                chatMessage.setSenderName(message.getSender());
                chatMessage.setStatus(message.status());

                messageItems.add(chatMessage);
            }
        }


        // Once more than 300 rows exist, the first 51 entries (i from 0 to 50) are removed from
        // both lists. For example, 301 rows drop to 250.
        if (StringUtils.sizeOf(messageItems) > 300) {
            for (int i = 0; i <= 50; i++) {
                messageList.remove(0);
                messageItems.remove(0);
            }
        }


        // Redraws the list and makes sure it is visible now that it may hold rows.
        messageAdapter.notifyDataSetChanged();
        messageListView.setVisibility(View.VISIBLE);

        // 滚动listView至顶部或最后一条消息

        if (messageListView.getRefreshableView().getCount() > 1) {
            // Scroll rule: a load in progress jumps to the top; otherwise the list follows the
            // newest row only if the user was already near the bottom.
            if (mIsLoading) {
                messageListView.getRefreshableView().setSelection(0);
            } else if (isLastRow) {
                messageListView.getRefreshableView().setSelection(messageListView.getRefreshableView().getCount() - 1);
            }
        }

        mIsLoading = false;

    }


    /**
     * The Handler is created on the calling thread, which here is the main thread, and ends the
     * pull-to-refresh state 500 ms later.
     */
    private void Delay() {
        Handler delayHandler = new Handler();
        delayHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                messageListView.onRefreshComplete();
            }
        }, 500);
    }

    private void sendMsgContent(TIMMessage message) {

    }

    private void sendText(String text) {
    }

    /**
     * 发送文件类型消息
     *
     * @param filePath
     * @param type     消息元素类型：文件、图片或语音
     */
    private void sendFile(String filePath, TIMElemType type) {
        // Without a network connection it shows a toast and sends nothing. An empty path or a
        // zero-length file also returns quietly.
        if (!CommonHelper.GetNetWorkStatus(getActivity())) {
            Toast.makeText(getActivity(), R.string.toast_network_not_use,
                    Toast.LENGTH_LONG).show();
            return;
        }
        if (filePath.length() == 0) {
            return;
        }
        File f = new File(filePath);

        if (f.length() == 0) {
            return;
        }
        // The whole file is read into memory. The buffer's length is then used only for the file
        // size limit check.
        byte[] fileBuff = new byte[(int) f.length()];
        //将文件转换成字节数组
        try {
            DataInputStream dis = new DataInputStream(new FileInputStream(f));
            dis.readFully(fileBuff);
            dis.close();
        } catch (FileNotFoundException e) {
            ThrowableExtension.printStackTrace(e);
            return;
        } catch (IOException e) {
            ThrowableExtension.printStackTrace(e);
            return;
        }
        // One TIMMessage is built with a single element matching the given type. A nonzero
        // addElement result ends the send without showing anything.
        int ret = -1;
        final TIMMessage msg = new TIMMessage();
        try {
            //发送图片
            if (type == TIMElemType.Image) {
                TIMImageElem imgElem = new TIMImageElem();
                //设置是原图or压缩图片
                imgElem.setLevel(mPicLevel);
                //设置图片路径
                imgElem.setPath(filePath);
                //将elem添加到消息
                ret = msg.addElement(imgElem);
                if (ret != 0) {
                    return;
                }
            } else if (type == TIMElemType.Sound) {
                //发送语音
                TIMSoundElem soundElem = new TIMSoundElem();
                soundElem.setPath(filePath);
                soundElem.setDuration(mPttRecordTime);
                //将elem添加到消息
                ret = msg.addElement(soundElem);
                if (ret != 0) {
                    return;
                }
            } else if (type == TIMElemType.File) {
                //发送文件
                TIMFileElem fileElem = new TIMFileElem();
                // The file name is the text after the last slash, for example "/sdcard/docs/a.pdf"
                // gives "a.pdf".
                fileElem.setFileName(filePath.substring(filePath.lastIndexOf("/") + 1));
                //文件过大则不发送
                if (fileBuff.length > Constant.MAX_FILE_SIZE) {
                    Toast.makeText(getActivity(), R.string.toast_file_28m, Toast.LENGTH_SHORT).show();
                    return;
                }
                //将elem添加到消息
                if (msg.addElement(fileElem) != 0) {
                    return;
                }
            }
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        }

        // The new message goes through addNewMessage as a one-item batch, so it passes the same
        // filters and row building as received messages.
        List<TIMMessage> list = new ArrayList<>();
        list.add(msg);
        addNewMessage(list);
        // Set after addNewMessage, so it affects the scroll decision for the next batch.
        isLastRow = true;
    }

    /**
     * 开始录制语音
     */
    private void startRecording() {
        try {
            File tmpFile = new File("record_tmp.mp3");
            if (tmpFile.exists()) {
                tmpFile.delete();
            }
            // createTempFile puts a new, uniquely named file in the default temp directory for
            // each recording; mPttFile later points sendFile at it.
            mPttFile = File.createTempFile("record_tmp", ".mp3");
            // A recorder is built only when none exists. stopRecording releases it and sets it to
            // null, so each press normally gets a fresh recorder writing to the new file.
            if (mRecorder == null) {
                mRecorder = new MediaRecorder();
                mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                mRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
                mRecorder.setOutputFile(mPttFile.getAbsolutePath());
                mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
                mRecorder.setPreviewDisplay(null);
                mRecorder.prepare();
            }
            chronometer.setVisibility(View.VISIBLE);
            chronometer.setBase(SystemClock.elapsedRealtime());
            chronometer.start();
            // The start time is stored here, and stopRecording turns it into the recording length.
            mPttRecordTime = System.currentTimeMillis();

            // A recorder error stops recording and shows a toast with the error code.
            mRecorder.setOnErrorListener(new MediaRecorder.OnErrorListener() {
                @Override
                public void onError(MediaRecorder mr, int what, int extra) {
                    TotalMessageFragment.this.stopRecording();
                    Toast.makeText(getActivity(), getString(R.string.toast_voice_error) + what,
                            Toast.LENGTH_SHORT).show();
                }
            });
            mRecorder.start();
        } catch (IOException e) {
            // Setup or start failures are printed and recording does not run. A later
            // stopRecording then fails inside stop and returns false, so nothing is sent.
            ThrowableExtension.printStackTrace(e);
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        }
    }

    /**
     * 语音停止录制
     */
    private boolean stopRecording() {
        // The chronometer is hidden and reset before anything else, so the timer display is
        // cleared whether or not the stop succeeds.
        chronometer.setVisibility(View.GONE);
        chronometer.stop();
        chronometer.setBase(SystemClock.elapsedRealtime());
        boolean res = true;
        if (mRecorder != null) {
            mRecorder.setOnErrorListener(null);
            try {
                // stop throws when the recorder never started or captured nothing. The recorder is
                // then released and nulled, and false is returned so no sound message is sent.
                mRecorder.stop();
            } catch (IllegalStateException e) {
                // 停止录音失败,释放录音器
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
        // Turns the start time into elapsed milliseconds. Under 1000 ms shows a toast and returns
        // false. Otherwise integer division keeps whole seconds: 2500 ms becomes 2.
        mPttRecordTime = System.currentTimeMillis() - mPttRecordTime;
        if (mPttRecordTime < 1000L) {
            // 录音时间太短
            Toast.makeText(getActivity(), R.string.toast_voice_short, Toast.LENGTH_SHORT)
                    .show();
            res = false;
        } else {
            // 单位：s
            mPttRecordTime /= 1000L;
        }
        return res;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Dismisses the dialog if it is showing, and drops the reference so it is not reused after
        // destruction.
        if (modifyNameIntroDialog != null) {
            modifyNameIntroDialog.dismiss();
            modifyNameIntroDialog = null;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Unregisters this fragment from the default EventBus each time it stops.
        EventBus.getDefault().unregister(this);
    }

}
