/*
 * Lets the user edit their profile introduction. onResume loads the stored summary into the edit
 * field, and completeSubmit sends the text through ProfilePresenter. The AvatarView callbacks then
 * either store the text locally and close the screen on success, or show a failure toast.
 */
package com.telberix.stock.module.mine.minepage.view.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.telberix.stock.R;
import com.telberix.stock.config.AppPrefs;
import com.telberix.stock.databinding.ModifyIntroduceBinding;
import com.telberix.stock.module.base.view.activity.BaseActivity;
import com.telberix.stock.module.mine.minepage.api.ProfilePresenter;
import com.telberix.stock.module.mine.minepage.view.callback.AvatarView;
import com.teltarex.security.utils.KeyboardUtils;
import com.torvalio.lib.util.ToastUtils;

import java.io.File;

public class ModifyIntroduceActivity extends BaseActivity implements AvatarView {
    ModifyIntroduceBinding binding;
    ProfilePresenter profilePresenter;
    /**
     * The text most recently submitted; it is written to AppPrefs only in showCheckResult.
     */
    String summary;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_modify_introduce);
        profilePresenter = new ProfilePresenter(this, this);
        binding.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 键盘消失
                KeyboardUtils.hideKeyboard(context);
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, so the field is refilled from stored data and the cursor is
        // placed after the last character.
        binding.edit.setText(AppPrefs.getSummary());
        binding.edit.setSelection(binding.edit.length());
    }

    public void completeSubmit(View view) {
        summary = binding.edit.getText().toString();
        if (TextUtils.isEmpty(summary)) {
            summary = "";
        }
        // The loading dialog is shown after the request call; showCheckResult and showPushFailure
        // both dismiss it.
        profilePresenter.editUserInfo("", summary);
        showLoadingDialog(getString(R.string.committing));
    }

    @Override
    public void showCheckResult(String profileUrl) {
        dismissLoadingDialog();
        // The stored summary changes only here; on failure the old value remains and the screen
        // stays open.
        AppPrefs.saveString("summary", summary);
        // 键盘消失
        KeyboardUtils.hideKeyboard(context);
        finish();
    }

    @Override
    public void showPushFailure(int flag, String message) {
        dismissLoadingDialog();
        ToastUtils.showToast(this, getString(R.string.modify_fail));
    }

    /**
     * The avatar and image callbacks have empty bodies, since this screen changes only text.
     */
    @Override
    public void showAvatarUpdate(String headConter, String profileUrl) {
    }

    @Override
    public void uploadImage(String headConter, File file) {
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onTabSelected(int position) {

    }

    @Override
    public void onTabUnselected(int position) {

    }
}
