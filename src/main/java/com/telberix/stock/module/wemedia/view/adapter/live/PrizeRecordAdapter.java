/*
 * Binds each reward record into a row of the item_live_comment layout. convert delegates to
 * bindPrizeRecord, which writes sender name, gift count, amount and time, and shows the comment
 * only when one exists. It also loads the sender avatar and gift image as circles, both with the
 * default avatar placeholder.
 */
package com.telberix.stock.module.wemedia.view.adapter.live;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telberix.stock.R;
import com.telberix.stock.module.wemedia.model.chat.PrizeRecordDetail;
import com.teltarex.security.utils.QuoteFormatUtils;
import com.tools.util.DateUtil;
import com.tools.util.project.ImageLoader2;

import java.util.List;

/**
 * desc   : 打赏记录
 */

public class PrizeRecordAdapter extends BaseQuickAdapter<PrizeRecordDetail, BaseViewHolder> {

    public PrizeRecordAdapter(@Nullable List<PrizeRecordDetail> data) {
        super(R.layout.item_live_comment, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, PrizeRecordDetail item) {
        bindPrizeRecord(helper, item);
    }

    protected void bindPrizeRecord(BaseViewHolder holder, PrizeRecordDetail record) {
        // amount is divided by 100.00 before formatting, so 1250 reaches formatTwoDecimals as
        // 12.5. create_time is a string parsed with DATE_TIME_PATTERN and then reformatted for
        // display.
        holder.setText(R.id.tv_name, record.from_name)
                .setText(R.id.tv_present_num, " X " + record.present_count)
                .setText(R.id.tv_present_price, QuoteFormatUtils.formatTwoDecimals(record.amount / 100.00))
                .setText(R.id.tv_time, DateUtil.formatDisplayTime(DateUtil.parseTime(DateUtil.DATE_TIME_PATTERN, record.create_time)));

        // Both branches set visibility, so a recycled row that hid its comment shows it again;
        // isEmpty treats null the same as "".
        if (TextUtils.isEmpty(record.comment)) {
            holder.setVisible(R.id.tv_comment, false);
        } else {
            holder.setVisible(R.id.tv_comment, true).setText(R.id.tv_comment, record.comment);
        }

        ImageLoader2.loadCircleImage(mContext, record.from_logo, R.drawable.meuser, (ImageView) holder.getView(R.id.iv_avatar));
        ImageLoader2.loadCircleImage(mContext, record.present_image, R.drawable.meuser, (ImageView) holder.getView(R.id.iv_present_type));
    }

}
