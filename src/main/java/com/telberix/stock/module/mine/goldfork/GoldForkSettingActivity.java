/*
 * Settings screen for push reminders. On every resume a logged-in user's push info is requested
 * through GoldForkPushModel, and a logged-out user has the screen closed. onUserPushInfo stores
 * the app-push expiry, the SMS count and the mobile number. onClick later reads these to choose
 * between the list screens and MACDPushActivity. One input dialog is reused to send a new mobile
 * number through setPushPhone, and a checkbox keeps the "is_synchronization_push" flag.
 */
package com.telberix.stock.module.mine.goldfork;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import com.telberix.stock.R;
import com.telberix.stock.config.AppPrefs;
import com.telberix.stock.config.PublicPreferences;
import com.telberix.stock.databinding.ActivityGoldForkSettingBinding;
import com.telberix.stock.module.base.view.activity.BaseActivity;
import com.telberix.stock.module.mine.minepage.api.GoldForkPushModel;
import com.telberix.stock.module.mine.minepage.model.UserPushInfo;
import com.telberix.stock.widget.dialogfragment.DialogFragmentInput;
import com.torvalio.lib.util.ToastUtils;
import com.tools.util.DateUtil;

/**
 * 金叉设置主界面
 */

public class GoldForkSettingActivity extends BaseActivity implements View.OnClickListener, GoldForkPushModel.UserPushInfoCallback {

    private ActivityGoldForkSettingBinding binding;

    private GoldForkPushModel minePresenter;
    private DialogFragmentInput inputDialog;

    /**
     * Stays 0 until push info reports a non-zero mobile; it is handed to the input dialog each
     * time the dialog opens.
     */
    private long mobile = 0;
    /**
     * Filled with the dialog texts in init and updated with "mobile" before each show, so the same
     * instance backs the dialog's arguments.
     */
    private Bundle bundle = new Bundle();
    /**
     * A value above 0 sends the app-push row to GoldForkListActivity; 0 sends it to
     * MACDPushActivity.
     */
    private long pushAppExpireAt = 0;
    /**
     * A value above 0 sends the SMS row to SMSPushListActivity; 0 sends it to MACDPushActivity.
     */
    private long smsCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before init, because init attaches listeners through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_gold_fork_setting);

        init();
    }

    /**
     * 初始化
     */
    public void init() {
        minePresenter = new GoldForkPushModel();
        binding.imageBack.setOnClickListener(this);
        binding.relativePushApp.setOnClickListener(this);
        binding.relativePushMobile.setOnClickListener(this);
        binding.relativeMobileNumber.setOnClickListener(this);
        binding.tvSubscribeAgain.setOnClickListener(this);
        binding.ivMrsz.setOnClickListener(this);
        bundle.putString("title", context.getString(R.string.prompt));
        bundle.putString("content", getString(R.string.setting_mobile_num));
        bundle.putString("confirm", context.getString(R.string.sure));
        bundle.putString("cancel", context.getString(R.string.cancle));
        inputDialog = DialogFragmentInput.newInstance(bundle);
        inputDialog.setListener(new DialogFragmentInput.SimpleCheckListener() {
            @Override
            public void onCancel(final Object data) {
                inputDialog.dismissAllowingStateLoss();
            }

            @Override
            public void onConfirm(Object data, final long mobileNumber) {
                // A null data leaves the dialog open. A mobile number of 0 or less sends no
                // request but still dismisses the dialog.
                if (data != null) {
                    if (mobileNumber > 0) {
                        minePresenter.setPushPhone(mobileNumber, new GoldForkPushModel.PhonePushCallback() {
                            @Override
                            public void onPhoneSet(String msg) {
                                // Only the label changes on success; the mobile field keeps its
                                // earlier value until push info is loaded again.
                                binding.tvNumber.setText(getString(R.string.cur_mobile_number) + mobileNumber);
                                ToastUtils.showToast(context, msg);
                            }

                            @Override
                            public void onFailure14(String msg, int code) {
                                ToastUtils.showToast(context, msg);
                            }
                        });
                    }
                    inputDialog.dismissAllowingStateLoss();
                }
            }
        });
    }

    /**
     * 加载数据
     */
    public void loadData() {
        // Runs on every resume, so push info is requested again each time. The checkbox defaults
        // to checked when no value is stored.
        minePresenter.getUserPushInfo(this);
        binding.cbFollowEnable.setChecked(PublicPreferences.getInstance().getBooleanOrDefault("is_synchronization_push", true));
        binding.cbFollowEnable.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                AppPrefs.saveBoolean("is_synchronization_push", isChecked);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Routing example: with no pay info, pushAppExpireAt stays 0, so tapping the app-push row
        // opens MACDPushActivity.
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.image_back:
                finish();
                break;
            case R.id.relative_push_app:
                if (pushAppExpireAt > 0) {
                    intent.setClass(this, GoldForkListActivity.class);
                } else {
                    intent.setClass(this, MACDPushActivity.class);
                }
                startActivity(intent);
                break;
            case R.id.relative_push_mobile:
                if (smsCount > 0) {
                    intent.setClass(this, SMSPushListActivity.class);
                } else {
                    intent.setClass(this, MACDPushActivity.class);
                }
                startActivity(intent);
                break;
            case R.id.relative_mobile_number:
                // The current mobile goes into the shared bundle before the dialog is added under
                // the tag "mobile". commitAllowingStateLoss lets the add go through even after the
                // activity state is saved.
                bundle.putLong("mobile", mobile);
                inputDialog.setArguments(bundle);
                getSupportFragmentManager().beginTransaction().add(inputDialog, "mobile").commitAllowingStateLoss();
                break;
            case R.id.tv_subscribe_again:
                intent.setClass(this, MACDPushActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_mrsz:
                intent.setClass(this, MACDPushActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onUserPushInfo(UserPushInfo userPushInfo) {
        if (userPushInfo != null) {
            if (userPushInfo.getPushAppPayInfo() != null) {
                binding.tvExpired.setVisibility(View.VISIBLE);
                pushAppExpireAt = userPushInfo.getPushAppPayInfo().getExpireAt();
                String time = DateUtil.formatDate(DateUtil.DATE_FORMAT_SHORT, pushAppExpireAt);
                binding.tvExpired.setText(getString(R.string.expire_time) + time);
            } else {
                binding.tvExpired.setVisibility(View.GONE);
            }
            if (userPushInfo.getPushPhoneInfo() != null) {
                smsCount = userPushInfo.getPushPhoneInfo().getSms_count();
                if (smsCount == 0) {
                    binding.tvCount.setVisibility(View.GONE);
                } else {
                    binding.tvCount.setVisibility(View.VISIBLE);
                    binding.tvCount.setText(getString(R.string.sms_count) + smsCount + getString(R.string.tiao));
                }
                if (userPushInfo.getPushPhoneInfo().getMobile() == 0) {
                    binding.tvNumber.setVisibility(View.GONE);
                } else {
                    binding.tvNumber.setVisibility(View.VISIBLE);
                    mobile = userPushInfo.getPushPhoneInfo().getMobile();
                    binding.tvNumber.setText(getString(R.string.cur_mobile_number) + mobile);
                }
            } else {
                binding.tvNumber.setVisibility(View.GONE);
                binding.tvCount.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onFailure7(String msg, int code) {
        ToastUtils.showToast(this, msg);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Login is checked on every resume, so a user who logs out elsewhere has this screen
        // closed when they come back to it.
        if (AppPrefs.isLogin()) {
            loadData();
        } else {
            finish();
        }
    }
}
