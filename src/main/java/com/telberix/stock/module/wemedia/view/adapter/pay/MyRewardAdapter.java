/*
 * Binds each of the logged-in user's paid questions into a list row. The row shows the user as
 * asker, the answerer from the item's VInfo, the question with a colored prefix, the price, and an
 * answer area whose look depends on the item's status. BaseQuickAdapter calls convert for each
 * visible row, and convert hands off to bindItem, which looks up views by id, fills them and
 * attaches click handlers. For stock questions applyStockLink turns the bracketed stock prefix
 * into a link to the stock screen. The FragmentManager given to the constructor is kept so the
 * ask-again row can show a dialog.
 */
package com.telberix.stock.module.wemedia.view.adapter.pay;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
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
import com.telberix.stock.widget.pay.RewardAskDialogDFragment;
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

public class MyRewardAdapter extends BaseQuickAdapter<RewardInfo,BaseViewHolder> {

    /**
     * Held from construction and used only to add the ask-again dialog, so it must be non-null
     * once that row is tapped.
     */
    private FragmentManager fragmentManager;
    @Override
    protected void convert(BaseViewHolder helper, RewardInfo item) {
        // All binding work lives in bindItem, which takes the holder and item directly.
        bindItem(helper,item);
    }

    public MyRewardAdapter(@Nullable List<RewardInfo> data, FragmentManager fragmentManager1) {
        // Every row is inflated from item_my_reward, whose ids bindItem looks up.
        super(R.layout.item_my_reward, data);
        fragmentManager = fragmentManager1;
    }

    /**
     * Fills one row from rewardInfo, fetching views with findViewById on every bind instead of
     * caching them in the holder. The asker side always shows the logged-in user from AppPrefs.
     * The answerer side reads rewardInfo.getvInfo() directly, so that must not be null here.
     */
    protected void bindItem(BaseViewHolder holder, RewardInfo rewardInfo) {
        ImageView asker = (ImageView) holder.itemView.findViewById(R.id.img_asker);
        ImageView php_face = (ImageView) holder.itemView.findViewById(R.id.img_answer);
        ImageView imgCountDown = (ImageView) holder.itemView.findViewById(R.id.img_count_down);
        TextView asker_name = (TextView) holder.itemView.findViewById(R.id.tv_asker_name);
        TextView ask_time = (TextView) holder.itemView.findViewById(R.id.tv_ask_time);
        TextView ask_money = (TextView) holder.itemView.findViewById(R.id.tv_ask_price);
        TextViewFixTouch ask_content = (TextViewFixTouch) holder.itemView.findViewById(R.id.tv_ask_content);
        TextView answer_name = (TextView) holder.itemView.findViewById(R.id.tv_answer_name);
        TimerCountView answer_time = (TimerCountView) holder.itemView.findViewById(R.id.tv_answer_time);
        TextView answer_tv = (TextView) holder.itemView.findViewById(R.id.tv_answer);
        LinearLayout ask_again = (LinearLayout) holder.itemView.findViewById(R.id.linear_ask_again);

        ImageLoadUtil.loadCircleImage(mContext, AppPrefs.getLogo(), R.drawable.meuser, asker);
        // A null stored name falls back to the hsl_friend string; an empty name is shown as it is.
        asker_name.setText(AppPrefs.getName() == null ? mContext.getString(R.string.hsl_friend) : AppPrefs.getName());
        VInfo vInfo = rewardInfo.getvInfo();
        ImageLoadUtil.loadCircleImage(mContext, vInfo.getLogo(), R.drawable.meuser, php_face);
        answer_name.setText(vInfo.getName() == null ? mContext.getString(R.string.hsl_friend) : vInfo.getName());
        // The formatted creation time is followed by the ask label string.
        ask_time.setText(DateUtil.formatTime(rewardInfo.getCreate_at()) +mContext.getString(R.string.ask));
        // tech_kind picks the prefix: 2 uses the reward_grail string, 1 builds a clickable stock
        // prefix, and any other value uses reward_teaching. The prefix gets the gold theme color
        // and the question gets the normal text color.
        if(rewardInfo.getTech_kind() == 2){
            ask_content.setText(SpanUtil.concatColored(mContext.getString(R.string.reward_grail), rewardInfo.getQuestion(), ThemeUtil.getAttrColor(mContext,R.attr.text_color_gold_yellow),ThemeUtil.getAttrColor(mContext,R.attr.text_color)));
        }else if(rewardInfo.getTech_kind() == 1){
            final SearchStock searchStock = new SearchStock();
            searchStock.setStock_name(rewardInfo.getStock_name());
            // A code containing a dot is split on dots, and the first two pieces become code and
            // finance_mic; for example, 00700.HK gives code 00700 and finance_mic HK. Without a
            // dot the whole string is the code and no market is set.
            if (rewardInfo.getStock_code().contains(".")) {
                String[] split = rewardInfo.getStock_code().split("\\.");
                searchStock.setStock_code(split[0]);
                searchStock.setFinance_mic(split[1]);
            } else {
                searchStock.setStock_code(rewardInfo.getStock_code());
            }
            // The prefix shows the name and the code without the market, followed by two spaces;
            // for name ABC and code 00700 it is "[ABC(00700)]  ", which is 14 characters, and that
            // becomes the link length.
            String s = "[" + rewardInfo.getStock_name() + "(" + searchStock.getStock_code() + ")]  ";
            // Without a link movement method, the ClickableSpan added below would not receive
            // taps.
            ask_content.setMovementMethod(TextViewFixTouch.LocalLinkMovementMethod.getInstance());
            SpannableStringBuilder ssb = SpanUtil.concatColored(s, rewardInfo.getQuestion(), ThemeUtil.getAttrColor(mContext, R.attr.text_color_gold_yellow), ThemeUtil.getAttrColor(mContext, R.attr.text_color));
            int color = ThemeUtil.getAttrColor(mContext, R.attr.text_color_gold_yellow);
            // applyStockLink marks the first s.length() characters of ssb as the link, so the
            // prefix must sit at the start of the joined text.
            ask_content.setText(applyStockLink(ssb, s.length(), color, searchStock));
        }else{
            ask_content.setText(SpanUtil.concatColored(mContext.getString(R.string.reward_teaching), rewardInfo.getQuestion(), ThemeUtil.getAttrColor(mContext,R.attr.text_color_gold_yellow),ThemeUtil.getAttrColor(mContext,R.attr.text_color)));
        }
        // money is divided by 100.0 before two-decimal formatting, so a stored 1250 becomes 12.5.
        ask_money.setText(QuoteFormatUtils.formatTwoDecimals(rewardInfo.getMoney()/100.0));
        // This is set for every status before the branch below, which hides it for status 5 or
        // gives it a countdown for the other statuses.
        answer_time.setTextData(DateUtil.formatTime(rewardInfo.getAnswer_time()) +mContext.getString(R.string.answer));
         // Status 6 or 7 shows the answer text in gold plus the ask-again row. Status 5 shows the
         // expired text and hides the countdown icon, the row and the time. Any other status shows
         // the unanswered text with a countdown to expire_at.
         if(rewardInfo.getStatus() == 6||rewardInfo.getStatus() == 7){
            answer_tv.setText(rewardInfo.getAnswer());
            answer_tv.setTextColor(ThemeUtil.getAttrColor(mContext,R.attr.text_color_gold_yellow));
            imgCountDown.setVisibility(View.GONE);
            ask_again.setVisibility(View.VISIBLE);
            // The listener is replaced on each bind, so it captures the current row's rewardInfo
            // and vInfo.
            ask_again.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogFragment dialog = RewardAskDialogDFragment.newInstance(rewardInfo.getVid(),vInfo.getLogo());
                    // commitAllowingStateLoss lets the dialog be added even after the host's state
                    // is saved, where commit would throw; the dialog may then be missing after a
                    // restore.
                    fragmentManager.beginTransaction().add(dialog,"ask").commitAllowingStateLoss();
                }
            });
          } else if(rewardInfo.getStatus()==5){
             answer_tv.setText(R.string.reward_expire);
             answer_tv.setTextColor(ThemeUtil.getAttrColor(mContext,R.attr.text_color));
             imgCountDown.setVisibility(View.GONE);
             ask_again.setVisibility(View.GONE);
             answer_time.setVisibility(View.GONE);
         }else{
            answer_tv.setText(R.string.watch_unanswered);
            answer_tv.setTextColor(ThemeUtil.getAttrColor(mContext,R.attr.text_color));
            imgCountDown.setVisibility(View.VISIBLE);
            ask_again.setVisibility(View.GONE);
            answer_time.setVisibility(View.VISIBLE);
            // The countdown is given the remain label and the item's expire_at.
            answer_time.setTimerData(mContext.getString(R.string.remain),rewardInfo.getExpire_at());
        }
        // Row taps act only for status 6 or 7 with a non-empty h5 url, opening WebContentActivity
        // on that url; other rows ignore taps.
        holder.itemView.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                if(rewardInfo.getStatus() == 6||rewardInfo.getStatus() == 7) {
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
        // The single stock is wrapped in a list because StockHKActivity.start takes a list plus
        // the index to open, here 0.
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
                // underline dropped, so the prefix keeps its theme look.
                super.updateDrawState(ds);
                ds.setColor(color);
                ds.setUnderlineText(false);
            }
        };
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the link; ssb is
        // changed in place and also returned.
        ssb.setSpan(stockLinkSpan, 0, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ssb;
    }
}
