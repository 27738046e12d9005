/*
 * Push notification settings page. Three check boxes, for receiving messages, sound and vibration,
 * are set from values stored in PreferencesUtil. Each box has its own change listener, which
 * receives this activity.
 */
package com.telberix.stock.view.activity;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.telberix.stock.R;
import com.telberix.stock.db.preference.PreferencesUtil;
import com.telberix.stock.module.base.view.activity.BaseActivity;
import com.umeng.message.PushAgent;

public class SettingPushActivity extends BaseActivity {


    PushAgent pushAgent;

    CheckBox messageEnableBox;
    CheckBox voiceBox;
    CheckBox vibrateBox;
    ImageView backButton;
    TextView msgText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_push);

        pushAgent = PushAgent.getInstance(this);

        messageEnableBox = (CheckBox) findViewById(R.id.checkBox_message_enable);
        voiceBox = (CheckBox) findViewById(R.id.checkBox_message_voice);
        vibrateBox = (CheckBox) findViewById(R.id.checkBox_message_vibrate);
        backButton = (ImageView) findViewById(R.id.image_back);
        msgText = (TextView) findViewById(R.id.tv_msg);

        // The listeners are attached before the boxes are set from preferences. Any setChecked
        // below that changes a box's state therefore also calls that box's listener during
        // onCreate.
        backButton.setOnClickListener(new PushBackClickListener(this));
        messageEnableBox.setOnCheckedChangeListener(new MessageEnableListener(this));
        msgText.setOnClickListener(new MessageClickListener(this));
        voiceBox.setOnCheckedChangeListener(new VoiceChangeListener(this));
        vibrateBox.setOnCheckedChangeListener(new VibrateChangeListener(this));

        // Each box simply mirrors one stored boolean; nothing in this class writes a value back.
        if (PreferencesUtil.isGetPush(this)) {
            messageEnableBox.setChecked(true);
        } else {
            messageEnableBox.setChecked(false);
        }

        if (PreferencesUtil.isMessageVoice(this)) {
            voiceBox.setChecked(true);
        } else {
            voiceBox.setChecked(false);
        }

        if (PreferencesUtil.isMessageVibrate(this)) {
            vibrateBox.setChecked(true);
        } else {
            vibrateBox.setChecked(false);
        }

    }

}
