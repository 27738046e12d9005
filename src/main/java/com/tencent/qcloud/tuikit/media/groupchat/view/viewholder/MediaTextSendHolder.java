/*
 * Renders a sent text message with the same steps as MediaTextReceiveHolder. The text of the first
 * element is optionally unwrapped from JSON, passed through the emoji helper and given clickable
 * spans. The bubble is then styled from the inherited isSelf, sender and owner fields. A
 * long-press handler then builds a Bundle for the inherited listener's copyText.
 */
package com.tencent.qcloud.tuikit.media.groupchat.view.viewholder;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;

import com.telberix.gift.common.DisplayUtil2;
import com.telberix.gift.common.PublicPreferences;
import com.telberix.module_base.util.ResourceUtil;
import com.torvalio.lib.util.StringUtils;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMElemType;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.qcloud.tuikit.R;
import com.tencent.qcloud.tuikit.common.data.GroupDetailInfo;
import com.tencent.qcloud.tuikit.common.tencent.EmojiUtil;
import com.tencent.qcloud.tuikit.common.utils.PaintUtil;
import com.tencent.qcloud.tuikit.common.utils.PatternUtils;

import java.util.Set;

import org.json.JSONObject;

public class MediaTextSendHolder extends MediaViewHolder {
    /**
     * Custom view needed for setLinkIsResponseLongClick; it is bound by id in the constructor.
     */
    MySpannableTextView tv_chatcontent;

    public MediaTextSendHolder(View itemView) {
        super(itemView);
        tv_chatcontent = itemView.findViewById(R.id.tv_chatcontent);
    }

    @Override
    public void bindView(final TIMMessageBean timMessage, String groupOwnerId, final int position) {
        // The base bind runs first, and the inherited fields read below are only used after it.
        super.bindView(timMessage, groupOwnerId, position);
        String content = "";
        TIMElem elem = timMessage.getTimMessage().getElement(0);
        if (elem.getType() == TIMElemType.Text) {
            content = ((TIMTextElem)elem).getText();
        }
        try {
            // Only strings containing isVip are parsed as JSON; any parse error keeps the original
            // text.
            if (content.contains("isVip")) {
                JSONObject jsonObject = new JSONObject(content);
                content = jsonObject.getString("text");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        String emojiText = EmojiUtil.getInstace().parseEmoji(content);
        // Emoji parsing is two steps: codes are rewritten, then the result becomes a
        // SpannableString with image spans.
        SpannableString ss = EmojiUtil.getInstace().getSpannableString(mContext, emojiText);
        tv_chatcontent.setMovementMethod(LinkMovementMethod.getInstance());
        tv_chatcontent.setLinkIsResponseLongClick(true);
        tv_chatcontent.setTextColor(PaintUtil.getColor(mContext,android.R.color.black));
        // The URL search runs on the plain string of the spannable, so emoji spans do not affect
        // matching.
        String link = PatternUtils.findUrl(ss.toString());
        if(!TextUtils.isEmpty(link)){
            tv_chatcontent.setText(addHtmlClick(ss));
        }else{
            tv_chatcontent.setText(addStockCodeClick(ss));
            tv_chatcontent.setTextColor(PaintUtil.getColor(mContext,android.R.color.black));
        }
        // The right bubble is padded 10dp left and 20dp right; both left bubbles use the mirror,
        // 20dp left and 10dp right, with 8dp top and 10dp bottom in every case.
        if (isSelf) {
            ResourceUtil.setBackgroundRes(mContext, tv_chatcontent, R.drawable.chat_right_msg);
            tv_chatcontent.setTextColor(PaintUtil.getColor(mContext,R.color.main_red_second));
            tv_chatcontent.setPadding(DisplayUtil2.dip2px(mContext, 10f), DisplayUtil2
                    .dip2px(mContext, 8f), DisplayUtil2.dip2px(mContext, 20f), DisplayUtil2.dip2px(mContext, 10f));
        } else if(StringUtils.equals(mIdentifier,mOwnerId) && !GroupDetailInfo.getInstance().containerGroup(mGroupId)){
            ResourceUtil.setBackgroundRes(mContext, tv_chatcontent, R.drawable.chat_left_v_msg);
            tv_chatcontent.setTextColor(PaintUtil.getColor(mContext,R.color.yellow));
            tv_chatcontent.setPadding(DisplayUtil2.dip2px(mContext, 20f), DisplayUtil2
                    .dip2px(mContext, 8f), DisplayUtil2.dip2px(mContext, 10f), DisplayUtil2.dip2px(mContext, 10f));
        } else{
            ResourceUtil.setBackgroundRes(mContext, tv_chatcontent, R.drawable.chat_left_normal_msg);
            tv_chatcontent.setPadding(DisplayUtil2.dip2px(mContext, 20f), DisplayUtil2
                    .dip2px(mContext, 8f), DisplayUtil2.dip2px(mContext, 10f), DisplayUtil2.dip2px(mContext, 10f));
        }
        // Final copy so the anonymous listener can read it after bindView returns.
        final String finalContent = content;
        tv_chatcontent.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("item", position);
                // Type 6 is the fixed value this holder reports for text messages.
                bundle.putInt("type", 6);
                boolean isSelfPosition = timMessage.getTimMessage().isSelf();
                bundle.putBoolean("isSelf",role_type==3?true:isSelfPosition);
                if (PublicPreferences.getFailedMessages().contains(finalContent.trim())) {
                    bundle.putBoolean("needReSend", false);
                } else {
                    // The silence map value is cast to a raw Set and checked for the current
                    // sender id.
                    if (PublicPreferences.getSilenceMessages().containsKey(mGroupId) && ((Set) PublicPreferences
                            .getSilenceMessages().get(mGroupId)).contains(mIdentifier)) {
                        bundle.putBoolean("needReSend", false);
                    }
                }
                if (null != listener) {
                    listener.copyText(bundle);
                }
                // Returning true consumes the long click so no further handling runs.
                return true;
            }
        });
    }
}
