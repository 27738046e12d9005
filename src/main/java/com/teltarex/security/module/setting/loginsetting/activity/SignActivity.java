/*
 * Screen where the user draws a signature, which is saved as an image and handed on with the token
 * to NewEmailFragment. start puts the token into the intent. initEventAndData reads it, asks for
 * storage write permission, shows the prompt with the user's name highlighted and listens to the
 * signature view. The first stroke enables the retry and next buttons, retry clears the canvas,
 * and next saves the bitmap and opens the next step in ContainerActivity. A LoginSettingEvent on
 * RxBus2 closes the screen, and so does refusing the permission.
 */
package com.teltarex.security.module.setting.loginsetting.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.text.SpannableString;
import android.view.View;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.teltarex.security.R;
import com.teltarex.security.RxBus2;
import com.teltarex.security.base.DatabindingActivity;
import com.teltarex.security.config.AppSettings;
import com.teltarex.security.databinding.SignActivityBinding;
import com.teltarex.security.module.setting.loginsetting.event.LoginSettingEvent;
import com.teltarex.security.module.setting.loginsetting.fragment.NewEmailFragment;
import com.teltarex.security.module.trade.view.ContainerActivity;
import com.teltarex.security.utils.RxUtils;
import com.teltarex.security.utils.StorageUtils;
import com.teltarex.security.utils.StringUtils;
import com.teltarex.security.widget.SignView;
import com.torvalio.lib.util.Logger;
import com.torvalio.lib.util.ToastUtils;

import io.reactivex.subscribers.DisposableSubscriber;

import java.util.ArrayList;
import java.util.List;

/*
 * 电子签名界面
 */
public class SignActivity extends DatabindingActivity<SignActivityBinding> implements View.OnClickListener {

    /**
     * Token from the launching intent, forwarded unchanged in the bundle for NewEmailFragment.
     */
    private String token;

    public static void start(Context context, String token) {
        Intent intent = new Intent(context, SignActivity.class);
        intent.putExtra("token", token);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.lm_activity_sign;
    }

    @Override
    protected void initEventAndData() {
        // Null when the activity is started without start(), because getStringExtra returns null
        // for a missing extra.
        token = getIntent().getStringExtra("token");

        requestStoragePermission();

        // Colours the formatted prompt from index 14 to 14 plus the name length, so the span
        // expects the string resource to place the name at character 14; e.g. a 3-character name
        // colours indices 14 up to 17.
        SpannableString spannableString = StringUtils.createForegroundSpan(getString(R.string.lm_setting_sign_name, AppSettings.getName()), 14, AppSettings.getName().length() + 14, getResources().getColor(R.color.lm_trade_F34F0C));
        binding.tvName.setText(spannableString);
        binding.tvBack.setOnClickListener(this);
        binding.btnSignAgain.setOnClickListener(this);
        binding.btnNext.setOnClickListener(this);

        binding.signView.setOnSignListener(new SignView.SignListener() {
            @Override
            public void onSignStart() {
                // The first stroke turns on both buttons and hides the name prompt; retry in
                // onClick reverses all three.
                binding.btnSignAgain.setEnabled(true);
                binding.btnNext.setEnabled(true);
                binding.tvName.setVisibility(View.GONE);
            }
        });

        //收到登录设置事件后关闭当前界面
        addSubscribe(RxBus2.getInstance().toFlowable(LoginSettingEvent.class).compose(RxUtils.<LoginSettingEvent>rxSchedulerHelper()).subscribeWith(new DisposableSubscriber<LoginSettingEvent>() {
            @Override
            public void onNext(LoginSettingEvent loginSettingEvent) {
                // Any non-null LoginSettingEvent, such as the one ChangeLoginPwdFragment posts
                // after a successful change, finishes this screen.
                if (loginSettingEvent != null) {
                    finish();
                }
            }

            @Override
            public void onError(Throwable t) {
            }

            @Override
            public void onComplete() {
            }
        }));

    }

    @Override
    public void onClick(View v) {
        if (v == binding.tvBack) {
            finish();
        } else if (v == binding.btnSignAgain) {
            binding.signView.clear();
            binding.btnSignAgain.setEnabled(false);
            binding.btnNext.setEnabled(false);
            binding.tvName.setVisibility(View.VISIBLE);
        } else if (v == binding.btnNext) {
            Bitmap image = binding.signView.getImage();
            // Nothing happens when the view gives no image, and next is enabled only after a
            // stroke has started.
            if (image != null) {
                String signPath = StorageUtils.saveBitmap(image);
                Logger.logError("SignPath=="+ signPath);
                Bundle bundle = new Bundle();
                bundle.putString("token", token);
                bundle.putString("img_path", signPath);
                // The bundle carries the keys token and img_path to NewEmailFragment.
                ContainerActivity.launchFragment(mContext, NewEmailFragment.class, bundle);
            }
        }
    }

    //申请对本地文件写入的权限
    private static final int REQUEST_CODE_WRITE = 1001;

    /**
     * Requests WRITE_EXTERNAL_STORAGE only when it is not yet granted, and the answer comes back
     * in onRequestPermissionsResult under REQUEST_CODE_WRITE. The list lets further permissions
     * join the same request.
     */
    public void requestStoragePermission() {
        try {
            List<String> needPermission = new ArrayList<>();
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                needPermission.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }


            if (needPermission.size() > 0) {
                ActivityCompat.requestPermissions(this, needPermission.toArray(new String[needPermission.size()]), REQUEST_CODE_WRITE);
            }
        } catch (Exception e) {
            // Exceptions are only printed, and the screen stays open without having asked for the
            // permission.
            ThrowableExtension.printStackTrace(e);
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Checks every result whatever the request code; any denied permission shows a hint and
        // finishes the screen, since the signature is saved to storage in onClick.
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                ToastUtils.showToastResource(mContext, R.string.lm_hint_permissions_write);
                finish();
            }
        }
    }

}
