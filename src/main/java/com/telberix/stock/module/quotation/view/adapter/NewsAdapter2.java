/*
 * Binds each news item's title, source and publish time, and opens the item's H5 page in
 * WebContentActivity when the row is tapped. The time is parsed with the pattern "yyyy-MM-dd
 * HH:mm:ss" and compared with the current time, both in the Asia/Shanghai zone. If both fall in
 * the same hour of the same day, the first layout shows the minutes elapsed with a style that
 * changes every ten minutes. Otherwise the second layout shows the full date and time. The
 * constructor makes that zone the default for the whole process.
 */
package com.telberix.stock.module.quotation.view.adapter;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telberix.stock.R;
import com.telberix.stock.module.quotation.model.ContentNews;
import com.telberix.stock.module.quotation.model.NewsTime;
import com.telberix.stock.module.wemedia.view.activity.WebContentActivity;
import com.module.common.IntentKeys;
import com.tools.util.DateUtil;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * 新闻---》资讯
 */
public class NewsAdapter2 extends BaseQuickAdapter<ContentNews, BaseViewHolder> {

    TimeZone beijingZone = TimeZone.getTimeZone("Asia/Shanghai");

    @Override
    protected void convert(BaseViewHolder helper, ContentNews item) {
        bindNews(helper,item);
    }

    NewsTime newsTime;

    public void setNewsTime(NewsTime newsTime){
        this.newsTime =newsTime;
    }



    public NewsAdapter2(@Nullable List<ContentNews> data) {
        super(R.layout.item_content_news,data);
        // Changes the JVM-wide default time zone, not just this adapter's, for every later
        // Calendar or formatter that does not set its own zone.
        TimeZone.setDefault(beijingZone);
    }

    protected void bindNews(final com.chad.library.adapter.base.BaseViewHolder holder, final ContentNews content) {
        LinearLayout linear_1 = (LinearLayout) holder.itemView.findViewById(R.id.linear_1);
        LinearLayout linear_2 = (LinearLayout) holder.itemView.findViewById(R.id.linear_2);
        TextView time_minute_11 = (TextView) holder.itemView.findViewById(R.id.time_minute_11);
        TextView time_minute_12 = (TextView) holder.itemView.findViewById(R.id.time_minute_12);

        TextView time_minute_21 = (TextView) holder.itemView.findViewById(R.id.time_minute_21);
        TextView time_minute_22 = (TextView) holder.itemView.findViewById(R.id.time_minute_22);

        TextView tv_title = (TextView) holder.itemView.findViewById(com.telberix.gift.R.id.tv_title);
        TextView tv_come = (TextView) holder.itemView.findViewById(R.id.tv_come);

        tv_title.setText(content.getTitle());
        tv_come.setText(content.getMedia());

        Date date = DateUtil.parseDate(content.getDate(),"yyyy-MM-dd HH:mm:ss");

        Date currentDate = new Date(System.currentTimeMillis()); // 当前时间

        //判断是否效等一天内时间内
        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTimeZone(beijingZone);

        calendar1.setTime(date);

        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTimeZone(beijingZone);
        calendar2.setTime(currentDate);

        //进行年月日比较 进行差异化显示 是否是在一年之外
        if (calendar1.get(Calendar.YEAR) != calendar2.get(Calendar.YEAR)) {
            linear_1.setVisibility(View.GONE);
            linear_2.setVisibility(View.VISIBLE);

            time_minute_21.setTextColor(mContext.getResources().getColor(R.color.color_minute_4));
            time_minute_22.setTextColor(mContext.getResources().getColor(R.color.gray_1));
            time_minute_21.setText(DateUtil.formatDate(date,"yyyy-MM-dd"));
            time_minute_22.setText(DateUtil.formatDate(date,"HH:mm:ss"));
        }

        //是否是在一个月之外
        if (calendar1.get(Calendar.MONTH) != calendar2.get(Calendar.MONTH)) {
            linear_1.setVisibility(View.GONE);
            linear_2.setVisibility(View.VISIBLE);

            time_minute_21.setTextColor(mContext.getResources().getColor(R.color.color_minute_4));
            time_minute_22.setTextColor(mContext.getResources().getColor(R.color.gray_1));
            time_minute_21.setText(DateUtil.formatDate(date,"yyyy-MM-dd"));
            time_minute_22.setText(DateUtil.formatDate(date,"HH:mm:ss"));
        }

        //是否是在一天之外
        if (calendar1.get(Calendar.DAY_OF_MONTH) != calendar2.get(Calendar.DAY_OF_MONTH)) {
            linear_1.setVisibility(View.GONE);
            linear_2.setVisibility(View.VISIBLE);

            time_minute_21.setTextColor(mContext.getResources().getColor(R.color.color_minute_4));
            time_minute_22.setTextColor(mContext.getResources().getColor(R.color.gray_1));
            time_minute_21.setText(DateUtil.formatDate(date,"yyyy-MM-dd"));
            time_minute_22.setText(DateUtil.formatDate(date,"HH:mm:ss"));
        }


        // Matches only the same calendar hour, not a 60-minute window. An item at 10:58 viewed at
        // 11:03 fails the hour test and shows its full date and time.
        if (calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR)
                && calendar1.get(Calendar.MONTH) == calendar2.get(Calendar.MONTH)
                && calendar1.get(Calendar.DAY_OF_YEAR) == calendar2.get(Calendar.DAY_OF_YEAR)
                && calendar1.get(Calendar.HOUR_OF_DAY) == calendar2.get(Calendar.HOUR_OF_DAY)) {
            //在一小时之内
            int min_nbr=calendar2.get(Calendar.MINUTE) - calendar1.get(Calendar.MINUTE);
            // A result of 0 or less (same minute, or an item time later than now within the hour)
            // is shown as 1. For example, 10:15 viewed at 10:15 gives 0, which becomes 1.
            if(min_nbr<=0){
                min_nbr=1;
            }
            linear_1.setVisibility(View.VISIBLE);
            linear_2.setVisibility(View.GONE);

            // Picks one of six ten-minute bands, each with its own colours and badge drawable.
            // Within one hour the difference is at most 59, so one band always applies. Example:
            // 10:05 viewed at 10:32 gives 27, which falls in the 20–29 band.
            if(min_nbr<10){
                time_minute_11.setTextColor(mContext.getResources().getColor(R.color.font_white));
                time_minute_11.setBackgroundResource(R.drawable.timezise);
                time_minute_12.setTextColor(mContext.getResources().getColor(R.color.color_minute_1));
            }else if(min_nbr>=10&&min_nbr<20){
                time_minute_11.setTextColor(mContext.getResources().getColor(R.color.color_minute_1));
                time_minute_11.setBackgroundResource(R.drawable.timezisexian);
                time_minute_12.setTextColor(mContext.getResources().getColor(R.color.color_minute_1));
            }else if(min_nbr>=20&&min_nbr<30){
                time_minute_11.setTextColor(mContext.getResources().getColor(R.color.font_white));
                time_minute_11.setBackgroundResource(R.drawable.timehongse);
                time_minute_12.setTextColor(mContext.getResources().getColor(R.color.color_minute_2));
            }else if(min_nbr>=30&&min_nbr<40){
                time_minute_11.setTextColor(mContext.getResources().getColor(R.color.color_minute_2));
                time_minute_11.setBackgroundResource(R.drawable.timehongsexian);
                time_minute_12.setTextColor(mContext.getResources().getColor(R.color.color_minute_2));
            }else if(min_nbr>=40&&min_nbr<50){

                time_minute_11.setTextColor(mContext.getResources().getColor(R.color.font_white));
                time_minute_11.setBackgroundResource(R.drawable.timelanse);
                time_minute_12.setTextColor(mContext.getResources().getColor(R.color.color_minute_3));
            }else if(min_nbr>=50&&min_nbr<60){

                time_minute_11.setTextColor(mContext.getResources().getColor(R.color.color_minute_3));
                time_minute_11.setBackgroundResource(R.drawable.timelansexian);
                time_minute_12.setTextColor(mContext.getResources().getColor(R.color.color_minute_3));

            }

            // Single digits are padded to two characters, so 7 is shown as "07".
            if(min_nbr<10){
                time_minute_11.setText("0"+min_nbr);
            }else {
                time_minute_11.setText(min_nbr+"");
            }
            time_minute_12.setText(R.string.min_before);

        }else{
            //在一小时之外
            linear_1.setVisibility(View.GONE);
            linear_2.setVisibility(View.VISIBLE);
            time_minute_21.setTextColor(mContext.getResources().getColor(R.color.color_minute_4));
            time_minute_22.setTextColor(mContext.getResources().getColor(R.color.gray_1));
            time_minute_21.setText(DateUtil.formatDate(date,"yyyy-MM-dd"));
            time_minute_22.setText(DateUtil.formatDate(date,"HH:mm:ss"));
        }

        // The listener is set on every bind, so a recycled row opens the link of the item it
        // currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //开始跳转
                Intent i = new Intent();
                i.setClass(mContext, WebContentActivity.class);
                // Sends a fixed long under INTENT_WEB_FROM, and the item's H5 URL under
                // "intent_link".
                i.putExtra(IntentKeys.INTENT_WEB_FROM, 65542L);
                i.putExtra("intent_link", content.getH5_url());
                mContext.startActivity(i);
            }
        });

    }



}
