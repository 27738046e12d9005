/*
 * Dialog fragment for answering a paid question. setRewardInfo must be called before it is shown,
 * because onCreateView reads rewardInfo straight away. The view shows the asker's circular avatar
 * inline before the question and a title chosen by tech kind. Commit shows a loading fragment and
 * sends the trimmed answer through RewardPresenter. On success both fragments close and the
 * optional listener is told.
 */
package com.telberix.stock.widget.pay;

import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.telberix.moudleplatform.callback.RewardCallback;
import com.telberix.stock.R;
import com.telberix.stock.config.AppPrefs;
import com.telberix.stock.databinding.PayDialogRewardAnswerBinding;
import com.telberix.stock.module.mine.minepage.model.RewardInfo;
import com.telberix.stock.module.wemedia.presenter.RewardPresenter;
import com.telberix.stock.widget.dialogfragment.DialogLoadingFragment;
import com.torvalio.lib.util.DisplayUtils;
import com.torvalio.lib.util.ToastUtils;
import com.tools.util.project.CircleImageSpan;
import com.tools.util.project.ImageLoader2;

public class RewardAnswerDFragment extends DialogFragment implements View.OnClickListener {

    private PayDialogRewardAnswerBinding mBinding;
    private RewardPresenter mPresenter;
    private RewardInfo rewardInfo;
    private String questionId;
    private onDismissListener listener;

    /**
     * Empty public constructor, as the framework needs to recreate fragments.
     */
    public RewardAnswerDFragment() {

    }

    public void setListener(onDismissListener listener) {
        this.listener = listener;
    }

    /**
     * Returns a bare instance; the caller still has to call setRewardInfo and, if wanted,
     * setListener.
     */
    public static DialogFragment newInstance() {
        return new RewardAnswerDFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Removes the title bar and makes the window background transparent, so only the inflated
        // layout shows.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        mBinding = DataBindingUtil.inflate(inflater, R.layout.pay_dialog_reward_answer, null, false);
        mPresenter = new RewardPresenter();
        questionId = rewardInfo.getId();
        //设置滚动
        mBinding.tvAsk.setMovementMethod(ScrollingMovementMethod.getInstance());

        //创建对应图片和文字
        ImageLoader2.loadCircleImage(getContext(), AppPrefs.getLogo(), R.drawable.meuser, mBinding.imageHead);
        // The leading space is a placeholder: the avatar span later replaces character 0 (range 0
        // to 1).
        String answerStr = " " + rewardInfo.getAskerInfo().getName() + "问 :" + rewardInfo.getQuestion();
        final SpannableString spannableString = new SpannableString(answerStr);
        // tvAsk gets its text only when this 8dp-square bitmap arrives, so the question appears
        // once the image load completes.
        SimpleTarget target = new SimpleTarget<Bitmap>(DisplayUtils.dipToPxInt(getContext(), 8), DisplayUtils.dipToPxInt(getContext(), 8)) {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> glideAnimation) {
                CircleImageSpan imageSpan2 = new CircleImageSpan(getContext(), resource);
                spannableString.setSpan(imageSpan2, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                mBinding.tvAsk.setText(spannableString);
            }
        };
        // An empty asker logo loads the default meuser drawable instead.
        if (TextUtils.isEmpty(rewardInfo.getAskerInfo().getLogo())) {
            ImageLoader2.loadCircleBitmapResource(getContext(), R.drawable.meuser, target);
        } else {
            ImageLoader2.loadCircleBitmap(getContext(), rewardInfo.getAskerInfo().getLogo(), target);
        }

        // tech_kind 2 and 1 each have their own title; any other value shows the teaching title.
        if (rewardInfo.getTech_kind() == 2) {
            mBinding.tvTitle.setText(getString(R.string.track_grail));
        } else if (rewardInfo.getTech_kind() == 1) {
            mBinding.tvTitle.setText(getString(R.string.stock_optional));
        } else {
            mBinding.tvTitle.setText(getString(R.string.teaching));
        }

        mBinding.btnCancleImage.setOnClickListener(this);
        mBinding.btnCommit.setOnClickListener(this);
        return mBinding.getRoot();
    }

    /**
     * Dispatches on the clicked view's id.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnCancle:
                mBinding.etAnswer.setText("");
                dismiss();
                break;
            case R.id.btnCommit:
                String answer = mBinding.etAnswer.getText().toString().trim();
                // The loading fragment is added before the answer is checked and is removed on
                // every path below.
                final DialogFragment dialogFragment = DialogLoadingFragment.newInstance(getString(R.string.committing));
                // commitAllowingStateLoss keeps the add from throwing if state has already been
                // saved.
                getFragmentManager().beginTransaction().add(dialogFragment, "login").commitAllowingStateLoss();

                if (!TextUtils.isEmpty(answer)) {
                    mPresenter.answerReward(questionId, answer, new RewardCallback() {
                        @Override
                        public void addRewardSuccess(String msg) {
                            ToastUtils.showToast(getContext(), msg);
                            mBinding.etAnswer.setText("");
                            dialogFragment.dismissAllowingStateLoss();
                            dismissAllowingStateLoss();
                            if (listener != null) {
                                listener.onDismiss();
                            }
                        }

                        @Override
                        public void addRewardFailure(String errorMsg, int status) {
                            dialogFragment.dismissAllowingStateLoss();
                            ToastUtils.showToast(getContext(), errorMsg);
                        }
                    });
                } else {
                    // An empty answer never reaches the presenter; the user sees a cannot-be-empty
                    // toast instead.
                    dialogFragment.dismiss();
                    ToastUtils.showToast(getContext(), getString(R.string.input_cannot_null));
                }

                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back press and outside touches do not close the dialog; only the button handlers dismiss
        // it.
        setCancelable(false);
    }

    public void setRewardInfo(RewardInfo rewardInfo) {
        this.rewardInfo = rewardInfo;
    }

    /**
     * Fired only after an answer is posted successfully, not on cancel.
     */
    public interface onDismissListener {
        void onDismiss();
    }
}
