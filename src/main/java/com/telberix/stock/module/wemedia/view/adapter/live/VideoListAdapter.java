/*
 * Binds each LiveVideoInfo.Video into an item_v_live_list row showing duration, title, upload
 * time, cover and a VIP badge for non-public videos. A single mSource flag, shared by all rows,
 * picks which of two type icons every row displays.
 */
package com.telberix.stock.module.wemedia.view.adapter.live;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telberix.stock.R;
import com.telberix.stock.module.wemedia.model.chat.LiveVideoInfo;
import com.torvalio.lib.util.ThemeUtil;
import com.tools.util.DateUtil;
import com.tools.util.project.ImageLoader2;

import java.util.List;

/**
 * desc   : 视频列表适配器
 */

public class VideoListAdapter extends BaseQuickAdapter<LiveVideoInfo.Video, BaseViewHolder> {

    /**
     * Defaults to 0; 0 selects the first type icon and any other value selects the second.
     */
    private int mSource;

    public VideoListAdapter(@Nullable List<LiveVideoInfo.Video> data) {
        super(R.layout.item_v_live_list, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, LiveVideoInfo.Video item) {
        bindVideo(helper, item);
    }

    protected void bindVideo(BaseViewHolder holder, LiveVideoInfo.Video video) {
        TextView tv_total_time = (TextView) holder.itemView.findViewById(R.id.tv_total_time);
        TextView tv_live_title = (TextView) holder.itemView.findViewById(R.id.tv_live_title);
        TextView tv_upload_time = (TextView) holder.itemView.findViewById(R.id.tv_upload_time);
        ImageView iv_live_abstract = (ImageView) holder.itemView.findViewById(R.id.iv_live_abstract);
        ImageView iv_live_vip = (ImageView) holder.itemView.findViewById(R.id.iv_live_vip);
        tv_total_time.setText(DateUtil.formatDuration(video.duration));
        tv_live_title.setText(video.fileName);
        tv_upload_time.setText(DateUtil.formatDisplayTime(Long.valueOf(video.create_at)));
        ImageLoader2.loadImage(mContext, video.coverUrl, ThemeUtil.getAttrResId(mContext, R.attr.live_cover), iv_live_abstract);
        // mSource is read at bind time, so each row uses whatever value setSource last stored.
        if(mSource==0){
            ImageLoader2.loadImage(mContext, R.drawable.live_jiaoxueshipin, (ImageView) holder.itemView.findViewById(R.id.iv_live_type));
        }else {
            ImageLoader2.loadImage(mContext, R.drawable.live_zhibohuikan, (ImageView) holder.itemView.findViewById(R.id.iv_live_type));
        }
        // GONE, unlike invisible, frees the badge's space when the video is public.
        iv_live_vip.setVisibility(video.isPublic ? View.GONE : View.VISIBLE);
    }

    /**
     * Only stores the value and does not call notifyDataSetChanged, so rows already bound keep
     * their old icon until they are rebound. Calling it before data is set keeps every row
     * consistent.
     */
    public void setSource(int source) {
        this.mSource = source;
    }
}
