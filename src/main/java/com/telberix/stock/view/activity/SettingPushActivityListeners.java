/*
 * Handlers for the push settings and do-not-disturb screens. Each switch or row first writes its
 * choice to PreferencesUtil and then applies it to the activity's pushAgent. The do-not-disturb
 * handlers then ask the activity to redraw its rows with updateDisturbState. The stored values are
 * what the screens read back, while pushAgent holds the live setting.
 */
package com.telberix.stock.view.activity;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.telberix.stock.db.preference.PreferencesUtil;
import com.umeng.message.IUmengCallback;
import com.umeng.message.MsgConstant;

/** Back button of SettingPushActivity. */
class PushBackClickListener implements View.OnClickListener {
    private final SettingPushActivity activity;

    PushBackClickListener(SettingPushActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}

/** Turns receiving pushes on or off and stores the choice. */
class MessageEnableListener implements CompoundButton.OnCheckedChangeListener {
    private final SettingPushActivity activity;

    MessageEnableListener(SettingPushActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The choice is stored before the SDK call, whatever that call's outcome.
        PreferencesUtil.saveBoolean(activity, PreferencesUtil.IS_GET_PUSH_KEY, isChecked);
        // Both outcomes are ignored, so nothing on screen reacts to a failed enable or disable.
        IUmengCallback callback = new IUmengCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailure(String s, String s1) {
            }
        };
        if (isChecked) {
            activity.pushAgent.enable(callback);
        } else {
            activity.pushAgent.disable(callback);
        }
    }
}

/** The do-not-disturb row opens its own screen. */
class MessageClickListener implements View.OnClickListener {
    private final SettingPushActivity activity;

    MessageClickListener(SettingPushActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, SettingPushDisturbActivity.class));
    }
}

/** Notification sound on or off. */
class VoiceChangeListener implements CompoundButton.OnCheckedChangeListener {
    private final SettingPushActivity activity;

    VoiceChangeListener(SettingPushActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        PreferencesUtil.saveBoolean(activity, PreferencesUtil.IS_MESSAGE_VOICE_KEY, isChecked);
        // The switch state maps onto the SDK's enable and disable constants; vibration below uses
        // the same pattern.
        activity.pushAgent.setNotificationPlaySound(isChecked
                ? MsgConstant.NOTIFICATION_PLAY_SDK_ENABLE : MsgConstant.NOTIFICATION_PLAY_SDK_DISABLE);
    }
}

/** Notification vibration on or off. */
class VibrateChangeListener implements CompoundButton.OnCheckedChangeListener {
    private final SettingPushActivity activity;

    VibrateChangeListener(SettingPushActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        PreferencesUtil.saveBoolean(activity, PreferencesUtil.IS_MESSAGE_VIBRATE_KEY, isChecked);
        activity.pushAgent.setNotificationPlayVibrate(isChecked
                ? MsgConstant.NOTIFICATION_PLAY_SDK_ENABLE : MsgConstant.NOTIFICATION_PLAY_SDK_DISABLE);
    }
}

/** Back button of SettingPushDisturbActivity. */
class DisturbBackClickListener implements View.OnClickListener {
    private final SettingPushDisturbActivity activity;

    DisturbBackClickListener(SettingPushDisturbActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}

/**
 * The three do-not-disturb rows store mode 1, 2 or 3 (the values updateDisturbState reads):
 * all day, at night 22:45-07:30, or off (a one-minute window).
 */
class DisturbModeClickListener implements View.OnClickListener {
    private final SettingPushDisturbActivity activity;
    /**
     * One of PreferencesUtil's MODE_ constants, fixed by the subclass that builds this handler.
     */
    private final int mode;

    DisturbModeClickListener(SettingPushDisturbActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        // The mode is saved first, so updateDisturbState at the end reads the new value.
        PreferencesUtil.saveInt(activity, PreferencesUtil.IS_MESSAGE_DISTURB_KEY, mode);
        if (mode == PreferencesUtil.MODE_ONE) {
            // 00:00 to 23:59 covers the whole day.
            activity.pushAgent.setNoDisturbMode(0, 0, 23, 59);
        } else if (mode == PreferencesUtil.MODE_TWO) {
            activity.pushAgent.setNoDisturbMode(22, 45, 7, 30);
        } else {
            activity.pushAgent.setNoDisturbMode(0, 1, 0, 2);
        }
        // The rows are refreshed last, after both the preference and the SDK have the new mode.
        activity.updateDisturbState();
    }
}

/**
 * Each subclass only fixes the mode for one row, so all three share one onClick.
 */
class OpenClickListener extends DisturbModeClickListener {
    OpenClickListener(SettingPushDisturbActivity activity) {
        super(activity, PreferencesUtil.MODE_ONE);
    }
}

class OpenInNightClickListener extends DisturbModeClickListener {
    OpenInNightClickListener(SettingPushDisturbActivity activity) {
        super(activity, PreferencesUtil.MODE_TWO);
    }
}

class DisturbCloseClickListener extends DisturbModeClickListener {
    DisturbCloseClickListener(SettingPushDisturbActivity activity) {
        super(activity, PreferencesUtil.MODE_THREE);
    }
}
