/*
 * Binds a received text message to its chat bubble. bindView takes the text from the message's
 * first element and unwraps it from a JSON payload when it carries an isVip marker. It then turns
 * emoji codes into spans and adds link or stock-code spans through the inherited addHtmlClick or
 * addStockCodeClick. Background, colour and padding follow the inherited sender state, and a long
 * press sends the row position and flags to the inherited listener.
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

public class MediaTextReceiveHolder extends MediaViewHolder {
    /**
     * Must be the custom text view so that a long press ending on a link is not also taken as a
     * link click; looked up once in the constructor.
     */
    MySpannableTextView tv_chatcontent;

    public MediaTextReceiveHolder(View itemView) {
        super(itemView);
        tv_chatcontent = itemView.findViewById(R.id.tv_chatcontent);
    }

    @Override
    public void bindView(final TIMMessageBean timMessage, String groupOwnerId, final int position) {
        super.bindView(timMessage, groupOwnerId, position);
        String content = "";
        // Only element 0 is read; a non-text element leaves content as the empty string for every
        // later step.
        TIMElem elem = timMessage.getTimMessage().getElement(0);
        if (elem.getType() == TIMElemType.Text) {
            content = ((TIMTextElem)elem).getText();
        }

        try {
            // A payload such as {"isVip":1,"text":"hi"} becomes hi; invalid JSON or a missing text
            // key throws, is printed, and the raw string is shown instead.
            if (content.contains("isVip")) {
                JSONObject jsonObject = new JSONObject(content);
                content = jsonObject.getString("text");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        String text = EmojiUtil.getInstace().parseEmoji(content);
        SpannableString str = EmojiUtil.getInstace().getSpannableString(mContext, text);

        // Link spans react to taps only with this movement method, and the flag lets the view
        // swallow a long press that ends on a link.
        tv_chatcontent.setMovementMethod(LinkMovementMethod.getInstance());
        tv_chatcontent.setLinkIsResponseLongClick(true);
        tv_chatcontent.setTextColor(PaintUtil.getColor(mContext,android.R.color.black));
        String link = PatternUtils.findUrl(str.toString());
        // Only one span pass runs: a URL found anywhere selects link handling, and stock-code
        // handling runs only when findUrl returns nothing.
        if(!TextUtils.isEmpty(link)){
            tv_chatcontent.setText(addHtmlClick(str));
        }else{
            tv_chatcontent.setText(addStockCodeClick(str));
            tv_chatcontent.setTextColor(PaintUtil.getColor(mContext,android.R.color.black));
        }
        // Own messages get the right bubble with red text and a 20dp right inset; a sender equal
        // to the owner id, in a group GroupDetailInfo does not contain, gets the yellow left
        // bubble; others keep black on the plain left bubble.
        if (isSelf) {
            ResourceUtil.setBackgroundRes(mContext, tv_chatcontent, R.drawable.chat_right_msg);
            tv_chatcontent.setTextColor(PaintUtil.getColor(mContext, R.color.main_red_second));
            tv_chatcontent.setPadding(DisplayUtil2.dip2px(mContext, 10f), DisplayUtil2
                    .dip2px(mContext, 8f), DisplayUtil2.dip2px(mContext, 20f), DisplayUtil2.dip2px(mContext, 10f));
        } else if(StringUtils.equals(mIdentifier,mOwnerId) && !GroupDetailInfo.getInstance().containerGroup(mGroupId)){
            ResourceUtil.setBackgroundRes(mContext, tv_chatcontent, R.drawable.chat_left_v_msg);
            tv_chatcontent.setTextColor(PaintUtil.getColor(mContext, R.color.yellow));
            tv_chatcontent.setPadding(DisplayUtil2.dip2px(mContext, 20f), DisplayUtil2
                    .dip2px(mContext, 8f), DisplayUtil2.dip2px(mContext, 10f), DisplayUtil2.dip2px(mContext, 10f));
        } else{
            ResourceUtil.setBackgroundRes(mContext, tv_chatcontent, R.drawable.chat_left_normal_msg);
            tv_chatcontent.setPadding(DisplayUtil2.dip2px(mContext, 20f), DisplayUtil2
                    .dip2px(mContext, 8f), DisplayUtil2.dip2px(mContext, 10f), DisplayUtil2.dip2px(mContext, 10f));
        }
        // Captures the unwrapped text from before emoji parsing, so the failed-message lookup
        // compares raw text.
        final String finalPic = content;
        tv_chatcontent.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("item", position);
                bundle.putInt("type", 6);
                boolean isSelfPosition = timMessage.getTimMessage().isSelf();
                // Role type 3 is always reported as self, whatever the message says.
                bundle.putBoolean("isSelf",role_type==3?true:isSelfPosition);
                // needReSend is put only as false: when the trimmed text is a stored failed
                // message, or the sender is in this group's silence set; otherwise the key is left
                // out.
                if (PublicPreferences.getFailedMessages().contains(finalPic.trim())) {
                    bundle.putBoolean("needReSend", false);
                } else {
                    if (PublicPreferences.getSilenceMessages().containsKey(mGroupId) && ((Set) PublicPreferences
                            .getSilenceMessages().get(mGroupId)).contains(mIdentifier)) {
                        bundle.putBoolean("needReSend", false);
                    }
                }
                if (null != listener) {
                    listener.copyText(bundle);
                }
                return true;
            }
        });
    }

}
