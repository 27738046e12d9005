package com.tencent.qcloud.tuikit.media.group.view.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.telberix.gift.recycler.CommonRecyclerAdapter;
import com.telberix.gift.recycler.CommonViewHolder;
import com.telberix.gift.common.DisplayUtil2;
import com.telberix.gift.common.PublicPreferences;
import com.telberix.module_base.util.DateUtils;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.ext.group.TIMGroupDetailInfo;
import com.tencent.imsdk.ext.message.TIMMessageExt;
import com.tencent.qcloud.tuikit.R;
import com.tencent.qcloud.tuikit.common.data.GroupDetailInfo;
import com.tencent.qcloud.tuikit.common.data.MediaGroupBean;
import com.tencent.qcloud.tuikit.common.tencent.TIMMessageUtil;
import com.tencent.qcloud.tuikit.common.utils.ImageLoadUtil;
import com.tencent.qcloud.tuikit.common.utils.PaintUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * RecyclerView version of GroupAdapter's row binding. It also checks a local list of ids marked
 * read.
 */
public class GroupPanelAdapter extends CommonRecyclerAdapter<MediaGroupBean> {

    /**
     * Ids passed to addGroupRead. convert matches them against the last message's id, so only
     * message ids take effect. Entries are never removed and duplicates are kept.
     */
    private List<String> list = new ArrayList<>();

    public void addGroupRead( String groupId ) {
        list.add(groupId);
    }

    public GroupPanelAdapter( Context context, List<MediaGroupBean> groups ) {
        super(context, groups, R.layout.media_item_recent_chat);
    }

    @Override
    public void convert( CommonViewHolder holder, final MediaGroupBean mediaGroupBean, int position ) {
        TIMGroupDetailInfo timGroupDetailInfo = mediaGroupBean.getListDetail();
        String theme = GroupDetailInfo.getInstance().searchTheme(timGroupDetailInfo.getGroupId());
        if (TextUtils.isEmpty(theme)) {
            holder.setText2(R.id.tv_title,timGroupDetailInfo.getGroupNotification());
        } else {
            holder.setText2(R.id.tv_title,theme);
        }
        holder.setText2(R.id.tv_last_msg, timGroupDetailInfo.getGroupName());
        ImageLoadUtil.loadCircleImage(mContext, timGroupDetailInfo.getFaceUrl().trim(), R.drawable.meuser,
                ((ImageView) (holder.getView(R.id.circleImageView))), DisplayUtil2.dip2px(35.0F), DisplayUtil2.dip2px(35.0F));
        TIMMessage lastTimMessage = mediaGroupBean.getTIMMessage();
        if (lastTimMessage != null && lastTimMessage.getElementCount() > 0) {
            holder.setText2(R.id.tv_last_msg, timGroupDetailInfo.getGroupName() + " : " + TIMMessageUtil.getMsgContent(lastTimMessage));
            holder.setText2(R.id.tv_sendtime, DateUtils.formatRecent(lastTimMessage.timestamp() * 1000L));
            // A locally marked id counts as read even when the SDK still reports it unread.
            if (list.contains(lastTimMessage.getMsgId())) {
                holder.getView(R.id.image_paly).setVisibility(View.INVISIBLE);
                ((TextView) (holder.getView(R.id.tv_last_msg))).setTextColor(PaintUtil.getColor(mContext, R.color.chat_recent_grey));
            } else if (new TIMMessageExt(lastTimMessage).isRead()) {
                holder.getView(R.id.image_paly).setVisibility(View.INVISIBLE);
                ((TextView) (holder.getView(R.id.tv_last_msg))).setTextColor(PaintUtil.getColor(mContext, R.color.chat_recent_grey));
            } else {
                holder.getView(R.id.image_paly).setVisibility(View.VISIBLE);
                ((TextView) (holder.getView(R.id.tv_last_msg))).setTextColor(PaintUtil.getColor(mContext, R.color.v_color));
            }
        } else {
            // Clears the time and dot left over from a recycled holder.
            holder.setText2(R.id.tv_sendtime,"");
            holder.getView(R.id.image_paly).setVisibility(View.INVISIBLE);
            ((TextView) (holder.getView(R.id.tv_last_msg))).setTextColor(PaintUtil.getColor(mContext, R.color.chat_recent_grey));
            holder.setText2(R.id.tv_last_msg, timGroupDetailInfo.getGroupIntroduction());
        }

        // A null or empty pinned set hides the marker on every row.
        Set<String> topSet = PublicPreferences.getGroupTopList();
        if (topSet == null || topSet.size() <= 0) {
            holder.getView(R.id.tv_top).setVisibility(View.GONE);
        } else {
            if (PublicPreferences.getGroupTopList().contains(timGroupDetailInfo.getGroupId())) {
                holder.getView(R.id.tv_top).setVisibility(View.VISIBLE);
            } else {
                holder.getView(R.id.tv_top).setVisibility(View.GONE);
            }
        }
    }


}
