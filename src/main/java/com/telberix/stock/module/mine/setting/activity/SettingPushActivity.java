/*
 * Turns every push option on or off through one switch. Each change writes the same group of
 * boolean preferences. Turning on applies straight away through applyPushSettings. Turning off
 * first asks for confirmation, and is_official_push and the push tags change only if the user
 * accepts; if they decline, the switch is set back on. applyPushSettings adds or removes a fixed
 * set of push tags and, for a logged-in user, reports the new state to the server through the
 * presenter.
 */
package com.telberix.stock.module.mine.setting.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import com.telberix.stock.R;
import com.telberix.stock.config.AppPrefs;
import com.telberix.stock.databinding.SettingPushBinding;
import com.telberix.stock.module.base.view.activity.BaseActivity;
import com.telberix.stock.module.mine.minepage.model.PushConfig;
import com.telberix.stock.module.wemedia.presenter.RewardPresenter;
import com.torvalio.lib.util.Logger;
import com.tencent.live.fragment.SimpleDialogFragment;
import com.tools.util.RomUtils;
import com.tools.util.push.PushUtil;

/**
 * 设置推送
 */
public class SettingPushActivity extends BaseActivity implements RewardPresenter.PushConfigCallback {

    private SettingPushBinding binding;
    /**
     * Sends the per-category push settings in applyPushSettings.
     */
    private RewardPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mPresenter = new RewardPresenter();

        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting_push);

        binding.toolbar.setIvBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Logs the device brand reported by RomUtils.
        Logger.logError(RomUtils.getPhoneBrand());

        binding.cbPushAllEnable.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // These keys follow the switch at once, even when turning off and the dialog is
                // later declined. In that case the negative button re-checks the switch, which
                // runs this listener again with true.
                AppPrefs.saveBoolean("is_living_push", isChecked);
                AppPrefs.saveBoolean("is_market_push", isChecked);
                AppPrefs.saveBoolean("push_daily_review", isChecked);
                AppPrefs.saveBoolean("is_stock_hk_push", isChecked);
                AppPrefs.saveBoolean("is_important_push", isChecked);
                AppPrefs.saveBoolean("is_important_big_push", isChecked);
                AppPrefs.saveBoolean("is_media_notice_push", isChecked);
                AppPrefs.saveBoolean("is_stock_a_push", isChecked);
                AppPrefs.saveBoolean("is_dialog_push", isChecked);
                AppPrefs.saveBoolean("is_follow_push", isChecked);
                AppPrefs.saveBoolean("is_first_open", isChecked);
                AppPrefs.saveBoolean("is_all_living_push", isChecked);
                // is_official_push is the value read back to set the switch's initial state. On
                // the off path it is written only after the dialog's positive button.
                if (isChecked) {
                    AppPrefs.saveBoolean("is_official_push", isChecked);
                    applyPushSettings(isChecked);
                } else {
                    showDialog();
                }
            }
        });
        // The listener is already set, so if this call changes the switch's state, the listener
        // runs and rewrites every key. Unchecking can then open the dialog.
        if (AppPrefs.isOfficialPush()) {
            binding.cbPushAllEnable.setChecked(true);
        } else {
            binding.cbPushAllEnable.setChecked(false);
        }

    }

    /**
     * Adds the ten tags when enabling and deletes the same ten when disabling, so both paths keep
     * the same tag set.
     */
    private void applyPushSettings(boolean enable) {
        if (enable) {
            PushUtil.Companion.addTag("HSLPUSHdisMarketTagPush");
            PushUtil.Companion.addTag("HSLPUSHdisWeMediaPush");
            PushUtil.Companion.addTag("HSLPUSHdisHslPush");
            PushUtil.Companion.addTag("disSubNewStock");
            PushUtil.Companion.addTag("HSLPUSHdisDailyReviewPush");
            PushUtil.Companion.addTag("disHKStock");
            PushUtil.Companion.addTag("disNews");
            PushUtil.Companion.addTag("disBigNews");
            PushUtil.Companion.addTag("disAnnounce");
            PushUtil.Companion.addTag("disAStock");
        } else {
            PushUtil.Companion.deleteTag("HSLPUSHdisMarketTagPush");
            PushUtil.Companion.deleteTag("HSLPUSHdisWeMediaPush");
            PushUtil.Companion.deleteTag("HSLPUSHdisHslPush");
            PushUtil.Companion.deleteTag("disSubNewStock");
            PushUtil.Companion.deleteTag("HSLPUSHdisDailyReviewPush");
            PushUtil.Companion.deleteTag("disHKStock");
            PushUtil.Companion.deleteTag("disNews");
            PushUtil.Companion.deleteTag("disBigNews");
            PushUtil.Companion.deleteTag("disAnnounce");
            PushUtil.Companion.deleteTag("disAStock");
        }
        // Sends items 1 to 7 only when logged in. The value is inverted: enable=true sends 0 and
        // enable=false sends 1.
        if (AppPrefs.isLogin()) {
            mPresenter.setPushConfig(7, !enable ? 1 : 0);
            mPresenter.setPushConfig(1, !enable ? 1 : 0);
            mPresenter.setPushConfig(2, !enable ? 1 : 0);
            mPresenter.setPushConfig(3, !enable ? 1 : 0);
            mPresenter.setPushConfig(4, !enable ? 1 : 0);
            mPresenter.setPushConfig(5, !enable ? 1 : 0);
            mPresenter.setPushConfig(6, !enable ? 1 : 0);
        }
    }

    /**
     * Confirms turning pushes off. Positive clears is_official_push and removes the tags; negative
     * puts the switch back on.
     */
    public void showDialog() {
        SimpleDialogFragment simpleDialogFragment = SimpleDialogFragment
                .newInstance(getResources().getString(R.string.prompt),
                        getResources().getString(R.string.stock_message_push_hint),
                        getResources().getString(R.string.confirm),
                        getResources().getString(R.string.cancel));
        final SimpleDialogFragment dialog = simpleDialogFragment;
        simpleDialogFragment.setOnClickListener(new SimpleDialogFragment.onClickListener() {
            @Override
            public void onPositiveClickListener(View v) {
                dialog.dismissAllowingStateLoss();
                AppPrefs.saveBoolean("is_official_push", false);
                applyPushSettings(false);
            }

            @Override
            public void onNegativeClickListener(View v) {
                dialog.dismissAllowingStateLoss();
                // Re-checking fires the switch listener with true, which sets is_official_push and
                // re-applies the enabled tags.
                binding.cbPushAllEnable.setChecked(true);
            }
        });
        simpleDialogFragment.show(getSupportFragmentManager(), "SimpleDialogFragment");
        // With cancelable off, the dialog closes only through one of its two buttons, so the
        // switch never stays off without a confirmed choice.
        dialog.setCancelable(false);
    }

    @Override
    public void onPushConfig(PushConfig result) {

    }

}
