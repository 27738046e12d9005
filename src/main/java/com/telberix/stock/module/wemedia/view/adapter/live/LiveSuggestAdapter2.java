/*
 * Binds each recommended LiveVideoInfo.Video into an item_live_suggest row. convert delegates to
 * bindSuggest, which loads the cover with a theme placeholder and fills duration, title, upload
 * time and the VIP badge through chained holder setters.
 */
package com.telberix.stock.module.wemedia.view.adapter.live;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telberix.stock.R;
import com.telberix.stock.module.wemedia.model.chat.LiveVideoInfo;
import com.torvalio.lib.util.ThemeUtil;
import com.tools.util.DateUtil;
import com.tools.util.project.ImageLoader2;

import java.util.List;

/**
 * desc   :  直播推荐
 */

public class LiveSuggestAdapter2 extends BaseQuickAdapter<LiveVideoInfo.Video, BaseViewHolder> {

    public LiveSuggestAdapter2(@Nullable List<LiveVideoInfo.Video> data) {
        super(R.layout.item_live_suggest, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveVideoInfo.Video item) {
        bindSuggest(helper, item);
    }

    protected void bindSuggest(BaseViewHolder holder, LiveVideoInfo.Video info) {
        ImageLoader2.loadImage(mContext, info.coverUrl, ThemeUtil.getAttrResId(mContext, R.attr.live_cover), (ImageView) holder.getView(R.id.iv_live_abstract));
        // create_at goes through Long.valueOf before formatting, and the VIP badge shows only for
        // non-public videos. In this adapter library setVisible switches between visible and
        // invisible, so a hidden badge keeps its space.
        holder.setText(R.id.tv_total_time, DateUtil.formatDuration(info.duration))
                .setText(R.id.tv_live_title, info.fileName)
                .setText(R.id.tv_upload_time, DateUtil.formatDisplayTime(Long.valueOf(info.create_at)))
                .setVisible(R.id.iv_live_vip, !info.isPublic);
    }


}
