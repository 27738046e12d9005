/*
 * Handlers for SettingActivity's rows. They close the screen, empty the cache folder and toast,
 * open the K line or push settings screens, or snap the font size slider. The font handler applies
 * the chosen size to the activity's introText and stores it through PreferencesUtil.
 */
package com.telberix.stock.view.activity;

import android.content.Intent;
import android.util.TypedValue;
import android.view.View;
import android.widget.SeekBar;

import com.common.util.ToastUtil;
import com.telberix.stock.db.preference.PreferencesUtil;

import java.io.File;

/** Back button of SettingActivity. */
class SettingBackClickListener implements View.OnClickListener {
    private final SettingActivity activity;

    SettingBackClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}

/** Deletes the files under the app's cache folder. */
class ClearCashClickListener implements View.OnClickListener {
    private final SettingActivity activity;

    ClearCashClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Only the contents are removed; the cache folder returned by getCacheDir itself is passed
        // in but never deleted.
        delete(activity.getCacheDir());
        ToastUtil.show(activity, "缓存已清除");
    }

    private static void delete(File dir) {
        // listFiles returns null for a path that is not a directory or cannot be read; a null dir
        // is treated the same, so either case ends the recursion quietly.
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            // A subfolder is emptied first, because File.delete removes a directory only when it
            // is empty.
            if (f.isDirectory()) {
                delete(f);
            }
            f.delete();
        }
    }
}

/** Opens the K line settings. */
class KSetClickListener implements View.OnClickListener {
    private final SettingActivity activity;

    KSetClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, KSetActivity.class));
    }
}

/** Opens the push settings. */
class PushSettingClickListener implements View.OnClickListener {
    private final SettingActivity activity;

    PushSettingClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, SettingPushActivity.class));
    }
}

/**
 * Font size slider with three stops, the ones onResume reads back: 0 = 14sp, 50 = 16sp,
 * 100 = 18sp. On release the thumb snaps to the nearest stop and the size is stored.
 */
class FontSizeSeekListener implements SeekBar.OnSeekBarChangeListener {
    private final SettingActivity activity;

    FontSizeSeekListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        int progress = seekBar.getProgress();
        int size;
        // Each stop owns the range halfway to its neighbours. For example, a release at 30 snaps
        // to 50 (16sp), and 75 snaps to 100 (18sp).
        if (progress < 25) {
            seekBar.setProgress(0);
            size = 14;
        } else if (progress < 75) {
            seekBar.setProgress(50);
            size = 16;
        } else {
            seekBar.setProgress(100);
            size = 18;
        }
        // The preview text changes at once, before the value is saved.
        activity.introText.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        // The size in sp is stored, not the slider position.
        PreferencesUtil.saveInt(activity, PreferencesUtil.TEXT_SIZE_KEY, size);
    }
}
