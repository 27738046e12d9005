/*
 * Fills item_live_suggest rows from LiveVideoInfo.Video entries: cover image, formatted duration,
 * title, relative upload time, and a VIP badge for videos that are not public.
 */
package com.tencent.qcloud.tuikit.media.videochat.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telberix.gift.common.ImageLoader2;
import com.telberix.module_base.util.DateUtils;
import com.torvalio.lib.util.ThemeUtil;
import com.tencent.qcloud.tuikit.R;
import com.tencent.qcloud.tuikit.bean.LiveVideoInfo;

import java.util.List;

public class LiveSuggestAdapter extends BaseQuickAdapter<LiveVideoInfo.Video, BaseViewHolder> {

    public LiveSuggestAdapter(@Nullable List<LiveVideoInfo.Video> data) {
        super(R.layout.item_live_suggest, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveVideoInfo.Video item) {
        // The placeholder is resolved from the theme attribute live_cover, so it follows the
        // current theme.
        ImageLoader2.loadImage(mContext, item.coverUrl, ThemeUtil.resolveAttr(mContext, R.attr.live_cover), (ImageView) helper.getView(R.id.iv_live_abstract));
        // create_at is parsed with Long.valueOf, so a null or non-numeric value throws
        // NumberFormatException. The VIP icon shows only when isPublic is false.
        helper
                .setText(R.id.tv_total_time, DateUtils.formatDuration(item.duration))
                .setText(R.id.tv_live_title, item.fileName)
                .setText(R.id.tv_upload_time, (DateUtils.formatRecent(Long.valueOf(item.create_at))))
                .setVisible(R.id.iv_live_vip, !item.isPublic);
    }
}
