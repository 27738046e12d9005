/*
 * Edits the user's introduction text and submits it through UploadPresenter.updateUserInfo.
 * onCreate binds the layout and makes the text box half the stored screen height, and onResume
 * refills the box from the saved summary. completeSubmit rejects empty text, keeps the submitted
 * text in introduce and shows the loading dialog while the request runs. onSaveFinished writes
 * that text to preferences and closes the screen, onSubmitFailed shows a fixed network hint, and
 * the image-upload callbacks have no body.
 */
package com.telberix.stock.view.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.common.util.ToastUtil;
import com.telberix.stock.R;
import com.telberix.stock.databinding.ModifyIntroduceBinding;
import com.telberix.stock.db.preference.PreferencesUtil;
import com.telberix.stock.module.base.view.activity.BaseActivity;
import com.telberix.stock.view.presenter.UploadPresenter;
import com.telberix.stock.view.presenter.contract.UploadView;
import com.umeng.analytics.MobclickAgent;

import java.io.File;

public class ModifyIntroduceActivity extends BaseActivity implements UploadView {
    ModifyIntroduceBinding binding;
    UploadPresenter presenter;
    /**
     * Set only when a submit starts and read in onSaveFinished, so the stored text is exactly what
     * was sent, even if the box changes in the meantime.
     */
    String introduce;// 提交的简介内容

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ModifyIntroduceBinding) DataBindingUtil.setContentView(this, R.layout.activity_modify_introduce);
        presenter = new UploadPresenter(ModifyIntroduceActivity.this, ModifyIntroduceActivity.this);
        binding.submitView.setOnClickListener(new IntroduceSubmitListener(this));

        // 修改高度
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.introduceEdit.getLayoutParams();
        // Half of the screen height saved in preferences; for example, 1920 px gives a 960 px box.
        layoutParams.height = PreferencesUtil.getScreenHeight(this) / 2;
        binding.introduceEdit.setLayoutParams(layoutParams);
    }

    /**
     * 提交更改
     */
    public void completeSubmit(View view) {
        String introduceText = binding.introduceEdit.getText().toString();
        // Only an empty box is rejected; text made of spaces still passes and is submitted.
        if (TextUtils.isEmpty(introduceText)) {
            ToastUtil.show(this, "简介不能为空");
        } else {
            introduce = introduceText;
            presenter.updateUserInfo("", introduceText);
            // The dialog is shown after the request call, and onSaveFinished and onSubmitFailed
            // dismiss it.
            materialDialogLoading.setMessage("正在提交...");
            materialDialogLoading.show();
        }
    }

    @Override
    public void uploadHead(String token, String filePath) {

    }

    @Override
    public void onUploadError(int code) {

    }

    @Override
    public void onHeadLoaded(File imagefile) {

    }

    @Override
    public void onUploadFailure(int code) {

    }

    @Override
    public void onSaveFinished() {
        // 修改成功
        materialDialogLoading.dismiss();
        // Written under the "summary" key only after a successful save, so a failed submit leaves
        // the old value in place.
        PreferencesUtil.putString(this, "summary", introduce);
        finish();
    }

    @Override
    public void hideLoading(int code) {

    }

    @Override
    public void onSubmitFailed(int code, String message) {
        materialDialogLoading.dismiss();
        // The message argument is ignored and a fixed network hint is shown instead.
        ToastUtil.show(this, "修改失败,请检查网络");
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getString(R.string.modification) + getString(R.string.introduce));
        MobclickAgent.onResume(this);
        // Refilled from the stored summary on every resume, including returns from the background.
        binding.introduceEdit.setText(PreferencesUtil.getSummary(this));// 显示简介信息
        binding.introduceEdit.setSelection(binding.introduceEdit.length()); // 将光标移至文字末尾
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getString(R.string.modification) + getString(R.string.introduce));
        MobclickAgent.onPause(this);// 统计时长
    }
}
