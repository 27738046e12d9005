/*
 * Binds each Lives item into a card from item_live_list, choosing between two display modes by its
 * kind. convert hands each row to bindLive, which first sizes the card and its background image to
 * a fixed ratio. It then fills the cover, play overlay, title, host avatar and name, type label
 * and VIP badge. Items whose kind is "video" read coverUrl, fileName, create_at and is_public, and
 * all others read cover_url, title, is_voice and free.
 */
package com.telberix.stock.module.wemedia.view.adapter.live;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telberix.stock.R;
import com.telberix.stock.module.wemedia.model.chat.Lives;
import com.torvalio.lib.util.DisplayUtils;
import com.torvalio.lib.util.ThemeUtil;
import com.tools.util.DateUtil;
import com.tools.util.ScreenUtil;
import com.tools.util.project.ImageLoader2;

import java.util.List;

/**
 * desc   : 路演列表
 */

public class LiveListAdapter2 extends BaseQuickAdapter<Lives, BaseViewHolder> {

    public LiveListAdapter2(@Nullable List<Lives> data) {
        super(R.layout.item_live_list, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, Lives item) {
        bindLive(helper, item);
    }

    protected void bindLive(BaseViewHolder holder, Lives live) {
        RelativeLayout rl_live = (RelativeLayout) holder.itemView.findViewById(R.id.rl_live);
        ImageView imageBackground = (ImageView) holder.itemView.findViewById(R.id.imageBackground);
        ImageView iv_is_play_bg = (ImageView) holder.itemView.findViewById(R.id.iv_is_play_bg);
        ImageView iv_is_play = (ImageView) holder.itemView.findViewById(R.id.iv_is_play);
        ImageView iv_avatar = (ImageView) holder.itemView.findViewById(R.id.iv_avatar);
        ImageView iv_live_type = (ImageView) holder.itemView.findViewById(R.id.iv_live_type);
        ImageView iv_live_vip = (ImageView) holder.itemView.findViewById(R.id.iv_live_vip);
        TextView tv_video_name = (TextView) holder.itemView.findViewById(R.id.tv_video_name);
        TextView tv_v_name = (TextView) holder.itemView.findViewById(R.id.tv_v_name);
        TextView tv_live_type = (TextView) holder.itemView.findViewById(R.id.tv_live_type);
        // Width is the screen width less 20 dp in pixels; for example, a 1080 px screen at density
        // 3 loses 60 px, leaving 1020.
        int width = ScreenUtil.getScreenWidth() - DisplayUtils.dipToPxInt(mContext, 20.0F);
        // Keeps a 710:312 width-to-height ratio, and the int cast drops the fraction: 1020 * 312 /
        // 710 is about 448.2, so height becomes 448.
        int height = (int) (width * 312f / 710f);

        // The same size goes into both the container's and the background image's params, so the
        // cover fills the card exactly.
        rl_live.getLayoutParams().width = width;
        rl_live.getLayoutParams().height = height;
        imageBackground.getLayoutParams().width = width;
        imageBackground.getLayoutParams().height = height;
        // A null kind, like any value other than "video", falls to the live branch.
        if (TextUtils.equals("video", live.kind)) {
            ImageLoader2.loadImage(mContext, live.coverUrl, ThemeUtil.getAttrResId(mContext, R.attr.live_cover), imageBackground, width);
            // Recordings hide the foreground play icon, and the live branch makes it visible
            // again, which matters because rows are recycled.
            iv_is_play.setVisibility(View.GONE);
            ImageLoader2.loadImage(mContext, R.drawable.live_zhibohuikan, iv_is_play_bg);
            tv_video_name.setText(live.fileName);
            if (live.v_info != null) {
                ImageLoader2.loadCircleImage(mContext, live.v_info.getLogo(), R.drawable.meuser, iv_avatar);
                tv_v_name.setText(live.v_info.getName());
            }
            iv_live_type.setVisibility(View.GONE);
            // For recordings the type label shows the creation time, and the type icon is hidden.
            tv_live_type.setText(DateUtil.formatDisplayTime(live.create_at));

            iv_live_vip.setVisibility(live.is_public ? View.GONE : View.VISIBLE);
        } else {
            ImageLoader2.loadImage(mContext, live.cover_url, ThemeUtil.getAttrResId(mContext, R.attr.live_cover), imageBackground, width);
            iv_is_play.setVisibility(View.VISIBLE);
            ImageLoader2.loadImage(mContext, R.drawable.live_shiboing, iv_is_play);
            ImageLoader2.loadImage(mContext, R.drawable.xiaojingbi, iv_is_play_bg);
            tv_video_name.setText(live.title);
            if (live.v_info != null) {
                ImageLoader2.loadCircleImage(mContext, live.v_info.getLogo(), R.drawable.meuser, iv_avatar);
                tv_v_name.setText(live.v_info.getName());
            }
            iv_live_type.setVisibility(View.VISIBLE);
            // is_voice picks both the label string and its matching icon, so the two change
            // together.
            if (live.is_voice) {
                tv_live_type.setText(R.string.live_voice);
                ImageLoader2.loadImage(mContext, R.drawable.live_yuyinzhibo, iv_live_type);
            } else {
                tv_live_type.setText(R.string.live_video);
                ImageLoader2.loadImage(mContext, R.drawable.live_shipinzhibo, iv_live_type);
            }

            // Here the VIP badge follows free rather than is_public and shows whenever the session
            // is not free.
            iv_live_vip.setVisibility(live.free ? View.GONE : View.VISIBLE);
        }

    }
}
