/*
 * Lets the user edit their nickname. The text box is capped at 25 characters and sized to half the
 * screen height, and completeSubmit sends the non-empty text through ProfilePresenter while a
 * loading dialog shows. The presenter answers through the AvatarView callbacks. On success the
 * name is saved to AppPrefs, the chat module is notified and the screen closes; on failure the
 * dialog closes and the error is shown as a toast. mName carries the submitted text from the
 * submit to the success callback.
 */
package com.telberix.stock.module.mine;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.telberix.moudleplatform.chat.ChatCallbackManager;
import com.telberix.stock.MyApplication;
import com.telberix.stock.R;
import com.telberix.stock.config.AppPrefs;
import com.telberix.stock.databinding.ModifyIntroduceBinding;
import com.telberix.stock.module.base.view.activity.BaseActivity;
import com.telberix.stock.module.mine.minepage.api.ProfilePresenter;
import com.telberix.stock.module.mine.minepage.view.callback.AvatarView;
import com.torvalio.lib.util.ToastUtils;
import com.tools.util.ScreenUtil;

import java.io.File;

@Route(path = "/modify/name/activity")
public class ModifyNameActivity extends BaseActivity implements AvatarView {


    ModifyIntroduceBinding binding;
    ProfilePresenter presenter;
    String mName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_modify_introduce);
        binding.tvTabName.setText(R.string.modify_nickname);
        binding.edit.setHint(R.string.nickname_request);
        binding.edit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(25)});
        presenter = new ProfilePresenter(this, this);
        binding.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The cast assumes the edit box's parent lays it out with LinearLayout.LayoutParams; any
        // other params type throws ClassCastException here.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.edit.getLayoutParams();
        layoutParams.height = ScreenUtil.getScreenHeight() / 2;
        binding.edit.setLayoutParams(layoutParams);

    }



    public void completeSubmit(View view) {

        String s = binding.edit.getText().toString();

        if (TextUtils.isEmpty(s)) {
            ToastUtils.showToast(this, getString(R.string.nickname_cannot_null));
            return;
        }
        // Kept in a field because showCheckResult saves it only after the presenter reports
        // success; a second submit before then overwrites it.
        mName = s;
        presenter.editUserInfo(mName, "");

        // The dialog appears after the request has started, and both result callbacks below
        // dismiss it.
        showLoadingDialog(getString(R.string.committing));

    }

    @Override
    public void showCheckResult(String message) {
        // Stores the name submitted in completeSubmit under the key "name", not whatever is in the
        // box now.
        AppPrefs.saveString("name", mName);
        ChatCallbackManager.getInstance().editNameSuccess(message, MyApplication.getContext());
        dismissLoadingDialog();
        finish();
    }

    @Override
    public void showPushFailure(int errorCode, String msg) {
        dismissLoadingDialog();
        ToastUtils.showToast(this, msg);
    }

    @Override
    public void showAvatarUpdate(String link, String small) {

    }

    @Override
    public void onTabSelected(int tabId) {

    }

    @Override
    public void onTabUnselected(int tabId) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so any unsent text is replaced by the stored summary value, with
        // the cursor placed at the end.
        binding.edit.setText(AppPrefs.getSummary());
        binding.edit.setSelection(binding.edit.length());

    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    public void uploadImage(String tempPath, File file) {

    }
}
