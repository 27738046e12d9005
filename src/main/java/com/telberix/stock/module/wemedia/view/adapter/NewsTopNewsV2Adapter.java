/*
 * Binds Banner news items to rows with image, title, source and time, and opens the matching
 * screen when a row is tapped. The bannerTop mode, set with setBannerTop, picks which Banner field
 * decides the pin icon, the red-packet icon and the time text. mType is passed on to the web
 * content screen. currentTime holds the date the adapter was built; IS_SPECIAL mode uses it to
 * relabel that day.
 */
package com.telberix.stock.module.wemedia.view.adapter;

import android.net.Uri;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telberix.stock.R;
import com.telberix.stock.module.quotation.view.fragment.stock.stocka50.view.StockA50Activity;
import com.telberix.stock.module.wemedia.model.Banner;
import com.telberix.stock.module.wemedia.view.activity.WebContentActivity;
import com.telberix.stock.view.activity.push.LivingPushActivity;
import com.torvalio.lib.util.DisplayUtils;
import com.torvalio.lib.util.ThemeUtil;
import com.tools.util.DateUtil;
import com.tools.util.project.ImageLoader2;

import java.util.List;

/**
 * Banner 热点新闻适配器
 */
public class NewsTopNewsV2Adapter extends BaseQuickAdapter<Banner, BaseViewHolder> {
    /**
     * 显示样式
     */
    public enum BANNERTOP {
        WEIGHT, IS_TOP, IS_SPECIAL
    }

    /**
     * WEIGHT unless setBannerTop changes it. The setter does not refresh the list, so only rows
     * bound afterwards use the new mode.
     */
    BANNERTOP bannerTop = BANNERTOP.WEIGHT;
    String currentTime;
    int mType;

    public NewsTopNewsV2Adapter(@Nullable List<Banner> data, int type) {
        super(R.layout.item_news_topnews, data);
        mType = type;
        // Computed once, so an adapter kept past midnight still compares against the earlier date.
        currentTime = DateUtil.formatMillis(DateUtil.DATE_PATTERN, System.currentTimeMillis());
    }

    @Override
    protected void convert(BaseViewHolder helper, Banner item) {
        bindBanner(helper, item);
    }

    protected void bindBanner(BaseViewHolder helper, final Banner banner) {
        ImageView ivImage = helper.itemView.findViewById(R.id.image);
        TextView tvTitle = helper.itemView.findViewById(R.id.tv_title);
        TextView tvCome = helper.itemView.findViewById(R.id.tv_come);
        TextView tvTime = helper.itemView.findViewById(R.id.tv_time);
        ImageView ivTop = helper.itemView.findViewById(R.id.imageTop);
        ImageView ivHongbao = helper.itemView.findViewById(R.id.img_hongbao);
        ImageView ivType = helper.itemView.findViewById(R.id.img_type);
        tvTitle.setText(banner.getTitle());
        tvCome.setText(banner.getSource());
        tvCome.setSelected(true);
        String imgUrl = banner.getImage();
        // The placeholder comes from the current theme's img_default_news attribute, and the size
        // argument is 80dp converted to pixels.
        ImageLoader2.loadImage(mContext, imgUrl,
                ThemeUtil.getResourceIdByAttr(mContext, R.attr.img_default_news), ivImage,
                com.bumptech.glide.load.engine.DiskCacheStrategy.AUTOMATIC, DisplayUtils.dipToPxIntNoContext(80));
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Video rows open the live push screen with the link's author_id query parameter
                // as room id and its name parameter as name; a missing parameter gives null. Video
                // is checked before isA50, so a row with both flags opens the live screen.
                if (banner.is_video()) {
                    String logo = banner.getAuthor_logo();
                    Uri uri = Uri.parse(banner.getLink());
                    String name = uri.getQueryParameter("name");
                    String roomId = uri.getQueryParameter("author_id");
                    LivingPushActivity.launch(mContext, roomId, name, logo);
                } else if (banner.isA50()) {
                    StockA50Activity.Companion.start(mContext);
                } else {
                    WebContentActivity.navToWenContent(mContext, 65539L, mType, banner);
                }
            }
        });
        // The type icon is hidden for every row.
        ivType.setVisibility(View.GONE);
        if (banner != null) {
            String time = banner.getTime();
            tvTime.setText(DateUtil.toDisplayTime(DateUtil.parseTime(DateUtil.DATETIME_PATTERN, time)));

            tvTitle.setText(banner.getTitle());
            // In WEIGHT mode a weight above 1 pins the row: 2 shows the pin and hides the time,
            // while 1 or less shows the time.
            if (bannerTop == BANNERTOP.WEIGHT) {
                if (banner.getWeight() > 1) {
                    ivTop.setVisibility(View.VISIBLE);
                    tvTime.setVisibility(View.GONE);
                } else {
                    ivTop.setVisibility(View.GONE);
                    tvTime.setVisibility(View.VISIBLE);
                }
            } else if (bannerTop == BANNERTOP.IS_TOP) {
                // In IS_TOP mode is_top drives the pin and the time the same way, and is_special
                // shows or hides the red-packet icon.
                if (banner.is_top()) {
                    ivTop.setVisibility(View.VISIBLE);
                    tvTime.setVisibility(View.GONE);
                } else {
                    ivTop.setVisibility(View.GONE);
                    tvTime.setVisibility(View.VISIBLE);
                }

                if (banner.is_special()) {
                    ivHongbao.setVisibility(View.VISIBLE);
                } else {
                    ivHongbao.setVisibility(View.GONE);
                }
            } else if (bannerTop == BANNERTOP.IS_SPECIAL) {
                // In IS_SPECIAL mode the red-packet icon is always shown. The time becomes the
                // formatted last_time, with the construction-day date replaced by the today label
                // when that date appears in it.
                ivHongbao.setVisibility(View.VISIBLE);
                String lastStr = DateUtil.formatLastTime(banner.getLast_time());
                if (lastStr.contains(currentTime)) {
                    tvTime.setText(lastStr.replace(currentTime, mContext.getString(R.string.today_tian)));
                } else {
                    tvTime.setText(lastStr);
                }
            }
        }
    }

    public void setBannerTop(BANNERTOP bannerTop) {
        this.bannerTop = bannerTop;
    }

}
