/*
 * Binds each Lives item to the item_live_list row of a recycler list, showing either a recorded
 * video or a live broadcast. The base CommonRecyclerAdapter supplies the holder and calls convert
 * with the item and position. convert first sizes the card and cover to the screen, then fills the
 * same set of views from different fields depending on the item's kind.
 */
package com.tencent.qcloud.tuikit.media.video.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.telberix.gift.recycler.CommonRecyclerAdapter;
import com.telberix.gift.recycler.CommonViewHolder;
import com.telberix.gift.common.DisplayUtil2;
import com.telberix.module_base.util.DateUtils;
import com.torvalio.lib.util.ThemeUtil;
import com.tencent.qcloud.tuikit.R;
import com.tencent.qcloud.tuikit.bean.Lives;
import com.tencent.qcloud.tuikit.common.utils.DisplayUtil;
import com.tencent.qcloud.tuikit.common.utils.ImageLoadUtil;

import java.util.List;

public class LiveListAdapter extends CommonRecyclerAdapter<Lives> {

    public LiveListAdapter(Context context, List<Lives> datas) {
        super(context, datas, R.layout.item_live_list);
    }

    @Override
    public void convert(CommonViewHolder holder, Lives lives, int position) {
        // Card width is the screen width less 20dp; for 1060px the next line gives 1060*312/710 =
        // 465.8, cast down to 465.
        int width = DisplayUtil.getScreenWidth(mContext) - DisplayUtil2.dip2px(mContext, 20.0F);
        // 按 710:312 的比例计算高度
        int height = (int) (width * 312f / 710f);
        // 宽高设置
        holder.getView(R.id.rl_live).getLayoutParams().width = width;
        holder.getView(R.id.rl_live).getLayoutParams().height = height;
        // The cover image gets exactly the size of its container, with layout params changed in
        // place.
        holder.getView(R.id.imageBackground).getLayoutParams().width = width;
        holder.getView(R.id.imageBackground).getLayoutParams().height = height;

        // TextUtils.equals also accepts a null kind, which goes to the live branch; recorded
        // videos read coverUrl, fileName, create_at and is_public, while live items read
        // cover_url, title, is_voice and free.
        if (TextUtils.equals("video", lives.kind)) {
            ImageLoadUtil.loadImage(mContext, lives.coverUrl, ThemeUtil.getAttrResId(mContext, R.attr.live_cover), (ImageView) holder.getView(R.id.imageBackground), width);
            // Both branches set the visibility of the play icon, type icon and lock badge, so a
            // reused row does not keep the other kind's state for these views.
            holder.getView(R.id.iv_is_play).setVisibility(View.GONE);
            ImageLoadUtil.loadImage(mContext, R.drawable.live_zhibohuikan, (ImageView) holder.getView(R.id.iv_is_play_bg));
            holder.setText2(R.id.tv_video_name, lives.fileName);
            if (lives.v_info != null) {
                ImageLoadUtil.loadCircleImage(mContext, lives.v_info.getLogo(), R.drawable.meuser, (ImageView) holder.getView(R.id.iv_avatar));
                holder.setText2(R.id.tv_v_name, lives.v_info.getName());
            }
            holder.getView(R.id.iv_live_type).setVisibility(View.GONE);
            // For videos the type label shows how recent create_at is, not a voice or video label.
            holder.setText2(R.id.tv_live_type, DateUtils.formatRecent(lives.create_at));
            // The badge shows for videos that are not public; the live branch uses free for the
            // same badge.
            holder.getView(R.id.iv_live_vip).setVisibility(lives.is_public ? View.GONE : View.VISIBLE);
        } else {
            ImageLoadUtil.loadImage(mContext, lives.cover_url, ThemeUtil.getAttrResId(mContext, R.attr.live_cover), (ImageView) holder.getView(R.id.imageBackground), width);
            holder.getView(R.id.iv_is_play).setVisibility(View.VISIBLE);
            ImageLoadUtil.loadImage(mContext, R.drawable.live_shiboing, (ImageView) holder.getView(R.id.iv_is_play));
            ImageLoadUtil.loadImage(mContext, R.drawable.xiaojingbi, (ImageView) holder.getView(R.id.iv_is_play_bg));
            holder.setText2(R.id.tv_video_name, lives.title);
            if (lives.v_info != null) {
                ImageLoadUtil.loadCircleImage(mContext, lives.v_info.getLogo(), R.drawable.meuser, (ImageView) holder.getView(R.id.iv_avatar));
                holder.setText2(R.id.tv_v_name, lives.v_info.getName());
            }
            holder.getView(R.id.iv_live_type).setVisibility(View.VISIBLE);
            // Voice broadcasts get the voice label and icon, all others the video label and icon.
            if (lives.is_voice) {
                ((TextView) holder.getView(R.id.tv_live_type)).setText(R.string.live_voice);
                ImageLoadUtil.loadImage(mContext, R.drawable.live_yuyinzhibo, (ImageView) holder.getView(R.id.iv_live_type));
            } else {
                ((TextView) holder.getView(R.id.tv_live_type)).setText(R.string.live_video);
                ImageLoadUtil.loadImage(mContext, R.drawable.live_shipinzhibo, (ImageView) holder.getView(R.id.iv_live_type));
            }
            holder.getView(R.id.iv_live_vip).setVisibility(lives.free ? View.GONE : View.VISIBLE);
        }
    }
}
