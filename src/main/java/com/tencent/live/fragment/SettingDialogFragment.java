/*
 * Shows a settings dialog with a volume slider, a screen-brightness slider and a
 * background-playback checkbox. The checkbox is loaded from AppPrefs when the dialog is built and
 * written back on dismissal. The volume slider reads and sets the music stream through
 * AudioManager. The brightness slider changes the activity window's brightness while dragging and
 * writes the final value into system settings when the drag ends. The fragment listens to both
 * sliders and tells them apart by view id.
 */
package com.tencent.live.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.DialogFragment;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.SeekBar;

import com.telberix.stock.R;
import com.telberix.stock.config.AppPrefs;

public class SettingDialogFragment extends DialogFragment implements SeekBar.OnSeekBarChangeListener {

    private AudioManager mAudioManager;
    private SeekBar mSoundSeekbar;      //声音调节seekBar
    private SeekBar mLightSeekbar;      //亮度调节seekBar
    private CheckBox checkBox;          //后台播放复选框
    /**
     * Stays 0 if the system brightness setting cannot be read.
     */
    private int systemBrightness;  //系统亮度

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // 弹窗关闭
        if (null != checkBox && checkBox.isChecked()) {
            AppPrefs.setBackstageLive(true);
        } else {
            AppPrefs.setBackstageLive(false);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.LiveSettingDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.fragment_live_setting);
        dialog.setCanceledOnTouchOutside(true);

        checkBox = (CheckBox) dialog.findViewById(R.id.checkBox_10);

        if (AppPrefs.isBackstageLive()) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }

        mSoundSeekbar = (SeekBar) dialog.findViewById(R.id.seekbar_sound);
        mAudioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
        // The slider's maximum equals the music stream's maximum index, so slider progress maps
        // directly to a volume index.
        int mMaxVolume = mAudioManager.getStreamMaxVolume(mAudioManager.STREAM_MUSIC);
        int mVolume = mAudioManager.getStreamVolume(mAudioManager.STREAM_MUSIC);
        mSoundSeekbar.setMax(mMaxVolume);
        mSoundSeekbar.setProgress(mVolume);
        mSoundSeekbar.setOnSeekBarChangeListener(this);

        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Hardware volume keys change the stream without moving the slider, so the current
                // volume is read back into it. Returning false leaves the key to normal handling,
                // so the volume itself still changes.
                if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN || keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
                    int mVolume = mAudioManager.getStreamVolume(mAudioManager.STREAM_MUSIC);
                    mSoundSeekbar.setProgress(mVolume);

                }
                return false;
            }
        });


        mLightSeekbar = (SeekBar) dialog.findViewById(R.id.seekbar_light);
        try {
            systemBrightness = Settings.System.getInt(getActivity().getContentResolver(), Settings.System.SCREEN_BRIGHTNESS);
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
        // The range 0 to 255 matches the system screen_brightness setting that seeds and receives
        // this slider.
        mLightSeekbar.setMax(255);
        mLightSeekbar.setProgress(systemBrightness);
        mLightSeekbar.setOnSeekBarChangeListener(this);

        return dialog;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (seekBar.getId()) {
            case R.id.seekbar_sound:
                // Flags 0 sets the volume without showing the system volume panel.
                mAudioManager.setStreamVolume(mAudioManager.STREAM_MUSIC, progress, 0);
                break;
            case R.id.seekbar_light:
                int tmpInt = mLightSeekbar.getProgress();
                Window localWindow = getActivity().getWindow();
                WindowManager.LayoutParams localLayoutParams = localWindow.getAttributes();
                // Window brightness is a fraction from 0 to 1, and -1.0f means no override.
                // Progress 0 is raised to 1, so 0 gives 1/255, about 0.004, 128 gives about 0.502,
                // and 255 gives 1.0.
                if (tmpInt == -1) {
                    localLayoutParams.screenBrightness = -1.0f;
                } else {
                    localLayoutParams.screenBrightness = (tmpInt <= 0 ? 1 : tmpInt) / 255f;
                }
                localWindow.setAttributes(localLayoutParams);
                break;
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Only brightness is saved when the drag ends, because volume was already applied during
        // the drag. The value is written to the system screen_brightness setting, and notifyChange
        // alerts observers of that setting's URI.
        switch (seekBar.getId()) {
            case R.id.seekbar_light:
                Uri tmpUri = Settings.System.getUriFor("screen_brightness");
                Settings.System.putInt(getActivity().getContentResolver(), "screen_brightness", seekBar.getProgress());
                getActivity().getContentResolver().notifyChange(tmpUri, null);
                break;
        }
    }


}
