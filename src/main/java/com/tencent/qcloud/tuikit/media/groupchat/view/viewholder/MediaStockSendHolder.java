/*
 * Binds a sent stock-message row. The custom element's bytes are parsed into a StockElem, and its
 * text and stock list go through addClickPart into clickable spans. The bubble is styled by sender
 * and group. The copy-on-long-click handler is attached only after the message leaves the Sending
 * state.
 */
package com.tencent.qcloud.tuikit.media.groupchat.view.viewholder;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.telberix.gift.common.DisplayUtil2;
import com.telberix.module_base.util.ResourceUtil;
import com.torvalio.lib.util.StringUtils;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMMessageStatus;
import com.tencent.qcloud.tuikit.R;
import com.tencent.qcloud.tuikit.common.data.GroupDetailInfo;
import com.tencent.qcloud.tuikit.common.tencent.StockElem;
import com.tencent.qcloud.tuikit.common.utils.PaintUtil;

import java.util.List;

public class MediaStockSendHolder extends MediaViewHolder {

    public MediaStockSendHolder(View itemView) {
        super(itemView);
        tvStockContent = (MySpannableTextView) itemView.findViewById(R.id.tv_stockContent);
        pbSending = itemView.findViewById(R.id.pb_status);
    }

    MySpannableTextView tvStockContent;
    ProgressBar pbSending;

    @Override
    public void bindView(TIMMessageBean message, final String groupId, final int position){
        super.bindView(message, groupId, position);
        TIMCustomElem customElem = (TIMCustomElem) message.getTimMessage().getElement(0);
        // The bytes are decoded with the platform default charset before StockElem parses them.
        StockElem elem = StockElem.getStockElem(new String(customElem.getData()));
        TIMMessageStatus status = message.getTimMessage().status();
        final String content = elem.getMsgText();
        List<StockElem.SearchStocks> stocks = elem.getStockArray();
        // LinkMovementMethod lets the clickable stock spans receive taps.
        tvStockContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvStockContent.setLinkIsResponseLongClick(true);
        tvStockContent.setText(addClickPart(content, stocks), TextView.BufferType.SPANNABLE);
        // Unlike the receive holder, the right-side style also needs the group to be absent from
        // GroupDetailInfo. An own message in a listed group fails this test and the same group
        // test below, so it gets the plain left style.
        if (isSelf && !GroupDetailInfo.getInstance().containerGroup(mGroupId)) {
            ResourceUtil.setBackgroundRes(mContext,tvStockContent, R.drawable.chat_right_msg);
            tvStockContent.setTextColor(PaintUtil.getColor(mContext, R.color.main_red_second));
            tvStockContent.setPadding(DisplayUtil2.dip2px(mContext, 10), DisplayUtil2.dip2px(mContext, 8), DisplayUtil2.dip2px(mContext, 20), DisplayUtil2.dip2px(mContext, 10));
        } else if (StringUtils.equals(mIdentifier, mOwnerId)&& !GroupDetailInfo.getInstance().containerGroup(mGroupId)) {
            ResourceUtil.setBackgroundRes(mContext,tvStockContent, R.drawable.chat_left_v_msg);
            tvStockContent.setTextColor(PaintUtil.getColor(mContext, R.color.yellow));
            tvStockContent.setPadding(DisplayUtil2.dip2px(mContext, 20), DisplayUtil2.dip2px(mContext, 8), DisplayUtil2.dip2px(mContext, 10), DisplayUtil2.dip2px(mContext, 10));
        } else {
            ResourceUtil.setBackgroundRes(mContext,tvStockContent, R.drawable.chat_left_normal_msg);
            tvStockContent.setTextColor(PaintUtil.getColor(mContext, android.R.color.black));
            tvStockContent.setPadding(DisplayUtil2.dip2px(mContext, 20), DisplayUtil2.dip2px(mContext, 8), DisplayUtil2.dip2px(mContext, 10), DisplayUtil2.dip2px(mContext, 10));
        }
        // While the message is Sending, only the progress bar shows and no long-click listener is
        // attached by this bind.
        if (status == TIMMessageStatus.Sending) {
            pbSending.setVisibility(View.VISIBLE);
        } else {
            pbSending.setVisibility(View.GONE);
            // The copy bundle uses type 9 with the plain message text. role_type 3 reports the
            // message as own whatever the real sender.
            tvStockContent.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("item",position);
                    bundle.putInt("type",9);
                    boolean isOwnerMsg = message.getTimMessage().isSelf();
                    if (role_type == 3) {
                        isOwnerMsg = true;
                    }
                    bundle.putBoolean("isSelf",isOwnerMsg);
                    bundle.putString("content",content);
                    if (listener != null){
                        listener.copyText(bundle);
                    }
                    return true;
                }
            });
        }

    }

}
