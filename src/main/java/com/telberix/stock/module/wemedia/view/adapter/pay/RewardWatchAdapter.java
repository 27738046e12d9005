/*
 * Binds paid questions addressed to the logged-in user into list rows. Each row shows the asker
 * (or a placeholder when anonymous), the user as answerer, the question with a colored prefix, the
 * price, and either the answer or a countdown. convert delegates to bindItem, which also wires row
 * taps: status 2 opens one shared RewardAnswerDFragment for that row, while statuses 4, 6 and 7
 * open the answer page. When the dialog is dismissed, its listener removes the row whose position
 * was stored at tap time, so answerFragment and clickedPosition are state shared by all rows.
 * applyStockLink makes the prefix of stock questions clickable.
 */
package com.telberix.stock.module.wemedia.view.adapter.pay;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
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
import com.telberix.stock.module.mine.minepage.model.RewardInfo;
import com.telberix.stock.module.mine.minepage.model.VInfo;
import com.telberix.stock.module.wemedia.view.activity.WebContentActivity;
import com.telberix.stock.widget.TextViewFixTouch;
import com.telberix.stock.widget.TimerCountView;
import com.telberix.stock.widget.pay.RewardAnswerDFragment;
import com.telberix.table.stock.SearchStock;
import com.teltarex.security.module.trade.view.tread.basic.StockHKActivity;
import com.teltarex.security.utils.QuoteFormatUtils;
import com.module.common.IntentConstants;
import com.torvalio.lib.util.SpanUtil;
import com.torvalio.lib.util.ThemeUtil;
import com.tools.util.DateUtil;
import com.tencent.qcloud.tuikit.common.utils.ImageLoadUtil;

import java.util.ArrayList;
import java.util.List;

public class RewardWatchAdapter extends BaseQuickAdapter<RewardInfo, BaseViewHolder> {

    /**
     * Used only to add the shared answer dialog.
     */
    private FragmentManager fragmentManager;
    /**
     * One dialog instance for the whole adapter, created on the first bind and reused for every
     * row.
     */
    private RewardAnswerDFragment answerFragment;
    /**
     * Layout position of the last row tapped while in status 2; the dismiss listener reads it to
     * pick the item to remove.
     */
    private int clickedPosition;

    @Override
    protected void convert(BaseViewHolder helper, RewardInfo item) {
        bindItem(helper, item);
    }

    public RewardWatchAdapter(@Nullable List<RewardInfo> data, FragmentManager fragmentManager) {
        // Rows are inflated from item_reward_watch.
        super(R.layout.item_reward_watch, data);
        this.fragmentManager = fragmentManager;
    }

    protected void bindItem(final BaseViewHolder holder, final RewardInfo rewardInfo) {
        ImageView asker = (ImageView) holder.itemView.findViewById(R.id.img_asker);
        ImageView php_face = (ImageView) holder.itemView.findViewById(R.id.img_answer);
        ImageView zhixiang_answer = (ImageView) holder.itemView.findViewById(R.id.img_zhixiang);
        ImageView img_countdown = (ImageView) holder.itemView.findViewById(R.id.img_count_down);
        TextView asker_name = (TextView) holder.itemView.findViewById(R.id.tv_asker_name);
        TextView ask_time = (TextView) holder.itemView.findViewById(R.id.tv_ask_time);
        TextView ask_money = (TextView) holder.itemView.findViewById(R.id.tv_ask_price);
        TextViewFixTouch ask_content = (TextViewFixTouch) holder.itemView.findViewById(R.id.tv_ask_content);
        TextView answer_name = (TextView) holder.itemView.findViewById(R.id.tv_answer_name);
        TimerCountView answer_time = (TimerCountView) holder.itemView.findViewById(R.id.tv_answer_time);
        TextView answer_td = (TextView) holder.itemView.findViewById(R.id.tv_is_answer);
        LinearLayout watchLayout = (LinearLayout) holder.itemView.findViewById(R.id.linear_watch);
        // These three views are hidden first so a recycled row does not keep them from an earlier
        // item; only the countdown icon is shown again below.
        watchLayout.setVisibility(View.GONE);
        zhixiang_answer.setVisibility(View.GONE);
        img_countdown.setVisibility(View.GONE);
        VInfo askerInfo = rewardInfo.getAskerInfo();
        // Without asker info, the asker image and name are left unchanged.
        if (askerInfo != null) {
            ImageLoadUtil.loadCircleImage(mContext, askerInfo.getLogo(), R.drawable.meuser, asker);
            // Anonymous askers show the hsl_friend string instead of their name.
            asker_name.setText(rewardInfo.is_anonymous() ? mContext.getString(R.string.hsl_friend) : askerInfo.getName());
        }
        // The answerer side always shows the logged-in user from AppPrefs.
        ImageLoadUtil.loadCircleImage(mContext, AppPrefs.getLogo(), R.drawable.meuser, php_face);
        answer_name.setText(AppPrefs.getName());
        ask_time.setText(DateUtil.formatTime(rewardInfo.getCreate_at()) + mContext.getString(R.string.ask));
        // tech_kind 2 and any value other than 1 use a string prefix plus two spaces, while 1
        // builds a clickable stock prefix such as "[ABC(00700)]  ".
        if (rewardInfo.getTech_kind() == 2) {
            ask_content.setText(SpanUtil.concatColored(mContext.getString(R.string.reward_grail) + "  ", rewardInfo.getQuestion(), ThemeUtil.getAttrColor(mContext, R.attr.text_color_gold_yellow), ThemeUtil.getAttrColor(mContext, R.attr.text_color)));
        } else if (rewardInfo.getTech_kind() == 1) {
            final SearchStock searchStock = new SearchStock();
            searchStock.setStock_name(rewardInfo.getStock_name());
            // The code is split on dots, and the first piece becomes the code and the second the
            // finance_mic; without a dot only the code is set.
            if (rewardInfo.getStock_code().contains(".")) {
                String[] split = rewardInfo.getStock_code().split("\\.");
                searchStock.setStock_code(split[0]);
                searchStock.setFinance_mic(split[1]);
            } else {
                searchStock.setStock_code(rewardInfo.getStock_code());
            }
            String s = "[" + rewardInfo.getStock_name() + "(" + searchStock.getStock_code() + ")]  ";
            // Needed so the ClickableSpan added below can receive taps.
            ask_content.setMovementMethod(TextViewFixTouch.LocalLinkMovementMethod.getInstance());
            SpannableStringBuilder ssb = SpanUtil.concatColored(s, rewardInfo.getQuestion(), ThemeUtil.getAttrColor(mContext, R.attr.text_color_gold_yellow), ThemeUtil.getAttrColor(mContext, R.attr.text_color));
            int color = ThemeUtil.getAttrColor(mContext, R.attr.text_color_gold_yellow);
            // The link covers the first s.length() characters, which must be the prefix at the
            // start of ssb.
            ask_content.setText(applyStockLink(ssb, s.length(), color, searchStock));
        } else {
            ask_content.setText(SpanUtil.concatColored(mContext.getString(R.string.reward_teaching) + "  ", rewardInfo.getQuestion(), ThemeUtil.getAttrColor(mContext, R.attr.text_color_gold_yellow), ThemeUtil.getAttrColor(mContext, R.attr.text_color)));
        }
        // Price is stored in hundredths; 1250 becomes 12.5 before two-decimal formatting.
        ask_money.setText(QuoteFormatUtils.formatTwoDecimals(rewardInfo.getMoney() / 100.0));
        int status = rewardInfo.getStatus();
        // Status 4, 6 or 7 shows the answer time and answer text. Any other status shows the
        // countdown icon, a countdown to expire_at and the da_v_unanswer text.
        if (status == 4 || status == 6 || status == 7) {
            answer_time.setTextData(DateUtil.formatTime(rewardInfo.getAnswer_time()) + mContext.getString(R.string.answer));
            answer_td.setText(rewardInfo.getAnswer());
            answer_td.setTextColor(ThemeUtil.getAttrColor(mContext, R.attr.text_color));
        } else {
            img_countdown.setVisibility(View.VISIBLE);
            answer_time.setTimerData(mContext.getString(R.string.remain), rewardInfo.getExpire_at());
            zhixiang_answer.setVisibility(View.GONE);
            answer_td.setText(R.string.da_v_unanswer);
        }
        // add fragment   then add listener to delete the item
        if (answerFragment == null) {
            // Later binds reuse this instance, and the isAdded check in the tap handler keeps it
            // from being added twice.
            answerFragment = (RewardAnswerDFragment) RewardAnswerDFragment.newInstance();
        }
        // Taps act only for status 2, which opens the answer dialog, and for status 4, 6 or 7 with
        // a non-empty h5 url, which opens the web page; other statuses ignore taps.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rewardInfo.getStatus() == 2) {
                    // The position is stored before the dialog is shown so that dismissal removes
                    // this row.
                    clickedPosition = holder.getLayoutPosition();
                    // setRewardInfo runs even when the dialog is already added, pointing it at
                    // this row's question.
                    answerFragment.setRewardInfo(rewardInfo);
                    if (!answerFragment.isAdded()) {
                        fragmentManager.beginTransaction().add(answerFragment, "answer").commitAllowingStateLoss();
                    }
                } else if (rewardInfo.getStatus() == 4 || rewardInfo.getStatus() == 6 || rewardInfo.getStatus() == 7) {
                    Intent intent = new Intent();
                    intent.setClass(mContext, WebContentActivity.class);
                    intent.putExtra(IntentConstants.INTENT_WEB_FROM, 65540L);
                    if (!TextUtils.isEmpty(rewardInfo.getH5_url())) {
                        intent.putExtra("intent_link", rewardInfo.getH5_url());
                        mContext.startActivity(intent);
                    }
                }
            }
        });
        // The listener is set again on every bind, replacing the previous one. Each version does
        // the same thing: it removes the item at clickedPosition and refreshes the whole list. It
        // therefore relies on a status-2 tap having set clickedPosition first.
        answerFragment.setListener(new RewardAnswerDFragment.onDismissListener() {
            @Override
            public void onDismiss() {
                getData().remove(clickedPosition);
                notifyDataSetChanged();
            }
        });
    }

    /**
     * 应用股票链接
     *
     * @param ssb      SpannableStringBuilder
     * @param len      长度
     * @param color    颜色
     * @param stockInfo 股票信息
     * @return SpannableStringBuilder
     */
    public SpannableStringBuilder applyStockLink(SpannableStringBuilder ssb, int len, final int color, final SearchStock stockInfo) {
        // A one-item list is passed to StockHKActivity.start with index 0, so that screen opens on
        // this stock.
        final List<SearchStock> stockList = new ArrayList<>(0);
        stockList.add(stockInfo);
        ClickableSpan stockLinkSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                StockHKActivity.Companion.start((Context) mContext, (List) stockList, 0);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // The default link style is applied first; the color is then replaced and the
                // underline removed.
                super.updateDrawState(ds);
                ds.setColor(color);
                ds.setUnderlineText(false);
            }
        };
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text added at either edge outside the link; ssb is
        // modified in place and returned.
        ssb.setSpan(stockLinkSpan, 0, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ssb;
    }
}
