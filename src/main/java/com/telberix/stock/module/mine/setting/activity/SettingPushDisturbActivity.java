/*
 * Lets the user choose one of three do-not-disturb modes for push messages and links to this app's
 * system settings page. Each option stores its code (1, 2 or 3) under "is_message_disturb" and
 * passes a fixed period to PushUtil. The option's checkmark is then redrawn from the stored value
 * through updateSelectedIcon, which is also called once in onCreate.
 */
package com.telberix.stock.module.mine.setting.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.telberix.module_base.util.ResourceUtil;
import com.telberix.stock.R;
import com.telberix.stock.config.AppPrefs;
import com.telberix.stock.module.base.view.activity.BaseActivity;
import com.tools.util.push.PushUtil;

/**
 * 推送免打扰设置
 */

public class SettingPushDisturbActivity extends BaseActivity {

    TextView openTextView;
    TextView openInNightTextView;
    TextView closeTextView;
    TextView settingPushTextView;

    ImageView backImage;
    /**
     * Checkmark drawn to the right of whichever option is stored.
     */
    Drawable selectedIcon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_push_disturb);

        backImage = findViewById(R.id.image_back);

        openTextView = findViewById(R.id.tv_open);
        openInNightTextView = findViewById(R.id.tv_open_in_night);
        closeTextView = findViewById(R.id.tv_close);
        settingPushTextView = findViewById(R.id.tv_setting_push);

        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        selectedIcon = ResourceUtil.getDrawable(this, R.drawable.lm_xuanzhong);
        // setCompoundDrawables draws using the drawable's own bounds, so without setBounds the
        // checkmark would have zero size.
        selectedIcon.setBounds(0, 0, selectedIcon.getMinimumWidth(), selectedIcon.getMinimumHeight());
        updateSelectedIcon();

        openTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saves the code before updateSelectedIcon runs, because that method reads the
                // code back from AppPrefs to place the mark.
                AppPrefs.saveInt("is_message_disturb", 1);
                PushUtil.Companion.setDisturbPeriod(0, 0, 23, 59);
                updateSelectedIcon();
            }
        });
        openInNightTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppPrefs.saveInt("is_message_disturb", 2);
                PushUtil.Companion.setDisturbPeriod(22, 45, 7, 30);
                updateSelectedIcon();
            }
        });
        closeTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppPrefs.saveInt("is_message_disturb", 3);
                PushUtil.Companion.setDisturbPeriod(0, 1, 0, 2);
                updateSelectedIcon();
            }
        });
        settingPushTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openAppSettings();
            }
        });

    }

    /**
     * 去系统设置界面
     */
    private void openAppSettings() {
        // NEW_TASK is added before either branch sets the action, so both intents start in a new
        // task.
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // From API 9 on, this opens the standard application details screen for this app's
        // package.
        if (android.os.Build.VERSION.SDK_INT >= 9) {
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.fromParts("package", getPackageName(), null));
        } else if (Build.VERSION.SDK_INT <= 8) {
            intent.setAction(Intent.ACTION_VIEW);
            intent.setClassName("com.android.settings", "com.android.setting.InstalledAppDetails");
            intent.putExtra("com.android.settings.ApplicationPkgName", getPackageName());
        }
        startActivity(intent);
    }

    public void updateSelectedIcon() {
        // Codes 1, 2 and 3 each put the checkmark on one option and clear it from the other two.
        // Any other stored value leaves every option's drawables unchanged.
        int disturbType = AppPrefs.getMessageDisturb();
        if (disturbType == 1) {
            openTextView.setCompoundDrawables(null, null, selectedIcon, null);
            openInNightTextView.setCompoundDrawables(null, null, null, null);
            closeTextView.setCompoundDrawables(null, null, null, null);
        } else if (disturbType == 2) {
            openTextView.setCompoundDrawables(null, null, null, null);
            openInNightTextView.setCompoundDrawables(null, null, selectedIcon, null);
            closeTextView.setCompoundDrawables(null, null, null, null);
        } else if (disturbType == 3) {
            openTextView.setCompoundDrawables(null, null, null, null);
            openInNightTextView.setCompoundDrawables(null, null, null, null);
            closeTextView.setCompoundDrawables(null, null, selectedIcon, null);
        }
    }
}
