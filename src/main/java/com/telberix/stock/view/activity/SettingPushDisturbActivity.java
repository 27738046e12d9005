/*
 * Do-not-disturb settings page with three choices shown as text rows. The chosen row is marked by
 * a check icon drawn at its right end. updateDisturbState reads the stored choice from
 * PreferencesUtil and places the icon. The three row click listeners receive this activity, and
 * updateDisturbState is public so it can be run again after a change.
 */
package com.telberix.stock.view.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.util.DrawableUtil;
import com.telberix.stock.R;
import com.telberix.stock.db.preference.PreferencesUtil;
import com.telberix.stock.module.base.view.activity.BaseActivity;
import com.umeng.message.PushAgent;

public class SettingPushDisturbActivity extends BaseActivity {

    ImageView backButton;
    TextView openText;
    TextView openInNightText;
    TextView closeText;

    Drawable selectedIcon;
    PushAgent pushAgent;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_push_disturb);
        backButton = (ImageView) findViewById(R.id.image_back);
        openText = (TextView) findViewById(R.id.tv_open);
        openInNightText = (TextView) findViewById(R.id.tv_open_in_night);
        closeText = (TextView) findViewById(R.id.tv_close);

        backButton.setOnClickListener(new DisturbBackClickListener(this));

        pushAgent = PushAgent.getInstance(this);

        selectedIcon = DrawableUtil.getDrawable(this, R.mipmap.xuznzhong);
        // setCompoundDrawables draws with the drawable's own bounds, so the bounds are set once
        // here to the minimum size. Without them the icon would have empty bounds and would not
        // show.
        selectedIcon.setBounds(0, 0, selectedIcon.getMinimumWidth(), selectedIcon.getMinimumHeight());

        // This must run after selectedIcon is built, because it places that drawable.
        updateDisturbState();

        openText.setOnClickListener(new OpenClickListener(this));
        openInNightText.setOnClickListener(new OpenInNightClickListener(this));
        closeText.setOnClickListener(new DisturbCloseClickListener(this));
    }

    // 根据保存的免打扰设置标记选中项
    public void updateDisturbState() {
        int disturb = PreferencesUtil.getMessageDisturb(this);
        // Values 1, 2 and 3 mark the open, open-in-night and close rows. Each branch clears the
        // other two rows, so only one row shows the icon. Any other stored value changes nothing
        // and leaves the rows as they were.
        if (disturb == 1) {
            openText.setCompoundDrawables(null, null, selectedIcon, null);
            openInNightText.setCompoundDrawables(null, null, null, null);
            closeText.setCompoundDrawables(null, null, null, null);
        } else if (disturb == 2) {
            openText.setCompoundDrawables(null, null, null, null);
            openInNightText.setCompoundDrawables(null, null, selectedIcon, null);
            closeText.setCompoundDrawables(null, null, null, null);

        } else if (disturb == 3) {
            openText.setCompoundDrawables(null, null, null, null);
            openInNightText.setCompoundDrawables(null, null, null, null);
            closeText.setCompoundDrawables(null, null, selectedIcon, null);

        }
    }
}
