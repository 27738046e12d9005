/*
 * Settings page with a seek bar for font size and several text links, each handled by its own
 * listener class that receives this activity. onResume reads the stored text size from
 * PreferencesUtil every time the page returns to the foreground. From it, onResume sets both the
 * size of the sample text and the position of the seek bar.
 */
package com.telberix.stock.view.activity;

import android.os.Bundle;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.telberix.stock.R;
import com.telberix.stock.db.preference.PreferencesUtil;
import com.telberix.stock.module.base.view.activity.BaseActivity;
import com.umeng.analytics.MobclickAgent;

public class SettingActivity extends BaseActivity {

    SeekBar fontSeekBar;
    TextView introText;
    TextView clearCashText;
    TextView kSetText;
    TextView pushSettingText;
    ImageView backButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);

        fontSeekBar = (SeekBar) findViewById(R.id.seekBar);
        introText = (TextView) findViewById(R.id.tv_introduce);
        backButton = (ImageView) findViewById(R.id.image_back);
        clearCashText = (TextView) findViewById(R.id.tv_clear_cash);
        kSetText = (TextView) findViewById(R.id.tv_k_set);
        pushSettingText = (TextView) findViewById(R.id.tv_push_setting);

        clearCashText.setOnClickListener(new ClearCashClickListener(this));
        kSetText.setOnClickListener(new KSetClickListener(this));
        backButton.setOnClickListener(new SettingBackClickListener(this));
        fontSeekBar.setOnSeekBarChangeListener(new FontSizeSeekListener(this));


        pushSettingText.setOnClickListener(new PushSettingClickListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();

        MobclickAgent.onPageStart(getString(R.string.setting));
        MobclickAgent.onResume(this);

        int size = PreferencesUtil.getTextSize(this);
        // Stored value to sample size and seek position: 14 gives 14sp at 0; 0 gives 16sp at 1; 16
        // gives 16sp at 50; any other value, such as 18, gives 18sp at 100. Because this runs in
        // onResume, a value changed elsewhere shows on return. The seek listener is already
        // attached, so when setProgress changes the position it also calls onProgressChanged, with
        // fromUser false.
        switch (size) {
            case 14:
                introText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14); //设置字体
                fontSeekBar.setProgress(0);
                break;
            case 0:
                introText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16); //设置字体
                fontSeekBar.setProgress(1);
                break;
            case 16:
                introText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16); //设置字体
                fontSeekBar.setProgress(50);
                break;
            default:
                introText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18); //设置字体
                fontSeekBar.setProgress(100);
                break;
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getString(R.string.setting));
        MobclickAgent.onPause(this);
    }
}
