/*
 * Renders a reward custom message as text with an inline icon. bindView parses the first element's
 * data into a RewardElem, builds the text from the optional stock fields, the help_me_see string
 * and the present price, and overlays one character before the price with the hongbaodaibian
 * drawable. Background and padding depend on the base holder's isSelf flag. A tap routes to
 * /wemedia/BigV with the owner id, and the progress bar appears only while sending.
 */
package com.tencent.qcloud.tuikit.media.groupchat.view.viewholder;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.telberix.gift.common.DisplayUtil2;
import com.telberix.module_base.util.ResourceUtil;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMMessageStatus;
import com.tencent.qcloud.tuikit.R;
import com.tencent.qcloud.tuikit.common.tencent.AuthorInfo;
import com.tencent.qcloud.tuikit.common.tencent.RewardElem;
import com.tencent.qcloud.tuikit.common.utils.PaintUtil;

public class MediaRewardSendHolder extends MediaViewHolder {
  ProgressBar pbSending;
  TextView tvContent;

  public MediaRewardSendHolder(View itemView) {
    super(itemView);
    tvContent = (TextView) itemView.findViewById(R.id.tv_chatcontent);
    pbSending = (ProgressBar) itemView.findViewById(R.id.pb_status);
  }

  @Override
  public void bindView(TIMMessageBean timMessage, String timUserProfile,int position) {
    super.bindView(timMessage, timUserProfile,position);
    TIMCustomElem customElem = (TIMCustomElem) timMessage.getTimMessage().getElement(0);
    // The custom data bytes become a String with the platform default charset before RewardElem
    // parses them.
    RewardElem rewardElem = RewardElem.getRewardElem(new String(customElem.getData()));
    TIMMessageStatus status = timMessage.getTimMessage().status();
    String reward;
    // With no stock name the text is help_me_see plus the price. Otherwise stock count and stock
    // name, each followed by a space, are prepended.
    if (TextUtils.isEmpty(rewardElem.getStockName()))
      reward = mContext.getString(R.string.help_me_see) + rewardElem.getPresentPrice();
    else
      reward = rewardElem.getStockNum() + " " + rewardElem.getStockName() + " " + mContext.getString(R.string.help_me_see) + rewardElem.getPresentPrice();
    // Loaded directly from Resources; the explicit bounds below give the ImageSpan its 11 by 14 dp
    // size, since the span draws at the drawable's bounds.
    Drawable d = mContext.getResources().getDrawable(R.drawable.hongbaodaibian);
    d.setBounds(0, 0, DisplayUtil2.dip2px(mContext, 11), DisplayUtil2.dip2px(mContext, 14));
// 获取需要显示的偏移量
    int start = reward.length() - String.valueOf(rewardElem.getPresentPrice()).length() - 2;
    int end = reward.length() - String.valueOf(rewardElem.getPresentPrice()).length() - 1;
    SpannableString spanStr = new SpannableString(reward);
    ImageSpan span = new ImageSpan(d, ImageSpan.ALIGN_BASELINE);
    spanStr.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    tvContent.setText(spanStr);
    // isSelf picks the right red bubble with 20 dp right padding; otherwise the left bubble uses
    // 20 dp left padding. Both use yellow text.
    if (isSelf) {
      ResourceUtil.setBackgroundRes(mContext, tvContent, R.drawable.chat_item_right_red_slide);
      tvContent.setTextColor(PaintUtil.getColor(mContext, R.color.yellow));
      tvContent.setPadding(DisplayUtil2.dip2px(mContext, 10), DisplayUtil2.dip2px(mContext, 8), DisplayUtil2.dip2px(mContext, 20), DisplayUtil2.dip2px(mContext, 10));
    } else {
      ResourceUtil.setBackgroundRes(mContext, tvContent, R.drawable.chat_left_v_msg);
      tvContent.setTextColor(PaintUtil.getColor(mContext, R.color.yellow));
      tvContent.setPadding(DisplayUtil2.dip2px(mContext, 20), DisplayUtil2.dip2px(mContext, 8), DisplayUtil2.dip2px(mContext, 10), DisplayUtil2.dip2px(mContext, 10));
    }
    tvContent.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Builds an AuthorInfo JSON from mOwnerId; navigation is skipped when the id is empty or
        // null.
        Gson gson = new Gson();
        AuthorInfo info = new AuthorInfo();
        info.set_id(mOwnerId);
        String object = gson.toJson(info);
        if (!TextUtils.isEmpty(info.get_id())) {
          ARouter.getInstance().build("/wemedia/BigV")
                  .withBoolean("intent_is_boolean", true)
                  .withString("flag", "media")
                  .withString("intent_object", object)
                  .navigation();
        }
      }
    });
    // Set in both branches because rows are recycled; the spinner is visible only for Sending.
    if (status == TIMMessageStatus.Sending) {
      pbSending.setVisibility(View.VISIBLE);
    } else {
      pbSending.setVisibility(View.GONE);
    }
  }

}
