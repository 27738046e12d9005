/*
 * Binds prize record rows into the item_live_comment layout: sender name, count, price, relative
 * time, an optional comment and two circular images. The list is handed to BaseQuickAdapter, which
 * calls convert for each row it binds.
 */
package com.tencent.qcloud.tuikit.media.videochat.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telberix.gift.common.ImageLoader2;
import com.telberix.module_base.util.DateUtils;
import com.torvalio.lib.util.NumberFormatUtils;
import com.tencent.qcloud.tuikit.R;
import com.tencent.qcloud.tuikit.video.PrizeRecordDetail;

import java.util.List;

public class LiveCommentAdapter extends BaseQuickAdapter<PrizeRecordDetail, BaseViewHolder> {

    public LiveCommentAdapter(@Nullable List<PrizeRecordDetail> data) {
        super(R.layout.item_live_comment, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PrizeRecordDetail item) {
        // The amount is divided by 100.0 before two-decimal formatting, so 1250 becomes 12.5.
        // create_time is parsed into millis with the FORMAT_DATE_TIME pattern and then shown as a
        // relative time.
        helper.setText(R.id.tv_name, item.from_name).
                setText(R.id.tv_present_num, " X " + item.present_count).
                setText(R.id.tv_present_price, NumberFormatUtils.formatTwoDecimals(item.amount / 100.0)).
                setText(R.id.tv_time, DateUtils.formatRecent(DateUtils.parseMillis(DateUtils.FORMAT_DATE_TIME, item.create_time)));

        // A null or empty comment hides the comment view. The else branch must make it visible
        // again, because a recycled row may still be hidden from an earlier item.
        if (TextUtils.isEmpty(item.comment)) {
            helper.setVisible(R.id.tv_comment, false);
        } else {
            helper.setVisible(R.id.tv_comment, true).setText(R.id.tv_comment, item.comment);
        }
        // Both the sender avatar and the present image pass meuser as their placeholder drawable.
        ImageLoader2.loadCircleImage(mContext, item.from_logo, R.drawable.meuser, (ImageView) helper.getView(R.id.iv_avatar));
        ImageLoader2.loadCircleImage(mContext, item.present_image, R.drawable.meuser, (ImageView) helper.getView(R.id.iv_present_type));
    }
}
