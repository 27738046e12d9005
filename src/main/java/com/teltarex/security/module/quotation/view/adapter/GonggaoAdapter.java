/*
 * Binds a timeline of announcements in which each row shows the entry's date and title, plus a day
 * label that appears only on the first row of each day. The label's background, dot style and text
 * depend on whether that date is today, yesterday or earlier, and earlier dates are shown in a
 * month-day form.
 */
package com.teltarex.security.module.quotation.view.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teltarex.security.R;
import com.teltarex.security.module.quotation.model.GonggaoModel;
import com.torvalio.lib.util.DateUtils;
import com.torvalio.lib.util.StringUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class GonggaoAdapter extends BaseQuickAdapter {
    @Override
    protected void convert(BaseViewHolder holder, Object item) {
        bindItem(holder, (GonggaoModel) item);
    }

    public GonggaoAdapter(@Nullable List data) {
        super(R.layout.lm_item_content_gonggao, data);
    }

    protected void bindItem(BaseViewHolder h, GonggaoModel item) {
        TextView timeTv = (TextView) h.itemView.findViewById(R.id.tv_time);
        TextView pointImg = (TextView) h.itemView.findViewById(R.id.tv_point);
        String time = item.getDatetime();
        String tjDate = "";
        try {
            // Reduces the full datetime to a date-only string used both for display and for the
            // day comparisons below; a parse failure leaves it empty.
            tjDate = DateUtils.formatDate(DateUtils.parseDate(time, DateUtils.dateTimePattern), DateUtils.datePattern);
        } catch (Exception e) {
            // an unparsable date leaves the text empty
        }
        h.setText(R.id.tv_date, tjDate).setText(R.id.tv_title, item.getTitle());

        int position = h.getAdapterPosition();
        // The first row always shows its day label; later rows compare their date with the
        // previous item's, so when two announcements share a date the second gets INVISIBLE, which
        // still reserves its space in the layout.
        if (position == 0) {
            timeTv.setVisibility(View.VISIBLE);
        } else {
            String lastTjDate = "";
            try {
                lastTjDate = DateUtils.formatDate(DateUtils.parseDate(((GonggaoModel) mData.get(position - 1)).getDatetime(), DateUtils.dateTimePattern), DateUtils.datePattern);
            } catch (Exception e) {
                // an unparsable date leaves the text empty
            }
            if (StringUtils.equals(tjDate, lastTjDate)) {
                timeTv.setVisibility(View.INVISIBLE);
            } else {
                timeTv.setVisibility(View.VISIBLE);
            }
        }


        // Today and yesterday are recomputed from the device clock on every bind; Calendar.add
        // steps back across month and year ends, e.g. the first of a month yields the last day of
        // the previous month.
        String todayDate = DateUtils.formatDateWithPattern(new Date(), DateUtils.datePattern);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        String yesterdayDate = DateUtils.formatDateWithPattern(calendar.getTime(), DateUtils.datePattern);

        if (StringUtils.equals(tjDate, todayDate)) {
            timeTv.setBackgroundResource(R.drawable.lm_shape_gonggao_today);
            pointImg.setBackgroundResource(R.drawable.lm_shape_gonggao_point_today);
            timeTv.setText(R.string.lm_gonggao_today);
        } else if (StringUtils.equals(tjDate, yesterdayDate)) {
            timeTv.setBackgroundResource(R.drawable.lm_shape_gonggao_yestoday);
            pointImg.setBackgroundResource(R.drawable.lm_shape_gonggao_point_yestoday);
            timeTv.setText(R.string.lm_gonggao_yestoday);
        } else {
            // Dates before yesterday are parsed back from tjDate to milliseconds and reformatted
            // with chineseMonthDayPattern for the label.
            timeTv.setBackgroundResource(R.drawable.lm_shape_gonggao_date);
            pointImg.setBackgroundResource(R.drawable.lm_shape_gonggao_point);
            long tjdateL = DateUtils.parseToMillis(DateUtils.datePattern, tjDate);
            timeTv.setText(DateUtils.formatMillis(DateUtils.chineseMonthDayPattern, tjdateL));
        }
    }
}
