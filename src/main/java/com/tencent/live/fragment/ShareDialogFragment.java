/*
 * Shows a full-screen share sheet whose platform buttons slide up when it opens and slide down
 * before it closes, then shares an image to the chosen platform through ShareUtil. onCreateDialog
 * reads the author name, logo URL, room title and an optional image path from the arguments, and
 * wires the buttons, the animations and a tap-to-close gesture. A button click sets platform and
 * calls share(): with an image path, that file is compressed with Luban and shared; otherwise a
 * share card layout is filled in, the logo is loaded, and the card is rendered to a bitmap, saved
 * and shared. The class implements UMShareListener, and its result callbacks show a toast and
 * close the dialog.
 */
package com.tencent.live.fragment;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.telberix.stock.R;
import com.teltarex.security.utils.ShareUtil;
import com.torvalio.lib.util.DisplayUtils;
import com.torvalio.lib.util.Logger;
import com.torvalio.lib.util.StringUtils;
import com.torvalio.lib.util.ToastUtils;
import com.tencent.live.utils.TCUtils;
import com.tools.util.BitmapUtils;
import com.tools.util.LogFileUtils;
import com.tools.util.ScreenUtil;
import com.tools.util.project.ImageLoader2;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * ARouter registers the fragment under this path, so other modules can obtain it by path instead
 * of by class.
 */
@Route(path = "/share/dialog/fragment")
public class ShareDialogFragment extends DialogFragment implements View.OnClickListener, UMShareListener {
    /**
     * Argument key for a local image file; when it is present, share() sends that file and skips
     * building the card.
     */
    public static final String SHARE_PATH = "share_path";
    /**
     * Cached in onCreateDialog and used later as the context for the logo image load in share().
     */
    private FragmentActivity activity;
    private Dialog shareDialog;
    private Button btn_qq;
    private Button btn_sina;
    private Button btn_wxin;
    private Button btn_wx_friend;
    private Button btn_chatRoom;
    private TextView tv_qq;
    private TextView tv_sina;
    private TextView tv_wxin;
    private TextView tv_wx_friend;
    private TextView tv_chatRoom;
    private String pusherName;
    private String pusherLogo;
    private String roomTitle;
    private ShareUtil shareUtil;
    /**
     * Written only by onClick; share() and both startShare methods read it, so it must be set
     * before share() runs.
     */
    private SHARE_MEDIA platform;
    private String shareBitmapPath;


    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        activity = getActivity();
        shareUtil = ShareUtil.Companion.getInstance(getActivity());
        // Arguments are optional; without them all four strings stay null, and share() builds a
        // card that keeps the layout's default name text and hides the title row.
        Bundle bundle = getArguments();
        if (bundle != null) {
            pusherName = bundle.getString("authorName");
            pusherLogo = bundle.getString("authorIcon");
            roomTitle = bundle.getString("room_title");
            shareBitmapPath = bundle.getString(SHARE_PATH);
        }

        shareDialog = new Dialog(getActivity(), R.style.dialog_fullScreen);
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_share, null);
        shareDialog.setContentView(contentView);

        shareDialog.setCanceledOnTouchOutside(true);
        shareDialog.setCancelable(true);
        //获取对话框所在的窗体
        Window dialogWindow = shareDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        //设置Window重力
        dialogWindow.setGravity(Gravity.TOP);
        lp.height = ScreenUtil.getScreenHeight();
        lp.width = ScreenUtil.getScreenWidth();
        RelativeLayout relativeLayout_chatRoom = (RelativeLayout) contentView.findViewById(R.id.relativeLayout_chatRoom);
        // Only the chat room row is hidden, but its button and label still get a click listener
        // and take part in every animation below.
        relativeLayout_chatRoom.setVisibility(View.GONE);


        btn_qq = (Button) contentView.findViewById(R.id.btn_qq);
        btn_sina = (Button) contentView.findViewById(R.id.btn_sina);
        btn_wxin = (Button) contentView.findViewById(R.id.btn_wxin);
        btn_wx_friend = (Button) contentView.findViewById(R.id.btn_wx_friend);
        btn_chatRoom = (Button) contentView.findViewById(R.id.btn_chatRoom);

        tv_qq = (TextView) contentView.findViewById(R.id.tv_qq);
        tv_sina = (TextView) contentView.findViewById(R.id.tv_sina);
        tv_wxin = (TextView) contentView.findViewById(R.id.tv_wxin);
        tv_wx_friend = (TextView) contentView.findViewById(R.id.tv_wx_friend);
        tv_chatRoom = (TextView) contentView.findViewById(R.id.tv_chatRoom);

        btn_qq.setOnClickListener(this);
        btn_sina.setOnClickListener(this);
        btn_wxin.setOnClickListener(this);
        btn_wx_friend.setOnClickListener(this);
        btn_chatRoom.setOnClickListener(this);
        // Staggered slide-down on dismissal: Sina runs longest at 450 ms and the chat room
        // shortest at 250 ms.
        shareDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                setDismissAnimation(btn_sina, 450);
                setDismissAnimation(btn_wxin, 400);
                setDismissAnimation(btn_wx_friend, 350);
                setDismissAnimation(btn_qq, 300);
                setDismissAnimation(btn_chatRoom, 250);

                setDismissAnimation(tv_sina, 450);
                setDismissAnimation(tv_wxin, 400);
                setDismissAnimation(tv_wx_friend, 350);
                setDismissAnimation(tv_qq, 300);
                setDismissAnimation(tv_chatRoom, 250);
            }
        });
        // Staggered rise on show: each row lasts 50 ms longer than the one before, from 300 ms for
        // Sina to 500 ms for the chat room.
        shareDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                setShowAnimation(btn_sina, 300);
                setShowAnimation(btn_wxin, 350);
                setShowAnimation(btn_wx_friend, 400);
                setShowAnimation(btn_qq, 450);
                setShowAnimation(btn_chatRoom, 500);

                setShowAnimation(tv_sina, 300);
                setShowAnimation(tv_wxin, 350);
                setShowAnimation(tv_wx_friend, 400);
                setShowAnimation(tv_qq, 450);
                setShowAnimation(tv_chatRoom, 500);

            }
        });
        // Clickable buttons handle their own touches, so this listener mainly sees taps on the
        // empty area around them.
        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Returning true for the other actions, ACTION_DOWN in particular, keeps the
                // gesture's later events coming to this view; otherwise ACTION_UP would never
                // arrive here.
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    setDismissAnimation(btn_sina, 450);
                    setDismissAnimation(btn_wxin, 400);
                    setDismissAnimation(btn_wx_friend, 350);
                    setDismissAnimation(btn_qq, 300);
                    setDismissAnimation(btn_chatRoom, 250);

                    setDismissAnimation(tv_sina, 450);
                    setDismissAnimation(tv_wxin, 400);
                    setDismissAnimation(tv_wx_friend, 350);
                    setDismissAnimation(tv_qq, 300);
                    setDismissAnimation(tv_chatRoom, 250);

                    //等最长的收起动画时间过后再关闭对话框
                    Handler handler = new Handler();
                    // dismiss() then fires the dismiss listener, which starts the same slide-down
                    // again from the current translationY; the views already sit at that end
                    // value, so nothing visibly moves.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (shareDialog != null) {
                                if (shareDialog.isShowing())
                                    shareDialog.dismiss();
                            }
                            clearAnimation();
                        }
                    }, 450);
                    return false;
                } else
                    return true;
            }
        });


        return shareDialog;
    }

    @Override
    public void onClick(View view) {
        // Separate ifs: only the matching one assigns. The chat room button matches none of them
        // and leaves platform at its previous value.
        if (view == btn_wxin) {
            platform = SHARE_MEDIA.WEIXIN;
        }
        if (view == btn_wx_friend) {
            platform = SHARE_MEDIA.WEIXIN_CIRCLE;
        }
        if (view == btn_qq) {
            platform = SHARE_MEDIA.QQ;
        }
        if (view == btn_sina) {
            platform = SHARE_MEDIA.SINA;
        }
        share();
    }

    public void share() {
        // requestPermissions is asynchronous, so sharing continues at once and does not wait for
        // the user's answer.
        if (Build.VERSION.SDK_INT >= 23) {
            String[] mPermissionList = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_LOGS,
                    Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.SET_DEBUG_APP,
                    Manifest.permission.SYSTEM_ALERT_WINDOW, Manifest.permission.WRITE_APN_SETTINGS};
            ActivityCompat.requestPermissions(this.getActivity(), mPermissionList, 123);
        }

        // A preset image path takes priority over building the card from the author and room data.
        if (shareBitmapPath != null) {
            startShare();
            return;
        }

        // The card is inflated without a parent and never attached to a window; it exists only to
        // be drawn into a bitmap.
        final View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_live_share_image, null);
        LinearLayout layout = (LinearLayout) contentView.findViewById(R.id.layout);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layout.setLayoutParams(layoutParams);
        final ImageView ivCode = (ImageView) contentView.findViewById(R.id.iv_code);
        final ImageView ivLogo = (ImageView) contentView.findViewById(R.id.iv_logo);
        TextView tvName = (TextView) contentView.findViewById(R.id.tv_name);
        TextView tvRoomTitle = (TextView) contentView.findViewById(R.id.tv_room_title);
        TextView tvCodeType = (TextView) contentView.findViewById(R.id.tv_code_type);
        // The name is inserted into the R.string.i_am format; when it is empty, the layout's own
        // text stays.
        if (!TextUtils.isEmpty(pusherName))
            tvName.setText(String.format(getString(R.string.i_am), pusherName));
        if (!TextUtils.isEmpty(roomTitle)) {
            // The title is shortened by TCUtils.getLimitString with a limit of 10; an empty title
            // hides the row instead.
            tvRoomTitle.setText(TCUtils.getLimitString(roomTitle, 10));
        } else {
            tvRoomTitle.setVisibility(View.GONE);
        }
        // Platforms are compared by getName(); only Sina swaps the QR image and the caption, and
        // every other platform keeps the layout's defaults.
        if (StringUtils.equals(platform.getName(), SHARE_MEDIA.SINA.getName())) {
            ivCode.setImageResource(R.drawable.live_share_code_weibo);
            tvCodeType.setText(getActivity().getResources().getString(R.string.share_code_scan_weibo));
        }
        //加载图片
        ImageLoader2.loadImage(activity, pusherLogo, new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                if (drawable != null) {
                    ivLogo.setImageDrawable(drawable);
                }
                // Sharing starts only from these two callbacks, so the card is always captured
                // after the logo load has finished, whether it succeeded or not.
                startShare(contentView);

            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                // A failed logo load still shares the card, with the layout's default logo in
                // place.
                startShare(contentView);
            }
        });
    }

    private void startShare(View contentView) {
        Logger.logError("*******" + pusherName + "===" + roomTitle + "==pusherLogo=" + pusherLogo + " ==" + platform);
        // When the conversion returns null, nothing is saved or shared, and the user sees no
        // message.
        Bitmap convertToBitmap = BitmapUtils.convertViewToBitmap(contentView);
        Logger.logError("*******" + convertToBitmap);
        if (convertToBitmap != null) {
            String imagePath = LogFileUtils.saveBitmapToShare(convertToBitmap);
            // platform.name() is the enum constant's name, for example "WEIXIN_CIRCLE" after the
            // moments button was clicked.
            shareUtil.shareImageFile(imagePath, platform.name());
        }
    }

    private void startShare() {
        // ignoreBy(200) tells Luban to leave files under 200 KB uncompressed; onSuccess then
        // receives a file to share either way.
        Luban.with(getContext())
                .ignoreBy(200)
                .load(shareBitmapPath)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        shareUtil.shareImageFile(file.getAbsolutePath(), platform.name());
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                }).launch();
    }

    private void setDismissAnimation(View v, int mDuration) {
        // The end value is screenHeight / 2 + 2 × 30dp in pixels. For example, on a 1920 px screen
        // where 30dp is 90 px, that is 960 + 180 = 1140.
        float top = ScreenUtil.getScreenHeight();
        float density = DisplayUtils.dipToPx(getActivity(), 30);
        ObjectAnimator mAnimator = ObjectAnimator.ofFloat(v, "translationY", v.getTranslationY(), top / 2 + density * 2);
        mAnimator.setDuration(mDuration);
        mAnimator.start();
    }

    private void setShowAnimation(View v, int mDuration) {
        float top = ScreenUtil.getScreenHeight();
        float density = DisplayUtils.dipToPx(getActivity(), 30);
        // The view moves from its current offset up to -(H/2 + 3d), overshoots, and settles at
        // -(H/2 + 2d). With H = 1920 and d = 90, that is -1230 and then -1140, which mirrors the
        // +1140 end of the dismiss animation.
        ObjectAnimator mAnimator = ObjectAnimator.ofFloat(v, "translationY", v.getTranslationY(), -(top / 2 + density * 3), -top / 2 - density - density);
        mAnimator.setDuration(mDuration);
        mAnimator.start();
    }

    /**
     * Called from the delayed close after the dialog has been dismissed, for the same ten views
     * that the animations move.
     */
    private void clearAnimation() {
        btn_sina.clearAnimation();
        btn_wxin.clearAnimation();
        btn_wx_friend.clearAnimation();
        btn_qq.clearAnimation();
        btn_chatRoom.clearAnimation();

        tv_sina.clearAnimation();
        tv_wxin.clearAnimation();
        tv_wx_friend.clearAnimation();
        tv_qq.clearAnimation();
        tv_chatRoom.clearAnimation();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Lets ShareUtil release whatever it holds once the fragment is gone.
        shareUtil.clear();
    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        // The isAdded() check keeps getActivity() non-null for the toast; the dialog is dismissed
        // either way.
        if (isAdded())
            Toast.makeText(getActivity(), R.string.share_success, Toast.LENGTH_SHORT).show();
        if (shareDialog != null) {
            if (shareDialog.isShowing())
                shareDialog.dismiss();
        }
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        if (isAdded()) {
            // Errors are matched by their exact message text. Any other message falls through to
            // the generic failure toast, which is posted to the UI thread.
            if (TextUtils.equals(throwable.getMessage(), "weixin not install")) {
                ToastUtils.showToastResource(getActivity(), R.string.wechat_not_install);
            } else if (TextUtils.equals(throwable.getMessage(), "qq not install")) {
                ToastUtils.showToastResource(getActivity(), R.string.qq_not_install);
            } else {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showToastResource(getActivity(), R.string.share_fail);
                    }
                });

            }
        }
        if (shareDialog != null) {
            if (shareDialog.isShowing())
                shareDialog.dismiss();
        }
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
        if (isAdded())
            Toast.makeText(getActivity(), R.string.share_cancel, Toast.LENGTH_SHORT).show();
        if (shareDialog != null) {
            if (shareDialog.isShowing())
                shareDialog.dismiss();
        }
    }

    /**
     * Nothing happens when sharing starts; only the outcome callbacks react.
     */
    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }
}
