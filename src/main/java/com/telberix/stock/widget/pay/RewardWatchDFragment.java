/*
 * Shows one reward question in a dialog: the asker's question with a small circular avatar, a
 * title chosen by tech_kind, and, once answered, the answerer line, the user's balance and the
 * watch price. setRewardInfo must be called before the view is created, since onCreateView reads
 * rewardInfo directly. Tapping the commit row passes this fragment's tag to SimpleCheckListener
 * without dismissing the dialog. show skips showing when a fragment under the same tag is already
 * added.
 */
package com.telberix.stock.widget.pay;

import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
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
import com.telberix.stock.R;
import com.telberix.stock.config.AppPrefs;
import com.telberix.stock.databinding.PayDialogRewardWatchBinding;
import com.telberix.stock.module.mine.minepage.model.RewardInfo;
import com.teltarex.security.utils.QuoteFormatUtils;
import com.torvalio.lib.util.DisplayUtils;
import com.tools.util.DateUtil;
import com.tools.util.project.CircleImageSpan;
import com.tools.util.project.ImageLoader2;

public class RewardWatchDFragment extends DialogFragment implements View.OnClickListener {

    private PayDialogRewardWatchBinding mBinding;
    private SimpleCheckListener listener;
    private RewardInfo rewardInfo;

    /**
     * Receives the tag given to show(), so the caller can tell which reward was confirmed.
     */
    public interface SimpleCheckListener {
        void onConfirm(Object object);
    }

    public void setListener(SimpleCheckListener listener) {
        this.listener = listener;
    }

    public static DialogFragment newInstance() {
        DialogFragment fragment = new RewardWatchDFragment();
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mBinding = DataBindingUtil.inflate(inflater, R.layout.pay_dialog_reward_watch, null, false);
        // Lets long questions scroll inside the text view.
        mBinding.tvAsk.setMovementMethod(ScrollingMovementMethod.getInstance());
        ImageLoader2.loadCircleImage(getContext(), rewardInfo.getvInfo().getLogo(), R.drawable.meuser, mBinding.imageHead);
        String name = TextUtils.isEmpty(rewardInfo.getAskerInfo().getName()) ? getString(R.string.hsl_friend) : rewardInfo.getAskerInfo().getName();
        // The leading space is the character (0 to 1) that the avatar span later replaces. The
        // text is set only once the bitmap arrives.
        String askInfo = " " + name + "问 :" + rewardInfo.getQuestion();
        final SpannableString spannableString = new SpannableString(askInfo);
        // Glide target sized 8dp square. onResourceReady puts in the circular bitmap and sets the
        // text, so tvAsk stays empty if loading never completes.
        SimpleTarget vInfoTarget = new SimpleTarget<Bitmap>(DisplayUtils.dipToPxInt(getContext(), 8.0F), DisplayUtils.dipToPxInt(getContext(), 8.0F)) {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                CircleImageSpan imageSpan = new CircleImageSpan(getContext(), resource);
                spannableString.setSpan(imageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                mBinding.tvAsk.setText(spannableString);
            }
        };
        // An empty logo falls back to the bundled meuser drawable.
        if (TextUtils.isEmpty(rewardInfo.getAskerInfo().getLogo())) {
            ImageLoader2.loadCircleBitmapResource(getContext(), R.drawable.meuser, vInfoTarget);
        } else {
            ImageLoader2.loadCircleBitmap(getContext(), rewardInfo.getAskerInfo().getLogo(), vInfoTarget);
        }
        // These tech_kind values match the ones the ask dialog sends: 2 is grail, 1 is stock, and
        // any other value is teaching. Only 1 keeps the stock line visible.
        if (rewardInfo.getTech_kind() == 2) {
            mBinding.tvTitle.setText(getString(R.string.track_grail));
            mBinding.tvStockName.setVisibility(View.GONE);
        } else if (rewardInfo.getTech_kind() == 1) {
            mBinding.tvTitle.setText(getString(R.string.stock_optional));
            // Splitting on the dot keeps the part before the market suffix, so 600000.XSHG shows
            // as $Name(600000)$.
            String[] code = rewardInfo.getStock_code().split("\\.");
            String content = "$" + rewardInfo.getStock_name() + "(" + code[0] + ")$";
            mBinding.tvStockName.setText(content);
        } else {
            mBinding.tvStockName.setVisibility(View.GONE);
            mBinding.tvTitle.setText(getString(R.string.teaching));
        }
        // Status 1 or 2 shows the unanswered text and hides the pay row and balance. The commit
        // listener is never attached in that case.
        if (rewardInfo.getStatus() == 1 || rewardInfo.getStatus() == 2) {
            mBinding.tvAnswer.setText(R.string.watch_unanswered);
            mBinding.relativeCommit.setVisibility(View.GONE);
            mBinding.tvMomey.setVisibility(View.GONE);
        } else {
            mBinding.relativeCommit.setVisibility(View.VISIBLE);
            mBinding.tvMomey.setVisibility(View.VISIBLE);
            mBinding.tvMomey.setText(getString(R.string.my_hongBao, QuoteFormatUtils.formatTwoDecimals(AppPrefs.getMoney())));
            // watch_price is divided by 100.0 before formatting, so 150 becomes 1.5.
            mBinding.tvWatchPrice.setText(QuoteFormatUtils.formatTwoDecimals(rewardInfo.getWatch_price() / 100.0));
            String watchName = TextUtils.isEmpty(rewardInfo.getvInfo().getName()) ? getString(R.string.hsl_friend) : rewardInfo.getvInfo().getName();
            // Uses the same avatar-span approach as the question: a leading space for the
            // answerer's avatar, then the name, the already_answer text and the formatted answer
            // time.
            String content = " " + watchName + getString(R.string.already_answer) + "   " + DateUtil.formatTime(rewardInfo.getAnswer_time());
            final SpannableString spannableString1 = new SpannableString(content);
            SimpleTarget target = new SimpleTarget<Bitmap>(DisplayUtils.dipToPxInt(getContext(), 8.0F), DisplayUtils.dipToPxInt(getContext(), 8.0F)) {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    CircleImageSpan imageSpan = new CircleImageSpan(getContext(), resource);
                    spannableString1.setSpan(imageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    mBinding.tvAnswer.setText(spannableString1);
                }
            };
            if (TextUtils.isEmpty(rewardInfo.getvInfo().getLogo())) {
                ImageLoader2.loadCircleBitmapResource(getContext(), R.drawable.meuser, target);
            } else {
                ImageLoader2.loadCircleBitmap(getContext(), rewardInfo.getvInfo().getLogo(), target);
            }
            mBinding.relativeCommit.setOnClickListener(this);
        }
        mBinding.btnCancleImage.setOnClickListener(this);
        return mBinding.getRoot();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnCancle:
                dismissAllowingStateLoss();
                break;
            case R.id.relative_commit:
                if (listener != null) {
                    // Sends the fragment's own tag, not rewardInfo.
                    listener.onConfirm(getTag());
                }
                break;
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets back press and outside taps dismiss the dialog.
        setCancelable(true);
    }

    public void setRewardInfo(RewardInfo rewardInfo) {
        this.rewardInfo = rewardInfo;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            Fragment fragmentByTag = manager.findFragmentByTag(tag);
            if (fragmentByTag == null || !fragmentByTag.isAdded()) {
                super.show(manager, tag);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
