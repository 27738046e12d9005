/*
 * Binds each reward question row in a list, showing the asker and answerer avatars and names, the
 * question with a kind prefix, and the price. It also shows either the answer state or a
 * countdown. Tapping a row or its watch button opens a watch dialog and then a confirm dialog,
 * which ends in RewardPresenter.watchReward; that presenter reports back through onWatchSuccess or
 * onWatchFailure on this adapter. The shared clickedPosition field records which row started the
 * flow, so the success callback can update that row's data and open its web page. Logged-out users
 * are sent to LoginActivity instead of going on with the flow.
 */
package com.telberix.stock.module.wemedia.view.adapter.pay;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telberix.stock.R;
import com.telberix.stock.config.AppPrefs;
import com.telberix.stock.callback.ConfirmListener;
import com.telberix.stock.module.mine.minepage.model.RewardInfo;
import com.telberix.stock.module.mine.minepage.model.RewardWatch;
import com.telberix.stock.module.mine.minepage.model.VInfo;
import com.telberix.stock.module.mine.minepage.view.activity.LoginActivity;
import com.telberix.stock.module.wemedia.presenter.RewardPresenter;
import com.telberix.stock.module.wemedia.view.activity.WebContentActivity;
import com.telberix.stock.widget.TextViewFixTouch;
import com.telberix.stock.widget.TimerCountView;
import com.telberix.stock.widget.dialogfragment.DialogFragmentCheck;
import com.telberix.stock.widget.pay.RewardWatchDFragment;
import com.telberix.table.stock.SearchStock;
import com.teltarex.security.module.trade.view.tread.basic.StockHKActivity;
import com.teltarex.security.utils.QuoteFormatUtils;
import com.module.common.IntentKeys;
import com.torvalio.lib.util.SpanUtil;
import com.torvalio.lib.util.ThemeUtil;
import com.torvalio.lib.util.ToastUtils;
import com.tools.util.DateUtil;
import com.tools.util.project.ImageLoader2;

import java.util.ArrayList;
import java.util.List;

public class RewardWatchAdapter2 extends BaseQuickAdapter<RewardInfo, BaseViewHolder> implements RewardPresenter.RewardWatchCallback{
    /**
     * Rebuilt on every bind, so it holds the dialog made for the row bound most recently, not the
     * row that was clicked.
     */
    private RewardWatchDFragment watchDialog;
    /**
     * Also replaced on every bind; its confirm listener reads clickedPosition to find the row to
     * pay for.
     */
    private DialogFragmentCheck rewardDialog;
    /**
     * Shared by all binds; each bind writes the same four keys again before building the confirm
     * dialog.
     */
    Bundle bundle = new Bundle();
    /**
     * Set by row and watch-button clicks and read later by the confirm listener and onWatchSuccess
     * to index mData.
     */
    int clickedPosition;

    private RewardPresenter mPresenter;
    private FragmentManager fragmentManager;
    public RewardWatchAdapter2(@Nullable List<RewardInfo> data, FragmentManager fragmentManager) {
        super(R.layout.item_reward_watch, data);
        this.fragmentManager = fragmentManager;
    }

    @Override
    protected void convert(BaseViewHolder helper, RewardInfo item) {
        bindItem(helper, item);
    }

    /**
     * Looks up every row view by id on each call, then fills it from rewardInfo and wires the
     * click flow that shares the dialog fields.
     */
    protected void bindItem(final BaseViewHolder holder, final RewardInfo rewardInfo){
        ImageView imgAsker = (ImageView) holder.itemView.findViewById(R.id.img_asker);
        ImageView imgAnswer = (ImageView) holder.itemView.findViewById(R.id.img_answer);
        ImageView imgZhixiang = (ImageView) holder.itemView.findViewById(R.id.img_zhixiang);
        ImageView imgCountDown = (ImageView) holder.itemView.findViewById(R.id.img_count_down);

        TextView tvAskName = (TextView) holder.itemView.findViewById(R.id.tv_asker_name);
        TextView tvAskTime = (TextView) holder.itemView.findViewById(R.id.tv_ask_time);
        TextView tvAskPrice = (TextView) holder.itemView.findViewById(R.id.tv_ask_price);
        TextViewFixTouch tvAskContent = (TextViewFixTouch) holder.itemView.findViewById(R.id.tv_ask_content);

        TextView tvAnswerName = (TextView) holder.itemView.findViewById(R.id.tv_answer_name);
        TimerCountView tvAnswerTime = (TimerCountView) holder.itemView.findViewById(R.id.tv_answer_time);
        TextView tvIsAnswer = (TextView) holder.itemView.findViewById(R.id.tv_is_answer);
        TextView tvWatchPrice = (TextView) holder.itemView.findViewById(R.id.tv_watch_price);
        LinearLayout linearWatch = (LinearLayout) holder.itemView.findViewById(R.id.linear_watch);
        // A new presenter replaces the field on each bind; the confirm listener reads the field
        // only when tapped, so it uses whichever instance is current then.
        mPresenter = new RewardPresenter();
        VInfo askerInfo = rewardInfo.getAskerInfo();
        if(askerInfo != null){
            ImageLoader2.loadCircleImage(mContext, askerInfo.getLogo(), R.drawable.meuser, imgAsker);
            // An anonymous question always shows the friend label; otherwise a null or empty name
            // also falls back to it.
            tvAskName.setText(rewardInfo.is_anonymous() ? mContext.getString(R.string.hsl_friend) : !TextUtils.isEmpty(askerInfo.getName()) ? askerInfo.getName() : mContext.getString(R.string.hsl_friend));
        }
        VInfo answerInfo = rewardInfo.getvInfo();
        if(answerInfo != null) {
            ImageLoader2.loadCircleImage(mContext, answerInfo.getLogo(), R.drawable.meuser, imgAnswer);
            // Only a null name falls back to the friend label; an empty name is shown as an empty
            // string.
            tvAnswerName.setText(answerInfo.getName() == null ? mContext.getString(R.string.hsl_friend) : answerInfo.getName());
        }
        tvAskTime.setText(DateUtil.formatTime(rewardInfo.getCreate_at()) + mContext.getString(R.string.ask));

        // tech_kind 2 and 1 get their own prefixes; every other value gets the teaching prefix.
        if(rewardInfo.getTech_kind() == 2){    //葵花宝典
            tvAskContent.setText(SpanUtil.buildColorText(mContext.getString(R.string.reward_grail) + "  ",
                    rewardInfo.getQuestion(),
                    ThemeUtil.getAttrColor(mContext, R.attr.text_color_gold_yellow),
                    ThemeUtil.getAttrColor(mContext, R.attr.text_color)));
        }else if(rewardInfo.getTech_kind() == 1){   //个股

            final SearchStock stock = new SearchStock();
            stock.setStock_name(rewardInfo.getStock_name());
            // A code such as "ABC.XY" is split into code "ABC" and market "XY"; any parts after a
            // second dot are ignored, and a code with no dot is kept whole with no market set.
            if (rewardInfo.getStock_code().contains(".")) {
                String codeMic[] = rewardInfo.getStock_code().split("\\.");
                stock.setStock_code(codeMic[0]);
                stock.setFinance_mic(codeMic[1]);
            } else {
                stock.setStock_code(rewardInfo.getStock_code());
            }

            // Its length marks where the clickable span ends, including the brackets and the two
            // trailing spaces; name "Foo" with code "123" gives "[Foo(123)]  ", 12 characters, so
            // the span covers 0 to 12.
            String stockNameCode = "[" + rewardInfo.getStock_name() + "(" + stock.getStock_code() + ")]  ";

            // Without a link movement method, the ClickableSpan added by highlightStock would not
            // receive taps.
            tvAskContent.setMovementMethod(TextViewFixTouch.LocalLinkMovementMethod.getInstance());
            SpannableStringBuilder spannableStringBuilder = SpanUtil.buildColorText(stockNameCode,
                    rewardInfo.getQuestion(),
                    ThemeUtil.getAttrColor(mContext, R.attr.text_color_gold_yellow),
                    ThemeUtil.getAttrColor(mContext, R.attr.text_color));

            int textColor = ThemeUtil.getAttrColor(mContext, R.attr.text_color_gold_yellow);
            tvAskContent.setText(highlightStock(spannableStringBuilder, stockNameCode.length(), textColor, stock));
        }else{ //心法传授
            tvAskContent.setText(SpanUtil.buildColorText(mContext.getString(R.string.reward_teaching) + "  ",
                    rewardInfo.getQuestion(),
                    ThemeUtil.getAttrColor(mContext, R.attr.text_color_gold_yellow),
                    ThemeUtil.getAttrColor(mContext, R.attr.text_color)));
        }



        // The stored amount is divided by 100 before formatting; 12345 is shown with two decimals
        // as 123.45.
        tvAskPrice.setText(QuoteFormatUtils.formatTwoDecimals(rewardInfo.getMoney() / 100.00D));

        // Status 6 or 7 shows a fixed answer time; any other status shows a live countdown
        // instead.
        if(rewardInfo.getStatus() == 6 || rewardInfo.getStatus() == 7){
            tvAnswerTime.setTextData(DateUtil.formatTime(rewardInfo.getAnswer_time()) + mContext.getString(R.string.answer));

            // With permission the answer text is shown and the watch button is hidden; without it
            // a placeholder is shown with the watch price, computed from the stored amount the
            // same way as the ask price.
            if(rewardInfo.isHas_perm()){
                tvIsAnswer.setText(rewardInfo.getAnswer());
                linearWatch.setVisibility(View.GONE);
                imgZhixiang.setVisibility(View.GONE);
                imgCountDown.setVisibility(View.GONE);
            }else{
                tvIsAnswer.setText(R.string.private_answer);
                linearWatch.setVisibility(View.VISIBLE);
                tvWatchPrice.setText(QuoteFormatUtils.formatTwoDecimals(rewardInfo.getWatch_price() / 100.00D) + mContext.getString(R.string.watch));
                imgZhixiang.setVisibility(View.VISIBLE);
                imgCountDown.setVisibility(View.GONE);
            }
        }else{
            // The timer counts down toward expire_at with the "remain" label; the watch button and
            // its icon stay hidden.
            imgCountDown.setVisibility(View.VISIBLE);
            tvAnswerTime.setTimerData(mContext.getString(R.string.remain), rewardInfo.getExpire_at());
            linearWatch.setVisibility(View.GONE);
            imgZhixiang.setVisibility(View.GONE);
            tvIsAnswer.setText(R.string.watch_unanswered);

        }

        bundle.putString("title", mContext.getString(R.string.prompt));
        bundle.putString("content", mContext.getString(R.string.reward_prompt));
        bundle.putString("confirm", mContext.getString(R.string.sure));
        bundle.putString("cancel", mContext.getString(R.string.cancle));

        // A fresh confirm dialog is built from the shared bundle on each bind.
        rewardDialog = DialogFragmentCheck.newInstance(bundle);

        // When logged in, records this row's position before showing the confirm dialog so the
        // later payment targets it.
        linearWatch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(AppPrefs.isLogin()){
                    clickedPosition = holder.getLayoutPosition();
                    rewardDialog.show(fragmentManager, "reward");
                }else{
                    Intent intent = new Intent();
                    intent.setClass(mContext, LoginActivity.class);
                    mContext.startActivity(intent);
                }
            }
        });


        // onItemSelected just closes the dialog. onConfirm ignores a null result; for
        // "reward_watch" it first closes the watch dialog, then pays for the row at
        // clickedPosition or sends a logged-out user to log in.
        rewardDialog.setListener(new ConfirmListener() {
            @Override
            public void onItemSelected(Object o) {
                rewardDialog.dismissAllowingStateLoss();
            }

            @Override
            public void onConfirm(Object o) {
                if (o != null) {
                    if (TextUtils.equals(o.toString(), "reward_watch")) {
                        if(watchDialog != null){
                            watchDialog.dismissAllowingStateLoss();
                        }
                    }
                    if(AppPrefs.isLogin()){
                        mPresenter.watchReward(mData.get(clickedPosition).getId(), RewardWatchAdapter2.this);
                    }else{
                        Intent intent = new Intent();
                        intent.setClass(mContext, LoginActivity.class);
                        mContext.startActivity(intent);
                    }
                }
            }
        });

        watchDialog = (RewardWatchDFragment) RewardWatchDFragment.newInstance();

        // When the watch dialog reports "watch", the confirm dialog is added under the tag
        // "reward_watch", which onConfirm checks to close the watch dialog.
        watchDialog.setListener(o -> {
            if(o != null && TextUtils.equals(o.toString(), "watch")) {
                if(AppPrefs.isLogin()){
                    fragmentManager.beginTransaction().add(rewardDialog, "reward_watch").commitAllowingStateLoss();
                }else{
                    Intent intent = new Intent();
                    intent.setClass(mContext, LoginActivity.class);
                    mContext.startActivity(intent);
                }
            }
        });

        // With permission and status 6 or 7, opens the web page only if an H5 link exists; with
        // permission and any other status, opens the watch dialog. Without permission it always
        // opens the watch dialog, whether or not the user is logged in.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickedPosition = holder.getLayoutPosition();
                if(rewardInfo.isHas_perm()){
                    if(AppPrefs.isLogin()){
                        if(rewardInfo.getStatus() == 6 || rewardInfo.getStatus() == 7){
                            Intent intent = new Intent();
                            intent.setClass(mContext, WebContentActivity.class);
                            intent.putExtra(IntentKeys.INTENT_WEB_FROM, 65540L);
                            if (!TextUtils.isEmpty(rewardInfo.getH5_url())) {
                                intent.putExtra("intent_link", rewardInfo.getH5_url());
                                mContext.startActivity(intent);
                            }
                        }else{
                            watchDialog.setRewardInfo(rewardInfo);
                            watchDialog.show(fragmentManager, "watch");
                        }
                    }else{
                        Intent intent = new Intent();
                        intent.setClass(mContext, LoginActivity.class);
                        mContext.startActivity(intent);
                    }
                }else{
                    watchDialog.setRewardInfo(rewardInfo);
                    watchDialog.show(fragmentManager, "watch");
                }
            }
        });
    }

    /**
     * Closes the confirm dialog and shows a toast, then, for a non-null result, grants permission
     * to the row at clickedPosition and stores the answer and link. notifyDataSetChanged makes
     * that row rebind in its unlocked state, and the web page opens only if the returned link is
     * not empty.
     */
    @Override
    public void onWatchSuccess(RewardWatch rewardWatch) {
        rewardDialog.dismissAllowingStateLoss();
        ToastUtils.showToastResource(mContext, R.string.watch_success);
        if(rewardWatch != null){
            RewardInfo rewardInfo = mData.get(clickedPosition);
            rewardInfo.setHas_perm(true);
            rewardInfo.setAnswer(rewardWatch.getAnswer());
            rewardInfo.setH5_url(rewardWatch.getH5_url());
            notifyDataSetChanged();

            Intent intent = new Intent();
            intent.setClass(mContext, WebContentActivity.class);
            intent.putExtra(IntentKeys.INTENT_WEB_FROM, 65540L);
            if (!TextUtils.isEmpty(rewardWatch.getH5_url())) {
                intent.putExtra("intent_link", rewardWatch.getH5_url());
                mContext.startActivity(intent);
            }
        }
    }

    /**
     * Shows the message passed in by the presenter; dialogs and row data are left as they are.
     */
    @Override
    public void onWatchFailure(String msg, int code) {
        ToastUtils.showToast(mContext, msg);
    }


    /**
     * Makes characters 0 to start clickable: a tap opens StockHKActivity with a one-item list
     * holding sStock at index 0, and the span is drawn in textColor without an underline. Returns
     * the same builder it was given.
     */
    public SpannableStringBuilder highlightStock(SpannableStringBuilder spannableStringBuilder,
                                                 int start, int textColor, SearchStock sStock) {
        final List<SearchStock> stocks = new ArrayList<>(0);
        stocks.add(sStock);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                StockHKActivity.Companion.start((Context) mContext, (List) stocks, 0);
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(textColor);
                ds.setUnderlineText(false);
            }
        };
        // With exclusive-exclusive flags, text inserted at either edge of the span later does not
        // become clickable.
        spannableStringBuilder.setSpan(clickableSpan, 0, start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableStringBuilder;
    }
}
