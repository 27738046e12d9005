/*
 * Binds a gift message. It decodes the custom payload into a GiftElem, shows the sender's round
 * avatar, a name line, the count and the gift image, then styles the row by the message's age.
 * Messages that DateUtils reports as within 5 minutes get pay_sel text and the red rounded
 * background; all others get meihongse text and the white one.
 */
package com.tencent.qcloud.tuikit.media.groupchat.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telberix.gift.common.DisplayUtil2;
import com.telberix.module_base.util.DateUtils;
import com.telberix.module_base.util.ResourceUtil;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.qcloud.tuikit.R;
import com.tencent.qcloud.tuikit.common.tencent.GiftElem;
import com.tencent.qcloud.tuikit.common.utils.ImageLoadUtil;
import com.tencent.qcloud.tuikit.common.utils.PaintUtil;

public class MediaGiftHolder extends MediaViewHolder {

    RelativeLayout relative;
    TextView tvName, tvGiftNum, tvGiftName;

    ImageView imageSender, imageGift;

    public MediaGiftHolder(View itemView) {
        super(itemView);
        relative = itemView.findViewById(R.id.relative);
        tvName = itemView.findViewById(R.id.tvName);
        tvGiftNum = itemView.findViewById(R.id.tvGiftNum);
        tvGiftName = itemView.findViewById(R.id.tvGiftName);
        imageSender = itemView.findViewById(R.id.imageSender);
        imageGift = itemView.findViewById(R.id.imageGift);
    }

    @Override
    public void bindView(TIMMessageBean bean, String lastTime, int pos) {
        super.bindView(bean, lastTime, pos);
        // Precondition: element 0 must be a TIMCustomElem; the payload bytes are then decoded with
        // the platform's default charset.
        TIMCustomElem custom = (TIMCustomElem) bean.getTimMessage().getElement(0); //获取自定义消息
        String strContent = new String(custom.getData());
        GiftElem giftElem = GiftElem.getGiftElem(strContent);
        ImageLoadUtil.loadCircleImage(mContext, giftElem.getSenderIconUrl(), R.drawable.meuser, imageSender);
        // Both branches set all three text colours and the background, so a recycled row never
        // keeps the previous message's style.
        boolean isWithinMinutes = DateUtils.isWithinMinutes(bean.getTimMessage().timestamp(), 5);
        if (isWithinMinutes) {
            tvName.setTextColor(PaintUtil.getColor(mContext, R.color.pay_sel));
            tvGiftNum.setTextColor(PaintUtil.getColor(mContext, R.color.pay_sel));
            tvGiftName.setTextColor(PaintUtil.getColor(mContext, R.color.pay_sel));
            ResourceUtil.setBackgroundRes(mContext, relative, R.drawable.shape_rect_circle_red);
        } else {
            tvName.setTextColor(PaintUtil.getColor(mContext, R.color.meihongse));
            tvGiftNum.setTextColor(PaintUtil.getColor(mContext, R.color.meihongse));
            tvGiftName.setTextColor(PaintUtil.getColor(mContext, R.color.meihongse));
            ResourceUtil.setBackgroundRes(mContext, relative, R.drawable.shape_rect_circle_white);
        }
        // The sender name is followed directly by the R.string.present text; no separator is added
        // here.
        tvName.setText(giftElem.getSenderName() + mContext.getString(R.string.present));
        // A count of 3 shows as x3. String.valueOf on an already-built String returns that same
        // text.
        tvGiftNum.setText(String.valueOf("x" + giftElem.getPresenTotalNum()));
        ImageLoadUtil.loadImage(mContext, giftElem.getPresentUrl(), R.drawable.gift_moren, imageGift);
        tvGiftName.setText(giftElem.getPresentName());
        // On every bind, imageGift's layout params are replaced with a width from
        // DisplayUtil2.dip2px of 22 and a height from dip2px of 20, overriding the size its layout
        // gave it.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DisplayUtil2.dip2px(mContext, 22.0F), DisplayUtil2.dip2px(mContext, 20.0F));
        imageGift.setLayoutParams(params);
    }
}
