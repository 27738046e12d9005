/*
 * Setup screen shown before a live broadcast. The user picks one of four live types and enters a
 * title. On publish, the screen asks RewardPresenter for a push address; on success it stores the
 * group id in PlatformManager, routes to the publisher screen with title, type, push URL and cover
 * URL, and closes itself. LIVE_TYPE is the state shared across the screen: the type buttons in
 * onClick write it, and getPushUrl reads it both for the request and for the route. On start it
 * hides the setting, search and share icons and, on Android 6.0+, requests any missing camera,
 * microphone, storage and phone-state permissions.
 */
package com.tencent.live.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telberix.moudleplatform.listener.PlatformManager;
import com.telberix.stock.R;
import com.telberix.stock.config.AppPrefs;
import com.telberix.stock.module.search.SearchStockActivity;
import com.telberix.stock.module.wemedia.presenter.RewardPresenter;
import com.torvalio.lib.util.ToastUtils;
import com.tencent.live.fragment.SettingDialogFragment;
import com.tencent.live.fragment.ShareDialogFragment;
import com.tencent.live.model.PushModel;
import com.tencent.live.utils.TCUtils;
import com.tools.util.project.ImageLoader2;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播发布设置页面：选择直播类型、填写标题后获取推流地址并进入推流页面
 */

public class TCPublishSettingActivity extends TCBaseActivity implements View.OnClickListener {

    @Bind(R.id.iv_background)
    ImageView ivBackground;
    @Bind(R.id.iv_setting)
    ImageView ivSetting;
    @Bind(R.id.iv_share)
    ImageView ivShare;
    @Bind(R.id.image_back)
    ImageView imageBack;
    @Bind(R.id.iv_search)
    ImageView ivSearch;
    @Bind(R.id.layout_title)
    RelativeLayout layoutTitle;
    @Bind(R.id.tv_video_charge)
    TextView tvVideoCharge;
    @Bind(R.id.iv1)
    ImageView iv1;
    @Bind(R.id.tv_voice_charge)
    TextView tvVoiceCharge;
    @Bind(R.id.iv2)
    ImageView iv2;
    @Bind(R.id.tv_video_free)
    TextView tvVideoFree;
    @Bind(R.id.iv3)
    ImageView iv3;
    @Bind(R.id.tv_voice_free)
    TextView tvVoiceFree;
    @Bind(R.id.iv4)
    ImageView iv4;
    @Bind(R.id.video_logo)
    ImageView videoLogo;
    @Bind(R.id.live_title)
    EditText liveTitle;
    @Bind(R.id.btn_publish)
    TextView btnPublish;


    /**
     * Starts at 3, matching the free-video text that initView marks selected; only the four type
     * buttons change it.
     */
    private int LIVE_TYPE = 3;//1视频 2语音 3视频免费 4语音免费

    /**
     * Created in initView, so it is non-null before any publish click can reach getPushUrl.
     */
    private RewardPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tcpublish_setting);

        // Must run after setContentView so the @Bind fields resolve, and before initView, which
        // uses them.
        ButterKnife.bind(this);

        initView();

    }

    private void initView() {
        ImageLoader2.loadImage(context, R.drawable.bg, ivBackground);
        mPresenter = new RewardPresenter();
        // Only the text's selected state is set for the default type; the indicator images are
        // left as the layout defines them.
        tvVideoFree.setSelected(true);
        ivSetting.setVisibility(View.INVISIBLE);
        ivSearch.setVisibility(View.INVISIBLE);
        ivShare.setVisibility(View.INVISIBLE);
        // The boolean result is ignored, so the screen stays usable while the permission request
        // is pending.
        checkPublishPermission();

    }

    /**
     * ButterKnife routes clicks on all listed ids to this single handler, which branches on the
     * view id.
     */
    @OnClick({R.id.btn_publish, R.id.image_back, R.id.iv_search, R.id.iv_setting,
            R.id.tv_video_charge, R.id.tv_voice_charge, R.id.tv_video_free, R.id.tv_voice_free, R.id.iv_share})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_publish:
                // Trimmed, so a title made only of spaces counts as empty and shows the toast
                // instead of sending a request.
                String title = liveTitle.getText().toString().trim();
                if (TextUtils.isEmpty(title)) {
                    ToastUtils.showToastResource(context, R.string.live_title_not_empty);
                } else if (!TCUtils.isNetworkAvailable(this)) {
                    ToastUtils.showToastResource(context, R.string.network_not_living);
                } else {
                    //做接口验证 参数 title liveType 结果 rtmpUrl
                    getPushUrl(title);
                }
                break;
            case R.id.image_back:
                finish();
                break;
            case R.id.iv_search:
                startActivity(new Intent(context, SearchStockActivity.class));
                break;
            case R.id.iv_setting:
                // 如果6.0以上做是否要允许修改系统设置权限认证
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                        !Settings.System.canWrite(context)) {
                    Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                    intent.setData(Uri.parse("package:" + getPackageName()));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    return;
                }
                SettingDialogFragment settingDialogFragment = new SettingDialogFragment();
                settingDialogFragment.show(getSupportFragmentManager(), "SettingDialogFragment");
                break;
            case R.id.iv_share:
                ShareDialogFragment shareDialogFragment = new ShareDialogFragment();
                shareDialogFragment.show(getSupportFragmentManager(), "ShareDialogFragment");
                Bundle bundle = new Bundle();
                bundle.putString("authorName", AppPrefs.getName());
                bundle.putString("authorIcon", AppPrefs.getLogo());
                bundle.putString("room_title", "");
                shareDialogFragment.setArguments(bundle);
                break;
            case R.id.tv_video_charge:
                // Each type branch is guarded, so tapping the current type does nothing. Otherwise
                // it sets LIVE_TYPE and leaves exactly one text selected and one indicator
                // visible. For example, tapping voice-free from the default sets LIVE_TYPE to 4,
                // selects tvVoiceFree and shows only iv4.
                if (LIVE_TYPE != 1) {
                    LIVE_TYPE = 1;
                    tvVideoCharge.setSelected(true);
                    tvVoiceCharge.setSelected(false);
                    tvVideoFree.setSelected(false);
                    tvVoiceFree.setSelected(false);
                    iv1.setVisibility(View.VISIBLE);
                    iv2.setVisibility(View.INVISIBLE);
                    iv3.setVisibility(View.INVISIBLE);
                    iv4.setVisibility(View.INVISIBLE);
                }
                break;
            case R.id.tv_video_free:
                if (LIVE_TYPE != 3) {
                    LIVE_TYPE = 3;
                    tvVideoCharge.setSelected(false);
                    tvVoiceCharge.setSelected(false);
                    tvVideoFree.setSelected(true);
                    tvVoiceFree.setSelected(false);
                    iv1.setVisibility(View.INVISIBLE);
                    iv2.setVisibility(View.INVISIBLE);
                    iv3.setVisibility(View.VISIBLE);
                    iv4.setVisibility(View.INVISIBLE);
                }
                break;
            case R.id.tv_voice_charge:
                if (LIVE_TYPE != 2) {
                    LIVE_TYPE = 2;
                    tvVideoCharge.setSelected(false);
                    tvVoiceCharge.setSelected(true);
                    tvVideoFree.setSelected(false);
                    tvVoiceFree.setSelected(false);
                    iv1.setVisibility(View.INVISIBLE);
                    iv2.setVisibility(View.VISIBLE);
                    iv3.setVisibility(View.INVISIBLE);
                    iv4.setVisibility(View.INVISIBLE);
                }
                break;
            case R.id.tv_voice_free:
                if (LIVE_TYPE != 4) {
                    LIVE_TYPE = 4;
                    tvVideoCharge.setSelected(false);
                    tvVoiceCharge.setSelected(false);
                    tvVideoFree.setSelected(false);
                    tvVoiceFree.setSelected(true);
                    iv1.setVisibility(View.INVISIBLE);
                    iv2.setVisibility(View.INVISIBLE);
                    iv3.setVisibility(View.INVISIBLE);
                    iv4.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * Sends the title and current LIVE_TYPE to the presenter; the callback decides whether to
     * leave this screen or stay.
     */
    private void getPushUrl(final String title) {
        mPresenter.getPushUrl(title, LIVE_TYPE, new RewardPresenter.PushUrlCallback() {
            @Override
            public void getPushUrlSuccess(PushModel model) {
                // The group id goes into the PlatformManager singleton before navigation starts.
                PlatformManager.getInstance().setGroupId(model.getGroup_id());
                // Navigation and finish are skipped when context is null, so a late response then
                // has no visible effect.
                if (context != null) {
                    ARouter.getInstance().build("/media/live/publisher/v/activity").withString("room_title", title)
                            .withInt("LIVE_TYPE", LIVE_TYPE)
                            .withString("publish_url", model.getPush_url())
                            .withString("cover_url", model.getCover_url()).navigation();
                    // Finishing removes this screen from the back stack, so backing out of the
                    // publisher does not return here.
                    finish();
                }
            }

            @Override
            public void getPushUrlFailure(String msg, int code) {
                // On failure the server message is toasted and the screen stays open, so the user
                // can tap publish again.
                ToastUtils.showToast(context, msg);
            }
        });
    }


    /**
     * Collects only the permissions not yet granted and requests them in one call with request
     * code 2. Returns false when a request was made and true otherwise, including below 6.0, where
     * runtime checks are skipped. For example, if only CAMERA and RECORD_AUDIO are missing, the
     * requested array holds just those two.
     */
    private boolean checkPublishPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> needPermissions = new ArrayList<>();
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                    PackageManager.PERMISSION_GRANTED) {
                needPermissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) !=
                    PackageManager.PERMISSION_GRANTED) {
                needPermissions.add(Manifest.permission.CAMERA);
            }
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) !=
                    PackageManager.PERMISSION_GRANTED) {
                needPermissions.add(Manifest.permission.READ_PHONE_STATE);
            }
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) !=
                    PackageManager.PERMISSION_GRANTED) {
                needPermissions.add(Manifest.permission.RECORD_AUDIO);
            }
            if (needPermissions.size() != 0) {
                ActivityCompat.requestPermissions(this, needPermissions.toArray(new String[0]), 2);
                return false;
            }

        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    /*
     * 6.0以后权限动态申请
     */
        if (requestCode == 2) {
            // ANDs every result together. An empty grantResults leaves it true, and neither
            // outcome triggers any further action here.
            boolean ifAllGranted = true;
            for (int grantResult : grantResults) {
                ifAllGranted = ifAllGranted && (grantResult == PackageManager.PERMISSION_GRANTED);
            }
            if (ifAllGranted) {
            } else {
                return;
            }
        }
    }

}
