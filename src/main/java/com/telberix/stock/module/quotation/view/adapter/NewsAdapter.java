/*
 * Binds announcement items into a timeline list. Each row shows a title and a date, and a date
 * badge appears only where the date changes from the row above. The badge reads today, yesterday
 * or a reformatted date. Tapping a row opens the in-app PDF screen when the link points at the PDF
 * viewer page, and otherwise a web content screen with the raw link.
 */
package com.telberix.stock.module.quotation.view.adapter;

import android.content.Intent;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telberix.stock.R;
import com.telberix.stock.module.quotation.model.ContentNews;
import com.telberix.stock.module.quotation.model.NewsTime;
import com.telberix.stock.module.wemedia.view.activity.WebContentActivity;
import com.teltarex.security.module.trade.view.more.pdf.PdfActivity;
import com.module.common.IntentKeys;
import com.torvalio.lib.util.StringUtils;
import com.tools.util.DateUtil;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class NewsAdapter extends BaseQuickAdapter {
    NewsTime newsTime;


    public void setNewsTime(NewsTime newsTime) {
        this.newsTime = newsTime;
    }

    public NewsAdapter(@Nullable List data) {
        super(R.layout.item_content_gonggao, data);
    }

    /**
     * Every row uses the item_content_gonggao layout; the list may hold only ContentNews, because
     * each item is cast here.
     */
    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        ContentNews contentNews = (ContentNews) item;
        bindNewsItem(helper, contentNews);
    }

    protected void bindNewsItem(BaseViewHolder helper, final ContentNews item) {
        final TextView tv3 = (TextView) helper.itemView.findViewById(R.id.tv_time);
        TextView tv1 = (TextView) helper.itemView.findViewById(com.telberix.gift.R.id.tv_title);
        TextView tv2 = (TextView) helper.itemView.findViewById(R.id.tv_date);
        TextView pointTv = (TextView) helper.itemView.findViewById(R.id.tv_point);
        tv1.setText(item.getTitle());
        tv2.setText(item.getDate());
        // The first row always shows its badge. Later rows hide it, keeping its space with
        // INVISIBLE, when their date string equals the previous row's, so each run of same-day
        // items shows one badge.
        if (helper.getLayoutPosition() == 0) {
            tv3.setVisibility(View.VISIBLE);
        } else {
            if (StringUtils.equals(item.getDate(), ((ContentNews) mData.get((helper.getLayoutPosition() - 1))).getDate())) {
                tv3.setVisibility(View.INVISIBLE);
            } else {
                tv3.setVisibility(View.VISIBLE);
            }
        }
        // Today and yesterday are recomputed on every bind as strings in DATE_PATTERN, and item
        // dates are compared as plain strings, so items must use that same pattern.
        String today = DateUtil.formatDate(new Date(), DateUtil.DATE_PATTERN);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        calendar.add(Calendar.DATE, -1);
        String yestoday = DateUtil.formatDate(calendar.getTime(), DateUtil.DATE_PATTERN);
        if (StringUtils.equals(item.getDate(), today)) {
            tv3.setBackgroundResource(R.drawable.shape_gonggao_today);
            pointTv.setBackgroundResource(R.drawable.shape_gonggao_point_today);
            tv3.setText(R.string.gonggao_today);
        } else if (StringUtils.equals(item.getDate(), yestoday)) {
            tv3.setBackgroundResource(R.drawable.shape_gonggao_yestoday);
            pointTv.setBackgroundResource(R.drawable.shape_gonggao_point_yestoday);
            tv3.setText(R.string.gonggao_yestoday);
        } else {
            tv3.setBackgroundResource(R.drawable.shape_gonggao_date);
            pointTv.setBackgroundResource(R.drawable.shape_gonggao_point);
            // Older dates are parsed from DATE_PATTERN into milliseconds and reformatted with
            // DISPLAY_DATE_PATTERN.
            long longDate = DateUtil.parseMillis(DateUtil.DATE_PATTERN, item.getDate());
            tv3.setText(DateUtil.formatMillis(DateUtil.DISPLAY_DATE_PATTERN, longDate));
        }
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // PDF links are recognized by a substring of the link, and the file address is
                // read from the url query parameter; if that parameter is missing, the tap does
                // nothing.
                if (item.getH5_url().contains("h5.docs.example/pdf.html")) {
                    Uri uri = Uri.parse(item.getH5_url());
                    String url = uri.getQueryParameter("url");
                    if (url != null) {
                        PdfActivity.navigator.start(mContext,url,"A股公告","",
                                                  item.getTitle()+item.getDate(),
                                                  true);
                    }
                }else{
                    // Any other link goes to WebContentActivity, with a fixed source code under
                    // INTENT_WEB_FROM and the link under intent_link.
                    Intent intent = new Intent();
                    intent.setClass(mContext, WebContentActivity.class);
                    intent.putExtra(IntentKeys.INTENT_WEB_FROM, 65542L);
                    intent.putExtra("intent_link", item.getH5_url());
                    mContext.startActivity(intent);
                }

            }
        });

    }

}
